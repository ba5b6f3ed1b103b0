/*
 * Centered dialog that fills the window. It inflates a shared frame layout and places a
 * caller-supplied layout inside its container. The constructors build the view tree and set it as
 * the content. The text, image and click helpers all look up views by id inside that custom view
 * and return at once when there is none. The cancel flags are only stored until show() applies
 * them, together with a match-parent window size and dismiss-on-click listeners on the surrounding
 * views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnenix.weather.R;

/*******************************************************************************
 * 函数说明： 弹窗基类
 *******************************************************************************/
public class BaseDialog2 extends Dialog {

    /**
     * Root of the inflated frame layout; each constructor that inflates passes it to
     * setContentView, and show() searches it for the image background view.
     */
    public View contentView; //基础布局
    public FrameLayout bottomContainer; //下方容器
    public View customView;
    public int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean useBlur = true;
    /**
     * Read only inside show(), so changing this or cancelable after the dialog is shown takes
     * effect on the next show() call.
     */
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    public boolean fullyVisible = true;
    public boolean hasImageBackground;

    /**
     * Assigned only by the four-argument constructor and left null otherwise; show() checks for
     * null before attaching its dismiss listener.
     */
    public FrameLayout rootView;


    /**
     * Inflates nothing and sets no content view, so customView stays null and every view helper
     * below returns without doing anything.
     */
    public BaseDialog2(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    /**
     * 构造函数
     * @param context
     * @param customViewId 自义定布局ID
     */
    public BaseDialog2(@NonNull Context context, int customViewId) {
        this(context,customViewId,false);
    }
    /**
     * 构造函数
     * @param context
     * @param customViewId 自义定布局ID
     */
    public BaseDialog2(@NonNull Context context, int customViewId, boolean hasImageBackground) {
        super(context, R.style.DialogTheme);
        this.hasImageBackground = hasImageBackground;

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.zx_dialog_base_center, null);
        if (hasImageBackground) {
            bottomContainer = contentView.findViewById(R.id.base_dialog_bottom_container);
        } else {
            bottomContainer = contentView.findViewById(R.id.image_background);
        }

        //加载自定义布局
        FrameLayout container = contentView.findViewById(R.id.base_dialog_bottom_container);
        if (container != null) {
            // An id of 0 or below inflates nothing, which leaves customView null.
            if (customViewId > 0) {
                customView = LayoutInflater.from(getContext()).inflate(customViewId, null);
                // Consumes every touch on the custom layout so that taps on the dialog body never
                // reach the parent views that show() may make dismiss the dialog.
                customView.setOnTouchListener((v, event) -> true);
                container.addView(customView);
            }
        }

        // Runs after the custom layout is attached, so the whole tree is in place when it becomes
        // the dialog content.
        setContentView(contentView);
    }

    /**
     * 构造函数
     * @param context
     * @param customViewId 自义定布局ID
     */
    public BaseDialog2(@NonNull Context context, int customViewId, boolean hasImageBackground, boolean useBlur) {
        // Uses the no-blur layout and keeps a reference to its root view, which show() makes
        // dismiss the dialog on click.
        super(context, R.style.DialogTheme);
        this.useBlur = useBlur;
        this.hasImageBackground = false;

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.zx_dialog_base_center_noblur, null);
        rootView = contentView.findViewById(R.id.root_view);

        //加载自定义布局
        FrameLayout container = contentView.findViewById(R.id.base_dialog_bottom_container);
        if (customViewId > 0) {
            customView = LayoutInflater.from(getContext()).inflate(customViewId, null);
            customView.setOnTouchListener((v, event) -> true);
            container.addView(customView);
        }

        setContentView(contentView);
    }


    /**
     * 查找控件
     * @param id
     * @return
     */
    public View findCustomViewById(int id) {
        // Returns null both when there is no custom view and when the id is not found inside it.
        return customView == null ? null : customView.findViewById(id);
    }

    public void onWindowAttached(Window window) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }



    /**
     * Returns this so calls can be chained; the value is only applied in show().
     */
    public BaseDialog2 setCancelableFlag(boolean cancel) {
        this.cancelable = cancel;
        return this;
    }

    public void setHtmlText(int viewId, String fromHtml) {
        if (customView == null) {
            return;
        }
        // A missing id or a view that is not a TextView throws here, and the empty catch leaves
        // the dialog unchanged.
        try {
            ((TextView) customView.findViewById(viewId)).setText(Html.fromHtml(fromHtml));
        } catch (Exception e) {
        }
    }

    public void setImageRes(int viewId, int res) {
        if (customView == null) {
            return;
        }
        try {
            ((ImageView) customView.findViewById(viewId)).setImageResource(res);
        } catch (Exception e) {
        }
    }

    public interface ViewClickListener {
        void onClick(View view);
    }

    /**
     * A missing id throws a NullPointerException, which is printed and otherwise ignored. The
     * listener is checked for null only when a click happens.
     */
    public void setViewClickListener(int id, final ViewClickListener mViewClickListener) {
        if (customView == null) {
            return;
        }
        try {
            customView.findViewById(id).setOnClickListener(v -> {
                if (mViewClickListener != null) {
                    mViewClickListener.onClick(v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setContentHeight(int height) {
        this.contentHeight = height;
    }

    /**
     * 显示全面
     * @param fullyVisible
     */
    public void setFullyVisible(boolean fullyVisible) {
        this.fullyVisible = fullyVisible;
    }

    public void setText2(int viewId, String value) {
        if (customView == null) {
            return;
        }
        // Same silent handling as setHtmlText, but the string is set as plain text without HTML
        // parsing.
        try {
            TextView textView = (TextView) customView.findViewById(viewId);
            textView.setText(value);
        } catch (Exception e) {
        }
    }


    /**
     * 设置点击窗口取消
     * @param cancle
     */
    public void setTouchOutsideCancel(boolean cancle) {
        this.canceledOnTouchOutside = cancle;
    }


    /**
     * 显示弹窗
     */
    @Override
    public void show() {

        // Because the window is sized to the whole parent below, taps on the dimmed area land on
        // views inside the content, so the dialog attaches its own dismiss listeners.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;


        //点击遮罩层监听
        if (canceledOnTouchOutside) {
            // With an image background, only the image_bg view dismisses the dialog; the container
            // listeners in the other branch are not added.
            if (hasImageBackground) { //有背景图
                View imageView = contentView.findViewById(R.id.image_bg);
                imageView.setOnClickListener(view -> dismiss());
            } else {
                //底部容器监听
                if (bottomContainer != null) {
                    // Each of these views is null-checked because the constructors leave a
                    // different one of them null.
                    bottomContainer.setOnClickListener(view -> dismiss());
                }

                //根容器监听
                if (rootView != null) {
                    rootView.setOnClickListener(view -> dismiss());
                }

            }
        }

        //弹窗容器高度
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Applied once after both width and height are set, so the window is laid out at its full
        // size before super.show().
        window.setAttributes(attributes);

        //窗口可以点击空白处消失
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        //窗口可以点击 back 按钮消失
        setCancelable(cancelable);
        //显示弹窗
        super.show();
    }





}
