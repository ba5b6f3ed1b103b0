/*
 * Ad list item exposing its position and view type through AdItemModel overrides.
 */
package com.comm.common_res.entity

import kotlin.jvm.JvmField

import unnamed.AdItemModel

data class CommItemADBean(
    var adPositon: String,
    val adType: Int = TYPE_AD_FIRST

) : AdItemModel() {

    override fun getAdPosition(): String {
        return adPositon
    }

    override fun getViewType(): Int {
        return adType
    }

    companion object {
        /**
         * These constants are mutable static fields, and the default adType is read when each item
         * is built.
         */
        @JvmField
        var TYPE_AD_FIRST = 666

        @JvmField
        var TYPE_AD_SECOND = 667

        @JvmField
        var TYPE_AD_THIRD = 668

        @JvmField
        var TYPE_AD_FOURTH = 669




    }

}
