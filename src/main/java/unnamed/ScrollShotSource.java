/*
 * On subscribe, wraps captureRecyclerWithTitleRadius in Observable.fromCallable and subscribes the
 * observer to it. The bitmap, or any exception the capture throws, reaches the observer on the
 * subscribing thread.
 */
package unnamed;

import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class ScrollShotSource implements ObservableSource<Bitmap> {
    public final ScrollShotCallable owner;

    public ScrollShotSource(ScrollShotCallable scrollShotCallable) {
        this.owner = scrollShotCallable;
    }

    @Override
    public void subscribe(Observer<? super Bitmap> observer) {
        Observable.fromCallable(() -> ScreenshotHelper.captureRecyclerWithTitleRadius(this.owner.context, this.owner.recyclerView, this.owner.bitmap, this.owner.compatTopBitmap, this.owner.title, this.owner.radius)).subscribe(observer);
    }
}
