package com.quatatec.snews;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quatatec.snews.listener.OnScrollCallbackListener;

/**
 * 信息流服务：按 flag 提供信息流视图，并能切换到视频频道滚动到指定视频
 */
public interface NewsServerDelegate extends IProvider {

    /**
     * @param flag     宿主页面的标识，同一 flag 复用同一个信息流视图
     * @param pageId   统计页面id
     * @param infoType 信息流类型
     */
    View getNewsView(Fragment fragment, String flag, String pageId, int infoType, boolean showSubtitle,
                     OnScrollCallbackListener callback);

    /**
     * @param showOrder 频道序号
     * @param itemId    视频id
     */
    void changeTabAndScrollToItem(String flag, int showOrder, String itemId);
}
