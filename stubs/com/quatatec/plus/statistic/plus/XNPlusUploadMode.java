// Stand-in for the XNPlus statistics SDK (not served): upload mode of the collected events.
package com.quatatec.plus.statistic.plus;

public enum XNPlusUploadMode {
    MODE_DEBUG,
    MODE_RELEASE
}
