package com.component.editcity.callbacks;

/** Told when a refresh of the recommended areas has been shown. */
public interface RefreshCallback {
    void complete();
}
