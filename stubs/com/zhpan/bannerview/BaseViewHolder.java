// Stand-in for BannerViewPager 3.1.x (com.github.zhpanvip:BannerViewPager, not served): the holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data, int position, int pageSize);

    public View findView(int id) {
        return itemView.findViewById(id);
    }
}
