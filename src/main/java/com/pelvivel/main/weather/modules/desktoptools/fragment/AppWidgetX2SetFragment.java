/*
 * Lets the user set the background transparency of the 4x2 and 5x2 desktop widgets, flip a toggle
 * that chooses between two preview images, open two help web pages and, on Huawei or Honor phones,
 * ask the launcher to pin a 5x2 widget. The arguments give skipType, and onViewCreated binds the
 * views and keeps the Unbinder. onActivityCreated then restores the saved percentage and toggle
 * state before it attaches listeners. The percentage is saved under "widget_bg_alpha" on each
 * change and sent to the widgets when a drag ends. The toggle is saved under
 * "widget4x2_future_key" and sets isChangeBackground so that onPause can refresh both widget
 * sizes.
 */
package com.pelvivel.main.weather.modules.desktoptools.fragment;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.common_res.helper.BackStatusHelper;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.main.weather.modules.desktoptools.receiver.AppWidget4X2Receiver;
import com.pelvivel.main.weather.modules.desktoptools.receiver.AppWidget5X2Receiver;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.BrandUtils;
import unnamed.ClickThrottle;
import unnamed.KeepLiveStore;
import unnamed.RouteNavigator;
import unnamed.ServerUrls;
import unnamed.ToastUtils;
import unnamed.WeatherWidgetHelper;
import unnamed.WidgetPinState;

public class AppWidgetX2SetFragment extends Fragment {
    @BindView(R.id.iv_shili01)
    public ImageView ivShili01;
    @BindView(R.id.iv_shili02)
    public ImageView ivShili02;
    @BindView(R.id.effect_rl)
    public RelativeLayout effectRl;
    @BindView(R.id.current_progress)
    public TextView currentProgress;
    @BindView(R.id.seekBar)
    public AppCompatSeekBar seekBar;
    @BindView(R.id.content_ll)
    public LinearLayout contentLl;
    @BindView(R.id.deal_one)
    public RelativeLayout dealOne;
    @BindView(R.id.deal_two)
    public RelativeLayout dealTwo;
    @BindView(R.id.plugInSwitch)
    public SwitchButton futureSwitch;
    @BindView(R.id.tv_add_widget)
    public TextView addWidgetTv;
    /**
     * Percentage from the seek bar: the preview alpha is derived from it, and the widgets receive
     * 100 minus it.
     */
    public int currentFloat;
    /**
     * Read once in initData: true if any 4x2 or 5x2 widget instance exists, so widgets added later
     * are not seen while this fragment lives.
     */
    public boolean isHasWidgetx2;
    /**
     * Taken from the arguments. A value of 1 turns a drag with no placed widget into a toast and
     * lets onPause refresh the widgets.
     */
    public int skipType = 0;
    /**
     * Set only by the toggle listener. Because that listener is attached after initData's
     * setChecked, restoring the saved state leaves this false.
     */
    public boolean isChangeBackground = false;
    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bindings; it is null before
     * binding and after clearing.
     */
    private Unbinder unbinder;

    /**
     * Stores type under "skipType" in the arguments, which survive fragment re-creation;
     * onActivityCreated reads it back with 0 as the default.
     */
    public static AppWidgetX2SetFragment newInstance(int type) {
        AppWidgetX2SetFragment fragment = new AppWidgetX2SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("skipType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(getArguments()!=null){
            skipType = getArguments().getInt("skipType", 0);
        }

        // initData must run before initListener so that restoring the seek bar and toggle fires no
        // listener, saves nothing again and does not mark isChangeBackground.
        initData();

        initListener();

        checkAddWidget();
    }

    /**
     * 判断是否需要快捷添加按钮
     */
    private void checkAddWidget() {
        boolean isHwOrHonor = false; // 指定手机厂商
        boolean isSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N; // 系统
        // The button shows only on Huawei or Honor phones at API 24 or later, while the click
        // handler acts only from API 26 on.
        if (BrandUtils.isHuaweiOrHonor() && isSupport) {
            isHwOrHonor = true;
        }
        addWidgetTv.setVisibility(isHwOrHonor? View.VISIBLE : View.GONE);
    }

    private void initData() {
        currentFloat = KeepLiveStore.getInt("widget_bg_alpha", 70);
        seekBar.setProgress(currentFloat);
        currentProgress.setText(currentFloat + "%");
        // For example, 40% gives (100 - 40) / 100 * 255 = 153, and the default 70 gives 76, after
        // truncation from 76.5; a higher percentage means a more transparent preview.
        int alpha = (int) ((100 - currentFloat) / 100f * 255);
        effectRl.getBackground().setAlpha(alpha);

        // The toggle defaults to true, which makes showShiLiStyle show ivShili02.
        boolean isFuture = KeepLiveStore.getBoolean("widget4x2_future_key", true);
        futureSwitch.setChecked(isFuture);
        showShiLiStyle(isFuture);

        isHasWidgetx2 = WeatherWidgetHelper.getInstance().hasWidgetInstances(getContext(), AppWidget4X2Receiver.class)
                ||  WeatherWidgetHelper.getInstance().hasWidgetInstances(getContext(), AppWidget5X2Receiver.class);
    }

    private void initListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentFloat = progress;
                // Saves on every change, not only on user drags, so the store follows what the
                // seek bar shows.
                KeepLiveStore.putInt("widget_bg_alpha", currentFloat);
                currentProgress.setText(progress + "%");
                int alpha = (int)((100-progress)/100f * 255);
                effectRl.getBackground().setAlpha(alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // With skipType 1 and no widget placed, only the toast appears, though the value
                // is already saved. Otherwise updateLargeWidgets gets 100 - currentFloat, for
                // example 30 for 70%.
                if(skipType == 1 && !isHasWidgetx2)
                    ToastUtils.show("您还未添加桌面小插件哦");
                else
                    WeatherWidgetHelper.getInstance().
                        updateLargeWidgets(getContext(), 100 - currentFloat);

            }
        });

        futureSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Marks the change for onPause, swaps the preview at once and saves the new state.
                // The widgets are refreshed later, in onPause, and only when skipType is 1.
                isChangeBackground = true;
                showShiLiStyle(isChecked);
                KeepLiveStore.putBoolean("widget4x2_future_key", isChecked);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resets the static flag in DispatcherActivity when this fragment is destroyed.
        DispatcherActivity.isFromDispatcherActivity = false;
    }

    @OnClick({R.id.deal_one, R.id.deal_two, R.id.tv_add_widget})
    public void onViewClicked(View view) {
        // Returns early when ClickThrottle.isFastClick returns true; this comes on top of the
        // debouncing in the view binding.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.deal_one:
                jumpHelpH5Page(ServerUrls.getH5BaseUrl() + "/pakages/desktop/yixin", "如何添加桌面插件");
                break;
            case R.id.deal_two:
                jumpHelpH5Page(ServerUrls.getH5BaseUrl() + "/pakages/stagnation/yixin", "插件停滞解决方案");
                break;
            case R.id.tv_add_widget:
                // Pin requests need API 26, so on API 24 and 25 the visible button does nothing
                // here. WidgetPinState.isRequested is set before the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WidgetPinState.isRequested = true;
                    addData();
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appwidget_x2, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityCreated runs after this, so the bound fields are ready when initData uses
        // them.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a repeated onDestroyView harmless, since unbind throws when called
        // a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Refreshes both widget sizes when leaving the screen, only if skipType is 1 and the
        // toggle was changed.
        if(skipType == 1 && isChangeBackground)
            changeAppWidget();
    }

    /**
     * 更新桌面插件
     */
    public void changeAppWidget(){
        WeatherWidgetHelper.getInstance().refreshWidget4x2(getContext());
        WeatherWidgetHelper.getInstance().refreshWidget5x2(getContext());
    }

    /**
     * 添加widget小部件
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void addData() {
        // Set before asking the launcher and reset only on an exception. If pinning is
        // unsupported, no request is made and the flag stays true.
        BackStatusHelper.isRequestPermission = true; // 小部件权限
        AppWidgetManager appWidgetManager = getActivity().getSystemService(AppWidgetManager.class);

        // Only the 5x2 provider is offered for pinning.
        ComponentName myProvider = new ComponentName(getActivity(), AppWidget5X2Receiver.class);
        try {
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                // The launcher sends this "WidgetReceiverAction" broadcast once the widget is
                // pinned. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                // updates its extras.
                Intent pinnedWidgetCallbackIntent = new Intent("WidgetReceiverAction");
                PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback);
            }
        } catch (Exception e) {
            BackStatusHelper.isRequestPermission = false;
            e.printStackTrace();
        }
    }

    /**
     * 当前显示样式
     */
    private void showShiLiStyle(boolean isFutrue) {
        // true shows ivShili02 and hides ivShili01, and false does the reverse, so exactly one
        // preview image is visible.
        if (isFutrue) {
            ivShili01.setVisibility(View.GONE);
            ivShili02.setVisibility(View.VISIBLE);
        } else {
            ivShili01.setVisibility(View.VISIBLE);
            ivShili02.setVisibility(View.GONE);
        }
    }

    /**
     * 使用h5跳转
     */
    public void jumpHelpH5Page(String url, String title) {
        // Packs the page address, the title and two style flags into a bundle and routes to the
        // web page path. The two help entries differ only in URL suffix and title.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        RouteNavigator.navigateWithBundle(getContext(), "/webPage/webpagenew/webpageactivity", bundle);
    }
}
