package unnamed;

/**
 * Events of a video ad shown for a web page (VideoAdLoader). onClose's isCloss is true when the
 * ad was closed before its video finished.
 */
public abstract class VideoAdListener {
    public void onLoaded(String adPositionId) {
    }

    public void onExpose(String adPositionId) {
    }

    public void onClick(String adPositionId) {
    }

    public void onClose(String adPositionId, boolean isCloss) {
    }

    public abstract void onFail();
}
