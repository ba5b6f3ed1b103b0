/*
 * Lists the callbacks a page host implements so JsBridge and JsFunction actions can report page
 * events and ask for native work such as reloading, sharing and layout updates.
 */
package com.pelvivel.webpage.bridge;

public interface JsHostCallback {
    void jsCallback(String name, String param);

    void setListSize(int itemCount);

    void reload();

    void removeAllViews();

    void share(String url, String channelCode);

    void onListSizeReturned(String arg);

    void notifyNewListLoaded(String requestId);

    void onRecommendElementBorn();

    void onMediaElementBorn();

    void onNewsLoad();

    void updateLayout(String hasEventBus);
}
