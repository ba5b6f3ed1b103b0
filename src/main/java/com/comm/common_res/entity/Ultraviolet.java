package com.comm.common_res.entity;

import java.io.Serializable;

/** The ultraviolet level as shown, for example "强". */
public class Ultraviolet implements Serializable {
    public String level;

    public String getLevel() {
        return level;
    }
}
