/*
 * Converts news items from three feed sources into one shared list-item bean, builds the news tab
 * model from server channel data, and prepares request bodies for the YiDian service. The Baidu,
 * hot-list and YiDian converters each tag every item with a source label and choose a picture
 * layout. Two of them pick the layout through the private setInfoItemDtype. getNewsTabList fetches
 * channels asynchronously and reports back through a listener. Its results feed dealWithNewsTab,
 * whose output newsTabStringList turns into plain tab titles.
 */
package com.quatatec.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.JsonObject;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.news.bean.ChannelListBean;
import com.quatatec.news.bean.HotInforItemBean;
import com.quatatec.news.bean.InfoItemBean;
import com.quatatec.news.bean.NewsTabChannelBean;
import com.quatatec.news.bean.ResultBean;
import com.quatatec.news.listener.NewsTabChannelListener;
import com.quatatec.news.mvp.ui.fragment.RxUtil;
import com.quatatec.news.services.YiDianService;
import com.quatatec.news.util.AesYidianUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.DateUtils;
import unnamed.Logger;
import unnamed.CollectionUtils;
import unnamed.JsonUtils2;

public class NewsInfoHelper {
    /**
     * Lazily created shared instance; volatile so the double-checked lock in getInstance never
     * publishes a half-built object to another thread.
     */
    public volatile static NewsInfoHelper infosHelper;

    /**
     * The first null check skips locking once the instance exists, and the second, inside the
     * lock, stops two racing threads from each creating one.
     */
    public static NewsInfoHelper getInstance() {
        if (infosHelper == null) {
            synchronized (NewsInfoHelper.class) {
                if (infosHelper == null) {
                    infosHelper = new NewsInfoHelper();
                }
            }
        }
        return infosHelper;
    }

    public static final String NEWS_JUMP_PARAMS_BEAN_KEY = "news_jump_params_bean_key";
    /**
     * The same pattern is written out literally where Baidu and YiDian update times are parsed, so
     * changing it here does not change that parsing.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    //TAB的请求
    public static final String USER_HOT_TAB_NAME = "热点";
    public static final String USER_HOT_TAB_CODE = "1";
    public static final int USER_HOT_TAB_ID = 8866;

    public static final String USER_VIDEO_TAB_NAME = "视频";
    public static final String USER_VIDEO_TAB_CODE = "7";
    public static final int USER_VIDEO_TAB_ID = 8867;

    public static final String ITEM_YD_SHOW_no_PIC = "nopic";//列表是没有展示图片
    public static final String ITEM_YD_SHOW_LEFT_PIC = "singlepic";//图片是单张图片的，左边显示缩略图
    public static final String ITEM_YD_SHOW_Three_PIC = "threepic";//图片是三张图片
    public static final String ITEM_YD_SHOW_BIG_PIC = "bigpic";//大图

    public JsonObject channelDes; //平台默认频道描述，对应频道名称的描述   以 频道：描述 组成


    /**
     * 设置资讯图片的显示样式
     */
    private void setInfoItemDtype(InfoItemBean infoItemBean, List<String> imageList,
                                  String dtype) {
        // An explicit layout wins; otherwise three or more images give the three-picture layout
        // and anything else, including a null list, gives the single left thumbnail.
        if (!TextUtils.isEmpty(dtype)) {
            infoItemBean.setDtype(dtype);
        } else {
            if (imageList != null && imageList.size() >= 3) {
                infoItemBean.setDtype(NewsInfoHelper.ITEM_YD_SHOW_Three_PIC);
            } else {
                infoItemBean.setDtype(NewsInfoHelper.ITEM_YD_SHOW_LEFT_PIC);
            }
        }
    }


    /**
     * 处理当前资讯 Tab页List数据
     */
    public List<ChannelListBean.ChannelsBean> dealWithNewsTab(Context context, List<NewsTabChannelBean> newsTabChannelList, boolean showSubTitle) {
        // Returns an empty list, never null, when the input is null, and keeps the input order.
        List<ChannelListBean.ChannelsBean> tabList = new ArrayList<>();

        if (newsTabChannelList != null) {
            for (int i = 0; i < newsTabChannelList.size(); i++) {
                ChannelListBean.ChannelsBean channelsBean = new ChannelListBean.ChannelsBean();
                NewsTabChannelBean newsTabChannelBean = newsTabChannelList.get(i);
                channelsBean.setSubTitile(newsTabChannelBean.getDescription());
                channelsBean.setShowSubbtile(showSubTitle);
                channelsBean.setChannel_name(newsTabChannelBean.getTabName());
                channelsBean.setSource(newsTabChannelBean.getSource());
                // A blank tab code leaves the channel id at whatever default the bean has, instead
                // of overwriting it with an empty value.
                if (!TextUtils.isEmpty(newsTabChannelBean.getTabCode())) {
                    channelsBean.setChannelId(newsTabChannelBean.getTabCode());
                }
                tabList.add(channelsBean);
            }
        }
        return tabList;
    }


    /**
     * 处理当前百度的补余从的数据 转换成 InfoItemBean列表
     */
    public List<InfoItemBean> getInfoListFromBaidu(List<IBasicCPUData> datas) {
        List<InfoItemBean> mResultList = new ArrayList<>();
        if (CollectionUtils.isEmpty(datas)) {
            return mResultList;
        }
        for (IBasicCPUData cpuData : datas) {
            InfoItemBean infoItemBean = new InfoItemBean();
            infoItemBean.setiBasicCPUData(cpuData);
            infoItemBean.setTitle(cpuData.getTitle());
            // For videos the thumbnail is the first image choice, but the check below replaces it
            // whenever exactly one image URL exists.
            if (TextUtils.equals(cpuData.getType(), "video")) {
                infoItemBean.setImage_url(cpuData.getThumbUrl());
            }
            if (cpuData.getImageUrls() != null && cpuData.getImageUrls().size() == 1) {
                infoItemBean.setImage_url(cpuData.getImageUrls().get(0));
            }
            // Small images are preferred when there are at least three. For example, three small
            // images give the three-picture layout with those images, while no small images and
            // two normal ones give the single-picture layout with the two normal URLs.
            if (cpuData.getSmallImageUrls() != null && cpuData.getSmallImageUrls().size() >= 3) {
                setInfoItemDtype(infoItemBean, cpuData.getSmallImageUrls(), null);
                infoItemBean.setImage_urls(cpuData.getSmallImageUrls());
            } else {
                setInfoItemDtype(infoItemBean, cpuData.getImageUrls(), null);
                infoItemBean.setImage_urls(cpuData.getImageUrls());
            }

            if (!TextUtils.isEmpty(cpuData.getUpdateTime())) {
                infoItemBean.setUpdate_time(DateUtils.parseDate(cpuData.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            infoItemBean.setCtype(cpuData.getType());
            infoItemBean.setDuration(cpuData.getDuration());
            // The brand name is the displayed source; the author is used only when the brand is
            // empty.
            if (!TextUtils.isEmpty(cpuData.getBrandName())) {
                infoItemBean.setSource(cpuData.getBrandName());
            } else {
                infoItemBean.setSource(cpuData.getAuthor());
            }

            infoItemBean.setSee_nums(cpuData.getPlayCounts());
            Logger.d("ssddd", "===百度==资讯的样式类型=Type==" + cpuData.getType());
            infoItemBean.setInfo_source("baidu");
            mResultList.add(infoItemBean);
        }
        return mResultList;
    }


    /**
     * 处理热点资讯的数据 转换成 InfoItemBean列表
     */
    public List<InfoItemBean> getInfoListFromHot(List<HotInforItemBean> datas) {
        List<InfoItemBean> mResultList = new ArrayList<>();
        if (CollectionUtils.isEmpty(datas)) {
            return mResultList;
        }
        for (HotInforItemBean cpuData : datas) {
            InfoItemBean infoItemBean = new InfoItemBean();
            infoItemBean.setTitle(cpuData.getTitle());
            infoItemBean.setSource(cpuData.getAuthorName());
            infoItemBean.setUrl(cpuData.getUrl());
            infoItemBean.setUpdate_time(cpuData.getShowTime());

            int styleType = cpuData.getStyleType();
            // Style 0 or 1 maps to the left-thumbnail layout, 2 to the big picture and 3 to three
            // pictures; any other style leaves the layout unset and no image attached.
            if (styleType == 1 || styleType == 0) {
                setInfoItemDtype(infoItemBean, null, NewsInfoHelper.ITEM_YD_SHOW_LEFT_PIC);
                infoItemBean.setImage_url(cpuData.getIcons());
            } else if (styleType == 2) {
                setInfoItemDtype(infoItemBean, null, NewsInfoHelper.ITEM_YD_SHOW_BIG_PIC);
                infoItemBean.setImage_url(cpuData.getIcons());

            } else if (styleType == 3) {
                // Style 3 needs a space-separated icon string. A string without a space sets
                // neither the layout nor any image.
                if (!TextUtils.isEmpty(cpuData.getIcons()) && cpuData.getIcons().contains(" ")) {
                    setInfoItemDtype(infoItemBean, null, NewsInfoHelper.ITEM_YD_SHOW_Three_PIC);
                    String[] imageArray = cpuData.getIcons().split(" ");
                    // Fewer than three pieces are padded by repeating the first one. For example,
                    // "a b" splits into two parts and becomes [a, a, a], and "a " splits into just
                    // ["a"] and also becomes [a, a, a].
                    if (imageArray.length >= 3) {
                        infoItemBean.setImage_urls(Arrays.asList(imageArray));
                    } else if (imageArray.length > 0) {
                        List<String> imageList = new ArrayList<>();
                        imageList.add(imageArray[0]);
                        imageList.add(imageArray[0]);
                        imageList.add(imageArray[0]);
                        infoItemBean.setImage_urls(imageList);
                    }

                }
            }

            // Hot-list items are always typed as news, whatever their style.
            infoItemBean.setCtype("news");

            infoItemBean.setInfo_source("hot_information");
            mResultList.add(infoItemBean);
        }
        return mResultList;
    }


    /**
     * 处理当前一点的补余从的数据 转换成 InfoItemBean列表
     */
    public List<InfoItemBean> getInfoListFromYd(List<ResultBean> datas) {
        List<InfoItemBean> mResultList = new ArrayList<>();
        if (CollectionUtils.isEmpty(datas)) {
            return mResultList;
        }
        // Fields are copied one to one, and the layout comes straight from the server's dtype
        // rather than through setInfoItemDtype.
        for (ResultBean data : datas) {
            InfoItemBean bean = new InfoItemBean();
            bean.setTitle(data.getTitle());
            bean.setImage_url(data.getImage());
            bean.setImage_urls(data.getImage_urls());
            bean.setSource(data.getSource());
            bean.setActionUrl(data.getActionUrl());
            bean.setPn(data.getPn());
            bean.setTemplate(data.getTemplate());
            bean.setSummary(data.getSummary());
            bean.setDuration(data.getDuration());

            bean.setDocid(data.getDocid());
            bean.setUrl(data.getUrl());
            bean.setDislike_reasons(data.getDislike_reasons());
            bean.setDeepLinkUrl(data.getDeepLinkUrl());
            bean.setAlMonitorUrls(data.getAlMonitorUrls());
            bean.setAlfMonitorUrls(data.getAlfMonitorUrls());
            bean.setCdMonitorUrls(data.getCdMonitorUrls());
            bean.setClickMonitorUrls(data.getClickMonitorUrls());
            bean.setFidMonitorUrls(data.getFidMonitorUrls());
            bean.setSee_nums(data.getPlay_count());
            if (!TextUtils.isEmpty(data.getDate())) {
                bean.setUpdate_time(DateUtils.parseDate(data.getDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            bean.setCtype(data.getCtype());
            bean.setDtype(data.getDtype());
            bean.setInfo_source("yidianzixun");
            mResultList.add(bean);
        }
        return mResultList;
    }


    @SuppressLint("CheckResult")
    public void getNewsTabList(NewsTabChannelListener tabChannelListener) {
        // A new service proxy is built from the shared Retrofit instance on each call.
        YiDianService homeService = XNOkHttpWrapper.getInstance().getRetrofit().create(YiDianService.class);
        // The disposable returned by subscribeWith is not kept, so the request cannot be cancelled
        // from here; the lint annotation silences the unused-result warning.
        homeService.requestNewsTabChannel()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResponse<List<NewsTabChannelBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures reach the listener as the same error
                        // callback used for an empty result.
                        Log.e("ZSYS", "Throwable" + e.getMessage());
                        if (tabChannelListener != null) {
                            tabChannelListener.requestChannelError();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsTabChannelBean>> baseResponse) {
                        // A null response is dropped silently, without calling either listener
                        // method.
                        if (baseResponse == null) {
                            return;
                        }

                        List<NewsTabChannelBean> newsTabChannelBeanList = baseResponse.getData();

                        if (tabChannelListener != null) {
                            // Only a non-empty channel list counts as success; a null or empty
                            // data list is reported as an error.
                            if (newsTabChannelBeanList != null && newsTabChannelBeanList.size() > 0) {
                                tabChannelListener.requestChannelsOk(newsTabChannelBeanList);
                            } else {
                                tabChannelListener.requestChannelError();
                            }
                        }
                    }
                });

    }


    /**
     * Serialises the parameters to JSON, encrypts the text, then rewrites '-' to '+' and '_' to
     * '/' and removes newlines, because the URL-safe and standard Base64 alphabets differ in
     * exactly those two characters. If a step throws, the method returns whatever the last
     * successful step produced: the plain JSON when only encryption failed, or an empty string
     * when serialisation failed. A null map returns an empty string.
     */
    public String getYiDianEncodeStr(Map<String, Object> bodyParams) {
        if (bodyParams == null) {
            return "";
        }
        String bodyParam = "";
        try {
            bodyParam = (JsonUtils2.toJson(bodyParams));
            bodyParam = AesYidianUtils.init().encrypt(bodyParam);
            if (!TextUtils.isEmpty(bodyParam)) {
                bodyParam = bodyParam.replace("-", "+").replace("_", "/").replace("\n", "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bodyParam;
    }


    /**
     * 封装了一个RequestBody对象
     */
    public RequestBody getYiDianRequestBodyObject(Map<String, Object> bodyParams) {
        // The parameters are sent as plain, unencrypted JSON with a UTF-8 JSON content type,
        // unlike getYiDianEncodeStr.
        String param = JsonUtils2.toJson(bodyParams);

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
    }


    /**
     * 处理当前资讯 Tab页List数据
     */
    public List<String> newsTabStringList(List<ChannelListBean.ChannelsBean> tabList) {
        // Titles come out in the same order as the tabs, so an index in this list matches the tab
        // at that index; a null input gives an empty list.
        List<String> dataList = new ArrayList<>();
        if (tabList == null) {
            return dataList;
        } else {
            for (ChannelListBean.ChannelsBean channelsBean : tabList) {
                dataList.add(channelsBean.getChannel_name());
            }
        }
        return dataList;
    }

}
