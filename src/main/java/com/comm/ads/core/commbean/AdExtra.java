package com.comm.ads.core.commbean;

import java.io.Serializable;

/**
 * Extra settings of an ad position, times in seconds: how long a text carousel shows each entry,
 * when a shown ad closes by itself, how long its showing is delayed, the longest a splash ad
 * stays, and whether several self-run ads rotate.
 */
public class AdExtra implements Serializable {
    public int txtCarouselTime;
    public int autoOffTime;
    public int delayShowTime;
    public int openShowMaxTime;
    public boolean carousel;

    public int getTxtCarouselTime() {
        return txtCarouselTime;
    }

    public int getAutoOffTime() {
        return autoOffTime;
    }

    public int getDelayShowTime() {
        return delayShowTime;
    }

    public int getOpenShowMaxTime() {
        return openShowMaxTime;
    }

    public boolean isCarousel() {
        return carousel;
    }
}
