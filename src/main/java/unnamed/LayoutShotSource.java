package unnamed;

import android.graphics.Bitmap;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * On each subscription, emits the bitmap that captureLayoutItems builds from its owner's fields.
 */
public class LayoutShotSource implements ObservableSource<Bitmap> {
    public final LayoutShotCallable owner;

    public LayoutShotSource(LayoutShotCallable layoutShotCallable) {
        this.owner = layoutShotCallable;
    }

    @Override
    public void subscribe(Observer<? super Bitmap> observer) {
        observer.onNext(ScreenshotHelper.captureLayoutItems(this.owner.context, this.owner.layout, this.owner.recyclerView));
    }
}
