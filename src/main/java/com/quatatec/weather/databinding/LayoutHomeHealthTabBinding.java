/*
 * Wraps the health-tab layout: a LinearLayout root holding four tab containers and four name
 * labels, each exposed as a typed field. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by id. bind either returns an instance holding every view or
 * throws, naming the first id it could not find.
 */
package com.quatatec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnenix.weather.R;

public final class LayoutHomeHealthTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFirstTab;

  @NonNull
  public final ConstraintLayout layoutFourthTab;

  @NonNull
  public final ConstraintLayout layoutSecondTab;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutThirdTab;

  @NonNull
  public final TextView textFirstName;

  @NonNull
  public final TextView textFourthName;

  @NonNull
  public final TextView textSecondName;

  @NonNull
  public final TextView textThirdName;

  /**
   * Stores the views as given with no checks; bind is the path that confirms each view was found.
   */
  public LayoutHomeHealthTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutFirstTab, @NonNull ConstraintLayout layoutFourthTab,
      @NonNull ConstraintLayout layoutSecondTab, @NonNull LinearLayout layoutTab,
      @NonNull ConstraintLayout layoutThirdTab, @NonNull TextView textFirstName,
      @NonNull TextView textFourthName, @NonNull TextView textSecondName,
      @NonNull TextView textThirdName) {
    this.rootView = rootView;
    this.layoutFirstTab = layoutFirstTab;
    this.layoutFourthTab = layoutFourthTab;
    this.layoutSecondTab = layoutSecondTab;
    this.layoutTab = layoutTab;
    this.layoutThirdTab = layoutThirdTab;
    this.textFirstName = textFirstName;
    this.textFourthName = textFourthName;
    this.textSecondName = textSecondName;
    this.textThirdName = textThirdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root, not the parent. Attaching happens separately below, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_health_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHealthTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, and the first null breaks out of this block, so only
    // the first missing view is reported. If text_second_name and text_third_name are both absent,
    // the message names text_second_name.
    missingId: {
      id = R.id.layout_first_tab;
      ConstraintLayout layoutFirstTab = rootView.findViewById(id);
      if (layoutFirstTab == null) {
        break missingId;
      }

      id = R.id.layout_fourth_tab;
      ConstraintLayout layoutFourthTab = rootView.findViewById(id);
      if (layoutFourthTab == null) {
        break missingId;
      }

      id = R.id.layout_second_tab;
      ConstraintLayout layoutSecondTab = rootView.findViewById(id);
      if (layoutSecondTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutTab = (LinearLayout) rootView;

      id = R.id.layout_third_tab;
      ConstraintLayout layoutThirdTab = rootView.findViewById(id);
      if (layoutThirdTab == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      TextView textFirstName = rootView.findViewById(id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_fourth_name;
      TextView textFourthName = rootView.findViewById(id);
      if (textFourthName == null) {
        break missingId;
      }

      id = R.id.text_second_name;
      TextView textSecondName = rootView.findViewById(id);
      if (textSecondName == null) {
        break missingId;
      }

      id = R.id.text_third_name;
      TextView textThirdName = rootView.findViewById(id);
      if (textThirdName == null) {
        break missingId;
      }

      return new LayoutHomeHealthTabBinding((LinearLayout) rootView, layoutFirstTab,
          layoutFourthTab, layoutSecondTab, layoutTab, layoutThirdTab, textFirstName,
          textFourthName, textSecondName, textThirdName);
    }
    // Reached only after a break; getResourceName turns the recorded numeric id into its full
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
