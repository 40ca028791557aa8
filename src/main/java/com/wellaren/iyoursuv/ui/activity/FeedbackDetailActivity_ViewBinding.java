/*
 * Connects the feedback detail activity's annotated fields and click handlers to the views of its
 * content. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. Six of those views also get a DebouncingOnClickListener that forwards
 * to an activity method, and they are kept in fields here. unbind reverses this: it nulls every
 * field it set on the target and removes the six listeners, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.library.view.listview.LoadMoreListView;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the binding as already released.
     */
    public FeedbackDetailActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners. close_layout_btn has
     * no field on the activity, so closeLayoutBtnView is the only reference to it.
     */
    public View titleBackBtnView;
    public View replyBtnView;
    public View commentSendView;
    public View maskLayerView;
    public View commentKeyboardLayoutView;
    public View closeLayoutBtnView;

    @UiThread
    public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // type does not match, so a layout change shows up here, when binding.
        target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_emotion_keyboard_layout, "field 'mCustomEmotionKeyBoard'", CustomEmotionKeyBoard.class);
        // A view that has both a field and a click method is looked up once and cast for the
        // field, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
        target.mTitleBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTitleBackBtn'", ImageView.class);
        titleBackBtnView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls goBack only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitleName'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.comment_listview, "field 'mListView'", LoadMoreListView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.go_comment_btn, "field 'mReplyBtn' and method 'editReply'");
        target.mReplyBtn = Utils.castView(view, R.id.go_comment_btn, "field 'mReplyBtn'", TextView.class);
        replyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editReply();
            }
        });
        view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
        // No cast is needed because the field is declared as a plain View.
        target.mMaskLayer = view;
        maskLayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddCommentLayout();
            }
        });
        target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EditText.class);
        target.mEmotionBtn = Utils.findRequiredViewAsType(source, R.id.comment_emotion_btn, "field 'mEmotionBtn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.send_comment_tv, "field 'mCommentSend' and method 'sendReply'");
        target.mCommentSend = Utils.castView(view, R.id.send_comment_tv, "field 'mCommentSend'", TextView.class);
        commentSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendReply();
            }
        });
        // Gets a listener only to forward to the empty onCommentInputLayout handler.
        view = Utils.findRequiredView(source, R.id.comment_keyboard_layout, "field 'mCommentKeyboardLayout' and method 'onCommentInputLayout'");
        target.mCommentKeyboardLayout = Utils.castView(view, R.id.comment_keyboard_layout, "field 'mCommentKeyboardLayout'", LinearLayout.class);
        commentKeyboardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentInputLayout();
            }
        });
        target.mGoComment = Utils.findRequiredViewAsType(source, R.id.show_more_comment_tv, "field 'mGoComment'", TextView.class);
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mFavorIcon = Utils.findRequiredViewAsType(source, R.id.favor_icon, "field 'mFavorIcon'", ImageView.class);
        target.mFavorNum = Utils.findRequiredViewAsType(source, R.id.favor_num, "field 'mFavorNum'", TextView.class);
        target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageView.class);
        target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", FrameLayout.class);
        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
        target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", FrameLayout.class);
        target.mCommentOperaLayout = Utils.findRequiredViewAsType(source, R.id.comment_opera_layout, "field 'mCommentOperaLayout'", LinearLayout.class);
        // Bound by method only, since the activity has no field for this button.
        view = Utils.findRequiredView(source, R.id.close_layout_btn, "method 'closeAddCommentLayout'");
        closeLayoutBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddCommentLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackDetailActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so the binding counts as released
        // from this point on.
        this.target = null;

        // Nulling these fields is the reason the activity null-checks mMaskLayer in callbacks that
        // may run after unbind.
        target.mCustomEmotionKeyBoard = null;
        target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mListView = null;
        target.titleLayout = null;
        target.mReplyBtn = null;
        target.mMaskLayer = null;
        target.mCommentEdit = null;
        target.mEmotionBtn = null;
        target.mCommentSend = null;
        target.mCommentKeyboardLayout = null;
        target.mGoComment = null;
        target.mCommentIcon = null;
        target.mCommentNum = null;
        target.mFavorIcon = null;
        target.mFavorNum = null;
        target.mCollectIcon = null;
        target.mCollectLayout = null;
        target.mShareIcon = null;
        target.mShareLayout = null;
        target.mCommentOperaLayout = null;

        // The listeners are removed so these views no longer hold anonymous classes that reference
        // the target.
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        replyBtnView.setOnClickListener(null);
        replyBtnView = null;
        maskLayerView.setOnClickListener(null);
        maskLayerView = null;
        commentSendView.setOnClickListener(null);
        commentSendView = null;
        commentKeyboardLayoutView.setOnClickListener(null);
        commentKeyboardLayoutView = null;
        closeLayoutBtnView.setOnClickListener(null);
        closeLayoutBtnView = null;
    }
}
