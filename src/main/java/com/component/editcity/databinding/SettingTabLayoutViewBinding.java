/*
 * Binds the setting_tab_layout_view layout to typed references, so callers reach its views through
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up the 25 child ids in a fixed order, casts each result to its
 * declared widget type, and calls the constructor only after every lookup has succeeded. A binding
 * that comes from bind or inflate therefore never has a null field, and none of its fields change
 * afterwards. getRoot returns the same LinearLayout that bind received.
 */
package com.component.editcity.databinding;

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

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.customer.SettingCommonItemViewTwo;
import com.component.editcity.widget.SlideRecyclerView;
import com.galnenix.weather.R;

/**
 * Holds one reference per required view. No field is reassigned after construction, so a binding
 * stays tied to the view tree it was built from.
 */
public final class SettingTabLayoutViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it. bind throws
   * ClassCastException if the layout's root is any other type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * If the view with id attention_rcl is not a SlideRecyclerView, the cast in bind throws
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final SlideRecyclerView attentionRcl;

  @NonNull
  public final TextView ecEditBtn;

  @NonNull
  public final TextView ecTitle;

  @NonNull
  public final RelativeLayout editCityContainer;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final TextView layoutAddCity;

  /**
   * The seven moreSetting fields share the SettingCommonItemView type. bind looks them up one
   * after another, 01 through 07, so when several are absent the lowest-numbered one is the id
   * reported.
   */
  @NonNull
  public final SettingCommonItemView moreSetting01;

  @NonNull
  public final SettingCommonItemView moreSetting02;

  @NonNull
  public final SettingCommonItemView moreSetting03;

  @NonNull
  public final SettingCommonItemView moreSetting04;

  @NonNull
  public final SettingCommonItemView moreSetting05;

  @NonNull
  public final SettingCommonItemView moreSetting06;

  @NonNull
  public final SettingCommonItemView moreSetting07;

  @NonNull
  public final LinearLayout noPermissionLl;

  @NonNull
  public final TextView noPushPermissionTv;

  /**
   * The three pushItem fields are SettingCommonItemViewTwo, a different type from the moreSetting
   * rows. If a layout gave one of these ids to a SettingCommonItemView, the cast in bind would
   * fail.
   */
  @NonNull
  public final SettingCommonItemViewTwo pushItem01;

  @NonNull
  public final SettingCommonItemViewTwo pushItem02;

  @NonNull
  public final SettingCommonItemViewTwo pushItem03;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final LinearLayout weatherLeftdrawer;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Stores each argument as given, with no lookup or null check; only bind enforces the NonNull
   * annotations, and it calls this once all 26 references are resolved. The argument order here
   * must match the order in bind's final call.
   */
  public SettingTabLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView attentionRcl, @NonNull TextView ecEditBtn,
      @NonNull TextView ecTitle, @NonNull RelativeLayout editCityContainer,
      @NonNull ImageView imgLocation, @NonNull FrameLayout layoutAdContainer,
      @NonNull TextView layoutAddCity, @NonNull SettingCommonItemView moreSetting01,
      @NonNull SettingCommonItemView moreSetting02, @NonNull SettingCommonItemView moreSetting03,
      @NonNull SettingCommonItemView moreSetting04, @NonNull SettingCommonItemView moreSetting05,
      @NonNull SettingCommonItemView moreSetting06, @NonNull SettingCommonItemView moreSetting07,
      @NonNull LinearLayout noPermissionLl, @NonNull TextView noPushPermissionTv,
      @NonNull SettingCommonItemViewTwo pushItem01, @NonNull SettingCommonItemViewTwo pushItem02,
      @NonNull SettingCommonItemViewTwo pushItem03, @NonNull RelativeLayout rlTopLocationRoot,
      @NonNull TextView tvLocation, @NonNull TextView tvLogout, @NonNull TextView tvMiddleTitle,
      @NonNull LinearLayout weatherLeftdrawer, @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.ecTitle = ecTitle;
    this.editCityContainer = editCityContainer;
    this.imgLocation = imgLocation;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutAddCity = layoutAddCity;
    this.moreSetting01 = moreSetting01;
    this.moreSetting02 = moreSetting02;
    this.moreSetting03 = moreSetting03;
    this.moreSetting04 = moreSetting04;
    this.moreSetting05 = moreSetting05;
    this.moreSetting06 = moreSetting06;
    this.moreSetting07 = moreSetting07;
    this.noPermissionLl = noPermissionLl;
    this.noPushPermissionTv = noPushPermissionTv;
    this.pushItem01 = pushItem01;
    this.pushItem02 = pushItem02;
    this.pushItem03 = pushItem03;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.tvLocation = tvLocation;
    this.tvLogout = tvLogout;
    this.tvMiddleTitle = tvMiddleTitle;
    this.weatherLeftdrawer = weatherLeftdrawer;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so LayoutInflater has no parent from which to turn the
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static SettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root rather than
    // parent; a given parent only supplies layout params. Attaching happens below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.setting_tab_layout_view, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView, which should be the root of setting_tab_layout_view,
   * and throws rather than returning a partial binding.
   */
  @NonNull
  public static SettingTabLayoutViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and set before every lookup, so after any break it
    // still holds the id that was not found. The code after the block relies on this to name the
    // missing view.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block is reached only through a break. Lookups run in field order and stop at the first
    // miss. Example: if attention_rcl and ec_edit_btn are present but ec_title is absent, the
    // third check breaks with id set to R.id.ec_title, and none of the later views are searched.
    missingId: {
      id = R.id.attention_rcl;
      // findViewById searches rootView and its descendants. A view that has the right id but a
      // different class fails at this cast rather than at the null check.
      SlideRecyclerView attentionRcl = (SlideRecyclerView) rootView.findViewById(id);
      if (attentionRcl == null) {
        break missingId;
      }

      id = R.id.ec_edit_btn;
      TextView ecEditBtn = (TextView) rootView.findViewById(id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.ec_title;
      TextView ecTitle = (TextView) rootView.findViewById(id);
      if (ecTitle == null) {
        break missingId;
      }

      id = R.id.edit_city_container;
      RelativeLayout editCityContainer = (RelativeLayout) rootView.findViewById(id);
      if (editCityContainer == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = (ImageView) rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      FrameLayout layoutAdContainer = (FrameLayout) rootView.findViewById(id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_add_city;
      TextView layoutAddCity = (TextView) rootView.findViewById(id);
      if (layoutAddCity == null) {
        break missingId;
      }

      id = R.id.more_setting_01;
      SettingCommonItemView moreSetting01 = (SettingCommonItemView) rootView.findViewById(id);
      if (moreSetting01 == null) {
        break missingId;
      }

      id = R.id.more_setting_02;
      SettingCommonItemView moreSetting02 = (SettingCommonItemView) rootView.findViewById(id);
      if (moreSetting02 == null) {
        break missingId;
      }

      id = R.id.more_setting_03;
      SettingCommonItemView moreSetting03 = (SettingCommonItemView) rootView.findViewById(id);
      if (moreSetting03 == null) {
        break missingId;
      }

      id = R.id.more_setting_04;
      SettingCommonItemView moreSetting04 = (SettingCommonItemView) rootView.findViewById(id);
      if (moreSetting04 == null) {
        break missingId;
      }

      id = R.id.more_setting_05;
      SettingCommonItemView moreSetting05 = (SettingCommonItemView) rootView.findViewById(id);
      if (moreSetting05 == null) {
        break missingId;
      }

      id = R.id.more_setting_06;
      SettingCommonItemView moreSetting06 = (SettingCommonItemView) rootView.findViewById(id);
      if (moreSetting06 == null) {
        break missingId;
      }

      id = R.id.more_setting_07;
      SettingCommonItemView moreSetting07 = (SettingCommonItemView) rootView.findViewById(id);
      if (moreSetting07 == null) {
        break missingId;
      }

      id = R.id.no_permission_ll;
      LinearLayout noPermissionLl = (LinearLayout) rootView.findViewById(id);
      if (noPermissionLl == null) {
        break missingId;
      }

      id = R.id.no_push_permission_tv;
      TextView noPushPermissionTv = (TextView) rootView.findViewById(id);
      if (noPushPermissionTv == null) {
        break missingId;
      }

      id = R.id.push_item_01;
      SettingCommonItemViewTwo pushItem01 = (SettingCommonItemViewTwo) rootView.findViewById(id);
      if (pushItem01 == null) {
        break missingId;
      }

      id = R.id.push_item_02;
      SettingCommonItemViewTwo pushItem02 = (SettingCommonItemViewTwo) rootView.findViewById(id);
      if (pushItem02 == null) {
        break missingId;
      }

      id = R.id.push_item_03;
      SettingCommonItemViewTwo pushItem03 = (SettingCommonItemViewTwo) rootView.findViewById(id);
      if (pushItem03 == null) {
        break missingId;
      }

      id = R.id.rl_top_location_root;
      RelativeLayout rlTopLocationRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView tvMiddleTitle = (TextView) rootView.findViewById(id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.weather_leftdrawer;
      LinearLayout weatherLeftdrawer = (LinearLayout) rootView.findViewById(id);
      if (weatherLeftdrawer == null) {
        break missingId;
      }

      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = (LinearLayout) rootView.findViewById(id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // Reached only after all 25 lookups found a view. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new SettingTabLayoutViewBinding((LinearLayout) rootView, attentionRcl, ecEditBtn,
          ecTitle, editCityContainer, imgLocation, layoutAdContainer, layoutAddCity, moreSetting01,
          moreSetting02, moreSetting03, moreSetting04, moreSetting05, moreSetting06, moreSetting07,
          noPermissionLl, noPushPermissionTv, pushItem01, pushItem02, pushItem03,
          rlTopLocationRoot, tvLocation, tvLogout, tvMiddleTitle, weatherLeftdrawer,
          weatherPlaceholderLeft);
    }
    // Turns the numeric id left by the break into its full resource name, so the message names the
    // missing view, such as the ec_title entry in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
