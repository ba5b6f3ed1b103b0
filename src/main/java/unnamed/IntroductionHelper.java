/*
 * Reads and writes one boolean flag in SharedPrefs telling whether the introduction screen was
 * shown; an unset flag reads as false.
 */
package unnamed;

public class IntroductionHelper {

    public static final String INTRODUCTION_SHOW_KEY = "introduction_show";


    /**
     * 检测引导页是否已经展示过
     */
    public static boolean isIntroductionShown() {
        return SharedPrefs.getInstance().getBoolean(INTRODUCTION_SHOW_KEY,false);
    }

    /**
     * 设置引导页展示标志
     */
    public static void setIntroductionShown(boolean shown){
        SharedPrefs.getInstance().putBoolean(INTRODUCTION_SHOW_KEY,shown);
    }
}
