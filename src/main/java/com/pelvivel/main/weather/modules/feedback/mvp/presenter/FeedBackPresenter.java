/*
 * Loads the groups on the io scheduler, delivers them on the main thread and splits them into two
 * parallel lists for the view. Permission requests go through the view's RxPermissions, and the
 * view then opens the gallery or the camera, or a toast explains the refusal. Every subscription
 * is handed to addDispose so the base presenter can dispose of it.
 */
package com.pelvivel.main.weather.modules.feedback.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.main.weather.modules.feedback.bean.QQGroupEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.FeedBackContract;
import unnamed.ToastUtils;

/**
 * Presenter of the feedback screen: shows the QQ groups and asks for the permissions the photo
 * picker needs (storage for the gallery, camera and storage for a new photo).
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public FeedBackPresenter(FeedBackContract.View view, FeedBackContract.Model model) {
        super(model, view);
    }

    /**
     * On a request error the error consumer does nothing, so showQQGroupList is not called and the
     * view keeps what it showed before.
     */
    public void requestQqGroup() {
        addDispose(mModel.requestQqGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    // Numbers and keys are filled in the same order, so index i of each list
                    // belongs to the same group. An empty group list still reaches the view as two
                    // empty lists.
                    List<String> numbers = new ArrayList<>();
                    List<String> keys = new ArrayList<>();
                    for (QQGroupEntity group : groups) {
                        numbers.add(group.qqNumber);
                        keys.add(group.key);
                    }
                    mRootView.showQQGroupList(numbers, keys);
                }, error -> {
                }));
    }

    public void requestStoragePermission(Activity activity) {
        // RxPermissions emits one boolean for the whole request, true only when every requested
        // permission is granted.
        addDispose(mRootView.getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        mRootView.lookPhoto();
                    } else {
                        ToastUtils.show("需要存储权限才能选择图片");
                    }
                }));
    }

    public void requestCameraPermission(Activity activity) {
        // Both camera and storage must be granted; refusing either one gives false and shows the
        // camera toast.
        addDispose(mRootView.getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        mRootView.takePhoto();
                    } else {
                        ToastUtils.show("需要相机权限才能拍照");
                    }
                }));
    }
}
