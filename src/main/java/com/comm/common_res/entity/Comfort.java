package com.comm.common_res.entity;

import java.io.Serializable;

/** How the weather feels, as a sentence. */
public class Comfort implements Serializable {
    public String desc;

    public String getDesc() {
        return desc;
    }
}
