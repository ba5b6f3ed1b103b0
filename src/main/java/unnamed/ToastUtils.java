package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galnenix.weather.R;

/**
 * Shows short messages. When layoutId is set (MainApp sets weather_common_toast_view), the toast
 * uses that layout with the text in tv_toast. Calls from any thread are moved to the main thread.
 * Empty texts are ignored.
 */
public class ToastUtils {
    public static int layoutId = 0;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT, -1);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT, -1);
    }

    /**
     * Shows a toast the caller made itself, on the main thread.
     */
    public static void showToast(final Toast toast) {
        if (toast != null) {
            mainHandler.post(toast::show);
        }
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT, -1);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG, -1);
    }

    public static void showWithGravity(String text, int gravity) {
        show(text, Toast.LENGTH_SHORT, gravity);
    }

    private static void show(final String text, final int duration, final int gravity) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> show(text, duration, gravity));
            return;
        }
        Context context = AppManager2.getInstance().getContext();
        if (context == null) {
            return;
        }
        Toast toast;
        if (layoutId != 0) {
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            TextView textView = view.findViewById(R.id.tv_toast);
            textView.setText(text);
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(context, text, duration);
        }
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
