/*
 * Builds the OkHttp request headers for API calls. buildHeaders adds device, app and account
 * fields, plus a signature over the area code, one shared timestamp, a key from AuthKeyProvider
 * and the URL path; buildSimpleHeaders adds a shorter fixed set. Device and app values come from
 * static getters that cache into static fields, and the weather delegate that supplies the area
 * code is found through ARouter. getInstance creates one instance on its first call and returns
 * that same instance afterwards.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

import okhttp3.Headers;

public class ApiHeaders {
    public WeatherServerDelegate weatherDelegate;
    /**
     * Each cache is filled by its getter and fetched again on every call while it is still empty
     * or null.
     */
    public static String uuidCache = "";
    public static String phoneModelCache = "";
    public static String packageNameCache = "";
    public static String languageCache = "";
    public static String versionNameCache;

    public static ApiHeaders instance;
    public static ApiHeaders getInstance() {
        if (instance == null) {
            instance = new ApiHeaders();
        }
        return instance;
    }

    public static String getLanguage() {
        if (TextUtils.isEmpty(languageCache)) {
            languageCache = DeviceInfo.getLanguage();
        }
        return languageCache;
    }

    public static String getPackageName() {
        if (TextUtils.isEmpty(packageNameCache)) {
            packageNameCache = AppInfoUtil.getPackageName();
        }
        return packageNameCache;
    }

    public static String getPhoneModel() {
        if (TextUtils.isEmpty(phoneModelCache)) {
            phoneModelCache = DeviceInfo.getPhoneModel();
        }
        return phoneModelCache;
    }

    private String buildRequestId(long currentMils) {
        // Both arguments come from getAppId(), and the second also carries the millisecond time.
        // For example, app id X at 1000 ms gives "X$0" and "X$0$1000".
        return IdGenerator.createId(getAppId() + "$0", getAppId() + "$0$" + currentMils);
    }

    public static String getUuid() {
        if (TextUtils.isEmpty(uuidCache)) {
            try {
                // Any exception from the lookup is swallowed, which leaves the cache empty so the
                // next call tries again.
                uuidCache = DeviceUuid.getUuid();//设备uuid
            }catch (Exception e){}
        }
        return uuidCache;
    }

    public static String getVersionName() {
        if (TextUtils.isEmpty(versionNameCache)) {
            versionNameCache = AppInfoUtil.getVersionName();
        }
        return versionNameCache;
    }

    public Headers buildHeaders(String domainName, String urlPath) {
        Headers.Builder headers = new Headers.Builder();
        // The outer catch stops adding headers at the first exception but still returns the
        // headers added before it.
        try {
            // 基础信息：
            String deviceType = "Android";
            // One millisecond value feeds request-id, the signed text and the timestamp header, so
            // all three agree.
            long currentMils = System.currentTimeMillis();
            headers.add("Domain-Name", domainName);
            headers.add("Content-Type", "application/json;charset=utf-8");
            headers.add("request-id", buildRequestId(currentMils));
            headers.add("deviceType", deviceType);
            headers.add("os-version", "0");
            headers.add("uuid", getUuid());//设备uuid
            headers.add("device-id", DeviceIdHelper.getDeviceId());
            headers.add("sdk-version", DeviceInfo.getSdkVersion() + "");
            headers.add("phone-model", getPhoneModel());
            headers.add("net", XNNetworkUtils.getInstance().getNetworkType());
            // 签名信息：
            try {
                // 从天气服务获取当前城市地区码
                String currentAreaCode = "";
                // An exception anywhere in this inner block skips the rest of the signed headers,
                // but the headers after the block are still added. getCurrentCityInfo is called up
                // to three times here.
                if(getWeatherDelegate() != null && getWeatherDelegate().getCurrentCityInfo() != null){
                    // If getCurrentCityInfo returns null, the default area code below is used.
                    currentAreaCode = getWeatherDelegate().getCurrentCityInfo().getAreaCode();
                }

                // Used when there is no delegate, no city info or the city code is empty.
                if (TextUtils.isEmpty(currentAreaCode)) {
                    //赋予默认值
                    currentAreaCode = "c1101";
                }
                headers.add("area-code", currentAreaCode);
                // key
                String secretKey = AuthKeyProvider.getInstance().getAuthKey(AppContextHolder.getContext());
                // The signed text has the form
                // areaCode=<code>,timestamp=<ms>,secret=<key>,path=<path>, in this order.
                StringBuilder signBuilder = new StringBuilder();
                signBuilder.append("areaCode").append("=").append(currentAreaCode)
                .append(",").append("timestamp").append("=").append(currentMils)
                .append(",").append("secret").append("=").append(secretKey)
                .append(",").append("path").append("=").append(urlPath);
                String sign = SignUtil.sign(signBuilder.toString());
                headers.add("sign", sign);
                String channel = ChannelUtils.getChannel();
                headers.add("channel", channel);
                String channelParent = channel;
                // For any channel except the three listed, every digit is removed for the parent
                // channel, so "abc12" becomes "abc". The three listed channels are sent unchanged.
                if(!channel.equals("wt_360")&&!channel.equals("jwt_360")&&!channel.equals("fwt_360")){
                    channelParent= channel.replaceAll("[^\\D.]*","");
                }
                headers.add("channel-parent",channelParent);
                String phoneVersion = Build.VERSION.RELEASE;
                headers.add("phone-version", phoneVersion+"");
                //父版本号(只保留首位)
                int dotIndex = phoneVersion.indexOf(".");
                // Keeps only the part before the first dot and then appends .0. So release 10.0.1
                // becomes 10.0, and release 11 becomes 11.0.
                if(dotIndex !=-1){
                    phoneVersion=phoneVersion.substring(0,dotIndex);
                }
                headers.add("phone-version-parent", phoneVersion+".0");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            headers.add("version", getVersionName());
            headers.add("versionCode", AppInfoUtil.getVersionCode() + "");
            headers.add("app-name-code", "1");
            headers.add("timestamp", "" + currentMils);
            headers.add("GMT-TimeZone", "" + DateUtils2.getGmtTimeZone());
            headers.add("package-name", getPackageName());
            headers.add("app-id", getAppId());
            // Both values are read from SharedPrefs and are empty strings when unset.
            headers.add("access-token", SharedPrefs.getInstance().getString("access-token", ""));
            headers.add("customer-id", SharedPrefs.getInstance().getString("customer-id", ""));
            headers.add("env", "");
            headers.add("group", "");
            headers.add("platform-id", "");
            headers.add("source", "3");
            headers.add("language", getLanguage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return headers.build();
    }

    public Headers buildSimpleHeaders(String domainName) {
        // Unlike buildHeaders, nothing here is caught, so an exception from any lookup or from add
        // reaches the caller.
        Headers.Builder headers = new Headers.Builder();
        // 基础信息：
        String deviceType = "Android";
        long currentMils = System.currentTimeMillis();
        headers.add("Domain-Name", domainName);
        headers.add("Content-Type", "application/json;charset=utf-8");
        headers.add("request-id", buildRequestId(currentMils));
        headers.add("deviceType", deviceType);
        headers.add("os-version", "0");
        headers.add("uuid", getUuid());//设备uuid
        headers.add("sdk-version", DeviceInfo.getSdkVersion() + "");
        headers.add("phone-model", getPhoneModel());
        headers.add("flag", "0");
        headers.add("version", "1.0.0");
        return headers.build();
    }

    public String getAppId() {
        return "YOUR_APP_ID";//后台分配的appId
    }

    public String getEncodedValue() {
        return "amlrZXRpYW5xaQ==";
    }

    public WeatherServerDelegate getWeatherDelegate() {
        // The ARouter lookup is kept only once it returns non-null; a null result is looked up
        // again on the next call.
        if(weatherDelegate==null) {
            weatherDelegate=(WeatherServerDelegate) ARouter.getInstance().navigation(WeatherServerDelegate.class);
        }
        return weatherDelegate;
    }
}
