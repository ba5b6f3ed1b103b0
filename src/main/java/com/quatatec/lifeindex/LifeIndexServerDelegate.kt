/*
 * IProvider contract that callers fetch through the router; the detail call needs code, name and
 * source strings.
 */
package com.quatatec.lifeindex

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 生活指数服务：列表页和详情页
 */
interface LifeIndexServerDelegate : IProvider {
    fun goToLifeDetailActivity(context: Context, livingCode: String, livingName: String, source: String)

    fun goToLifeListActivity(context: Context)
}
