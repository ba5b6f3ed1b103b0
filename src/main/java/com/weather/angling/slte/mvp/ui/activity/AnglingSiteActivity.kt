/*
 * Shows a fishing-site screen. initData asks the presenter for "fish_farm" data, and the presenter
 * answers through setAnglingSiteData, which toggles the error view and builds the list rows. The
 * rows are the site entry at dataIndex, an ad marker and a news holder, and the holder is dropped
 * when the news request reports empty. The system back key and the title back button both go
 * through dealFinish. onResume and onPause report page start and end under "fish_page".
 */
package com.weather.angling.slte.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.AdLibService
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.helper.RequestParamHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.empty.JkStatusView
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.galnenix.weather.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.weather.angling.slte.bean.AnglingSiteBean
import com.weather.angling.slte.mvp.adpater.AnglingSiteAdapter
import com.weather.angling.slte.mvp.contract.AnglingSiteContract
import com.weather.module_days.di.module.AnglingSiteModule
import com.weather.module_days.mvp.presenter.AnglingSitePresenter
import com.quatatec.snews.listener.SingleNewsRequestListener
import com.quatatec.statistic.xnplus.NPStatistic
import com.quatatec.statistic.xnplus.NPStatisticHelper
import com.quatatec.statistic.xnplus.PageIdInstance

import unnamed.ActivityComponentBuilder
import unnamed.AdItemModel
import unnamed.AdListener
import unnamed.AdRequest2
import unnamed.AdResponseData
import unnamed.NewsHolderBean
import unnamed.PageSourceHelper
import unnamed.PlugsService
import unnamed.StatusBarColorHelper
import unnamed.StatusRetryListener
import unnamed.StatusViewHelper

class AnglingSiteActivity :
    BaseBusinessPresenterActivity<AnglingSitePresenter?>(),
    AnglingSiteContract.View {
    private var mAnglingSiteBean: AnglingSiteBean? = null
    private var mAnglingSiteAdapter: AnglingSiteAdapter? = null
    /**
     * Index into the fish_farm list of the one site shown; setData reads it with !!, so it must
     * stay non-null and within the list size or get throws.
     */
    private var dataIndex: Int? = 0
    /**
     * Adapter rows in order: site, ad marker, news holder. setData clears and refills it, and the
     * empty-news callback removes the holder from it.
     */
    private var mDataInfoList: MutableList<AdItemModel> = java.util.ArrayList()
    private var middleTitle: String? = null
    /**
     * Resolved through ARouter on first access only; the type is nullable, so callers go through
     * ?. and skip the call when it is null.
     */
    private val adLibService: AdLibService? by lazy {
        ARouter.getInstance().navigation(AdLibService::class.java)
    }
    private var isNewsTitle = false
    private var newsHolderBean: NewsHolderBean? = null
    /**
     * Looked up lazily on first use, after the layout from initView is set; !! throws if the id is
     * absent from that layout.
     */
    private val commonTitleLayout by lazy { findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!! }
    private val agriculture_recyclerview by lazy { findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview)!! }
    private val jkStatusView by lazy { findViewById<JkStatusView>(R.id.jkStatusView)!! }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_angling_site
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarColorHelper.setStatusBarTransparent(this)
        StatusBarColorHelper.setStatusBarDarkMode(this)
        requestApiData()
        // The title starts empty and white on a transparent bar. When not opened from home it
        // shows the intent's "name" extra, and setData replaces it with the site name.
        commonTitleLayout.setMiddleTitle("").setLeftBackColor(R.color.white).setMiddleTitleColor(R.color.white)
            .setBgColor(R.color.public_color_transparent)
            .setSpecialLeftFinish(object : CommonTitleLayout.SpecialLeftFinishListener {
                override fun specialLeftOption() {
                    // The back-click statistic is sent only outside news-title mode.
                    if (!isNewsTitle) {
                        NPStatisticHelper.backClick("fish_page")
                    }
                    dealFinish()
                }
            })
        if (!PageSourceHelper.isFromHome(this)) {
            commonTitleLayout.setMiddleTitle(getIntent().getStringExtra("name"))
        }
        initListener()
    }

    /**
     * In news-title mode, back scrolls the list to the top instead of closing the screen.
     */
    private fun dealFinish() {
        if (isNewsTitle) {
            agriculture_recyclerview.scrollToPosition(0)
        } else {
            finish()
        }
    }

    private fun initListener() {
        // Without the plugin, no child list is supplied and the parent list scrolls on its own;
        // with it, the parent gets the news child list registered under "news_angling_flag".
        if (PlugsService.getInstance().plugin != null) {
            agriculture_recyclerview.setEnableListener(object : ParentRecyclerView.EnableListener {
                public override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                    return PlugsService.getInstance().getChildRecyclerView("news_angling_flag")
                }
            })
        }
        // Error retry and empty retry both re-run the same data request.
        StatusViewHelper.getInstance().attach(this, jkStatusView, object : StatusRetryListener() {
            public override fun errorRetryClick() {
                requestApiData()
            }

            public override fun emptyRetryClick() {
                //空页面点击事件
                requestApiData()
            }
        })
        //显示title布局
        StatusViewHelper.getInstance().showTopBar(true, jkStatusView)
    }

    //标题栏右侧广告
    private fun initTitleAd(rightAdContainer: FrameLayout?) {
        rightAdContainer?.let {
            val adRequest = AdRequest2().setActivity(this).setAdPosition("yixin_fish_title")
            adLibService?.loadAd(adRequest, object : AdListener {
                override fun onAdError(model: AdResponseData<*>?, errorCode: Int, errorMsg: String?) {
                    it.visibility = View.GONE
                }

                override fun onAdSuccess(model: AdResponseData<*>?) {
                    if (model?.getView() != null) {
                        it.visibility = View.VISIBLE
                        it.removeAllViews()
                        it.addView(model.getView())
                    }
                }

                override fun onAdClicked(model: AdResponseData<*>?) {}

                override fun onAdClose(model: AdResponseData<*>?) {}

                override fun onAdExposed(model: AdResponseData<*>?) {}
            })
        }
    }

    private fun requestApiData() {
        val requestParam: Map<String, String> = RequestParamHelper.get().getRequestParam()
        // Nothing is requested while mPresenter is still null, and the status view keeps its
        // state.
        mPresenter?.getAnglingSiteData("fish_farm", requestParam)
    }

    override fun setAnglingSiteData(anglingSiteBean: AnglingSiteBean?) {
        // A null result shows the error view and keeps the previous mAnglingSiteBean; a non-null
        // one hides the error view and rebuilds the rows.
        if (anglingSiteBean == null) {
            StatusViewHelper.getInstance().setErrorVisible(true, jkStatusView)
            return
        }
        StatusViewHelper.getInstance().setErrorVisible(false, jkStatusView)
        mAnglingSiteBean = anglingSiteBean
        setData()
    }

    private fun setData() {
        // Lets the status view show its empty state; a null or empty list then returns before the
        // title or adapter are touched.
        StatusViewHelper.getInstance()
            .checkListEmpty(mAnglingSiteBean!!.getFish_farm(), jkStatusView)
        if (mAnglingSiteBean!!.getFish_farm().isNullOrEmpty()) {
            return
        }
        middleTitle = mAnglingSiteBean!!.getFish_farm().get(dataIndex!!).getName()
        commonTitleLayout.setMiddleTitle(middleTitle)
        //判断集合数量。
        if (mDataInfoList.size > 0) {
            mDataInfoList.clear()
        }
        mDataInfoList.add(mAnglingSiteBean!!.getFish_farm().get(dataIndex!!))
        //添加广告标识
        mDataInfoList.add(
            CommItemADBean(
                "yixin_fish_fishspace"
            )
        )
        // Kept in a field so the empty-news callback removes this same instance.
        newsHolderBean = NewsHolderBean()
        mDataInfoList.add(newsHolderBean!!)
        // A new adapter is built and attached on every setData call, wrapping the same
        // mDataInfoList.
        mAnglingSiteAdapter = AnglingSiteAdapter(
            this,
            mDataInfoList,
            supportFragmentManager,
            lifecycle
        )
        agriculture_recyclerview.initLayoutManager(this)
        agriculture_recyclerview.setAdapter(mAnglingSiteAdapter)
        mAnglingSiteAdapter?.setSingleNewsRequestListener(object :
            SingleNewsRequestListener {
            override fun requestDataEmpty(isEmpty: Boolean) {
                // On empty news the holder row is removed and the full list is pushed back into
                // the adapter, leaving two rows: site and ad.
                if (isEmpty) {
                    mDataInfoList.remove(newsHolderBean!!)
                    mAnglingSiteAdapter!!.replace(mDataInfoList)
                    mAnglingSiteAdapter!!.notifyDataSetChanged()
                }
            }
        })
    }


    public override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the activity component from the app component and an AnglingSiteModule bound to
        // this view, then injects this activity.
        ActivityComponentBuilder.getInstance()
            .appComponent(appComponent)
            .activityModule(AnglingSiteModule(this))
            .build()
            .inject(this)
    }

    public override fun showLoading() {}
    public override fun hideLoading() {}
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onBackPressed() {
        dealFinish()
    }

    override fun onPause() {
        super.onPause()
        // Closes the view started in onResume, tagged with the last page id from PageIdInstance.
        NPStatistic.onViewPageEnd(
            "fish_page",
            PageIdInstance.getInstance().getLastPageId()
        )
    }

    override fun onResume() {
        super.onResume()
        //进入页面时上报页面浏览事件
        NPStatistic.onViewPageStart("fish_page")
        //设置当前页面id
        PageIdInstance.getInstance().setPageId("fish_page")
        // Lets the adapter refresh its ad views on return; nothing runs before the first data has
        // built an adapter.
        mAnglingSiteAdapter?.VisibleAdView()
    }
}
