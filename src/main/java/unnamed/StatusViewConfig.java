package unnamed;

import android.view.View;

/**
 * How a JkStatusView fills its empty and error layouts: tips, icons, retry buttons and their
 * clicks, and colours (colour, drawable and size values of 0 keep the layout's own). Built with
 * StatusViewConfig.Builder; a retry button shows when a click listener is set for it.
 */
public class StatusViewConfig {
    private String emptyTip;
    private int emptyIcon;
    private String emptyRetryText;
    private View.OnClickListener emptyRetryClickListener;
    private String errorTip;
    private int errorIcon;
    private String errorRetryText;
    private View.OnClickListener errorRetryClickListener;
    private int backgroundColor;
    private int tipTextColor;
    private int tipTextSize;
    private int retryBackground;
    private int retryTextColor;
    private int retryTextSize;

    public String getEmptyTip() {
        return emptyTip;
    }

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public boolean isShowEmptyRetry() {
        return emptyRetryClickListener != null;
    }

    public String getEmptyRetryText() {
        return emptyRetryText;
    }

    public View.OnClickListener getEmptyRetryClickListener() {
        return emptyRetryClickListener;
    }

    public String getErrorTip() {
        return errorTip;
    }

    public int getErrorIcon() {
        return errorIcon;
    }

    public boolean isShowErrorRetry() {
        return errorRetryClickListener != null;
    }

    public String getErrorRetryText() {
        return errorRetryText;
    }

    public View.OnClickListener getErrorRetryClickListener() {
        return errorRetryClickListener;
    }

    /** A colour resource id, or 0. */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /** A colour resource id, or 0. */
    public int getTipTextColor() {
        return tipTextColor;
    }

    /** In sp, or 0. */
    public int getTipTextSize() {
        return tipTextSize;
    }

    /** A drawable resource id, or 0. */
    public int getRetryBackground() {
        return retryBackground;
    }

    public int getRetryTextColor() {
        return retryTextColor;
    }

    /** In sp, or 0. */
    public int getRetryTextSize() {
        return retryTextSize;
    }

    public static class Builder {
        private final StatusViewConfig config = new StatusViewConfig();

        public Builder setEmptyTip(String tip) {
            config.emptyTip = tip;
            return this;
        }

        public Builder setErrorTip(String tip) {
            config.errorTip = tip;
            return this;
        }

        public Builder setEmptyRetryListener(View.OnClickListener listener) {
            config.emptyRetryClickListener = listener;
            return this;
        }

        public Builder setErrorRetryListener(View.OnClickListener listener) {
            config.errorRetryClickListener = listener;
            return this;
        }

        /** The same as setEmptyRetryListener. */
        public Builder setNoDataRetryListener(View.OnClickListener listener) {
            return setEmptyRetryListener(listener);
        }

        /** The same as setErrorRetryListener. */
        public Builder setNetErrorRetryListener(View.OnClickListener listener) {
            return setErrorRetryListener(listener);
        }

        /** The same as setEmptyRetryListener. */
        public Builder setOnEmptyClickListener(View.OnClickListener listener) {
            return setEmptyRetryListener(listener);
        }

        /** The same as setErrorRetryListener. */
        public Builder setOnErrorClickListener(View.OnClickListener listener) {
            return setErrorRetryListener(listener);
        }

        public StatusViewConfig build() {
            return config;
        }
    }
}
