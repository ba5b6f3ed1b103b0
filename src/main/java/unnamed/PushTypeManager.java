/*
 * Translates a numeric push type into a string name; one type is resolved at runtime through
 * PushIdUtil and logged.
 */
package unnamed;

import com.pelvivel.main.weather.app.MainApp;

/**
 * 接受到推送消息后管理的消息类型
 */
public class PushTypeManager {

    public static String pushType = "";

    public static final String TAG = "ReceivePushTypeManage";

    /**
     * 获取推送的唤起类型
     * @param type 0：今天天气，1：明天天气，2：天气预警，3：空气指数，4：健康信息，7：资讯信息
     */
    public static String getPushTypeName(int type) {
        // Unlisted types, including 5 and any negative value, fall through and return the empty
        // string set here.
        String pushTypeStr = "";
        switch (type) {
            case 0:
                pushTypeStr = "todayWeather";
                break;
            case 1:
                pushTypeStr = "tomorrowWeather";
                break;
            case 2:
                pushTypeStr = "alert";
                break;
            case 3:
                pushTypeStr = "airQuality";
                break;
            case 4:
                pushTypeStr = "healthInformation";
                break;
            // Type 6 has no fixed name: it is read from PushIdUtil with the app context, and the
            // result is logged under TAG.
            case 6: {
                pushTypeStr = PushIdUtil.getTypeName(MainApp.getContext());
                Logger.log(TAG,"ReceivePushTypeManage->case6:"+ pushTypeStr);
                break;
            }
            case 7:
                pushTypeStr = "news";
                break;
        }
        return pushTypeStr;
    }
}
