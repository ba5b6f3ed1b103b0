/*
 * Binds the dashed divider line layout, whose only referenced view is its LinearLayout root.
 * inflate builds the tree from the layout resource and passes it to bind, which just casts the
 * root and wraps it.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class CommDashDividerLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CommDashDividerLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDashDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDashDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout params. Attaching happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.comm_dash_divider_line, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDashDividerLineBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the argument, rather than later on first use of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new CommDashDividerLineBinding((LinearLayout) rootView);
  }
}
