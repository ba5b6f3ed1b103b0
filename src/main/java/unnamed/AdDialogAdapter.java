/*
 * Receives the callbacks of one dialog ad and drives the static state in AdDialogManager. Click,
 * close and error all end the request the same way: they clear the requesting flag, reset the
 * manager and call the listener's onFinish. Success clears the flag, then either finishes at once
 * or swaps in a new AdDialogView built from the ad's view, shows it and attaches it to the
 * listener's owner. Start, stop and video-complete events go to LifecycleHooks with this adapter
 * as the source.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class AdDialogAdapter implements AdListener {

    /**
     * Supplies the activity and owner that onAdSuccess needs, and receives onFinish whenever a
     * request ends without a dialog being shown.
     */
    public final AdDialogManager.Callback2 listener;

    public AdDialogAdapter(AdDialogManager.Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onAdStart(AdResponseData adResponseData) {
        LifecycleHooks.onStart(this, adResponseData);
    }

    @Override
    public void onAdStop(AdResponseData adResponseData) {
        LifecycleHooks.onStop(this, adResponseData);
    }

    @Override
    public void onAdExposed(AdResponseData adResponseData) {

    }

    @Override
    public void onAdClicked(AdResponseData adResponseData) {
        AdDialogManager.requesting = false;
        AdDialogManager.reset();
        listener.onFinish();
    }

    @Override
    public void onAdClose(AdResponseData adResponseData) {
        AdDialogManager.requesting = false;
        AdDialogManager.reset();
        listener.onFinish();
    }

    @Override
    public void onAdError(AdResponseData adResponseData, int i, String s) {
        AdDialogManager.requesting = false;
        AdDialogManager.reset();
        listener.onFinish();
    }

    @Override
    public void onAdSuccess(AdResponseData adResponseData) {
        View adView = adResponseData.getView();
        AdDialogManager.requesting = false;
        Activity activity = listener.activity;
        // With no ad view, or no live activity to host a dialog, the request ends here without a
        // dialog. The requesting flag has already been cleared above.
        if (adView == null || activity == null || activity.isDestroyed()) {
            listener.onFinish();
            return;
        }

        // Dismisses a dialog that is still showing, so that only one dialog stays on screen. A
        // failure to dismiss is printed and otherwise ignored.
        try {
            if (AdDialogManager.getDialog() != null && AdDialogManager.getDialog().isShowing())
                AdDialogManager.getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is fetched again after setDialogView, so show() and attach act on whatever
        // dialog the manager holds once the new view is set.
        AdDialogManager.setDialogView(new AdDialogView(listener.activity, adView, adResponseData));
        AdDialogManager.getDialog().show();

        AdDialogManager.attach(listener.owner, AdDialogManager.getDialog());
    }

    @Override
    public void onAdVideoComplete(AdResponseData adResponseData) {
        LifecycleHooks.onDestroy(this, adResponseData);
    }
}
