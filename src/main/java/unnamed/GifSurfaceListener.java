/*
 * Paints a placeholder onto a TextureView's surface as soon as it becomes available, by handing a
 * locked canvas to the GIF view's placeholder listener; size changes and frame updates are
 * ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.RequiresApi;

import pl.droidsonroids.gif.GifTextureView;

@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class GifSurfaceListener implements TextureView.SurfaceTextureListener {

    public final GifTextureView.PlaceholderDrawListener listener;

    public GifSurfaceListener(final GifTextureView.PlaceholderDrawListener listener) {
        this.listener = listener;
    }

    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
        // The Surface wrapper is released after posting, while the SurfaceTexture itself stays
        // with the view.
        Surface segmentedSurface = new Surface(surface);
        Canvas canvas = segmentedSurface.lockCanvas(null);
        listener.onDrawPlaceholder(canvas);
        segmentedSurface.unlockCanvasAndPost(canvas);
        segmentedSurface.release();
    }

    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
    }

    public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
    }
}
