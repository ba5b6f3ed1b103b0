// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; a loaded ad: its kind, which source
// filled it, its texts and the view the app shows.
package com.valrivel.assemadbase.model;

import android.view.View;

public class AdInfoModel {
    public String adType;
    public int loadFillIndex;
    public boolean isDownloadType;
    public String title;
    public String description;
    public View view;
}
