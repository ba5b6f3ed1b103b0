// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by Maven Central; the served 3.x/4.x
// have another API): an item that
// tells BaseMultiItemQuickAdapter which layout type it has.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
