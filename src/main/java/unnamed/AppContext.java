/*
 * Holds the application and a dialog style, and turns the style's color resource ids into colors,
 * falling back to blue for an id of 0; strings and colors are read from the application, or from
 * AppManager2's context before init has run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.galnenix.weather.R;

/**
 * The application and the dialog style that the permission and protocol dialogs read. Set up
 * once by PermissionManager2.initDialogConfig.
 */
public class AppContext {
    private static final AppContext instance = new AppContext();

    public Application application;
    public DialogStyleConfig styleConfig = new DialogStyleConfig();

    public static AppContext getInstance() {
        return instance;
    }

    public AppContext init(Application application) {
        this.application = application;
        return this;
    }

    public AppContext setStyleConfig(DialogStyleConfig styleConfig) {
        // A null style is ignored, so the current DialogStyleConfig stays.
        if (styleConfig != null) {
            this.styleConfig = styleConfig;
        }
        return this;
    }

    public Context getContext() {
        return application != null ? application : AppManager2.getInstance().getContext();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public String getAppName() {
        return getString(R.string.app_name);
    }

    public String getFirstProtocolName() {
        return getString(R.string.regular_protocal);
    }

    public String getSecondProtocolName() {
        return getString(R.string.regular_policy);
    }

    public int getLinkColor() {
        return color(styleConfig.descColorId);
    }

    public int getDefaultHighlightColor() {
        // The light description color if set, else the theme color; with both 0, color returns
        // blue.
        return color(styleConfig.descLightColorId != 0 ? styleConfig.descLightColorId : styleConfig.themeColorId);
    }

    public int getButtonTextColor() {
        return color(styleConfig.buttonTextColorId);
    }

    private int color(int colorResId) {
        // A resource id of 0 means the style left the color unset.
        return colorResId == 0 ? Color.BLUE : ContextCompat.getColor(getContext(), colorResId);
    }
}
