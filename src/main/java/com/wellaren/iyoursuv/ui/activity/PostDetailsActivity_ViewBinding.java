/*
 * Connects PostDetailsActivity to its inflated layout. The constructor finds each required view
 * under source, stores it in an activity field and attaches debounced click listeners that forward
 * to the activity's handler methods. Every clicked view is also kept in this binding's own fields.
 * Four of them (join group, popup layout, back, user info) are bound only for their clicks and get
 * no activity field. Two pairs share a handler: share and guess-more both call
 * onSecondRightImageClick, and the mask layer and popup layout both call closeAddCommentLayout.
 * unbind, callable once, nulls every activity field and then detaches and drops each listener
 * view.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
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
import com.wellaren.library.view.PortraitView;
import com.wellaren.videolib.NiceVideoPlayer;

/**
 * Binds the views and clicks of PostDetailsActivity (the shape ButterKnife 8.8.1 generates).
 */
public class PostDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; unbind sets this to null, which makes a repeated unbind
     * throw.
     */
    public PostDetailsActivity target;

    /**
     * Each View field of this binding holds a clicked view so unbind can remove its listener; each
     * is set only in the constructor and cleared only in unbind.
     */
    public View collectLayoutView;

    public View shareLayoutView;

    public View favorLayoutView;

    public View commentLayoutView;

    public View opBtnsLayoutView;

    public View commentSendTvView;

    public View toTopLayoutView;

    public View opBtnsGoCommentTvView;

    public View picAddTvView;

    public View guessMoreTvView;

    public View maskLayerView;

    public View joinGroupNowTvView;

    public View cpPopLayoutView;

    public View backLayoutView;

    public View userInfoLayoutView;

    @UiThread
    public PostDetailsActivity_ViewBinding(final PostDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A plain field lookup fails with IllegalStateException naming the field when the id is
        // missing, and with a cast error when the view has another class, so the layout and the
        // field types must agree.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
        target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageView.class);
        // A view that is both a field and a click target is found untyped, then cast, so one
        // lookup serves the field, the kept reference and the listener.
        view = Utils.findRequiredView(source, R.id.collect_layout, "field 'mCollectLayout' and method 'onCollectClick'");
        target.mCollectLayout = Utils.castView(view, R.id.collect_layout, "field 'mCollectLayout'", FrameLayout.class);
        collectLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only this handler receives the clicked view; every other handler here is called
                // with no argument.
                target.onCollectClick(p0);
            }
        });
        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
        // The same handler is bound again to guess_more_tv further down, so tapping either view
        // runs onSecondRightImageClick.
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'mShareLayout' and method 'onSecondRightImageClick'");
        target.mShareLayout = Utils.castView(view, R.id.share_layout, "field 'mShareLayout'", FrameLayout.class);
        shareLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecondRightImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.favor_layout, "field 'mFavorLayout' and method 'onFavourClick'");
        target.mFavorLayout = Utils.castView(view, R.id.favor_layout, "field 'mFavorLayout'", RelativeLayout.class);
        favorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavourClick();
            }
        });
        // The favor icon and count are looked up separately from favor_layout; they carry no
        // listener, so taps on them reach onFavourClick only through the layout.
        target.mFavorIcon = Utils.findRequiredViewAsType(source, R.id.favor_icon, "field 'mFavorIcon'", ImageView.class);
        target.mFavorNum = Utils.findRequiredViewAsType(source, R.id.favor_num, "field 'mFavorNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onCommentLayoutClicked'");
        target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
        commentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentLayoutClicked();
            }
        });
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        // The whole operation-button row is itself a click target forwarding to
        // onCommentInputLayout, unlike the comment and favor rows above, whose handlers have
        // different names.
        view = Utils.findRequiredView(source, R.id.op_btns_layout, "field 'mOpBtnsLayout' and method 'onCommentInputLayout'");
        target.mOpBtnsLayout = Utils.castView(view, R.id.op_btns_layout, "field 'mOpBtnsLayout'", LinearLayout.class);
        opBtnsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentInputLayout();
            }
        });
        target.mCommentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_edit_layout, "field 'mCommentEditLayout'", LinearLayout.class);
        target.mCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mCommentEdit'", EmotionEditText.class);
        // The send view is bound in the same pass as comment_edit and the emotion keyboard, so
        // once any click can arrive, all of these fields are already set.
        view = Utils.findRequiredView(source, R.id.comment_send_tv, "field 'mCommentSendTv' and method 'sendComment'");
        target.mCommentSendTv = Utils.castView(view, R.id.comment_send_tv, "field 'mCommentSendTv'", TextView.class);
        commentSendTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendComment();
            }
        });
        target.mEmotionKeyboard = Utils.findRequiredViewAsType(source, R.id.xemotion_keyboard, "field 'mEmotionKeyboard'", XEmotionKeyBoard.class);
        target.mInputLimitTv = Utils.findRequiredViewAsType(source, R.id.input_limit_tv, "field 'mInputLimitTv'", TextView.class);
        // Although the id names a layout, the view is cast to ImageView; putting another view
        // class under to_top_layout makes the cast fail at bind time.
        view = Utils.findRequiredView(source, R.id.to_top_layout, "field 'mToTop' and method 'toTopClicked'");
        target.mToTop = Utils.castView(view, R.id.to_top_layout, "field 'mToTop'", ImageView.class);
        toTopLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTopClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.op_btns_go_comment_tv, "field 'mGoComment' and method 'goCommentClicked'");
        target.mGoComment = Utils.castView(view, R.id.op_btns_go_comment_tv, "field 'mGoComment'", TextView.class);
        opBtnsGoCommentTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCommentClicked();
            }
        });
        // The title, follow and right-image views are fields only; any click handling for them
        // would have to be set by the activity itself.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mFollowBtn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'mFollowBtn'", TextView.class);
        target.mRightImageIcon = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'mRightImageIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pic_add_tv, "field 'mPicAddImg' and method 'onPicAddClicked'");
        target.mPicAddImg = Utils.castView(view, R.id.pic_add_tv, "field 'mPicAddImg'", ImageView.class);
        picAddTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPicAddClicked();
            }
        });
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", PortraitView.class);
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
        target.mHostBriefLayout = Utils.findRequiredViewAsType(source, R.id.host_brief_layout, "field 'mHostBriefLayout'", LinearLayout.class);
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
        target.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'mVideoTimeTv'", TextView.class);
        target.mJoinGroupTipImg = Utils.findRequiredViewAsType(source, R.id.join_group_now_tips_img, "field 'mJoinGroupTipImg'", ImageView.class);
        target.mGuessAnswerBtn = Utils.findRequiredViewAsType(source, R.id.guess_answer_btn, "field 'mGuessAnswerBtn'", TextView.class);
        // This is the second binding of onSecondRightImageClick; tapping guess_more_tv and tapping
        // share_layout have the same effect.
        view = Utils.findRequiredView(source, R.id.guess_more_tv, "field 'mGuessMoreTv' and method 'onSecondRightImageClick'");
        target.mGuessMoreTv = Utils.castView(view, R.id.guess_more_tv, "field 'mGuessMoreTv'", TextView.class);
        guessMoreTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecondRightImageClick();
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", LoadMoreRecyclerView.class);
        target.mZoneVisitorLayout = Utils.findRequiredViewAsType(source, R.id.zone_visitor_layout, "field 'mZoneVisitorLayout'", ViewGroup.class);
        target.mNoCommentLeftSpace = Utils.findRequiredViewAsType(source, R.id.no_comment_left_space, "field 'mNoCommentLeftSpace'", Space.class);
        target.mNoCommentRightSpace = Utils.findRequiredViewAsType(source, R.id.no_comment_right_space, "field 'mNoCommentRightSpace'", Space.class);
        target.mPostIsAuditNowTv = Utils.findRequiredViewAsType(source, R.id.posts_is_audit_now_tv, "field 'mPostIsAuditNowTv'", TextView.class);
        // The mask is stored as a plain View, so no cast is made and any view class under
        // mask_layer is accepted.
        view = Utils.findRequiredView(source, R.id.mask_layer, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
        target.mMaskLayer = view;
        maskLayerView = view;
        // Tapping the mask runs closeAddCommentLayout, the same handler that cp_pop_layout gets
        // below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddCommentLayout();
            }
        });
        target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.video_player_container, "field 'mVideoPlayerContainer'", FrameLayout.class);
        target.mUserLevelCarLayout = Utils.findRequiredViewAsType(source, R.id.user_level_car_layout, "field 'mUserLevelCarLayout'", ViewGroup.class);
        target.mUserLevelTagTv = Utils.findRequiredViewAsType(source, R.id.user_level_tag_tv, "field 'mUserLevelTagTv'", TextView.class);
        target.mUserCarBrandTagTv = Utils.findRequiredViewAsType(source, R.id.user_car_brand_tag_tv, "field 'mUserCarBrandTagTv'", TextView.class);
        target.mUserOfficialTagTv = Utils.findRequiredViewAsType(source, R.id.user_official_tag_tv, "field 'mUserOfficialTagTv'", TextView.class);
        // This is a click-only binding: the view is looked up just to attach the listener, and the
        // activity keeps no field for it. The local reference exists so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.join_group_now_tv, "method 'joinGroupNowClicked'");
        joinGroupNowTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinGroupNowClicked();
            }
        });
        // A second view that closes the add-comment layout, also bound for its click only.
        view = Utils.findRequiredView(source, R.id.cp_pop_layout, "method 'closeAddCommentLayout'");
        cpPopLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAddCommentLayout();
            }
        });
        // The back view is bound for its click only; goBack takes no argument.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'goBack'");
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        // Taps on the user info area go to gotoHostIconClick; the portrait and name inside are
        // bound separately above as fields.
        view = Utils.findRequiredView(source, R.id.user_info_layout, "method 'gotoHostIconClick'");
        userInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoHostIconClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local so its fields can still be cleared after the binding's
        // own reference is set to null.
        PostDetailsActivity target = this.target;
        // A repeated call finds the reference already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No step below reads another field, so the order of these assignments does not matter.
        target.mTitleLayout = null;
        target.mCollectIcon = null;
        target.mCollectLayout = null;
        target.mShareIcon = null;
        target.mShareLayout = null;
        target.mFavorLayout = null;
        target.mFavorIcon = null;
        target.mFavorNum = null;
        target.mCommentLayout = null;
        target.mCommentNum = null;
        target.mCommentIcon = null;
        target.mOpBtnsLayout = null;
        target.mCommentEditLayout = null;
        target.mCommentEdit = null;
        target.mCommentSendTv = null;
        target.mEmotionKeyboard = null;
        target.mInputLimitTv = null;
        target.mToTop = null;
        target.mGoComment = null;
        target.mTitleName = null;
        target.mFollowBtn = null;
        target.mRightImageIcon = null;
        target.mPicAddImg = null;
        target.mIcon = null;
        target.mUserNameTv = null;
        target.mHostBriefLayout = null;
        target.mVideoPlayer = null;
        target.mVideoTimeTv = null;
        target.mJoinGroupTipImg = null;
        target.mGuessAnswerBtn = null;
        target.mGuessMoreTv = null;
        target.mRecycler = null;
        target.mZoneVisitorLayout = null;
        target.mNoCommentLeftSpace = null;
        target.mNoCommentRightSpace = null;
        target.mPostIsAuditNowTv = null;
        target.mMaskLayer = null;
        target.mVideoPlayerContainer = null;
        target.mUserLevelCarLayout = null;
        target.mUserLevelTagTv = null;
        target.mUserCarBrandTagTv = null;
        target.mUserOfficialTagTv = null;
        // Listeners are removed after the fields are cleared. Each anonymous listener captured
        // target, so a view that outlived the activity would otherwise keep it reachable.
        collectLayoutView.setOnClickListener(null);
        collectLayoutView = null;
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
        favorLayoutView.setOnClickListener(null);
        favorLayoutView = null;
        commentLayoutView.setOnClickListener(null);
        commentLayoutView = null;
        opBtnsLayoutView.setOnClickListener(null);
        opBtnsLayoutView = null;
        commentSendTvView.setOnClickListener(null);
        commentSendTvView = null;
        toTopLayoutView.setOnClickListener(null);
        toTopLayoutView = null;
        opBtnsGoCommentTvView.setOnClickListener(null);
        opBtnsGoCommentTvView = null;
        picAddTvView.setOnClickListener(null);
        picAddTvView = null;
        guessMoreTvView.setOnClickListener(null);
        guessMoreTvView = null;
        // The mask and popup views both held closeAddCommentLayout listeners; each is detached
        // separately because each view has its own listener object.
        maskLayerView.setOnClickListener(null);
        maskLayerView = null;
        joinGroupNowTvView.setOnClickListener(null);
        joinGroupNowTvView = null;
        cpPopLayoutView.setOnClickListener(null);
        cpPopLayoutView = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        // After this, every View field of the binding is null, matching the state before the
        // constructor ran.
        userInfoLayoutView.setOnClickListener(null);
        userInfoLayoutView = null;
    }
}
