/*
 * The constructor builds the dialog from a DialogConfig. First it marks a config that shows
 * settings tips so OK leads to the app details page, then applyConfig fills the layout, and then
 * bindListeners passes button taps to BaseDialog's actionListener. The optional parts (icon, tips,
 * items, divider colour) change the layout only when their config value is non-zero or non-empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galnenix.weather.R;

/**
 * Explains why the app asks for a permission: icon and title, the text with the permission's
 * name highlighted, optional items and settings tips, then OK and Never. When the settings tips
 * show, the permission was refused for good and OK leads to the app's settings page.
 */
public class PermissionDialog extends BaseDialog {

    public PermissionDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
        // The flags are written onto the caller's config object before applyConfig runs, so they
        // stay set on that object after the dialog is built.
        if (config != null && config.isShowSettingTips()) {
            config.toSettings = true;
            config.appDetails = true;
        }
        applyConfig(config);
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_permission;
    }

    public void applyConfig(DialogConfig config) {
        if (config == null) {
            return;
        }
        setBackgroundRes(R.id.llyt_regular_container, config.getBackground());

        ImageView icon = findViewById(R.id.iv_regular_icon);
        int iconRes = config.getIconRes();
        // Zero means no icon. In that case the icon view keeps the visibility it has in the
        // layout.
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }

        setText(R.id.tv_regular_title, config.getTitle());
        setTextColor(R.id.tv_regular_title, config.getTitleColor());

        setText(R.id.tv_regular_describe, config.getContent());
        setTextColor(R.id.tv_regular_describe, config.getContentColor());
        String[] highlights = config.getHighlights();
        if (highlights != null && highlights.length > 0) {
            // Called after the content text is set, because it receives the view rather than the
            // string.
            PrivacyTextHelper.highlightKeywordsDefault(findViewById(R.id.tv_regular_describe), highlights);
        }

        TextView tips = findViewById(R.id.tv_regular_tips);
        // Tips appear only when the config asks for them and also has tip text. This is the same
        // case in which the constructor sent OK to settings.
        if (config.isShowSettingTips() && !TextUtils.isEmpty(config.getSettingTips())) {
            tips.setText(config.getSettingTips());
            tips.setVisibility(View.VISIBLE);
        }

        if (config.items != null && !config.items.isEmpty()) {
            LinearLayout itemsLayout = findViewById(R.id.ll_regular_items);
            // Each item becomes a centred TextView with zero width and weight 1, so two items
            // split the row in halves and three in thirds. item.code is used as a drawable
            // resource shown above the text, and item.level as a colour resource; each is skipped
            // when it is zero.
            for (ValueBean item : config.items) {
                TextView itemView = new TextView(getContext());
                itemView.setText(item.label);
                itemView.setGravity(Gravity.CENTER);
                if (item.code != 0) {
                    itemView.setCompoundDrawablesWithIntrinsicBounds(0, item.code, 0, 0);
                }
                if (item.level != 0) {
                    itemView.setTextColor(ContextCompat.getColor(getContext(), item.level));
                }
                if (config.itemBackgroundRes != 0) {
                    itemView.setBackgroundResource(config.itemBackgroundRes);
                }
                itemsLayout.addView(itemView, new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            itemsLayout.setVisibility(View.VISIBLE);
        }

        setText(R.id.tv_regular_positive, config.getPositiveText());
        setText(R.id.tv_regular_negative, config.getNegativeText());
        setTextColor(R.id.tv_regular_negative, config.getNegativeColor());
        // An empty negative text sets the Never button to GONE, so OK is the only button left.
        if (TextUtils.isEmpty(config.getNegativeText())) {
            findViewById(R.id.tv_regular_negative).setVisibility(View.GONE);
        }
        // The divider colour is a colour resource id resolved through the context. Zero keeps the
        // layout's own colour.
        if (config.getDividerColor() != 0) {
            findViewById(R.id.v_regular_divider).setBackgroundColor(
                    ContextCompat.getColor(getContext(), config.getDividerColor()));
        }
    }

    private void bindListeners() {
        // actionListener is read at tap time rather than here, so it may be assigned after
        // construction. A tap before that does nothing.
        setViewClickListener(R.id.tv_regular_positive, v -> {
            if (actionListener != null) {
                actionListener.onOkClick(v);
            }
        });
        setViewClickListener(R.id.tv_regular_negative, v -> {
            if (actionListener != null) {
                actionListener.onNeverClick(v);
            }
        });
        // Only the OK button gets the click effect.
        ViewUtils.applyClickEffect(findViewById(R.id.tv_regular_positive));
    }
}
