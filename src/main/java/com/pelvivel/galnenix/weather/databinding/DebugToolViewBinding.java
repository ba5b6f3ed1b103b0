/*
 * Binds R.layout.debug_tool_view, a LinearLayout root with one ListView. inflate builds the layout
 * detached, adds it to the parent only when asked, and then calls bind. bind finds the ListView by
 * id and throws a NullPointerException naming debug_info_listview if it is absent.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class DebugToolViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView debugInfoListview;

  public DebugToolViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView debugInfoListview) {
    this.rootView = rootView;
    this.debugInfoListview = debugInfoListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugToolViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugToolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching, when requested, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_tool_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugToolViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required child, so it is the only id this method can report as missing.
      id = R.id.debug_info_listview;
      ListView debugInfoListview = rootView.findViewById(id);
      if (debugInfoListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException on this cast.
      return new DebugToolViewBinding((LinearLayout) rootView, debugInfoListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
