/*
 * Connects the views of a live-topic row to a LiveTopicViewHolder. The constructor resolves ten
 * views from the row's root by id and type. unbind() nulls them along with the holder reference.
 * This binding stands alone, with no base or subclass binding in this group.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements Unbinder directly, so it is the whole binding for this holder type.
 */
public class NewsListOfMainAdapter$LiveTopicViewHolder_ViewBinding implements Unbinder {
    public NewsListOfMainAdapter.LiveTopicViewHolder target;

    /**
     * Any of the ten ids missing from source, or bound to a view of another class, makes this
     * constructor throw, and the holder is left partly filled.
     */
    @UiThread
    public NewsListOfMainAdapter$LiveTopicViewHolder_ViewBinding(NewsListOfMainAdapter.LiveTopicViewHolder target, View source) {
        this.target = target;

        // The row root is accepted as any ViewGroup, so the layout may choose its container type
        // freely.
        target.mParentLayout = Utils.findRequiredViewAsType(source, 2131300154, "field 'mParentLayout'", ViewGroup.class);
        target.mTopicImg = Utils.findRequiredViewAsType(source, 2131300149, "field 'mTopicImg'", ImageView.class);
        target.mTopicContentTv = Utils.findRequiredViewAsType(source, 2131300153, "field 'mTopicContentTv'", TextView.class);
        target.mTopicDescTv = Utils.findRequiredViewAsType(source, 2131300948, "field 'mTopicDescTv'", TextView.class);
        // The topic list must be a RecyclerView itself; a plain container with this id is
        // rejected.
        target.mTopicRecyclerView = Utils.findRequiredViewAsType(source, 2131300151, "field 'mTopicRecyclerView'", RecyclerView.class);
        target.mTopicCommendTv = Utils.findRequiredViewAsType(source, 2131300148, "field 'mTopicCommendTv'", TextView.class);
        target.mTopicSeeTv = Utils.findRequiredViewAsType(source, 2131300152, "field 'mTopicSeeTv'", TextView.class);
        target.mTbIconImg = Utils.findRequiredViewAsType(source, 2131300794, "field 'mTbIconImg'", ImageView.class);
        target.mTbTitleTv = Utils.findRequiredViewAsType(source, 2131300796, "field 'mTbTitleTv'", TextView.class);
        target.mTbMoreTv = Utils.findRequiredViewAsType(source, 2131300795, "field 'mTbMoreTv'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, or the ten fields stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewsListOfMainAdapter.LiveTopicViewHolder target = this.target;
        // A second call finds the reference already null and throws instead of clearing again.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields, so the holder is no longer tied to this binding even
            // while the fields below are being reset.
            this.target = null;
            target.mParentLayout = null;
            target.mTopicImg = null;
            target.mTopicContentTv = null;
            target.mTopicDescTv = null;
            target.mTopicRecyclerView = null;
            target.mTopicCommendTv = null;
            target.mTopicSeeTv = null;
            target.mTbIconImg = null;
            target.mTbTitleTv = null;
            target.mTbMoreTv = null;
        }
    }
}
