/*
 * Handles an ad click using a URI, the ad info and a download listener, and returns a boolean
 * result.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bison.advert.core.ad.listener.AdDownloadListener;
import com.bison.advert.info.BSAdInfo;

public interface AdClickHandler {
    boolean handleClick(Context context, Uri uri, BSAdInfo adInfo, AdDownloadListener adDownloadListener);
}
