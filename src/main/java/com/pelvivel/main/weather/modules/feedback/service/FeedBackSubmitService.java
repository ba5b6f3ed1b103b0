/*
 * Reads the feedback and the picture list from the start intent and drops blank paths and the add
 * tile. It then either submits at once or uploads the pictures first and submits with their
 * addresses. Every path ends in finish, which shows the result toast and stops this start id. The
 * upload and the Retrofit call complete after onStartCommand returns, so with START_NOT_STICKY a
 * killed process drops a pending feedback instead of redelivering it.
 */
package com.pelvivel.main.weather.modules.feedback.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.main.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.main.weather.modules.feedback.mvp.model.FeedBackApi;
import com.pelvivel.main.weather.updateVersion.WeatherUpgradeImp;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;
import unnamed.UploadCallback;

/**
 * Sends a feedback after its screen has closed: first the pictures ("photolist", whose last entry
 * is the add tile, when "hasImage"), whose addresses go into the feedback, then the feedback
 * ("bean"). The user is told the result by a toast.
 */
public class FeedBackSubmitService extends Service {
    /**
     * Path of the picker list's trailing add tile. Entries with this path are skipped, so the tile
     * is never uploaded as a file.
     */
    public static final String ADD_TILE_PATH = "add_image";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FeedBackBean bean = intent == null ? null : (FeedBackBean) intent.getSerializableExtra("bean");
        if (bean == null) {
            // With nothing to send, this stops only this start request. stopSelf(startId) stops
            // the service only when this id is the latest start, so a later feedback still being
            // sent keeps it alive.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        List<File> files = new ArrayList<>();
        if (intent.getBooleanExtra("hasImage", false)) {
            @SuppressWarnings("unchecked")
            ArrayList<ImageInfoBean> photos = (ArrayList<ImageInfoBean>) intent.getSerializableExtra("photolist");
            if (photos != null) {
                for (ImageInfoBean photo : photos) {
                    if (photo != null && !TextUtils.isEmpty(photo.path) && !ADD_TILE_PATH.equals(photo.path)) {
                        files.add(new File(photo.path));
                    }
                }
            }
        }
        // A missing hasImage flag and a list holding only the add tile or blank paths both arrive
        // here with no files; for example, a photolist of just [add_image] sends the feedback
        // straight away.
        if (files.isEmpty()) {
            submit(bean, startId);
        } else {
            WeatherUpgradeImp.Companion.getInstance().uploadImages(files, new UploadCallback() {
                @Override
                public void onSuccess(List<String> urls) {
                    bean.setImageUrls(urls);
                    submit(bean, startId);
                }

                @Override
                public void onFailed(String errorMsg) {
                    // An upload failure ends the request with the failure toast, and the feedback
                    // text is not submitted.
                    finish(false, startId);
                }
            });
        }
        return START_NOT_STICKY;
    }

    private void submit(FeedBackBean bean, int startId) {
        // The server's own success flag picks the toast, not just the call completing; a network
        // or parsing error also counts as failure.
        XNOkHttpWrapper.getInstance().getRetrofit().create(FeedBackApi.class)
                .submit(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> finish(response.isSuccess(), startId),
                        error -> finish(false, startId));
    }

    private void finish(boolean success, int startId) {
        ToastUtils.show(getString(success ? R.string.feedback_submit_success_hint : R.string.feedback_submit_fail_hint));
        stopSelf(startId);
    }
}
