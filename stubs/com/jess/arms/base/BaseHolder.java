// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): a RecyclerView holder whose
// ButterKnife fields are bound to its item view, filled by setData.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public abstract void setData(@NonNull T data, int position);
}
