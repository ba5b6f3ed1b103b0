/*
 * Click statistic for the edit-city page, passed to NPStatisticHelper with an empty second
 * argument.
 */
package com.quatatec.statistic;

import com.quatatec.statistic.xnplus.NPStatisticHelper;

/**
 * 编辑城市页统计
 */
public class EditcityPageStatisticUtil {
    public static void editcityClick(String content) {
        NPStatisticHelper.editcityClick(content, "");
    }
}
