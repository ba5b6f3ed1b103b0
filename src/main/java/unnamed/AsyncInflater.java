package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Inflates layouts one after another on a worker thread, as AsyncViewHolder asks. Each inflated view
 * goes to the request's callback on that thread, and then the request's latch is counted down, so a
 * thread waiting on the latch finds the view delivered. cancel drops the requests not yet started.
 */
public class AsyncInflater {
    public final LayoutInflater inflater;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final AtomicInteger pending = new AtomicInteger();
    public volatile boolean cancelled;
    private final AtomicInteger generation = new AtomicInteger();

    public AsyncInflater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public boolean isInflating() {
        return pending.get() > 0;
    }

    public void cancel() {
        cancelled = true;
        generation.incrementAndGet();
    }

    public void inflate(int resid, ViewGroup root, CountDownLatch latch, OnInflateFinishedListener callback, int index) {
        cancelled = false;
        final int gen = generation.get();
        pending.incrementAndGet();
        executor.execute(() -> {
            try {
                if (!cancelled && gen == generation.get()) {
                    callback.onInflateFinished(inflater.inflate(resid, root, false), resid, root, index);
                }
            } finally {
                pending.decrementAndGet();
                latch.countDown();
            }
        });
    }

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup root, int index);
    }
}
