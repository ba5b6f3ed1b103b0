package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The "send us feedback?" dialog: a centred dialog of the given layout.
 */
public class FeedbackDialog extends BaseDialog2 {
    public FeedbackDialog(@NonNull Context context, int customViewId) {
        super(context, customViewId);
    }
}
