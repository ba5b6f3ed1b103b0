/*
 * Serializable average, minimum and maximum triple.
 */
package com.comm.common_res.entity

import java.io.Serializable

data class Aqi(
        /** 平均值  */
        var avg:Float,
        /** 最小值  */
        var min:Float,
        /** 最大值  */
        var max:Float,
):Serializable
