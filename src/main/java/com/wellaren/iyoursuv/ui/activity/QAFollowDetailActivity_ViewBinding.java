/*
 * Binds the views of a question follow-up detail screen to fields of a QAFollowDetailActivity and
 * sends clicks on eight views to its handler methods, then undoes all of this in unbind. The
 * constructor finds each view by id under the given root with ButterKnife's Utils; a missing view
 * or a view of the wrong type fails at once, and the description string names the field or method
 * in the error. Each clickable view is also kept in a field of this object so that unbind can
 * detach its listener. unbind clears the target's fields and every listener, and it must run at
 * most once because a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;

import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class QAFollowDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared, which makes any later
     * unbind throw.
     */
    public QAFollowDetailActivity target;
    /**
     * These eight fields hold the views that carry click listeners, only so that unbind can remove
     * each listener; they can differ from the typed fields on the target, and some have no target
     * field at all.
     */
    public View titleBackView;
    public View commentSendView;
    public View portraitView;
    public View acceptAnswerView;
    public View continueAskView;
    public View maskLayerView;
    public View favorLayoutView;
    public View closeAddCommentView;

    @UiThread
    public QAFollowDetailActivity_ViewBinding(final QAFollowDetailActivity target, View paramView) {
        this.target = target;
        target.mTitleName = (TextView) Utils.findRequiredViewAsType(paramView, 2131300890, "field 'mTitleName'", TextView.class);
        target.mAuditingTipsTv = (TextView) Utils.findRequiredViewAsType(paramView, R.id.auditing_tips_tv, "field 'mAuditingTipsTv'", TextView.class);
        // This view is both a field and a click target, so it is looked up once as a plain View
        // and then cast, and the same View object receives the listener.
        View requiredView = Utils.findRequiredView(paramView, R.id.portrait_view, "field 'mPortraitView' and method 'goUserPortraitClicked'");
        target.mPortraitView = (PortraitView) Utils.castView(requiredView, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
        this.portraitView = requiredView;
        // DebouncingOnClickListener drops clicks that come in before it re-enables itself, so a
        // fast double tap calls goUserPortraitClicked once, not twice.
        requiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goUserPortraitClicked();
            }
        });
        target.mNicknameView = (NicknameView) Utils.findRequiredViewAsType(paramView, 2131299198, "field 'mNicknameView'", NicknameView.class);
        target.mTimeTv = (TextView) Utils.findRequiredViewAsType(paramView, 2131300839, "field 'mTimeTv'", TextView.class);
        target.mBestAnswerGotLayout = (LinearLayout) Utils.findRequiredViewAsType(paramView, 2131296614, "field 'mBestAnswerGotLayout'", LinearLayout.class);
        target.mBestAnswerGotTv = (TextView) Utils.findRequiredViewAsType(paramView, 2131296616, "field 'mBestAnswerGotTv'", TextView.class);
        target.mQaContentTv = (TextView) Utils.findRequiredViewAsType(paramView, R.id.qa_content_tv, "field 'mQaContentTv'", TextView.class);
        target.mAnswerTitleBar = (EmbeddedTitleBar) Utils.findRequiredViewAsType(paramView, R.id.answer_title_bar, "field 'mAnswerTitleBar'", EmbeddedTitleBar.class);
        target.mAnswerRV = (LoadMoreRecyclerView) Utils.findRequiredViewAsType(paramView, R.id.answer_rv, "field 'mAnswerRV'", LoadMoreRecyclerView.class);
        // The empty-list view is kept as a plain View, so no type check is made on it.
        target.mListEmptyView = Utils.findRequiredView(paramView, R.id.list_empty_view, "field 'mListEmptyView'");
        target.mEmptyTipsTv = (TextView) Utils.findRequiredViewAsType(paramView, 2131300853, "field 'mEmptyTipsTv'", TextView.class);
        target.mEmotionKeyboard = (XEmotionKeyBoard) Utils.findRequiredViewAsType(paramView, 2131297663, "field 'mEmotionKeyboard'", XEmotionKeyBoard.class);
        target.mCommentEditLayout = (LinearLayout) Utils.findRequiredViewAsType(paramView, 2131297232, "field 'mCommentEditLayout'", LinearLayout.class);
        target.mCommentEdit = (EmotionEditText) Utils.findRequiredViewAsType(paramView, 2131297228, "field 'mCommentEdit'", EmotionEditText.class);
        target.mInputLimitTv = (TextView) Utils.findRequiredViewAsType(paramView, 2131298379, "field 'mInputLimitTv'", TextView.class);
        // The lookup message names both the field and the method because one view serves both; the
        // same pattern follows for the accept, continue-ask, mask and favor views.
        View requiredView2 = Utils.findRequiredView(paramView, 2131297246, "field 'mCommentSendTv' and method 'sendComment'");
        target.mCommentSendTv = (TextView) Utils.castView(requiredView2, 2131297246, "field 'mCommentSendTv'", TextView.class);
        this.commentSendView = requiredView2;
        requiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendComment();
            }
        });
        target.mPicAddImg = (ImageView) Utils.findRequiredViewAsType(paramView, 2131299498, "field 'mPicAddImg'", ImageView.class);
        target.mGoCommentLayout = (LinearLayout) Utils.findRequiredViewAsType(paramView, R.id.go_comment_layout, "field 'mGoCommentLayout'", LinearLayout.class);
        View findRequiredView = Utils.findRequiredView(paramView, 2131297907, "field 'mGoAcceptAnswerTv' and method 'onAcceptAnswerClicked'");
        target.mGoAcceptAnswerTv = (TextView)Utils.castView(findRequiredView, 2131297907, "field 'mGoAcceptAnswerTv'", TextView.class);
        this.acceptAnswerView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAcceptAnswerClicked();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(paramView, R.id.go_comment_ask_tv, "field 'mGoCommentAskTv' and method 'onContinueAskClicked'");
        target.mGoCommentAskTv = (TextView)Utils.castView(findRequiredView2, R.id.go_comment_ask_tv, "field 'mGoCommentAskTv'", TextView.class);
        this.continueAskView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueAskClicked();
            }
        });
        // The mask layer is stored uncast, and it shares the closeAddCommentLayout handler with
        // the view bound further down, so both views close the comment layout the same way.
        View findRequiredView3 = Utils.findRequiredView(paramView, 2131298860, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
        target.mMaskLayer = findRequiredView3;
        this.maskLayerView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeAddCommentLayout();
            }
        });
        target.mFavorImg = (ImageView) Utils.findRequiredViewAsType(paramView, 2131297734, "field 'mFavorImg'", ImageView.class);
        target.mFavorTv = (TextView) Utils.findRequiredViewAsType(paramView, 2131297740, "field 'mFavorTv'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(paramView, 2131297736, "field 'mFavorLayout' and method 'onFavorClicked'");
        target.mFavorLayout = (LinearLayout) Utils.castView(findRequiredView4, 2131297736, "field 'mFavorLayout'", LinearLayout.class);
        this.favorLayoutView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFavorClicked();
            }
        });
        // Bound only for its click; the target has no field for this view, so only this object
        // holds a reference to it.
        View findRequiredView5 = Utils.findRequiredView(paramView, 2131296724, "method 'closeAddCommentLayout'");
        this.closeAddCommentView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeAddCommentLayout();
            }
        });
        // Also bound only for its click; QAListActivity binds the same id to its own
        // onTitleBackClick.
        View findRequiredView6 = Utils.findRequiredView(paramView, 2131300872, "method 'onTitleBackClick'");
        this.titleBackView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                target.onTitleBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local first, so its fields can still be nulled through the local
        // after this.target is cleared.
        QAFollowDetailActivity qAFollowDetailActivity = this.target;
        if (qAFollowDetailActivity != null) {
            this.target = null;
            // Nulling every bound field drops the activity's references into the view tree.
            qAFollowDetailActivity.mTitleName = null;
            qAFollowDetailActivity.mAuditingTipsTv = null;
            qAFollowDetailActivity.mPortraitView = null;
            qAFollowDetailActivity.mNicknameView = null;
            qAFollowDetailActivity.mTimeTv = null;
            qAFollowDetailActivity.mBestAnswerGotLayout = null;
            qAFollowDetailActivity.mBestAnswerGotTv = null;
            qAFollowDetailActivity.mQaContentTv = null;
            qAFollowDetailActivity.mAnswerTitleBar = null;
            qAFollowDetailActivity.mAnswerRV = null;
            qAFollowDetailActivity.mListEmptyView = null;
            qAFollowDetailActivity.mEmptyTipsTv = null;
            qAFollowDetailActivity.mEmotionKeyboard = null;
            qAFollowDetailActivity.mCommentEditLayout = null;
            qAFollowDetailActivity.mCommentEdit = null;
            qAFollowDetailActivity.mInputLimitTv = null;
            qAFollowDetailActivity.mCommentSendTv = null;
            qAFollowDetailActivity.mPicAddImg = null;
            qAFollowDetailActivity.mGoCommentLayout = null;
            qAFollowDetailActivity.mGoAcceptAnswerTv = null;
            qAFollowDetailActivity.mGoCommentAskTv = null;
            qAFollowDetailActivity.mMaskLayer = null;
            qAFollowDetailActivity.mFavorImg = null;
            qAFollowDetailActivity.mFavorTv = null;
            qAFollowDetailActivity.mFavorLayout = null;
            // Each anonymous listener captures target, so it is detached before the field is
            // dropped; a listener left attached would keep the activity reachable from the view.
            this.portraitView.setOnClickListener(null);
            this.portraitView = null;
            this.commentSendView.setOnClickListener(null);
            this.commentSendView = null;
            this.acceptAnswerView.setOnClickListener(null);
            this.acceptAnswerView = null;
            this.continueAskView.setOnClickListener(null);
            this.continueAskView = null;
            this.maskLayerView.setOnClickListener(null);
            this.maskLayerView = null;
            this.favorLayoutView.setOnClickListener(null);
            this.favorLayoutView = null;
            this.closeAddCommentView.setOnClickListener(null);
            this.closeAddCommentView = null;
            this.titleBackView.setOnClickListener(null);
            this.titleBackView = null;
            return;
        }
        // Reached only when target is already null, that is, on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
