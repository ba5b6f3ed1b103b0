package com.comm.widget.customer;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab navigator of the pagers (day tabs, news channels).
 */
public class NewCommonNavigator extends CommonNavigator {

    public NewCommonNavigator(Context context) {
        super(context);
    }
}
