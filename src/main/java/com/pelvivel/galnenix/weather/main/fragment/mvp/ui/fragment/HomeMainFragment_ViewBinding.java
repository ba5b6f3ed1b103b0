/*
 * Connects a HomeMainFragment to the views inside an inflated layout. The constructor looks up
 * each view by resource id, casts it to the type of the matching fragment field and stores it
 * there. Five clickable views also get a debouncing listener that forwards to the fragment's
 * single onViewClicked handler. Those five views are kept in this object's own fields so that
 * unbind can detach their listeners. Call unbind once, after the constructor; it clears every
 * fragment field and listener, and calling it again throws.
 */
package com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.marqueeview.HomeMarqueeView;
import com.comm.widget.marqueeview.MarqueeView;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.PushAdFrameLayout;
import com.pelvivel.galnenix.weather.modules.widget.viewpager2.CustomerViewPager2;
import com.pelvivel.galnenix.weather.tips.TipsTextView;

public class HomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a null value makes any later unbind call
   * fail with "Bindings already cleared."
   */
  public HomeMainFragment homeFragment;

  /**
   * This field and the four like it hold the views that were given click listeners, so unbind can
   * remove those listeners without looking the views up again.
   */
  public View viewMore;

  public View viewCity;

  public View viewShare;

  public View viewWeatherTop;

  public View viewStatus;

  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment homeFragment, View source) {
    this.homeFragment = homeFragment;
    homeFragment.mWeatherContainer = Utils.findRequiredViewAsType(source, R.id.weather_container, "field 'mWeatherContainer'", FrameLayout.class);
    homeFragment.mTopFloatFlyt = Utils.findRequiredViewAsType(source, R.id.zx_activity_top_float_layout, "field 'mTopFloatFlyt'", PushAdFrameLayout.class);
    homeFragment.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", FrameLayout.class);
    // Looked up as a plain View with no cast, so any view type in the layout is accepted for this
    // id.
    homeFragment.mainViewRlyt = Utils.findRequiredView(source, R.id.weather_mainview, "field 'mainViewRlyt'");
    homeFragment.locationLottieView = Utils.findRequiredViewAsType(source, R.id.weather_location_lottie_view, "field 'locationLottieView'", LottieAnimationView.class);
    homeFragment.mBottomLlyt = Utils.findRequiredViewAsType(source, R.id.weather_bottom_llyt, "field 'mBottomLlyt'", FrameLayout.class);
    homeFragment.frameAdHomeBottom = Utils.findRequiredViewAsType(source, R.id.frame_ad_home_bottom, "field 'frameAdHomeBottom'", FrameLayout.class);
    View view;
    // Clickable views are found first and cast in a second step, so that one View reference can be
    // stored, cast into the fragment field and given a listener.
    view = Utils.findRequiredView(source, R.id.weather_main_more, "field 'moreIv' and method 'onViewClicked'");
    homeFragment.moreIv = Utils.castView(view, R.id.weather_main_more, "field 'moreIv'", ImageView.class);
    viewMore = view;
    // All five listeners call the same onViewClicked, so that handler must tell the sources apart
    // from the clicked view, for example by its id. The debouncing base class drops repeated taps
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        homeFragment.onViewClicked(clicked);
      }
    });
    // The city view is bound as a HomeMarqueeView; the id must point to that view type or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.weather_main_city, "field 'cityTv' and method 'onViewClicked'");
    homeFragment.cityTv = Utils.castView(view, R.id.weather_main_city, "field 'cityTv'", HomeMarqueeView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        homeFragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_main_newstitle_top, "field 'weatherTop' and method 'onViewClicked'");
    homeFragment.weatherTop = Utils.castView(view, R.id.weather_main_newstitle_top, "field 'weatherTop'", TextView.class);
    viewWeatherTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        homeFragment.onViewClicked(clicked);
      }
    });
    homeFragment.location_icon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'location_icon'", ImageView.class);
    homeFragment.pointLlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_point_llyt, "field 'pointLlyt'", LinearLayout.class);
    homeFragment.adOperationLayout = Utils.findRequiredViewAsType(source, R.id.weather_top_operation, "field 'adOperationLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.weather_main_share, "field 'shareIv' and method 'onViewClicked'");
    homeFragment.shareIv = Utils.castView(view, R.id.weather_main_share, "field 'shareIv'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        homeFragment.onViewClicked(clicked);
      }
    });
    homeFragment.titleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_title_rlyt, "field 'titleRlyt'", RelativeLayout.class);
    homeFragment.viewPager = Utils.findRequiredViewAsType(source, R.id.weather_main_viewpager, "field 'viewPager'", CustomerViewPager2.class);
    // statusTv must be a TipsTextView in the layout; it is the last of the five click sources.
    view = Utils.findRequiredView(source, R.id.weather_main_status, "field 'statusTv' and method 'onViewClicked'");
    homeFragment.statusTv = Utils.castView(view, R.id.weather_main_status, "field 'statusTv'", TipsTextView.class);
    viewStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        homeFragment.onViewClicked(clicked);
      }
    });
    // The remaining lookups bind display-only views in the news title bar and get no listeners.
    homeFragment.newsTitleRlyt = Utils.findRequiredViewAsType(source, R.id.weather_main_newsrlyt, "field 'newsTitleRlyt'", LinearLayout.class);
    homeFragment.newsBackTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsback, "field 'newsBackTv'", TextView.class);
    homeFragment.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle, "field 'newsTitleTv'", MarqueeView.class);
    homeFragment.newsTitleTvShort = Utils.findRequiredViewAsType(source, R.id.weather_main_newstitle_short, "field 'newsTitleTvShort'", TextView.class);
    homeFragment.newsTitleWeatherTv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsweather_skycon, "field 'newsTitleWeatherTv'", TextView.class);
    homeFragment.weatherMainNewsSkyTemperature = Utils.findRequiredViewAsType(source, R.id.weather_main_news_sky_temperature, "field 'weatherMainNewsSkyTemperature'", TextView.class);
    homeFragment.newsTitleWeatherIv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsweather_iv, "field 'newsTitleWeatherIv'", ImageView.class);
    homeFragment.frameMarquee = Utils.findRequiredViewAsType(source, R.id.frame_marquee, "field 'frameMarquee'", FrameLayout.class);
    homeFragment.newsLocationIcon = Utils.findRequiredViewAsType(source, R.id.news_location_icon, "field 'newsLocationIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second unbind finds null
    // and throws instead of clearing twice.
    HomeMainFragment target = homeFragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    homeFragment = null;

    // Clearing the view fields keeps the fragment from holding references to views after its view
    // hierarchy is gone.
    target.mWeatherContainer = null;
    target.mTopFloatFlyt = null;
    target.placeholderLlyt = null;
    target.mainViewRlyt = null;
    target.locationLottieView = null;
    target.mBottomLlyt = null;
    target.frameAdHomeBottom = null;
    target.moreIv = null;
    target.cityTv = null;
    target.weatherTop = null;
    target.location_icon = null;
    target.pointLlyt = null;
    target.adOperationLayout = null;
    target.shareIv = null;
    target.titleRlyt = null;
    target.viewPager = null;
    target.statusTv = null;
    target.newsTitleRlyt = null;
    target.newsBackTv = null;
    target.newsTitleTv = null;
    target.newsTitleTvShort = null;
    target.newsTitleWeatherTv = null;
    target.weatherMainNewsSkyTemperature = null;
    target.newsTitleWeatherIv = null;
    target.frameMarquee = null;
    target.newsLocationIcon = null;

    // Each listener captures homeFragment, so it is detached here; otherwise the views would still
    // reach the fragment. These fields are non-null because the constructor always sets them.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewWeatherTop.setOnClickListener(null);
    viewWeatherTop = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewStatus.setOnClickListener(null);
    viewStatus = null;
  }
}
