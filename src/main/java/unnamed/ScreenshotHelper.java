/*
 * Builds share images by drawing views into bitmaps and stacking them. The capture methods inflate
 * a title header and a footer view, and render each kept adapter item either off-screen or from
 * its on-screen view. They record each piece's bitmap and offset, paint the pieces top to bottom
 * onto one tall ARGB_8888 canvas, and then pass it to ImageUtils.getRoundedBitmap.
 * generateLongShot and shareRecyclerViewWithOptions run captureLayoutItems and
 * captureRecyclerWithTitleRadius through RxJava using LayoutShotCallable and ScrollShotCallable.
 * Smaller helpers measure views to a width, add views to a LinearLayout, convert dp to px and mask
 * a rounded rectangle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_sdk.utils.ShareService;
import com.galnenix.weather.R;
import com.quatatec.shareservice.data.SharePreviewParamModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 截图工具类。
 */
@SuppressWarnings("deprecation")
public class ScreenshotHelper {

    /**
     * Tag for the Log.d messages written while header and footer pieces are built.
     */
    public static final String TAG = "ShotHelper";

    /**
     * 底部加logo和二维码
     *
     * @param context  上下文
     * @param bitmap   要添加二维码的图片
     * @param maxWidth 图片最大宽度
     * @return 首页卡片单独生成的带logo和二维码的图片
     */
    public static Bitmap appendBottomView(Context context, Bitmap bitmap, int maxWidth) {

        // With no context or no bitmap there is nothing to extend, so null is returned rather than
        // the input.
        if (context == null || bitmap == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // The footer is inflated with a null parent, so its root layout_ attributes are ignored,
        // and measure and layout must be done by hand before it can be rendered.
        View bottomView = inflater.inflate(R.layout.common_share_bottom_view, null);

        Bitmap bottomBitmap = null;

        if (bottomView != null) {
            // Width is pinned to the source bitmap's width and height is left unspecified, so the
            // footer takes its natural height. For example, a 1080 px wide bitmap gives a 1080 px
            // wide footer.
            bottomView.measure(View.MeasureSpec.makeMeasureSpec(
                    bitmap.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bottomView.layout(0, 0,
                    bottomView.getMeasuredWidth(),
                    bottomView.getMeasuredHeight());
            ImageView iv_code = bottomView.findViewById(R.id.iv_code);
            iv_code.setImageResource(R.mipmap.share_qrcode);
            Log.d(TAG, "shotRecyclerView()->: 底部增加天气logo及二维码");
            // maxWidth is only handed to renderViewBitmap here; the measure pass above uses the
            // bitmap's width instead.
            bottomBitmap = ImageUtils.renderViewBitmap(bottomView, maxWidth);
        }

        // If the footer could not be inflated or rendered, the original bitmap is returned
        // unchanged, not a copy.
        if (bottomBitmap == null) {
            return bitmap;
        }

        // The result is as wide as the wider part and as tall as both stacked. A 1080x1900 image
        // plus a 1080x300 footer gives 1080x2200; a narrower part leaves transparent pixels to its
        // right.
        Bitmap resultBitmap = Bitmap.createBitmap(Math.max(bitmap.getWidth(), bottomBitmap.getWidth()), bitmap.getHeight() + bottomBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(bottomBitmap, 0, bitmap.getHeight(), null);

        return resultBitmap;
    }

    /**
     * A view without layout params gets match-parent width and wrap-content height and is added
     * directly. A view that has params is drawn through ImageUtils.getLayoutBitmap, and only an
     * ImageView holding that bitmap is appended, so the original view stays where it was.
     */
    public static void addViewAtEnd(Context context, LinearLayout parent, View childView) {
        if (childView.getLayoutParams() == null) {
            childView.setLayoutParams(new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            parent.addView(childView);
        } else {
            Bitmap drawingCache = ImageUtils.getLayoutBitmap(childView, 0);
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(drawingCache);
            parent.addView(imageView);
        }
    }

    /**
     * Same logic as addViewAtEnd, but the ImageView is built from the parent's context, so no
     * separate Context argument is needed.
     */
    public static void addViewAtEndSimple(LinearLayout parent, View childView) {
        if (childView.getLayoutParams() == null) {
            childView.setLayoutParams(new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            parent.addView(childView);
        } else {
            Bitmap drawingCache = ImageUtils.getLayoutBitmap(childView, 0);
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setImageBitmap(drawingCache);
            parent.addView(imageView);
        }
    }


    /**
     * Same logic as addViewAtEnd, but inserts at index 0, so the view or its image copy becomes
     * the first child.
     */
    public static void addViewAtStart(Context context, LinearLayout parent, View childView) {
        if (childView.getLayoutParams() == null) {
            childView.setLayoutParams(new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            parent.addView(childView, 0);
        } else {
            Bitmap drawingCache = ImageUtils.getLayoutBitmap(childView, 0);
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(drawingCache);
            parent.addView(imageView, 0);
        }
    }

    /**
     * 根据手机分辨率从dp的单位转成为px
     */
    public static int dipToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 14 dp at density 2.75 gives 38.5 + 0.5 = 39 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Paints an opaque rounded rectangle the size of the bitmap, then draws the bitmap with
     * SRC_IN, so only pixels inside that shape survive. The canvas must be transparent wherever
     * the corners should be cut, because SRC_IN keeps the source only where the destination
     * already has alpha.
     */
    public static void drawRoundedBitmap(Canvas canvasx, int radius, Bitmap bitmapz) {
        if (canvasx == null || bitmapz == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // Source and destination rects are the same rect at the origin, so the bitmap is drawn
        // unscaled in the canvas's top-left corner, matching the mask.
        Rect rectDst = new Rect(0, 0,
                bitmapz.getWidth(), bitmapz.getHeight());
        RectF rectFx = new RectF(rectDst);

        canvasx.drawRoundRect(rectFx, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvasx.drawBitmap(bitmapz, rectDst, rectDst, paint);
    }


    @SuppressWarnings("unused")
    private void noop() {
    }

    /**
     * Uses the view's current laid-out size, so the view must already have been laid out. A zero
     * width or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap createViewBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Re-lays the view at the origin so draw() paints it from the bitmap's top-left corner
        // whatever its position in its parent.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Does two measure and layout passes: first at the view's current width, then at maxWidth.
     * Each pass leaves the height unspecified, so the final measured height fits the content at
     * maxWidth.
     */
    public static void measureViewToWidth(View view, int maxWidth) {
        // Null is ignored, so callers can pass findViewById results without checking them.
        if (view == null) {
            return;
        }
        // 用自身的真实宽度去绘制
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        view.layout(0, 0,
                view.getMeasuredWidth(),
                view.getMeasuredHeight()
        );

        // 用实际需要绘制的宽度去绘制
        view.measure(
                View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        view.layout(0, 0,
                view.getMeasuredWidth(),
                view.getMeasuredHeight()
        );
    }

    public static void measureUnspecified(View view) {
        // Lets the view pick its wrap size in both directions. No layout follows, so only the
        // measured size is updated.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * 保存RecyclerView快照（兼容标题）
     *
     * @param recyclerView 要保存的快照
     * @param title        分享图标题
     */
    public static Bitmap captureRecyclerWithTitle(Context context, RecyclerView recyclerView, @Nullable Bitmap topBitmap, boolean compatTopBitmap, String title) {
        // Pieces are collected in order under string keys 0, 1, 2 and so on, with x offsets in
        // lefts and y offsets in tops. totalHeight grows as each piece is placed and finally sets
        // the canvas height.
        int measuredHeight;
        Paint paint = new Paint();

        //Get the adapter
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        // An adapter must be attached, because getAdapter() is dereferenced directly.
        final int itemCount = adapter.getItemCount();

        // Capacity is one eighth of the heap limit in KB; with a 256 MB maxMemory that is 262144 /
        // 8 = 32768. With no sizeOf override, LruCache counts each entry as 1, so eviction starts
        // only after that many pieces.
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        final LruCache<String, Bitmap> cache = new LruCache<>(cacheSize);
        // Both arrays are keyed by the same piece key as the cache. The initial capacity is only a
        // sizing hint, and a missing key reads as 0.
        SparseIntArray lefts = new SparseIntArray(itemCount);
        SparseIntArray tops = new SparseIntArray(itemCount);
        int key = 0;

        int totalHeight = 0;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View headerView = LayoutInflater.from(context).inflate(R.layout.common_share_top_title_view, null);
        RecyclerView.ViewHolder holder;

        //添加顶部标题view
        if (headerView != null && !TextUtils.isEmpty(title)) {
            // The header is only added when the title is non-empty. The whole header and then its
            // title TextView are measured to the list width before the text is set and the header
            // bitmap is taken.
            measureViewToWidth(headerView, recyclerView.getWidth());
            TextView tvTitle = headerView.findViewById(R.id.tv_share_title);
            measureViewToWidth(tvTitle, recyclerView.getWidth());
            tvTitle.setText(title);
            Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题");
            Bitmap drawingCache = ImageUtils.getViewBitmap(headerView);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题drawingCache");
                cache.put(String.valueOf(key++), drawingCache);
                totalHeight += headerView.getMeasuredHeight();
                // tops is never written for key 0, so the header draws at y 0. The value stored
                // here under the next key is overwritten by whichever piece next takes that key.
                tops.put(key, totalHeight);
            }
        }

        int adType;
        for (int i = 0; i < itemCount; i++) {
            // The last adapter position is never captured, and ad view types are skipped, so
            // neither adds a key or any height.
            if (i != itemCount - 1) {
                adType = adapter.getItemViewType(i);
                if (adType == CommItemADBean.TYPE_AD_FIRST
                        || adType == CommItemADBean.TYPE_AD_SECOND
                        || adType == CommItemADBean.TYPE_AD_THIRD) {
                    continue;
                }
                //Creates the item's view holder
                holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));

                //Bind the data to the item
                adapter.onBindViewHolder(holder, i, new ArrayList<>());

                // A fresh holder is created and fully bound for each kept item; the three-argument
                // bind with an empty payload list is a full bind. Its item view's params must be
                // RecyclerView.LayoutParams to supply the margins.
                RecyclerView.LayoutParams recyclerViewParam = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

                // Width is the list width minus both horizontal margins, for example 1080 − 16 −
                // 16 = 1048 px exactly. Height is unspecified, so the item reports its full
                // content height.
                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                recyclerView.getWidth()
                                        - recyclerViewParam.leftMargin
                                        - recyclerViewParam.rightMargin
                                , View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(
                        recyclerViewParam.leftMargin,
                        recyclerViewParam.topMargin,
                        holder.itemView.getMeasuredWidth() + recyclerViewParam.leftMargin,
                        holder.itemView.getMeasuredHeight() + recyclerViewParam.topMargin);
                // Builds the drawing cache on the off-screen view so getDrawingCache below returns
                // its pixels.
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();

                Bitmap drawingCache = null;
                // 每个内容和内容边距画布组
                if (i == 0) {
                    // The top margin is added before the piece's y is recorded, in both branches.
                    // Only position 0 prefers the layout manager's on-screen child and falls back
                    // to the fresh holder; other positions always use the fresh holder.
                    totalHeight += recyclerViewParam.topMargin;

                    lefts.put(key, recyclerViewParam.leftMargin);
                    tops.put(key, totalHeight);

                    View tempChild = layoutManager.findViewByPosition(i);
                    if (tempChild == null) {
                        tempChild = holder.itemView;
                    }
                    tempChild.setDrawingCacheEnabled(true);
                    tempChild.buildDrawingCache();
                    drawingCache = tempChild.getDrawingCache();
                } else {
                    totalHeight += recyclerViewParam.topMargin;

                    lefts.put(key, recyclerViewParam.leftMargin);
                    tops.put(key, totalHeight);

                    drawingCache = holder.itemView.getDrawingCache();
                }

                // key advances only when a bitmap exists. After a null, the next piece overwrites
                // this key's offsets, but this item's height is still added below, leaving a blank
                // band.
                if (drawingCache != null) {
                    cache.put(String.valueOf(key++), drawingCache);
                }

                // Adds the view's height to the whole list
                if (i == 0) {
                    // totalHeight moves by the measured height plus the bottom margin. For
                    // example, top margin 8, height 400 and bottom margin 8 place the next piece
                    // 416 px further down.
                    View tempChild = layoutManager.findViewByPosition(i);
                    if (tempChild == null) {
                        tempChild = holder.itemView;
                    }
                    measuredHeight = tempChild.getMeasuredHeight();
                    totalHeight += (measuredHeight + recyclerViewParam.bottomMargin);
                } else {
                    measuredHeight = holder.itemView.getMeasuredHeight();
                    totalHeight += (measuredHeight + recyclerViewParam.bottomMargin);
                }
            }
        }

        // The footer goes last at the current totalHeight. Its top is stored before key advances,
        // and lefts has no entry for it, so it draws at x 0.
        View bottomView = LayoutInflater.from(context).inflate(R.layout.common_share_bottom_view, null);
        if (bottomView != null) {
            //增加底部视图
            measureViewToWidth(bottomView, recyclerView.getWidth());
            ImageView iv_code = bottomView.findViewById(R.id.iv_code);
            iv_code.setImageResource(R.mipmap.share_qrcode);
            Log.d(TAG, "shotRecyclerView()->: 底部增加天气logo及二维码");
            Bitmap drawingCache = ImageUtils.getViewBitmap(bottomView);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 底部增加drawingCache");
                cache.put(String.valueOf(key), drawingCache);
                tops.put(key, totalHeight);
                key++;
                totalHeight += bottomView.getMeasuredHeight();
            }
        }

        // 可能要缩小
        Bitmap viewBitmap = Bitmap.createBitmap(
                recyclerView.getMeasuredWidth(),
                totalHeight,
                Bitmap.Config.ARGB_8888);

        // The bitmap just created is as wide as the RecyclerView's measured width and as tall as
        // the summed totalHeight. A zero for either makes createBitmap throw.
        Canvas tempCanvas = new Canvas(viewBitmap);
        Drawable recyclerBackgroundView = recyclerView.getBackground();
        //Draws the background color (if any) to the canvas
        if (recyclerBackgroundView instanceof ColorDrawable) {
            // A ColorDrawable background is painted first, but the opaque grey drawColor that
            // follows fills the whole canvas over it.
            ColorDrawable lBackground = (ColorDrawable) recyclerBackgroundView;
            tempCanvas.drawColor(lBackground.getColor());
        }

        tempCanvas.drawColor(Color.parseColor("#f0f0f0"));
        // topBitmap is stretched to the list width and to either the full canvas height
        // (compatTopBitmap) or its own height. It is then recycled, so callers must not use it
        // afterwards.
        if (topBitmap != null) {
            // 本应该缩小
            tempCanvas.drawBitmap(
                    topBitmap,
                    new Rect(0, 0, topBitmap.getWidth(), topBitmap.getHeight()),
                    (compatTopBitmap
                            ? new Rect(0, 0, recyclerView.getWidth(), totalHeight)
                            : new Rect(0, 0, recyclerView.getWidth(), topBitmap.getHeight())),
                    paint);
            topBitmap.recycle();
        }

        //Iterates through the cache and draws each view ot the canvas
        for (int i = 0; i < key; i++) {
            // Pieces are drawn in key order at their stored offsets, with later pieces painting
            // over earlier ones where they overlap.
            Bitmap bitmap = cache.get(String.valueOf(i));
            tempCanvas.drawBitmap(bitmap, lefts.get(i), tops.get(i), paint);
        }

        // Corners use 14 dp converted by dipToPx, not a caller value.
        return ImageUtils.getRoundedBitmap(viewBitmap, dipToPx(context, 14));
    }

    /**
     * 保存RecyclerView快照
     *
     * @param recyclerView 要保存的快照
     * @param title        分享图标题
     */
    public static Bitmap captureRecyclerWithTitleRadius(
            Context context,
            RecyclerView recyclerView,
            @Nullable Bitmap topBitmap,
            boolean compatTopBitmap,
            String title,
            int radius) {
        // Builds the same stacked image as captureRecyclerWithTitle. radius is used only when
        // rendering the header; the final rounding still uses 14 dp.
        int measuredHeight;
        Paint paint = new Paint();

        //Get the adapter
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        // As in the other overloads, the adapter must be non-null.
        final int itemCount = adapter.getItemCount();

        // The cache is sized in entries, as in captureRecyclerWithTitle, so with default sizing
        // every piece of an ordinary list stays cached.
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        final LruCache<String, Bitmap> cache = new LruCache<>(cacheSize);
        SparseIntArray lefts = new SparseIntArray(itemCount);
        SparseIntArray tops = new SparseIntArray(itemCount);
        int key = 0;

        int totalHeight = 0;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View headerView = LayoutInflater.from(context).inflate(R.layout.common_share_top_title_view, null);
        RecyclerView.ViewHolder holder;

        //添加顶部标题view
        if (headerView != null && !TextUtils.isEmpty(title)) {
            // The title is set only after the header and the TextView have been measured to the
            // list width; an empty title leaves no header at all.
            measureViewToWidth(headerView, recyclerView.getWidth());
            TextView tvTitle = headerView.findViewById(R.id.tv_share_title);
            measureViewToWidth(tvTitle, recyclerView.getWidth());
            tvTitle.setText(title);
            Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题");
            // The header bitmap comes from ImageUtils.renderViewBitmap with this method's radius,
            // which is the only place radius is read.
            Bitmap drawingCache = ImageUtils.renderViewBitmap(headerView, radius);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题drawingCache");
                cache.put(String.valueOf(key++), drawingCache);
                totalHeight += headerView.getMeasuredHeight();
                // Key 0 has no tops entry, so the header draws at y 0. This entry under the next
                // key is replaced by the next piece that records its top.
                tops.put(key, totalHeight);
            }
        }

        int adType;
        for (int i = 0; i < itemCount; i++) {
            // The final adapter position and the three ad view types are excluded, so they add
            // neither a piece nor height.
            if (i != itemCount - 1) {
                adType = adapter.getItemViewType(i);
                if (adType == CommItemADBean.TYPE_AD_FIRST
                        || adType == CommItemADBean.TYPE_AD_SECOND
                        || adType == CommItemADBean.TYPE_AD_THIRD) {
                    continue;
                }
                //Creates the item's view holder
                holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(i));

                //Bind the data to the item
                adapter.onBindViewHolder(holder, i, new ArrayList<>());

                // Margins come from the newly created and bound holder's params, which must be
                // RecyclerView.LayoutParams for the cast to succeed.
                RecyclerView.LayoutParams recyclerViewParam = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

                // The item is laid out at list width minus the left and right margins, offset by
                // the left and top margins, with unspecified height.
                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                recyclerView.getWidth()
                                        - recyclerViewParam.leftMargin
                                        - recyclerViewParam.rightMargin
                                , View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(
                        recyclerViewParam.leftMargin,
                        recyclerViewParam.topMargin,
                        holder.itemView.getMeasuredWidth() + recyclerViewParam.leftMargin,
                        holder.itemView.getMeasuredHeight() + recyclerViewParam.topMargin);
                // The drawing cache is built here so that getDrawingCache further down returns the
                // off-screen item's pixels.
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();

                Bitmap drawingCache = null;
                // 每个内容和内容边距画布组
                if (i == 0) {
                    // For position 0 the on-screen child is used when the layout manager has one;
                    // otherwise the fresh holder is used, just like every later position.
                    totalHeight += recyclerViewParam.topMargin;

                    lefts.put(key, recyclerViewParam.leftMargin);
                    tops.put(key, totalHeight);

                    View tempChild = layoutManager.findViewByPosition(i);
                    if (tempChild == null) {
                        tempChild = holder.itemView;
                    }
                    tempChild.setDrawingCacheEnabled(true);
                    tempChild.buildDrawingCache();
                    drawingCache = tempChild.getDrawingCache();
                } else {
                    totalHeight += recyclerViewParam.topMargin;

                    lefts.put(key, recyclerViewParam.leftMargin);
                    tops.put(key, totalHeight);

                    drawingCache = holder.itemView.getDrawingCache();
                }

                // A null bitmap does not consume a key, so that item's offsets are overwritten by
                // the next piece while its height still counts.
                if (drawingCache != null) {
                    cache.put(String.valueOf(key++), drawingCache);
                }

                // Adds the view's height to the whole list
                if (i == 0) {
                    View tempChild = layoutManager.findViewByPosition(i);
                    if (tempChild == null) {
                        tempChild = holder.itemView;
                    }
                    measuredHeight = tempChild.getMeasuredHeight();
                    // Each kept item advances totalHeight by its top margin, measured height and
                    // bottom margin.
                    totalHeight += (measuredHeight + recyclerViewParam.bottomMargin);
                } else {
                    measuredHeight = holder.itemView.getMeasuredHeight();
                    totalHeight += (measuredHeight + recyclerViewParam.bottomMargin);
                }
            }
        }

        View bottomView = LayoutInflater.from(context).inflate(R.layout.common_share_bottom_view, null);
        if (bottomView != null) {
            //增加底部视图
            measureViewToWidth(bottomView, recyclerView.getWidth());
            ImageView iv_code = bottomView.findViewById(R.id.iv_code);
            iv_code.setImageResource(R.mipmap.share_qrcode);
            Log.d(TAG, "shotRecyclerView()->: 底部增加天气logo及二维码");
            Bitmap drawingCache = ImageUtils.getViewBitmap(bottomView);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 底部增加drawingCache");
                // The footer's top is recorded before key is incremented; its left defaults to 0.
                cache.put(String.valueOf(key), drawingCache);
                tops.put(key, totalHeight);
                key++;
                totalHeight += bottomView.getMeasuredHeight();
            }
        }

        // 可能要缩小
        Bitmap viewBitmap = Bitmap.createBitmap(
                recyclerView.getMeasuredWidth(),
                totalHeight,
                Bitmap.Config.ARGB_8888);

        // The canvas height equals the summed pieces, and its width is the RecyclerView's measured
        // width.
        Canvas tempCanvas = new Canvas(viewBitmap);
        Drawable recyclerBackgroundView = recyclerView.getBackground();
        //Draws the background color (if any) to the canvas
        if (recyclerBackgroundView instanceof ColorDrawable) {
            ColorDrawable lBackground = (ColorDrawable) recyclerBackgroundView;
            tempCanvas.drawColor(lBackground.getColor());
        }

        // This opaque fill covers any ColorDrawable background drawn just before it.
        tempCanvas.drawColor(Color.parseColor("#f0f0f0"));
        if (topBitmap != null) {
            // 本应该缩小
            tempCanvas.drawBitmap(
                    topBitmap,
                    new Rect(0, 0, topBitmap.getWidth(), topBitmap.getHeight()),
                    (compatTopBitmap
                            ? new Rect(0, 0, recyclerView.getWidth(), totalHeight)
                            : new Rect(0, 0, recyclerView.getWidth(), topBitmap.getHeight())),
                    paint);
            // topBitmap is recycled after it has been drawn, so the caller's bitmap is no longer
            // usable.
            topBitmap.recycle();
        }

        //Iterates through the cache and draws each view ot the canvas
        for (int i = 0; i < key; i++) {
            // Each piece is drawn at the offsets stored under its key; missing entries read as 0.
            Bitmap bitmap = cache.get(String.valueOf(i));
            tempCanvas.drawBitmap(bitmap, lefts.get(i), tops.get(i), paint);
        }

        // The rounding radius is fixed at 14 dp and does not depend on the radius argument.
        return ImageUtils.getRoundedBitmap(viewBitmap, dipToPx(context, 14));
    }

    /**
     * 保存RecyclerView快照（兼容标题）
     *
     * @param recyclerView 要保存的快照
     * @param title        分享图标题
     */
    @Nullable
    public static Bitmap captureRecyclerSpaced(Context context, RecyclerView recyclerView, @Nullable Bitmap topBitmap, boolean compatTopBitmap, String title) {
        //上下间隙10dp
        int margin = (int) dipToPx(context, 10);

        //Get the adapter
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Unlike the other capture methods, a missing adapter or an empty list returns null
        // instead of failing.
        if (adapter == null) {
            return null;
        }
        final int itemCount = adapter.getItemCount();

        int totalHeight = 0, key = 0;

        if (itemCount <= 0) {
            return null;
        }
        Paint paint = new Paint();

        // This cache is sized the same way as in the other methods; here pieces are stacked by
        // running offset, so no left or top arrays are kept.
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        final LruCache<String, Bitmap> cache = new LruCache<>(cacheSize);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        //增加标题
        View headerView = LayoutInflater.from(context).inflate(R.layout.common_share_top_title_view, null);
        // The header takes key 0 and adds only its height, with no margin after it.
        RecyclerView.ViewHolder holder;
        //添加顶部标题view
        if (headerView != null && !TextUtils.isEmpty(title)) {
            measureViewToWidth(headerView, recyclerView.getWidth());
            TextView tvTitle = headerView.findViewById(R.id.tv_share_title);
            measureViewToWidth(tvTitle, recyclerView.getWidth());
            tvTitle.setText(title);
            Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题");
            Bitmap drawingCache = ImageUtils.getViewBitmap(headerView);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 顶部增加分享标题drawingCache");
                cache.put(String.valueOf(key++), drawingCache);
                totalHeight += headerView.getMeasuredHeight();
            }
        }

        for (int i = 0; i < itemCount; i++) {
            // The last adapter position and ad view types are skipped here too.
            if (i != itemCount - 1) {

                int adType = adapter.getItemViewType(i);
                if (adType == CommItemADBean.TYPE_AD_FIRST
                        || adType == CommItemADBean.TYPE_AD_SECOND
                        || adType == CommItemADBean.TYPE_AD_THIRD) {
                    continue;
                }
                // A position without an attached child is created, bound and measured to the list
                // width off-screen. A position with an on-screen child is rendered through
                // ImageUtils.getViewBitmap.
                View tempChild = layoutManager.findViewByPosition(i);
                Bitmap drawingCache;
                if (tempChild == null) {

                    //Creates the item's view holder
                    holder = adapter.createViewHolder(recyclerView, adType);

                    //Bind the data to the item
                    adapter.onBindViewHolder(holder, i, new ArrayList<>());
                    // The holder was made with createViewHolder, which also records the view type
                    // on the holder. measureViewToWidth then gives the item the list width and its
                    // natural height.
                    measureViewToWidth(holder.itemView, recyclerView.getWidth());
                    holder.itemView.setDrawingCacheEnabled(true);
                    holder.itemView.buildDrawingCache();
                    tempChild = holder.itemView;
                    drawingCache = tempChild.getDrawingCache();
                } else {
                    // 跳过尚未布局的可见项
                    if (tempChild.getWidth() <= 0 || tempChild.getHeight() <= 0) {
                        continue;
                    }
                    // For an on-screen child that has a size, the bitmap comes from
                    // ImageUtils.getViewBitmap rather than the drawing cache.
                    drawingCache = ImageUtils.getViewBitmap(tempChild);
                }

                if (drawingCache != null) {
                    //Adds the drawing cache to the cache
                    cache.put(String.valueOf(key++), drawingCache);
                    // Each rendered item adds its height plus one 10 dp margin. At density 3 the
                    // margin is 30 px, so two 400 px items add 860 px after the header.
                    totalHeight += tempChild.getMeasuredHeight();
                    totalHeight += margin;
                }
            }
        }
        // 顶部图片铺满时的高度（不含底部视图）
        int topBitmapHeight = totalHeight + margin;

        //添加底部view
        View footView = LayoutInflater.from(context).inflate(R.layout.common_share_bottom_view, null);
        // topBitmapHeight was fixed before the footer as totalHeight plus one margin. For example,
        // a 120 px header plus the 860 px above plus 30 gives 1010.
        if (footView != null) {
            //增加底部视图
            measureViewToWidth(footView, recyclerView.getWidth());
            ImageView iv_code = footView.findViewById(R.id.iv_code);
            iv_code.setImageResource(R.mipmap.share_qrcode);
            Log.d(TAG, "shotRecyclerView()->: 底部增加天气logo及二维码");
            Bitmap drawingCache = ImageUtils.getViewBitmap(footView);
            if (drawingCache != null) {
                Log.d(TAG, "shotRecyclerView()->: 底部增加drawingCache");
                // The footer takes the next key and adds its height plus a trailing margin, so
                // margin blank pixels remain below it.
                cache.put(String.valueOf(key++), drawingCache);
                totalHeight += footView.getMeasuredHeight();
                totalHeight += margin;
            }
        }

        // 可能要缩小
        Bitmap viewBitmap = Bitmap.createBitmap(
                recyclerView.getMeasuredWidth(),
                totalHeight,
                Bitmap.Config.ARGB_8888);

        // The canvas height is the running totalHeight, including every margin added after each
        // piece.
        Canvas tempCanvas = new Canvas(viewBitmap);
        Drawable recyclerBackgroundView = recyclerView.getBackground();
        //Draws the background color (if any) to the canvas
        if (recyclerBackgroundView instanceof ColorDrawable) {
            ColorDrawable lBackground = (ColorDrawable) recyclerBackgroundView;
            tempCanvas.drawColor(lBackground.getColor());
        }

        tempCanvas.drawColor(Color.parseColor("#f0f0f0"));
        // In compat mode the top image is stretched across the list width and topBitmapHeight as a
        // backdrop, then recycled before any piece is drawn.
        if (compatTopBitmap && topBitmap != null) {
            // 本应该缩小
            tempCanvas.drawBitmap(
                    topBitmap,
                    new Rect(0, 0, topBitmap.getWidth(), topBitmap.getHeight()),
                    new Rect(0, 0, recyclerView.getWidth(), topBitmapHeight),
                    paint);
            topBitmap.recycle();
        }

        // Pieces are stacked by a running offset instead of stored offsets. Each one is centred
        // with x = (listWidth − pieceWidth) / 2, for example (1080 − 1000) / 2 = 40.
        int offsetHeight = 0;

        for (int i = 0; i < key; i++) {
            Bitmap itemBitmap = cache.get(String.valueOf(i));
            int x = (recyclerView.getWidth() - itemBitmap.getWidth()) / 2;

            // In non-compat mode the top image is drawn centred at y 0 just before piece 0, and
            // piece 0 is then drawn at the same y over it. The top image is recycled afterwards.
            if (i == 0 && !compatTopBitmap && topBitmap != null) {
                tempCanvas.drawBitmap(topBitmap, (recyclerView.getWidth() - topBitmap.getWidth()) / 2, offsetHeight, paint);
                topBitmap.recycle();
            }

            tempCanvas.drawBitmap(
                    itemBitmap,
                    x,
                    offsetHeight,
                    paint);
            // The offset advances by the piece's height plus one margin, matching how totalHeight
            // was summed above.
            offsetHeight += itemBitmap.getHeight();
            offsetHeight += margin;
            // Each piece is recycled right after it is drawn, so the cached bitmaps cannot be
            // drawn again after this loop.
            itemBitmap.recycle();
        }

        // The rounding radius is a fixed 14 dp, as in the other capture methods.
        return ImageUtils.getRoundedBitmap(viewBitmap, dipToPx(context, 14));
    }


    /**
     * 截取视图上的子view
     */
    public static Bitmap captureLayoutItems(Context context, LinearLayout container, RecyclerView recyclerView) {

        //Get the adapter
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter, the container is captured as it currently is.
        if (adapter == null) {
            return ImageUtils.getLayoutBitmap(container, 0);
        }
        final int itemCount = adapter.getItemCount();

        int totalHeight = 0;
        Paint paint = new Paint();

        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        final LruCache<String, Bitmap> cache = new LruCache<>(cacheSize);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Every position is visited here, including the last, and no view types are filtered.
        for (int i = 0; i < itemCount; i++) {
            View tempChild = layoutManager.findViewByPosition(i);
            Bitmap drawingCache;
            // Positions without an on-screen child are created, bound with the two-argument
            // onBindViewHolder, and laid out at the full list width with no margins.
            if (tempChild == null) {

                //Creates the item's view holder
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));

                //Bind the data to the item
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(),
                                View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0,
                        0,
                        holder.itemView.getMeasuredWidth(),
                        holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                tempChild = holder.itemView;
                drawingCache = tempChild.getDrawingCache();
            } else {
                drawingCache = ImageUtils.getViewBitmap(tempChild);
            }
            // The item view itself, or an image copy of an on-screen one, is appended, so the
            // container gains one child per adapter position before it is captured.
            if (tempChild.getParent() == null) {
                // A view with no parent, such as a freshly bound item view, is moved into the
                // container itself. An on-screen child is still attached to the RecyclerView, so
                // an ImageView copy of its bitmap is added instead.
                container.addView(tempChild);
            } else {
                ImageView imageView = new ImageView(context);
                imageView.setImageBitmap(drawingCache);
                container.addView(imageView);
            }
            //Adds the drawing cache to the cache
            if (drawingCache != null) {
                cache.put(String.valueOf(i), drawingCache);
            }

            totalHeight += tempChild.getMeasuredHeight();
        }
        // The caller's container keeps every view added above after this returns. The returned
        // image is whatever ImageUtils.getLayoutBitmap produces from the container with its new
        // children.
        return ImageUtils.getLayoutBitmap(container, 0);
    }

    /**
     * Receives the finished bitmap from generateLongShot on the main thread.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static void generateLongShot(final Context context, final LinearLayout container, final RecyclerView recyclerView, final BitmapCallback callback) {
        // defer builds a new LayoutShotSource for each subscription. The capture, including its
        // container.addView calls, runs on Schedulers.io(), and the bitmap is delivered on the
        // main thread.
        Observable.defer(new LayoutShotCallable(context, container, recyclerView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // A null callback means the bitmap is produced and then dropped.
                        if (callback != null) {
                            callback.onBitmapReady(bitmap);
                        }
                    }
                });
    }

    public static void shareRecyclerView(final Context context, final RecyclerView recyclerView, @Nullable Bitmap topBitmap, String title) {
        // Uses no compat stretching and radius 0, and radius affects only the header rendering.
        shareRecyclerViewWithOptions(context, recyclerView, topBitmap, false, title, 0);
    }

    public static void shareRecyclerViewWithOptions(final Context context, final RecyclerView recyclerView, @Nullable Bitmap topBitmap, boolean compatTopBitmap, String title, int radius) {

        // A request that ClickThrottle.isFastClick() flags is ignored before any capture work
        // starts.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        // Both subscribeOn and observeOn use the main thread, so view holders are created, bound
        // and drawn on the UI thread, and sharing happens there too.
        Observable.defer(new ScrollShotCallable(context, recyclerView, topBitmap, compatTopBitmap, title, radius))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        String imageFilePath = ShareService.INSTANCE.getLocalShareImage(context, bitmap);
                        // An empty path from getLocalShareImage shows a toast and returns without
                        // opening the preview.
                        if (TextUtils.isEmpty(imageFilePath)) {
                            ToastUtils.show("图片生成中..");
                            return;
                        }
                        // Three share-icon mipmaps build the preview model, which is then opened
                        // with the saved image path.
                        SharePreviewParamModel sharePreviewParamModel = new SharePreviewParamModel(R.mipmap.comm_share_icon_wechat, R.mipmap.comm_share_icon_circle, R.mipmap.comm_share_icon_qq);
                        ShareService.INSTANCE.shareToPreviewPage(context, imageFilePath, sharePreviewParamModel);
                    }
                });
    }

}
