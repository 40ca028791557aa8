/*
 * Binds the four views of a CommunityLabelDefaultAdapter label-row holder and releases them again.
 * The constructor copies each view found by id in the row into the matching holder field. unbind
 * nulls target first, so a second call throws, and then drops the four references so the holder no
 * longer keeps the row's views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CommunityLabelDefaultAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommunityLabelDefaultAdapter.ViewHolder target;

    @UiThread
    public CommunityLabelDefaultAdapter$ViewHolder_ViewBinding(CommunityLabelDefaultAdapter.ViewHolder target,
                                                               View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row or the view has another
        // class, so the row must contain all four views.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIconIv'", ImageView.class);
        target.mSelectedIv = Utils.findRequiredViewAsType(source, R.id.selectedIv, "field 'mSelectedIv'", ImageView.class);
        target.mItemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'mItemView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityLabelDefaultAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTv = null;
        target.mIconIv = null;
        target.mSelectedIv = null;
        target.mItemView = null;
    }
}
