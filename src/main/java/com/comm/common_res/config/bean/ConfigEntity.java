package com.comm.common_res.config.bean;

import java.io.Serializable;

/**
 * Remote configuration of the app.
 */
public class ConfigEntity implements Serializable {

    /**
     * One configured attribute (an operations entry) that a list row shows and hands on when
     * tapped.
     */
    public static class AttributeMapBean implements Serializable {
    }
}
