package cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
}
