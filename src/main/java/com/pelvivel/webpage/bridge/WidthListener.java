package com.pelvivel.webpage.bridge;

/**
 * Width of the page's small image, reported by the page's script.
 */
public interface WidthListener {
    void onGetWidth(int width);
}
