/*
 * Wraps an inflated layout. Views are looked up by id on first use and then cached. The chaining
 * setters skip ids that are missing or hold the wrong kind of view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Finds and caches the views of an inflated layout by id, with setters that skip missing views. */
public class ViewHolder {
    private final View mConvertView;
    /**
     * Cache from view id to found view. A missing view is stored as null.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    private ViewHolder(View convertView) {
        this.mConvertView = convertView;
    }

    public static ViewHolder create(View convertView) {
        return new ViewHolder(convertView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The cast is unchecked. Asking for the wrong T fails with a ClassCastException at the
     * caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // SparseArray.get gives null both when an id was never looked up and when its view was
        // stored as null. A missing view is therefore searched for again on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        View view = getView(viewId);
        // Does nothing when the id is missing or the view is not a TextView. The method still
        // returns this so that calls can be chained.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        return this;
    }

    /** Text size in sp. */
    public ViewHolder setTextSize(int viewId, int size) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        View view = getView(viewId);
        // Does nothing unless the view is an ImageView.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        // Any view type accepts a background, so only a missing view is skipped.
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    public ViewHolder setBackground(int viewId, Drawable drawable) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackground(drawable);
        }
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        // Setting a listener has no effect for an id that is absent from the layout.
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
