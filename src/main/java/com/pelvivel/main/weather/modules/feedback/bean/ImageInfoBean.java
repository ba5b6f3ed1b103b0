package com.pelvivel.main.weather.modules.feedback.bean;

import java.io.Serializable;

/**
 * A picture picked for a feedback: its file path.
 */
public class ImageInfoBean implements Serializable {
    public String path;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageInfoBean && path != null && path.equals(((ImageInfoBean) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
