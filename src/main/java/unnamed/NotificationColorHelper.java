/*
 * Finds the text colors the device uses in its notification template by building a throwaway
 * notification, turning its content view into real views and reading TextView colors.
 * refreshColors picks one of two detection routes and stores the title color in primaryColor and
 * the content color in secondaryColor. It then derives lightTheme from how far the title color is
 * from black. The getters run refreshColors lazily while their color is still TRANSPARENT, so
 * detection happens on first use and repeats on every call while it keeps failing. One shared
 * instance is created on the first getInstance call from MainApp.getContext().
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.pelvivel.main.weather.app.MainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取系统通知栏中标题文字和内容文字的颜色.
 *
 * 遍历构造出的Notification View中的TextView控件，获取它们的颜色值
 */
public class NotificationColorHelper {

    public static final String CHANNEL_NORMAL = "normal";

    public static NotificationColorHelper instance;

    public static NotificationColorHelper getInstance() {
        if (instance == null) {
            instance = new NotificationColorHelper(MainApp.getContext());
        }
        return instance;
    }

    public int primaryColor = android.graphics.Color.TRANSPARENT;
    public int secondaryColor = android.graphics.Color.TRANSPARENT;
    public boolean lightTheme = false;

    /**
     * Must match the texts set in getColorsFromSystemView, because collectColors finds the title
     * and content views by comparing their text against these strings.
     */
    public final String titleKey = "title";
    public final String contentKey = "content";
    public Context context;

    public NotificationColorHelper(Context context) {
        this.context = context;
    }

    /**
     * 使用 [标题, 内容] 字符作为构造文本时获取颜色
     *
     * @return 长度为2的数组, 第1个元素为首文字颜色, 第2个元素为二级文字颜色.
     */
    private int[] getColorsFromSystemView() {
        NotificationCompat.Builder builder = createBuilder(CHANNEL_NORMAL);
        builder.setContentTitle("title");
        builder.setContentText("content");
        Notification notification = builder.build();
        int[] colors = new int[]{Color.TRANSPARENT, Color.TRANSPARENT};
        RemoteViews remoteViews;
        // From N on, the view comes from a Notification.Builder recovered from the built
        // notification, so it carries the same title and content texts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = Notification.Builder.recoverBuilder(context, notification).createContentView();
        } else {
            remoteViews = notification.contentView;
        }
        if (remoteViews == null) {
            return colors;
        }
        // Applying the RemoteViews inflates real views under a FrameLayout parent so their text
        // colors can be read.
        View logicView = remoteViews.apply(context, new FrameLayout(context));
        ViewGroup viewGroup = (ViewGroup) logicView;
        TextView titleTextView = viewGroup.findViewById(android.R.id.title);
        if (titleTextView != null) {
            colors[0] = titleTextView.getCurrentTextColor();
        }
        collectColors(viewGroup, colors);
        // If only one color was found, it is copied to the other slot: a title of 0xFF212121 with
        // no content match gives both 0xFF212121. If neither was found, both stay TRANSPARENT.
        if (colors[0] != Color.TRANSPARENT && colors[1] == Color.TRANSPARENT) {
            // 避免无secondaryColor值
            colors[1] = colors[0];
        } else if (colors[0] == Color.TRANSPARENT && colors[1] != Color.TRANSPARENT) {
            colors[0] = colors[1];
        }
        return colors;
    }

    /**
     * 解析通知布局, 以字号最大的TextView作为一级文字, 字号最小的作为二级文字
     *
     * @return 长度为2的数组, 第1个元素为首文字颜色, 第2个元素为二级文字颜色.
     */
    private int[] getColorsFromCustomLayout() {
        Notification notification = createBuilder(CHANNEL_NORMAL).build();
        int[] colors = new int[]{Color.TRANSPARENT, Color.TRANSPARENT};
        RemoteViews remoteViews = notification.contentView;
        if (remoteViews == null) {
            return colors;
        }
        int layoutId = remoteViews.getLayoutId();
        // No title or content was set on this builder, so after inflating the layout the colors
        // are chosen by text size rather than by text.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        TextView titleTextView = viewGroup.findViewById(android.R.id.title);
        if (titleTextView != null) {
            colors[0] = titleTextView.getCurrentTextColor();
        }

        List<TextView> textViewList = new ArrayList<>();
        collectTextViews(viewGroup, textViewList);

        if (textViewList.isEmpty()) {
            return colors;
        }

        // Start bounds lie near the int range, so the first TextView always sets the minimum, and
        // also the maximum when no title color was found. Ties keep the earlier view because the
        // comparisons are strict. For example, sizes 42, 36 and 48 px give the 48 px view as
        // primary and the 36 px view as secondary; with a single TextView, both come from it.
        float maxTextSize = -2.1474836E9f;
        float minTextSize = 2.1474836E9f;
        int maxFontIndex = 0, minFontIndex = 0, curIndex = 0;

        for (TextView textView : textViewList) {
            float fontSize = textView.getTextSize();
            if (colors[0] == Color.TRANSPARENT && fontSize > maxTextSize) {
                // 标题字号最大
                maxTextSize = fontSize;
                maxFontIndex = curIndex;
            }

            if (fontSize < minTextSize) {
                minTextSize = fontSize;
                minFontIndex = curIndex;
            }
            ++curIndex;
        }

        if (colors[0] == Color.TRANSPARENT) {
            colors[0] = textViewList.get(maxFontIndex).getCurrentTextColor();
        }
        colors[1] = textViewList.get(minFontIndex).getCurrentTextColor();

        return colors;
    }

    /**
     * Depth-first, in child order. A TextView, including subclasses such as Button, is added and
     * not searched further.
     */
    private void collectTextViews(View view, List<TextView> textViewList) {
        if (view == null || textViewList == null) {
            return;
        }

        if (view instanceof TextView) {
            textViewList.add((TextView) view);
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View childView = viewGroup.getChildAt(i);
                collectTextViews(childView, textViewList);
            }
        }
    }

    /**
     * 按文本匹配标题和内容控件, 分别取出它们的文字颜色
     */
    private void collectColors(View view, int[] colors) {
        if (view == null || colors == null || colors.length != 2) {
            return;
        }
        // The else-if means one view fills at most one slot, and a filled slot is never
        // overwritten, so the first match in traversal order wins.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            if (colors[0] == Color.TRANSPARENT && titleKey.equals(text)) {
                colors[0] = textView.getCurrentTextColor();
            } else if (colors[1] == Color.TRANSPARENT && contentKey.equals(text)) {
                colors[1] = textView.getCurrentTextColor();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                View childView = viewGroup.getChildAt(i);
                collectColors(childView, colors);
                // Stops scanning the remaining children once both slots are filled.
                if (colors[0] != Color.TRANSPARENT && colors[1] != Color.TRANSPARENT) {
                    break;
                }
            }
        }
    }

    /**
     * 构建NotificationCompat.Builder
     * @param channelId 通道ID，Android 8.0以下不使用
     * @return NotificationCompat.Builder
     */
    public NotificationCompat.Builder createBuilder(String channelId) {
        // From API 26 a channel id is required; the id is only passed through and no channel is
        // created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationCompat.Builder(context, channelId);
        } else {
            return new NotificationCompat.Builder(context);
        }
    }

    public void refreshColors() {
        int[] colors;
        // The custom-layout route is taken only when the held context is an AppCompatActivity;
        // every other context uses the system view route.
        if (context instanceof AppCompatActivity) {
            colors = getColorsFromCustomLayout();
        } else {
            colors = getColorsFromSystemView();
        }
        primaryColor = colors[0];
        secondaryColor = colors[1];

        // When detection fails, lightTheme keeps its previous value, which is false before any
        // success.
        if (primaryColor != Color.TRANSPARENT) {
            lightTheme = !isColorSimilar(Color.BLACK, primaryColor);
        }
    }

    /**
     * Ignores alpha by forcing both colors opaque, then measures Euclidean RGB distance. Black vs
     * white gives about 441.7, which is not similar. Black vs 0xFF616161 gives sqrt(3 × 97²) ≈
     * 168, which is similar, so that title color leaves lightTheme false.
     */
    private boolean isColorSimilar(int colorA, int colorB) {
        colorA |= 0xFF000000;
        colorB |= 0xFF000000;

        int tr = Color.red(colorA) - Color.red(colorB);
        int tg = Color.green(colorA) - Color.green(colorB);
        int tb = Color.blue(colorA) - Color.blue(colorB);

        boolean similar = false;
        if (Math.sqrt(tr * tr + tg * tg + tb * tb) < 180.0) {
            similar = true;
        }
        return similar;
    }

    /**
     * @return 二级文字颜色, 尚未获取时先刷新
     */
    public int getSecondaryColor() {
        if (secondaryColor == Color.TRANSPARENT) {
            refreshColors();
        }
        return secondaryColor;
    }

    /**
     * @return 一级文字颜色, 尚未获取时先刷新
     */
    public int getPrimaryColor() {
        if (primaryColor == Color.TRANSPARENT) {
            refreshColors();
        }
        return primaryColor;
    }

    /**
     * 一级文字颜色与黑色不相近时视为浅色
     */
    public boolean isLightTheme() {
        if (primaryColor == Color.TRANSPARENT) {
            refreshColors();
        }
        return lightTheme;
    }
}
