/*
 * Subclasses pick a constructor: a layout id, or a DialogConfig whose cancelable flag drives both
 * back-key and outside-touch cancelling. The private constructor builds the window once, and the
 * setters then look up views by id in that content, skipping missing views, null text and zero
 * resource ids.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Base of the permission and protocol dialogs: a full-width, centred dialog whose layout is set
 * in the constructor, so a subclass can look up its views right after super(). Colours and
 * backgrounds are resource ids.
 */
public class BaseDialog extends Dialog {
    public DialogConfig config;
    public DialogActionListener actionListener;
    public int layoutId;

    /**
     * No config is passed, so the Dialog's own cancel defaults stay in force.
     */
    public BaseDialog(@NonNull Context context, int layoutId) {
        this(context, layoutId, null);
    }

    /**
     * The layout id is 0 here, and getLayoutId returns it unless a subclass overrides that method.
     */
    public BaseDialog(@NonNull Context context, DialogConfig config) {
        this(context, 0, config);
    }

    private BaseDialog(@NonNull Context context, int layoutId, DialogConfig config) {
        super(context);
        this.layoutId = layoutId;
        this.config = config;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This calls the overridable getLayoutId, so an override runs before the subclass's own
        // fields are assigned.
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own background show; the
            // width matches the parent and the height wraps the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (config != null) {
            setCancelableFlag(config.cancelable);
            setTouchOutsideCancel(config.cancelable);
        }
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setDialogActionListener(DialogActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        // Null text leaves the view's current text unchanged.
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    public void setTextColor(int viewId, int colorResId) {
        TextView textView = findViewById(viewId);
        if (textView != null && colorResId != 0) {
            // ContextCompat resolves the colour resource to a colour int against the dialog's
            // context.
            textView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        }
    }

    public void setBackgroundRes(int viewId, int backgroundResId) {
        View view = findViewById(viewId);
        if (view != null && backgroundResId != 0) {
            view.setBackgroundResource(backgroundResId);
        }
    }

    public void setViewClickListener(int viewId, ViewClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            // A null listener removes the click handler; otherwise the method reference adapts
            // ViewClickListener to View.OnClickListener.
            view.setOnClickListener(listener == null ? null : listener::onClick);
        }
    }

    public void setCancelableFlag(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setTouchOutsideCancel(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }
}
