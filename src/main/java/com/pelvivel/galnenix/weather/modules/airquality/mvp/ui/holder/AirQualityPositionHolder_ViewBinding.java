/*
 * Connects AirQualityPositionHolder's view fields and click handler to the views of its item
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it to the holder. It also wires the expand bar and the enlarge icon to the holder's
 * onViewClicked through debouncing listeners. unbind reverses all of this and may succeed only
 * once.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnenix.weather.R;

public class AirQualityPositionHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind finds it null and throws IllegalStateException.
   */
  public AirQualityPositionHolder target;

  /**
   * Kept so unbind can remove the click listener from the expand bar.
   */
  public View expandLayoutView;

  public View aqiMapButtonView;

  @UiThread
  public AirQualityPositionHolder_ViewBinding(final AirQualityPositionHolder target, View source) {
    this.target = target;

    // The findRequired calls throw if the id is missing from the layout, and the description
    // string names the field in the error message.
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.adpositionRecyclerview = Utils.findRequiredViewAsType(source, R.id.adposition_recyclerview, "field 'adpositionRecyclerview'", RecyclerView.class);
    View view;
    // The expand bar serves both as a holder field and as a click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.fl_expand_layout, "field 'mFlExpandLayout' and method 'onViewClicked'");
    target.mFlExpandLayout = Utils.castView(view, R.id.fl_expand_layout, "field 'mFlExpandLayout'", FrameLayout.class);
    expandLayoutView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until its reset runs on the
    // main thread. This works alongside the holder's own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvExpandText = Utils.findRequiredViewAsType(source, R.id.tv_expand_text, "field 'mTvExpandText'", TextView.class);
    target.mFrameMapLayout = Utils.findRequiredViewAsType(source, R.id.fl_map_view_layout, "field 'mFrameMapLayout'", FrameLayout.class);
    // The enlarge icon has no holder field. It is kept only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_fangda, "method 'onViewClicked'");
    aqiMapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityPositionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.llPosition = null;
    target.adpositionRecyclerview = null;
    target.mFlExpandLayout = null;
    target.mTvExpandText = null;
    target.mFrameMapLayout = null;

    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
    aqiMapButtonView.setOnClickListener(null);
    aqiMapButtonView = null;
  }
}
