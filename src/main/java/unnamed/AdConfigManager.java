/*
 * Loads advertising configuration from a bundled asset file or from a remote endpoint and hands
 * the JSON to AdConfigParser. A single shared instance is reached through getInstance. The local
 * path is throttled to one accepted call per 500 ms, and it writes the stored copy only when the
 * asset holds more ad entries than the stored JSON. The remote path posts the ad position,
 * decrypts the returned data, parses it and saves it. If a stored id list exists, it then sends a
 * second request for those ids, whose decrypted result goes to parseSelfConfig.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.comm.ads.config.bean.ConfigBean;
import com.comm.ads.config.helper.AdMmkvHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @name AdConfigManager
 * @descriptions 广告配置管理器
 */

public class AdConfigManager {
    public  static final String                  LOG_TAG             = "comm_config";
    public  Gson                                 gson                = new Gson();
    public  ApiService                           apiService          = null;
    /**
     * Holds the SystemClock.elapsedRealtime value of the last call that passed the throttle in
     * loadLocalConfig; it starts at zero.
     */
    public  long                                 lastLocalLoadTime   = 0;
    public  AdConfigManager() {
        // The service is built eagerly here, and getApiService rebuilds it if the public field has
        // been set to null since.
        apiService = ServiceFactory.create(ApiService.class);
    }

    /**
     * Returns the size of the parsed adList, or 0 when parsing yields null or the list is null or
     * empty; for example, JSON whose adList has 3 entries gives 3.
     */
    private int getAdCount(String json) {
        int count = 0;
        ConfigBean configBean = JsonUtils.fromJson(json, ConfigBean.class);
        if (null == configBean) {
            return count;
        }

        List<ConfigBean.AdListBean> list = configBean.getAdList();
        if (null == list || list.isEmpty()) {
            return count;
        }

        return list.size();
    }

    /**
     * Holder idiom: the JVM creates the instance only when this class is first initialised,
     * normally on the first getInstance call.
     */
    public static class SingletonHolder {
        public static AdConfigManager instance = new AdConfigManager();
    }

    public static AdConfigManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 获取接口服务
     */
    private ApiService getApiService() {
        if (apiService == null) {
            apiService = ServiceFactory.create(ApiService.class);
        }

        return apiService;
    }

    /**
     * desc  : 加载本地广告配置
     */
    public void loadLocalConfig(Context mContext, String fileName) {
        try {
            // Calls within 500 ms of the last accepted one return without reading, e.g. last at
            // 10000, now 10300: 300 < 500, so the call is skipped.
            if ((SystemClock.elapsedRealtime() - lastLocalLoadTime) < 500) {
                return;
            }

            // The timestamp is set before the read, so a call that later stops at the count check
            // still starts a new 500 ms window.
            lastLocalLoadTime = SystemClock.elapsedRealtime();

            // A null or empty fileName falls back to the default asset name.
            String json = readAssetFile(mContext, TextUtils.isEmpty(fileName) ? "ad_config_zg.json" : fileName);
            String localConfig = AdMmkvStore.getInstance().getString2("KEY_CONFIG_LOCALDATA");

            // Only a strictly larger ad count replaces the stored data: asset 5 vs stored 5 keeps
            // the stored copy, while asset 5 vs stored 3 stores and parses the asset.
            int count = getAdCount(json);
            int localCount = getAdCount(localConfig);
            if (localCount >= count) {
                AdLogger.log("不更新本地广告配置");
                return;
            }

            // The stored copy is written before parsing, so it is kept even if parseAdConfig then
            // throws.
            AdMmkvStore.getInstance().putString2("KEY_CONFIG_LOCALDATA", json);
            AdConfigParser.parseAdConfig(json);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the buffer from available(), reads once, decodes as UTF-8, and returns null if opening
     * or reading throws IOException.
     */
    public static String readAssetFile(Context context, String fileName) {
        try {
            AssetManager assets = context.getAssets();
            InputStream input = assets.open(fileName);
            int length = input.available();
            byte[] bytes = new byte[length];
            input.read(bytes);
            input.close();
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 请求广告配置新
     */
    public void requestAdConfig2(Context mContext, String adPosition, @Nullable final ConfigCallback callback) {
        // A null context returns without calling the callback; the context is not used otherwise.
        if (null == mContext) {
            return;
        }
        final long startTime = System.currentTimeMillis();
        Log.e(LOG_TAG, "->requestAdConfig()");

        // The body is a one-key JSON object, e.g. {"adPosition":"home"}; Gson drops null values by
        // default, so a null position sends {}.
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("adPosition", adPosition);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(headMap));

        // The request runs on the IO scheduler, and every Observer method, including the parsing,
        // runs on the Android main thread.
        getApiService().requestAdConfig(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<String> response) {
                if (null == response) {
                    //请求失败
                    Log.e(LOG_TAG,"请求新 配置失败...");
                    if (null != callback) {
                        callback.onFailure(-1, "请求新 配置失败 response = null");
                    }
                    return;
                }

                // Only a successful response takes this branch; any other response falls through
                // to the fallback handling below.
                if (response.isSuccess()) {
                    String data = response.getData();
                    if (TextUtils.isEmpty(data)) {
                        //请求失败
                        Log.e(LOG_TAG, "请求新 配置失败 data = null...");
                        if (null != callback) {
                            callback.onFailure(-1, "请求新 配置失败 data = null");
                        }
                        return;
                    }
                    //请求成功
                    Log.w(LOG_TAG, "请求新 配置成功...");
                    Log.w(LOG_TAG, "新 配置密文: " + data);
                    //解密数据
                    String decrypted = CryptoUtils.decrypt(data);
                    // An empty decrypt result is treated as a decryption failure and reported with
                    // code -1.
                    if (TextUtils.isEmpty(decrypted)) {
                        //解密失败
                        Log.e("jdoe", "请求新 配置失败...");
                        if (null != callback) {
                            callback.onFailure(-1, "请求新 配置失败 解密数据异常");
                        }
                        return;
                    }
                    Log.w(LOG_TAG, "新 配置明文: " + decrypted);
                    //解密成功 -》直接处理请求结果
                    Log.e(LOG_TAG, "请求广告配置新接口->requestAdConfig(),成功耗时：" + (System.currentTimeMillis() - startTime));

                    // The plaintext is parsed first and then saved through AdMmkvHelper, apart
                    // from the local-asset key used in loadLocalConfig.
                    AdConfigParser.parseAdConfig(decrypted);
                    //存储解密后的广告配置数据
                    AdMmkvHelper.INSTANCE.saveAdConfig(decrypted);
                    //直接请求运营位配置
                    String yywConfigId = AdMmkvStore.getInstance().getString2("YYW_SDK_CONFIG_ID");
                    // With no stored id string, the id step is skipped and the caller gets
                    // onSuccess below.
                    if (!TextUtils.isEmpty(yywConfigId)) {
                        StringBuffer sb = new StringBuffer();
                        HashSet<String> hashSet = JsonUtils.toStringSet(yywConfigId);
                        // When the stored string yields no ids, success is reported here and the
                        // method returns, so onSuccess below is not called a second time.
                        if (null == hashSet || hashSet.isEmpty()) {
                            if (null != callback) {
                                callback.onSuccess();
                            }
                            return;
                        }
                        // Ids are joined with a trailing comma in HashSet iteration order, e.g.
                        // {a, b} may give "a,b,".
                        for (String s : hashSet) {
                            sb.append(s);
                            sb.append(",");
                        }
                        // The id request is not awaited: the caller's onSuccess runs right after
                        // it starts, and its own result only reaches ConfigCallback's default
                        // implementations.
                        requestYywConfig2(sb.toString(), new ConfigCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                ConfigCallback.DefaultImpls.onFailure(this, code, msg);
                            }

                            @Override
                            public void onSuccess() {
                                ConfigCallback.DefaultImpls.onSuccess(this);
                            }
                        });
                    }

                    if (null != callback) {
                        callback.onSuccess();
                    }
                    return;
                }

                // Any non-success response runs initAdConfig first, then reports code 10050 when
                // isFallback is true and -1 otherwise.
                boolean ok = response.isFallback();
                AdConfigParser.initAdConfig();

                if (ok) {
                    if (null != callback) {
                        callback.onFailure(10050, "请求新 配置失败 response = null");
                    }
                    return;
                }

                //请求失败
                if (null != callback) {
                    callback.onFailure(-1, "请求新 配置失败 response = null");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or stream errors are reported with code -1 and the exception message.
                Log.e(LOG_TAG, "->requestAdConfig()请求失败：" + e.getMessage());
                if (null != callback) {
                    callback.onFailure(-1, e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 请求运营位新接口
     */
    public void requestYywConfig2(final String ids, final ConfigCallback callback) {
        // startTime is captured before subscribing so the success log shows the full round-trip
        // time.
        final long startTime = System.currentTimeMillis();
        Log.e(LOG_TAG, "->requestYywConfig() " + ids);
        getApiService().requestYywConfig(ids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        // The whole handler sits in a try block: any exception, even one from
                        // parseSelfConfig, is printed and swallowed, and the callback may then
                        // never be called.
                        try {
                            if (null == response) {
                                //请求失败
                                Log.e(LOG_TAG, "1 请求 " + ids + " 运营位失败...");
                                if (null != callback) {
                                    callback.onFailure(-1, "请求运营位失败 response = null");
                                }
                                return;
                            }

                            // Unlike requestAdConfig2, isSuccess is not checked: any non-empty
                            // data is decrypted.
                            String data = response.getData();
                            if (TextUtils.isEmpty(data)) {
                                //请求失败
                                Log.e(LOG_TAG, "2 请求 " + ids + " 运营位失败 运营位数据为空");
                                if (null != callback) {
                                    callback.onFailure(-1, "请求运营位失败 data = null");
                                }
                                return;
                            }
                            //请求成功
                            Log.w(LOG_TAG, "运营位加密信息: " + data);
                            //解密数据
                            String decrypted = CryptoUtils.decrypt(data);
                            if (TextUtils.isEmpty(decrypted)) {
                                //解密失败
                                Log.e(LOG_TAG, "运营位信息解密失败...");
                                if (null != callback) {
                                    callback.onFailure(-1, "请求运营位失败 解密数据异常");
                                }
                                return;
                            }
                            //解密成功
                            Log.w(LOG_TAG, "请求运营位成功...");
                            Log.w(LOG_TAG, "运营位明文 : " + decrypted);

                            //处理运营位配置信息
                            AdConfigParser.parseSelfConfig(decrypted);

                            // The callback runs before the elapsed-time log, so a throwing
                            // callback skips that log.
                            if (null != callback) {
                                callback.onSuccess();
                            }

                            Log.e(LOG_TAG, "请求运营位配置新接口->requestYywConfigData(),成功耗时："
                                    + (System.currentTimeMillis() - startTime));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求失败
                        Log.e(LOG_TAG,"请求新 运营位失败..." + e.getMessage());
                        // A request error reaches the caller with code -1 and the error message.
                        if (null != callback) {
                            callback.onFailure(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
