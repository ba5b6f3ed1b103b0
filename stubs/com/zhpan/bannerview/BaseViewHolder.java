// Stand-in for BannerViewPager (com.zhpan.bannerview / com.zhpan.indicator, not served by Maven Central): a page's holder.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }

    /** Holders that fill themselves override this; the adapter's bindData decides whether to call it. */
    public void bindData(T data, int position, int pageSize) {
    }
}
