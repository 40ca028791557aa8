/*
 * Binds the two views of a CommunityLabelDefaultAdapter section-header holder. The constructor
 * finds the prefix text view and the item frame by id in the row and stores them in the holder.
 * unbind clears them again. ButterKnife.bind, called in the holder's constructor, finds this class
 * by the holder's name and calls this constructor.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CommunityLabelDefaultAdapter$ViewHolderOne_ViewBinding implements Unbinder {
    public CommunityLabelDefaultAdapter.ViewHolderOne target;

    @UiThread
    public CommunityLabelDefaultAdapter$ViewHolderOne_ViewBinding(CommunityLabelDefaultAdapter.ViewHolderOne target, View source) {
        this.target = target;

        target.mPrefixTv = Utils.findRequiredViewAsType(source, R.id.prefix, "field 'mPrefixTv'", TextView.class);
        target.mItemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'mItemView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityLabelDefaultAdapter.ViewHolderOne target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrefixTv = null;
        target.mItemView = null;
    }
}
