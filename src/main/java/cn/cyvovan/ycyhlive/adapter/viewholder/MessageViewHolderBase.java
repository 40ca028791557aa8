/*
 * Base for the chat holders; it keeps the item type given at construction so that subclasses can
 * pick per-type styling in bindData.
 */
package cn.cyvovan.ycyhlive.adapter.viewholder;

import android.view.ViewGroup;

import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter.BaseViewHolder;

public abstract class MessageViewHolderBase<T> extends BaseViewHolder<T> {

    protected int itemType;

    public MessageViewHolderBase(ViewGroup parent, int layoutResId, int itemType) {
        super(parent, layoutResId);
        this.itemType = itemType;
    }
}
