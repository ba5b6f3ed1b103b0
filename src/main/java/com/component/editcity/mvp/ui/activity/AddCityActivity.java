/*
 * Runs the add-city screen. initData reads the launch extras, sets up the search result list,
 * swaps in a ZxAddCityFragment, wires the search input listeners and requests a top banner ad.
 * Typing, or pressing the IME search key, sends the query to the presenter, which answers through
 * setSearchCityDatas. Text changes switch the result panels, the no-result hint and the ad
 * container against one another. The system back key, the toolbar home button and the back text
 * view all ask BackHandlerHelper first. When it declines and no followed city is stored, exiting
 * takes two presses within two seconds.
 */
package com.component.editcity.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.widget.empty.JkStatusView;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.component.editcity.ad.CityRequestAdHelper;
import com.component.editcity.adapters.CitySearchResultAdapter;
import com.component.editcity.callbacks.RefreshCallback;
import com.component.editcity.di.component.DaggerAddCityComponent;
import com.component.editcity.dialog.CityDialogHelper;
import com.component.editcity.entitys.SearchCityResponseEntity;
import com.component.editcity.events.AddLocationEvent;
import com.component.editcity.mvp.contract.AddCityContract;
import com.component.editcity.mvp.presenter.AddCityPresenter;
import com.component.editcity.mvp.ui.fragment.ZxAddCityFragment;
import com.component.editcity.service.DBSubDelegateService;
import com.component.editcity.service.EdSubDelegateService;
import com.component.editcity.utils.BackHandlerHelper;
import com.component.editcity.utils.CityKeyboardUtils;
import com.galnenix.weather.R;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.statistic.ErrorPageStatisticUtil;
import com.quatatec.statistic.xnplus.NPStatistic;
import com.quatatec.statistic.xnplus.NPStatisticHelper;
import com.quatatec.statistic.xnplus.PageIdInstance;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.FinishActivityListener;
import unnamed.Logger;
import unnamed.StatusBarColorHelper;
import unnamed.StatusBarUtils;
import unnamed.StatusViewHelper;

@Route(path = "/editModule/addCityActivity")
public class AddCityActivity extends BaseBusinessPresenterActivity<AddCityPresenter> implements AddCityContract.View, View.OnClickListener {
    /**
     * Created anew by replaceFragment and nulled in onDestroy; refreshData does nothing while it
     * is null.
     */
    public ZxAddCityFragment zxAddCityFragment;

    @BindView(2940)
    public FrameLayout fragmentContainer;
    @BindView(2828)
    public TextView backIv;
    @BindView(3361)
    public LinearLayout placeholderLlyt;

    @BindView(3149)
    public RelativeLayout searchCityClear;

    @BindView(2997)
    public ImageView ivSearchCitySearchIcon;

    @BindView(2924)
    public EditText etSearchCityContent;

    @BindView(3175)
    public RecyclerView searchResultRecycle;
    /**
     * Backing list handed to the adapter in initSearchResultCities; clearSearchData empties it
     * together with the adapter.
     */
    public List<SearchCityResponseEntity> searchResultList = new ArrayList<>();

    @BindView(3150)
    public RelativeLayout searchCityResult;

    @BindView(3151)
    public RelativeLayout rlSearchCityResultLayout;

    @BindView(3028)
    public LinearLayout noSearchCityHint;
    @BindView(2942)
    public FrameLayout mAdContainer;

    @BindView(2829)
    public JkStatusView jkStatusView;

    public CitySearchResultAdapter citySearchResultAdapter;
    /**
     * Makes the focus listener report the search click statistic only once; reset to true each
     * time initSearchListener runs.
     */
    public boolean isFirstEntry = true;

    /**
     * Time in milliseconds of the last back press that showed the exit dialog. Because it starts
     * at 0, the first press always shows the dialog.
     */
    public long checkExitTime;

    public boolean isGrantLocation = false;

    /**
     * 控制软键盘是否弹出
     */
    public boolean isShowSoftKeyBoard;
    /**
     * Gates every place that makes mAdContainer visible; while it is false this class only ever
     * hides the ad container.
     */
    public boolean openAddCityTopOperate;
    /**
     * Kept so onDestroy can dismiss an exit dialog that is still showing.
     */
    public Dialog mDialog = null;
    public Context mContext;

    /**
     * 检查是否退出添加城市编辑页面
     */
    private void checkExit() {
        // Example: presses at 10000 ms and 11500 ms. The first shows the dialog and stores 10000;
        // the second comes 1500 ms later, so the app exits. A second press at 12500 ms instead
        // would be 2500 ms later, so it shows the dialog again and restarts the window.
        if ((System.currentTimeMillis() - checkExitTime) > 2000) {
            checkExitTime = System.currentTimeMillis();
            mDialog = CityDialogHelper.showAddCityDialog(this);
        } else {
            EdSubDelegateService.getInstance().exitApp(this);
        }
    }

    /**
     * Empties both the backing list and the adapter. It needs citySearchResultAdapter, so
     * initSearchResultCities must run before any text listener fires.
     */
    private void clearSearchData() {
        if (searchResultList != null) {
            searchResultList.clear();
        }
        citySearchResultAdapter.clearData();
    }


    /**
     * @return 是否已添加过关注的城市
     * true  已经关注
     * false 没有关注
     */
    private boolean hasAttentionedCity() {
        // Any count above zero counts as having a followed city, and the back handlers then skip
        // the double-press exit.
        long attentionCityCount = DBSubDelegateService.getInstance().queryAttentionCityCounts();
        return attentionCityCount > 0;
    }

    /**
     * 监听搜索输入框
     */
    private void initSearchListener() {
        noSearchCityHint.setOnClickListener(null);
        isFirstEntry = true;
        etSearchCityContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {
                    EditText editText = (EditText) v;
                    if (editText != null) {
                        // Moves the hint into the view's tag on focus, so it disappears while
                        // typing, and copies it back from the tag when focus is lost; if the tag
                        // is null the hint stays empty.
                        if (!hasFocus) {
                            Object tag = editText.getTag();
                            if (tag != null) {
                                editText.setHint(tag.toString());
                            }
                        } else {
                            CharSequence hint = editText.getHint();
                            if (hint != null) {
                                editText.setTag(hint.toString());
                                editText.setHint(null);
                            }

                        }

                        if (isFirstEntry) {
                            isFirstEntry = false;
                            //埋点
                            NPStatisticHelper.addcityClick("search", "0");
                        }
                    }
                } catch (Exception e) {
                    // Exceptions here are logged and swallowed instead of reaching the framework.
                    Logger.logError(TAG, TAG + "->initSearchListener()->onFocusChange()->e: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
        etSearchCityContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches only for the IME search action with non-blank trimmed text. Returning
                // false leaves the event unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = etSearchCityContent.getText().toString().trim();
                    Log.i("zhangsan---", "搜索操作执行,searchContent:" + searchContent);
                    if (!TextUtils.isEmpty(searchContent)) {
                        mPresenter.requestSearchCity(searchContent);
                    }
                }
                return false;
            }
        });

        etSearchCityContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String content = s.toString().trim();
                    // Non-empty text shows the clear button and result panels, hides the hint and
                    // the ad, and queries the presenter on every change. Empty text reverses this,
                    // clears old results, and shows the ad only when the top operation flag is
                    // set.
                    if (s.length() > 0) {
                        searchCityClear.setVisibility(View.VISIBLE);
                        rlSearchCityResultLayout.setVisibility(View.VISIBLE);
                        searchCityResult.setVisibility(View.VISIBLE);
                        noSearchCityHint.setVisibility(View.GONE);
                        mPresenter.requestSearchCity(content);
                        mAdContainer.setVisibility(View.GONE);
                    } else {
                        if (openAddCityTopOperate) {
                            mAdContainer.setVisibility(View.VISIBLE);
                        }
                        searchCityClear.setVisibility(View.GONE);
                        clearSearchData();
                        searchCityResult.setVisibility(View.GONE);
                        rlSearchCityResultLayout.setVisibility(View.GONE);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化搜索结果城市控件
     */
    private void initSearchResultCities() {
        // Must run before initSearchListener so that the adapter exists when text changes call
        // clearSearchData.
        searchResultRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        citySearchResultAdapter = new CitySearchResultAdapter(searchResultList, this);
        searchResultRecycle.setAdapter(citySearchResultAdapter);
    }

    private void isNetworkAvailable() {
        // Online: hides the error status view, and shows the ad only if the flag is set and no
        // search results are on screen, so a resume during a search keeps the ad hidden. Offline:
        // hides the ad and starts the error-page statistic.
        if (XNNetworkUtils.isNetworkConnected()) {
            StatusViewHelper.getInstance().updateStatusView(false, jkStatusView);
            if (openAddCityTopOperate && rlSearchCityResultLayout.getVisibility() == View.GONE) {
                mAdContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mAdContainer.setVisibility(View.GONE);
            ErrorPageStatisticUtil.errorShowPageStart();

        }
    }

    private void refreshData() {
        if (zxAddCityFragment != null) {
            // Asks the fragment to reload recommended areas. On completion the status view is
            // hidden, and the ad container is shown if the flag allows it.
            zxAddCityFragment.requestRefreshRecommendAreas(new RefreshCallback() {
                @Override
                public void complete() {
                    StatusViewHelper.getInstance().updateStatusView(false, jkStatusView);
                    if (openAddCityTopOperate) {
                        mAdContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 替换fragment
     */
    private void replaceFragment() {
        zxAddCityFragment = ZxAddCityFragment.newInstance();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_container, zxAddCityFragment);
        // On API 24 and later the fragment is committed synchronously, so it is attached before
        // initData goes on; earlier versions queue the commit. Both forms skip the state-loss
        // exception if the state has already been saved.
        if (Build.VERSION.SDK_INT >= 24) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 请求“添加城市顶部运营位”图片
     */
    private void requestHomeTopBannerAd() {
        String slotId = "yixin_addcity_topbanner";
        // Loads the banner for this slot into mAdContainer. Whether that container is visible is
        // still decided by the search and network handlers.
        CityRequestAdHelper.getInstance().requestHomeTopBannerAd(getActivity(), mAdContainer, slotId, true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarColorHelper.setColor(this, getResources().getColor(R.color.app_theme_card_color), 0);
        StatusBarUtils.setStatusBarDarkMode(this, false, false);

        mContext = this;
        int fragmentSize = 0;
        // Both extras fall back to defaults when absent. fragment_size 0 hides the back text view,
        // while for example fragment_size 3 shows it. isShowSoftKeyBoard false keeps onResume from
        // opening the keyboard.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            fragmentSize = bundle.getInt("fragment_size", 0);
            isShowSoftKeyBoard = bundle.getBoolean("isShowSoftKeyBoard", false);
        }
        etSearchCityContent.setHint("输入关键字搜索城市/乡镇");
        Log.w("dkk", "城市列表大小：" + fragmentSize);
        if (fragmentSize <= 0) {
            backIv.setVisibility(View.GONE);
        } else {
            backIv.setVisibility(View.VISIBLE);
        }
        backIv.setOnClickListener(this);
        // The adapter must be created before initSearchListener attaches the listeners that use
        // it.
        initSearchResultCities();
        replaceFragment();

        initSearchListener();

        initLocation();

        requestHomeTopBannerAd();
    }

    @Override
    public void setStatusBar() {
        StatusBarColorHelper.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtils.setStatusBarDarkMode(this, true, isUseFullScreenMode());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields.
        DaggerAddCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * 定位回调监听listener
     */
    public FinishActivityListener mAddListener = new FinishActivityListener() {
        @Override
        public void finishActivity() {
            // Passed to startLocation so that the location service can close this screen through
            // it.
            finish();
        }

    };

    private void initLocation() {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts location only when request code 1356 comes back with result code 0, which is
        // Activity.RESULT_CANCELED.
        if (requestCode == 1356 && resultCode == 0) {
            EdSubDelegateService.getInstance().startLocation(AddCityActivity.this, mAddListener);
        }
    }


    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: ");
        // BackHandlerHelper gets the press first. Only when it declines does this screen decide:
        // with no followed city it applies the double-press exit, otherwise it leaves normally.
        if (!BackHandlerHelper.handleBackPress(this)) {
            Log.d(TAG, "onBackPressed: 退出城市选择页");
            if (!hasAttentionedCity()) {
                checkExit();
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            Log.d(TAG, "onOptionsItemSelected: ");

            // The toolbar home button follows the same rules as onBackPressed. After finish() the
            // call still falls through to super and returns its result.
            if (BackHandlerHelper.handleBackPress(this)) {
                return true;
            } else {
                Log.d(TAG, "onOptionsItemSelected->1111: ");
                if (!hasAttentionedCity()) {
                    checkExit();
                    return true;
                }

                finish();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddLocationEvent(AddLocationEvent event) {

        // Each AddLocationEvent, delivered on the main thread, starts location with the listener
        // that finishes this activity.
        EdSubDelegateService.getInstance().startLocation(this, mAddListener);
    }


    //--------------------------------点击事件------------------------------------
    @OnClick(3149)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_search_city_clear) {
            // Clearing the text fires onTextChanged with empty text, which already hides the
            // panels and clears the data; clearSearchData then runs a second time.
            etSearchCityContent.getText().clear();
            clearSearchData();
        }
    }

    @Override
    public void onClick(View v) {
        // A click on the back text view records the back statistic, then takes the same path as
        // the toolbar home button.
        if (v.getId() == backIv.getId()) {
            //埋点
            NPStatisticHelper.backClick("addctiy_page");
            if (!BackHandlerHelper.handleBackPress(this)) {
                Log.d(TAG, "onOptionsItemSelected->1111: ");
                if (!hasAttentionedCity()) {
                    checkExit();
                    return;
                }
                finish();
            }
        }
    }

    /**
     * 更新搜索到的结果
     *
     * @param searchResult
     */
    @Override
    public void setSearchCityDatas(String searchContent, List<SearchCityResponseEntity> searchResult) {

        // A null or empty result shows the no-result hint. Otherwise the adapter gets the query
        // along with the results, and the list scrolls to the top so each new query starts at its
        // first match.
        if (null == searchResult || searchResult.size() == 0) {
            searchCityResult.setVisibility(View.GONE);
            noSearchCityHint.setVisibility(View.VISIBLE);
        } else {
            searchCityResult.setVisibility(View.VISIBLE);
            noSearchCityHint.setVisibility(View.GONE);
            citySearchResultAdapter.setData(searchContent, searchResult);
            searchResultRecycle.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
    }

    @Override
    public void killMyself() {
        // Close requests from the presenter end here.
        finish();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();

        //埋点
        NPStatistic.onViewPageEnd("addctiy_page", PageIdInstance.getInstance().getLastPageId());
        // Ends the page statistic and hides the keyboard on every pause, balancing the start in
        // onResume.
        CityKeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        //埋点
        PageIdInstance.getInstance().setPageId("addctiy_page");
        NPStatistic.onViewPageStart("addctiy_page");
        isNetworkAvailable();
        // On every resume, not only the first start, the network state is rechecked and the
        // keyboard is reopened if the launch extra asked for it.
        if (isShowSoftKeyBoard) {
            CityKeyboardUtils.showSoftInput(etSearchCityContent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location, dismisses any exit dialog so it does not outlive the window, and drops
        // the fragment reference.
        EdSubDelegateService.getInstance().destroyLocation();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (zxAddCityFragment != null) {
            zxAddCityFragment = null;
        }
    }
}
