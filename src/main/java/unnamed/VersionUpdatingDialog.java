/*
 * Shows update download progress in a dialog that is set non-cancelable when shown. The
 * constructor supplies the layout, onCreate binds the progress bar and percent text, and
 * updateProgress makes both visible and writes the value to them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnenix.weather.R;

public class VersionUpdatingDialog extends BaseDialog {

    public final String tag = VersionUpdatingDialog.class.getSimpleName();

    public ProgressBar progressBar;

    public TextView percentText;

    public String statusText;



    public VersionUpdatingDialog(Context context) {
        super(context, R.layout.version_updating_dialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bindViews();
    }

    private void bindViews() {
        progressBar = findViewById(R.id.version_update_progress_bar);
        percentText = findViewById(R.id.version_download_percent_txt);
    }
    /**
     * Before onCreate both views are null and the call does nothing; after it, 42 sets the bar to
     * 42 and the text to "已完成42%".
     */
    public void updateProgress(int progress) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
        if (percentText != null) {
            percentText.setVisibility(View.VISIBLE);
            percentText.setText("已完成" + progress + "%");
        }
    }

    @Override
    public void show() {
        // Both cancel settings are switched off on every show, before the base dialog displays.
        setCancelableFlag(false);
        setTouchOutsideCancel(false);

        super.show();

    }
}
