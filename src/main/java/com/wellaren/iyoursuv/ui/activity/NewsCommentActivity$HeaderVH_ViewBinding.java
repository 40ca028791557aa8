/*
 * Binds the fourteen header views of a NewsCommentActivity.HeaderVH from a source view by resource
 * id, and clears them again on unbind. The constructor looks up each view, checks its type and
 * stores it in the matching HeaderVH field. unbind nulls the same fields and the stored target, so
 * it can succeed only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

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
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class NewsCommentActivity$HeaderVH_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value here marks the bindings as already cleared, and unbind
     * checks that before touching any field.
     */
    public NewsCommentActivity.HeaderVH target;

    @UiThread
    public NewsCommentActivity$HeaderVH_ViewBinding(NewsCommentActivity.HeaderVH target, View source) {
        this.target = target;

        // Each ButterKnife lookup throws if the id is absent from source or the view is not of the
        // given class. The quoted string names the field in that error message.
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.news_comment_layout_parent, "field 'mParentLayout'", GestureRelativeLayout.class);
        target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.news_comment_layout, "field 'mCommentLayout'", ViewGroup.class);
        target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.comment_portrait_view, "field 'mPortraitView'", PortraitView.class);
        target.mHeadOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.news_comment_head_official_tag_img, "field 'mHeadOfficialTagImg'", ImageView.class);
        target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.comment_nickname, "field 'mNicknameView'", NicknameView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mTimeTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.comment_content_tv, "field 'mContentTv'", TextView.class);
        target.mPicRV = Utils.findRequiredViewAsType(source, R.id.comment_picture_rv, "field 'mPicRV'", RecyclerView.class);
        target.mSupportTv = Utils.findRequiredViewAsType(source, R.id.support_text, "field 'mSupportTv'", TextView.class);
        target.mSupportImg = Utils.findRequiredViewAsType(source, R.id.support_img, "field 'mSupportImg'", ImageView.class);
        target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'mReplyTv'", TextView.class);
        target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
        target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
        target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsCommentActivity.HeaderVH target = this.target;
        // A second unbind call fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view drops the holder's references to the header layout, so the views can
        // be collected while the holder object lives on.
        target.mParentLayout = null;
        target.mCommentLayout = null;
        target.mPortraitView = null;
        target.mHeadOfficialTagImg = null;
        target.mNicknameView = null;
        target.mTimeTv = null;
        target.mContentTv = null;
        target.mPicRV = null;
        target.mSupportTv = null;
        target.mSupportImg = null;
        target.mReplyTv = null;
        target.mFavorTv = null;
        target.mFavorImg = null;
        target.mFavorLayout = null;
    }
}
