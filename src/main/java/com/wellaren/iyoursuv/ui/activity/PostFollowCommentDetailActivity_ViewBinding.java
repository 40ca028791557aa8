/*
 * Connects PostFollowCommentDetailActivity to its layout. The constructor stores twelve required
 * views in the activity's fields and attaches debounced listeners to seven views, forwarding their
 * taps to the activity's handlers. Both the background view and close_tv call
 * closeAddCommentLayout. close_tv, back and add_emoji_tv are bound for clicks only. unbind runs
 * once, nulling the fields and then detaching each listener held in this binding's own view
 * fields.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

/**
 * Binds the views and clicks of PostFollowCommentDetailActivity (the shape ButterKnife 8.8.1 generates).
 */
public class PostFollowCommentDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a second unbind sees that and throws.
     */
    public PostFollowCommentDetailActivity target;

    /**
     * These View fields keep the clicked views so unbind can remove their listeners; they are
     * assigned in the constructor and cleared in unbind.
     */
    public View backgroundView;

    public View picAddImgView;

    public View sendTvView;

    public View addCommentTvView;

    public View closeTvView;

    public View backView;

    public View addEmojiTvView;

    @UiThread
    public PostFollowCommentDetailActivity_ViewBinding(final PostFollowCommentDetailActivity target, View source) {
        this.target = target;

        View view;
        // Several field names match those in PostDetailsActivity_ViewBinding but come from
        // different ids here, for example mInputLimitTv from input_size_tv and mOpBtnsLayout from
        // commit_area; the id decides which view is bound.
        target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mHeaderLayout'", AppBarLayout.class);
        target.mLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.load_more_rv, "field 'mLoadMoreRecyclerView'", LoadMoreRecyclerView.class);
        // The background view goes into mMaskLayer as a plain View with no cast. Tapping it closes
        // the add-comment layout.
        view = Utils.findRequiredView(source, R.id.background, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
        target.mMaskLayer = view;
        backgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddCommentLayout();
            }
        });
        // mOpBtnsLayout is typed as ViewGroup, so any container class under commit_area passes the
        // cast.
        target.mOpBtnsLayout = Utils.findRequiredViewAsType(source, R.id.commit_area, "field 'mOpBtnsLayout'", ViewGroup.class);
        target.mCommentEditLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'mCommentEditLayout'", LinearLayout.class);
        target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.edit_reply, "field 'mCommentEdit'", EmotionEditText.class);
        target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_size_tv, "field 'mInputLimitTv'", TextView.class);
        // This view is both a field and a click target, so a single untyped lookup is cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.pic_add_img, "field 'mPicAddImg' and method 'onPicAddClicked'");
        target.mPicAddImg = Utils.castView(view, R.id.pic_add_img, "field 'mPicAddImg'", ImageView.class);
        picAddImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPicAddClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'mCommentSendTv' and method 'sendComment'");
        target.mCommentSendTv = Utils.castView(view, R.id.send_tv, "field 'mCommentSendTv'", TextView.class);
        sendTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComment();
            }
        });
        target.mEmotionKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mEmotionKeyboard'", XEmotionKeyBoard.class);
        // add_comment_tv leads to goCommentClicked, while add_emoji_tv below leads to
        // goEmojiCommentClicked; they are two separate entry points.
        view = Utils.findRequiredView(source, R.id.add_comment_tv, "field 'mGoCommentTv' and method 'goCommentClicked'");
        target.mGoCommentTv = Utils.castView(view, R.id.add_comment_tv, "field 'mGoCommentTv'", TextView.class);
        addCommentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCommentClicked();
            }
        });
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        // A click-only binding with the same handler as the background view, so either view closes
        // the add-comment layout.
        view = Utils.findRequiredView(source, R.id.close_tv, "method 'closeAddCommentLayout'");
        closeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddCommentLayout();
            }
        });
        // A click-only binding; the activity keeps no field for the back view.
        view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_emoji_tv, "method 'goEmojiCommentClicked'");
        addEmojiTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goEmojiCommentClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first so the fields can be cleared after the binding
        // drops its own reference.
        PostFollowCommentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderLayout = null;
        target.mLoadMoreRecyclerView = null;
        target.mMaskLayer = null;
        target.mOpBtnsLayout = null;
        target.mCommentEditLayout = null;
        target.mCommentEdit = null;
        target.mInputLimitTv = null;
        target.mPicAddImg = null;
        target.mCommentSendTv = null;
        target.mEmotionKeyboard = null;
        target.mGoCommentTv = null;
        target.mTitleNameTv = null;
        // Listeners are detached only after the fields are cleared. Each listener captured target,
        // so leaving them would keep the activity reachable from any view that outlives it.
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        picAddImgView.setOnClickListener(null);
        picAddImgView = null;
        sendTvView.setOnClickListener(null);
        sendTvView = null;
        addCommentTvView.setOnClickListener(null);
        addCommentTvView = null;
        closeTvView.setOnClickListener(null);
        closeTvView = null;
        backView.setOnClickListener(null);
        backView = null;
        addEmojiTvView.setOnClickListener(null);
        addEmojiTvView = null;
    }
}
