/*
 * Reads and writes one boolean introduction flag in SharedPrefs.
 */
package unnamed;

public class IntroductionPrefs {

    public static final String KEY_INTRODUCTION_SHOW = "introduction_show";

    public static boolean isIntroductionShow() {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance();
        // An unset flag reads as true until setIntroductionShow stores a value.
        return sharedPrefs.getBoolean(KEY_INTRODUCTION_SHOW, true);
    }

    public static void setIntroductionShow(boolean introductionShow) {
        SharedPrefs.getInstance().putBoolean(KEY_INTRODUCTION_SHOW, introductionShow);

    }
}
