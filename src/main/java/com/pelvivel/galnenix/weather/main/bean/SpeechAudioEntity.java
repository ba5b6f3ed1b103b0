/*
 * Plain holder for speech audio: a merged URL, a background URL and a list of content URLs, each
 * with a getter and a setter.
 */
package com.pelvivel.galnenix.weather.main.bean;

import java.util.List;

public class SpeechAudioEntity {

    public String mergeUrl;

    public String speechBgUrl;

    public List<String> speechContentUrls;


    public String getMergeUrl() {
        return mergeUrl;
    }

    public String getSpeechBgUrl() {
        return speechBgUrl;
    }

    public List<String> getSpeechContentUrls() {
        return speechContentUrls;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public void setSpeechBgUrl(String speechBgUrl) {
        this.speechBgUrl = speechBgUrl;
    }

    public void setSpeechContentUrls(List<String> speechContentUrls) {
        this.speechContentUrls = speechContentUrls;
    }
}
