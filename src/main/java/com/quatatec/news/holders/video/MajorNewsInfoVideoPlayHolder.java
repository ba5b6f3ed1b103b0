/*
 * Binds one video item into a feed row and drives its player. bindData fills the texts, restores
 * the stored like state and calls initVideoPlayer, which sizes the player to a 16:9 card, loads
 * the cover and attaches the playback, like and cover-click listeners. When the item has no video
 * URL, preLoadVideoUrl sends a signed request, decrypts the reply and passes the first uri to the
 * player if the row still shows that video. Rows coordinate through the inherited static
 * sCurVideoPlayHolder, and the onPause/onResume and onPauseAuto/onResumeAuto pairs stop and
 * restart the player around screen and scroll events.
 */
package com.quatatec.news.holders.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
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
import org.song.videoplayer.QSVideoView;
import org.song.videoplayer.media.AndroidMedia;

import unnamed.DensityUtils;
import unnamed.MainHandler;
import unnamed.JsonUtils2;
import unnamed.LottieLoader;
import unnamed.RxErrorHandlerHolder;

/**
 * 废弃中视频，播放Holder
 */
@Deprecated
public class MajorNewsInfoVideoPlayHolder extends BaseMajorNewsInfoVideoHolder  {

    @BindView(R.id.qs_videoview)
    public JKQSVideoView qsVideoView;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_see_count)
    public TextView tv_see_count;
    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;
    @BindView(R.id.tv_source)
    public TextView tv_source;
    @BindView(R.id.view_cover)
    public View view_cover;
    @BindView(R.id.iv_video_like)
    public ImageView iv_video_like;//点赞

    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;//点赞
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.layLike)
    public FrameLayout layLike;//点赞
    @BindView(R.id.qs_video_parent)
    public CardView mParentCard;

    /**
     * Item currently bound. bindData compares against it to skip repeat binds, and the URL reply
     * checks its videoId before touching the player.
     */
    public WeatherVideoBean mWeatherEntity;
    public Context context;
    /**
     * Set by onPause to whether the player was running, so onResume restarts only playback that
     * was actually playing.
     */
    public boolean playFlag;

    public String imageAssetsFolder;
    public String assetName;
    /**
     * Built in the constructor around the lottie view; a first like click plays assetName through
     * it.
     */
    public LottieLoader mLottieHelper = null;
    public MajorNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        // The @BindView fields are filled by this binding step, so it has to run before
        // iv_video_like_lottie is configured below.
        ThirdViewUtil.bindTarget(this, itemView);
        assetName = "likes/clicklike.json";
        imageAssetsFolder = "likes/clicklike/";
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieLoader(iv_video_like_lottie);
    }


    /**
     * 点赞control
     */
    private void setLikeClickListener() {
        final Activity activity = mWeakReference.get();
        View.OnClickListener likeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A like counts once: when the icon is already selected, clicks do nothing. A
                // first click swaps the static icon for the animation, raises likeNum by one (10
                // becomes 11), and stores true under the videoId so bindData restores the state
                // later.
                if (!iv_video_like.isSelected()) {
                    //隐藏普通的点赞按钮，显示点赞动画
                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);
                    int likeCount = mWeatherEntity.likeNum;
                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.icon_video_like_selected);
                    tv_like_count.setText((++likeCount) + "");

                    //保存当前点赞状态
                    mWeatherEntity.likeNum = likeCount;
                    ShareMmkvUtils.getInstance().putBoolean(mWeatherEntity.videoId, true);

                    if (mLottieHelper != null) {
                        mLottieHelper.playAnimation(activity, null, assetName);
                    }
                }

            }
        };

        // The like area and the count text share one listener, so tapping either has the same
        // effect.
        layLike.setOnClickListener(likeListener);
        tv_like_count.setOnClickListener(likeListener);
    }

    public void bindData(final WeatherVideoBean weatherVideoEntity, int position) {
        if (weatherVideoEntity == null) return;

        // Skips an item already bound here unless it is flagged as new data, so a repeat bind does
        // not reset the player.
        if (!weatherVideoEntity.isNewData && weatherVideoEntity == mWeatherEntity) return;

        //获取保存在本地的点赞状态
        String keyId = weatherVideoEntity.videoId;
        boolean hasLike = ShareMmkvUtils.getInstance().getBoolean(keyId,false);

        // A stored like adds one to the server count only on the first bind of fresh data.
        // Clearing isNewData afterwards stops later binds from adding again: likeNum 10 with a
        // stored like shows 11 on every bind.
        if (hasLike && weatherVideoEntity.isNewData) {
            weatherVideoEntity.likeNum += 1;
        }
        weatherVideoEntity.isNewData = false;

        mPosition = position;
        mWeatherEntity = weatherVideoEntity;

        //停止动画
        cancelAlphaAnim();

        tv_title.setText(weatherVideoEntity.subTitle);
        tv_see_count.setText(weatherVideoEntity.pageView + "");
        tv_like_count.setText(weatherVideoEntity.likeNum + "");
        tv_source.setText(weatherVideoEntity.mediaName);
        tv_date.setText(weatherVideoEntity.publishDate + " " + weatherVideoEntity.publishTime);

        // Like visuals are reset on every bind because the row may be reused and may still show
        // the previous item's animation or selected icon.
        iv_video_like.setImageResource(hasLike ?  R.mipmap.icon_video_like_selected : R.mipmap.icon_video_like_normal);
        iv_video_like.setSelected(hasLike);
        iv_video_like.setVisibility(View.VISIBLE);
        iv_video_like_lottie.setVisibility(View.INVISIBLE);

        initVideoPlayer(weatherVideoEntity, position);
    }

    public void handSetCurrentPlayState(int value) {
        if (qsVideoView != null) {
            qsVideoView.handSetCurrentPlayState(value);
        }
    }

    public void initVideoPlayer(final WeatherVideoBean weatherVideoEntity, final int position) {
        final Activity activity = mWeakReference.get();
        //动态设置高度
        int distance = DensityUtils.dp2px(activity, 20);
        int width = DensityUtils.getScreenWidth(activity);
        // Height is 9/16 of the screen width minus the DensityUtils.dp2px(20) inset, using integer
        // division: width 1080 and inset 60 give 1020 * 9 / 16 = 573.
        int cardViewHeight = (width - distance) * 9 / 16;
        qsVideoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardViewHeight));
        mParentCard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardViewHeight));
        // Releases whatever the reused player held before loading the new source.
        qsVideoView.release();
        qsVideoView.setDecodeMedia(AndroidMedia.class);

        // videoUrl may still be empty here. preLoadVideoUrl later fills it and calls setUp again.
        qsVideoView.setUp(weatherVideoEntity.videoUrl, "");
        //加载视频封面
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.img_default_color)
                .fallback(R.color.img_default_color)
                .error(R.color.img_default_color)
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(2)));
        Glide.with(activity).load(weatherVideoEntity.videoCover).apply(options).into(qsVideoView.getCoverImageView());
        qsVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onEvent(int what, Integer... extra) {

            }

            // Status 5 moves playback to the next position. If leaving window full screen
            // succeeded, the move waits 500 ms, otherwise it happens at once. Status 2 and status
            // 4 report the "video_play" and "video_stop" statistics. mPosition is read when the
            // move runs, not when the listener was created.
            @Override
            public void onStatus(int status) {
                //播放完成，自动播放下个视频
                if (status == 5) {
                    //退出全屏播放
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

                //视频播放统计
                if (status == 2) {
                    ForecastVideoStatisticUtil.videoPlay("video_play");
                }

                if (status == 4) {
                    ForecastVideoStatisticUtil.videoPlay("video_stop");
                }
            }

            @Override
            public void onMode(int MODE) {
                //模式为101时，设置禁用标记
                if (MODE == 101) {
                    // Only mode 101 sets the shared sIsDisable flag; every other mode clears it.
                    sIsDisable = true;
                } else {
                    sIsDisable = false;
                }
            }
        });

        setOnItemClickListener(view_cover);

        setLikeClickListener();

        //设置全屏模式
        qsVideoView.enterFullMode = 0;

        //如果是第一个视频，并且当前没有正在播放的Holder
        if (position == 0 && sCurVideoPlayHolder == null) {
            // Only the first row, and only while no holder owns the shared slot, claims it and
            // starts at once. It plays if a URL is already set; otherwise it fetches one, and the
            // reply starts playback because this holder is then current.
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);

            sCurVideoPlayHolder = this;
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w("dkk", "==============>>> qsVideoView.getUrl() = " + qsVideoView.getUrl());
                qsVideoView.play();
            } else {
                preLoadVideoUrl();
            }
        } else {
            // Every other row keeps the darker default cover and a visible, enabled view_cover, so
            // it is not auto-started by binding.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        }
    }

    public void autoLoadVideoUrl() {

    }

    public void requestVideoUrl() {

    }

    @Override
    public boolean onBackPressed() {
        // Returns false when the view is absent; otherwise the player decides whether it consumed
        // the back press.
        return qsVideoView != null && qsVideoView.onBackPressed();
    }

    @Override
    public void onDestroyed() {
        if (qsVideoView != null) {
            qsVideoView.release();
            qsVideoView.destroy();
        }

        // Empties the shared current-holder slot whichever holder is stored in it.
        sCurVideoPlayHolder = null;
    }

    @Override
    public void onPause() {
        if (qsVideoView != null) {
            // The running state is recorded before pausing, because pauseAuto would make isPlaying
            // report false afterwards.
            playFlag = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }

    @Override
    public void onResume() {
        if (playFlag && qsVideoView != null) {
            qsVideoView.play();
        }
    }

    /**
     * autoPlay播放需要暂停视频的时候调用
     */
    @Override
    public void onPauseAuto() {
        if (qsVideoView != null) {
            // Scrolling away switches to the dark cover, pauses the player and fades the cover in
            // through startCoverAnim(true).
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            startCoverAnim(true);
        }
    }

    /**
     * autoPlay播放需要开始播放视频的时候调用
     */
    @Override
    public void onResumeAuto() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            // preLoadVideoUrl does nothing when the URL is already known, so this only fetches for
            // items that are still missing one.
            preLoadVideoUrl();
        }
    }

    /**
     * 提前请求视频URL
     */
    public void preLoadVideoUrl() {
        // A request is made only for a bound item that has a videoId but no videoUrl. An item
        // without a videoId never gets a URL this way.
        if (mWeatherEntity != null && TextUtils.isEmpty(mWeatherEntity.videoUrl) &&  !TextUtils.isEmpty(mWeatherEntity.videoId)) {
            Activity activity = mWeakReference.get();
            // videoId and the bean are captured now, so the reply writes to the item that was
            // asked for even if the row has been rebound meanwhile.
            final String videoId = mWeatherEntity.videoId;
            final WeatherVideoBean requestBean = mWeatherEntity;
            Map<String, Object> params = new HashMap<>();
            long timestamp = System.currentTimeMillis();
            final String data = YiLanParams.createParams(itemView.getContext(), videoId);
            params.put("access_key", "YOUR_ACCESS_KEY");
            params.put("timestamp", timestamp);
            params.put("params", data);
            // The same timestamp goes into the params, the sign and the getVideoUrl call, so all
            // three describe one request.
            String sign = YiLanParams.createSign(data, timestamp);
            params.put("sign", sign);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils2.toJson(params));

            XNOkHttpWrapper.getInstance().getRetrofit().create(WeatherVideoService.class)
                    .getVideoUrl(requestBody, timestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(new RxErrorHandlerHolder(activity).getErrorHandler()) {
                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String jsonStr = responseBody.string();
                                JSONObject jsonObject = new JSONObject(jsonStr);

                                String uri = "";

                                // Any other retcode leaves uri empty. That empty value is still
                                // written back, so videoUrl stays empty and a later
                                // preLoadVideoUrl call asks again.
                                if (jsonObject.optString("retcode").equals("200")) {
                                    String dataStr = jsonObject.optString("data");

                                    AesUtils aesUtils = new AesUtils("YOUR_AES_KEY_PLACEHOLDER_32CHARS");

                                    String decrypt = aesUtils.decrypt(dataStr);

                                    JSONArray jsonArray = new JSONArray(decrypt);

                                    // Only the first element's uri is used. An empty array throws
                                    // here and is caught below, leaving the bean unchanged.
                                    uri = jsonArray.getJSONObject(0).optString("uri");
                                }

                                //保存URL到当前视频数据
                                requestBean.videoUrl = uri;

                                // The bean keeps the URL even if the row moved on. The player is
                                // set up only when the row still shows the same videoId, and play
                                // starts only for the current holder whose player is still waiting
                                // to prepare.
                                if (!TextUtils.isEmpty(uri)) {
                                    //判断请求的视频id与当前视频id是否相同
                                    if (TextUtils.equals(videoId, mWeatherEntity.videoId)) {
                                        qsVideoView.setUp(uri);

                                        //如果当前Holder时被选中Holder，并且 还没播放就播放
                                        if (MajorNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder && qsVideoView.isWaitPreparing()) {
                                            qsVideoView.play();
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // A parse or decrypt failure is only printed. The bean and the
                                // player stay as they were.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Performs the same steps as onResumeAuto, for callers that start this row directly.
     */
    public void startPlayVideo() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }
}
