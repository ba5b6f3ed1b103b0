// Stand-in for the ad configuration service (the maker's ad-config module and its server, not in
// the first commit): ad services are not rebuilt. The positions' configuration is read from the
// app's local config asset (a JSON object whose adList holds CommAdBean entries); a config request
// answers from it. A position is open when its entry says so (isOpenAd 1) and the user has not
// closed its ad since the last reset.
package com.comm.ads.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.core.commbean.AdCode
import com.comm.ads.core.commbean.CommAdBean
import com.google.gson.Gson
import unnamed.ConfigCallback

@Route(path = "/adConfig/server", name = "广告配置")
class AdConfigServiceImpl : AdConfigService {
    private class Config {
        var adList: List<CommAdBean>? = null
    }

    private val gson = Gson()
    private val positions = HashMap<String, CommAdBean>()
    private val closed = HashSet<String>()

    override fun init(context: Context?) {
        if (context != null) {
            loadLocalConfig(context, "ad_config_js.json")
        }
    }

    override fun loadLocalConfig(context: Context, fileName: String) {
        val json = try {
            context.assets.open(fileName).use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            return
        }
        val config = gson.fromJson(json, Config::class.java) ?: return
        positions.clear()
        config.adList?.forEach { bean -> bean.adPosition?.let { positions[it] = bean } }
    }

    override fun requestAdConfig(context: Context?, params: String, configListener: ConfigCallback) {
        if (positions.isEmpty()) {
            configListener.onFailure(AdCode.CODE_LOCAL_CONFIG_EMPTY.code, AdCode.CODE_LOCAL_CONFIG_EMPTY.description)
        } else {
            configListener.onSuccess()
        }
    }

    /** A fresh copy each time: a request uses up the ad sources of the bean it gets. */
    override fun getAdConfig(positionId: String?): CommAdBean? =
        positions[positionId]?.let { gson.fromJson(gson.toJson(it), CommAdBean::class.java) }

    override fun isOpenAd(adPosition: String?): Int {
        val bean = positions[adPosition] ?: return AdCode.CODE_NO_CONFIG.code
        return if (!bean.isOpen || closed.contains(adPosition)) AdCode.CODE_AD_CLOSE.code else AdCode.CODE_SUCCESS.code
    }

    override fun isOpenForPosition(positionId: String?): Boolean = isOpenAd(positionId) == AdCode.CODE_SUCCESS.code

    override fun addCloseAd(adPostion: String?) {
        adPostion?.let { closed.add(it) }
    }

    override fun resetCloseAd() {
        closed.clear()
    }
}
