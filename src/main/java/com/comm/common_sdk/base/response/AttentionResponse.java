package com.comm.common_sdk.base.response;

import java.io.Serializable;

/** Today's weather of a followed area; no caller reads its fields yet. */
public class AttentionResponse implements Serializable {
}
