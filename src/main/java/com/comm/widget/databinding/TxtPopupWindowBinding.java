/*
 * Gives typed access to the root FrameLayout and three TextViews of the txt_popup_window layout.
 * Both inflate overloads inflate that layout and pass the root to bind, which looks up each child
 * by id and builds the instance. bind also works on a view tree inflated elsewhere. All fields are
 * final and set once by the constructor, so an instance never changes.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class TxtPopupWindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView hlyTvKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtContext;

  public TxtPopupWindowBinding(@NonNull FrameLayout rootView, @NonNull TextView hlyTvKnow,
      @NonNull TextView tvTitle, @NonNull TextView txtContext) {
    this.rootView = rootView;
    this.hlyTvKnow = hlyTvKnow;
    this.tvTitle = tvTitle;
    this.txtContext = txtContext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxtPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent only supplies layout parameters. Attaching
    // happens below, so a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.txt_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtPopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if tv_title is absent, control jumps past the constructor to the throw with id
    // equal to R.id.tv_title.
    missingId: {
      id = R.id.hly_tv_know;
      TextView hlyTvKnow = rootView.findViewById(id);
      if (hlyTvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = rootView.findViewById(id);
      if (txtContext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new TxtPopupWindowBinding((FrameLayout) rootView, hlyTvKnow, tvTitle, txtContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
