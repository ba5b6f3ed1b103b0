/*
 * Binds string image URLs to banner pages. Each page inflates the banner item layout, sizes its
 * ImageView through AdViewSizer using a 50dp value converted to pixels, and then loads the URL as
 * a rounded image with a 5 corner value and a grey placeholder drawable.
 */
package com.weather.angling.slte.mvp.adpater

import android.content.Context
import android.widget.ImageView

import com.galnenix.weather.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import unnamed.AdImageLoader
import unnamed.AdViewSizer
import unnamed.DensityUtils

class BannerTopAdapter(mContext: Context) : BaseBannerAdapter<String?>() {
    private val mContext: Context
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.angling_bannr_item
    }

    override fun bindData(
        holder: BaseViewHolder<String?>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // A null URL leaves the page as it is, so the view keeps whatever it already shows; holder
        // is only dereferenced once data is known to be non-null.
        if (data != null) {
            val imageView = holder!!.findViewById<ImageView>(R.id.ivBarTop)
            AdViewSizer.applyAspectRatio(
                mContext,
                imageView,
                DensityUtils.dp2px(mContext, 50f)
            )
            AdImageLoader.loadRoundedImage(
                mContext,
                imageView,
                data,
                R.drawable.bg_e8e8e8_defalut_5,
                5
            )
        }
    }

    init {
        this.mContext = mContext
    }
}
