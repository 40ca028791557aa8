/*
 * Connects a TabCommunityViewHolder to the views of an inflated item layout, and later disconnects
 * it, as a ButterKnife Unbinder. The constructor looks up each resource id under the given source
 * view and stores the typed view in the matching holder field. unbind then clears those same
 * fields and drops the holder reference. The two must be called in that order, and unbind only
 * once per binding object.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class QACommunityAdapter$TabCommunityViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose view fields get filled. It becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    public QACommunityAdapter.TabCommunityViewHolder target;

    /**
     * Runs on the UI thread and requires source to contain every listed id, each with a view of
     * the stated type. findRequiredViewAsType throws an IllegalStateException naming the field
     * text (for example "field 'mInviteImg'") when an id is missing. So a layout lacking any one
     * of these nineteen views fails here at construction, instead of later as a null field inside
     * bindQuestion or the click handler.
     */
    @UiThread
    public QACommunityAdapter$TabCommunityViewHolder_ViewBinding(QACommunityAdapter.TabCommunityViewHolder target, View source) {
        this.target = target;

        target.mQAItemLayout = Utils.findRequiredViewAsType(source, R.id.qa_item_layout, "field 'mQAItemLayout'", ViewGroup.class);
        target.mInviteImg = Utils.findRequiredViewAsType(source, R.id.invite_img, "field 'mInviteImg'", ImageView.class);
        target.mAuditingTipsTv = Utils.findRequiredViewAsType(source, R.id.auditing_tips_tv, "field 'mAuditingTipsTv'", TextView.class);
        target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
        target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
        target.mRewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'mRewardTv'", TextView.class);
        target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'mRewardLayout'", LinearLayout.class);
        target.mInvalidTipsTv = Utils.findRequiredViewAsType(source, R.id.invalid_tips_tv, "field 'mInvalidTipsTv'", TextView.class);
        target.mQaContentTv = Utils.findRequiredViewAsType(source, R.id.qa_content_tv, "field 'mQaContentTv'", TextView.class);
        target.mQaImg = Utils.findRequiredViewAsType(source, R.id.qa_img, "field 'mQaImg'", ImageView.class);
        target.mTagRV = Utils.findRequiredViewAsType(source, R.id.tag_RV, "field 'mTagRV'", RecyclerView.class);
        target.mALayout = Utils.findRequiredViewAsType(source, R.id.a_layout, "field 'mALayout'", ViewGroup.class);
        target.mANicknameTv = Utils.findRequiredViewAsType(source, R.id.a_nickname_tv, "field 'mANicknameTv'", TextView.class);
        target.mAImg = Utils.findRequiredViewAsType(source, R.id.a_img, "field 'mAImg'", ImageView.class);
        target.mAContentTv = Utils.findRequiredViewAsType(source, R.id.a_content_tv, "field 'mAContentTv'", TextView.class);
        target.mTotalAnswerTv = Utils.findRequiredViewAsType(source, R.id.total_answer_tv, "field 'mTotalAnswerTv'", TextView.class);
        target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'mBottomBarLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QACommunityAdapter.TabCommunityViewHolder target = this.target;
        // Reading and then nulling this.target before the fields are cleared makes a second unbind
        // throw here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the nineteen fields assigned in the constructor is set back to null, so the
        // holder no longer holds any of these views after unbinding.
        target.mQAItemLayout = null;
        target.mInviteImg = null;
        target.mAuditingTipsTv = null;
        target.mPortraitView = null;
        target.mNicknameTv = null;
        target.mTimeTv = null;
        target.mStatusImg = null;
        target.mRewardTv = null;
        target.mRewardLayout = null;
        target.mInvalidTipsTv = null;
        target.mQaContentTv = null;
        target.mQaImg = null;
        target.mTagRV = null;
        target.mALayout = null;
        target.mANicknameTv = null;
        target.mAImg = null;
        target.mAContentTv = null;
        target.mTotalAnswerTv = null;
        target.mBottomBarLayout = null;
    }
}
