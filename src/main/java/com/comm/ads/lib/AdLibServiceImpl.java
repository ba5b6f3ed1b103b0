/*
 * Forwards most ad-library calls to static entry points of the underlying ad SDKs and keeps no
 * state of its own. Methods that take a listener wrap it in the SDK's own callback type and
 * forward each callback. They check for null on every call, so a missing listener turns the
 * callbacks into no-ops. The lock-screen setter also switches on the SDK's permission settings
 * before it looks at its flag.
 */
package com.comm.ads.lib;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.comm.ads.core.commbean.listener.IUnitaryListener;
import com.comm.ads.lib.bean.InitParamModel;
import com.valrivel.assemadalliance.youlianghui.appinstall.IAppOpenOrInstallListener;
import com.valrivel.assemadproxy.MidasAdSdk;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdListener;
import unnamed.AdLogger;
import unnamed.AdRequest2;
import unnamed.AdSdkFacade;
import unnamed.OpenOrInstallListener;

/**
 * 类描述：广告服务类
 */
@Route(path = "/adLib/server" , name = "广告业务逻辑")
public class AdLibServiceImpl implements AdLibService {

    @Override
    @NotNull
    public List<Class> getAdClasses() {
        // Returns a fresh empty list on every call, so a caller that changes it does not affect
        // later results.
        return new ArrayList<Class>();
    }

    /**
     * Nothing is prepared when the router creates this provider; SDK setup waits for an explicit
     * initAdSdk call.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void initAdSdk(InitParamModel initParamModel) {
        AdSdkFacade.initSdk(initParamModel);
    }

    @Override
    public Fragment getDrawFeedFragment() {
        return MidasAdSdk.getDrawFeedFragment();
    }

    @Override
    public void loadAd(@Nullable AdRequest2 adRequest2, @Nullable AdListener adListener) {
        AdSdkFacade.loadAd(adRequest2, adListener);
    }

    @Override
    public void showOpenOrInstallDialog(@Nullable OpenOrInstallListener listener) {
        // Adapts the caller's listener to the SDK's install callback; the null checks let a caller
        // trigger the dialog without observing it.
        MidasAdSdk.loadOpenOrInstallAppDialog(new IAppOpenOrInstallListener() {
            @Override
            public void NoAppInstall(int type) {
                if (listener != null) {
                    listener.NoAppInstall(type);
                }
            }

            @Override
            public void showOpenOrInstallApp() {
                if (listener != null) {
                    listener.showOpenOrInstallApp();
                }
            }
        });
    }

    @Override
    public void setShowWhenLocked(Boolean isShow) {
        // These four permission switches are set on every call, whatever isShow is. Only the
        // canLpShowWhenLocked call depends on the flag, and false leaves that setting untouched
        // rather than turning it off.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        if (isShow) {
            AppActivity.canLpShowWhenLocked(true);
        }
    }

    @Override
    public void registerUnitaryListener(IUnitaryListener listener) {
        // The fully qualified name keeps the SDK's listener interface apart from this module's
        // same-named one; each callback is forwarded only when a listener was given.
        MidasAdSdk.registerUnitaryListener(new com.valrivel.assemadbase.impl.IUnitaryListener() {
            @Override
            public void onConfirmExit() {
                if (listener != null) {
                    listener.onConfirmExit();
                }
            }

            @Override
            public void onContinueBrowsing() {
                if (listener != null) {
                    listener.onContinueBrowsing();
                }
            }
        });
    }

    @Override
    public void setAdLogEnabled(boolean enable) {
        AdLogger.setLogEnabled(enable);
    }
}
