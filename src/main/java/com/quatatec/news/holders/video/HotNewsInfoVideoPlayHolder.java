/*
 * Plays one weather video in a feed row and handles likes. bindData fills the text fields and
 * restores the like state, which ShareMmkvUtils stores under the video id. It then calls
 * initVideoPlayer, which sizes the player to 16:9, attaches the URL and cover, and starts playback
 * when this is the first row and no holder is current. When the URL is missing, preLoadVideoUrl
 * posts a signed request, decrypts the reply and plays the first uri, provided this holder is
 * still sCurVideoPlayHolder. onPause saves playFlag for onResume. The auto hooks swap the cover
 * colour and run the base class's cover animation.
 */
package com.quatatec.news.holders.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galnenix.weather.R;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.news.services.WeatherVideoService;
import com.quatatec.news.util.AesUtils;
import com.quatatec.news.util.ShareMmkvUtils;
import com.quatatec.news.util.YiLanParams;
import com.quatatec.statistic.ForecastVideoStatisticUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.song.videoplayer.JKQSVideoView;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.media.AndroidMedia;

import unnamed.RxErrorHandlerHolder;
import unnamed.DensityUtils;
import unnamed.JsonUtils2;
import unnamed.MainHandler;
import unnamed.LottieLoader;

@Deprecated
public class HotNewsInfoVideoPlayHolder extends BaseHotNewsInfoVideoHolder {

    @BindView(R.id.qs_videoview)
    public JKQSVideoView qsVideoView;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_video_like)
    public ImageView iv_video_like;
    @BindView(R.id.layLike)
    public FrameLayout layLike;

    @BindView(R.id.tv_see_count)
    public TextView tv_see_count;

    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;

    @BindView(R.id.tv_source)
    public TextView tv_source;

    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.view_cover)
    public View view_cover;
    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;
    @BindView(R.id.qs_video_parent)
    public CardView mParentCard;
    public WeatherVideoBean mWeatherEntity;

    public Context context;
    public LottieLoader mLottieHelper = null;
    public String assetName;
    public String imageAssetsFolder;

    @Override
    public void onResume() {
        // Playback resumes only if the video was playing at the last onPause.
        if (playFlag) {
            if (qsVideoView != null) {
                qsVideoView.play();
            }
        }
    }

    public boolean playFlag;

    @Override
    public void onPause() {
        if (qsVideoView != null) {
            // The playing state is read before pauseAuto changes it.
            playFlag = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }


    @Override
    public void onPauseAuto() {
        if (qsVideoView != null) {
            // The darker colour marks a row that is not playing; onResumeAuto restores the light
            // colour.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            startCoverAnim(true);
        }

    }

    @Override
    public boolean onBackPressed() {
        return qsVideoView != null && qsVideoView.onBackPressed();
    }

    @Override
    public void onResumeAuto() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            // Requests the URL now if it is still missing, because playAuto cannot start without
            // one.
            preLoadVideoUrl();
        }
    }

    @Override
    public void onDestroyed() {
        if (qsVideoView != null) {
            qsVideoView.release();
            qsVideoView.destroy();
        }
        // The shared current-holder reference is cleared whichever holder it points to, so a later
        // bind at position 0 can claim it.
        sCurVideoPlayHolder = null;
    }

    public HotNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        // Fields must be bound before the lottie view below is used, or iv_video_like_lottie would
        // still be null.
        ThirdViewUtil.bindTarget(this, itemView);
        assetName = "likes/clicklike.json";
        imageAssetsFolder = "likes/clicklike/";
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieLoader(iv_video_like_lottie);

    }

    /**
     * Performs the same steps as onResumeAuto, for callers outside the lifecycle hooks.
     */
    public void startPlayVideo() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }

    public void handSetCurrentPlayState(int state) {
        if (qsVideoView != null) {
            qsVideoView.handSetCurrentPlayState(state);
        }
    }

    private void setLikeClickListener() {
        // The activity is read once, when the listener is built, and reused by every click.
        Activity act = mWeakReference.get();
        View.OnClickListener likeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like cannot be undone: after the first click the icon is selected and further
                // clicks do nothing.
                if (!iv_video_like.isSelected()) {
                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);
                    int likeNum = mWeatherEntity.likeNum;
                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.icon_video_like_selected);
                    // The count is raised only on the local entity; the persisted flag is what
                    // lets bindData restore the like on a later bind.
                    mWeatherEntity.likeNum = likeNum + 1;
                    tv_like_count.setText("" + (mWeatherEntity.likeNum));
                    //把是否点赞记录下来
                    ShareMmkvUtils.getInstance().putBoolean(mWeatherEntity.videoId, true);
                    if (mLottieHelper != null) {
                        mLottieHelper.playAnimation(act, null, assetName);
                    }
                }
            }
        };
        layLike.setOnClickListener(likeClickListener);
        tv_like_count.setOnClickListener(likeClickListener);
    }

    /**
     * Returns early for a null entity or for the same object bound again; only a new data load
     * forces a rebind.
     */
    public void bindData(WeatherVideoBean entity, int position) {
        if (entity == null) {
            return;
        }
        //同一条数据且不是新数据时不重复绑定
        if (!entity.isNewData && entity == mWeatherEntity) {
            return;
        }
        boolean isVideoLike = ShareMmkvUtils.getInstance().getBoolean(entity.videoId, false);
        // The stored like adds one only on the first bind of fresh data, and isNewData is cleared
        // right after. For example, a server count of 10 with a stored like shows 11, and
        // rebinding the same object does not make it 12.
        if (isVideoLike && entity.isNewData) {
            entity.likeNum = entity.likeNum + 1;
        }
        entity.isNewData = false;
        mPosition = position;
        mWeatherEntity = entity;
        cancelAlphaAnim();
        tv_title.setText(entity.subTitle);
        tv_see_count.setText("" + entity.pageView);
        tv_like_count.setText("" + entity.likeNum);
        tv_source.setText(entity.mediaName);
        tv_date.setText(entity.publishDate + " " + entity.publishTime);
        iv_video_like.setImageResource(isVideoLike ? R.mipmap.icon_video_like_selected : R.mipmap.icon_video_like_normal);
        iv_video_like.setSelected(isVideoLike);
        iv_video_like.setVisibility(View.VISIBLE);
        iv_video_like_lottie.setVisibility(View.INVISIBLE);
        initVideoPlayer(entity, position);
    }

    /**
     * 视频开始
     */
    public void initVideoPlayer(WeatherVideoBean entity, int position) {
        Activity activity = mWeakReference.get();
        // For example, on a 1080px-wide screen where 20dp is 60px, the width is 1020 and the
        // height is 1020 * 9 / 16 = 573, rounded down by integer division.
        int with = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 20);
        int height = with * 9 / 16;
        qsVideoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        //设置父布局宽高
        mParentCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // Holders are recycled, so the previous video's playback is released before the new URL is
        // attached.
        qsVideoView.release();
        qsVideoView.setDecodeMedia(AndroidMedia.class);
        // videoUrl may still be empty here; the check further down decides whether to play now or
        // fetch the URL first.
        qsVideoView.setUp(entity.videoUrl, "");
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(2))
                .placeholder(R.color.img_default_color)
                .fallback(R.color.img_default_color)
                .error(R.color.img_default_color);
        Glide.with(activity).load(entity.videoCover)
                .apply(options)
                .into(qsVideoView.getCoverImageView());
        qsVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onStatus(int status) {

                //自动播放下一条
                if (status == 5) {
                    // If quitWindowFullscreen returns true, moving on to the next row waits 500ms;
                    // otherwise it happens at once.
                    if (qsVideoView.quitWindowFullscreen()) {
                        MainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                autoPlayTargetPosition(mPosition, mPosition + 1);
                            }
                        }, 500);
                    } else {
                        autoPlayTargetPosition(mPosition, mPosition + 1);
                    }
                }

                //区分统计用户是播放还是停止
                if (status == 2) {
                    ForecastVideoStatisticUtil.videoPlay("video_play");
                }
                if (status == 4) {
                    ForecastVideoStatisticUtil.videoPlay("video_stop");
                }
            }

            @Override
            public void onMode(int mode) {

                if (mode == 101) {
                    // The shared sIsDisable flag is true only while the reported mode is 101.
                    sIsDisable = true;

                } else {
                    sIsDisable = false;
                }

            }

            @Override
            public void onEvent(int what, Integer... extra) {

            }
        });
        setOnItemClickListener(view_cover);
        setLikeClickListener();
        qsVideoView.enterFullMode = 0;

        // Only row 0 starts by itself, and only when no holder is current; it becomes
        // sCurVideoPlayHolder and its cover is hidden and disabled.
        if (position == 0 && sCurVideoPlayHolder == null) {
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            sCurVideoPlayHolder = this;
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w("dkk", "==============>>> qsVideoView.getUrl() = " + qsVideoView.getUrl());
                qsVideoView.play();
            } else {
                //还没有播放地址，先请求
                preLoadVideoUrl();
            }

        } else {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            // Other rows keep an enabled cover, so a tap goes to the item click handler set above.
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 预加载视频url
     */
    public void preLoadVideoUrl() {
        // A request is sent only when the entity has an id but no URL; otherwise nothing happens.
        if (mWeatherEntity != null) {
            if (TextUtils.isEmpty(mWeatherEntity.videoUrl)) {
                if (!TextUtils.isEmpty(mWeatherEntity.videoId)) {
                    Activity activity = mWeakReference.get();
                    // The id is captured so the response can be checked against whatever entity
                    // the holder shows when the reply arrives.
                    final String videoId = mWeatherEntity.videoId;
                    Map<String, Object> maps = new HashMap<>();
                    // The same timestamp goes into the body, the signature and the request call,
                    // so all three match.
                    long timeStamp = System.currentTimeMillis();
                    String strParams = YiLanParams.createParams(itemView.getContext(), videoId);
                    maps.put("access_key", "YOUR_ACCESS_KEY");
                    maps.put("timestamp", timeStamp);
                    maps.put("params", strParams);
                    maps.put("sign", YiLanParams.createSign(strParams, timeStamp));
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(maps));
                    //请求
                    XNOkHttpWrapper.getInstance().getRetrofit()
                            .create(WeatherVideoService.class)
                            .getVideoUrl(body, timeStamp)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ErrorHandleSubscriber<ResponseBody>(new RxErrorHandlerHolder(activity).getErrorHandler()) {

                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    try {
                                        String str = responseBody.string();
                                        JSONObject res = new JSONObject(str);
                                        String url = "";
                                        // Only a retcode of "200" is decoded: data is decrypted,
                                        // parsed as a JSON array, and the first element's uri is
                                        // taken. An empty array throws and is caught below.
                                        if (res.optString("retcode").equals("200")) {
                                            String data = res.optString("data");
                                            String result = new AesUtils("YOUR_AES_KEY_PLACEHOLDER_32CHARS").decrypt(data);
                                            JSONArray data2 = new JSONArray(result);
                                            JSONObject jsonObj = data2.getJSONObject(0);
                                            url = jsonObj.optString("uri");
                                        }

                                        // An empty URL, or a holder that has since been rebound to
                                        // another video, discards the reply.
                                        if (TextUtils.isEmpty(url) || !TextUtils.equals(videoId, mWeatherEntity.videoId)) {
                                            return;
                                        }
                                        mWeatherEntity.videoUrl = url;
                                        qsVideoView.setUp(url);
                                        // Otherwise the URL is only stored and attached, so a
                                        // later play or playAuto can use it without a new request.
                                        if (HotNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder && qsVideoView.isWaitPreparing()) {
                                            qsVideoView.play();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The empty override means a failed request leaves the row without
                                // a URL until preLoadVideoUrl runs again.
                                @Override
                                public void onError(Throwable t) {
                                }
                            });
                }
            }
        }
    }

    public void autoLoadVideoUrl() {
    }

    public void requestVideoUrl() {
    }

}
