/*
 * Runs captureLayoutItems synchronously on the subscribing thread and sends its bitmap as a single
 * item followed by completion, or sends the thrown error, to one observer.
 */
package unnamed;

import android.graphics.Bitmap;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class LayoutShotSource implements ObservableSource<Bitmap> {
    public final LayoutShotCallable owner;

    public LayoutShotSource(LayoutShotCallable layoutShotCallable) {
        this.owner = layoutShotCallable;
    }

    @Override
    public void subscribe(Observer<? super Bitmap> observer) {
        // onSubscribe must precede any other signal. If the observer disposes this handle during
        // onSubscribe or the capture, the checks below drop the error or the value.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        Bitmap bitmap;
        try {
            bitmap = ScreenshotHelper.captureLayoutItems(this.owner.context, this.owner.layout, this.owner.recyclerView);
        } catch (Throwable t) {
            if (!disposable.isDisposed()) {
                observer.onError(t);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onNext(bitmap);
            observer.onComplete();
        }
    }
}
