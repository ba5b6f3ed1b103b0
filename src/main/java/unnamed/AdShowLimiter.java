/*
 * Decides whether an ad position may be shown by running configuration checks in a fixed order and
 * returning the code of the first that fails. Per-position state lives in AdMmkvHelper. It holds a
 * timestamp that checkMaxTimesDay overwrites with the current time on each call, and a daily show
 * counter that checkMaxTimesDay resets on a new day and refreshShowCount increments.
 * checkShowInterval reads the same timestamp, so the interval runs from the last daily-limit
 * check.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.config.CallbackAppService;
import com.comm.ads.config.helper.AdMmkvHelper;
import com.comm.ads.core.commbean.AdCode;
import com.comm.ads.core.commbean.CommAdBean;

import java.util.Calendar;
import java.util.Date;

/**
 * 广告展示次数限制
 */
public class AdShowLimiter {

    /**
     * If the app service exists and reports interval checking off for the position, the check
     * passes at once. Without the service, the interval is still enforced.
     */
    public static boolean checkShowInterval(CommAdBean commAdBean) {
        if (commAdBean == null) {
            return false;
        }

        String adPosition = commAdBean.getAdPosition();
        CallbackAppService commAppService = (CallbackAppService) ARouter.getInstance().navigation(CallbackAppService.class);
        if (commAppService != null) {
            boolean bShowIntervalDay = commAppService.isShowIntervalDay(adPosition);
            if (!bShowIntervalDay) {
                return true;
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        //上次展示时间
        long l = AdMmkvHelper.INSTANCE.getMaxTimeDate(adPosition);
        //当前时间-上次展示时间》配置时间，才可以展示
        long diffTime = currentTimeMillis - l;
        if (diffTime > 0) {
            int intervalTime = commAdBean.getShowIntervalDay();
            AdLogger.warn("ad_comm_config", adPosition + " diffTime " + diffTime + " intervalTime = " + intervalTime);
            // Interval is in minutes: 30 gives 1,800,000 ms, so a 600,000 ms gap fails and a
            // 2,000,000 ms gap passes. A value of 0 or less disables the check.
            if (intervalTime > 0 && diffTime <= 1000 * 60 * intervalTime) {//距离上次弹窗的时间不满足条件
                return false;
            }
        }
        return true;
    }

    /**
     * 查今天展示次数
     *
     * @return true: 今天还能展示
     */
    public static boolean checkMaxTimesDay(CommAdBean commAdBean) {
        if (commAdBean == null) {
            return false;
        }
        int maxTimesDay = commAdBean.getShowMaxTimesDay();//配置的展示次数
        String adPosition = commAdBean.getAdPosition();
        //判断缓存的日期和当前日期是否同一天
        long currentTimeMillis = System.currentTimeMillis();

        long maxTimeNum = 0L; //当日已经展示次数，默认0
        // The counter carries over only when the stored timestamp falls on today's date; otherwise
        // it is zeroed in storage and counted as 0.
        if (isSameDay(AdMmkvHelper.INSTANCE.getMaxTimeDate(adPosition), currentTimeMillis)) {
            maxTimeNum = AdMmkvHelper.INSTANCE.getMaxTimeNum(adPosition);
            AdLogger.info("ad_comm_config", adPosition + " 检查天展次数 同一天，取出展示次数：" + maxTimeNum);
        } else { //非同一天，重置MaxTimeNum
            AdMmkvHelper.INSTANCE.putMaxTimeNum(adPosition, 0L);
            AdLogger.debug("ad_comm_config", adPosition + " 检查天展次数 非同一天，重置次数 0");
        }
        AdMmkvHelper.INSTANCE.putMaxTimeDate(adPosition, System.currentTimeMillis());
        // Strict comparison: a limit of 3 allows counts 0, 1 and 2.
        if (maxTimesDay > maxTimeNum) {
            //能展示
            return true;
        } else {
            //不能展示
            return false;
        }
    }

    /**
     * 每天重置展示次数
     *
     * @param adPosition 广告位
     */
    public static void refreshShowCount(String adPosition) {
        // Does not stamp the date itself. If the stored timestamp is from an earlier day, the
        // counter becomes 0, not 1, so this call is not counted.
        if (isSameDay(AdMmkvHelper.INSTANCE.getMaxTimeDate(adPosition), System.currentTimeMillis())) {
            long maxTimeNum = AdMmkvHelper.INSTANCE.getMaxTimeNum(adPosition);
            AdMmkvHelper.INSTANCE.putMaxTimeNum(adPosition, maxTimeNum + 1);
        } else {
            //非同一天，重置MaxTimeNum
            AdMmkvHelper.INSTANCE.putMaxTimeNum(adPosition, 0);
        }
    }

    /**
     * 判断是否同一天
     *
     * @param time1 时间戳(ms)
     * @param time2 时间戳(ms)
     * @return true: 同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        Date date1 = new Date();
        date1.setTime(time1);
        Date date2 = new Date();
        date2.setTime(time2);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // Uses the default time zone, so two times a minute apart across local midnight count as
        // different days.
        boolean isSameDay = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2
                .get(Calendar.MONTH) && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        return isSameDay;
    }


    /**
     * 是否对该广告位启用新用户屏蔽
     *
     * @return true: 屏蔽，false：不屏蔽
     */
    public static boolean isNewUserShieldEnabled(String adPosition) {
        // Returns true for every position, so only getShieldNewUserDays gates the new-user check.
        return true;
    }

    public static int getAdCheckCode(String adPosition) {
        int code = AdCode.CODE_SUCCESS.code;

        CommAdBean commAdBean = ARouter.getInstance().navigation(AdConfigService.class).getAdConfig(adPosition);
        if (commAdBean == null) {
            code = AdCode.CODE_LOCAL_CONFIG_EMPTY.code;
            return code;
        }
        //开关
        int isOpenAd = commAdBean.getIsOpenAd();
        if (isOpenAd != 1) {
            code = AdCode.CODE_AD_CLOSE.code;
            return code;
        }


        boolean showInterval = checkShowInterval(commAdBean);
        // Positions ending in "_weather_slide" that fail the interval are not rejected here. They
        // skip the next block, including the timestamp update in checkMaxTimesDay, and go straight
        // to the new-user check.
        if (!showInterval && !adPosition.endsWith("_weather_slide")) {
            code = AdCode.CODE_SHOW_INTERVAL_DAY.code;
            return code;
        }

        // 间隔不满足的 _weather_slide 广告位跳过以下检查
        if (showInterval) {
            boolean showTimes = checkMaxTimesDay(commAdBean);
            if (!showTimes) {
                AdLogger.warn("ad_comm_config", commAdBean.getAdPosition() + " 天展示次数上限");
                code = AdCode.CODE_MAXTIMES_DAY_LIMIT.code;
                return code;
            }


            boolean adEmpty = commAdBean.isAdEmpty();
            if (adEmpty) {
                code = AdCode.CODE_ADLIST_CONFIG_EMPTY.code;
                return code;
            }

            boolean isClickClose = AdCloseHelper.isClosedToday(adPosition);
            if (isClickClose) {
                code = AdCode.CODE_TODAY_CLICK_CLOSE.code;
                return code;
            }
        }

        int shieldNewUserDays = commAdBean.getShieldNewUserDays();
        if (shieldNewUserDays  > 0 && isNewUserShieldEnabled(adPosition)) {
            long firstInstallTime = AdMmkvStore.getInstance().getLongWithDefault("first_install_time", 0L);
            // With no stored install time, the saved service time is copied in and this call is
            // rejected regardless. If that service time is also 0, the stored value stays 0 and
            // the next call repeats this step.
            if (firstInstallTime == 0) {
                // 检查服务启动时间
                long currentTimeMillis = System.currentTimeMillis();
                long serviceTime = AdMmkvStore.getInstance().getLongWithDefault("service_time", 0L);
                firstInstallTime = serviceTime;
                AdMmkvStore.getInstance().putLong2("first_install_time", firstInstallTime);
                code = AdCode.CODE_NEWUSER_SHIELD_SOME_DAY.code;
                return code;
            }

            boolean d = DateHelper.isDaysPassed(System.currentTimeMillis(), firstInstallTime, shieldNewUserDays);
            if (!d) {//false，说明还在shieldNewUserDays天之内
                code = AdCode.CODE_NEWUSER_SHIELD_SOME_DAY.code;
                return code;
            }
        }

        return code;
    }

}
