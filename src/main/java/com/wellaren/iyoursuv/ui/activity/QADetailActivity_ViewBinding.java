/*
 * Binds the question detail screen by copying each required view from an already inflated `source`
 * into the activity's fields and routing taps on eight views to handler methods on the activity.
 * All lookups happen in the constructor, so `source` must already hold every listed id; otherwise
 * construction stops part way, with some fields already set. Each clickable view is also kept in a
 * field of this binding so that `unbind` can strip its listener later. The binding holds the
 * activity until `unbind`, which clears both sides and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.PortraitView;

/**
 * Binds the views and clicks of QADetailActivity (the shape ButterKnife 8.8.1 generates).
 */
public class QADetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. `unbind` sets it to null, and a second `unbind` call uses that
     * null to detect that the bindings are already gone.
     */
    public QADetailActivity target;

    /**
     * Kept only so `unbind` can remove this view's listener. The same holds for the seven View
     * fields below.
     */
    public View goAnswerBtnView;

    public View maskLayerView;

    public View commentSendTvView;

    /**
     * Second route to `onGoAnswerClick`, next to the answer button.
     */
    public View emptyTipsGoAnswerTvView;

    public View portraitViewView;

    public View titleBackBtnView;

    /**
     * Second route to `closeAddCommentLayout`, next to the mask layer.
     */
    public View commentCloseBtnView;

    public View goShareBtnView;

    /**
     * Must run on the main thread, because it reads views and attaches listeners. A missing id or
     * a wrong widget type throws `IllegalStateException` naming the field from the description
     * string, and any assignments made before it stay in place.
     */
    @UiThread
    public QADetailActivity_ViewBinding(final QADetailActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` does the lookup and the type check in one call. The quoted text
        // is used only in the exception message.
        target.mAnswerTitleBar = Utils.findRequiredViewAsType(source, R.id.answer_title_bar, "field 'mAnswerTitleBar'", EmbeddedTitleBar.class);
        target.mAnswerRV = Utils.findRequiredViewAsType(source, R.id.answer_rv, "field 'mAnswerRV'", LoadMoreRecyclerView.class);
        // When a view is both a field and a click target, the lookup and the cast are split. That
        // way the same raw view can be stored in the field, kept for `unbind` and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.go_answer_btn, "field 'mGoAnswerBtn' and method 'onGoAnswerClick'");
        target.mGoAnswerBtn = Utils.castView(view, R.id.go_answer_btn, "field 'mGoAnswerBtn'", ImageView.class);
        goAnswerBtnView = view;
        // `DebouncingOnClickListener` drops a tap that arrives before clicks are re-enabled after
        // the previous debounced tap, even on another view. So a fast double tap calls
        // `onGoAnswerClick` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoAnswerClick();
            }
        });
        // Bound as a plain View, so any widget type at this id passes.
        target.mListEmptyView = Utils.findRequiredView(source, R.id.list_empty_view, "field 'mListEmptyView'");
        // A tap on the mask layer calls the same close action as the comment close button bound
        // further down.
        view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
        target.mMaskLayer = view;
        maskLayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddCommentLayout();
            }
        });
        target.mCommentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
        target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EmotionEditText.class);
        view = Utils.findRequiredView(source, R.id.comment_send_tv, "field 'mCommentSendTv' and method 'sendComment'");
        target.mCommentSendTv = Utils.castView(view, R.id.comment_send_tv, "field 'mCommentSendTv'", TextView.class);
        commentSendTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComment();
            }
        });
        target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
        target.mPicAddImg = Utils.findRequiredViewAsType(source, R.id.pic_add_img, "field 'mPicAddImg'", ImageView.class);
        target.mEmptyTipsTv = Utils.findRequiredViewAsType(source, R.id.empty_tips_tv, "field 'mEmptyTipsTv'", TextView.class);
        // The empty-list link reuses `onGoAnswerClick`, so the answer action is reachable from
        // both the answer button and the empty-list tips.
        view = Utils.findRequiredView(source, R.id.empty_tips_go_answer_tv, "field 'mEmptyTipsGoAnswerTv' and method 'onGoAnswerClick'");
        target.mEmptyTipsGoAnswerTv = Utils.castView(view, R.id.empty_tips_go_answer_tv, "field 'mEmptyTipsGoAnswerTv'", TextView.class);
        emptyTipsGoAnswerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoAnswerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.portrait_view, "field 'mPortraitView' and method 'goUserPortraitClicked'");
        target.mPortraitView = Utils.castView(view, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
        portraitViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goUserPortraitClicked();
            }
        });
        target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.askRewardIcon = Utils.findRequiredViewAsType(source, R.id.ask_reward_icon, "field 'askRewardIcon'", ImageView.class);
        target.mRewardLayout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'mRewardLayout'", LinearLayout.class);
        target.mRewardTv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'mRewardTv'", TextView.class);
        target.mRewardCountTv = Utils.findRequiredViewAsType(source, R.id.reward_count_tv, "field 'mRewardCountTv'", TextView.class);
        target.mInvalidTipsTv = Utils.findRequiredViewAsType(source, R.id.invalid_tips_tv, "field 'mInvalidTipsTv'", TextView.class);
        target.mQaContentTv = Utils.findRequiredViewAsType(source, R.id.qa_content_tv, "field 'mQaContentTv'", TextView.class);
        target.mTagRv = Utils.findRequiredViewAsType(source, R.id.tag_rv, "field 'mTagRv'", RecyclerView.class);
        target.mQaImg = Utils.findRequiredViewAsType(source, R.id.qa_img, "field 'mQaImg'", ImageView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mAuditingTipsTv = Utils.findRequiredViewAsType(source, R.id.auditing_tips_tv, "field 'mAuditingTipsTv'", TextView.class);
        target.mEmotionKeyboard = Utils.findRequiredViewAsType(source, R.id.emotion_keyboard, "field 'mEmotionKeyboard'", XEmotionKeyBoard.class);
        // The back, close and share buttons are bound for clicks only. The activity gets no field
        // for them; only this binding's listener fields refer to them.
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClick'");
        titleBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_close_btn, "method 'closeAddCommentLayout'");
        commentCloseBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddCommentLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.go_share_btn, "method 'onSendToFriendClick'");
        goShareBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendToFriendClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QADetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnswerTitleBar = null;
        target.mAnswerRV = null;
        target.mGoAnswerBtn = null;
        target.mListEmptyView = null;
        target.mMaskLayer = null;
        target.mCommentEditLayout = null;
        target.mCommentEdit = null;
        target.mCommentSendTv = null;
        target.mInputLimitTv = null;
        target.mPicAddImg = null;
        target.mEmptyTipsTv = null;
        target.mEmptyTipsGoAnswerTv = null;
        target.mPortraitView = null;
        target.mNicknameTv = null;
        target.mTimeTv = null;
        target.askRewardIcon = null;
        target.mRewardLayout = null;
        target.mRewardTv = null;
        target.mRewardCountTv = null;
        target.mInvalidTipsTv = null;
        target.mQaContentTv = null;
        target.mTagRv = null;
        target.mQaImg = null;
        target.mTitleName = null;
        target.mAuditingTipsTv = null;
        target.mEmotionKeyboard = null;
        // Removing the listener drops the anonymous class's captured reference to the activity,
        // which the view would otherwise keep after `unbind`.
        goAnswerBtnView.setOnClickListener(null);
        goAnswerBtnView = null;
        maskLayerView.setOnClickListener(null);
        maskLayerView = null;
        commentSendTvView.setOnClickListener(null);
        commentSendTvView = null;
        emptyTipsGoAnswerTvView.setOnClickListener(null);
        emptyTipsGoAnswerTvView = null;
        portraitViewView.setOnClickListener(null);
        portraitViewView = null;
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        commentCloseBtnView.setOnClickListener(null);
        commentCloseBtnView = null;
        goShareBtnView.setOnClickListener(null);
        goShareBtnView = null;
    }
}
