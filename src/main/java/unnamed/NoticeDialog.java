package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galnenix.weather.R;

/**
 * A notice with OK and Never, such as the changed privacy policy; the protocol names in its text
 * are links.
 */
public class NoticeDialog extends PermissionDialog {
    public NoticeDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
        PrivacyTextHelper.setProtocolLinks(findViewById(R.id.tv_regular_describe), new ProtocolClickListener() {
            @Override
            public void onFirstLinkClick() {
                if (actionListener != null) {
                    actionListener.onFirstLinkClick();
                }
            }

            @Override
            public void onSecondLinkClick() {
                if (actionListener != null) {
                    actionListener.onSecondLinkClick();
                }
            }
        });
    }
}
