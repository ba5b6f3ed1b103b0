/*
 * Holds the context, container LinearLayout and RecyclerView for a deferred capture. Each call()
 * returns a new LayoutShotSource that reads these fields on subscribe, so nothing is drawn until
 * Observable.defer invokes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

public final class LayoutShotCallable implements Callable<ObservableSource<Bitmap>> {
    public final Context context;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public LayoutShotCallable(Context context, LinearLayout linearLayout, RecyclerView recyclerView) {
        this.context = context;
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ObservableSource<Bitmap> call() throws Exception {
        return new LayoutShotSource(this);
    }
}
