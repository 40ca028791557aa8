/*
 * Looks up the thirteen views of the double-input row and stores them in the holder. These are the
 * first title and edit with their gap view, line and border; the second set under sec_layout; and
 * the code button with its background. unbind clears target first and then every field. A repeat
 * call therefore throws, and afterwards the holder holds no views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.CountDownTextView;

/**
 * viewholder,第一个文本+双输入框
 * 2->TYPE_DOUBLE_INPUT
 */
public class RichTopicSheetAdapter$ViewHolderDoubleInput_ViewBinding implements Unbinder {
    public RichTopicSheetAdapter.ViewHolderDoubleInput target;

    @UiThread
    public RichTopicSheetAdapter$ViewHolderDoubleInput_ViewBinding(RichTopicSheetAdapter.ViewHolderDoubleInput target,
            View source) {
        // Kept so that unbind can reach the holder. Its being non-null is the only sign that the
        // bindings are still live.
        this.target = target;

        target.mGapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'mTitleTv'", TextView.class);
        target.mGapLine = Utils.findRequiredView(source, R.id.gap_line_view, "field 'mGapLine'");
        // ViewHolderDoubleInput sets a number input type on this edit right after binding returns,
        // so item_edit must exist and be an EditText.
        target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'mInputEdit'", EditText.class);
        target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.item_bg_layout, "field 'mBgLayout'", FrameLayout.class);
        target.mSecGapView = Utils.findRequiredView(source, R.id.sec_gap_view, "field 'mSecGapView'");
        target.mSecTitleTv = Utils.findRequiredViewAsType(source, R.id.sec_text_tv, "field 'mSecTitleTv'", TextView.class);
        target.mSecGapLine = Utils.findRequiredView(source, R.id.sec_gap_line_view, "field 'mSecGapLine'");
        target.mSecInputEdit = Utils.findRequiredViewAsType(source, R.id.sec_item_edit, "field 'mSecInputEdit'", EditText.class);
        target.mSecBgLayout = Utils.findRequiredViewAsType(source, R.id.sec_item_bg_layout, "field 'mSecBgLayout'", FrameLayout.class);
        // Cast to LinearLayout here, so the layout's container must be one. bindDoubleInput
        // toggles its visibility to show or hide the whole second input group.
        target.mSecLayout = Utils.findRequiredViewAsType(source, R.id.sec_layout, "field 'mSecLayout'", LinearLayout.class);
        target.mGetBg = Utils.findRequiredView(source, R.id.get_bg, "field 'mGetBg'");
        // get_tv must be a CountDownTextView. bindDoubleInput attaches the code-request listener
        // to it on every bind.
        target.mGetTv = Utils.findRequiredViewAsType(source, R.id.get_tv, "field 'mGetTv'", CountDownTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSheetAdapter.ViewHolderDoubleInput target = this.target;
        // A second call stops here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGapView = null;
        target.mTitleTv = null;
        target.mGapLine = null;
        target.mInputEdit = null;
        target.mBgLayout = null;
        target.mSecGapView = null;
        target.mSecTitleTv = null;
        target.mSecGapLine = null;
        target.mSecInputEdit = null;
        target.mSecBgLayout = null;
        target.mSecLayout = null;
        target.mGetBg = null;
        target.mGetTv = null;
    }
}
