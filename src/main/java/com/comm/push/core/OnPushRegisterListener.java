package com.comm.push.core;

/** Asked for each push platform whether it is to be registered (code, for example 106 JPush). */
public interface OnPushRegisterListener {
    boolean onRegisterPush(int code, String platformName);
}
