package com.wellaren.iyoursuv.ui.activity.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerNewsDetailComponent;
import com.wellaren.iyoursuv.dagger.NewsDetailComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.extra.web.NewsWebChromeClient;
import com.wellaren.iyoursuv.extra.web.NewsWebView;
import com.wellaren.iyoursuv.extra.web.jsinterface.NewsWebJsInterface;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsPkBean;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.NewsRefTopicBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebPicsBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsRefArticleAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsRefCarSeriesAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.NewsPKVH;
import com.wellaren.iyoursuv.ui.adapter.viewholder.RefCarWXGroupVH;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.dialog.GuideBandPhoneDialog;
import com.wellaren.iyoursuv.ui.dialog.GuideTipsDialog;
import com.wellaren.iyoursuv.ui.dialog.NewsSourceInfoDialog;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class NewsArticleBaseActivity<V extends NewsDetailView, P extends NewsDetailPresenter<V>>
        extends NewsBaseActivity<V, P> implements NewsDetailView, LoadMoreListView.OnLoadMoreListener,
        NewsArticleCommentAdapter.NewsCommentAdapterClick,
        NewsRefCarSeriesAdapter.OnRefSeriesClicksListener{
    /**
     * Created only on the first related-news page (lastId "-1"); later pages append to it, so it
     * stays null if no first page arrived.
     */
    public NewsRefArticleAdapter refArticleAdapter;
    /**
     * Previous first-visible list position, kept by updateToTopVisibility to tell the scroll
     * direction between calls.
     */
    public int lastFirstVisibleItem;
    /**
     * Top offset in pixels of the first visible child at the last accepted update; moves under
     * 100px are measured against it without replacing it.
     */
    public int lastFirstVisibleTop;
    /**
     * Wraps the pinned mStickyRefTopicLayout and is created once, unlike refTopicVH, which wraps
     * the topic card inflated inside the article header.
     */
    public RefTopicVH stickyRefTopicVH;
    /**
     * Holder for list header 0, which holds the web view container and the ViewStubs for every
     * optional article section.
     */
    public ListHeaderHolder listHeaderHolder;
    public ListHeaderOneVH listHeaderOneVH;
    /**
     * Each section holder below stays null until its ViewStub is inflated; the sticky-bar and PK
     * code use that null to mean the section is absent.
     */
    public RefCarWXGroupVH refCarVH;
    public RefNewsVH refNewsVH;
    public AdVH adVH;
    public NoCommentVH noCommentVH;
    public CopyrightVH copyrightVH;
    public PkVH pkVH;
    public RefTopicVH refTopicVH;
    /**
     * Replaced on every loadArticleContent call and set to null by destroyWebView, so lifecycle
     * callbacks null-check it.
     */
    public NewsWebView webView;
    /**
     * Web view height measured when loading reaches 100%; restored after leaving fullscreen video,
     * and only when positive.
     */
    public int webViewHeight;
    public NewsWebChromeClient webChromeClient;
    /**
     * Set when the page enters a fullscreen custom view and consumed on exit, which reloads the
     * page once.
     */
    public boolean webReloadPending;
    public AuthorHolder authorHolder;
    public String authorUid;
    /**
     * Follow relation with the author as used by updateFollowButtons (1 and 2 show as following)
     * and changed by updateFollowStatus; 0 and 3 both show the plain follow label.
     */
    public int followStatus;
    public QuesPriceDialogUtil quesPriceDialogUtil;
    /**
     * Views below are filled by ButterKnife from resource ids; some methods null-check
     * mCollectIconAnimView, mFavorIconAnimView or mMaskLayer before using them.
     */
    @BindView(2131296656)
    public TextView mBottomPkBlueTv;
    /**
     * Floating red/blue support buttons; updateStickyPk shows them only after the PK card scrolls
     * out of view and while no side has been chosen.
     */
    @BindView(2131296657)
    public ViewGroup mBottomPkLayout;
    @BindView(2131296658)
    public TextView mBottomPkRedTv;
    @BindView(2131296659)
    public TextView mBottomPlusOneTv;
    /**
     * Lottie icon for the collect button; the collect callbacks wait 500 ms before snapping its
     * progress to 0 or 1.
     */
    @BindView(2131297195)
    public LottieAnimationView mCollectIconAnimView;
    @BindView(2131297198)
    public TextView mCollectNumTv;
    @BindView(2131297228)
    public EmotionEditText mCommentEdit;
    @BindView(2131297232)
    public LinearLayout mCommentEditLayout;
    @BindView(2131297233)
    public RelativeLayout mCommentLayout;
    @BindView(2131297238)
    public TextView mCommentNumTv;
    @BindView(2131297246)
    public TextView mCommentSendTv;
    @BindView(2131297663)
    public XEmotionKeyBoard mCustomEmotionKeyBoard;
    @BindView(2131297733)
    public LottieAnimationView mFavorIconAnimView;
    @BindView(2131297736)
    public ViewGroup mFavorLayout;
    @BindView(2131297738)
    public TextView mFavorNumTv;
    @BindView(2131297909)
    public TextView mGoCommentTv;
    /**
     * Its left compound drawable acts as a forward checkbox: when present, a tap toggles selection
     * and the presenter's forward flag.
     */
    @BindView(2131298379)
    public TextView mInputLimitTv;
    @BindView(2131298382)
    public ImageView mInputSupportImg;
    @BindView(2131298383)
    public ViewGroup mInputSupportLayout;
    @BindView(2131298384)
    public TextView mInputSupportTv;
    @BindView(2131298387)
    public TextView mInputTitleTv;
    /**
     * Comment list; header positions 0 and 1 come from addListHeaders and comment adapter rows
     * start at position 2.
     */
    @BindView(2131297234)
    public LoadMoreListView mListView;
    /**
     * Dim layer shown while comment input is open; its visibility is how onBackPressed knows the
     * input is open.
     */
    @BindView(2131298860)
    public View mMaskLayer;
    @BindView(2131297240)
    public LinearLayout mOpBtnsLayout;
    @BindView(2131299498)
    public ImageView mPicAddImg;
    @BindView(2131300598)
    public ImageView mSkeletonImg;
    @BindView(2131300669)
    public View mStateBarBg;
    @BindView(2131300698)
    public TextView mStickyPKTv;
    @BindView(2131300699)
    public TextView mStickyRecommendTv;
    @BindView(2131300700)
    public ViewGroup mStickyRefTopicLayout;
    /**
     * Re-laid out after a redirect scroll so the pinned bars fit the new position.
     */
    @BindView(2131300702)
    public ViewGroup mStickyWrapLayout;
    @BindView(2131300880)
    public TextView mTitleFollowTv;
    @BindView(2131300890)
    public TextView mTitleNameTv;
    @BindView(2131300892)
    public TextView mTitleNickNameTv;
    @BindView(2131300893)
    public PortraitView mTitlePortraitImg;
    @BindView(2131300897)
    public LinearLayout mTitleUserLayout;
    @BindView(2131300906)
    public ImageView mToTop;
    /**
     * Passed to NewsWebChromeClient as the container for fullscreen video.
     */
    @BindView(2131301190)
    public ViewGroup mVideoContainerLayout;
    // 是否自动跳转到评论区域
    public boolean autoRedirectToComment;
    // 需要定位到的评论 id
    public int redirectCommentId;
    /**
     * Becomes true only when page loading reaches 100%; comment redirects and jump-to-comment wait
     * for it.
     */
    public boolean webLoaded;
    /**
     * Reply target for a top-level comment; setReplyTarget keeps at most one of this and
     * replyToChildComment non-null, and both null means a new top-level comment.
     */
    public NewsCommentBean replyToComment;
    public NewsChildCommentBean replyToChildComment;
    /**
     * Created in setupViews and released and cleared in onDestroy.
     */
    public AdStatisticsExtraPresenter adStatsPresenter;
    /**
     * Last applied state of the top title bar, so updateTitleVisibility only touches views when
     * the state changes.
     */
    public boolean titleShown;
    public GuideBandPhoneDialog guideBandPhoneDialog;
    public NewsDetailComponent detailComponent;
    // 跳转到列表时的详情页重定向的 Comment 位置
    public int redirectCommentPosition = -1;
    /**
     * Copied from the article in showNewsDetail: 3 hides the comment entry and skips the guide
     * tip, and 2 stops the local comment count from growing after a post.
     */
    public int commentSwitch = 1;
    public StatArgsBean askPriceStatArgs = null;
    /**
     * Set by bindArticleHeader when the article has a user account; it changes the title threshold
     * and which title layout appears.
     */
    public boolean isAuthorArticle = false;
    /**
     * Car series waiting for its similar-series response; set by onSeeRightNowClick and cleared
     * once showSimilarSeries shows the price dialog.
     */
    public NewsRefCarSeriesBean pendingRefCarSeries = null;

    /**
     * Puts the collect button back into the uncollected state, then after 500 ms re-enables it and
     * rewinds its Lottie icon to frame 0.
     */
    @Override
    public void showShareDialog() {
        if (mCollectIconAnimView != null) {
            mCollectNumTv.setSelected(false);
            mCollectNumTv.setText("收藏");
            // The delay lets the icon animation started in collect() play before it is cancelled;
            // the isFinishing and null checks cover the activity closing in the meantime.
            mCollectIconAnimView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (mCollectIconAnimView != null) {
                            mCollectNumTv.setEnabled(true);
                            mCollectIconAnimView.cancelAnimation();
                            mCollectIconAnimView.setProgress(0);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * After 500 ms, stops the like icon animation and leaves it on its final frame.
     */
    @Override
    public void hideShareDialog() {
        if (mFavorIconAnimView != null) {
            mFavorIconAnimView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (mFavorIconAnimView != null) {
                            mFavorIconAnimView.cancelAnimation();
                            mFavorIconAnimView.setProgress(1.0f);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Same effect as showShareDialog: the collect button shows uncollected and is re-enabled after
     * the delay.
     */
    @Override
    public void showFavoriteState() {
        if (mCollectIconAnimView != null) {
            mCollectNumTv.setSelected(false);
            mCollectNumTv.setText("收藏");
            mCollectIconAnimView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (mCollectIconAnimView != null) {
                            mCollectNumTv.setEnabled(true);
                            mCollectIconAnimView.cancelAnimation();
                            mCollectIconAnimView.setProgress(0);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Marks the collect button as collected and, after 500 ms, re-enables it with the icon held at
     * its last frame; collect() disabled the button until one of these callbacks runs.
     */
    @Override
    public void hideFavoriteState() {
        if (mCollectIconAnimView != null) {
            mCollectNumTv.setSelected(true);
            mCollectNumTv.setText("已收藏");
            mCollectIconAnimView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (mCollectIconAnimView != null) {
                            mCollectNumTv.setEnabled(true);
                            mCollectIconAnimView.cancelAnimation();
                            mCollectIconAnimView.setProgress(1.0f);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Builds detailComponent from the application component and activity module before the rest of
     * creation runs.
     */
    @Override
    public void onPreCreate() {
        DaggerNewsDetailComponent.Builder builder = DaggerNewsDetailComponent
                .newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        detailComponent = builder.build();
    }

    /**
     * Same effect as hideFavoriteState: the collect button shows collected and is re-enabled after
     * the delay.
     */
    @Override
    public void showCommentEmpty() {
        if (mCollectIconAnimView != null) {
            mCollectNumTv.setSelected(true);
            mCollectNumTv.setText("已收藏");
            mCollectIconAnimView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (mCollectIconAnimView != null) {
                            mCollectNumTv.setEnabled(true);
                            mCollectIconAnimView.cancelAnimation();
                            mCollectIconAnimView.setProgress(1.0f);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * Same effect as hideShareDialog: the like icon settles on its final frame after 500 ms.
     */
    @Override
    public void showDetailEmpty() {
        if (mFavorIconAnimView != null) {
            mFavorIconAnimView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        if (mFavorIconAnimView != null) {
                            mFavorIconAnimView.cancelAnimation();
                            mFavorIconAnimView.setProgress(1.0f);
                        }
                    }
                }
            }, 500);
        }
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    /**
     * Follow button handler shared by the author block and the title bar; it needs a login and
     * refuses to follow the signed-in user.
     */
    public final void onFollowClick(final String uid) {
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        // 对自己的关注不执行操作
        String myUid = ObroNoContext.getInstance().getUid();
        if (myUid != null && myUid.equals(uid)) {
            showToastRes(R.string.follow_self_unnecessary);
            return;
        }
        // updateFollowButtons selects the button only for statuses other than 1 and 2, so an
        // unselected button means the user already follows and must confirm an unfollow.
        if (!authorHolder.followTv.isSelected()) {
            // 已关注时，先确认再取消关注
            showUnfollowConfirm(uid);
        } else {
            // Both buttons are disabled with an in-progress label, so a second tap cannot send
            // another request; onDiggChanged or showFollowFailed re-enables them.
            authorHolder.followTv.setText("关注中");
            authorHolder.followTv.setEnabled(false);
            mTitleFollowTv.setText("关注中");
            mTitleFollowTv.setEnabled(false);
            ((NewsDetailPresenter) getPresenter()).followAuthor(uid);
        }
    }

    /**
     * success true means a follow went through and false means an unfollow did; updateFollowStatus
     * turns that into the next followStatus value.
     */
    @Override
    public void onDiggChanged(boolean success, String what) {
        super.onDiggChanged(success, what);

        authorHolder.followTv.setEnabled(true);
        mTitleFollowTv.setEnabled(true);
        if (success) {
            updateFollowStatus(true);
            showLongToastRes(R.string.follow_success);
        } else {
            updateFollowStatus(false);
            showLongToastRes(R.string.cancel_follow_success);
        }
    }

    /**
     * Restores the buttons from followStatus, which has not changed, so they show the state from
     * before the failed request.
     */
    public void showFollowFailed(boolean follow) {
        authorHolder.followTv.setEnabled(true);
        mTitleFollowTv.setEnabled(true);
        updateFollowButtons(followStatus);
        showToast(follow ? "关注失败" : "取消关注失败");
    }

    /**
     * Asks for confirmation; only the OK button dismisses the dialog, disables both follow buttons
     * and sends the unfollow request.
     */
    public final void showUnfollowConfirm(final String uid) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.setTitleText("确认取消关注");
        dialog.setMessageText("您是否要取消关注该用户？");
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                authorHolder.followTv.setEnabled(false);
                authorHolder.followTv.setText("取消关注中");
                mTitleFollowTv.setText("取消关注中");
                mTitleFollowTv.setEnabled(false);
                ((NewsDetailPresenter) getPresenter()).unfollowAuthor(uid);

            }
        });
        dialog.show();
    }

    /**
     * Bound to two views; it reverses showMaskAndKeyboard and the input layout switch by resetting
     * the emotion keyboard, hiding the mask and input, and bringing the action buttons back.
     */
    @OnClick({2131298860, 2131296724})
    public void closeAddCommentLayout() {
        if (mMaskLayer == null) {
            return;
        }
        mCustomEmotionKeyBoard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Tags the view for tracking before any check, so the tap is tagged even when login fails. A
     * like is one-way: an already selected button returns early.
     */
    @OnClick(2131297736)
    public void addFavor(View view) {
        DataViewTracker.INSTANCE.setViewData(view, DataTrackerUtil.createGidMap(news.getGid()));
        if (!NavigatorUtil.checkLoginWithDialog(this)) {
            return;
        }
        if (mFavorNumTv.isSelected()) {
            return;
        }
        // Updates the UI before the request, e.g. a count of 9 becomes 10 and shows through
        // formatCount while the icon plays; without a network nothing changes.
        if (NetworkUtil.isNetworkAvailable(this)) {
            mFavorNumTv.setSelected(true);
            news.setFavoriteCount(news.getFavoriteCount() + 1);
            mFavorNumTv.setText(IYourSuvUtil.formatCount(news.getFavoriteCount()));
            if (!mFavorIconAnimView.isAnimating()) {
                mFavorIconAnimView.playAnimation();
            }
            ((NewsDetailPresenter) getPresenter()).favorArticle(articleId);
        } else {
            showNetworkErrorToast();
        }
    }

    /**
     * Reads the selected state first, so tracking gets type 0 for an uncollect tap and 1 for a
     * collect tap.
     */
    @OnClick(2131297197)
    public void collect(View view) {
        boolean selected = mCollectNumTv.isSelected();
        String gid = null == news ? null : news.getGid();
        DataViewTracker.INSTANCE.setViewData(view, IYourStatsUtil.buildTypeArgs(gid, selected ? 0 : 1));
        boolean isLoggedIn = NavigatorUtil.checkLoginWithDialog(this);
        if (!isLoggedIn) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showToastRes(R.string.network_error);
            return;
        }
        // A disabled button means a request is still in flight; disabling it here blocks double
        // taps until a delayed collect callback re-enables it.
        if (!mCollectNumTv.isEnabled()) {
            return;
        }
        mCollectNumTv.setEnabled(false);
        if (selected) {
            if (mCollectIconAnimView != null && !mCollectIconAnimView.isAnimating()) {
                mCollectIconAnimView.playAnimation();
            }
            ((NewsDetailPresenter) getPresenter()).cancelCollectNews(articleId);
        } else {
            if (mCollectIconAnimView != null && !mCollectIconAnimView.isAnimating()) {
                mCollectIconAnimView.playAnimation();
            }
            ((NewsDetailPresenter) getPresenter()).collectNews(articleId);
        }
    }

    /**
     * Empty handler; giving these views a click listener makes them consume taps that would
     * otherwise reach views behind them.
     */
    @OnClick({2131300598, 2131297240, 2131296657, 2131297232})
    public void onSwallowClicked() {
    }

    /**
     * With the headers added in addListHeaders, position 1 is the second header, so this scrolls
     * past the article straight to the comment area.
     */
    @OnClick(2131297233)
    public void onCommentLayoutClicked() {
        mListView.setSelection(1);
    }


    /**
     * Returning to portrait closes any fullscreen web video.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (null != webChromeClient) {
                webChromeClient.onHideCustomView();
            }
        }
    }


    /**
     * The web view is torn down inside try/catch, so a failure there does not skip super.onDestroy
     * or the cleanup that follows.
     */
    @Override
    protected void onDestroy() {
        try{
            destroyWebView();
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
        if (adStatsPresenter != null) {
            adStatsPresenter.release();
            adStatsPresenter = null;
        }
        if (null != commentAdapter) {
            commentAdapter.unregisterEventBus();
            commentAdapter = null;
        }
        // Undoes setupViews: the band-phone dialog is closed and the EventBus registration made
        // there is removed.
        dismissGuideBandPhone();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Reloads the article detail only for articles tied to a comment battle; others ignore the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo event) {
        if (null == event || !event.isNeedRefresh()) {
            return;
        }
        if (news.hasRefCommentBattle()) {
            ((NewsDetailPresenter) getPresenter()).refreshNewsDetail(articleId);
        }
    }

    /**
     * Back press precedence: an open comment input closes first, then fullscreen video, and only
     * then does the activity handle back normally; before views are bound the press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (null == mMaskLayer) {
            return;
        }
        if (mMaskLayer.getVisibility() == View.VISIBLE) {
            closeAddCommentLayout();
        } else if (null != webChromeClient && webChromeClient.isCustomViewShowing()) {
            webChromeClient.onHideCustomView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Load-more callback from mListView; it requests the next batch of latest comments for this
     * article.
     */
    @Override
    public void onLoadMore2() {
        ((NewsDetailPresenter) getPresenter()).loadLatestComments(articleId);
    }


    /**
     * Called from page script through WebJsInterface; the JSON must parse to an AdBean and is then
     * handled like an ad click, and empty or unparsable input is ignored.
     */
    public final void handleContentCardJump(String params) {
        if (LocalTextUtil.isEmpty(params)) {
            return;
        }
        AdBean adBean = JsonUtil.jsonToObject(params, AdBean.class);
        if (adBean == null) {
            return;
        }
        GlobalAdUtil.handleAdClick(this, adBean);
    }

    /**
     * Detach and destroy happen in opposite order depending on API level: on Lollipop and later
     * the view is removed from its parent first, and before that it is destroyed first.
     */
    public void destroyWebView() {
        if (webView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (null != webView.getParent()) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.destroy();
        } else {
            webView.stopLoading();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.destroy();
            if (null != webView.getParent()) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
        }
        // Clearing the field lets onPause, onResume and the chrome client callbacks see that the
        // view is gone.
        webView = null;
    }

    /**
     * Forwards pause to the web view; exceptions are printed and swallowed so the activity
     * lifecycle continues.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (null != webView) {
                webView.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (null != webView) {
                webView.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the panel registered under key -2 in initEmotionKeyboard and starts the picture
     * picker.
     */
    @OnClick(2131299498)
    public void onPicAddClicked() {
        mCustomEmotionKeyBoard.toggleFuncView(-2);
        pickPictureAdapter.performAddClick();
    }

    /**
     * Expects JSON with an image list and a start index from the page script; the viewer opens on
     * that index, and empty or unparsable input is ignored.
     */
    public final void openArticleImages(String imgJsonData) {
        if (LocalTextUtil.isEmpty(imgJsonData)) {
            return;
        }
        WebPicsBean webPicsBean = JsonUtil.jsonToObject(imgJsonData, WebPicsBean.class);
        if (webPicsBean == null) {
            return;
        }

        NavigatorUtil.openImgShowList(this, new ArrayList<>(webPicsBean.getImages()),
                webPicsBean.getIndex().intValue());
    }

    @Override
    public void onMoreClick() {
        NavigatorUtil.openCarFriendGroupDetail(this, (int) news.getId());
    }

    /**
     * A positive redirectCommentId requests page 0 around that comment, whose result
     * showCommentsPage searches; otherwise the default comment set loads. Load-more is enabled in
     * both cases.
     */
    public final void loadCommentsData() {
        if (redirectCommentId <= 0) {
            ((NewsDetailPresenter) getPresenter()).loadDefaultComments(articleId);
        } else {
            ((NewsDetailPresenter) getPresenter()).loadCommentsPage(articleId, 0,
                    Integer.valueOf(redirectCommentId));

        }
        mListView.setCanLoadMore(true);
    }

    /**
     * setupViews must run first because loading the article leads to callbacks that use
     * listHeaderHolder, commentAdapter and the bound views.
     */
    @Override
    public void onViewInit() {
        super.onViewInit();
        setupViews();
        loadArticleFromIntent();
    }

    /**
     * Used for topic articles; compares whether mInputLimitTv had a left drawable before and after
     * NewsUtil updates it.
     */
    public final void updateCommentSendTip(String text) {
        boolean hadCheckbox = null != mInputLimitTv.getCompoundDrawables()[0];
        NewsUtil.updateRepostTip(this, text, mCommentSendTv, mInputLimitTv);
        // Under 15 characters the limit view is always reset, which also unchecks forwarding; at
        // 15 or more it resets only when the checkbox drawable has just appeared, so an option the
        // user already checked is not cleared while typing.
        if (text.length() < 15) {
            setInputLimitVisible(View.VISIBLE);
        } else {
            boolean hasCheckbox = null != mInputLimitTv.getCompoundDrawables()[0];
            if (!hadCheckbox && hasCheckbox) {
                setInputLimitVisible(View.VISIBLE);
            }
        }
    }

    public final void onForwardInputChanged(String text) {
        NewsUtil.updateForwardTip(this, text, mCommentSendTv, mInputLimitTv);
    }

    /**
     * Adds two listeners: sort taps map one view id to onSortChanged(4) and the other to
     * onSortChanged(2), and list scrolling feeds updateStickyHeaders.
     */
    @Override
    public void initTitleView() {
        super.initTitleView();
        titleViewHolder.setSortClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == 2131300622) {
                    onSortChanged(4);
                } else if (id == 2131300628) {
                    onSortChanged(2);
                }
            }
        });

        mListView.setOnScrollListener(new ListOnScrollListenerAdapter() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                updateStickyHeaders(firstVisibleItem);
                // Runs once per screen, through dataLoaded, when any row past the headers becomes
                // visible, e.g. 2 headers, first 0 and 3 visible gives 3 > 2. The stat is not
                // reported for news type 5.
                if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) > mListView.getHeaderViewsCount()) {
                    if (!dataLoaded) {
                        dataLoaded = true;
                        if (news.getType() != 5) {
                            IYourStatsUtil.reportTapWithGid("493", news.getGid(),
                                    NewsArticleBaseActivity.this.getClass().getName());
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据关注状态设置按钮文案
     */
    public final void updateFollowButtons(final int followStatus) {
        // 1：已关注，2：相互关注
        boolean unselect = followStatus == 1
                || followStatus == 2;
        // A selected button means the follow action is available; statuses 1 and 2 unselect both
        // the author and title buttons.
        authorHolder.followTv.setSelected(!unselect);
        mTitleFollowTv.setSelected(!unselect);

        // Any status other than 1 or 2, including 0 and 3, falls to the default follow label.
        switch (followStatus) {
            case 1:
                authorHolder.followTv.setText("已关注");
                mTitleFollowTv.setText("已关注");
                break;

            case 2:
                authorHolder.followTv.setText("相互关注");
                mTitleFollowTv.setText("相互关注");
                break;

            default:
                authorHolder.followTv.setText("关注");
                mTitleFollowTv.setText("关注");
                break;
        }
    }

    /**
     * Transitions: a follow turns 3 into 2 and anything else into 1; an unfollow turns 2 into 3
     * and anything else into 0. For example, unfollowing from 2 gives 3, and following again
     * returns to 2.
     */
    public final void updateFollowStatus(boolean success) {
        if (success) { // 关注成功
            if (followStatus == 3) {
                followStatus = 2;
            } else {
                followStatus = 1;
            }
        } else { // 取消关注成功
            if (followStatus == 2) {
                followStatus = 3;
            } else {
                followStatus = 0;
            }
        }
        updateFollowButtons(followStatus);
    }

    /**
     * The order matters: headers are added before initCommentList sets the adapter, and
     * initEmotionKeyboard creates addPicVH before the picture grid adapter is attached to it.
     */
    public void setupViews() {
        DataViewTracker.INSTANCE.bindViewId(mFavorLayout, "ci_news_favor");
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        adStatsPresenter = new AdStatisticsExtraPresenter(this);
        stateView = StateView.attachTo(this, true);
        // A retry tap in the state view reruns the whole intent-driven load.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                loadArticleFromIntent();
            }
        });
        // Registers with EventBus for the follow and refresh events below; onDestroy unregisters.
        EventBusUtil.registerSafely(this);

        // Sizes the status bar background to the real status bar height so the content below lines
        // up.
        int stateBarHeight = StatusBarUtil.getStatusBarHeight((Context) this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mStateBarBg
                .getLayoutParams();
        layoutParams.height = stateBarHeight;
        mStateBarBg.setLayoutParams(layoutParams);
        addListHeaders();
        initCommentList();
        initTitleView();
        initEmotionKeyboard();
        pickPictureAdapter = new PickPictureAdapter(this, 4, pickTag, true);
        addPicVH.picGV.setAdapter(pickPictureAdapter);
    }

    @OnClick(2131300872)
    public void goBack() {
        finish();
    }

    /**
     * Returns when ensureLoggedInOrBind reports true. Posting a top-level comment on a PK article
     * needs a chosen side first.
     */
    @OnClick(2131297909)
    public void goCommentArticle() {
        if (NavigatorUtil.ensureLoggedInOrBind(this)) {
            return;
        }

        //这里如果关联了PK赛的文章，在不选择队伍的时候不让发表
        if (news.hasRefCommentBattle() && news.getCommentBattleId() <= 0) {
            showToast("请先选择红/蓝方后再发表评论");
            // Scrolls so that the second header's top sits at header height minus the PK card top
            // plus 10dp. For a 2000px header and a card at 1500px with 10dp = 30px, the offset is
            // 530, which puts the card 30px below the list top.
            mListView.setSelectionFromTop(1, listHeaderHolder.parentLayout.getMeasuredHeight() -
                    pkVH.mPkLayout.getTop() + ScreenUtil.dpToPx(this, 10));
            return;
        }

        // Clears any reply target before the support row is shown, because setReplyTarget hides
        // that row.
        setReplyTarget(null, null);
        if (news.hasRefCommentBattle()) {
            mInputSupportLayout.setVisibility(View.VISIBLE);
        }
        mCommentEditLayout.setVisibility(View.VISIBLE);
        mOpBtnsLayout.setVisibility(View.GONE);
        // Only top-level comments offer the picture button; showAddCommentLayout, used for
        // replies, hides it.
        setPicAddVisible(true);
        showMaskAndKeyboard();
    }

    /**
     * The activity acts as both the load-more listener and the adapter's click listener.
     */
    public final void initCommentList() {
        mListView.setOnLoadMoreListener(this);
        commentAdapter = new NewsArticleCommentAdapter(this);
        commentAdapter.setGlide(getGlideRequests());
        commentAdapter.setClickListener((NewsArticleCommentAdapter.NewsCommentAdapterClick) this);
        mListView.setAdapter(commentAdapter);
    }

    /**
     * The add-picture panel is registered under key -2, the same key onPicAddClicked toggles.
     */
    public void initEmotionKeyboard() {
        View addPicView = View.inflate(this, R.layout.news_add_pic_keyboard_layout, null);
        addPicVH = new NewsBaseViewActivity.AddPicVH(addPicView);
        mCustomEmotionKeyBoard.addFuncView(-2, addPicView);

        EmotionClickListener emotionClickListener = EmotionUtil.createEmotionClickListener(mCommentEdit);
        mCustomEmotionKeyBoard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), emotionClickListener));
        mCommentEdit.setMaxOnceInputNum(0);
    }

    /**
     * Besides setting visibility, every call unchecks forwarding, hides the topic title and sets
     * the presenter's forward flag to 0.
     */
    public final void setInputLimitVisible(int visible) {
        mInputLimitTv.setVisibility(visible);
        mInputLimitTv.setSelected(false);
        mInputTitleTv.setVisibility(View.GONE);
        ((NewsDetailPresenter) getPresenter()).setIsForward(Integer.valueOf(0));
    }

    /**
     * Header 0 holds the web view and section stubs and header 1 holds the no-comment stub; the
     * add order fixes their list positions, which the scroll code relies on.
     */
    public final void addListHeaders() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.news_article_detail_header,
                mListView, false);
        mListView.addHeaderView(headerView);
        listHeaderHolder = new ListHeaderHolder(headerView, this);


        View headerViewOne = LayoutInflater.from(this)
                .inflate(R.layout.news_article_detail_header_one, mListView, false);
        mListView.addHeaderView(headerViewOne);
        listHeaderOneVH = new ListHeaderOneVH(headerViewOne);
    }

    /**
     * Shows the back-to-top button only while the user scrolls back toward the top, and hides it
     * at the very top or while scrolling down.
     */
    public final void updateToTopVisibility(final int firstVisibleItem) {
        View view = mListView.getChildAt(0);
        if (view == null) {
            mToTop.setVisibility(View.GONE);
            return;
        }
        int itemTop = view.getTop();
        boolean visible = true;
        // At item 0 with a top of 0 the list is at its start, so the button hides.
        if (firstVisibleItem == 0 && itemTop == 0) {
            visible = false;
        } else if (firstVisibleItem == lastFirstVisibleItem) {
            if (Math.abs(itemTop - lastFirstVisibleTop) < 100) {
                return;
            }
            if (itemTop <= lastFirstVisibleTop) {
                visible = false;
            }
        } else {
            // Moving to a later first item means scrolling down, so the button hides; an earlier
            // item shows it.
            if (firstVisibleItem > lastFirstVisibleItem) {
                visible = false;
            }
        }
        mToTop.setVisibility(visible ? View.VISIBLE : View.GONE);
        lastFirstVisibleItem = firstVisibleItem;
        lastFirstVisibleTop = itemTop;
    }

    /**
     * Updates the pinned bars first, then decides on the floating comment title with one of three
     * branches for topic, PK or plain articles.
     */
    public final void updateStickyHeaders(final int firstVisibleItem) {
        updateToTopVisibility(firstVisibleItem);
        updateTitleVisibility(firstVisibleItem);
        updateStickyRecommend(firstVisibleItem);
        int commonDp = ScreenUtil.dpToPx(this, 8);

        if (news.hasRefPostTheme()) {
            updateStickyRefTopic(firstVisibleItem);

            // With no comments the floating title is hidden. At position 0 it stays hidden until
            // the article header's bottom rises above the pinned bar's height, or above the
            // visible recommend bar's height less 8dp.
            if (commentAdapter.getCount() <= 0) {
                titleLayout.setVisibility(View.GONE);
            } else {
                if (firstVisibleItem < 1) {
                    View view = mListView.getChildAt(0);
                    if (view != null) {
                        if (view.getBottom() > mStickyRefTopicLayout.getHeight()) {
                            titleLayout.setVisibility(View.GONE);
                            return;
                        }
                        if (mStickyRecommendTv != null && mStickyRecommendTv.getVisibility() == View.VISIBLE) {
                            if (view.getBottom() > mStickyRecommendTv.getHeight() - commonDp) {
                                titleLayout.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                }

                titleLayout.setVisibility(View.VISIBLE);
                mStickyRecommendTv.setVisibility(View.GONE);
                // Subtracting the two list headers turns the list position into a comment adapter
                // index, e.g. list position 5 is adapter item 3; positions 0 and 1 both clamp to
                // 0.
                int reIndex = firstVisibleItem - 2;
                if (reIndex < 0) {
                    reIndex = 0;
                }
                onCommentListScroll(mListView, reIndex);
            }

        } else if (news.hasRefCommentBattle()) {
            updateStickyPk(firstVisibleItem);

            if (commentAdapter.getCount() <= 0) {
                titleLayout.setVisibility(View.GONE);
            } else {
                if (firstVisibleItem < 1) {
                    View view = mListView.getChildAt(0);
                    if (null != view) {
                        if (view.getBottom() > mStickyPKTv.getHeight()) {
                            titleLayout.setVisibility(View.GONE);
                            return;
                        }
                        if (mStickyRecommendTv != null && mStickyRecommendTv.getVisibility() == View.VISIBLE) {
                            if (view.getBottom() > mStickyRecommendTv.getHeight() - commonDp) {
                                titleLayout.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                }
                titleLayout.setVisibility(View.VISIBLE);
                mStickyRecommendTv.setVisibility(View.GONE);
                int reIndex = firstVisibleItem - 2;
                if (reIndex < 0) {
                    reIndex = 0;
                }
                onCommentListScroll(mListView, reIndex);
            }
        } else {
            // Plain articles without a related-news section keep the title hidden while the
            // article header is first.
            if (commentAdapter.getCount() <= 0) {
                titleLayout.setVisibility(View.GONE);
            } else {
                if (firstVisibleItem < 1) {
                    if (null == refNewsVH) {
                        titleLayout.setVisibility(View.GONE);
                        return;
                    }
                    View view = mListView.getChildAt(0);
                    if (null != view && view.getBottom() > mStickyRecommendTv.getHeight() - commonDp) {
                        titleLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                titleLayout.setVisibility(View.VISIBLE);
                mStickyRecommendTv.setVisibility(View.GONE);
                int reIndex = firstVisibleItem - 2;
                if (reIndex < 0) {
                    reIndex = 0;
                }
                onCommentListScroll(mListView, reIndex);
            }
        }
    }

    /**
     * No PK section hides both the pinned PK title and the floating buttons.
     */
    public final void updateStickyPk(int firstVisibleItem) {
        if (pkVH == null) {
            mStickyPKTv.setVisibility(View.GONE);
            mBottomPkLayout.setVisibility(View.GONE);
            return;
        }

        //第二个可见item开始，这里做固定处理按照firstVisibleItem从1开始了
        //（1如果指代的是刚好首个可见item,因为listView加入了一个header，
        // 所以item0(NewsDetail)这个header不算，这里firstVisibleItem=1指的是commentItem0）
        if (firstVisibleItem >= 1) {
            // Once past the article header the pinned title always shows, and the floating buttons
            // show only while no side has been chosen.
            mStickyPKTv.setVisibility(View.VISIBLE);
            if (news.getCommentBattleId() > 0) {
                mBottomPkLayout.setVisibility(View.GONE);
            } else {
                mBottomPkLayout.setVisibility(View.VISIBLE);
            }
            return;
        }

        //只关注item0
        View view = mListView.getChildAt(0);
        if (view == null) {
            return;
        }

        // The card's on-screen top is header top plus card offset, e.g. -400 + 300 = -100 ≤ 0, so
        // the card has scrolled past and the pinned title shows.
        if (view.getTop() + pkVH.mPkLayout.getTop() > 0) {
            //当未滚出pk卡片，不显示
            mStickyPKTv.setVisibility(View.GONE);
        } else {
            //滚出pk卡片顶部则显示
            mStickyPKTv.setVisibility(View.VISIBLE);
        }

        // The floating buttons wait until the card's content and progress bar scroll above the
        // pinned title's height; after that they follow the same chosen-side rule.
        if (view.getTop() + pkVH.mPkLayout.getTop()
                + pkVH.mPkContentLayout.getBottom() + pkVH.mPkProgressView.getBottom()
                - mStickyPKTv.getHeight() > 0) {
            //当未滚出底部pk按钮，不显示
            mBottomPkLayout.setVisibility(View.GONE);
        } else {
            //滚出pk按钮底部则显示
            if (news.getCommentBattleId() > 0) {
                mBottomPkLayout.setVisibility(View.GONE);
            } else {
                mBottomPkLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same approach as updateStickyPk, for the linked-topic card.
     */
    public final void updateStickyRefTopic(final int firstVisibleItem) {
        if (null == refTopicVH) {
            mStickyRefTopicLayout.setVisibility(View.GONE);
            return;
        }

        //第二个可见item开始，这里做固定处理按照firstVisibleItem从1开始了
        //（1如果指代的是刚好首个可见item,因为listView加入了一个header，
        // 所以item0(NewsDetail)这个header不算，这里firstVisibleItem=1指的是commentItem0）
        if (firstVisibleItem >= 1) {
            mStickyRefTopicLayout.setVisibility(View.VISIBLE);
            return;
        }

        //只关注item0
        View view = mListView.getChildAt(0);
        if (view == null) {
            return;
        }

        // mRefTopicLayout is an optional binding, so it is checked; when absent, the pinned layout
        // keeps its current visibility at position 0.
        if (null != refTopicVH.mRefTopicLayout) {
            if (view.getTop() + refTopicVH.mRefTopicLayout.getTop() > 0) {
                //当未滚出关联话题卡片，不显示
                mStickyRefTopicLayout.setVisibility(View.GONE);
            } else {
                //滚出关联话题卡片顶部则显示
                mStickyRefTopicLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shows the pinned related-news bar once that section scrolls under the top, with 8dp slack.
     */
    public final void updateStickyRecommend(int firstVisibleItem) {
        if (refNewsVH == null) {
            mStickyRecommendTv.setVisibility(View.GONE);
            return;
        }

        //第二个可见item开始，这里做固定处理按照firstVisibleItem从1开始了
        //（1如果指代的是刚好首个可见item,因为listView加入了一个header，
        // 所以item0(NewsDetail)这个header不算，这里firstVisibleItem=1指的是commentItem0）
        if (firstVisibleItem >= 1) {
            mStickyRecommendTv.setVisibility(View.VISIBLE);
            return;
        }

        //只关注item0
        View view = mListView.getChildAt(0);
        if (view == null) {
            return;
        }

        if (null != refNewsVH.refNewsLayout) {
            int commonDp = ScreenUtil.dpToPx(this, 8);
            // For example, with a header top of -620, a section offset of 600 and 8dp = 24px, the
            // sum is 4 > 0 and the bar stays hidden; it shows once the header top reaches -624.
            if (view.getTop() + refNewsVH.refNewsLayout.getTop() + commonDp > 0) {
                //当未滚出推荐卡片，不显示
                mStickyRecommendTv.setVisibility(View.GONE);
            } else {

                //滚出推荐卡片顶部则显示
                mStickyRecommendTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The empty-comment view is inflated from its stub the first time the adapter is empty and
     * reused after that.
     */
    public final void updateNoCommentView() {
        if (commentAdapter.isEmpty()) {
            if (null == noCommentVH) {
                View v = ViewUtil.inflateViewStub(listHeaderOneVH.mNoCommentStub);
                if (v != null) {
                    noCommentVH = new NoCommentVH(v);
                }
            }
            noCommentVH.noCommentLayout.setVisibility(View.VISIBLE);

        } else {
            if (noCommentVH != null) {
                noCommentVH.noCommentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A count of zero or less shows the plain label instead of a number.
     */
    public final void updateCommentCount(int commentCount) {
        // 顺手赋值下评论数
        mCommentNumTv.setText(commentCount <= 0 ? "评论" : IYourSuvUtil
                .formatCount((long) commentCount));
    }

    /**
     * Compares the stored date string with TimeUtil.getCurrentDate and writes today's date before
     * returning true, so calling this marks the tip as shown whether or not the caller displays
     * it.
     */
    public final boolean shouldShowCommentTip() {
        // 每天只提示一次
        String lastTipDate = PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("last_news_comment_tip_time", null);
        String today = TimeUtil.getCurrentDate();
        if (lastTipDate != null && lastTipDate.equals(today)) {
            return false;
        }
        PreferencesImpl.getInstance().getAllUserCommonPreference().putString("last_news_comment_tip_time", today);
        return true;
    }

    public final void showBandPhoneGuide() {
        // The dialog is kept so dismissGuideBandPhone can close it in onDestroy.
        guideBandPhoneDialog = GuideBandPhoneDialog.newInstance(this);
        guideBandPhoneDialog.startIfUnbound();
    }

    /**
     * Places a guide bubble above the comment button with its arrow one third across the button.
     * For example, x = 600, width 300 gives arrowX 700; a 162dp width of 486px gives a left of 578
     * after truncation, and y = 2100 with 60dp = 180 gives a top of 1920.
     */
    public final boolean showCommentGuideTipsIfNeeded() {
        boolean shouldShow = shouldShowCommentTip();
        if (shouldShow) {
            int[] location = new int[2];
            mCommentLayout.getLocationInWindow(location);
            float arrowX = location[0] + mCommentLayout.getMeasuredWidth() / 3.0f;
            float dialogWidth = getResources().getDimension(R.dimen.dimen_162dp);
            int[] dialogLocation = {(int) (arrowX - dialogWidth / 4.0f),
                    (int) (location[1] - getResources().getDimension(R.dimen.dimen_60dp))};
            GuideTipsDialog dialog = new GuideTipsDialog(this);
            dialog.setAnchor(mCommentLayout);
            dialog.setOffset(dialogLocation);
            dialog.setWidth(dialogWidth);
            dialog.setArrowX(arrowX);
            dialog.showDefault(R.string.comment_have_awards);
        }
        return shouldShow;
    }

    /**
     * Needs both the finished page and the redirect flag; it runs from the progress callback after
     * webLoaded is set.
     */
    public final void jumpToCommentIfRedirect() {
        if (webLoaded && autoRedirectToComment) {
            onCommentLayoutClicked();
        }
    }

    public final void dismissGuideBandPhone() {
        if (guideBandPhoneDialog != null) {
            guideBandPhoneDialog.dismiss();
        }
    }

    /**
     * Declares bindings only; nothing in this class binds it.
     */
    public static class CommentLinkVH {
        @BindView(2131297912)
        public TextView goCommentTv;
        @BindView(2131299598)
        public PortraitView portraitView;
    }

    /**
     * Inner class because it is bound to header 0; the web view container starts at least one
     * screen tall, and onProgressChanged drops that minimum to 0 when loading completes.
     */
    public class ListHeaderHolder {
        @BindView(2131296376)
        public ViewStub adBannerStub;
        @BindView(2131297538)
        public TextView articleDescTv;
        @BindView(2131296494)
        public TextView articleTitleTv;
        @BindView(2131296545)
        public ViewStub authorInfoStub;
        @BindView(2131297376)
        public ViewStub copyrightStub;
        @BindView(2131299983)
        public ViewStub mRefTopicStub;
        @BindView(2131299436)
        public ViewGroup parentLayout;
        @BindView(2131299574)
        public ViewStub pkStub;
        @BindView(2131299576)
        public View pkTopicLineView;
        @BindView(2131299970)
        public View refCarLineView;
        @BindView(2131299975)
        public ViewStub refCarStub;
        @BindView(2131299980)
        public ViewStub refNewsStub;
        @BindView(2131301245)
        public FrameLayout webViewContainer;

        public ListHeaderHolder(View headerView, FragmentActivity context) {
            ButterKnife.bind(this, headerView);
            webViewContainer.setMinimumHeight(
                    ScreenUtil.getScreenHeight(context));
        }
    }

    public class ListHeaderOneVH{
        @BindView(2131299206)
        public ViewStub mNoCommentStub;

        public ListHeaderOneVH(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Author block inflated from a stub; followTv's selected state carries the follow state that
     * onFollowClick reads.
     */
    public static class AuthorHolder {
        @BindView(2131297538)
        public TextView descTv;
        @BindView(2131300722)
        public TextView followTv;
        @BindView(2131299118)
        public TextView nameTv;
        @BindView(2131299598)
        public PortraitView portraitImg;
        @BindView(2131300723)
        public ImageView subscribeImg;

        public AuthorHolder(View authorView) {
            ButterKnife.bind(this, authorView);
        }
    }

    public static class AdVH {
        @BindView(2131296379)
        public ImageView adBannerImg;
        @BindView(2131296375)
        public ViewGroup adBannerLayout;
        @BindView(2131296381)
        public ImageView adMarkImg;

        public AdVH(View adBannerView) {
            ButterKnife.bind(this, adBannerView);
        }
    }

    public static class CopyrightVH {
        @BindView(2131297915)
        public TextView goOriginalArticleTv;
        @BindView(2131300671)
        public TextView statementTv;

        public CopyrightVH(View copyrightView) {
            ButterKnife.bind(this, copyrightView);
        }
    }

    public static class RefNewsVH {
        @BindView(2131299978)
        public ViewGroup refNewsLayout;
        @BindView(2131299979)
        public RecyclerView refNewsRV;

        public RefNewsVH(View refNewsView) {
            ButterKnife.bind(this, refNewsView);
        }
    }

    public static class NoCommentVH {
        @BindView(2131299203)
        public ViewGroup noCommentLayout;

        public NoCommentVH(View noCommentView) {
            ButterKnife.bind(this, noCommentView);
        }
    }

    /**
     * Both support buttons start selected; bindPkSection and the support handlers unselect the
     * side the user did not pick.
     */
    public static class PkVH extends NewsPKVH {
        @BindView(2131296633)
        public TextView mBluePlusOneTv;
        @BindView(2131299562)
        public ViewGroup mPkContentLayout;
        @BindView(2131299563)
        public TextView mPkGenPoster;
        @BindView(2131299565)
        public TextView mPkJoinNumTv;
        @BindView(2131299566)
        public ViewGroup mPkLayout;
        @BindView(2131299572)
        public ViewGroup mPkProgressView;
        @BindView(2131299939)
        public TextView mRedPlusOneTv;

        public PkVH(View pkView) {
            super(pkView);
            mRedSupportTv.setSelected(true);
            mBlueSupportTv.setSelected(true);
        }
    }

    /**
     * Used both for the topic card inflated in the header and for the pinned topic layout.
     */
    public static class RefTopicVH {
        @BindView(2131299982)
        @Nullable
        public ViewGroup mRefTopicLayout;

        @BindView(2131300962)
        public ViewGroup mTopicInfoLayout;

        @BindView(2131300965)
        public TextView mTopicJoinTv;

        @BindView(2131300972)
        public TextView mTopicNameTv;

        public RefTopicVH(View refTopicView) {
            ButterKnife.bind(this, refTopicView);
        }
    }

    /**
     * Bridge exposed to page script; each method hands its JSON to the matching activity method,
     * which ignores empty or unparsable input.
     */
    public class WebJsInterface implements NewsWebJsInterface {
        @Override
        @JavascriptInterface
        public void actionArticleImageClick(String imgJsonData) {
            String msg = "NewsArticleBaseActivity-actionArticleImageClick:" + imgJsonData;
            openArticleImages(imgJsonData);
        }

        @Override
        @JavascriptInterface
        public void actionContentCardToJump(String jsonData) {
            String msg = "NewsArticleBaseActivity-actionContentCardToJump:" + jsonData;
            handleContentCardJump(jsonData);
        }
    }

    /**
     * Reads the redirect comment id, initial sort and auto-jump flag, with defaults 0, 0 and
     * false, then asks the presenter for the article together with recommendations. The state
     * view's retry also runs this.
     */
    public final void loadArticleFromIntent() {
        if (getIntent() != null) {
            redirectCommentId = getIntent().getIntExtra("redirect_comment_id", 0);
            pendingCommentSort = getIntent().getIntExtra("sort", 0);
            autoRedirectToComment = getIntent().getBooleanExtra("is_auto_redirect_to_comment", false);
        }
        ((NewsDetailPresenter) getPresenter()).setShouldLoadRecommend(true);
        ((NewsDetailPresenter) getPresenter()).loadNewsPage(articleId);
    }

    /**
     * Does nothing when finishing or when the content is empty; webLoaded then stays false, so
     * comment redirects never run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadArticleContent(@NonNull final NewsBean newsBean) {
        final String articleContent = newsBean.getContent();
        if (isFinishing()) {
            return;
        }
        if (LocalTextUtil.isEmpty(articleContent)) {
            return;
        }
        // Clearing the container lets a later call replace the previous web view.
        listHeaderHolder.webViewContainer.removeAllViews();
        webView = new NewsWebView(this);
        listHeaderHolder.webViewContainer.addView(webView);
        webView.setLongClickable(true);

        // Returning true consumes long presses, so the web view's default long-press handling
        // never runs.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webChromeClient = new NewsWebChromeClient(listHeaderHolder.webViewContainer, mVideoContainerLayout)
        {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                webReloadPending = true;
            }

            // Leaving fullscreen restores the height measured at load, then reloads once if a
            // fullscreen view had been shown.
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (webViewHeight > 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webView.getLayoutParams();
                    layoutParams.height = webViewHeight;
                    webView.setLayoutParams(layoutParams);
                }
                if (webReloadPending && null != webView) {
                    webReloadPending = false;
                    webView.reload();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (isFinishing()) {
                    return;
                }

                // The order matters: webLoaded must be true before jumpToCommentIfRedirect and
                // scrollToRedirectComment, which both check it. A reload reaching 100% runs this
                // again, and shouldShowCommentTip limits the tip.
                if (progress == 100) {

                    if (commentSwitch != 3) {
                        showCommentGuideTipsIfNeeded();
                    }

                    webViewHeight = webView.getMeasuredHeight();
                    listHeaderHolder.webViewContainer.setMinimumHeight(0);
                    webLoaded = true;
                    jumpToCommentIfRedirect();
                    scrollToRedirectComment();
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView,
                                        WebResourceRequest webResourceRequest,
                                        WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            // Returning true stops the web view from following any link tapped in the article.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //此处拦截点击事件，不做任何操作
                return true;
            }
        });
        // Page scripts reach WebJsInterface under the name "obrono". Both of its methods parse
        // JSON and ignore empty input or input that fails to parse.
        webView.addJavascriptInterface(new WebJsInterface(), "obrono");

        // The page is generated HTML loaded as data, not fetched from a URL.
        String html = NewsUtil.buildNewsDetailHtml(this, newsBean);
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    /**
     * Shows the top title bar once the article title scrolls off; only state changes touch the
     * views.
     */
    public final void updateTitleVisibility(final int firstVisibleItem) {
        boolean shouldShow = true;
        if (firstVisibleItem <= 0) {
            View firstVisibleView = mListView.getChildAt(0);
            // Title bottom plus header top below 0 means the title has left the screen; author
            // articles add 60dp. For example, 300 + 180 - 500 = -20, so the bar shows.
            int titleBottom = listHeaderHolder.articleTitleTv.getBottom();
            if (isAuthorArticle) {
                titleBottom += ScreenUtil.dpToPx(this, 60);
            }
            // 标题尚未滚出屏幕时不显示顶部标题
            if (null == firstVisibleView || titleBottom + firstVisibleView.getTop() >= 0) {
                shouldShow = false;
            }
        }

        if (shouldShow == titleShown) {
            return;
        }
        titleShown = shouldShow;
        if (shouldShow) {
            if (isAuthorArticle) {
                mTitleUserLayout.setVisibility(View.VISIBLE);
                mTitleNameTv.setVisibility(View.GONE);
            } else {
                mTitleUserLayout.setVisibility(View.GONE);
                mTitleNameTv.setVisibility(View.VISIBLE);
                mTitleNameTv.setText(listHeaderHolder.articleTitleTv.getText().toString());
            }
        } else {
            mTitleUserLayout.setVisibility(View.GONE);
            mTitleNameTv.setVisibility(View.GONE);
            mTitleNameTv.setText(null);
        }
    }

    /**
     * Keeps the floating title in sync with the comment under it and pushes it up as the next row
     * of type 1 arrives.
     */
    @Override
    public void onCommentListScroll(ListView view, int firstVisibleItem) {
        String msg = "firstVisibleAdapterItem : " + firstVisibleItem;
        int nextVisibleCommentPos = firstVisibleItem + 1;
        if (commentAdapter.getItemViewType(nextVisibleCommentPos) == 1) {
            // 当标题视图将要消失时, 将标题向上推出屏幕
            View nextVisibleView = view.getChildAt(1);
            if (nextVisibleView != null) {
                int titleHeight = titleLayout.getHeight();
                int refHotBottomHeight = mStickyRecommendTv.getHeight();
                int refPkBottomHeight = mStickyPKTv.getHeight();
                int refTopicLayoutHeight = mStickyRefTopicLayout.getHeight();
                int extraLayoutTotalHeight = refPkBottomHeight + refTopicLayoutHeight + refHotBottomHeight;
                // While the next row's top is within the title height below the pinned bars, the
                // title shifts up by the overlap. For example, a title of 120, bars of 100 and a
                // next top of 150 give -70.
                if (nextVisibleView.getTop() <= titleHeight + extraLayoutTotalHeight &&
                        nextVisibleView.getTop() > extraLayoutTotalHeight) {
                    int deltaY = nextVisibleView.getTop() - titleHeight - extraLayoutTotalHeight;
                    titleLayout.setTranslationY(deltaY);
                } else if (nextVisibleView.getTop() > titleHeight + extraLayoutTotalHeight) {
                    titleLayout.setTranslationY(0);
                } else {
                    titleLayout.setTranslationY(0);
                    firstVisibleItem = nextVisibleCommentPos;
                }
            }
        }
        // Skips rebinding for an unchanged position, and rebinds only when the comment object
        // itself differs, compared by reference.
        if (lastListPosition != null && lastListPosition == firstVisibleItem) { // 无需刷新标题
            return;
        }
        lastListPosition = firstVisibleItem;
        NewsCommentBean newComment = commentAdapter.getCommentAt(firstVisibleItem);
        if (selectedComment != newComment) { // 变化了才需要重新布局
            selectedComment = newComment;
            titleLayout.setTranslationY(0);
            NewsArticleCommentAdapter.bindTitle(titleViewHolder, newComment, this, news.getCommentSort());
        }
    }


    /**
     * Reply input: needs a login and leaves out the picture button.
     */
    @Override
    public void showAddCommentLayout() {
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        mCommentEditLayout.setVisibility(View.VISIBLE);
        mOpBtnsLayout.setVisibility(View.GONE);
        setPicAddVisible(false);
        showMaskAndKeyboard();
    }

    public final void setPicAddVisible(boolean visible){
        mPicAddImg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes Integer.MIN_VALUE to the keyboard, not the -2 picture key.
     */
    public void showMaskAndKeyboard() {
        mMaskLayer.setVisibility(View.VISIBLE);
        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE);
    }

    public void showSkeleton() {
        mSkeletonImg.setVisibility(View.VISIBLE);
    }

    /**
     * getArticleTitle here returns the image URL that showNewsDetail stored through
     * setArticleTitle; if the image fails to load, the share still proceeds without a thumbnail.
     */
    @OnClick(2131300531)
    public void onShareClicked() {
        GlideUtil.getInstance().loadBitmapTarget(this, getArticleTitle(),
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {
                        Bitmap shareBitmap = processShareBitmap(resource);
                        WebPageShareBean webPageShareBean = buildShareBean(shareBitmap);
                        showShareChannels(webPageShareBean);
                    }


                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        WebPageShareBean webPageShareBean = buildShareBean(null);
                        showShareChannels(webPageShareBean);
                    }
                });
    }


    /**
     * Hook for subclasses to change the thumbnail; by default it is returned as is.
     */
    public Bitmap processShareBitmap(Bitmap origin) {
        return origin;
    }

    /**
     * Combines the configured share template, with this article's id appended to its path and URL,
     * with the article's own title and brief whenever the template leaves them empty.
     */
    public WebPageShareBean buildShareBean(Bitmap origin) {
        WebPageShareBean webShareBean = ShareModel.getShareDataInstance().getNewsDetailWithDef();
        WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setMiniProgramPath(ShareUtil
                .appendId(webShareBean.getPath(), articleId));
        webPageShareBean.setShareUrl(ShareUtil
                .appendPathSegment(webShareBean.getShareUrl(), Long.valueOf(articleId)));
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareTitle())) {
            webPageShareBean.setShareTitle(webShareBean.getShareTitle());
        } else {
            webPageShareBean.setShareTitle(news.getTitle());
        }
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareBrief())) {
            webPageShareBean.setShareBrief(webShareBean.getShareBrief());
        } else {
            // The fallback brief is cut to 80 characters, so a 120-character brief keeps its first
            // 80, and a null brief becomes empty.
            String articleBrief = news.getBrief();
            if (null != articleBrief && articleBrief.length() > 80) {
                articleBrief = articleBrief.substring(0, 80);
            } else if (null == articleBrief) {
                articleBrief = "";
            }
            webPageShareBean.setShareBrief(articleBrief);
        }
        webPageShareBean.setThumbBmp(origin);
        return webPageShareBean;
    }


    /**
     * The channel callback acts only on channel 102, which opens the poster screen for this
     * article.
     */
    public void showShareChannels(WebPageShareBean shareBean) {
        new CommonShareChannelDialog(this, shareBean, 2,
                (shareChannel, dialogClickListener) -> {
                    if (shareChannel.intValue() == 102) {
                        NavigatorUtil.openNewsPosterFactory(this, news);
                    }
                }).show();
    }


    /**
     * On success, records the battle id as the user's chosen side and refreshes the support label
     * in the input.
     */
    @Override
    public void onFavoriteChanged(boolean success, int battleId) {
        if (!success){
            return;
        }
        news.setCommentBattleId(battleId);
        updateCommentSupportText();
    }

    @Override
    public void onSeriesClick(NewsRefCarSeriesBean refCarSeries) {
        openRefCarSeries(refCarSeries);
    }


    public final void openRefCarSeries(@NonNull NewsRefCarSeriesBean naviData) {
        NavigatorUtil.openCarSeriesDetail((Context) this, naviData.getCarSeriesName(),
                naviData.getCarSeriesId(), (StatArgsBean) null);
    }

    /**
     * Finds the redirect comment's index in the returned page and defaults to 0 when it is absent;
     * if the page has not finished loading, the scroll waits for the progress callback.
     */
    @Override
    public void showCommentsPage(NewsCommentsResult result, Integer targetId) {
        if (targetId == null || result == null || result.getCommentList() == null ||
                result.getCommentList().getList() == null) {
            return;
        }
        // 滚动到对应的评论
        redirectCommentPosition = 0;
        for (int i = 0, size = result.getCommentList().getList().size(); i < size; i++) {
            NewsCommentBean comment = result.getCommentList().getList().get(i);
            if (comment != null && comment.getId() == redirectCommentId) {
                redirectCommentPosition = i;
                break;
            }
        }

        boolean haveMoreComments = !result.getCommentList().isTopElement();
        commentAdapter.setShowSeeMore(haveMoreComments);
        commentAdapter.notifyDataSetChanged();

        scrollToRedirectComment();
    }

    /**
     * The target row is headers + top comments + 1 + page index, e.g. 2 + 3 + 1 + 4 = 10, placed
     * 120dp below the list top, with the comment marked as focused.
     */
    public final void scrollToRedirectComment() {
        if (!webLoaded) {
            return;
        }
        if (redirectCommentPosition < 0) {
            return;
        }
        commentAdapter.setFocusedCommentId(redirectCommentId);
        int headerHeight = (int) getResources().getDimension(R.dimen.dimen_120dp);
        mListView.setSelectionFromTop(mListView.getHeaderViewsCount() +
                commentAdapter.getTopCommentCount() + 1 + redirectCommentPosition,
                headerHeight);
        mStickyWrapLayout.requestLayout();
    }

    /**
     * Sets the reply target before the superclass opens the input.
     */
    @Override
    public void scheduleAddCommentLayout(NewsCommentBean parentComment) {
        setReplyTarget(parentComment, null);
        super.scheduleAddCommentLayout(parentComment);
    }

    /**
     * Resets both targets first so at most one is set; a null pair restores the default hint and
     * re-shows the limit view only if it was hidden, since that call also clears forwarding.
     */
    public void setReplyTarget(NewsCommentBean comment, NewsChildCommentBean childComment) {
        replyToComment = null;
        replyToChildComment = null;
        mInputSupportLayout.setVisibility(View.INVISIBLE);
        if (comment != null) {
            replyToComment = comment;
            mCommentEdit.setHint("回复：" + comment.getNickname());
            setInputLimitVisible(View.GONE);
        } else if (childComment != null) {
            replyToChildComment = childComment;
            mCommentEdit.setHint("回复：" + childComment.getNickname());
            setInputLimitVisible(View.GONE);
        } else {
            mCommentEdit.setHint(R.string.input_comment_tip);
            if (mInputLimitTv.getVisibility() != View.VISIBLE) {
                setInputLimitVisible(View.VISIBLE);
            }
        }
    }

    /**
     * Top-level comments go to submitComment with the chosen battle id, or null when none is
     * chosen. Replies must be at least 5 characters after trimming, so a 2-character reply is
     * refused, and they are JSON-escaped; a parent comment target wins over a child target.
     */
    @OnClick(2131297246)
    public void sendComment() {
        String content = mCommentEdit.getText().toString().trim();
        if (replyToComment == null && replyToChildComment == null) {
            Integer battleId = news.getCommentBattleId() > 0 ? Integer.valueOf(news.getCommentBattleId()) : null;
            ((NewsDetailPresenter) getPresenter()).getCommentRequest().setCopyCount(mCommentEdit.isPasteOpDone());
            submitComment(articleId, battleId, content);
            return;
        }
        if (content.length() < 5) {
            showToastRes(R.string.input_min_limit_tip);
            return;
        }
        String replyContent = NewsUtil.escapeJsonString(content);
        ((NewsDetailPresenter) getPresenter()).getReplyRequest().setCopyCount(mCommentEdit.isPasteOpDone());
        if (replyToComment != null) {
            ((NewsDetailPresenter) getPresenter()).replyToComment(replyContent, replyToComment);
            return;
        }
        ((NewsDetailPresenter) getPresenter()).replyToChildComment(articleId, replyContent, replyToChildComment);
    }

    /**
     * On success, clears the paste tracking, closes the input and replaces the adapter row at its
     * selected position; the count grows unless commentSwitch is 2.
     */
    @Override
    public void showAddCommentResult(NewsAddCommentResult result, String content, StatArgsBean statsArgs) {
        super.showAddCommentResult(result, content, statsArgs);
        if (null == result || !result.isSuccessful()) {
            return;
        }
        mCommentEdit.resetPasteOpDone();
        ((NewsDetailPresenter) getPresenter()).getReplyRequest().setCopyCount(false);
        KeyBoardUtil.hideKeyBoard(mCommentEdit, this);
        resetCommentInput();
        if (commentSwitch != 2) {
            news.setCommentsCount(news.getCommentsCount() + 1);
            updateCommentCount(news.getCommentsCount());
        }
        commentAdapter.replaceCommentAt(result.getComment(),
                commentAdapter.getSelectedPosition());
    }

    @Override
    public void showReplyResult(NewsAddCommentResult result, String content, StatArgsBean statsArgs) {
        // The click listener and anchor are set before the superclass runs, so it can use them;
        // the click scrolls to list row top comments + headers - 1.
        if (clickListener == null) {
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListView.setSelection(commentAdapter.getTopCommentCount()
                            + mListView.getHeaderViewsCount() - 1);
                }
            };
            anchorView = mCustomEmotionKeyBoard;
        }
        super.showReplyResult(result, content, statsArgs);

        if (null == result || !result.isSuccessful()) {
            return;
        }

        mCommentEdit.resetPasteOpDone();
        ((NewsDetailPresenter) getPresenter()).getCommentRequest().setCopyCount(false);

        KeyBoardUtil.hideKeyBoard(mCommentEdit, this);
        resetCommentInput();
        if (commentSwitch != 2) {
            news.setCommentsCount(news.getCommentsCount() + 1);
            updateCommentCount(news.getCommentsCount());
        }
        // After a successful reply the new comment is added and the empty-comment view is
        // rechecked.
        commentAdapter.addNewComment(result.getComment());
        updateNoCommentView();

    }

    /**
     * Returns the input to its idle state: default target, cleared text, closed keyboard panel and
     * the action buttons back.
     */
    public final void resetCommentInput() {
        setReplyTarget(null, null);
        mCustomEmotionKeyBoard.reSet();
        mCommentEdit.setText("");
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewAllReplies(NewsCommentBean parentComment) {
        setReplyTarget(parentComment,null);
        showAddCommentLayout();
    }

    @OnClick(2131300906)
    public void toTopClicked() {
        mListView.setSelection(0);
    }

    /**
     * Always ends the load-more state; more loading stays enabled only when the page returned a
     * non-empty list, and a null result disables it.
     */
    @Override
    public void showCommentsResult(NewsCommentsResult result) {
        mListView.onLoadMoreComplete();
        boolean canLoadMore = false;
        if (null != result && null != result.getCommentList()) {
            commentAdapter.updateNewestComments(result.getCommentList().getList());
            canLoadMore = IYourSuvUtil.isListNotEmpty(result.getCommentList().getList());
        }
        mListView.setCanLoadMore(canLoadMore);
    }

    /**
     * Replaces hot and newest comments together, turns off the see-more row and rechecks the
     * empty-comment view.
     */
    @Override
    public void showHotComments(NewsCommentsResult result) {
        mListView.onLoadMoreComplete();
        boolean canLoadMore = false;
        if (null != result) {
            commentAdapter.setTopCommentData(result.getHotCommentList());

            List<NewsCommentBean> newestList = null;
            if (null != result.getCommentList()) {
                newestList = result.getCommentList().getList();
            }
            commentAdapter.setShowSeeMore(false);
            commentAdapter.setNewestReplies(newestList);
            canLoadMore = IYourSuvUtil.isListNotEmpty(newestList);
        }
        mListView.setCanLoadMore(canLoadMore);
        updateNoCommentView();
    }

    @Override
    public void showRelatedNews(List<NewsBean> dataList, String lastId) {
        bindRelatedNews(dataList, lastId);
    }

    /**
     * Copies only the battle fields from the fresh detail, reparses them and rebinds the PK
     * section in place.
     */
    public void showRefreshedNewsDetail(NewsBean newsBean) {
        if (newsBean == null) {
            return;
        }
        news.setHasRefCommentBattle(newsBean.getHasRefCommentBattle());
        news.setCommentBattleId(newsBean.getCommentBattleId());
        news.setCommentBattles(newsBean.getCommentBattles());
        news.setCommentBattleTitle(newsBean.getCommentBattleTitle());
        news.parseCommentBattles();
        if (commentAdapter != null) {
            commentAdapter.setPkBeans(newsBean.getRedPkBean(), newsBean.getBluePkBean());
        }
        bindPkSection(news);
    }

    /**
     * The skeleton hides whatever the result; a null bean shows the error state and an unshelved
     * one shows the removed state.
     */
    @Override
    public void showNewsDetail(NewsBean newsBean) {
        super.showNewsDetail(newsBean);
        mSkeletonImg.setVisibility(View.GONE);

        if (newsBean == null) {
            showStateError();
            return;
        }
        if (newsBean.isStatusUnshelve()) {
            showContentRemoved();
            return;
        }

        showStateLoading();
        // The share image, or the main image when there is none, is stored through
        // setArticleTitle, and onShareClicked loads it as the thumbnail.
        if (LocalTextUtil.isNotEmpty(newsBean.getShareImage())) {
            setArticleTitle(newsBean.getShareImage());
        } else {
            setArticleTitle(newsBean.getImage());
        }
        // Set before loading the page, because the progress callback reads commentSwitch.
        commentSwitch = newsBean.getCommentSwitch();

        loadArticleContent(newsBean);

        mFavorNumTv.setText(newsBean.getFavoriteCount() <= 0 ? "点赞" : IYourSuvUtil
                .formatCount((long) newsBean.getFavoriteCount()));
        if (newsBean.isFavorite()) {
            mFavorIconAnimView.setProgress(1.0f);
        }
        mFavorNumTv.setSelected(newsBean.isFavorite());

        updateCommentCount(newsBean.getCommentsCount());
        mCollectNumTv.setSelected(newsBean.isCollect());
        mCollectNumTv.setText(newsBean.isCollect() ? "已收藏" : "收藏");
        if (newsBean.isCollect()) {
            mCollectIconAnimView.setProgress(1.0f);
        }

        bindCommentInput(newsBean);
        bindArticleHeader(newsBean);
        // With comments switched off, the entry points are hidden and the list is marked ended;
        // comments are still requested below.
        if (commentSwitch == 3) {
            mGoCommentTv.setVisibility(View.INVISIBLE);
            mCommentLayout.setVisibility(View.INVISIBLE);
            commentAdapter.markListEnded();
        }
        loadCommentsData();
        ((NewsDetailPresenter) getPresenter()).loadBottomAd(articleId);
        DataViewTracker.INSTANCE.setVisitorSource("global_news_article");
        showBandPhoneGuide();
    }

    /**
     * A stub that was inflated earlier returns null and the existing adVH is reused; the exposure
     * is recorded when the banner binds and the click through trackAndHandleAd.
     */
    @Override
    public void showAd(AdBean adBean) {
        if (null == adBean){
            return;
        }
        View v = ViewUtil.inflateViewStub(listHeaderHolder.adBannerStub);
        if (v != null) {
            adVH = new AdVH(v);
        }
        adVH.adMarkImg.setVisibility(adBean.isAd() ? View.VISIBLE : View.GONE);
        GlideUtil.getInstance()
                .loadImageFromRequests(getGlideRequests(), adBean.getDisplayUrl(), adVH.adBannerImg);

        adStatsPresenter.recordExpose(adBean);
        adVH.adBannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAndHandleAd(adBean);
            }
        });
    }


    public final void trackAndHandleAd(AdBean adBean) {
        adStatsPresenter.recordClick(adBean);
        GlobalAdUtil.handleAdClick(this, adBean);
    }

    /**
     * The separator starts hidden; several series show in a horizontal list with 6dp transparent
     * spacing, and a single series shows as one card with its image, name and price range.
     */
    public final void bindRefCarSeries(List<NewsRefCarSeriesBean> refCarSeriesList){
        listHeaderHolder.refCarLineView.setVisibility(View.GONE);
        if (IYourSuvUtil.isListEmpty(refCarSeriesList)) {
            return;
        }
        View refCarView = ViewUtil.inflateViewStub(listHeaderHolder.refCarStub);
        if (refCarView != null) {
            refCarVH = new RefCarWXGroupVH(refCarView);
            int spacing = getResources().getDimensionPixelSize(R.dimen.dimen_6dp);
            RecyclerView refCarRV = refCarVH.refCarRV;
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(this);
            builder.thickness(spacing);
            builder.setColor(this, R.color.transparent);
            refCarRV.addItemDecoration(builder.build());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            refCarRV.setLayoutManager(manager);
        }
        refCarVH.refCarRV.setVisibility(View.GONE);
        refCarVH.refCarSingleLayout.setVisibility(View.GONE);
        if (refCarSeriesList.size() > 1) {
            listHeaderHolder.refCarLineView.setVisibility(View.VISIBLE);
            refCarVH.refCarRV.setVisibility(View.VISIBLE);
            NewsRefCarSeriesAdapter refCarAdapter = new NewsRefCarSeriesAdapter(this);
            refCarAdapter.setGlideRequests(getGlideRequests());
            refCarVH.refCarRV.setAdapter(refCarAdapter);
            refCarAdapter.setRefSeriesListener(this);
            refCarAdapter.replaceItems(refCarSeriesList);
        } else {
            final NewsRefCarSeriesBean refCarBean = refCarSeriesList.get(0);
            if (refCarBean == null) {
                return;
            }
            listHeaderHolder.refCarLineView.setVisibility(View.VISIBLE);
            refCarVH.refCarSingleLayout.setVisibility(View.VISIBLE);
            // The size suffix is appended to the series image path before loading.
            String carSeriesImgUrl = PicPathUtil.appendSize(refCarBean.getImage(), "-4x3_400x300");
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), carSeriesImgUrl, refCarVH.refCarImg);
            refCarVH.refCarNameTv.setText(refCarBean.getCarSeriesName());
            refCarVH.refCarPriceRangeTv.setText(refCarBean.getPriceRange());
            refCarVH.refCarPicCountTv.setVisibility(View.GONE);
            refCarVH.refCarSingleLayout.setOnClickListener(v -> {
                openRefCarSeries(refCarBean);

                Map<String, String> args = DataTrackerUtil.createLongMap("car_series_id", refCarBean.getCarSeriesId());
                args.put("source_code", refCarBean.getSourceCode());
                args.put("rank", "0");
                IYourStatsUtil.reportViewTapWithArgs("13736", getClass().getName(), JsonUtil.objectToJson(args));
            });
            refCarVH.refCarAskPriceTv.setOnClickListener(v -> onSeeRightNowClick(refCarBean));

            // Reports a show event for the single card, with rank 0; the card tap reports its own
            // event with the same arguments.
            Map<String, String> args = DataTrackerUtil.createLongMap("car_series_id", refCarBean.getCarSeriesId());
            args.put("source_code", refCarBean.getSourceCode());
            args.put("rank", "0");
            IYourStatsUtil.reportViewShowWithArgs("13737", getClass().getName(), JsonUtil.objectToJson(args));
        }
    }


    /**
     * Keeps the series so showSimilarSeries can open the price dialog, requests similar series and
     * reports the tap together with the channel and current location.
     */
    @Override
    public void onSeeRightNowClick(NewsRefCarSeriesBean refCarSeries) {
        if (refCarSeries == null) {
            return;
        }
        pendingRefCarSeries = refCarSeries;
        ((NewsDetailPresenter) getPresenter()).loadSimilarSeries(refCarSeries.getCarSeriesId());
        Map paramMap = DataTrackerUtil.createMap("channel_param", "news-article");
        paramMap.put("chan", "" + Machine.getUmengChannelCode(this));
        paramMap.put("car_series_id", "" + refCarSeries.getCarSeriesId());
        paramMap.put("lat", "" + LocationUtil.getCurrentLatitude());
        paramMap.put("lon", "" + LocationUtil.getCurrentLongitude());
        IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(),
                JsonUtil.objectToJson(paramMap));
    }

    /**
     * Does nothing unless a series is pending; it clears the pending series after showing the
     * dialog, so a repeated response is ignored.
     */
    public void showSimilarSeries(List<CarSeriesSearchDetailBean> list) {
        if (pendingRefCarSeries == null) {
            return;
        }
        if (quesPriceDialogUtil == null) {
            quesPriceDialogUtil = new QuesPriceDialogUtil();
        }
        quesPriceDialogUtil.showQuesSeriesPriceDialog(getSupportFragmentManager(), pendingRefCarSeries.getCarSeriesId(),
                pendingRefCarSeries.getCarSeriesName(), pendingRefCarSeries.getImage(), "news-article",
                askPriceStatArgs);
        pendingRefCarSeries = null;
    }

    /**
     * Articles with a user account show the author block; others show a source, comment count and
     * date line instead.
     */
    public void bindArticleHeader(@NonNull final NewsBean newsBean) {
        listHeaderHolder.articleTitleTv.setText(newsBean.getTitle());
        if (newsBean.getUserAccount() != null) {
            isAuthorArticle = true;
            bindAuthor(newsBean);
        } else {
            isAuthorArticle = false;
            listHeaderHolder.articleDescTv.setVisibility(View.VISIBLE);
            String desc = newsBean.getArticleSourceTx() + "  |  评论·" + newsBean.getCommentsCount()
                    + "  |  " + TimeUtil.formatSmartDate(newsBean.getCreatetime());
            listHeaderHolder.articleDescTv.setText(desc);
        }
        showOriginalArticleLink(newsBean);
        bindStatement(newsBean);
        bindRefTopicSection(newsBean);
        if (newsBean.hasRefCommentBattle()) {
            listHeaderHolder.pkTopicLineView.setVisibility(View.VISIBLE);
            bindPkSection(newsBean);
        }
        bindRefCarSeries(newsBean.getExtCarSeriesList());
    }

    /**
     * Also sends the topic id to the presenter and puts the topic title into the input, where
     * onInputLimitClicked shows it while forwarding is checked.
     */
    public final void bindRefTopicSection(@NonNull final NewsBean newsBean) {
        if (!newsBean.hasRefPostTheme()) {
            return;
        }
        final NewsRefTopicBean newsRefTopicBean = newsBean.getRefPostTheme();
        if (null == newsRefTopicBean) {
            return;
        }
        listHeaderHolder.pkTopicLineView.setVisibility(View.VISIBLE);
        ((NewsDetailPresenter) getPresenter()).setPostThemeId(Long.valueOf(newsRefTopicBean.getPostThemeId()));
        mInputTitleTv.setText(newsRefTopicBean.getTitle());
        if (null == stickyRefTopicVH) {
            stickyRefTopicVH = new RefTopicVH(mStickyRefTopicLayout);
        }
        View refTopicView = ViewUtil.inflateViewStub(listHeaderHolder.mRefTopicStub);
        if (refTopicView != null) {
            refTopicVH = new RefTopicVH(refTopicView);
        }
        // The pinned copy and the header card show the same topic and open it on tap.
        bindRefTopicItem(stickyRefTopicVH, newsRefTopicBean);
        bindRefTopicItem(refTopicVH, newsRefTopicBean);
    }

    public final void bindRefTopicItem(@NonNull RefTopicVH refTopicVH, @NonNull NewsRefTopicBean bean) {
        refTopicVH.mTopicNameTv.setText(bean.getTitle());
        refTopicVH.mTopicJoinTv.setText(bean.getDiscussingCount());
        refTopicVH.mTopicInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRefTopicPost(bean);
            }
        });
    }

    /**
     * Builds a minimal theme from the linked topic to open its page.
     */
    public final void openRefTopicPost(@NonNull NewsRefTopicBean refTopicBean) {
        PostThemeBean bean = new PostThemeBean();
        bean.setId(refTopicBean.getPostThemeId());
        bean.setIsLive(refTopicBean.getIsLive());
        bean.setTheme(refTopicBean.getTitle());
        NavigatorUtil.openPostTheme(this, bean);
    }

    /**
     * Needs both sides; a repeated call, e.g. from showRefreshedNewsDetail, reuses pkVH because
     * the stub is already inflated.
     */
    public final void bindPkSection(@NonNull final NewsBean newsBean) {
        final NewsPkBean redPkBean = newsBean.getRedPkBean();
        final NewsPkBean bluePkBean = newsBean.getBluePkBean();
        if (redPkBean == null || bluePkBean == null){
            return;
        }
        View pkView = ViewUtil.inflateViewStub(listHeaderHolder.pkStub);
        if (pkView != null) {
            pkVH = new PkVH(pkView);
        }

        int commonColorText = getResources().getColor(R.color.color_c1);
        String pkTitle = "#" + newsBean.getCommentBattleTitle() + "#";
        // The title is wrapped in # and only those first and last characters get the accent color.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(pkTitle);
        spannableString.setSpan(new ForegroundColorSpan(commonColorText), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(commonColorText), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        pkVH.mPkTitleTv.setText(spannableString);
        mStickyPKTv.setText(spannableString);


        boolean hasImg = (LocalTextUtil.isNotEmpty(redPkBean.getImage())
                || LocalTextUtil.isNotEmpty(bluePkBean.getImage()));
        // Each size is its number over 357 times the usable width; on a 1080px screen with 9dp =
        // 27px, realWidth is 1026, so the card is 508px tall with images and 247px without.
        float realWidth = ScreenUtil.getScreenWidth(this) -
                getResources().getDimension(R.dimen.dimen_9dp) * 2;

        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) pkVH.mPkContentLayout.getLayoutParams();
        RelativeLayout.LayoutParams centerLineParams = (RelativeLayout.LayoutParams) pkVH.mCenterLine.getLayoutParams();
        RelativeLayout.LayoutParams markImgParams = (RelativeLayout.LayoutParams) pkVH.mPkMarkImg.getLayoutParams();
        RelativeLayout.LayoutParams redLayoutParams = (RelativeLayout.LayoutParams) pkVH.mRedPointTv.getLayoutParams();
        RelativeLayout.LayoutParams blueLayoutParams = (RelativeLayout.LayoutParams) pkVH.mBluePointTv.getLayoutParams();
        if (hasImg) {

            contentLayoutParams.height = (int) (177 * realWidth / 357);
            centerLineParams.width = (int) (24 * realWidth / 357);
            markImgParams.width = (int) (70 * realWidth / 357);
            markImgParams.height = (int) (165 * realWidth / 357);
            // A side without an image hides its slot with INVISIBLE, keeping the space, and the
            // marker switches to the other side's art.
            if (LocalTextUtil.isEmpty(redPkBean.getImage())) {
                pkVH.mRedPointImgLayout.setVisibility(View.INVISIBLE);
                pkVH.mPkMarkImg.setImageResource(R.mipmap.bg_pk_img_blue);
            }
            if (LocalTextUtil.isEmpty(bluePkBean.getImage())) {
                pkVH.mBluePointImgLayout.setVisibility(View.INVISIBLE);
                pkVH.mPkMarkImg.setImageResource(R.mipmap.bg_pk_img_red);
            }
        } else {
            pkVH.mRedPointImgLayout.setVisibility(View.GONE);
            pkVH.mBluePointImgLayout.setVisibility(View.GONE);
            pkVH.mPkContentLayout.setBackgroundResource(R.mipmap.bg_pk_viewpoint);
            pkVH.mPkMarkImg.setImageResource(R.mipmap.bg_pk_text);


            contentLayoutParams.height = (int) (86 * realWidth / 357);
            centerLineParams.width = (int) (80 * realWidth / 357);
            markImgParams.width = (int) (75 * realWidth / 357);
            markImgParams.height = (int) (74 * realWidth / 357);
            blueLayoutParams.topMargin = redLayoutParams.topMargin;
            blueLayoutParams.bottomMargin = 0;
            pkVH.mBluePointTv.setGravity(Gravity.TOP | Gravity.END);
        }
        pkVH.mPkContentLayout.setLayoutParams(contentLayoutParams);
        pkVH.mCenterLine.setLayoutParams(centerLineParams);
        pkVH.mRedPointTv.setLayoutParams(redLayoutParams);
        pkVH.mBluePointTv.setLayoutParams(blueLayoutParams);

        pkVH.mRedPointTv.setText(redPkBean.getBrief());
        if (LocalTextUtil.isNotEmpty(redPkBean.getImage())) {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), redPkBean.getImage(), pkVH.mRedPointImg);
        }
        mBottomPkRedTv.setText(redPkBean.getButtonName());
        mBottomPkRedTv.setBackgroundResource(R.drawable.solid_fff2f2_stroke_c1b_2dp_corners_22dp_shape);
        pkVH.mRedSupportTv.setText(redPkBean.getButtonName());
        pkVH.mRedSupportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportRedPk();
            }
        });

        pkVH.mBluePointTv.setText(bluePkBean.getBrief());
        if (LocalTextUtil.isNotEmpty(bluePkBean.getImage())) {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), bluePkBean.getImage(), pkVH.mBluePointImg);
        }
        mBottomPkBlueTv.setText(bluePkBean.getButtonName());
        pkVH.mBlueSupportTv.setText(bluePkBean.getButtonName());
        pkVH.mBlueSupportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportBluePk();
            }
        });


        // Runs after layout, because refreshPkProgress positions the handle from the bar's
        // measured width.
        pkVH.mPkProgressPosImg.post(new Runnable() {
            @Override
            public void run() {
                refreshPkProgress();
            }
        });
        // Reflects an existing choice: the chosen side's animation image shows and the other
        // button is unselected.
        if (newsBean.getCommentBattleId() == redPkBean.getId()) {
            pkVH.mRedSupportAnimImg.setImageResource(R.mipmap.bg_share_pk_q_red);
            pkVH.mRedSupportAnimImg.setVisibility(View.VISIBLE);
            pkVH.mBlueSupportTv.setSelected(false);
        } else if (newsBean.getCommentBattleId() == bluePkBean.getId()) {
            pkVH.mBlueSupportAnimImg.setImageResource(R.mipmap.bg_share_pk_q_blue);
            pkVH.mBlueSupportAnimImg.setVisibility(View.VISIBLE);
            pkVH.mRedSupportTv.setSelected(false);
        }

        pkVH.mPkGenPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtil.openNewsPKPosterFactory(NewsArticleBaseActivity.this, news);
            }
        });

        updateCommentSupportText();
    }

    /**
     * The request goes out first; battle id stays unchanged here and is set by onFavoriteChanged
     * after success, and the count goes up locally when the shake ends.
     */
    public final void supportRedPk() {
        if (!NavigatorUtil.checkLoginWithDialog(this)) {
            return;
        }
        if (news.getCommentBattleId() > 0) {
            showToast("您已经站过队啦");
            return;
        }
        if (news.getRedPkBean() == null) {
            return;
        }
        ((NewsDetailPresenter) getPresenter()).supportBattle(news, news.getRedPkBean().getId());

        pkVH.mRedSupportAnimImg.setVisibility(View.VISIBLE);

        //“+1”表演
        pkVH.mRedPlusOneTv.setVisibility(View.VISIBLE);
        pkVH.mRedPlusOneTv.setAlpha(0f);
        //底部小视频表演
        GlideUtil.getInstance().loadGifResource(this, Integer.valueOf(R.mipmap.bg_pk_q_red), pkVH.mRedSupportAnimImg, 1);
        //“+1”动画：放大缩小
        ObjectAnimator animX = ObjectAnimator.ofFloat(pkVH.mRedPlusOneTv,
                "scaleX", 0.4f, 1.0f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(pkVH.mRedPlusOneTv, "scaleY", 0.4f, 1.0f);
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(pkVH.mRedPlusOneTv, "alpha", 0.0f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animX).with(animY).with(animAlpha);
        animSet.setDuration(100);
        animSet.setStartDelay(200);

        //飘起效果，逐渐移出 画面
        ObjectAnimator floatAnimX = ObjectAnimator.ofFloat(pkVH.mRedPlusOneTv,
                "scaleX", 1f, 0.8f);
        ObjectAnimator floatAnimY = ObjectAnimator.ofFloat(pkVH.mRedPlusOneTv,
                "scaleY", 1f, 0.8f);
        ObjectAnimator floatAnimAlpha = ObjectAnimator.ofFloat(pkVH.mRedPlusOneTv,
                "alpha", 1f, 0f);

        float redPlusOneHeight = getResources().getDimension(R.dimen.dimen_30dp);
        ObjectAnimator transAnimXFloat = ObjectAnimator.ofFloat(pkVH.mRedPlusOneTv,
                "translationX", 0f, redPlusOneHeight);
        ObjectAnimator transAnimYFloat = ObjectAnimator.ofFloat(pkVH.mRedPlusOneTv,
                "translationY", 0f, -redPlusOneHeight / 2);
        AnimatorSet floatAnimSet = new AnimatorSet();
        floatAnimSet.play(floatAnimX).with(floatAnimY).with(floatAnimAlpha)
                .with(transAnimXFloat).with(transAnimYFloat);
        floatAnimSet.setDuration(400);
        animSet.setStartDelay(100);

        //PK值震一震动画
        float translationX = getResources().getDimension(R.dimen.dimen_2dp);
        ObjectAnimator animProShake = ObjectAnimator.ofFloat(pkVH.mPkProgressPosImg,
                "translationX", 0, -translationX, 0, -translationX, 0, -translationX, 0);
        animProShake.setDuration(300);
        animProShake.setStartDelay(100);
        animProShake.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                news.getRedPkBean().setUserCount(news.getRedPkBean().getUserCount() + 1);
                pkVH.mRedSupportTv.setSelected(true);
                pkVH.mBlueSupportTv.setSelected(false);
                refreshPkProgress();
            }
        });

        // The +1 pop-in and the progress shake play together, then the +1 floats right and up and
        // fades.
        AnimatorSet floatTotalSet = new AnimatorSet();
        floatTotalSet.play(animSet).with(animProShake).before(floatAnimSet);
        floatTotalSet.start();

    }

    /**
     * Mirror of supportRedPk for blue; its +1 floats left and the shake goes right.
     */
    public final void supportBluePk() {
        if (!NavigatorUtil.checkLoginWithDialog(this)) {
            return;
        }
        if (news.getCommentBattleId() > 0) {
            showToast("您已经站过队啦");
            return;
        }
        if (news.getBluePkBean() == null) {
            return;
        }
        ((NewsDetailPresenter) getPresenter()).supportBattle(news, news.getBluePkBean().getId());

        pkVH.mBlueSupportAnimImg.setVisibility(View.VISIBLE);

        //“+1”表演
        pkVH.mBluePlusOneTv.setVisibility(View.VISIBLE);
        pkVH.mBluePlusOneTv.setAlpha(0f);
        //底部小视频表演
        GlideUtil.getInstance().loadGifResource(this, Integer.valueOf(R.mipmap.bg_pk_q_blue), pkVH.mBlueSupportAnimImg, 1);
        //“+1”动画：放大缩小
        ObjectAnimator animX = ObjectAnimator.ofFloat(pkVH.mBluePlusOneTv,
                "scaleX", 0.4f, 1.0f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(pkVH.mBluePlusOneTv, "scaleY", 0.4f, 1.0f);
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(pkVH.mBluePlusOneTv, "alpha", 0.0f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(animX).with(animY).with(animAlpha);
        animSet.setDuration(100);
        animSet.setStartDelay(200);

        //飘起效果，逐渐移出 画面
        ObjectAnimator floatAnimX = ObjectAnimator.ofFloat(pkVH.mBluePlusOneTv,
                "scaleX", 1f, 0.8f);
        ObjectAnimator floatAnimY = ObjectAnimator.ofFloat(pkVH.mBluePlusOneTv,
                "scaleY", 1f, 0.8f);
        ObjectAnimator floatAnimAlpha = ObjectAnimator.ofFloat(pkVH.mBluePlusOneTv,
                "alpha", 1f, 0f);

        float bluePlusOneHeight = getResources().getDimension(R.dimen.dimen_30dp);
        ObjectAnimator transAnimXFloat = ObjectAnimator.ofFloat(pkVH.mBluePlusOneTv,
                "translationX", 0f, -bluePlusOneHeight);
        ObjectAnimator transAnimYFloat = ObjectAnimator.ofFloat(pkVH.mBluePlusOneTv,
                "translationY", 0f, -bluePlusOneHeight / 2);
        AnimatorSet floatAnimSet = new AnimatorSet();
        floatAnimSet.play(floatAnimX).with(floatAnimY).with(floatAnimAlpha)
                .with(transAnimXFloat).with(transAnimYFloat);
        floatAnimSet.setDuration(400);
        animSet.setStartDelay(100);

        //PK值震一震动画
        float translationX = getResources().getDimension(R.dimen.dimen_2dp);
        ObjectAnimator animProShake = ObjectAnimator.ofFloat(pkVH.mPkProgressPosImg,
                "translationX", 0, translationX, 0, translationX, 0, translationX, 0);
        animProShake.setDuration(300);
        animProShake.setStartDelay(100);
        animProShake.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                news.getBluePkBean().setUserCount(news.getBluePkBean().getUserCount() + 1);
                pkVH.mBlueSupportTv.setSelected(true);
                pkVH.mRedSupportTv.setSelected(false);
                refreshPkProgress();
            }
        });

        AnimatorSet floatTotalSet = new AnimatorSet();
        floatTotalSet.play(animSet).with(animProShake).before(floatAnimSet);
        floatTotalSet.start();
    }

    /**
     * Updates the count and selection at once, places the +1 over the blue button and animates it.
     * For example, 1080 - 135 - 150 = 795 for a 300px button at 3x density.
     */
    @OnClick(2131296656)
    public void onBottomPkBlueClicked() {
        if (!NavigatorUtil.checkLoginWithDialog(this)) {
            return;
        }
        if (news.getCommentBattleId() > 0) {
            showToast("您已经站过队啦");
            return;
        }
        if (news.getBluePkBean() == null) {
            return;
        }
        ((NewsDetailPresenter) getPresenter()).supportBattle(news, news.getBluePkBean().getId());
        pkVH.mBlueSupportAnimImg.setVisibility(View.VISIBLE);
        pkVH.mBlueSupportAnimImg.setImageResource(R.mipmap.bg_share_pk_q_blue);
        news.getBluePkBean().setUserCount(news.getBluePkBean().getUserCount() + 1);
        pkVH.mBlueSupportTv.setSelected(true);
        pkVH.mRedSupportTv.setSelected(false);
        refreshPkProgress();

        //“+1”表演
        mBottomPlusOneTv.setVisibility(View.VISIBLE);
        mBottomPlusOneTv.setSelected(false);
        RelativeLayout.LayoutParams plusOneParams = (RelativeLayout.LayoutParams) mBottomPlusOneTv.getLayoutParams();
        plusOneParams.leftMargin = (int) (ScreenUtil.getScreenWidth(this)
                - getResources().getDimension(R.dimen.dimen_45dp)
                - mBottomPkBlueTv.getMeasuredWidth() / 2.0f);
        mBottomPlusOneTv.setLayoutParams(plusOneParams);

        //按钮背景渐变为选中色
        int strokeWidth = getResources().getDimensionPixelSize(R.dimen.dimen_2dp);
        int cornerRadius = getResources().getDimensionPixelSize(R.dimen.dimen_22dp);
        int startColor = getResources().getColor(R.color.color_f2f6ff);
        int endColor = getResources().getColor(R.color.color_c2c);
        GradientDrawable background = new GradientDrawable();
        background.setColor(startColor);
        background.setCornerRadius(cornerRadius);
        background.setStroke(strokeWidth, endColor);
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mBottomPkBlueTv.setBackground(background);
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (Integer) animation.getAnimatedValue();
                ((GradientDrawable) mBottomPkBlueTv.getBackground()).setColor(color);
            }
        });
        colorAnim.setDuration(200);

        //“+1”上飘，底部PK栏下移
        float floatHeight = getResources().getDimension(R.dimen.dimen_60dp);
        ObjectAnimator plusOneUpAnim = ObjectAnimator.ofFloat(mBottomPlusOneTv, "translationY",
                0f, -floatHeight);
        plusOneUpAnim.setDuration(300);
        ObjectAnimator pkLayoutDownAnim = ObjectAnimator.ofFloat(mBottomPkLayout, "translationY", 0f, floatHeight);
        pkLayoutDownAnim.setDuration(300);
        ObjectAnimator fadeAnimX = ObjectAnimator.ofFloat(mBottomPlusOneTv, "scaleX", 1f, 0.5f);
        ObjectAnimator fadeAnimY = ObjectAnimator.ofFloat(mBottomPlusOneTv, "scaleY", 1f, 0.5f);
        ObjectAnimator fadeAnimAlpha = ObjectAnimator.ofFloat(mBottomPlusOneTv, "alpha", 1f, 0f);
        AnimatorSet fadeSet = new AnimatorSet();
        fadeSet.play(fadeAnimX).with(fadeAnimY).with(fadeAnimAlpha);
        fadeSet.setStartDelay(200);
        fadeSet.setDuration(200);
        AnimatorSet totalSet = new AnimatorSet();
        // Sequence: the background turns from light to stroke color in 200 ms, then the +1 rises
        // 60dp while the bar slides down 60dp, then the +1 fades; the end listener hides both.
        totalSet.play(plusOneUpAnim).with(pkLayoutDownAnim).before(fadeSet).after(colorAnim);
        totalSet.start();
        totalSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBottomPkLayout.setVisibility(View.GONE);
                mBottomPlusOneTv.setVisibility(View.GONE);
            }
        });
        mBottomPkBlueTv.setTextColor(getResources().getColor(R.color.color_ffffff));
    }

    /**
     * Mirror of the blue handler; the +1 sits 25dp plus half the red button width from the left,
     * e.g. 75 + 150 = 225.
     */
    @OnClick(2131296658)
    public void onBottomPkRedClicked() {
        if (!NavigatorUtil.checkLoginWithDialog(this)) {
            return;
        }
        if (news.getCommentBattleId() > 0) {
            showToast("您已经站过队啦");
            return;
        }
        if (news.getRedPkBean() == null) {
            return;
        }
        ((NewsDetailPresenter) getPresenter()).supportBattle(news, news.getRedPkBean().getId());
        pkVH.mRedSupportAnimImg.setVisibility(View.VISIBLE);
        pkVH.mRedSupportAnimImg.setImageResource(R.mipmap.bg_share_pk_q_red);
        news.getRedPkBean().setUserCount(news.getRedPkBean().getUserCount() + 1);
        pkVH.mRedSupportTv.setSelected(true);
        pkVH.mBlueSupportTv.setSelected(false);
        refreshPkProgress();

        //“+1”表演
        mBottomPlusOneTv.setVisibility(View.VISIBLE);
        mBottomPlusOneTv.setSelected(true);
        RelativeLayout.LayoutParams plusOneParams = (RelativeLayout.LayoutParams) mBottomPlusOneTv.getLayoutParams();
        plusOneParams.leftMargin = (int) (getResources().getDimension(R.dimen.dimen_25dp)
                + mBottomPkRedTv.getMeasuredWidth() / 2.0f);
        mBottomPlusOneTv.setLayoutParams(plusOneParams);

        //按钮背景渐变为选中色
        int strokeWidth = getResources().getDimensionPixelSize(R.dimen.dimen_2dp);
        int cornerRadius = getResources().getDimensionPixelSize(R.dimen.dimen_22dp);
        int startColor = getResources().getColor(R.color.color_fff2f2);
        int endColor = getResources().getColor(R.color.color_c1b);
        GradientDrawable background = new GradientDrawable();
        background.setColor(startColor);
        background.setCornerRadius(cornerRadius);
        background.setStroke(strokeWidth, endColor);
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mBottomPkRedTv.setBackground(background);
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (Integer) animation.getAnimatedValue();
                ((GradientDrawable) mBottomPkRedTv.getBackground()).setColor(color);
            }
        });
        colorAnim.setDuration(200);

        //“+1”上飘，底部PK栏下移
        float floatHeight = getResources().getDimension(R.dimen.dimen_60dp);
        ObjectAnimator plusOneUpAnim = ObjectAnimator.ofFloat(mBottomPlusOneTv, "translationY",
                0f, -floatHeight);
        plusOneUpAnim.setDuration(300);
        ObjectAnimator pkLayoutDownAnim = ObjectAnimator.ofFloat(mBottomPkLayout, "translationY", 0f, floatHeight);
        pkLayoutDownAnim.setDuration(300);
        ObjectAnimator fadeAnimX = ObjectAnimator.ofFloat(mBottomPlusOneTv, "scaleX", 1f, 0.5f);
        ObjectAnimator fadeAnimY = ObjectAnimator.ofFloat(mBottomPlusOneTv, "scaleY", 1f, 0.5f);
        ObjectAnimator fadeAnimAlpha = ObjectAnimator.ofFloat(mBottomPlusOneTv, "alpha", 1f, 0f);
        AnimatorSet fadeSet = new AnimatorSet();
        fadeSet.play(fadeAnimX).with(fadeAnimY).with(fadeAnimAlpha);
        fadeSet.setStartDelay(200);
        fadeSet.setDuration(200);
        AnimatorSet totalSet = new AnimatorSet();
        totalSet.play(plusOneUpAnim).with(pkLayoutDownAnim).before(fadeSet).after(colorAnim);
        totalSet.start();
        totalSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBottomPkLayout.setVisibility(View.GONE);
                mBottomPlusOneTv.setVisibility(View.GONE);
            }
        });
        mBottomPkRedTv.setTextColor(getResources().getColor(R.color.color_ffffff));
    }

    /**
     * Runs only once a side is chosen; a selected image means red, and only the side name after
     * the prefix is colored, e.g. a 2-character name spans indexes 3 to 5.
     */
    public final void updateCommentSupportText() {
        if (news.getCommentBattleId() <= 0) {
            return;
        }
        mInputSupportImg
                .setSelected(news.getCommentBattleId() == news.getRedPkBean().getId());
        SpannableStringBuilder supportText = new SpannableStringBuilder("支持：");
        int startIndex = supportText.length();
        int colorText;
        if (mInputSupportImg.isSelected()) {
            supportText.append(news.getRedPkBean().getButtonName());
            colorText = getResources().getColor(R.color.color_c1b);
        } else {
            supportText.append(news.getBluePkBean().getButtonName());
            colorText = getResources().getColor(R.color.color_c2c);
        }
        supportText.setSpan(new ForegroundColorSpan(colorText),
                startIndex, supportText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mInputSupportTv.setText(supportText);
    }

    /**
     * Counts show only when positive; no participants gives 50 and hides the join text.
     */
    public final void refreshPkProgress() {
        if (isFinishing()) {
            return;
        }
        pkVH.mRedSupportNumTv.setText(String.valueOf(news.getRedPkBean().getUserCount()));
        pkVH.mRedSupportNumTv.setVisibility(news.getRedPkBean().getUserCount() > 0 ?
                View.VISIBLE : View.GONE);
        pkVH.mBlueSupportNumTv.setText(String.valueOf(news.getBluePkBean().getUserCount()));
        pkVH.mBlueSupportNumTv.setVisibility(news.getBluePkBean().getUserCount() > 0 ?
                View.VISIBLE : View.GONE);

        int allUserCount = news.getRedPkBean().getUserCount() + news.getBluePkBean().getUserCount();
        float rate;
        if (allUserCount <= 0) {
            pkVH.mPkProgressBar.setProgress(50);
            rate = 0.5f;
        } else {
            rate = 1f * news.getRedPkBean().getUserCount() / allUserCount;
            pkVH.mPkProgressBar.setProgress((int) (100 * rate));
        }
        // For example, 30 red and 10 blue give a rate of 0.75 and progress 75; on an 800px bar the
        // handle is at 600 and the image is 18px at 3x, so the padding is 591. A handle too close
        // to either end is clamped to 0 or to width minus the image.
        float handleX = rate * pkVH.mPkProgressBar.getMeasuredWidth();
        float imgWidth = ScreenUtil.dpToPxFloat(this, 22) * 18 / 66;
        float finalPadding = handleX;
        if (rate < 0.5 && handleX < imgWidth) {
            finalPadding = 0;
        } else if (rate > 0.5 && pkVH.mPkProgressBar.getMeasuredWidth() - handleX < imgWidth) {
            finalPadding = pkVH.mPkProgressBar.getMeasuredWidth() - imgWidth;
        } else {
            finalPadding -= imgWidth / 2;
        }
        pkVH.mPkProgressPosImg.setPadding((int)finalPadding,0,0,0);
        pkVH.mPkJoinNumTv.setText(allUserCount + "人参与PK");
        pkVH.mPkJoinNumTv.setVisibility(allUserCount <= 0 ? View.INVISIBLE : View.VISIBLE);
    }




    /**
     * lastId "-1" marks the first page; an empty first page only shows the separator line.
     */
    public final void bindRelatedNews(List<NewsBean> dataList, String lastId) {
        if ("-1".equals(lastId) &&
                IYourSuvUtil.isListEmpty(dataList)) {
            if (null != listHeaderHolder && null != listHeaderHolder.pkTopicLineView) {
                listHeaderHolder.pkTopicLineView.setVisibility(View.VISIBLE);
            }
            return;
        }
        if ("-1".equals(lastId)) {
            if (null == refArticleAdapter) {
                View refNewsView = ViewUtil.inflateViewStub(listHeaderHolder.refNewsStub);
                if (refNewsView != null) {
                    refNewsVH = new RefNewsVH(refNewsView);
                    int dividerHeight = ScreenUtil.dpToPx(this, 0.5f);
                    int leftRightMargin = ScreenUtil.dpToPx(this, 16);
                    RecyclerView refNewsRV = refNewsVH.refNewsRV;
                    RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(this);
                    builder.thickness(dividerHeight);
                    builder.setColor(this, R.color.color_gap_line);
                    builder.paddingLeft(leftRightMargin);
                    builder.paddingRight(leftRightMargin);
                    refNewsRV.addItemDecoration(builder.build());
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    refNewsRV.setLayoutManager(manager);
                }
                refArticleAdapter = new NewsRefArticleAdapter(this);
                refArticleAdapter.setOnMoreClickListener(new NewsRefArticleAdapter.OnMoreClickListener() {
                    @Override
                    public void onMoreClick() {
                        ((NewsDetailPresenter) getPresenter()).loadRecommendNews(articleId);
                    }
                });
                refArticleAdapter.setGlideRequests(getGlideRequests());
                refNewsVH.refNewsRV.setAdapter(refArticleAdapter);
            }
            // Five or more items get an extra type -1 entry appended to the caller's list as the
            // "more" row, whose tap loads the next page.
            if (dataList.size() >= 5) {
                NewsBean moreBean = new NewsBean();
                moreBean.setType(-1);
                dataList.add(moreBean);
            }
            refArticleAdapter.replaceItems(dataList);
        } else {
            refArticleAdapter.addItems(dataList);
        }
    }

    /**
     * Only article type 1 with at least one source field gets a tappable link that opens the
     * source info dialog.
     */
    public final void showOriginalArticleLink(@NonNull final NewsBean newsBean) {
        if (newsBean.getArticleType() != 1) {
            return;
        }
        if (LocalTextUtil.isEmpty(newsBean.getCrawlOriginalUrl()) &&
                LocalTextUtil.isEmpty(newsBean.getCrawlPlatform()) &&
                LocalTextUtil.isEmpty(newsBean.getCrawlSource())) {
            return;
        }
        View copyRight = ViewUtil.inflateViewStub(listHeaderHolder.copyrightStub);
        if (copyRight != null) {
            copyrightVH = new CopyrightVH(copyRight);
        }
        copyrightVH.goOriginalArticleTv.setVisibility(View.VISIBLE);
        copyrightVH.goOriginalArticleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSourceInfo(newsBean);
            }
        });
    }

    /**
     * Applies to type 1, or to type 2 with app type 2; a tap shows a dismiss-only statement
     * dialog.
     */
    public final void bindStatement(@NonNull final NewsBean newsBean) {
        if (newsBean.getArticleType() != 1 &&
                !(newsBean.getArticleType() == 2 &&
                        newsBean.getAppType() == 2)) {
            return;
        }
        View copyRight = ViewUtil.inflateViewStub(listHeaderHolder.copyrightStub);
        if (copyRight != null) {
            copyrightVH = new CopyrightVH(copyRight);
        }
        copyrightVH.statementTv.setVisibility(View.VISIBLE);
        copyrightVH.statementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(NewsArticleBaseActivity.this);
                dialog.hideOptionalPanels();
                dialog.setTitleText("声明");
                dialog.setMessageText("\u8be5\u6587\u7ae0\u7248\u6743\u5f52\u539f\u4f5c\u8005\u6240\u6709\uff0c\u8f6c\u8f7d\u76ee\u7684\u5728\u4e8e\u4f20\u9012\u66f4\u591a\u4fe1\u606f\uff0c\u5e76\u4e0d\u4ee3\u8868\u672c\u7f51\u8d5e\u540c\u5176\u89c2\u70b9\u548c\u5bf9\u5176\u771f\u5b9e\u6027\u8d1f\u8d23\u3002\u5982\u6d89\u53ca\u4f5c\u54c1\u5185\u5bb9\u3001\u7248\u6743\u548c\u5176\u5b83\u95ee\u9898\uff0c\u8bf7\u572830\u65e5\u5185\u4e0e\u672c\u7f51\u8054\u7cfb\u3002");
                dialog.setCancelVisibility(View.GONE);
                dialog.setOkVisibility(View.VISIBLE);
                dialog.setOkText("知道了");
                dialog.setOkTextColor(getResources().getColor(R.color.color_red500));
                dialog.setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    public final void showSourceInfo(NewsBean newsBean) {
        NewsSourceInfoDialog dialog = NewsSourceInfoDialog.newInstance(newsBean);
        dialog.show(getSupportFragmentManager(), NewsSourceInfoDialog.TAG);
    }

    /**
     * followStatus and authorUid are set before the stub is inflated; a holder that already exists
     * is reused.
     */
    public final void bindAuthor(@NonNull final NewsBean newsBean) {
        followStatus = newsBean.getUnpackFollowStatus();
        authorUid = newsBean.getUserAccount().getUid();
        View authorInfoView = ViewUtil.inflateViewStub(listHeaderHolder.authorInfoStub);
        if (authorInfoView != null) {
            authorHolder = new AuthorHolder(authorInfoView);
        }

        authorHolder.portraitImg.loadPortraitThumb(
                getGlideRequests(), newsBean.getUserAccount().getIcon());
        authorHolder.nameTv.setText(newsBean.getUserAccount().getNickname());
        String descTx = "评论·" + newsBean.getCommentsCount()
                + "  |  " + TimeUtil.formatSmartDate(newsBean.getCreatetime());
        authorHolder.descTv.setText(descTx);
        mTitlePortraitImg.loadPortraitThumb(getGlideRequests(), newsBean.getUserAccount().getIcon());
        mTitleNickNameTv.setText(TextUtil.toDisplayText(newsBean.getUserAccount().getNickname()));
        updateFollowButtons(newsBean.getUnpackFollowStatus());
        final int verifyStatus = newsBean.getUserAccount().geteVerifyStatus();

        authorHolder.subscribeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking data uses bizType 2 for verify status 1 and 1 otherwise, and status
                // 1 when the follow button is selected.
                int bizType = verifyStatus == 1 ? 2 : 1;
                int status = authorHolder.followTv.isSelected() ? 1 : 0;
                DataViewTracker.INSTANCE.setViewData(authorHolder.subscribeImg,
                        IYourStatsUtil.buildStatArgs(news.getGid(), bizType, authorUid, status));
            }
        });

        View.OnClickListener authorClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAuthorDetails(authorUid, verifyStatus);
            }
        };
        View.OnClickListener followClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After handling the follow, the click on the subscribe image attaches its
                // tracking data.
                onFollowClick(authorUid);
                authorHolder.subscribeImg.performClick();
            }
        };
        authorHolder.followTv.setOnClickListener(followClickListener);
        mTitleFollowTv.setOnClickListener(followClickListener);
        authorHolder.portraitImg.setOnClickListener(authorClickListener);
        authorHolder.nameTv.setOnClickListener(authorClickListener);
        mTitlePortraitImg.setOnClickListener(authorClickListener);
        mTitleNickNameTv.setOnClickListener(authorClickListener);
    }

    public final void openAuthorDetails(String uid, int eVerifyStatus) {
        NavigatorUtil.openUserDetailsOrBindWeChat(this, uid, 0, eVerifyStatus);
    }

    /**
     * Topic articles track the send tip on every text change, and others track the forward tip and
     * get the checkbox drawable; each call adds a new watcher.
     */
    public final void bindCommentInput(@NonNull final NewsBean newsBean) {
        mInputLimitTv.setVisibility(View.VISIBLE);
        if (newsBean.hasRefPostTheme()) {
            mCommentEdit.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    String content = mCommentEdit.getText().toString().trim();
                    updateCommentSendTip(content);
                }
            });
            updateCommentSendTip("");
        } else {
            mCommentEdit.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    String content = mCommentEdit.getText().toString().trim();
                    onForwardInputChanged(content);
                }
            });
            onForwardInputChanged("");
            NewsUtil.setCheckboxDrawable(this, mInputLimitTv);
        }
    }

    /**
     * Applies only to this article's author once the author block exists, with the same
     * transitions as a local follow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.UserFollowEvent event) {
        if (null == event || LocalTextUtil.isEmpty(event.getUid())) {
            return;
        }
        if (event.getUid().equals(authorUid) && authorHolder != null && authorHolder.subscribeImg != null) {
            updateFollowStatus(event.isFollow());
        }
    }

    /**
     * Does nothing without the checkbox drawable; the topic title shows only while checked and
     * non-empty, and the forward flag follows the checkbox.
     */
    @OnClick(2131298379)
    public void onInputLimitClicked() {
        Drawable[] compoundDrawables = mInputLimitTv.getCompoundDrawables();
        if (compoundDrawables[0] == null) {
            return;
        }
        mInputLimitTv.setSelected(!mInputLimitTv.isSelected());
        mInputTitleTv.setVisibility(mInputLimitTv.isSelected() &&
                LocalTextUtil.isNotEmpty(mInputTitleTv.getText().toString().trim()) ?
                View.VISIBLE : View.GONE);
        ((NewsDetailPresenter) getPresenter()).setIsForward(Integer.valueOf(mInputLimitTv.isSelected() ? 1 : 0));
    }
}
