// Stand-in for the Bison ad SDK (com.bison.advert, not served by Maven Central): told of the download that
// a clicked ad starts, as unnamed.AdClickHandler hands it on; the project uses nothing else of that SDK.
package com.bison.advert.core.ad.listener;

public interface AdDownloadListener {
}
