/*
 * Holds the current and previous page ids for the whole process, starting at the home page with no
 * previous page. Every read and write is synchronized on the one shared instance.
 */
package com.quatatec.statistic.xnplus;

/**
 * 当前页面和上一个页面的id
 */
public class PageIdInstance {
    private static final PageIdInstance INSTANCE = new PageIdInstance();
    private String pageId = NPConstant.PageId.HOME_PAGE;
    private String lastPageId = "";

    public static PageIdInstance getInstance() {
        return INSTANCE;
    }

    public synchronized void setPageId(String pageId) {
        // Null and repeated ids are ignored. For example, going home, then minute, then minute
        // again leaves lastPageId as home, not minute.
        if (pageId == null || pageId.equals(this.pageId)) {
            return;
        }
        this.lastPageId = this.pageId;
        this.pageId = pageId;
        NPConstant.sPageId = pageId;
    }

    public synchronized String getPageId() {
        return pageId;
    }

    public synchronized String getLastPageId() {
        return lastPageId;
    }
}
