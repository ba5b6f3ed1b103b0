/*
 * Bean for the channel bar. Each nested ChannelsBean carries one channel's name, id, subtitle,
 * subtitle flag and content source through plain getters and setters, and it is Serializable.
 * NewsPagerAdapter reads the id, name and source to pick and identify pages.
 */
package com.quatatec.news.bean;

import java.io.Serializable;

/**
 * 资讯频道栏
 */
public class ChannelListBean {

    public static class ChannelsBean implements Serializable {
        private String channel_name;
        /**
         * Defaults to "0" when never set, so such a channel still forms a page id from "0|" plus
         * its name.
         */
        private String channelId = "0";
        private String subTitile;
        private boolean showSubbtile;
        private String source;

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getSubTitile() {
            return subTitile;
        }

        public void setSubTitile(String subTitile) {
            this.subTitile = subTitile;
        }

        public boolean isShowSubbtile() {
            return showSubbtile;
        }

        public void setShowSubbtile(boolean showSubbtile) {
            this.showSubbtile = showSubbtile;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
