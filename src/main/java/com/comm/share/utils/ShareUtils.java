package com.comm.share.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.FileProvider;

import com.quatatec.shareservice.data.ShareParamModel;
import com.quatatec.shareservice.listener.ShareResultListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;

import java.io.File;

/**
 * Shares one picture: to a WeChat chat (shareType 1) or the WeChat moments (2) through the WeChat
 * SDK with the app's registered WeChat id, to QQ (5) through the system share sheet of the QQ
 * app. The listener hears whether the share could be handed over.
 */
public class ShareUtils {
    public static final int SHARE_WECHAT = 1;
    public static final int SHARE_WECHAT_CIRCLE = 2;
    public static final int SHARE_QQ = 5;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public void singleShare(ShareParamModel model) {
        if (model == null) {
            return;
        }
        ShareResultListener listener = model.getShareResultListener();
        int type = model.getShareType();
        Bitmap image = model.getShareImage();
        if (image == null && model.getImagePath() != null) {
            image = BitmapFactory.decodeFile(model.getImagePath());
        }
        if (image == null) {
            if (listener != null) {
                listener.onError(type, "没有可分享的图片");
            }
            return;
        }
        switch (type) {
            case SHARE_WECHAT:
            case SHARE_WECHAT_CIRCLE:
                shareToWeChat(model.getActivity(), image, type, listener);
                break;
            case SHARE_QQ:
                shareToQq(model.getActivity(), model.getImagePath(), type, listener);
                break;
            default:
                if (listener != null) {
                    listener.onError(type, "不支持的分享方式");
                }
                break;
        }
    }

    private void shareToWeChat(Activity activity, Bitmap image, int type, ShareResultListener listener) {
        String[] config = PlatformConfig.getConfig("WEIXIN");
        String appId = config == null ? null : config[0];
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (appId == null || !api.isWXAppInstalled()) {
            if (listener != null) {
                listener.onError(type, "未安装微信");
            }
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(image));
        Bitmap thumb = Bitmap.createScaledBitmap(image, 150, Math.max(1, 150 * image.getHeight() / Math.max(1, image.getWidth())), true);
        message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = type == SHARE_WECHAT_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        boolean sent = api.sendReq(req);
        if (listener != null) {
            if (sent) {
                listener.onSuccess(type);
            } else {
                listener.onError(type, "分享失败");
            }
        }
    }

    private void shareToQq(Activity activity, String imagePath, int type, ShareResultListener listener) {
        if (imagePath == null) {
            if (listener != null) {
                listener.onError(type, "没有可分享的图片");
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage(QQ_PACKAGE);
        // The picture lies in the app's cache: QQ reads it through the app's FileProvider.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(imagePath)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            if (listener != null) {
                listener.onError(type, "未安装QQ");
            }
            return;
        }
        activity.startActivity(intent);
        if (listener != null) {
            listener.onSuccess(type);
        }
    }
}
