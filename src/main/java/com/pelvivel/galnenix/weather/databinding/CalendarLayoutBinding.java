/*
 * Binds the calendar_layout resource. Its ConstraintLayout root also serves as
 * clCalendarContainer, and bind finds two ImageViews and five TextViews by ID. inflate builds the
 * tree and hands the root to bind, which resolves the children in a fixed order and throws
 * NullPointerException naming the first missing ID. The instance keeps the views in final fields.
 */
package com.pelvivel.galnenix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class CalendarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clCalendarContainer is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clCalendarContainer;

  @NonNull
  public final ImageView ivChineseCalendar;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiText;

  @NonNull
  public final TextView tvNlDate;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiText;

  public CalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendarContainer, @NonNull ImageView ivChineseCalendar,
      @NonNull ImageView ivEnter, @NonNull TextView tvJi, @NonNull TextView tvJiText,
      @NonNull TextView tvNlDate, @NonNull TextView tvYi, @NonNull TextView tvYiText) {
    this.rootView = rootView;
    this.clCalendarContainer = clCalendarContainer;
    this.ivChineseCalendar = ivChineseCalendar;
    this.ivEnter = ivEnter;
    this.tvJi = tvJi;
    this.tvJiText = tvJiText;
    this.tvNlDate = tvNlDate;
    this.tvYi = tvYi;
    this.tvYiText = tvYiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   *
   */
  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that the returned view is the layout root
    // passed to bind. A true attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists. No ID is recorded for this step because
      // the root is not searched by ID.
      ConstraintLayout clCalendarContainer = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the first view not found. The
      // order is iv_chinese_calendar, iv_enter, tv_ji, tv_ji_text, tv_nl_date, tv_yi, tv_yi_text.
      id = R.id.iv_chinese_calendar;
      ImageView ivChineseCalendar = rootView.findViewById(id);
      if (ivChineseCalendar == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = rootView.findViewById(id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_text;
      TextView tvJiText = rootView.findViewById(id);
      if (tvJiText == null) {
        break missingId;
      }

      id = R.id.tv_nl_date;
      TextView tvNlDate = rootView.findViewById(id);
      if (tvNlDate == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = rootView.findViewById(id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_text;
      TextView tvYiText = rootView.findViewById(id);
      if (tvYiText == null) {
        break missingId;
      }

      return new CalendarLayoutBinding((ConstraintLayout) rootView, clCalendarContainer,
          ivChineseCalendar, ivEnter, tvJi, tvJiText, tvNlDate, tvYi, tvYiText);
    }
    // This is reached only through a break; the numeric id is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
