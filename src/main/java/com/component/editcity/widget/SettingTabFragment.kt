/*
 * Runs the settings tab: a list of followed cities loaded from DBSubDelegateService, push and
 * notification-bar switches saved in SharedPrefs, and a "more settings" menu whose rows open other
 * screens through ARouter. initData registers the fragment with the routed SettingTabDelegate,
 * builds the views, wires the listeners and then loads the cities. onResume re-reads notification
 * permission, switch states and the update flag, and requests an ad. The list
 * attentionCityWeatherModels is shared by the adapter, the delete and set-default flows and the
 * weather updates, and adapter positions index straight into it, so it is re-sorted whenever the
 * default city changes. A delete first removes the row in the database, then drops it from the
 * list, tells the adapter and mLeftListener, and calls notificationHWWatch.
 */
package com.component.editcity.widget

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.annotation.NonNull
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.common_res.config.AppConfig
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.xn.libary.utils.XNNetworkUtils
import com.component.editcity.ad.CityRequestAdHelper
import com.component.editcity.adapters.SettingAttentionCityAdapter
import com.component.editcity.callbacks.ChooseCallback
import com.component.editcity.databinding.SettingTabLayoutViewBinding
import com.component.editcity.dialog.CityDialogHelper
import com.component.editcity.service.DBSubDelegateService
import com.component.editcity.service.EdSubDelegateService
import com.component.editcity.service.SettingPlugService
import com.galnenix.weather.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.service.editcity.setting.SettingTabDelegate
import com.quatatec.sgreendb.entity.AttentionCityEntity
import com.quatatec.sgreendb.entity.event.AddAttentionDistrictEvent
import com.quatatec.statistic.EditcityPageStatisticUtil
import com.quatatec.statistic.xnplus.NPStatistic
import com.quatatec.statistic.xnplus.NPStatisticHelper
import com.quatatec.statistic.xnplus.PageIdInstance
import com.quatatec.statistic.xnplus.item.MainTabItem

import java.util.Collections
import java.util.LinkedList

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AppInfoUtil
import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.FinishActivityListener
import unnamed.LeftDrawerListener
import unnamed.Logger
import unnamed.SharedPrefs
import unnamed.StatusBarColorHelper
import unnamed.TabSwitchEvent
import unnamed.TodayWeatherInfo
import unnamed.ToastUtils

/**
 * One class serves as the adapter's item and item-child listener and as the click listener for the
 * plain views, so each handler chooses its action by view id.
 */
class SettingTabFragment :
    AppBaseFragment<SettingTabPresenter?>(),
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener,
    View.OnClickListener {

    /**
     * Log tag used by clickDeleteCity.
     */
    val TAG = "LeftDrawerView"

    var mLeftListener: LeftDrawerListener? = null
    /**
     * Starts as an empty list and is replaced as a whole by updateAttentionCityUI; positions from
     * adapter callbacks are used as indices into it, so its order must match the rows on screen.
     */
    var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList<AttentionCityEntity>()
    var myAdapter: SettingAttentionCityAdapter? = null
    /**
     * 0 means normal mode and 1 means edit mode; edit() switches between them and passes the value
     * to the adapter.
     */
    var editState = 0
    /**
     * Assigned in getBindView; any method that reaches it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: SettingTabLayoutViewBinding
    /**
     * Cache filled by getSettingServerDelegate on first use.
     */
    var settingTabDelegateImpl: SettingTabDelegate? = null
    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): SettingTabFragment {
            val args = Bundle()
            val fragment = SettingTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getCurrentPageId(): String? {
        return "set_page"
    }

    /**
     * Stores the page id on the shared SET_TAB item before reporting, so the tab-click report
     * carries the current page id.
     */
    override fun onStatisticResume(pageId: String?) {
        MainTabItem.SET_TAB.pageId = pageId
        NPStatisticHelper.tabClick(MainTabItem.SET_TAB)
    }

    /**
     * No layout resource id is given here; the view is built through the binding in getBindView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SettingTabLayoutViewBinding.inflate(inflater)
        return mBinding.getRoot()
    }

    /**
     * Order matters: initView creates myAdapter, and refreshAttentionCity then reaches
     * updateAttentionCityUI, which dereferences myAdapter with !!.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getSettingServerDelegate()?.setCurrentFragment(this@SettingTabFragment)
        initView()
        initListener()
        refreshAttentionCity()
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setupView(view: View?) {
    }

    /**
     * ARouter is asked only while the cache is null; if navigation returns null the field stays
     * null and the next call asks again.
     */
    fun getSettingServerDelegate(): SettingTabDelegate?{
        settingTabDelegateImpl ?: ARouter.getInstance().navigation(SettingTabDelegate::class.java)?.also {
            this.settingTabDelegateImpl = it
        }
        return settingTabDelegateImpl
    }

    fun getCurrentAttentionList(): MutableList<AttentionCityEntity>? {
        return attentionCityWeatherModels
    }

    /**
     * Sets up the status bar gap, the city list, the more-settings rows and the push rows;
     * listeners are attached afterwards by initListener.
     */
    fun initView() {
        setStatusBar()
        initMineCityView()
        initMoreView()
        initPushView()
    }

    /**
     * 状态栏占位高度
     */
    private fun setStatusBar() {
        // Sets the placeholder view's height to the status bar height so the content below it
        // starts under the bar.
        val params = mBinding.weatherPlaceholderLeft.layoutParams
        params.height = StatusBarColorHelper.getStatusBarHeight(getContext())
        mBinding.weatherPlaceholderLeft.layoutParams = params
    }

    /**
     * 设置我的关注城市列表
     */
    private fun initMineCityView() {
        // The adapter is built over the current list, which is still the initial empty list when
        // called from initData.
        myAdapter = SettingAttentionCityAdapter(getContext(), attentionCityWeatherModels)
        myAdapter?.setOnItemChildClickListener(this)
        myAdapter?.setOnItemClickListener(this)
        // With no item animator, notifyItemRemoved and notifyDataSetChanged redraw rows without
        // animation.
        mBinding.attentionRcl.setItemAnimator(null)
        mBinding.attentionRcl.setItemViewCacheSize(13)
        mBinding.attentionRcl.setAdapter(myAdapter)
        val manager = MaxCountLayoutManager(getContext())
        manager.setMaxCount(4)
        // Draws the bg_setting_bottom_line drawable between city rows.
        val divider = DividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.bg_setting_bottom_line))
        mBinding.attentionRcl.addItemDecoration(divider)
        mBinding.attentionRcl.setLayoutManager(manager)
    }

    private fun initPushView() {
        // Each push row takes a title, a description string and an icon; the third row also hides
        // its bottom line because it is the last row.
        mBinding.pushItem01.setData("天气通知", getContext()?.resources?.getString(R.string.push_notify_weather_des), R.mipmap.setting_weather_notify_icon)
        mBinding.pushItem02.setData("空气质量", getContext()?.resources?.getString(R.string.push_notify_qulatiy_des), R.mipmap.setting_qulaty_notify_icon)
        mBinding.pushItem03.setData("预警提醒", getContext()?.resources?.getString(R.string.push_notify_alert_des), R.mipmap.setting_alert_notify_icon).setLineVisible(false)
        val tips = getContext()?.resources?.getString(R.string.no_push_permission_tips).orEmpty()
        val spannableString = SpannableString(tips)
        // 从“点击”到末尾可点击，跳转通知权限设置
        spannableString.setSpan(
                NotifyClickableSpan(requireContext()),
                tips.indexOf("点击"),
                tips.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the clickable span to receive taps, and the highlight
        // colour is what the span shows while pressed.
        mBinding.noPushPermissionTv.setMovementMethod(LinkMovementMethod.getInstance())
        mBinding.noPushPermissionTv.setHighlightColor(Color.parseColor("#16ACFF"))
        mBinding.noPushPermissionTv.setText(spannableString)
    }

    /**
     * 更多设置UI
     */
    private fun initMoreView() {
        // Rows 01 to 07 form one menu; row 02 shows a switch instead of opening a screen, row 05
        // shows the version with its arrow hidden, and row 07 hides its bottom line as the last
        // row.
        mBinding.moreSetting01.setTitle("桌面插件")
        mBinding.moreSetting02.setTitle("通知栏天气").showSwitch()
        mBinding.moreSetting03.setTitle("隐私政策及设置")
        mBinding.moreSetting04.setTitle("用户协议")
        // When getVersionName returns null the row reads "版本 " with nothing after it.
        mBinding.moreSetting05.setTitle("版本 " + (AppInfoUtil.getVersionName() ?: "")).setArrowVisible(false)
        mBinding.moreSetting06.setTitle("意见反馈")
        mBinding.moreSetting07.setTitle("关于我们").setLineVisible(false)
    }

    /**
     * Row 02 gets no click listener here; only its switch reacts, through the checked-change
     * listener below.
     */
    private fun initListener() {
        mBinding.moreSetting01.setOnClickListener(this)
        mBinding.moreSetting03.setOnClickListener(this)
        mBinding.moreSetting04.setOnClickListener(this)
        mBinding.moreSetting05.setOnClickListener(this)
        mBinding.moreSetting06.setOnClickListener(this)
        mBinding.moreSetting07.setOnClickListener(this)
        mBinding.rlTopLocationRoot.setOnClickListener(this)
        mBinding.tvLogout.setOnClickListener(this)
        mBinding.ecEditBtn.setOnClickListener(this)
        mBinding.layoutAddCity.setOnClickListener(this)

        // 天气通知
        mBinding.pushItem01.getSwitchButton().setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            // Unlike the other two push switches, this one is reported and saved without a network
            // check.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                NPStatisticHelper.pushClick(if(isChecked)"开" else "关", "0")
                SharedPrefs.getInstance().putBoolean("WeatherSwitch", isChecked)
            }
        })
        // 空气质量通知
        mBinding.pushItem02.getSwitchButton().setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                NPStatisticHelper.pushClick(if(isChecked)"开" else "关", "1")
                // Air-quality changes are saved and sent through reportTag only when the device is
                // online.
                if (XNNetworkUtils.isNetworkConnected(requireContext())) {
                    SharedPrefs.getInstance().putBoolean("airQualitySwitch", isChecked)
                    SettingPlugService.reportTag()
                } else {
                    // Offline, the switch is put back to its previous state and nothing is saved,
                    // so the shown state matches the stored preference.
                    mBinding.pushItem02.getSwitchButton().setChecked(!isChecked)
                    ToastUtils.show(getString(R.string.toast_string_tips_no_net))
                }
            }
        })
        // 预警
        mBinding.pushItem03.getSwitchButton().setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                NPStatisticHelper.pushClick(if(isChecked)"开" else "关", "2")
                if (XNNetworkUtils.isNetworkConnected(requireContext())) {
                    // Same flow as the air-quality switch, but it uses the warnWeatherSwitch key.
                    SharedPrefs.getInstance().putBoolean("warnWeatherSwitch", isChecked)
                    SettingPlugService.reportTag()
                } else {
                    mBinding.pushItem03.getSwitchButton().setChecked(!isChecked)
                    ToastUtils.show(getString(R.string.toast_string_tips_no_net))
                }
            }
        })

        // 通知栏
        mBinding.moreSetting02.getSwitchButton().setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                NPStatisticHelper.setClick("通知栏天气", "4")
                // The value is stored before refreshWeatherNotify runs, so the refresh can read
                // the new setting.
                SharedPrefs.getInstance().putBoolean("statusNotifySwitchKey", isChecked)
                SettingPlugService.refreshWeatherNotify()
            }
        })

    }

    /**
     * 刷新关注列表
     */
    private fun refreshAttentionCity() {
        // Reloads every followed city from the database, replaces the list and the adapter data,
        // then updates the city name shown on the push rows.
        val lineStatus = DBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(lineStatus)
        refreshPushCity()
    }

    /**
     * Enforces a limit of nine cities: with 9 entries it shows the prefix, 9 and the suffix as a
     * toast and stops; with 3 entries it opens the add-city screen and passes 3 as fragment_size.
     */
    fun clickAddCity(showSoftKeyBoard: Boolean) {
        var currentSize = if (attentionCityWeatherModels != null) attentionCityWeatherModels!!.size else 0
        if(currentSize >= 9){
            ToastUtils.show(requireContext().resources.getString(R.string.add_city_max_hint_prefix) + 9 + requireContext().resources.getString(R.string.add_city_max_hint_suffix))
            return
        }
        EditcityPageStatisticUtil.editcityClick("add")
        NPStatisticHelper.editcityClick("add", "1")
        ARouter.getInstance()
            .build("/editModule/addCityActivity")
            .withInt("fragment_size", currentSize)
            .navigation(requireContext())
    }

    /**
     * Deletes the row at position by one of three paths: a default city goes through a confirm
     * dialog to confirmDeleteDefaultCity; a positioned non-default city is deleted, clears the
     * stored coordinates and shows the location button; any other city is deleted and finished by
     * dealDeleteOrdinaryCityComplete.
     */
    fun clickDeleteCity(position: Int) {
        val tempList = attentionCityWeatherModels ?: return
        // A list of one entry is never reduced, so at least one city stays followed.
        if (tempList.size <= 1) {
            ToastUtils.show("最少留一个定位或者关注城市")
            return
        }
        if (position >= tempList.size) {
            return
        }
        val toBeDeleteAttentionCity = tempList.get(position)
        if (toBeDeleteAttentionCity == null) {
            return
        }
        Logger.d(
                TAG,
                TAG + "->clickDeleteCity()->position:" + position + ",将要被删除的城市:" + toBeDeleteAttentionCity.getCityName()
        )
        // Entries with an empty area code are left alone without any message.
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.getAreaCode())) {
            return
        }
        NPStatisticHelper.editcityClick(toBeDeleteAttentionCity.getCityName(), "0-1")
        if (toBeDeleteAttentionCity.isDefaultCity) {
            //删除默认城市的逻辑
            CityDialogHelper.showDeleteDefaultCityConfirmDialog(getContext(), object : ChooseCallback {
                override fun clickConfirm() {
                    // confirmDeleteDefaultCity finishes the whole flow, including the list update;
                    // the positioned check below reads the captured entity, not the list.
                    confirmDeleteDefaultCity(toBeDeleteAttentionCity, position)

                    //删除的默认城市是定位城市时，重置定位经纬度
                    if (1 == toBeDeleteAttentionCity.getIsPosition()) {
                        EdSubDelegateService.getInstance().resetLatLonEmpty()
                    }
                }

                override fun clickCancel() {}
            })
        } else {
            //删除当前列表中的普通城市逻辑
            if (1 == toBeDeleteAttentionCity.getIsPosition()) {
                //如果删除的是定位城市那么直接删除该城市
                val result = DBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                // The location button is shown again only after the database delete succeeded.
                if (result) {

                    //1.重置定位城市的经纬度信息
                    EdSubDelegateService.getInstance().resetLatLonEmpty()
                    //显示添加定位按钮
                    mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
                }
                // This path also calls resetDefaultCityInfo(null) through dealDeleteComplete, so
                // the desk and push info are chosen again.
                dealDeleteComplete(result, position, toBeDeleteAttentionCity)
            } else {
                val result = DBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
                dealDeleteOrdinaryCityComplete(result, position, toBeDeleteAttentionCity)
            }
        }
    }

    /**
     * Flips editState between 0 and 1, changes the button text to match, and rebinds every row so
     * all of them switch mode together.
     */
    fun edit() {
        EditcityPageStatisticUtil.editcityClick("edit")
        NPStatisticHelper.editcityClick("edit", "0")
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.setText("完成")
        } else {
            editState = 0
            mBinding.ecEditBtn.setText(requireContext().resources.getString(R.string.edit_city))
        }
        myAdapter!!.setEditState(editState)
        // The adapter's current date is set before notifyDataSetChanged, so the rebound rows use
        // it.
        myAdapter!!.setCurrentDateYYYYMMDD()
        myAdapter!!.notifyDataSetChanged()
    }

    /**
     * Replaces the shared list, decides whether the location button is shown, sorts the list by
     * the entity's own ordering, and only then hands it to the adapter so positions match the
     * sorted order.
     */
    fun updateAttentionCityUI(attentionCityWeatherModels: MutableList<AttentionCityEntity>) {
        this.attentionCityWeatherModels = attentionCityWeatherModels
        this.judgeShowTopLocationLayout()
        if (this.attentionCityWeatherModels != null) {
            Collections.sort(this.attentionCityWeatherModels)
        }
        myAdapter!!.setDatas(this.attentionCityWeatherModels)
    }

    fun setLeftListener(leftListener: LeftDrawerListener?) {
        mLeftListener = leftListener
    }

    override fun onClick(view: View) {
        // ClickThrottle drops rapid repeated taps on every view handled here.
        if (ClickThrottle.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.rl_top_location_root -> {
                // Starts location with mAddListener, which opens the first city in the list once
                // the activity finishes.
                EdSubDelegateService.getInstance()
                    .startLocation(getActivity(), mAddListener)
            }
            R.id.ec_edit_btn -> {
                mBinding.attentionRcl.closeMenuNow()
                edit()
            }
            R.id.layout_add_city ->{
                clickAddCity(false)
            }
            // Matched but has no action.
            R.id.weather_leftdrawer -> {

            }
            R.id.more_setting_01 -> {
                ARouter.getInstance()
                    .build("/main/deskPlugIn")
                    .navigation(requireContext())
            }
            R.id.more_setting_03 -> {
                ARouter.getInstance()
                    .build("/main/PrivacySetting")
                    .navigation(requireContext())
            }
            R.id.more_setting_04 -> {
                NPStatisticHelper.setClick("用户协议", "11")
                SettingPlugService.gotoPrivacyAgreementActivity(requireContext())
            }
            R.id.more_setting_05 -> {
                NPStatisticHelper.setClick("版本", "15")
                // The update check runs only while the fragment is attached to an activity.
                getActivity()?.let {
                    SettingPlugService.checkAppUpdate(it)
                }
            }
            R.id.more_setting_06 -> {
                ARouter.getInstance()
                    .build("/main/feedBack")
                    .navigation(requireContext())
            }
            R.id.more_setting_07 -> {
                ARouter.getInstance()
                        .build("/main/aboutUs")
                        .navigation(requireContext())
            }
            R.id.tv_logout -> {
                SettingPlugService.appLogout(requireActivity())
            }
        }
    }

    /**
     * 右滑菜单删除   设置默认城市
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (ClickThrottle.isFastClick()) {
            return
        }
        when (view.getId()) {
            R.id.tv_right_delete,
            R.id.iv_attention_city_delete_icon -> {
                if (XNNetworkUtils.isNetworkConnected(getContext())) {
                    clickDeleteCity(position)
                } else {
                    ToastUtils.show(requireContext().resources.getString(R.string.toast_string_tips_no_net))
                }
            }

            R.id.tv_default_city_set -> {
                if (XNNetworkUtils.isNetworkConnected(getContext())) {
                    setDefaultCity(position)
                    // Called after setDefaultCity so the push rows show the new default city's
                    // name.
                    refreshPushCity()
                } else {
                    ToastUtils.show(requireContext().resources.getString(R.string.toast_string_tips_no_net))
                }
            }

            R.id.rl_city_item -> {
                // Opens the tapped city through mLeftListener by area code, then posts
                // TabSwitchEvent(0); the elvis only covers a null list or a null entry.
                val attentionCityEntity = attentionCityWeatherModels?.get(position) ?: return
                mLeftListener?.clickItem(attentionCityEntity.getAreaCode())
                EventBusManager.getInstance().post(TabSwitchEvent(0))
            }
        }
    }

    /**
     * A tap on the row body only refreshes the push row labels.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        refreshPushCity()
    }

    override fun updateNetwork(fromRemoteNotify: Boolean, network: Boolean) {

    }

    /**
     * Puts the default city's name on all three push rows; when no default city exists the rows
     * keep their previous text.
     */
    private fun refreshPushCity(){
        val defaultCityEntity = DBSubDelegateService.getInstance().defaultedCity
        if(defaultCityEntity != null){
            mBinding.pushItem01.setCityName(defaultCityEntity.cityName)
            mBinding.pushItem02.setCityName(defaultCityEntity.cityName)
            mBinding.pushItem03.setCityName(defaultCityEntity.cityName)
        }
    }

    /**
     * Re-syncs the permission banner, the switches and the version hint on each resume, and
     * requests an ad each time.
     */
    override fun onResume() {
        super.onResume()
        NPStatistic.onViewPageStart("set_page")
        PageIdInstance.getInstance().setPageId("set_page")
        refreshCurrentData()
        requestAdInfo()
    }

    /**
     * 更新当前界面数据
     */
    private fun refreshCurrentData() {
        // 设置当前状态
        val isAllowPush = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The no-permission banner is visible only while notifications are turned off for the app.
        if (isAllowPush) {
            mBinding.noPermissionLl.setVisibility(View.GONE)
        } else {
            mBinding.noPermissionLl.setVisibility(View.VISIBLE)
        }
        // 初始化推送开关
        val wSwitch = SharedPrefs.getInstance().getBoolean("WeatherSwitch", true)
        val aSwitch = SharedPrefs.getInstance().getBoolean("warnWeatherSwitch", true)
        val qSwitch = SharedPrefs.getInstance().getBoolean("airQualitySwitch", true)
        mBinding.pushItem01.setSwitchChecked(wSwitch)
        mBinding.pushItem02.setSwitchChecked(qSwitch)
        mBinding.pushItem03.setSwitchChecked(aSwitch)

        // 通知栏
        val switchValue = SharedPrefs.getInstance().getBoolean("statusNotifySwitchKey", true)
        mBinding.moreSetting02.setSwitchChecked(switchValue)

        val appConfig = AppConfig.getInstance()
        // Shows the new-version hint on the version row when AppConfig reports one, otherwise
        // clears the text.
        if (appConfig.isHasNewVersion) {
            mBinding.moreSetting05.setRightText("有新版本啦", R.color.app_theme_text_color_50)
        } else {
            mBinding.moreSetting05.setRightText("", R.color.app_theme_text_color_50)
        }
    }

    /**
     * 好评点击埋点
     */
    fun showScoreDialog() {
        // Only sends the two statistics events.
        EditcityPageStatisticUtil.editcityClick("praise")
        NPStatisticHelper.editcityClick("praise", "4")
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onViewPageStart in onResume and passes the last page id from PageIdInstance.
        NPStatistic.onViewPageEnd("set_page", PageIdInstance.getInstance().getLastPageId())
    }

    /***
     * 意见反馈.
     */
    fun startFeedback() {
        // Throttled like onClick, then reports the tap and opens the feedback screen.
        if (ClickThrottle.isFastClick()) {
            return
        }
        EditcityPageStatisticUtil.editcityClick("feedback")
        NPStatisticHelper.editcityClick("feedback", "3")
        EdSubDelegateService.getInstance().goToFeedBackActivity(getContext())
    }

    /**
     * 启动设置界面
     */
    fun startSetting() {
        // Reports the tap and opens the settings screen, without a throttle.
        EditcityPageStatisticUtil.editcityClick("set")
        NPStatisticHelper.editcityClick("set", "2")
        EdSubDelegateService.getInstance().goToSettingActivity(getContext())
    }

    /**
     * 判断是否需要显示定位布局
     */
    fun judgeShowTopLocationLayout() {
        // Scans for an entry with getIsPosition() equal to 1; for [A(0), B(1)] the button is
        // hidden, and for an empty or null list it is shown.
        var hasPositionCity = false
        attentionCityWeatherModels?.let {
            for (it1 in it) {
                if (it1 != null && 1 == it1.getIsPosition()) {
                    hasPositionCity = true
                    break
                }
            }
        }
        if (hasPositionCity) {
            //已经有定位城市，隐藏添加定位按钮
            mBinding.rlTopLocationRoot.setVisibility(View.GONE)
        } else {
            //还没有定位城市，需要显示添加定位按钮
            mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 右滑菜单删除
     */
    fun confirmDeleteDefaultCity(toBeDeleteDefaultCity: AttentionCityEntity, position: Int) {
        // Works on a sorted copy of the list; the copy holds the same entity objects, so
        // setIsDefault on one of them also changes the entry in attentionCityWeatherModels.
        var another: AttentionCityEntity? = null
        val attentionCityWeatherEntities: ArrayList<AttentionCityEntity> = ArrayList<AttentionCityEntity>()
        attentionCityWeatherEntities.clear()
        //逻辑删除该城市，并将下一个置为默认城市
        attentionCityWeatherEntities?.addAll(attentionCityWeatherModels!!)
        Collections.sort(attentionCityWeatherEntities)
        var hasDefaultedCity = false
        // 只看排序后第一个不是被删除城市的城市
        for (a in attentionCityWeatherEntities) {
            // Only the first entry other than the one being deleted is examined: if it is already
            // default the city is just deleted, otherwise it becomes the next default; for sorted
            // [X default, Y, Z] with X deleted, Y is chosen.
            if (a != null && a != toBeDeleteDefaultCity) {
                if (a.isDefaultCity) {
                    hasDefaultedCity = true
                    break
                }
                another = a
                break
            }
        }
        var res = false
        if (hasDefaultedCity) {
            //存在默认城市
            res = DBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else {
            //不存在默认城市
            if (another != null) {
                // The new default is written to the database only after the old city's delete
                // succeeded.
                val result = DBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
                if (result) {
                    //将另外一个城市设置成默认城市
                    res = true
                    //更新另一个的默认值
                    another.setIsDefault(1)
                    DBSubDelegateService.getInstance().updateCity(another)
                } else {
                    res = false
                }
            } else {
                // With no other city to take over, nothing is deleted and the result is false,
                // which shows the failure toast.
                res = false
            }
        }
        //如果删除的是定位城市，那么需要展示定位按钮
        if (res) {
            if (1 == toBeDeleteDefaultCity.getIsPosition()) {
                //展示定位按钮
                mBinding.rlTopLocationRoot.setVisibility(View.VISIBLE)
            }
        }
        // Passes the original position, which dealDeleteDefaultCityComplete uses to remove from
        // the shared list.
        dealDeleteDefaultCityComplete(res, position, toBeDeleteDefaultCity)
    }

    /**
     * Finishes deleting a positioned non-default city: removes the row, tells the adapter and
     * listener, calls notificationHWWatch, then lets resetDefaultCityInfo(null) choose the city
     * for the desk and push info.
     */
    fun dealDeleteComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        if (deleteResult) {
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.removeAt(position)
            }

            myAdapter!!.notifyItemRemoved(position)
            mLeftListener?.deleteAttentionCity(toBeDeleteAttentionCity)
            EdSubDelegateService.getInstance().notificationHWWatch()
            //重置默认城市信息
            resetDefaultCityInfo(null)
        } else {
            ToastUtils.show("删除失败")
        }
    }

    /**
     * After location finishes, opens the entry at index 0 and switches to tab 0; an empty list
     * makes get(0) throw IndexOutOfBoundsException, which the catch prints.
     */
    private val mAddListener: FinishActivityListener = object : FinishActivityListener {
        override fun finishActivity() {
            try {
                val defaultCity = attentionCityWeatherModels?.get(0)
                if (defaultCity != null) {
                    mLeftListener?.clickItem(defaultCity.areaCode)
                    EventBusManager.getInstance().post(TabSwitchEvent(0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The default city is unchanged on this path, so only the row, the listener and
     * notificationHWWatch are updated, with no default reset and no push label refresh.
     */
    private fun dealDeleteOrdinaryCityComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        if (deleteResult) {
            //List中数据刷新
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.removeAt(position)
            }
            //adapter中数据刷新并ui刷新
            myAdapter!!.notifyItemRemoved(position)

            mLeftListener?.deleteAttentionCity(toBeDeleteAttentionCity)
            //别忘记了通知桌面
            EdSubDelegateService.getInstance().notificationHWWatch()
        } else {
            ToastUtils.show("删除失败")
        }
    }

    /**
     * After the removal the list is sorted again, because another entry may have become default,
     * and the whole adapter is rebound since several rows can move.
     */
    fun dealDeleteDefaultCityComplete(deleteResult: Boolean, position: Int, toBeDeleteAttentionCity: AttentionCityEntity) {
        if (deleteResult) {
            //List中数据刷新
            if (attentionCityWeatherModels != null) {
                attentionCityWeatherModels?.removeAt(position)
            }

            if (attentionCityWeatherModels != null) {
                Collections.sort(attentionCityWeatherModels)
            }
            //adapter中数据刷新并ui刷新
            myAdapter!!.notifyDataSetChanged()
            //别忘记了通知桌面
            EdSubDelegateService.getInstance().notificationHWWatch()

            mLeftListener?.deleteAttentionCity(toBeDeleteAttentionCity)
            // resetDefaultCityInfo(null) runs before refreshPushCity, so the desk and push info
            // and the push row labels both follow the database's current default.
            resetDefaultCityInfo(null)

            refreshPushCity()
        } else {
            ToastUtils.show("删除失败")
        }
    }


    /**
     * Reloads the whole list from the database once location has succeeded.
     */
    fun locationSuccessUpdate(){
        this.refreshAttentionCity()
    }

    fun refreshTodayWeather(currentAreaCode: String?, todayWeatherInfo: TodayWeatherInfo?) {
        Logger.d("SettingFragment", "===22222==" + if (todayWeatherInfo != null) todayWeatherInfo.getSkyCondition() else null)
        // An empty area code ends the update before any lookup.
        if (TextUtils.isEmpty(currentAreaCode)) {
            return
        }
        // Finds the matching city, copies today's weather into it, then updates the adapter row
        // and saves it to the database.
        val currenAttentionCityModel = getUpdateAttentionCity(currentAreaCode, todayWeatherInfo)

        if (currenAttentionCityModel != null) {
            if (myAdapter != null) {
                myAdapter!!.updateItemData(currenAttentionCityModel)
            }
        }
        DBSubDelegateService.getInstance().updateCity(currenAttentionCityModel)
        refreshPushCity()
    }

    private fun getUpdateAttentionCity(currentAreaCode: String?, todayWeatherInfo: TodayWeatherInfo?): AttentionCityEntity? {
        // A city matches only when its area code equals currentAreaCode and
        // todayWeatherInfo.isValid() is true; otherwise null is returned and nothing is changed.
        var currenAttentionCityModel: AttentionCityEntity? = null
        //找到对应城市，用今日天气更新其天气信息
        if (attentionCityWeatherModels != null && todayWeatherInfo != null) {
            for (item in attentionCityWeatherModels!!) {
                if (item != null && TextUtils.equals(currentAreaCode, item.getAreaCode()) && todayWeatherInfo.isValid()) {
                    currenAttentionCityModel = item
                    break
                }
            }
        }

        if (todayWeatherInfo != null && currenAttentionCityModel != null) {
            // An empty sky condition keeps the earlier value.
            if (!TextUtils.isEmpty(todayWeatherInfo.getSkyCondition())) {
                currenAttentionCityModel.setSkyCondition(todayWeatherInfo.getSkyCondition())
            }
            val weatherDateTime = DateUtils2.formatDateTime(todayWeatherInfo.getDateTime())
            // The formatted time is cut by length: a 19-character string gives its first 10
            // characters as the day key and its first 16 as the weather date, a 12-character one
            // sets only the day key, and 10 or fewer sets neither.
            if (!TextUtils.isEmpty(weatherDateTime) && weatherDateTime.length > 10) {
                currenAttentionCityModel.setWeatherInfoYYYYMMDD(weatherDateTime!!.substring(0, 10))
                if (weatherDateTime.length > 16) {
                    currenAttentionCityModel.setWeatherDate(weatherDateTime!!.substring(0, 16))
                }
            }
            // Temperatures are stored as strings built by concatenation.
            currenAttentionCityModel.setHighestTemperature("" + todayWeatherInfo.getHighestTemperature())
            currenAttentionCityModel.setLowestTemperature("" + todayWeatherInfo.getLowestTemperature())
            currenAttentionCityModel.setSunRiseTime(todayWeatherInfo.getSunRiseTime())
            currenAttentionCityModel.setSunSetTime(todayWeatherInfo.getSunSetTime())
        }
        Logger.d(
            "SettingFragment",
            "===333333==" + (if (currenAttentionCityModel != null) currenAttentionCityModel.getCityName() else null) + "=====" + (if (currenAttentionCityModel != null) currenAttentionCityModel.getSkyCondition() else null)
        )
        return currenAttentionCityModel
    }

    /**
     * 重置默认城市信息，并同步给桌面与通知栏
     */
    fun resetDefaultCityInfo(newestDefaultCity: AttentionCityEntity?) {
        var mNewDefaultCity = newestDefaultCity
        if (mNewDefaultCity != null) {
            //当前不存在定位城市时，记录新的默认城市
            if (DBSubDelegateService.getInstance().getLocationedCity() == null) {
                EdSubDelegateService.getInstance()
                    .locationCityChangeEvent(mNewDefaultCity.getAreaCode(), mNewDefaultCity.getCityName())
            }
        } else {
            //优先选择定位城市，没有定位城市则选择默认城市
            val definedCity = DBSubDelegateService.getInstance()
                .getLocationedCity() ?: DBSubDelegateService.getInstance().getDefaultedCity()
            mNewDefaultCity = definedCity
            if (mNewDefaultCity != null) {
                EdSubDelegateService.getInstance()
                    .locationCityChangeEvent(mNewDefaultCity.getAreaCode(), mNewDefaultCity.getCityName())
            }
        }
        EdSubDelegateService.getInstance().dealDeskPushCityInfo(mNewDefaultCity)
    }

    /**
     * 右滑菜单，设置默认城市
     *
     * @param position
     */
    fun setDefaultCity(position: Int) {
        val tempCurrentList = attentionCityWeatherModels
        if (tempCurrentList != null && position >= 0 && position <= tempCurrentList.size) {
            var currentDefaultCity: AttentionCityEntity? = null
            val targetDefaultCity = tempCurrentList.get(position)
            if (targetDefaultCity != null) {

                if (targetDefaultCity.isDefaultCity) {
                    //已经是默认城市了，直接return
                    return
                }
                NPStatisticHelper.editcityClick(targetDefaultCity.getCityName(), "0-2")
                //遍历所有城市找到默认城市
                for (a in tempCurrentList) {
                    if (a != null && a.isDefaultCity) {
                        currentDefaultCity = a
                        break
                    }
                }
                if (currentDefaultCity == null) {
                    //没有找到原默认城市
                    return
                }
                // The manual default flag is saved before the identity check below.
                DBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
                //那么此时原默认城市与新的默认城市都找到了
                if (currentDefaultCity === targetDefaultCity) {
                    //两者相同return
                    return
                } else {
                    DBSubDelegateService.getInstance().updateDefaultCity(currentDefaultCity, targetDefaultCity)
                    // Sorting after the swap moves rows in the shared list, so later adapter
                    // positions follow the new order.
                    Collections.sort(tempCurrentList)
                    //更新桌面通知栏天气
                    resetDefaultCityInfo(targetDefaultCity)
                    //通知监听方默认城市已变更
                    mLeftListener?.updateDefCity()
                    myAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Loads the ad for the yixin_set_city slot into the container on each resume.
     */
    private fun requestAdInfo() {
        val cityRequestAdHelper = CityRequestAdHelper.getInstance()
        cityRequestAdHelper.loadAd(mBinding.layoutAdContainer, "yixin_set_city")
    }

    /**
     * Runs on the main thread and reloads the list from the database when an
     * AddAttentionDistrictEvent is posted.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddAttentionDistrictEvent(@NonNull addEvent: AddAttentionDistrictEvent) {
        Logger.d("dkk", "添加城市，选择热门城市")
        this.refreshAttentionCity()
    }
}
