/*
 * Attaches the five views of a single-input row to its holder from the inflated layout and
 * detaches them in unbind. The same holder type serves both TYPE_INPUT and TYPE_INPUT_TOP rows,
 * which inflate one layout, so both kinds depend on these ids staying in that layout.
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
 * viewholder,第一个文本+单输入框
 * 0->TYPE_INPUT, 1->TYPE_INPUT_TOP
 */
public class RichTopicSheetAdapter$ViewHolderOneInput_ViewBinding implements Unbinder {
    public RichTopicSheetAdapter.ViewHolderOneInput target;

    @UiThread
    public RichTopicSheetAdapter$ViewHolderOneInput_ViewBinding(RichTopicSheetAdapter.ViewHolderOneInput target,
            View source) {
        this.target = target;

        target.mGapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'mTitleTv'", TextView.class);
        target.mGapLine = Utils.findRequiredView(source, R.id.gap_line_view, "field 'mGapLine'");
        // item_edit must be an EditText. bindOneInput swaps its TextWatcher and sets its text on
        // every bind.
        target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'mInputEdit'", EditText.class);
        target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.item_bg_layout, "field 'mBgLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSheetAdapter.ViewHolderOneInput target = this.target;
        // Throws on repeat calls, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGapView = null;
        target.mTitleTv = null;
        target.mGapLine = null;
        target.mInputEdit = null;
        target.mBgLayout = null;
    }
}
