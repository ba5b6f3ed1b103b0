/*
 * Wraps one Living record and reports view type 5, which LifeIndexAdapter turns into a
 * LifeIndexTabHolder.
 */
package com.quatatec.lifeindex.bean;

import unnamed.AdItemModel;

public class LifeTabViewHolderBean extends AdItemModel {

    public Living rootBean;

    public LifeTabViewHolderBean(Living rootBean) {
        this.rootBean = rootBean;
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
