/*
 * Supplies a view for one layout, built off the UI thread by AsyncInflater, and inflates on the
 * calling thread when nothing is pending. inflateAsync records the layout and parent, registers
 * this holder in instancesById under the layout id, and starts the inflater with this holder's
 * latch. getView waits on that latch and then applies layout params read from the layout's root
 * element. addViews pre-inflates the forecast item layout into per-tag lists kept in viewsByTag.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.collection.SparseArrayCompat;

import com.galnenix.weather.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class AsyncViewHolder {
    /**
     * Shared holder that getInstance creates from the first context it receives; contexts passed
     * on later calls are ignored.
     */
    public static AsyncViewHolder instance;
    /**
     * Holders keyed by the layout id last given to inflateAsync; a later holder for the same id
     * replaces the earlier one.
     */
    public static SparseArrayCompat<AsyncViewHolder> instancesById = new SparseArrayCompat<>();
    public Context context;
    public int layoutId;
    public AsyncInflater asyncInflater;
    public ViewGroup parent;
    /**
     * Points at whichever per-tag list addViews last looked up or created.
     */
    public List<View> recycledViews;
    public HashMap<String, List<View>> viewsByTag = new HashMap<>();
    public View view;
    /**
     * Created with a count of one and handed to AsyncInflater.inflate; getView blocks on it until
     * that count reaches zero.
     */
    public CountDownLatch latch;

    public AsyncViewHolder(Context context) {
        this.context = context;
        latch = new CountDownLatch(1);
    }

    public static View setView(AsyncViewHolder holder, View view) {
        holder.view = view;
        return view;
    }

    private void recycleView(View view) {
        recycledViews.add(view);
    }

    public static AsyncViewHolder getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncViewHolder(context);
        }

        return instance;
    }

    public static AsyncViewHolder getById(int id) {
        return instancesById.get(id);
    }

    private void inflateView() {
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public static void applyLayoutParams(Context context, ViewGroup parent, int layoutId, View view) {
        if (parent == null) {
            return;
        }
        // Reads the root element's attributes from the layout XML and lets the parent turn them
        // into its own LayoutParams type; any exception is printed, and the view keeps its current
        // params.
        XmlResourceParser parser = context.getResources().getLayout(layoutId);
        try {
            int type;
            while ((type = parser.next()) != XmlResourceParser.START_TAG
                    && type != XmlResourceParser.END_DOCUMENT) {
                // advance to the root element
            }
            AttributeSet attributes = Xml.asAttributeSet(parser);
            view.setLayoutParams(parent.generateLayoutParams(attributes));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }

    }

    /**
     * inflateAsync must run first, because asyncInflater is dereferenced here. Both branches that
     * find or wait for a view reapply layout params from the XML. The synchronous branch skips
     * this, because inflating against parent already generates params.
     */
    public View getView() {
        if (view == null && !asyncInflater.isInflating()) {
            // nothing pending: inflate on this thread instead
            asyncInflater.cancel();
            inflateView();
        } else {
            if (view == null) {
                try {
                    // wait until the async inflation has delivered the view
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                applyLayoutParams(context, parent, layoutId, view);
            } else {
                applyLayoutParams(context, parent, layoutId, view);
            }
        }

        return view;
    }

    public List<View> getViewsByTag(String tag) {
        return viewsByTag.get(tag);
    }

    @UiThread
    public void inflate2(@LayoutRes int resid, @Nullable ViewGroup root) {
        // Passes index 0 and a null callback, so the default callback below stores the result in
        // view.
        inflateAsync(resid, root, 0, null);
    }

    @UiThread
    public void inflateAsync(@LayoutRes int resid, @Nullable ViewGroup root, int index, AsyncInflater.OnInflateFinishedListener callback) {
        // Each call overwrites parent and layoutId, so getView uses the values from the most
        // recent call.
        parent = root;
        layoutId = resid;
        instancesById.append(resid, this);
        if (callback == null) {
            callback = new AsyncInflater.OnInflateFinishedListener() {
                @Override
                public void onInflateFinished(final View view, int resid, final ViewGroup root,
                                              int index) {
                    setView(AsyncViewHolder.this, view);
                }
            };
        }

        if (asyncInflater == null) {
            asyncInflater = new AsyncInflater(context);
        }

        asyncInflater.inflate(resid, root, latch, callback, index);
    }

    public void addViews(int number, String tag) {
        // number is the total wanted for the tag. For example, with 3 views already held, number 5
        // gives addNumber 2, while number 3 or less adds nothing.
        recycledViews = viewsByTag.get(tag);

        int addNumber = number;

        if (recycledViews != null) {
            addNumber = number - recycledViews.size();
        } else {
            recycledViews = new ArrayList<>();
        }

        Logger.d("tttttttttttttttttttttttttttttt", "start：" + System.currentTimeMillis() + "------addNumber:" + addNumber);

        if (addNumber > 0) {
            final List<View> targetViews = recycledViews;
            for (int index = 0; index < addNumber; index++) {
                inflateAsync(R.layout.view_anglingsite_item_fifteen_forecast, null, 0,
                        (view, resid, root, index1) -> {
                            targetViews.add(view);
                        });
            }
            viewsByTag.put(tag, recycledViews);
        }
    }

    public void removeViewsByTag(String tag) {
        if (viewsByTag != null) {
            viewsByTag.remove(tag);
        }
    }
}
