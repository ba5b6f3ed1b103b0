/*
 * Opens life-index screens through a service that ARouter looks up lazily, and applies a click
 * throttle to each call. The companion holds one helper, created on first use and returned by
 * get(). Each navigation method returns early on a fast click and does nothing when the lookup
 * gave null.
 */
package com.pelvivel.galnenix.weather.helper.life

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.lifeindex.LifeIndexServerDelegate
import unnamed.ClickThrottle

class LifeIndexHelper private constructor() {

    companion object {
        val lifeIndexService: LifeIndexServerDelegate? by lazy {
            ARouter.getInstance().navigation(LifeIndexServerDelegate::class.java)
        }

        /**
         * The getter fills the field on first read and never returns null, so the !! in get()
         * cannot fail; get() is its only reader and is synchronized on the companion.
         */
        private var instance: LifeIndexHelper? = null
            get() {
                if (field == null) {
                    field = LifeIndexHelper()
                }
                return field
            }

        @Synchronized
        fun get(): LifeIndexHelper {
            return instance!!
        }
    }

    fun goToLifeDetailActivity(context: Context, livingCode: String, livingName: String, source: String) {
        if (ClickThrottle.isFastClick()) return
        lifeIndexService?.goToLifeDetailActivity(context, livingCode, livingName, source)
    }

    fun goToLifeListActivity(context: Context) {
        if (ClickThrottle.isFastClick()) return
        lifeIndexService?.goToLifeListActivity(context)
    }
}
