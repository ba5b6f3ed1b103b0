package com.comm.common_res.helper;

/**
 * Set while the app itself sent the user to a system permission or settings page, so coming back
 * from it is not taken for a return from the background (no hot-start splash then).
 */
public class BackStatusHelper {
    public static volatile boolean isRequestPermission = false;
}
