/*
 * Stores the arguments of shareRecyclerViewWithOptions for a deferred capture. Each call() returns
 * a new ScrollShotSource that reads these fields, so the RecyclerView is drawn only when
 * Observable.defer subscribes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.ObservableSource;

import java.util.concurrent.Callable;

public final class ScrollShotCallable implements Callable<ObservableSource<Bitmap>> {
    public final Bitmap bitmap;
    public final boolean compatTopBitmap;
    public final Context context;
    public final int radius;
    public final RecyclerView recyclerView;
    public final String title;

    /**
     * The Bitmap, boolean, String and int arguments are stored, in that order, as bitmap,
     * compatTopBitmap, title and radius.
     */
    public ScrollShotCallable(Context context, RecyclerView recyclerView, Bitmap bitmap, boolean z, String str, int i) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.bitmap = bitmap;
        this.compatTopBitmap = z;
        this.title = str;
        this.radius = i;
    }

    @Override
    public ObservableSource<Bitmap> call() throws Exception {
        return new ScrollShotSource(this);
    }
}
