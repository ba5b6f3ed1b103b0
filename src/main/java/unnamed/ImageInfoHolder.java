/*
 * Wraps a list of ImageInfoBean items; the getter returns the same list reference the constructor
 * received, without copying it.
 */
package unnamed;

import com.pelvivel.main.weather.modules.feedback.bean.ImageInfoBean;

import java.util.ArrayList;

public class ImageInfoHolder {
    public ArrayList<ImageInfoBean> imageInfos;

    public ImageInfoHolder(ArrayList<ImageInfoBean> imageInfos) {
        this.imageInfos = imageInfos;
    }

    public ArrayList<ImageInfoBean> getImageInfos() {
        return imageInfos;
    }
}
