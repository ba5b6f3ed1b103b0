/*
 * Declares the contract, exposed as a router provider, through which other modules set up the ad
 * SDK, request ads and hook into its dialogs and events.
 */
package com.comm.ads.lib;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.core.commbean.listener.IUnitaryListener;
import com.comm.ads.lib.bean.InitParamModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.OpenOrInstallListener;

public interface AdLibService extends IProvider {

    List<Class> getAdClasses();

    void initAdSdk(InitParamModel initParamModel);

    Fragment getDrawFeedFragment();

    void loadAd(AdRequest2 adRequest2, AdListener adListener);

    void showOpenOrInstallDialog(@Nullable OpenOrInstallListener listener);

    /**
     * Takes a boxed Boolean that the implementation unboxes, so callers must not pass null.
     */
    void setShowWhenLocked(Boolean isShow);

    void registerUnitaryListener(IUnitaryListener listener);

    void setAdLogEnabled(boolean enable);

}
