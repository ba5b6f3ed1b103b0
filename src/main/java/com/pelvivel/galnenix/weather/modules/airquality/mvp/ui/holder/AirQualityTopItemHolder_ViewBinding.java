/*
 * Binds an AirQualityTopItemHolder's fields to the views of its item layout and routes taps on
 * seven views to the holder's onViewClicked. unbind undoes both. The constructor needs a layout
 * that holds every listed id with the listed view type, since each lookup is required and fails
 * otherwise. After unbind the binding keeps no references, and a second unbind throws.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.widget.FontTextView;
import com.pelvivel.galnenix.weather.modules.widget.chart.NewAirQualityProgressView;
import com.pelvivel.galnenix.weather.modules.widget.radius.RadiusTextView;

public class AirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  public AirQualityTopItemHolder holder;

  /**
   * Holds the seven click targets: air_target0 to air_target5 in slots 0 to 5 and the question
   * view in slot 6. unbind walks every slot, so the constructor must fill all of them.
   */
  public final View[] clickViews = new View[7];

  @UiThread
  public AirQualityTopItemHolder_ViewBinding(final AirQualityTopItemHolder holder, View source) {
    this.holder = holder;

    View view;
    // One listener is shared by all seven views. ButterKnife's debouncing listener ignores further
    // clicks until the one it just handled has passed, so rapid taps on any of them give a single
    // call.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The holder tells the targets apart by the clicked view passed in.
        holder.onViewClicked(v);
      }
    };
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that exception's message.
    holder.llAqiDetail = Utils.findRequiredViewAsType(source, R.id.ll_aqi_detail, "field 'llAqiDetail'", ConstraintLayout.class);
    holder.viewBottomValue0 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value0, "field 'viewBottomValue0'", RadiusTextView.class);
    holder.tvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'tvValue0'", TextView.class);
    holder.viewBottomValue1 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value1, "field 'viewBottomValue1'", RadiusTextView.class);
    holder.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    holder.viewBottomValue2 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value2, "field 'viewBottomValue2'", RadiusTextView.class);
    holder.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    holder.viewBottomValue3 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value3, "field 'viewBottomValue3'", RadiusTextView.class);
    holder.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    holder.viewBottomValue4 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value4, "field 'viewBottomValue4'", RadiusTextView.class);
    holder.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    holder.viewBottomValue5 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value5, "field 'viewBottomValue5'", RadiusTextView.class);
    holder.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    holder.airPropose = Utils.findRequiredViewAsType(source, R.id.air_propose, "field 'airPropose'", TextView.class);
    holder.mTextNoDataTop = Utils.findRequiredViewAsType(source, R.id.text_no_data_top, "field 'mTextNoDataTop'", TextView.class);
    holder.mTextNoDataBottom = Utils.findRequiredViewAsType(source, R.id.text_no_data_bottom, "field 'mTextNoDataBottom'", TextView.class);
    holder.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    holder.mAirQualityProgressView = Utils.findRequiredViewAsType(source, R.id.view_aqi_progress, "field 'mAirQualityProgressView'", NewAirQualityProgressView.class);
    holder.tvAqiNumber = Utils.findRequiredViewAsType(source, R.id.tv_aqi_number, "field 'tvAqiNumber'", FontTextView.class);
    holder.tvKongqiGrade = Utils.findRequiredViewAsType(source, R.id.tv_kongqi_grade, "field 'tvKongqiGrade'", TextView.class);
    // The question view is both a field and a click target, so it is found once, cast into the
    // field, and then registered.
    view = Utils.findRequiredView(source, R.id.aqi_question, "field 'mAqiQuestion' and method 'onViewClicked'");
    holder.mAqiQuestion = Utils.castView(view, R.id.aqi_question, "field 'mAqiQuestion'", TextView.class);
    clickViews[6] = view;
    view.setOnClickListener(listener);
    // The six targets are only clickable; no holder field keeps them.
    view = Utils.findRequiredView(source, R.id.air_target0, "method 'onViewClicked'");
    clickViews[0] = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.air_target1, "method 'onViewClicked'");
    clickViews[1] = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.air_target2, "method 'onViewClicked'");
    clickViews[2] = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.air_target3, "method 'onViewClicked'");
    clickViews[3] = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.air_target4, "method 'onViewClicked'");
    clickViews[4] = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.air_target5, "method 'onViewClicked'");
    clickViews[5] = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityTopItemHolder holder = this.holder;
    // A second unbind fails loudly instead of silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer reaches the holder.
    this.holder = null;

    // Nulling every field lets the holder stop pinning views that have been unbound.
    holder.llAqiDetail = null;
    holder.viewBottomValue0 = null;
    holder.tvValue0 = null;
    holder.viewBottomValue1 = null;
    holder.tvValue1 = null;
    holder.viewBottomValue2 = null;
    holder.tvValue2 = null;
    holder.viewBottomValue3 = null;
    holder.tvValue3 = null;
    holder.viewBottomValue4 = null;
    holder.tvValue4 = null;
    holder.viewBottomValue5 = null;
    holder.tvValue5 = null;
    holder.airPropose = null;
    holder.mTextNoDataTop = null;
    holder.mTextNoDataBottom = null;
    holder.tvFabuTime = null;
    holder.mAirQualityProgressView = null;
    holder.tvAqiNumber = null;
    holder.tvKongqiGrade = null;
    holder.mAqiQuestion = null;

    // Removing the listeners stops the views from calling back into a holder that has been
    // unbound.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
