package com.comm.ads.core.commbean.listener;

/** The answer of the ad SDK's exit dialog. */
public interface IUnitaryListener {
    void onConfirmExit();

    void onContinueBrowsing();
}
