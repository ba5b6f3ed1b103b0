// Stand-in for the Bison ad SDK (com.bison.advert, not served by Maven Central): the info of a clicked ad,
// as unnamed.AdClickHandler receives it; the project uses nothing else of that SDK.
package com.bison.advert.info;

public class BSAdInfo {
}
