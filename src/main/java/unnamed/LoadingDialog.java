/*
 * Builds the dialog in code: a vertical, centered layout with a spinner above the message text
 * that setMessage fills.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small "working" dialog: a spinner and a message.
 */
public class LoadingDialog extends Dialog {
    public final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // Neither back nor an outside tap closes it, so it goes away only through dismiss or
        // dismissIfShowing.
        setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 24 dp converted to pixels: at density 2.0 this gives 48 px on every side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        content.addView(messageView);
        setContentView(content);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
}
