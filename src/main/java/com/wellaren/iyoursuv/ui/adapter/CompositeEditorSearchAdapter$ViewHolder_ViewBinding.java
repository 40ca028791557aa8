/*
 * Binds the four views of a CompositeEditorSearchAdapter row and releases them again. The
 * constructor copies the avatar, name, tag and brief views found by id in the row into the holder.
 * unbind nulls target first, so a second call throws, and then drops the four references.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CompositeEditorSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CompositeEditorSearchAdapter.ViewHolder target;

    @UiThread
    public CompositeEditorSearchAdapter$ViewHolder_ViewBinding(CompositeEditorSearchAdapter.ViewHolder target,
                                                               View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row or the view found has another
        // class.
        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'mTagTv'", TextView.class);
        target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompositeEditorSearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadImg = null;
        target.mNameTv = null;
        target.mTagTv = null;
        target.mBriefTv = null;
    }
}
