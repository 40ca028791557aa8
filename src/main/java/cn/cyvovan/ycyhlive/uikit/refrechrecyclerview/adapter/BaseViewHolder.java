package cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a {@link RecyclerAdapter}: inflated from its layout, which {@link #initViews()} looks
 * into right away; {@link #bindData(Object, int)} shows an item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // Runs inside the super constructor, before subclass field initialisers. A subclass field
        // with an initialiser, even "= null", is reset after initViews sets it.
        initViews();
    }

    public void initViews() {
    }

    public void bindData(T data, int position) {
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }
}
