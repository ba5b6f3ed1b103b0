/*
 * Carries one ad response through the ad code as a plain mutable bean: request identity (scene, ad
 * id, request id, platform), display content (title, description, image, landing link, corner
 * label, view), ranking numbers and a queue of AdInfo entries. Every field is public and also has
 * a getter and setter that read or write it directly, so both routes see the same state. Nothing
 * is validated or copied: lists, sets and views are kept by reference, and pollAdInfo consumes the
 * adInfos list in place.
 */
package unnamed;

import android.view.View;

import com.comm.ads.core.commbean.AdExtra;
import com.comm.ads.core.commbean.AdInfo;

import java.util.HashSet;
import java.util.List;

/**
 * The type parameter only fixes the element type of items; no other field depends on it.
 */
public class AdResponseData<T> {
    public String source;
    public boolean cached;
    public AdRequest2 adConfig;
    public String sceneId;
    public String adId;
    public int style;
    public String platform;
    public int weight;
    public int errorCode;
    public String requestId;
    public List<T> items;
    /**
     * Untyped payload; callers must know the concrete type to cast it back.
     */
    public Object data;
    public String title;
    public String desc;
    public String imageUrl;
    public AdExtra extra;//广告其他扩展字段
    public int index;//每张广告的index值
    public String key;
    public String landingUrl;//广告跳转链接
    public String extraId;
    public int priority;
    public boolean visible;
    /**
     * Stored by reference, so changes the caller makes to the set after setBlockedIds are visible
     * here.
     */
    public HashSet<String> blockedIds;
    /**
     * Queue consumed from the front by pollAdInfo.
     */
    public List<AdInfo> adInfos;
    public AdCloseListener loader;
    public Object tag;
    public View view;//广告view
    public String tagLabel;//广告角标

    public List<T> getItems() {
        return items;
    }

    /**
     * Returns an int flag rather than a boolean: 1 when source equals the exact lowercase string
     * "ziyunying", else 0. A null source also gives 0, because equals is called on the literal.
     */
    public int isZiyunyingSource() {
        return "ziyunying".equals(source) ? 1 : 0;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTagLabel(String tagLabel) {
        this.tagLabel = tagLabel;
    }

    public void setExtra(AdExtra extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps the given list itself, so later pollAdInfo calls remove elements from the caller's
     * list too; the list must support remove(0).
     */
    public void setAdInfos(List<AdInfo> adInfos) {
        this.adInfos = adInfos;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setAdConfig(AdRequest2 adConfig) {
        this.adConfig = adConfig;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setLoader(AdCloseListener loader) {
        this.loader = loader;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getIndex() {
        return index;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getTagLabel() {
        return tagLabel;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public AdExtra getExtra() {
        return extra;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBlockedIds(HashSet<String> blockedIds) {
        this.blockedIds = blockedIds;
    }

    /**
     * Takes the head entry off adInfos and returns it, or null when the list is null or empty. For
     * example, a list [a, b] yields a, then b, then null on the third call.
     */
    public AdInfo pollAdInfo() {
        return adInfos == null || adInfos.isEmpty() ? null : adInfos.remove(0);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public List<AdInfo> getAdInfos() {
        return adInfos;
    }

    public String getKey() {
        return key;
    }

    public AdRequest2 getAdConfig() {
        return adConfig;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getSource() {
        return source;
    }

    public int getPriority() {
        return priority;
    }

    public String getAdId() {
        return adId;
    }

    public int getStyle() {
        return style;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getPlatform() {
        return platform;
    }

    public View getView() {
        return view;
    }

    public Object getTag() {
        return tag;
    }

    public AdCloseListener getLoader() {
        return loader;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public Object getData() {
        return data;
    }

    public int getWeight() {
        return weight;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the stored set itself, not a copy.
     */
    public HashSet<String> getBlockedIds() {
        return blockedIds;
    }
}
