/*
 * Shows an article made of a picture set: a pager of images with a text panel for each picture's
 * caption, plus like, collect, share, download and comment actions. applyViewStyles sets up the
 * views and then starts loading through the presenter. When showNewsDetail receives a NewsBean,
 * bindNews swaps it in for the placeholder newsBean and builds the adapter, page counter and
 * counts from it. PanelTouchListener keeps the panel's translationY between panelExpandedY and
 * panelCollapsedY, and hands scrolling to the caption TextView once the panel is fully up. Comment
 * entry uses a mask, an emotion keyboard and a picture picker, and the picker's view holder must
 * exist before its adapter is attached.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsDetailComponent;
import com.wellaren.iyoursuv.dagger.NewsDetailComponent;
import com.wellaren.iyoursuv.interfaces.AnimationListenerAdapter;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsPicCollectBean;
import com.wellaren.iyoursuv.model.bean.NewsRefTopicBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseActivity;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseViewActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsPicCollectAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.DownloadUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

/**
 * 文章图集页
 */

public class NewsPicCollectActivity extends NewsBaseActivity<NewsDetailView, NewsDetailPresenter<NewsDetailView>>
        implements NewsDetailView, IDvtActivity {

    public static final String CLASS_NAME = NewsPicCollectActivity.class.getName();
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.right_img)
    public ImageView mRightImg;
    @BindView(R.id.view_page)
    public ViewPagerFixed mViewPager;
    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.news_panel_layout)
    public LinearLayout mNewsPanelLayout;
    @BindView(R.id.extra_op_btns_layout)
    public LinearLayout mExtraOpBtnsLayout;
    @BindView(R.id.news_content_tv)
    public TextView mNewsContentTv;
    @BindView(R.id.comment_img)
    public ImageView mCommentImg;
    @BindView(R.id.comment_num_tv)
    public TextView mCommentNumTv;
    @BindView(R.id.comment_layout)
    public RelativeLayout mCommentLayout;
    @BindView(R.id.favor_img)
    public ImageView mFavorImg;
    @BindView(R.id.favor_num_tv)
    public TextView mFavorNumTv;
    @BindView(R.id.favor_layout)
    public RelativeLayout mFavorLayout;
    @BindView(R.id.collect_img)
    public ImageView mCollectImg;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.news_title_tv)
    public TextView mNewsTitleTv;
    @BindView(R.id.pic_add_img)
    public ImageView mPicAddImg;
    @BindView(R.id.share_img)
    public ImageView mShareImg;
    @BindView(R.id.go_comment_tv)
    public TextView mGoCommentTv;
    @BindView(R.id.mask_layer)
    public View mMaskLayer;
    @BindView(R.id.title_back_img)
    public ImageView mTitleBackImg;
    @BindView(R.id.input_limit_tv)
    public TextView mInputLimitTv;
    @BindView(R.id.input_title_tv)
    public TextView mInputTitleTv;
    @BindView(R.id.comment_edit)
    public EmotionEditText mCommentEdit;
    @BindView(R.id.custom_emotion_key_board)
    public XEmotionKeyBoard mCustomEmotionKeyBoard;
    @BindView(R.id.comment_send_tv)
    public TextView mCommentSendTv;
    @BindView(R.id.comment_edit_layout)
    public LinearLayout mCommentEditLayout;
    /**
     * Filled in by applyViewStyles; the touch limits and the caption height limit are derived from
     * it.
     */
    public int screenHeight;// 屏幕高度
    /**
     * translationY of the panel when lowered, two thirds of the screen height; resetNewsPanel
     * returns the panel here on every page change.
     */
    public int panelCollapsedY;
    /**
     * translationY of the panel when fully raised, one third of the screen height; dragging above
     * it is blocked and switches the caption into scroll mode.
     */
    public int panelExpandedY;
    public NewsDetailComponent detailComponent;
    public NewsPicCollectAdapter picAdapter;
    public Animation slideInAnim;
    public Animation slideOutAnim;
    public DvtActivityDelegate dvtDelegate;
    /**
     * Created up front so that getId works before any data arrives; onViewInit gives it the id,
     * and bindNews later replaces the whole object.
     */
    public NewsBean newsBean = new NewsBean();
    /**
     * Y of the last ACTION_DOWN, in the touched view's own coordinates; both views using
     * panelTouchListener write to this one field.
     */
    public int touchDownY;
    /**
     * Overwritten from the loaded article: 3 hides the comment buttons in showNewsDetail, and 2
     * stops showReplyResult from raising the shown count.
     */
    public int commentSwitch = 1;// 新闻评论开关；3：隐藏评论按钮

    /**
     * Same as newIntent with no stats arguments.
     */
    public static Intent newIntentForId(Context context, int articleId) {
        return newIntent(context, articleId, null);
    }

    /**
     * Opened from a push notification or Navigator. The second number (a type, or the id of the
     * news the pictures belong to) and the request id have no reader on this screen.
     */
    public static Intent getCallingIntent(Context context, long picId, int newsIdOrType) {
        return newIntent(context, picId, null);
    }

    /**
     * Like the two-number overload: only picId reaches the Intent, and type and requestId are
     * dropped.
     */
    public static Intent getCallingIntent(Context context, long picId, int type, String requestId) {
        return newIntent(context, picId, null);
    }

    /**
     * Only the article id goes into the Intent, under the extra "aid"; the from argument is not
     * stored.
     */
    public static Intent newIntent(Context context, long articleId, StatArgsBean from) {
        Intent intent = new Intent(context, NewsPicCollectActivity.class);
        intent.putExtra("aid", articleId);
        return intent;
    }

    @Override
    public void injectDependencies() {
        // Builds the component and injects this activity; createPresenter reads detailComponent,
        // so this has to run first.
        DaggerNewsDetailComponent.Builder builder = DaggerNewsDetailComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        detailComponent = builder.build();
        detailComponent.inject(this);
    }

    @Override
    public void onSetupComplete() {
        super.onSetupComplete();
        // Slides in from the bottom on open, holds the screen below it, and slides out to the
        // bottom on close.
        setActivityAnim(R.anim.activity_bottom_in_anim, R.anim.activity_hold_anim,R.anim.activity_bottom_out_anim);
    }

    @Override
    public void onViewInit() {
        // The layout is inflated before the rest of setup, because applyViewStyles and
        // initListeners use the views it holds.
        setContentView(R.layout.news_pic_collect_activity);
        super.onViewInit();
        // 初始化实体对象
        newsBean.setId(articleId);

        // Must come after the id is set, because applyViewStyles ends by calling loadNewsDetail,
        // which reads newsBean's id.
        applyViewStyles();
        initListeners();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @OnClick({R.id.pic_add_img})
    public void onPicAddClicked() {
        // Opens the picker grid first, then triggers the picker adapter's add action; the adapter
        // is created in applyViewStyles.
        togglePicPicker(true);
        pickPictureAdapter.performAddClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 数据统计：固定写法
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        // 常规写法
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 数据统计：固定写法
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 数据统计：固定写法
        getDvtActivityDelegate().onResume();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so that onCreate, onPause and onResume share one delegate, even though
        // onCreate asks for it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    /**
     * 加载新闻详情数据
     */
    public final void loadNewsDetail() {
        // Uses whatever id newsBean holds now: the launch id before the first bind, and the loaded
        // article's id afterwards.
        getPresenter().loadNewsDetail(newsBean.getId());
    }

    /**
     * 播放新闻面板动画
     */
    public final void animateNewsPanel(boolean panelVisible) {
        // Built on first use, so a tap before any animation has played still finds both objects.
        if (slideInAnim == null || slideOutAnim == null) {
            initPanelAnimations();
        }
        // panelVisible true means the panel is showing, so it slides out; otherwise it slides in.
        // Each photo tap therefore toggles the panel.
        if (panelVisible) {
            mNewsPanelLayout.startAnimation(slideOutAnim);
        } else {
            mNewsPanelLayout.startAnimation(slideInAnim);
        }
    }

    /**
     * 初始化新闻面板上下滑的动画
     */
    public final void initPanelAnimations() {
        // The slide-in makes the panel and the extra buttons visible as soon as it starts, so the
        // panel is seen while it moves up (300 ms).
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom_anim);
        slideInAnim.setDuration(300);
        slideInAnim.setAnimationListener(new AnimationListenerAdapter() {

            @Override
            public void onAnimationStart(Animation animation) {
                mNewsPanelLayout.setVisibility(View.VISIBLE);
                mExtraOpBtnsLayout.setVisibility(View.VISIBLE);
            }
        });

        // The slide-out hides the extra buttons at once but sets the panel GONE only at the end,
        // so the panel stays visible while it moves down (400 ms).
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom_anim);
        slideOutAnim.setDuration(400);
        slideOutAnim.setAnimationListener(new AnimationListenerAdapter() {

            @Override
            public void onAnimationStart(Animation animation) {
                mExtraOpBtnsLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mNewsPanelLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Styles the bar and buttons white on black, works out the panel positions, builds the state
     * view, the keyboard and the picker, and only then starts loading.
     */
    public final void applyViewStyles() {
        // 应用字体
        Typeface fontFace = IYourSuvUtil.getTypeface(this);
        if (fontFace != null) {
            mCommentNumTv.setTypeface(fontFace);
            mFavorNumTv.setTypeface(fontFace);
        }

        // 图集新闻去掉标题背景色
        mTitleLayout.setBackgroundColor(0x00000000);
        // 图集新闻的标题字体颜色
        mTitleNameTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        // 图集新闻下载按钮背景
        mRightImg.setImageResource(R.mipmap.btn_top_download_white);
        // 图集新闻额外操作按钮背景色
        mExtraOpBtnsLayout.setBackgroundResource(R.color.color_000000);
        // 评论、点赞、收藏、分享等操作按钮
        mCommentImg.setImageResource(R.mipmap.btn_news_top_reply_white);
        mFavorImg.setImageResource(R.drawable.btn_news_top_like_white_selector);
        mCollectImg.setImageResource(R.drawable.btn_news_top_favor_white_selector);
        mShareImg.setImageResource(R.mipmap.btn_top_share_white);
        // 去评论背景
        mGoCommentTv.setBackgroundResource(R.drawable.solid_26ffffff_corners_36dp_shape);

        // 计算新闻内容面板的Y轴值
        screenHeight = ScreenUtil.getScreenHeight(this);
        // Example: with screenHeight 1920, panelExpandedY is 640 and panelCollapsedY is 1280; the
        // (int) casts drop any fraction.
        float panelExpandedRate = 1f / 3;
        float panelCollapsedRate = 2f / 3;
        panelExpandedY = (int) (screenHeight * panelExpandedRate);
        panelCollapsedY = (int) (screenHeight * panelCollapsedRate);

        // Reload from the state view repeats the same presenter request with the current newsBean
        // id.
        stateView = StateView.create(this);
        // StateView重新加载回调
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {

            @Override
            public void onReloadClicked() {
                super.onReloadClicked();
                loadNewsDetail();
            }
        });

        // 初始化评论框键盘
        initEmotionKeyboard();
        // addPicVH is created inside initEmotionKeyboard just above, so this line depends on that
        // call coming first.
        pickPictureAdapter = new PickPictureAdapter(this, 4, pickTag, true);
        addPicVH.picGV.setAdapter(pickPictureAdapter);

        // 加载新闻详情
        loadNewsDetail();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        // The panel and its caption share one listener, so a drag that starts on either one moves
        // the same panel with the same touchDownY.
        mNewsPanelLayout.setOnTouchListener(panelTouchListener);
        mNewsContentTv.setOnTouchListener(panelTouchListener);
        mViewPager.setOnPageChangeListener(new OnPageChangeListenerAdapter() {

            @Override
            public void onPageSelected(int position) {
                // Each new page starts with the panel lowered and its caption out of scroll mode;
                // then the counter and caption are updated for the new position.
                resetNewsPanel();
                updatePageIndicator(position);
            }
        });
    }

    @OnClick({R.id.mask_layer, R.id.comment_cancel_tv})
    public void closeAddCommentLayout() {
        // Returns early when the mask view is not bound, before any keyboard or layout call.
        if (mMaskLayer == null) {
            return;
        }
        // 隐藏遮罩和输入框布局
        mCustomEmotionKeyBoard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
    }

    /**
     * Left empty on purpose: a click listener makes the input area clickable, so taps inside it
     * are consumed and do not reach the mask behind it, which would close the box.
     */
    @OnClick(R.id.comment_edit_layout)
    public void onTouchPassForbidden() {
    }

    @OnClick(R.id.comment_edit)
    public void onCommentEditClicked() {
        // Tapping the text field closes the picture grid and shows the text input with the mask.
        togglePicPicker(false);
    }

    @OnClick(R.id.comment_layout)
    public void onCommentLayoutClicked() {
        NavigatorUtil.openNewsDetailComments(this, newsBean.getId());
    }

    @OnClick(R.id.comment_send_tv)
    public void onCommentSendBtnClicked() {
        // Checks the network before reading the text, so an offline tap leaves the input and the
        // send button as they are.
        if (!NetworkUtil.isNetworkConnected(NewsPicCollectActivity.this)) {
            onNetworkError();
            return;
        }
        String commentStr = mCommentEdit.getText().toString().trim();
        // Tells the comment request whether any text was pasted; showReplyResult clears this flag
        // after a success.
        getPresenter().getCommentRequest().setCopyCount(mCommentEdit.isPasteOpDone());
        boolean isOk = submitComment(newsBean.getId(), commentStr);
        // 提交成功后禁用发送按钮，等待结果回调
        mCommentSendTv.setEnabled(!isOk);
    }

    @Override
    public boolean handleResultException(Throwable throwable) {
        // When the base class handles the error, this undoes the black background and selected
        // back icon that showStateLoading sets.
        boolean handled = super.handleResultException(throwable);
        if (handled) {
            mParentLayout.setBackgroundResource(R.color.color_ffffff);
            mTitleBackImg.setSelected(false);
        }
        return handled;
    }

    @Override
    public void showStateLoading() {
        super.showStateLoading();
        // The loading state uses the dark look, with a black background and the back icon
        // selected.
        mParentLayout.setBackgroundResource(R.color.color_000000);
        mTitleBackImg.setSelected(true);
    }

    @Override
    public void showNewsDetail(NewsBean newsBean) {
        super.showNewsDetail(newsBean);

        // A null article shows the empty state, and an unshelved one shows the removed view; in
        // both cases nothing is bound.
        if (newsBean == null) {
            showStateEmpty();
            return;
        } else if (newsBean.isStatusUnshelve()) {
            showContentRemoved();
            return;
        }

        setStatusBarViewVisibility(View.GONE);

        // 初始化页面
        setStatusBarDark(false);
        // Applies the dark look through the override above before any data is bound.
        showStateLoading();

        bindNews(newsBean);

        mFavorImg.setSelected(newsBean.isFavorite());
        mCollectImg.setSelected(newsBean.isCollect());

        // 判断评论开关
        this.commentSwitch = newsBean.getCommentSwitch();
        // INVISIBLE hides both comment buttons but keeps their space, so the bottom bar does not
        // shift.
        if (this.commentSwitch == 3) {
            // 隐藏评论按钮
            mGoCommentTv.setVisibility(View.INVISIBLE);
            mCommentLayout.setVisibility(View.INVISIBLE);
        }

        // 初始化评论引用话题
        bindRefTopic(newsBean);
        // 初始化输入框
        bindCommentInput(newsBean);
    }

    @Override
    public void showReplyResult(NewsAddCommentResult addCommentResult, String clientId, StatArgsBean statArgs) {
        super.showReplyResult(addCommentResult, clientId, statArgs);
        // Turned back on for every reply, including null or failed ones, so the user can send
        // again.
        mCommentSendTv.setEnabled(true);

        if (addCommentResult == null) {
            return;
        }

        if (!addCommentResult.isSuccessful()) {
            return;
        }

        // 重新设置是否粘贴了文字的标记位
        mCommentEdit.resetPasteOpDone();
        getPresenter().getCommentRequest().setCopyCount(false);

        // 评论成功了，需要关闭评论框
        resetCommentInput();

        // Unless commentSwitch is 2, the shown count goes up by one locally; for example 9 becomes
        // 10, formatted by formatCount.
        if (commentSwitch != 2) {
            int commentsCount = newsBean.getCommentsCount() + 1;
            newsBean.setCommentsCount(commentsCount);
            mCommentNumTv.setText(IYourSuvUtil.formatCount(commentsCount));
        }
    }

    @OnClick(R.id.favor_layout)
    public void addFavor(View view) {
        // The tracking data is attached before the login check, so it is set even when the tap
        // then goes to login.
        DataViewTracker.INSTANCE.setViewData(view, DataTrackerUtil.createGidMap(news.getGid()));
        // 判断是否已经登录
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }

        // A like cannot be undone here: once the icon is selected, further taps do nothing.
        if (mFavorImg.isSelected()) {
            return;
        }

        if (NetworkUtil.isNetworkConnected(this)) {
            // 修改控件的状态
            mFavorImg.setSelected(true);
            newsBean.setFavoriteCount(newsBean.getFavoriteCount() + 1);
            mFavorNumTv.setText(IYourSuvUtil.formatCount(newsBean.getFavoriteCount()));

            getFavorBangView().playAt(mFavorImg);
            getPresenter().favorArticle(newsBean.getId());
        } else {
            onNetworkError();
        }
    }

    @OnClick(R.id.title_back_img)
    public void onTitleBackClicked() {
        goBack();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    public final void goBack() {
        finish();
    }

    @OnClick(R.id.share_layout)
    public void share() {
        // Takes the picture-set share settings and builds the share URL and mini program path from
        // the article id.
        WebShareBean webShareBean = ShareModel.getShareDataInstance().getPicSetWithDef();
        // 分享的bean
        final WebPageShareBean bean = new WebPageShareBean();
        bean.setShareType("news_share#");
        bean.setShareUrl(ShareUtil.appendPathSegment(webShareBean.getShareUrl(), newsBean.getId()));
        bean.setMiniProgramPath(ShareUtil.appendCommentId(webShareBean.getPath(), newsBean.getId()));

        // 如果取到了数据就用本地取到的数据
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareTitle())) {
            bean.setShareTitle(webShareBean.getShareTitle());// 标题
        } else {
            bean.setShareTitle(newsBean.getTitle());// 文章标题;
        }

        if (LocalTextUtil.isNotEmpty(webShareBean.getShareBrief())) {
            bean.setShareBrief(webShareBean.getShareBrief());
        } else {
            // Falls back to the article brief: null or empty gives "", and anything over 80
            // characters is cut to the first 80 (a 120-character brief keeps characters 0 to 79).
            String brief = newsBean.getBrief();
            String shareBrief = LocalTextUtil.isNotEmpty(brief) ? brief : "";
            if (null != brief && brief.length() > 80) {
                shareBrief = brief.substring(0, 80);
            }
            // 简介：80个字符以内的文章简短摘要
            bean.setShareBrief(shareBrief);
        }

        //缩略图
        GlideUtil.getInstance().loadBitmapIntoTarget(this, getArticleTitle(), new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bean.setThumbBmp(resource);
                showShareDialog(bean);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                showShareDialog(bean);
            }
        });
    }

    /**
     * Drags the caption panel within its vertical limits, and switches the caption TextView into
     * and out of scrolling at the top of the range.
     */
    class PanelTouchListener implements View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // In scroll mode every event is passed on to the TextView, so its scrolling runs
            // alongside the logic below.
            if (mNewsContentTv.getMovementMethod() != null) {
                mNewsContentTv.onTouchEvent(event);
            }

            // getY is measured in the touched view's own coordinates. Because that view moves with
            // the panel, the gap to touchDownY shrinks again as the panel follows the finger.
            int panelMoveY = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownY = panelMoveY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 滑动距离
                    final int moveSlope = panelMoveY - touchDownY;
                    float panelTransY = mNewsPanelLayout.getTranslationY();
                    float nextPanelTransY = panelTransY + moveSlope;
                    int panelLimitMaxY = panelCollapsedY;
                    // Lowest allowed translation: it shows the whole panel, kept within
                    // [panelExpandedY, panelCollapsedY]. Example, screen 1920: a 900 px panel
                    // gives 1020; a 1600 px panel gives 320, raised to 640; a 400 px panel gives
                    // 1520, lowered to 1280, so it cannot move.
                    int panelLimitMinY =
                            screenHeight - mNewsPanelLayout.getMeasuredHeight();
                    if (panelLimitMinY > panelCollapsedY) {
                        panelLimitMinY = panelCollapsedY;
                    }
                    if (panelLimitMinY < panelExpandedY) {
                        panelLimitMinY = panelExpandedY;
                    }
                    if (nextPanelTransY > panelLimitMaxY) {
                        nextPanelTransY = panelLimitMaxY;
                    }
                    if (nextPanelTransY < panelLimitMinY) {
                        nextPanelTransY = panelLimitMinY;
                    }

                    // The panel itself moves only outside scroll mode; in scroll mode the drag
                    // scrolls the text instead.
                    if (mNewsContentTv.getMovementMethod() == null) {
                        // 没有滚动模式时滑动内容面板，反之由TextView处理滑动
                        mNewsPanelLayout.setTranslationY(nextPanelTransY);
                    }

                    // Pulling up while the panel is at or above the top limit turns on scrolling.
                    // The event's action is changed to ACTION_DOWN and passed on, so the TextView
                    // treats this point as the start of its scroll.
                    if (mNewsContentTv.getMovementMethod() == null
                            && nextPanelTransY <= panelExpandedY && moveSlope < 0) {
                        // 如果没加移动方法，就在面板到顶的时候上滑切换为文字滚动模式
                        mNewsContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
                        // 模拟按下事件，让TextView从当前位置开始滚动
                        event.setAction(MotionEvent.ACTION_DOWN);
                        mNewsContentTv.onTouchEvent(event);
                    } else if (mNewsContentTv.getMovementMethod() != null
                            && nextPanelTransY >= panelExpandedY
                            && mNewsContentTv.getScrollY() == 0
                            && moveSlope > 0) {
                        // 如果加了移动方法，并且文字拉到顶部，又继续下拉的时候退出滚动模式
                        mNewsContentTv.setMovementMethod(null);
                        touchDownY = panelMoveY;
                    }
                    break;
            }
            // Returns true for every action, so both views consume all touches, including
            // ACTION_UP.
            return true;
        }
    }

    /**
     * Set when the object is constructed, so initListeners can attach it.
     */
    public View.OnTouchListener panelTouchListener = new PanelTouchListener();

    @OnClick(R.id.go_comment_tv)
    public void goCommentArticle() {
        // Commenting requires a login. After that the picture button is shown and the text input
        // opens with the picture grid hidden.
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }

        setPicAddVisible(true);
        togglePicPicker(false);
    }

    /**
     * 初始化表情键盘
     */
    public void initEmotionKeyboard() {
        // The picker layout is registered with the keyboard under key -2; togglePicPicker opens it
        // with the same key.
        final View v = View.inflate(this, R.layout.news_add_pic_keyboard_layout, null);
        addPicVH = new NewsBaseViewActivity.AddPicVH(v);
        mCustomEmotionKeyBoard.addFuncView(-2, v);

        EmotionClickListener emotionClickListener =
                EmotionUtil.createEmotionClickListener(mCommentEdit);
        mCustomEmotionKeyBoard.setAdapter(EmotionUtil.createEmotionAdapter(
                getGlideRequests(), emotionClickListener));

        mCommentEdit.setMaxOnceInputNum(0);
    }

    /**
     * 显示或者收起图片选择布局
     */
    public final void togglePicPicker(boolean isPickClicked) {
        // The picture button's selected state follows whether the grid is shown.
        mPicAddImg.setSelected(isPickClicked);
        addPicVH.picGV.setVisibility(isPickClicked ? View.VISIBLE : View.GONE);
        if (isPickClicked) {
            // 弹出图片键盘布局
            mCustomEmotionKeyBoard.toggleFuncView(-2);
        } else {
            showCommentEdit();
        }
    }

    /**
     * 显示评论框
     */
    public void showCommentEdit() {
        // Shows the mask and the input area, then calls toggleFuncView with Integer.MIN_VALUE
        // instead of the picker's -2.
        mMaskLayer.setVisibility(View.VISIBLE);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE);
    }

    public final void setPicAddVisible(boolean visible) {
        // INVISIBLE instead of GONE keeps the button's space in the input row.
        mPicAddImg.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.input_limit_tv)
    public void onInputLimitClicked() {
        // Index 0 of getCompoundDrawables is the left drawable; without the checkbox icon, taps
        // are ignored.
        if (mInputLimitTv.getCompoundDrawables()[0] == null) {
            // 未设置复选框图标时不处理
            return;
        }

        mInputLimitTv.setSelected(!mInputLimitTv.isSelected());
        // The topic title line shows only while the box is checked and the title has text after
        // trimming.
        boolean showRefTopic = mInputLimitTv.isSelected()
                && LocalTextUtil.isNotEmpty(mInputTitleTv.getText().toString().trim());
        mInputTitleTv.setVisibility(showRefTopic ? View.VISIBLE : View.GONE);

        // The presenter's forward flag follows the checkbox: 1 when checked, 0 otherwise.
        getPresenter().setIsForward(mInputLimitTv.isSelected() ? 1 : 0);
    }

    @OnClick(R.id.collect_layout)
    public void onCollectClicked(View view) {
        boolean isSelected = mCollectImg.isSelected();
        // A null news gives a null gid. The tracked type is 0 when the tap cancels a collect and 1
        // when it adds one.
        String gid = news == null ? null : news.getGid();
        DataViewTracker.INSTANCE.setViewData(view, IYourStatsUtil.buildTypeArgs(gid, isSelected ? 0 : 1));

        // 判断是否已经登录
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }

        if (!NetworkUtil.isNetworkConnected(this)) {
            showToastRes(R.string.network_error);
            return;
        }

        // Each tap flips the state: it sends the matching request, then sets the icon at once
        // without waiting for the result.
        if (isSelected) {
            // 当前已经收藏，现在点击需要取消收藏
            getPresenter().cancelCollectNews(newsBean.getId());
            // UI改变选中状态
            mCollectImg.setSelected(false);
        } else {
            getPresenter().collectNews(newsBean.getId());
            // UI改变选中状态
            mCollectImg.setSelected(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // picAdapter stays null if no article was ever bound, so the stop call is guarded.
        if (picAdapter != null) {
            picAdapter.stopAnimation();
        }
    }

    @OnClick(R.id.right_img)
    public void onDownloadPicClick(View view) {
        // Downloads the picture on the current page; a null list, a position past the end or a
        // null item does nothing.
        int curPosition = mViewPager.getCurrentItem();
        List<NewsPicCollectBean> items = newsBean.getArticleSectionList();
        if (items == null || curPosition >= items.size() || items.get(curPosition) == null) {
            return;
        }

        DownloadUtil.downloadImage(this, items.get(curPosition).getImage(), getToast());
    }

    public final void bindNews(NewsBean newsBean) {
        if (newsBean == null) {
            return;
        }
        // From here on every newsBean read, including its id, uses the loaded object.
        this.newsBean = newsBean;

        // 设置分享缩略图
        if (LocalTextUtil.isNotEmpty(newsBean.getShareImage())) {
            setArticleTitle(newsBean.getShareImage());
        } else {
            List<NewsPicCollectBean> items = newsBean.getArticleSectionList();
            String setArticleTitle = !IYourSuvUtil.isListEmpty(items) && items.get(0) != null
                    ? items.get(0).getImage() : "";
            setArticleTitle(setArticleTitle);
        }
        // 点赞个数
        mFavorNumTv.setText(IYourSuvUtil.formatCount(newsBean.getFavoriteCount()));
        // 评论个数
        mCommentNumTv.setText(IYourSuvUtil.formatCount(newsBean.getCommentsCount()));
        // 设置新闻标题
        mNewsTitleTv.setText(newsBean.getTitle());

        // An empty picture list shows the empty state; otherwise the state view goes.
        toggleNewsPanel(IYourSuvUtil.isListEmpty(newsBean.getArticleSectionList()));

        // The adapter is rebuilt from the new bean's section list on every bind.
        setupPicAdapter();

        // Posted so that the title has been laid out and getBottom returns its real position when
        // the caption height is worked out.
        mNewsTitleTv.post(this::adjustContentHeight);
    }

    /**
     * Does not touch the panel views: true shows the empty state, and false calls the
     * showStateLoading override, which sets the dark background.
     */
    public final void toggleNewsPanel(boolean show) {
        if (show) {
            showStateEmpty();
        } else {
            showStateLoading();
        }
    }

    public final void setupPicAdapter() {
        // Each photo tap in the adapter toggles the panel by its current visibility.
        picAdapter = new NewsPicCollectAdapter(
                this, newsBean.getArticleSectionList());
        picAdapter.setGlideRequests(getGlideRequests());
        picAdapter.setPhotoTapListener(view -> {
            animateNewsPanel(mNewsPanelLayout.getVisibility() == View.VISIBLE);
        });
        mViewPager.setAdapter(picAdapter);
        // 初始化页卡指示
        updatePageIndicator(0);

        // Puts the panel back to lowered and non-scrolling for the first page.
        resetNewsPanel();
    }

    public final void bindRefTopic(@NonNull NewsBean newsBean) {
        // Needs both the flag and a non-null topic; the topic id goes to the presenter and its
        // title into the input title view.
        if (!newsBean.hasRefPostTheme()) {
            return;
        }

        NewsRefTopicBean refPostTheme = newsBean.getRefPostTheme();
        if (refPostTheme == null) {
            return;
        }
        getPresenter().setPostThemeId(refPostTheme.getPostThemeId());
        mInputTitleTv.setText(refPostTheme.getTitle());
    }

    public final void bindCommentInput(@NonNull NewsBean newsBean) {
        // Adds a watcher each time it runs. Then it sets the first state by calling the matching
        // update method with "".
        mInputLimitTv.setVisibility(View.VISIBLE);

        // 文本改变的时侯更新输入提示
        if (newsBean.hasRefPostTheme()) {
            mCommentEdit.addTextChangedListener(new TextWatcherAdapter() {

                @Override
                public void afterTextChanged(Editable s) {
                    Editable text = mCommentEdit.getText();
                    String commentStr = text != null ? text.toString().trim() : "";
                    updateRefTopicInput(commentStr);
                }
            });
            updateRefTopicInput("");
        } else {
            this.mCommentEdit.addTextChangedListener(new TextWatcherAdapter() {

                @Override
                public void afterTextChanged(Editable s) {
                    Editable text = mCommentEdit.getText();
                    String commentStr = text != null ? text.toString().trim() : "";
                    updateCommentInput(commentStr);
                }
            });
            updateCommentInput("");

            // 初始化复选框图标
            NewsUtil.setCheckboxDrawable(this, mInputLimitTv);
        }
    }

    public final void updateRefTopicInput(String commentStr) {
        // Read before updateRepostTip runs, so the check below can tell whether that call just
        // added the icon.
        boolean hasSetDrawable = mInputLimitTv.getCompoundDrawables()[0] != null;
        NewsUtil.updateRepostTip(this, commentStr, mCommentSendTv, mInputLimitTv);
        // With under 15 characters, or when the icon has just appeared, the checkbox is shown and
        // reset to unchecked. At 15 or more characters with the icon already present, the user's
        // choice is kept.
        if (commentStr.length() < 15) {
            // 字数小于15个字
            setCommentLimitVisibility(View.VISIBLE);
        } else if (!hasSetDrawable && mInputLimitTv.getCompoundDrawables()[0] != null) {
            setCommentLimitVisibility(View.VISIBLE);
        }
    }

    public final void updateCommentInput(String commentStr) {
        NewsUtil.updateForwardTip(this, commentStr, mCommentSendTv,
                mInputLimitTv);
    }

    public final void setCommentLimitVisibility(int visible) {
        // Along with the visibility, it always unchecks the box, hides the topic title and sets
        // the forward flag to 0.
        mInputLimitTv.setVisibility(visible);
        mInputLimitTv.setSelected(false);
        mInputTitleTv.setVisibility(View.GONE);
        getPresenter().setIsForward(0);
    }

    public final void resetCommentInput() {
        // 隐藏遮罩和输入框布局
        mCustomEmotionKeyBoard.reSet();
        mCommentEdit.setText("");
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
    }

    public final void resetNewsPanel() {
        // Lowers the panel, scrolls the caption to the top and leaves scroll mode; the touch
        // listener starts from this state.
        mNewsPanelLayout.setTranslationY(panelCollapsedY);
        mNewsContentTv.setScrollY(0);
        mNewsContentTv.setMovementMethod(null);
    }

    public final void updatePageIndicator(int position) {
        // The counter is 1-based: page index 0 of 5 shows "1/5", and with no adapter only "1/" is
        // shown.
        position++;
        String title = position + "/";
        int totalPage = 0;
        if (mViewPager.getAdapter() != null) {
            totalPage = mViewPager.getAdapter().getCount();
            title += totalPage;
        }
        mTitleNameTv.setText(title);

        String newsContent = "";
        // 显示新闻文本内容
        List<NewsPicCollectBean> picCollectBeanList = newsBean.getArticleSectionList();
        // position is back to 0-based here; a missing list, an index past the end or a null item
        // leaves the caption empty.
        if (picCollectBeanList != null
                && position - 1 < picCollectBeanList.size()
                && picCollectBeanList.get(position - 1) != null) {
            newsContent = picCollectBeanList.get(position - 1).getContent();
        }
        mNewsContentTv.setText(newsContent);
        adjustContentHeight();

        // 浏览到最后一页时上报统计，只上报一次
        if (totalPage > 0 && position >= totalPage && !dataLoaded) {
            dataLoaded = true;
            NewsBean nBean = news;
            IYourStatsUtil.reportTapWithGid("485",
                    nBean == null ? null : nBean.getGid(),
                    NewsPicCollectActivity.class.getName());
        }
    }

    public final void adjustContentHeight() {
        int dimenEdge = getResources().getDimensionPixelSize(R.dimen.dimen_54dp);
        // Room for the caption between the title's bottom and the lowered panel line, minus a 54dp
        // margin. Example: 1280 - 162 - 300 = 818 px.
        int contentMaxAllowHeight = panelCollapsedY - dimenEdge - mNewsTitleTv.getBottom();
        int oldMaxHeight = mNewsContentTv.getMaxHeight();
        // getMaxHeight is -1 when no pixel limit is set. A positive limit that is not above the
        // new limit is kept; otherwise the new limit is applied.
        boolean newMaxHeightPositive = oldMaxHeight > 0;
        boolean newMaxHeightGreaterThanLimit = oldMaxHeight > contentMaxAllowHeight;
        if (newMaxHeightPositive
                && !newMaxHeightGreaterThanLimit) {
            // 其他情况不重新设置
            return;
        }

        mNewsContentTv.setMaxHeight(contentMaxAllowHeight);
        // Gives the panel at least panelExpandedY of height, so its lower part is not left empty
        // when it is raised.
        mNewsPanelLayout.setMinimumHeight(panelExpandedY);
    }

    public final void showShareDialog(WebPageShareBean bean) {
        // Builds a new dialog from the bean each time, with or without the thumbnail.
        new CommonShareChannelDialog(this, bean).show();
    }

    @NonNull
    @Override
    public NewsDetailPresenter<NewsDetailView> createPresenter() {
        // detailComponent is set in injectDependencies, so that call has to come before this one.
        return detailComponent.getNewsDetailPresenter();
    }
}
