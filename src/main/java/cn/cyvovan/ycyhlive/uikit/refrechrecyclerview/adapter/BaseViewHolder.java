package cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
}
