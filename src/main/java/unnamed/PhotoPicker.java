package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.galnenix.weather.R;

/**
 * Asks where a picture comes from: the gallery or a new photo. The choice goes to the listener as
 * its text (R.string.fromphoto or R.string.takephoto) and its index.
 */
public class PhotoPicker {
    public final Activity activity;
    public final Listener listener;

    public PhotoPicker(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        final String[] items = {activity.getString(R.string.fromphoto), activity.getString(R.string.takephoto)};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    if (listener != null) {
                        listener.onIndex(which);
                        listener.onChoose(items[which]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface Listener {
        void onIndex(int index);

        void onChoose(String choice);
    }
}
