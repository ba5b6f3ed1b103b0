/*
 * Sets up Umeng analytics and sharing, plus WeChat registration, through one shared object whose
 * setters return it for chaining, e.g. getInstance().init(ctx, key).setDebugMode(true). Platform
 * keys go to Umeng's PlatformConfig. onActivityResult2 passes share results back to Umeng.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class ThirdPartySdkInitializer {

    public static ThirdPartySdkInitializer instance;

    public static ThirdPartySdkInitializer getInstance() {
        if (instance == null) {
            instance = new ThirdPartySdkInitializer();
        }
        return instance;
    }

    //umeng 第三方
    public ThirdPartySdkInitializer init(Context context,String appKey) {
        // Uses the phone device type, with no channel and no push secret.
        return initUmeng(context, appKey,  null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    //umeng 第三方
    public ThirdPartySdkInitializer initUmeng(Context context,String appKey,String channel,int deviceType,String pushSecret) {
        UMConfigure.init(context, appKey,  channel, deviceType, pushSecret);
        // Page statistics are collected in LEGACY_AUTO mode after every init.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        return instance;
    }

    //注册微信
    public ThirdPartySdkInitializer registerWeChat(Context context,String wxAppId) {

        // The third argument turns on the SDK's signature check; the same id is then registered
        // with WeChat.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        wxapi.registerApp(wxAppId);
        return this;
    }

    //umeng
    public ThirdPartySdkInitializer setDebugMode(boolean debug) {
        // Passing false changes nothing and leaves the current log and encryption settings as they
        // are.
        if (debug) {
            //打开日志
            UMConfigure.setLogEnabled(true);
            //关闭日志加密
            UMConfigure.setEncryptEnabled(false);
        }
        return this;
    }

    //umeng qq
    public ThirdPartySdkInitializer setQqFileProvider(String provider) {
        // For example, provider "pkg" becomes "pkg.fileprovider", so callers pass the authority
        // prefix without the suffix.
        String qqZoneFileProvider = provider + ".fileprovider";
        PlatformConfig.setQQFileProvider(qqZoneFileProvider);
        return instance;
    }

    //umeng QQZONE
    public ThirdPartySdkInitializer setQqZone(String qqZoneAppId,String qqZoneAppKey) {
        PlatformConfig.setQQZone(qqZoneAppId, qqZoneAppKey);
        return instance;
    }

    //umeng weixin
    public ThirdPartySdkInitializer setWeixin(String weixinAppId,String weixinAppKey,String weixinFileProvider) {
        PlatformConfig.setWeixin(weixinAppId, weixinAppKey);
        // Unlike the QQ provider, the WeChat file provider is used exactly as given, with no
        // suffix added.
        PlatformConfig.setWXFileProvider(weixinFileProvider);
        return instance;
    }

    //umeng sina
    public ThirdPartySdkInitializer setSinaWeibo(String sinaAppId,String sinaAppsecret,String sinaRedirectUrl) {
        PlatformConfig.setSinaWeibo(sinaAppId, sinaAppsecret, sinaRedirectUrl);
        return instance;
    }

    //umeng 分享回调
    public void onActivityResult2(Context context, int requestCode, int resultCode, @Nullable Intent data) {
        // Forwarded from the hosting Activity's onActivityResult so Umeng can handle the results
        // of share and login screens.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }
}
