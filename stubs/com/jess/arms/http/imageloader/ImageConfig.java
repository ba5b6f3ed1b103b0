// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): the fields shared by image
// request configurations.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;
}
