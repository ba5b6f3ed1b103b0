package com.comm.ads.core.commbean;

/** What the city module needs of an ad position's configuration: open, auto-close and delay (seconds). */
public class ConfigModel {
    private boolean open;
    private int autoOffTime;
    private int delayShowTime;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getAutoOffTime() {
        return autoOffTime;
    }

    public void setAutoOffTime(int autoOffTime) {
        this.autoOffTime = autoOffTime;
    }

    public int getDelayShowTime() {
        return delayShowTime;
    }

    public void setDelayShowTime(int delayShowTime) {
        this.delayShowTime = delayShowTime;
    }
}
