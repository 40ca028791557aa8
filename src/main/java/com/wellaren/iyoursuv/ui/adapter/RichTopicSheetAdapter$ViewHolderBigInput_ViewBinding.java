/*
 * Fills the four view fields of a big-input row holder by looking each id up in the inflated row,
 * and clears them again in unbind. The constructor must run first. unbind may run only once,
 * because it sets target to null and a second call throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * viewholder,第一个文本+大输入框
 * 4->TYPE_BIG_INPUT
 */
public class RichTopicSheetAdapter$ViewHolderBigInput_ViewBinding implements Unbinder {
    public RichTopicSheetAdapter.ViewHolderBigInput target;

    @UiThread
    public RichTopicSheetAdapter$ViewHolderBigInput_ViewBinding(RichTopicSheetAdapter.ViewHolderBigInput target,
            View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the quoted field if gap_view is
        // missing from the row layout. The AsType variants below also fail when the found view is
        // not of the given class.
        target.mGapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'mTitleTv'", TextView.class);
        target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'mInputEdit'", EditText.class);
        target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.item_bg_layout, "field 'mBgLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSheetAdapter.ViewHolderBigInput target = this.target;
        // Blocks a second unbind: the first call has already set target to null, so any later call
        // stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGapView = null;
        target.mTitleTv = null;
        target.mInputEdit = null;
        target.mBgLayout = null;
    }
}
