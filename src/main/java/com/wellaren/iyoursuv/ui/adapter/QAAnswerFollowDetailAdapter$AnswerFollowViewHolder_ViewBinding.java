/*
 * Binds the answer-row holder's thirteen views. The constructor resolves each required id under
 * the source view, checks the view's type and assigns it to the matching holder field. unbind
 * nulls all of those fields and the target reference. The holder registers click listeners on
 * mPortraitImg and mReplyTv right after binding, so those fields must already be set. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class QAAnswerFollowDetailAdapter$AnswerFollowViewHolder_ViewBinding
        implements Unbinder{

    public QAAnswerFollowDetailAdapter.AnswerFollowViewHolder target;

    @UiThread
    public QAAnswerFollowDetailAdapter$AnswerFollowViewHolder_ViewBinding(
            QAAnswerFollowDetailAdapter.AnswerFollowViewHolder target, View source) {
        this.target = target;

        // Lookup errors carry the field name, so a missing or mistyped id in the layout fails at
        // holder creation and names the field.
        target.mPortraitImg = Utils.findRequiredViewAsType(source,
                R.id.portrait_img, "field 'mPortraitImg'", PortraitView.class);
        target.mNicknameView = Utils.findRequiredViewAsType(source,
                R.id.nickname_view, "field 'mNicknameView'", NicknameView.class);
        target.mReferLayout = Utils.findRequiredViewAsType(source,
                R.id.refer_layout, "field 'mReferLayout'", LinearLayout.class);
        target.mReferContentTv = Utils.findRequiredViewAsType(source,
                R.id.refer_content_tv, "field 'mReferContentTv'", TextView.class);
        target.mReferNicknameTv = Utils.findRequiredViewAsType(source,
                R.id.refer_nickname_tv, "field 'mReferNicknameTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source,
                R.id.answer_content, "field 'mContentTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source,
                R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mReplyTv = Utils.findRequiredViewAsType(source,
                R.id.reply_tv, "field 'mReplyTv'", TextView.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source,
                R.id.parent_layout, "field 'mParentLayout'", GestureRelativeLayout.class);
        target.mCommentLayout = Utils.findRequiredViewAsType(source,
                R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
        // Looked up without a type cast because the field is a plain View.
        target.mPostDividerView = Utils.findRequiredView(source,
                R.id.post_divider_view, "field 'mPostDividerView'");
        target.mPostAuditNowTv = Utils.findRequiredViewAsType(source,
                R.id.post_audit_now_tv, "field 'mPostAuditNowTv'", TextView.class);
        // The stub is stored before it is inflated; the adapter inflates it later, only for the
        // focused answer.
        target.mAnimStub = Utils.findRequiredViewAsType(source,
                R.id.anim_stub, "field 'mAnimStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QAAnswerFollowDetailAdapter.AnswerFollowViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPortraitImg = null;
        target.mNicknameView = null;
        target.mReferLayout = null;
        target.mReferContentTv = null;
        target.mReferNicknameTv = null;
        target.mContentTv = null;
        target.mTimeTv = null;
        target.mReplyTv = null;
        target.mParentLayout = null;
        target.mCommentLayout = null;
        target.mPostDividerView = null;
        target.mPostAuditNowTv = null;
        target.mAnimStub = null;
    }
}
