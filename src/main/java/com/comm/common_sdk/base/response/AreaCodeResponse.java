package com.comm.common_sdk.base.response;

import java.io.Serializable;

/** The area code found for a located position, with the code of its parent area. */
public class AreaCodeResponse implements Serializable {
    public String areaCode;
    public String parentAreaCode;
}
