package unnamed;

import android.view.View;

import java.util.List;

/**
 * What a dialog of this package tells its owner. DefaultImpls holds the default bodies, which do
 * nothing, for the events an owner does not use.
 */
public interface DialogActionListener {
    void onOkClick(View v);

    void onNeverClick(View v);

    void onCheckChanged(boolean checked);

    void onCancelClick();

    void onDismissClick();

    void onPermissionStatus(List<String> list);

    /** A tap on the first protocol link of the dialog's text (the user agreement). */
    default void onFirstLinkClick() {
    }

    /** A tap on the second protocol link (the privacy policy). */
    default void onSecondLinkClick() {
    }

    final class DefaultImpls {
        public static void onCheckChanged(DialogActionListener listener, boolean checked) {
        }

        public static void onCancelClick(DialogActionListener listener) {
        }

        public static void onDismissClick(DialogActionListener listener) {
        }

        public static void onPermissionStatus(DialogActionListener listener, List<String> list) {
        }
    }
}
