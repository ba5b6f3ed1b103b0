/*
 * Gives typed access to the views of the widget_layout_titlebar layout: a LinearLayout root, its
 * containers, its images and its title texts, two of which are MarqueeTextView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the children in a fixed
 * order and either builds the instance or throws, naming the first id it could not find. The
 * constructor stores every reference in a final field, so a binding stays tied to one view tree.
 * The root is exposed twice, as rootView and rootLayout.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.galnenix.weather.R;

public final class WidgetLayoutTitlebarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTxtRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View topMiddle;

  @NonNull
  public final MarqueeTextView tvMiddleTitle;

  @NonNull
  public final LinearLayout tvMiddleView;

  @NonNull
  public final MarqueeTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public WidgetLayoutTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull FrameLayout flAdsLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgTxtRight, @NonNull ImageView ivRight,
      @NonNull View lineView, @NonNull RelativeLayout rightRl, @NonNull LinearLayout rootLayout,
      @NonNull View topMiddle, @NonNull MarqueeTextView tvMiddleTitle,
      @NonNull LinearLayout tvMiddleView, @NonNull MarqueeTextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.flAdsLayout = flAdsLayout;
    this.imgBack = imgBack;
    this.imgTxtRight = imgTxtRight;
    this.ivRight = ivRight;
    this.lineView = lineView;
    this.rightRl = rightRl;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleView = tvMiddleView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root, which is the same object as rootLayout.
    return rootView;
  }

  @NonNull
  public static WidgetLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means that parent, when given, only shapes
    // the layout parameters. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.widget_layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, so only the first missing view is reported. For example, if
    // both img_back and tv_right are absent, the error names img_back, because the break fires
    // there and later lookups never run.
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = rootView.findViewById(id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = rootView.findViewById(id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_txt_right;
      ImageView imgTxtRight = rootView.findViewById(id);
      if (imgTxtRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = rootView.findViewById(id);
      if (rightRl == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. If the root is not a LinearLayout,
      // ClassCastException is thrown here, before top_middle and the later views are checked, so a
      // missing later view is never reported in that case.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = rootView.findViewById(id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      MarqueeTextView tvMiddleTitle = rootView.findViewById(id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_view;
      LinearLayout tvMiddleView = rootView.findViewById(id);
      if (tvMiddleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MarqueeTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all thirteen child lookups returned non-null. The second cast of
      // rootView cannot fail, because the same cast already succeeded when rootLayout was set.
      return new WidgetLayoutTitlebarBinding((LinearLayout) rootView, contentRl, flAdsLayout,
          imgBack, imgTxtRight, ivRight, lineView, rightRl, rootLayout, topMiddle, tvMiddleTitle,
          tvMiddleView, tvRight, tvTitle);
    }
    // Only reached by a break, so id holds the failed lookup's id. It is turned into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
