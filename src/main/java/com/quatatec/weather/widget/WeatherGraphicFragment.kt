/*
 * Home card that shows one of four image layers and opens the full graphic page when tapped.
 * refreshData stores the four image sets and the description, then redraws. It can run before the
 * view exists, as newInstance does; showData then finds null views, and onCreateView draws the
 * stored data later. selectIndex is set by the tab callback and chooses both the layer that
 * showImage draws and the checked key that openGraphicPage passes on.
 */
package com.quatatec.weather.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.galnenix.weather.R
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages
import com.quatatec.service.weathergraphic.WeatherGraphicService

/**
 * 首页气象图卡片：降水、温度、风力、湿度四个图层，显示选中图层的最新一帧；点击打开气象图页面
 */
class WeatherGraphicFragment : Fragment() {
    private var waterEntity: MinutelyShowerImages? = null
    private var tempEntity: MinutelyShowerImages? = null
    private var windEntity: MinutelyShowerImages? = null
    private var humidityEntity: MinutelyShowerImages? = null
    private var desc: String? = null
    private var onItemClick: ((() -> Unit) -> Unit)? = null
    private var selectIndex = 0

    private var tabView: HomeHealthTabView? = null
    private var imageView: ImageView? = null
    private var descView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.weather_graphic_fragment, container, false)
        tabView = view.findViewById(R.id.weather_graphic_tab)
        imageView = view.findViewById(R.id.weather_graphic_image)
        descView = view.findViewById(R.id.weather_graphic_desc)
        tabView?.let { tab ->
            TAB_NAMES.forEachIndexed { i, name -> tab.viewList[i].text = name }
            // selectIndex outlives the view, so a recreated view restores the last selection.
            tab.setSelectItem(selectIndex)
            tab.callback = { index ->
                selectIndex = index
                showImage()
            }
        }
        view.setOnClickListener { openGraphicPage() }
        imageView?.setOnClickListener { openGraphicPage() }
        // Draws any data that arrived before the view was inflated.
        showData()
        return view
    }

    fun refreshData(
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?
    ) {
        this.waterEntity = waterEntity
        this.tempEntity = tempEntity
        this.windEntity = windEntity
        this.humidityEntity = humidityEntity
        this.desc = desc
        showData()
    }

    private fun showData() {
        descView?.text = desc ?: ""
        showImage()
    }

    private fun showImage() {
        val image = imageView ?: return
        // Index 3, or any other value, falls through to humidity; for example, index 1 shows the
        // temperature layer.
        val images = when (selectIndex) {
            0 -> waterEntity
            1 -> tempEntity
            2 -> windEntity
            else -> humidityEntity
        }?.images
        // The last frame is taken as the newest. A null entity, a null list or an empty list all
        // give a null url.
        val url = images?.lastOrNull()?.url
        if (url.isNullOrEmpty()) {
            // Clearing the image stops the previous layer's picture from staying on screen when
            // the new layer has no frame.
            image.setImageDrawable(null)
        } else {
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(url).into(image)
        }
    }

    private fun openGraphicPage() {
        // There is no context once the fragment is detached, so taps then do nothing.
        val context = context ?: return
        // CHECKED follows the tab order, so selectIndex must stay within 0 to 3 or this throws.
        val checked = CHECKED[selectIndex]
        // Navigation is wrapped in a lambda so that onItemClick can choose when to run it; a null
        // service from ARouter makes it do nothing.
        val open: () -> Unit = {
            ARouter.getInstance().navigation(WeatherGraphicService::class.java)
                ?.turnToWeatherGraphicPage(context, checked)
        }
        // invoke returns Unit, never null, so open() runs directly only when no onItemClick was
        // given. Otherwise the callback decides whether to call open.
        onItemClick?.invoke(open) ?: open()
    }

    companion object {
        private val TAB_NAMES = arrayOf("降水", "温度", "风力", "湿度")
        private val CHECKED = arrayOf("checked_water", "checked_temp", "checked_wind", "checked_humidity")

        fun newInstance(
            waterEntity: MinutelyShowerImages?,
            tempEntity: MinutelyShowerImages,
            windEntity: MinutelyShowerImages,
            humidityEntity: MinutelyShowerImages,
            desc: String?,
            onItemClick: ((() -> Unit) -> Unit)? = null
        ): WeatherGraphicFragment {
            val fragment = WeatherGraphicFragment()
            // The view does not exist yet, so this only stores the data.
            fragment.refreshData(waterEntity, tempEntity, windEntity, humidityEntity, desc)
            fragment.onItemClick = onItemClick
            return fragment
        }
    }
}
