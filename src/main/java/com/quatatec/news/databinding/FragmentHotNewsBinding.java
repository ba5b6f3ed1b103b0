/*
 * View binding for the hot-news fragment layout: inflate builds the layout, then bind looks up ten
 * child views by id and stores them as final fields. Every lookup is required, so a layout missing
 * any of them fails inside bind with the resource name, not later with a null field. The fragment
 * takes the root FrameLayout from getRoot.
 */
package com.quatatec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.JkStatusView;
import com.galnenix.weather.R;
import com.quatatec.news.widget.tablayout2.SmartTabLayout2;
import com.pelvivel.galnenix.weather.modules.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartTabLayout2 weatherNewsTablayout;

  @NonNull
  public final CustomerViewPager2 weatherNewsViewpager;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final JkStatusView commLoadingStatusview;

  @NonNull
  public final FrameLayout relRootNews;

  @NonNull
  public final View topBgView;

  @NonNull
  public final LinearLayout tabMoreRl;

  @NonNull
  public final View shapeView;

  @NonNull
  public final View weatherNewsEmpty;

  @NonNull
  public final SmartRefreshLayout fragmentHotnewsSmartlayout;

  /**
   * Private so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private FragmentHotNewsBinding(@NonNull FrameLayout rootView, @NonNull SmartTabLayout2 weatherNewsTablayout, @NonNull CustomerViewPager2 weatherNewsViewpager, @NonNull View viewShadow, @NonNull JkStatusView commLoadingStatusview, @NonNull FrameLayout relRootNews, @NonNull View topBgView, @NonNull LinearLayout tabMoreRl, @NonNull View shapeView, @NonNull View weatherNewsEmpty, @NonNull SmartRefreshLayout fragmentHotnewsSmartlayout) {
    this.rootView = rootView;
    this.weatherNewsTablayout = weatherNewsTablayout;
    this.weatherNewsViewpager = weatherNewsViewpager;
    this.viewShadow = viewShadow;
    this.commLoadingStatusview = commLoadingStatusview;
    this.relRootNews = relRootNews;
    this.topBgView = topBgView;
    this.tabMoreRl = tabMoreRl;
    this.shapeView = shapeView;
    this.weatherNewsEmpty = weatherNewsEmpty;
    this.fragmentHotnewsSmartlayout = fragmentHotnewsSmartlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand when asked; with attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotNewsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block; reaching the return means all ten views were
    // found.
    missingId: {
      id = R.id.weather_news_tablayout;
      SmartTabLayout2 weatherNewsTablayout = rootView.findViewById(id);
      if (weatherNewsTablayout == null) {
        break missingId;
      }

      id = R.id.weather_news_viewpager;
      CustomerViewPager2 weatherNewsViewpager = rootView.findViewById(id);
      if (weatherNewsViewpager == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.comm_loading_statusview;
      JkStatusView commLoadingStatusview = rootView.findViewById(id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      id = R.id.rel_root_news;
      FrameLayout relRootNews = rootView.findViewById(id);
      if (relRootNews == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = rootView.findViewById(id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.tab_more_rl;
      LinearLayout tabMoreRl = rootView.findViewById(id);
      if (tabMoreRl == null) {
        break missingId;
      }

      id = R.id.shape_view;
      View shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.weather_news_empty;
      View weatherNewsEmpty = rootView.findViewById(id);
      if (weatherNewsEmpty == null) {
        break missingId;
      }

      id = R.id.fragment_hotnews_smartlayout;
      SmartRefreshLayout fragmentHotnewsSmartlayout = rootView.findViewById(id);
      if (fragmentHotnewsSmartlayout == null) {
        break missingId;
      }

      // The cast assumes the root view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHotNewsBinding((FrameLayout) rootView, weatherNewsTablayout, weatherNewsViewpager, viewShadow, commLoadingStatusview, relRootNews, topBgView, tabMoreRl, shapeView, weatherNewsEmpty, fragmentHotnewsSmartlayout);
    }
    // Turns the last tried id into its resource name, for example the name of weather_news_empty
    // when that view is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
