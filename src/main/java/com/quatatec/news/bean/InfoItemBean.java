/*
 * Mutable item that list code reads, with a plain getter and setter per field and no checks or
 * copying; unset references stay null and unset numbers stay 0. The fields from actionUrl to
 * fidMonitorUrls share names and types with ResultBean's, but ResultBean has nothing named
 * image_url, see_nums, update_time, info_source or iBasicCPUData, so those cannot be copied across
 * by name.
 */
package com.quatatec.news.bean;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

/**
 * 信息流的一条资讯（百度、一点资讯、热点资讯统一后的数据）
 */
public class InfoItemBean {
    private String title;
    /**
     * A single image URL kept apart from image_urls; setting one leaves the other unchanged, so
     * code that shows images has to check both.
     */
    private String image_url;
    /**
     * Stored by reference: setImage_urls keeps the passed list itself and getImage_urls returns
     * that same list, so editing it outside changes this item too; the same holds for every List
     * field in this class.
     */
    private List<String> image_urls;
    /** 列表样式：nopic、singlepic、threepic、bigpic */
    private String dtype;
    /** 内容类型：news、video ... */
    private String ctype;
    private String source;
    private String url;
    /** 更新时间，毫秒 */
    private long update_time;
    /**
     * duration and see_nums default to 0, so a missing value cannot be told apart from a real
     * zero.
     */
    private int duration;
    private int see_nums;
    /** 来源：baidu、yidianzixun、hot_information */
    private String info_source;
    /** 百度内容，点击和曝光由它上报 */
    private IBasicCPUData iBasicCPUData;
    private String actionUrl;
    private String pn;
    private String template;
    private String summary;
    private String docid;
    private List<String> dislike_reasons;
    private String deepLinkUrl;
    /**
     * These URL lists are only stored and returned here; nothing in this class sends requests to
     * them.
     */
    private List<String> alMonitorUrls;
    private List<String> alfMonitorUrls;
    private List<String> cdMonitorUrls;
    private List<String> clickMonitorUrls;
    private List<String> fidMonitorUrls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSee_nums() {
        return see_nums;
    }

    public void setSee_nums(int see_nums) {
        this.see_nums = see_nums;
    }

    public String getInfo_source() {
        return info_source;
    }

    public void setInfo_source(String info_source) {
        this.info_source = info_source;
    }

    public IBasicCPUData getiBasicCPUData() {
        return iBasicCPUData;
    }

    public void setiBasicCPUData(IBasicCPUData iBasicCPUData) {
        this.iBasicCPUData = iBasicCPUData;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public List<String> getDislike_reasons() {
        return dislike_reasons;
    }

    public void setDislike_reasons(List<String> dislike_reasons) {
        this.dislike_reasons = dislike_reasons;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public List<String> getAlMonitorUrls() {
        return alMonitorUrls;
    }

    public void setAlMonitorUrls(List<String> alMonitorUrls) {
        this.alMonitorUrls = alMonitorUrls;
    }

    public List<String> getAlfMonitorUrls() {
        return alfMonitorUrls;
    }

    public void setAlfMonitorUrls(List<String> alfMonitorUrls) {
        this.alfMonitorUrls = alfMonitorUrls;
    }

    public List<String> getCdMonitorUrls() {
        return cdMonitorUrls;
    }

    public void setCdMonitorUrls(List<String> cdMonitorUrls) {
        this.cdMonitorUrls = cdMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public void setClickMonitorUrls(List<String> clickMonitorUrls) {
        this.clickMonitorUrls = clickMonitorUrls;
    }

    public List<String> getFidMonitorUrls() {
        return fidMonitorUrls;
    }

    public void setFidMonitorUrls(List<String> fidMonitorUrls) {
        this.fidMonitorUrls = fidMonitorUrls;
    }
}
