// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): binds a holder's ButterKnife
// fields to the views of its item view.
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
