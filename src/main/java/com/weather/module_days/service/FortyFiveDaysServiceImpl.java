/*
 * ARouter service that opens the 45-day page and passes the caller's source along as an intent
 * extra; init does nothing.
 */
package com.weather.module_days.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.fortyfive.FortyFiveDaysService;
import com.weather.module_days.mvp.ui.activity.FortyFiveDaysActivity;

/**
 * Other modules look this implementation up by this route path.
 */
@Route(path = "/fortyFiveDays/service")
public class FortyFiveDaysServiceImpl implements FortyFiveDaysService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void turnToFortyFiveDaysPage(Context context, String source) {
        // With a null context nothing opens.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FortyFiveDaysActivity.class);
        intent.putExtra(FortyFiveDaysActivity.EXTRA_SOURCE, source);
        // A context that isn't an Activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
