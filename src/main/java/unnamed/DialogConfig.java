package unnamed;

import java.util.List;

/**
 * What a permission or protocol dialog shows and how it behaves. Texts are plain strings; icons,
 * colours and backgrounds are resource ids, 0 meaning "keep the layout's".
 * <p>
 * Callers fill it in one of a few vocabularies (okText or positiveText, content or message, ...);
 * the get... methods give the dialogs one value whichever name was set.
 */
public class DialogConfig {
    // texts
    public String title;
    public String titleFormat;
    public String[] titleArgs;
    public String content;
    public String message;
    public String describeFormat;
    public String okText;
    public String positiveText;
    public String neverText;
    public String negativeText;
    public String settingTips;
    public String neverTipsText;
    public String[] highlightTexts;
    public String[] highlights;

    // icon
    public boolean showTitleIcon;
    public boolean showIcon;
    public boolean useResourceImage;
    public int titleIconId;
    public int iconRes;
    public int imageResId;

    // behaviour
    public String[] permissions;
    public boolean cancelable;
    public boolean showSettingTips;
    public boolean showSetting;
    public boolean neverAskMode;
    /** OK opens a settings screen instead of requesting the permissions. */
    public boolean toSettings;
    /** With toSettings: the app's details page rather than the system settings. */
    public boolean appDetails;
    public boolean detainStyle;
    public boolean overlayPermission;
    public List<ValueBean> items;
    public int itemBackgroundRes;

    // colours and backgrounds
    public int positiveTextColor;
    public int negativeTextColor;
    public int titleTextColor;
    public int describeTextColor;
    public int containerBackground;
    public int rootBackground;
    public int maskColor;
    public int backgroundColorId;
    public int backgroundRes;
    public int backgroundResId;
    public int bgDrawableId;
    public int firstLevelColor;
    public int secondLevelColor;
    public int thirdLevelColor;
    public int textColorFirst;
    public int textColorSecond;
    public int textColorThird;
    public int titleColor;
    public int titleColorId;
    public int contentColorId;
    public int negativeColorId;
    public int lineColorId;
    public int dividerColor;

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static int first(int... ids) {
        for (int id : ids) {
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    public String getTitle() {
        return first(title, titleFormat);
    }

    /** The title's format; a plain title (without format specifiers) stands for itself. */
    public String getTitleFormat() {
        return first(titleFormat, first(title, ""));
    }

    public String getContent() {
        return first(content, first(message, describeFormat));
    }

    /** The text's format; a plain text (without format specifiers) stands for itself. */
    public String getDescribeFormat() {
        return first(describeFormat, first(content, first(message, "")));
    }

    public String getPositiveText() {
        return first(positiveText, okText);
    }

    public String getNegativeText() {
        return first(negativeText, neverText);
    }

    public String getSettingTips() {
        return first(settingTips, neverTipsText);
    }

    public boolean isShowSettingTips() {
        return showSettingTips || showSetting || neverAskMode;
    }

    public String[] getHighlights() {
        if (highlightTexts != null) {
            return highlightTexts;
        }
        return highlights != null ? highlights : titleArgs;
    }

    public int getIconRes() {
        if (showTitleIcon || showIcon || useResourceImage) {
            return first(titleIconId, iconRes, imageResId);
        }
        return 0;
    }

    public int getMaskColor() {
        return first(maskColor, backgroundColorId);
    }

    public int getBackground() {
        return first(containerBackground, backgroundRes, backgroundResId, bgDrawableId);
    }

    public int getTitleColor() {
        return first(titleTextColor, titleColorId, titleColor, firstLevelColor, textColorFirst);
    }

    public int getContentColor() {
        return first(describeTextColor, contentColorId, secondLevelColor, textColorSecond);
    }

    public int getNegativeColor() {
        return first(negativeTextColor, negativeColorId, thirdLevelColor, textColorThird);
    }

    public int getDividerColor() {
        return first(lineColorId, dividerColor);
    }
}
