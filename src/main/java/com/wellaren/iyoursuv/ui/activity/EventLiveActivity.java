/*
 * Shows one event live stream with a video player, a tab pager holding an optional comment tab and
 * a detail tab, and like, share and comment controls. At startup the id from the intent goes to
 * the injected presenter, and the result comes back through showLiveDetail. That method stores the
 * result in detailResult, builds the pager, sets up the player by status and starts a 10-second
 * timer that refreshes comments and, when enabled, the viewer count. Later callbacks such as
 * showComments, showPeopleCount and onLikeSuccess read that same shared detailResult, commentView
 * and fragments state. A lifecycle delegate is created lazily and receives create, resume and
 * pause events.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.dagger.DaggerEventLiveComponent;
import com.wellaren.iyoursuv.dagger.EventLiveComponent;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.EventLiveCommentListResult;
import com.wellaren.iyoursuv.network.result.EventLiveDetailResult;
import com.wellaren.iyoursuv.network.result.EventLivePeopleCountResult;
import com.wellaren.iyoursuv.network.result.LikeEventLiveResult;
import com.wellaren.iyoursuv.presenter.EventLivePresenter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.fragment.EventLiveCommentFragment;
import com.wellaren.iyoursuv.ui.fragment.EventLiveDetailFragment;
import com.wellaren.iyoursuv.ui.framework.BaseVideoActivity;
import com.wellaren.iyoursuv.ui.view.EventLiveView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.discuss.ActionLocalRecordUtil;
import com.wellaren.library.utils.math.MathUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.tablayout.SlidingTabLayout;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.videolib.EventLiveVideoPlayController;
import com.wellaren.videolib.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class EventLiveActivity
        extends BaseVideoActivity<EventLiveView, EventLivePresenter>
        implements EventLiveView, IDvtActivity {

    @BindView(R.id.video_player)
    public NiceVideoPlayer mVideoPlayer;
    @BindView(R.id.share_icon)
    public ImageView mShareIcon;
    @BindView(R.id.video_time_text)
    public TextView mVideoTimeTv;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPagerFixed mViewpager;
    @BindView(R.id.hot_count_tv)
    public TextView mHotCountTv;
    @BindView(R.id.like_state_icon)
    public ImageView mLikeStateIcon;
    @BindView(R.id.like_count_text)
    public TextView mLikeCountTv;
    @BindView(R.id.right_layout)
    public LinearLayout mOpBtnsLayout;
    @BindView(R.id.comment_edit_layout)
    public LinearLayout mCommentEditLayout;
    @BindView(R.id.comment_edit)
    public EditText mCommentEdit;
    @BindView(R.id.input_limit_tv)
    public TextView mInputLimitTv;
    @BindView(R.id.comment_enter_btn)
    public TextView mCommentBtn;
    @BindView(R.id.comment_send_tv)
    public TextView mCommentSendTv;
    @BindView(R.id.custom_emotion_keyboard)
    public CustomEmotionKeyBoard mCustomEmotionKeyBoard;
    @BindView(R.id.mask_layer)
    public View mMaskLayer;
    @BindView(R.id.more_action_layout)
    public RelativeLayout mMoreActionLayout;

    /**
     * Starts as an empty result from the constructor, so buildShareBean and the null checks work
     * before loading; showLiveDetail replaces it with the loaded result.
     */
    public EventLiveDetailResult detailResult;
    /**
     * Set only when the comment tab is built in setupViewPager; it stays null for lives that do
     * not allow comments.
     */
    public EventLiveShowCommentView commentView;
    /**
     * Index 0 is overwritten by setupViewPager when a comment tab is added; the pager adapter
     * reads titles by page position.
     */
    public String[] tabTitles = {"直播详情", "直播详情"};
    /**
     * Pager pages in display order: the comment fragment first when present, and the detail
     * fragment always last, which showLiveDetail relies on.
     */
    public List<Fragment> fragments;
    /**
     * Ten-second polling subscription created in showLiveDetail and unsubscribed in onDestroy.
     */
    public Subscription timerSubscription;
    /**
     * Read from the intent in onStartupReady, defaulting to 0 when the extra is absent; it is used
     * as the key for every presenter request and for the share link.
     */
    public int eventLiveId;
    public EventLiveComponent eventLiveComponent;

    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * Builds the launch intent under the same "event_live_id" key that onStartupReady reads back.
     */
    public static Intent newIntent(Context context, int eventLiveId) {
        Intent intent = new Intent(context, EventLiveActivity.class);
        intent.putExtra("event_live_id", eventLiveId);
        return intent;
    }

    public EventLiveActivity() {
        detailResult = new EventLiveDetailResult();
        fragments = new ArrayList<>();
    }

    @Override
    public void onPreCreate() {
        // createPresenter reads this component, so it must be built and injected here before the
        // presenter is requested.
        eventLiveComponent = DaggerEventLiveComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        eventLiveComponent.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(8);
        setStatusBarDark(true);
    }

    @Override
    public void onLiveEnded() {
        // Delegates to the comment fragment through the EventLiveShowCommentView interface.
        commentView.resetComments();
    }

    /**
     * Inflates the layout, reads the id and wires the state view and comment editor before the
     * first detail request, because those views are used by the load path.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.activity_event_live);
        eventLiveId = getIntent().getIntExtra("event_live_id", 0);

        setupStateView();
        initCommentViews();

        loadDetail();
    }

    /**
     * Builds the link by appending "?id=" and the live id to a fixed page, so id 42 yields that
     * page with "?id=42". The title comes from detailResult, which is the empty default until a
     * detail has loaded.
     */
    public final WebPageShareBean buildShareBean() {
        WebPageShareBean shareBean = new WebPageShareBean();
        String shareUrlPrefix = "https://res.example/QA_platform/activity_live.html";
        String shareUrl = shareUrlPrefix + "?id=" + eventLiveId;
        shareBean.setMiniProgramPath(ShareUtil.getMyPresentPath());
        shareBean.setShareUrl(shareUrl);
        shareBean.setShareTitle(detailResult.getTitle());
        shareBean.setShareBrief("这个直播已经引起了众多车友的关注，赶紧来看看吧！");
        return shareBean;
    }

    public final void loadDetail() {
        // Without a network the keyboard is hidden and the empty state is shown. The request is
        // still sent in both cases, and showLiveDetail makes the keyboard visible again when a
        // result arrives.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mCustomEmotionKeyBoard.setVisibility(View.GONE);
            showStateEmpty();
        }

        getPresenter().loadEventLiveDetail(eventLiveId);
    }

    /**
     * Re-enables clicking, then disables the icon and shows the selected image if this live's id
     * is in the locally stored liked list. This keeps a like made earlier on this device from
     * being sent twice.
     */
    public final void updateLikeState() {
        mLikeStateIcon.setClickable(true);

        // Ids of event lives already liked on this device
        List<Integer> likedEventLiveIds = ActionLocalRecordUtil.getLocalFavorIds();
        if (likedEventLiveIds.size() > 0) {
            for (Integer liveId : likedEventLiveIds) {
                // Compares an Integer from the list with the int id by unboxing, so the match is
                // by value.
                if (liveId == eventLiveId) {
                    mLikeStateIcon.setEnabled(false);
                    mLikeStateIcon.setImageResource(R.mipmap.btn_bottom_like_selected);
                }
            }
        }
    }

    /**
     * Adds the comment fragment only when getCanComment() is 1, then always adds the detail
     * fragment. The adapter is attached after the list is filled, because it reads fragments and
     * tabTitles directly.
     */
    public final void setupViewPager() {
        if (null == detailResult) {
            return;
        }

        if (detailResult.getCanComment() == 1) {
            tabTitles[0] = "直播互动";

            EventLiveCommentFragment commentFragment = EventLiveCommentFragment.newInstance();
            commentFragment.setEventView(this);
            fragments.add(commentFragment);
            commentView = commentFragment;
            commentView.setCommentTabActive(true);
        }
        EventLiveDetailFragment detailFragment = EventLiveDetailFragment.newInstance();
        fragments.add(detailFragment);

        EventLivePagerAdapter pagerAdapter = new EventLivePagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(pagerAdapter);
        // Keeps every page alive: two pages with the comment tab and one without, so the fragments
        // are not destroyed while the user switches tabs.
        mViewpager.setOffscreenPageLimit(
                detailResult.getCanComment() == 1 ? 2 : 1);
        mTabLayout.setViewPager(mViewpager);
        // Marks the comment tab active only when page 0 is selected and page 0 is the comment
        // fragment; any other page marks it inactive.
        mViewpager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0 && fragments.get(0) instanceof EventLiveCommentFragment) {
                    commentView.setCommentTabActive(true);
                } else {
                    commentView.setCommentTabActive(false);
                }
            }
        });

        // The tab strip is shown only when there are two pages; with just the detail page it is
        // hidden.
        if (detailResult.getCanComment() == 1) {
            mTabLayout.setVisibility(View.VISIBLE);
        }else {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    public final void setupStateView() {
        // stateView is a field of the base activity; its extra action works as a retry that shows
        // the content again and repeats the detail request.
        stateView = StateView.create(this, false);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                showStateContent();
                loadDetail();
            }
        });
    }

    public final void initCommentViews() {
        mMoreActionLayout.setVisibility(View.GONE);
        // The hint states a 30-character limit for comments.
        mCommentEdit.setHint("说些什么，30字以内...");
    }

    /**
     * Loads the cover into the controller's image, attaches the controller, points the player at
     * the live URL and starts playback. Exceptions from this path are handled by its callers,
     * onResume and showLiveDetail.
     */
    public final void playLiveVideo() throws Exception{
        EventLiveVideoPlayController controller = new EventLiveVideoPlayController(this);
        GlideUtil.getInstance().loadActivityRoundedImage(this, detailResult.getCover(),
                controller.getCoverImage(),
                R.mipmap.small_image_bg);
        mVideoPlayer.setController(controller);
        mVideoPlayer.setUp(detailResult.getLiveUrl(), null);
        controller.startPlay();
    }

    public void showEmotionKeyboard() {
        // The mask layer is shown first so a tap outside the editor, or the back key, can close it
        // through closeAddCommentLayout.
        mMaskLayer.setVisibility(View.VISIBLE);
        // The panel is toggled with the two values only when the soft keyboard is not already up.
        if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
            mCustomEmotionKeyBoard.toggleFuncView(-1, mCommentEdit);
            mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, mCommentEdit);
        }
    }

    /**
     * Used after a comment is sent; unlike closeAddCommentLayout it also clears the typed text.
     */
    public final void hideCommentLayout() {
        mCustomEmotionKeyBoard.reSet();
        mCommentEdit.setText("");
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to both the mask and the top layout. The null check on mMaskLayer returns early when
     * the views are not bound. The typed text is kept so the draft survives closing the editor.
     */
    @OnClick({R.id.mask_layer, R.id.top_layout})
    public void closeAddCommentLayout() {
        if (null == mMaskLayer) {
            return;
        }
        mCustomEmotionKeyBoard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Colors only the count after the three-character label: for 128 the text has length 6 and the
     * span covers indexes 3 to 6, which is the digits "128".
     */
    public final void updateHotCount(int persons) {
        String count = String.valueOf(persons);
        SpannableString spannableString = new SpannableString("人气：" + count);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_c1));
        spannableString.setSpan(colorSpan, 3, ("人气：" + count).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mHotCountTv.setText(spannableString);
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // While the comment editor's mask is visible, back closes the editor instead of leaving
        // the activity.
        if (null == mMaskLayer || mMaskLayer.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        } else {
            closeAddCommentLayout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 10-second polling so the timer no longer calls into a destroyed activity or
        // its presenter.
        if (null != timerSubscription && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    /**
     * Switches the icon to its liked, disabled state before the request returns. onLikeSuccess
     * then updates the count and the local record.
     */
    @OnClick(R.id.like_state_icon)
    public void onLikeLayoutClick() {
        mLikeStateIcon.setEnabled(false);
        mLikeStateIcon.setImageResource(R.mipmap.btn_bottom_like_selected);
        getPresenter().likeEventLive(eventLiveId);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A live with status 1 is started again on every resume. Any exception shows a toast and
        // closes the activity.
        try {
            if (null != detailResult && detailResult.getStatus() == 1) {
                playLiveVideo();
            }
        } catch (Exception e) {
            new CommonToast(ObroNoApplication.getAppContext()).show("暂不支持本手机对应的CPU型号");
            finish();
        }
        // Forwarded after the video handling so the delegate sees every resume, including those
        // where the activity is finishing.
        getDvtActivityDelegate().onResume();
    }

    @OnClick(R.id.share_icon)
    public void onShareBtnClick() {
        showShareDialog(buildShareBean());
    }

    @OnClick(R.id.comment_send_tv)
    public void sendComment() {
        // Sends the trimmed text. On success onSubscribeSuccess hides the editor and clears the
        // text.
        String comment = mCommentEdit.getText().toString().trim();
        getPresenter().addComment(eventLiveId, comment);
    }

    /**
     * Binding a click listener makes the layout clickable, so touches inside the editor are
     * consumed by it and not by views beneath it.
     */
    @OnClick(R.id.comment_edit_layout)
    public void onTouchPassForbidden() {
        // just keep consume the event
    }

    public void showAddCommentLayout() {
        // The editor opens only when ensureLoggedIn returns true; the comment field then replaces
        // the action buttons and the emotion keyboard is opened.
        if (NavigatorUtil.ensureLoggedIn(this)) {
            mCommentEditLayout.setVisibility(View.VISIBLE);
            mOpBtnsLayout.setVisibility(View.GONE);
            showEmotionKeyboard();
        }
    }

    @Override
    public void onReportSuccess(String cotentType, int commentId) {
        // Reloads the comment list for this live; the result arrives in showComments.
        getPresenter().loadCommentList(cotentType, commentId, eventLiveId);
    }

    @Override
    public void onSubscribeSuccess() {
        hideCommentLayout();
        showLongToast("评论成功");
    }

    @NonNull
    @Override
    public EventLivePresenter createPresenter() {
        // Relies on eventLiveComponent from onPreCreate; if it were not yet built, this would
        // throw.
        return eventLiveComponent.getPresenter();
    }

    @Override
    public void showLiveDetail(final EventLiveDetailResult result) {
        if (null == result) {
            return;
        }

        try {
            detailResult = result;
            mCustomEmotionKeyBoard.setVisibility(View.VISIBLE);
            showStateLoading();

            setupViewPager();

            mLikeCountTv.setText(MathUtil.formatCount(result.getLikes()));
            // The comment button opens the editor only for lives that allow comments; otherwise it
            // only shows a toast.
            if (result.getCanComment() == 1) {
                mCommentBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAddCommentLayout();
                    }
                });
            } else {
                mCommentBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showToast("本直播暂时不允许发表评论");
                    }
                });
            }

            // The viewer count row, and the count polling in the timer, are both active only when
            // isDisplayPerson() is true.
            if (detailResult.isDisplayPerson()) {
                mHotCountTv.setVisibility(View.VISIBLE);
                updateHotCount(detailResult.getPersons());
            } else {
                mHotCountTv.setVisibility(View.GONE);
            }
            updateLikeState();

            // The detail fragment is always appended last in setupViewPager; it is type-checked
            // here before the cast.
            if (fragments.get(fragments.size() - 1) instanceof EventLiveDetailFragment) {
                EventLiveDetailFragment detailFragment = (EventLiveDetailFragment) fragments.get(fragments.size() - 1);
                detailFragment.showDetail(result);
            }

            // Sets up the player controller by status. 0 marks it not begun with the title, 1
            // starts the live stream, and 2 marks it paused. 3 shows the uploading state when
            // there is no video URL; otherwise it shows replay tips whose click plays that URL.
            // Loading native player code can fail with UnsatisfiedLinkError, which ends the
            // activity.
            switch (result.getStatus()) {
                case 0:
                    try {
                        final EventLiveVideoPlayController controller = new EventLiveVideoPlayController(this);
                        controller.setNotBegin(true);
                        controller.setNotBeginTitle(detailResult.getTitle());
                        GlideUtil.getInstance().loadActivityRoundedImage(this, result.getCover(),
                                controller.getCoverImage(),
                                R.mipmap.small_image_bg);
                        mVideoPlayer.setController(controller);
                    } catch (UnsatisfiedLinkError e) {
                        new CommonToast(ObroNoApplication.getAppContext()).show("暂不支持本手机对应的CPU型号");
                        finish();
                    }
                    break;

                case 1:
                    try {
                        playLiveVideo();
                    } catch (UnsatisfiedLinkError e) {
                        new CommonToast(ObroNoApplication.getAppContext()).show("暂不支持本手机对应的CPU型号");
                        finish();
                    }
                    break;

                case 2:
                    try {
                        final EventLiveVideoPlayController controller = new EventLiveVideoPlayController(this);
                        controller.setPause(true);
                        GlideUtil.getInstance().loadActivityRoundedImage(this, result.getCover(),
                                controller.getCoverImage(),
                                R.mipmap.small_image_bg);
                        mVideoPlayer.setController(controller);
                    } catch (UnsatisfiedLinkError e) {
                        new CommonToast(ObroNoApplication.getAppContext()).show("暂不支持本手机对应的CPU型号");
                        finish();
                    }
                    break;

                case 3:
                    try {
                        final EventLiveVideoPlayController controller = new EventLiveVideoPlayController(this);
                        if (LocalTextUtil.isEmpty(result.getVideoUrl())) {
                            controller.setUploading(true);
                        } else {
                            controller.setReplayTips(true);
                            // The replay listener captures result so it plays that detail's video
                            // URL and hides the tips before starting.
                            controller.setReplayClickListener(new EventLiveVideoPlayController.ReplayClickListener() {
                                @Override
                                public void onReplayClick() {
                                    controller.setReplayTips(false);
                                    mVideoPlayer.setController(controller);
                                    mVideoPlayer.setUp(result.getVideoUrl(), null);
                                    controller.setShowProgressBar(true);
                                    controller.startPlay();
                                }
                            });
                        }
                        GlideUtil.getInstance().loadActivityRoundedImage(this, result.getCover(),
                                controller.getCoverImage(),
                                R.mipmap.small_image_bg);
                        mVideoPlayer.setController(controller);
                    } catch (UnsatisfiedLinkError e) {
                        new CommonToast(ObroNoApplication.getAppContext()).show("暂不支持本手机对应的CPU型号");
                        finish();
                    }
                default:
                    break;
            }

            // interval emits first after 10 seconds and then every 10 seconds on the main thread.
            // Each tick refreshes the comments when a comment tab exists and requests the viewer
            // count when it is displayed.
            timerSubscription = Observable.interval(10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                            //No-op
                        }

                        @Override
                        public void onError(Throwable e) {
                            //No-op
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (null != commentView) {
                                commentView.refreshComments();
                            }
                            if (detailResult.isDisplayPerson()) {
                                getPresenter().loadPeopleCount(eventLiveId);
                            }
                        }
                    });

        } catch (Exception e) {
            showToast(getResources().getString(R.string.data_process_fail));
        }
    }

    @Override
    public void onLikeSuccess(LikeEventLiveResult result) {
        mLikeStateIcon.setEnabled(false);
        mLikeStateIcon.setImageResource(R.mipmap.btn_bottom_like_selected);
        // Shows the loaded like count plus one without reloading it. The id is then stored locally
        // so updateLikeState keeps the icon disabled on later visits.
        mLikeCountTv.setText(MathUtil.formatCount(detailResult.getLikes() + 1));
        ActionLocalRecordUtil.addLocalFavorId(eventLiveId);
    }

    @Override
    public void showComments(EventLiveCommentListResult result) {
        // commentView is set only when the comment tab exists, so this path expects a live that
        // allows comments.
        commentView.showCommentList(result);
    }

    @Override
    public void showPeopleCount(EventLivePeopleCountResult result) {
        // A null count result leaves the current number unchanged.
        if (null == result) {
            return;
        }
        updateHotCount(result.getPersons());
    }

    public final void showShareDialog(WebPageShareBean shareBean) {
        CommonShareChannelDialog shareChannelDialog = new CommonShareChannelDialog(this,
                shareBean, 1);
        shareChannelDialog.show();
    }

    @Override
    public void onLiveStarted() {
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate, onResume and onPause all share one delegate.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before the base activity's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    /**
     * Callbacks from the activity to the comment fragment; setupViewPager stores that fragment as
     * commentView.
     */
    public interface EventLiveShowCommentView {
        void showCommentList(EventLiveCommentListResult result);
        void refreshComments();
        void resetComments();
        void setCommentTabActive(boolean isActive);
    }

    /**
     * Reads the outer activity's fragments and tabTitles on each call, so page count and titles
     * follow that shared state.
     */
    public class EventLivePagerAdapter extends FragmentPagerAdapter {
        public EventLivePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come by position, so the single detail page without a comment tab takes
            // tabTitles[0] unchanged.
            return tabTitles[position];
        }

    }
}
