/*
 * Connects AddCityActivity's view fields to views found by resource id under a root view, and
 * routes clicks on the search clear view to onViewClicked. The one-argument constructor uses the
 * window's decor view as root, so the content view must already be set. unbind nulls every bound
 * field and removes the click listener. A second call to unbind throws IllegalStateException
 * because target is already null.
 */
package com.component.editcity.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.empty.JkStatusView;
import com.galnenix.weather.R;

public class AddCityActivity_ViewBinding implements Unbinder {

    public AddCityActivity target;

    public View searchCityClearView;

    @UiThread
    public AddCityActivity_ViewBinding(AddCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCityActivity_ViewBinding(final AddCityActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name if the layout lacks the id or the
        // view has another type, so a layout change fails here at bind time.
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.add_city_back, "field 'backIv'", TextView.class);
        target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_search_city_clear, "field 'searchCityClear' and method 'onViewClicked'");
        target.searchCityClear = Utils.castView(view, R.id.rl_search_city_clear, "field 'searchCityClear'", RelativeLayout.class);
        // Kept so that unbind can detach the listener later.
        searchCityClearView = view;
        // The debouncing listener filters rapid repeat clicks before passing them to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivSearchCitySearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_city_search_icon, "field 'ivSearchCitySearchIcon'", ImageView.class);
        target.etSearchCityContent = Utils.findRequiredViewAsType(source, R.id.et_search_city_content, "field 'etSearchCityContent'", EditText.class);
        target.searchResultRecycle = Utils.findRequiredViewAsType(source, R.id.search_city_result_recycle, "field 'searchResultRecycle'", RecyclerView.class);
        target.searchCityResult = Utils.findRequiredViewAsType(source, R.id.rl_search_city_result, "field 'searchCityResult'", RelativeLayout.class);
        target.rlSearchCityResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_city_result_layout, "field 'rlSearchCityResultLayout'", RelativeLayout.class);
        target.noSearchCityHint = Utils.findRequiredViewAsType(source, R.id.ll_no_search_city_hint, "field 'noSearchCityHint'", LinearLayout.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.frame_ad_container, "field 'mAdContainer'", FrameLayout.class);
        target.jkStatusView = Utils.findRequiredViewAsType(source, R.id.add_city_status, "field 'jkStatusView'", JkStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast.
        this.target = null;

        target.fragmentContainer = null;
        target.backIv = null;
        target.placeholderLlyt = null;
        target.searchCityClear = null;
        target.ivSearchCitySearchIcon = null;
        target.etSearchCityContent = null;
        target.searchResultRecycle = null;
        target.searchCityResult = null;
        target.rlSearchCityResultLayout = null;
        target.noSearchCityHint = null;
        target.mAdContainer = null;
        target.jkStatusView = null;

        // Removing the listener releases the anonymous listener's reference to the activity.
        searchCityClearView.setOnClickListener(null);
        searchCityClearView = null;
    }
}
