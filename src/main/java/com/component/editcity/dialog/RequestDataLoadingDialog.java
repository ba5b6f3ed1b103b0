/*
 * A modal loading dialog that loops a Lottie animation while data is requested. The animation runs
 * only between show and dismiss: it starts after the window is up and stops after the window
 * closes.
 */
package com.component.editcity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.galnenix.weather.R;

import unnamed.LottieLoader;

/**
 * 请求数据加载框
 **/
public class RequestDataLoadingDialog extends AlertDialog {

    public final String TAG = RequestDataLoadingDialog.class.getSimpleName();
    public LottieLoader mLottieHelper = null;

    public RequestDataLoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        setContentView(R.layout.zx_request_data_loading_dialog);
        LottieAnimationView lottieLoadingView = (LottieAnimationView) findViewById(R.id.view_lottie);
        // Images used by the animation are read from the loading asset folder, and the infinite
        // repeat count keeps it looping until stopped.
        lottieLoadingView.setImageAssetsFolder("loading");
        lottieLoadingView.setRepeatCount(LottieDrawable.INFINITE);
        mLottieHelper = new LottieLoader(lottieLoadingView);

        // Outside taps do nothing, but the back key still cancels, which goes through dismiss and
        // so stops the animation.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        initView();
    }


    @Override
    public void show() {
        // The first call triggers onCreate, which is why the helper is checked only afterwards,
        // when it is non-null.
        super.show();
        if (mLottieHelper != null) {
            mLottieHelper.playAnimation(getContext(), null, "loading.json");
        }
    }

    private void initView() {
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
    }
}
