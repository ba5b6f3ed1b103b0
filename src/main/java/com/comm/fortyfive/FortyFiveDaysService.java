package com.comm.fortyfive;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Opens the 45-day forecast page; source names the page it was opened from. */
public interface FortyFiveDaysService extends IProvider {
    void turnToFortyFiveDaysPage(Context context, String source);
}
