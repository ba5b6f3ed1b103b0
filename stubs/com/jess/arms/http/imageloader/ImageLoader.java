// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): the app-wide image loader that the
// AppComponent hands to presenters; the app calls none of its loading methods.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
