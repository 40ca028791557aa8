package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * Binds the article screen's bottom bar, comment input, title bar and sticky headers, and wires
 * their click handlers. The ids are the numbers of the @BindView and @OnClick annotations of
 * NewsArticleBaseActivity; subclasses' bindings extend this one.
 */
public class NewsArticleBaseActivity_ViewBinding implements Unbinder {
  private NewsArticleBaseActivity target;
  private View view2131298860;
  private View view2131296724;
  private View view2131297736;
  private View view2131297197;
  private View view2131300598;
  private View view2131297240;
  private View view2131296657;
  private View view2131297232;
  private View view2131297233;
  private View view2131299498;
  private View view2131300872;
  private View view2131297909;
  private View view2131300531;
  private View view2131297246;
  private View view2131300906;
  private View view2131296656;
  private View view2131296658;
  private View view2131298379;

  @UiThread
  public NewsArticleBaseActivity_ViewBinding(NewsArticleBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsArticleBaseActivity_ViewBinding(final NewsArticleBaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296656, "field 'mBottomPkBlueTv' and method 'onBottomPkBlueClicked'");
    target.mBottomPkBlueTv = Utils.castView(view, 2131296656, "field 'mBottomPkBlueTv'", TextView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomPkBlueClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131296657, "field 'mBottomPkLayout' and method 'onSwallowClicked'");
    target.mBottomPkLayout = Utils.castView(view, 2131296657, "field 'mBottomPkLayout'", ViewGroup.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131296658, "field 'mBottomPkRedTv' and method 'onBottomPkRedClicked'");
    target.mBottomPkRedTv = Utils.castView(view, 2131296658, "field 'mBottomPkRedTv'", TextView.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomPkRedClicked();
      }
    });
    target.mBottomPlusOneTv = Utils.findRequiredViewAsType(source, 2131296659, "field 'mBottomPlusOneTv'", TextView.class);
    target.mCollectIconAnimView = Utils.findRequiredViewAsType(source, 2131297195, "field 'mCollectIconAnimView'", LottieAnimationView.class);
    target.mCollectNumTv = Utils.findRequiredViewAsType(source, 2131297198, "field 'mCollectNumTv'", TextView.class);
    target.mCommentEdit = Utils.findRequiredViewAsType(source, 2131297228, "field 'mCommentEdit'", EmotionEditText.class);
    view = Utils.findRequiredView(source, 2131297232, "field 'mCommentEditLayout' and method 'onSwallowClicked'");
    target.mCommentEditLayout = Utils.castView(view, 2131297232, "field 'mCommentEditLayout'", LinearLayout.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131297233, "field 'mCommentLayout' and method 'onCommentLayoutClicked'");
    target.mCommentLayout = Utils.castView(view, 2131297233, "field 'mCommentLayout'", RelativeLayout.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLayoutClicked();
      }
    });
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, 2131297238, "field 'mCommentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, 2131297246, "field 'mCommentSendTv' and method 'sendComment'");
    target.mCommentSendTv = Utils.castView(view, 2131297246, "field 'mCommentSendTv'", TextView.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.mCustomEmotionKeyBoard = Utils.findRequiredViewAsType(source, 2131297663, "field 'mCustomEmotionKeyBoard'", XEmotionKeyBoard.class);
    target.mFavorIconAnimView = Utils.findRequiredViewAsType(source, 2131297733, "field 'mFavorIconAnimView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, 2131297736, "field 'mFavorLayout' and method 'addFavor'");
    target.mFavorLayout = Utils.castView(view, 2131297736, "field 'mFavorLayout'", ViewGroup.class);
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavor(p0);
      }
    });
    target.mFavorNumTv = Utils.findRequiredViewAsType(source, 2131297738, "field 'mFavorNumTv'", TextView.class);
    view = Utils.findRequiredView(source, 2131297909, "field 'mGoCommentTv' and method 'goCommentArticle'");
    target.mGoCommentTv = Utils.castView(view, 2131297909, "field 'mGoCommentTv'", TextView.class);
    view2131297909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommentArticle();
      }
    });
    view = Utils.findRequiredView(source, 2131298379, "field 'mInputLimitTv' and method 'onInputLimitClicked'");
    target.mInputLimitTv = Utils.castView(view, 2131298379, "field 'mInputLimitTv'", TextView.class);
    view2131298379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputLimitClicked();
      }
    });
    target.mInputSupportImg = Utils.findRequiredViewAsType(source, 2131298382, "field 'mInputSupportImg'", ImageView.class);
    target.mInputSupportLayout = Utils.findRequiredViewAsType(source, 2131298383, "field 'mInputSupportLayout'", ViewGroup.class);
    target.mInputSupportTv = Utils.findRequiredViewAsType(source, 2131298384, "field 'mInputSupportTv'", TextView.class);
    target.mInputTitleTv = Utils.findRequiredViewAsType(source, 2131298387, "field 'mInputTitleTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, 2131297234, "field 'mListView'", LoadMoreListView.class);
    view = Utils.findRequiredView(source, 2131298860, "field 'mMaskLayer' and method 'closeAddCommentLayout'");
    target.mMaskLayer = Utils.castView(view, 2131298860, "field 'mMaskLayer'", View.class);
    view2131298860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, 2131297240, "field 'mOpBtnsLayout' and method 'onSwallowClicked'");
    target.mOpBtnsLayout = Utils.castView(view, 2131297240, "field 'mOpBtnsLayout'", LinearLayout.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131299498, "field 'mPicAddImg' and method 'onPicAddClicked'");
    target.mPicAddImg = Utils.castView(view, 2131299498, "field 'mPicAddImg'", ImageView.class);
    view2131299498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicAddClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131300598, "field 'mSkeletonImg' and method 'onSwallowClicked'");
    target.mSkeletonImg = Utils.castView(view, 2131300598, "field 'mSkeletonImg'", ImageView.class);
    view2131300598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClicked();
      }
    });
    target.mStateBarBg = Utils.findRequiredViewAsType(source, 2131300669, "field 'mStateBarBg'", View.class);
    target.mStickyPKTv = Utils.findRequiredViewAsType(source, 2131300698, "field 'mStickyPKTv'", TextView.class);
    target.mStickyRecommendTv = Utils.findRequiredViewAsType(source, 2131300699, "field 'mStickyRecommendTv'", TextView.class);
    target.mStickyRefTopicLayout = Utils.findRequiredViewAsType(source, 2131300700, "field 'mStickyRefTopicLayout'", ViewGroup.class);
    target.mStickyWrapLayout = Utils.findRequiredViewAsType(source, 2131300702, "field 'mStickyWrapLayout'", ViewGroup.class);
    target.mTitleFollowTv = Utils.findRequiredViewAsType(source, 2131300880, "field 'mTitleFollowTv'", TextView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, 2131300890, "field 'mTitleNameTv'", TextView.class);
    target.mTitleNickNameTv = Utils.findRequiredViewAsType(source, 2131300892, "field 'mTitleNickNameTv'", TextView.class);
    target.mTitlePortraitImg = Utils.findRequiredViewAsType(source, 2131300893, "field 'mTitlePortraitImg'", PortraitView.class);
    target.mTitleUserLayout = Utils.findRequiredViewAsType(source, 2131300897, "field 'mTitleUserLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131300906, "field 'mToTop' and method 'toTopClicked'");
    target.mToTop = Utils.castView(view, 2131300906, "field 'mToTop'", ImageView.class);
    view2131300906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTopClicked();
      }
    });
    target.mVideoContainerLayout = Utils.findRequiredViewAsType(source, 2131301190, "field 'mVideoContainerLayout'", ViewGroup.class);
    target.goCommentTv = Utils.findRequiredViewAsType(source, 2131297912, "field 'goCommentTv'", TextView.class);
    target.portraitImg = Utils.findRequiredViewAsType(source, 2131299598, "field 'portraitImg'", PortraitView.class);
    target.adBannerStub = Utils.findRequiredViewAsType(source, 2131296376, "field 'adBannerStub'", ViewStub.class);
    target.descTv = Utils.findRequiredViewAsType(source, 2131297538, "field 'descTv'", TextView.class);
    target.articleTitleTv = Utils.findRequiredViewAsType(source, 2131296494, "field 'articleTitleTv'", TextView.class);
    target.authorInfoStub = Utils.findRequiredViewAsType(source, 2131296545, "field 'authorInfoStub'", ViewStub.class);
    target.copyrightStub = Utils.findRequiredViewAsType(source, 2131297376, "field 'copyrightStub'", ViewStub.class);
    target.mRefTopicStub = Utils.findRequiredViewAsType(source, 2131299983, "field 'mRefTopicStub'", ViewStub.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, 2131299436, "field 'parentLayout'", ViewGroup.class);
    target.pkStub = Utils.findRequiredViewAsType(source, 2131299574, "field 'pkStub'", ViewStub.class);
    target.pkTopicLineView = Utils.findRequiredViewAsType(source, 2131299576, "field 'pkTopicLineView'", View.class);
    target.refCarLineView = Utils.findRequiredViewAsType(source, 2131299970, "field 'refCarLineView'", View.class);
    target.refCarStub = Utils.findRequiredViewAsType(source, 2131299975, "field 'refCarStub'", ViewStub.class);
    target.refNewsStub = Utils.findRequiredViewAsType(source, 2131299980, "field 'refNewsStub'", ViewStub.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, 2131301245, "field 'webViewContainer'", FrameLayout.class);
    target.mNoCommentStub = Utils.findRequiredViewAsType(source, 2131299206, "field 'mNoCommentStub'", ViewStub.class);
    target.followTv = Utils.findRequiredViewAsType(source, 2131300722, "field 'followTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, 2131299118, "field 'nameTv'", TextView.class);
    target.subscribeImg = Utils.findRequiredViewAsType(source, 2131300723, "field 'subscribeImg'", ImageView.class);
    target.adBannerImg = Utils.findRequiredViewAsType(source, 2131296379, "field 'adBannerImg'", ImageView.class);
    target.adBannerLayout = Utils.findRequiredViewAsType(source, 2131296375, "field 'adBannerLayout'", ViewGroup.class);
    target.adMarkImg = Utils.findRequiredViewAsType(source, 2131296381, "field 'adMarkImg'", ImageView.class);
    target.goOriginalArticleTv = Utils.findRequiredViewAsType(source, 2131297915, "field 'goOriginalArticleTv'", TextView.class);
    target.statementTv = Utils.findRequiredViewAsType(source, 2131300671, "field 'statementTv'", TextView.class);
    target.refNewsLayout = Utils.findRequiredViewAsType(source, 2131299978, "field 'refNewsLayout'", ViewGroup.class);
    target.refNewsRV = Utils.findRequiredViewAsType(source, 2131299979, "field 'refNewsRV'", RecyclerView.class);
    target.noCommentLayout = Utils.findRequiredViewAsType(source, 2131299203, "field 'noCommentLayout'", ViewGroup.class);
    target.mBluePlusOneTv = Utils.findRequiredViewAsType(source, 2131296633, "field 'mBluePlusOneTv'", TextView.class);
    target.mPkContentLayout = Utils.findRequiredViewAsType(source, 2131299562, "field 'mPkContentLayout'", ViewGroup.class);
    target.mPkGenPoster = Utils.findRequiredViewAsType(source, 2131299563, "field 'mPkGenPoster'", TextView.class);
    target.mPkJoinNumTv = Utils.findRequiredViewAsType(source, 2131299565, "field 'mPkJoinNumTv'", TextView.class);
    target.mPkLayout = Utils.findRequiredViewAsType(source, 2131299566, "field 'mPkLayout'", ViewGroup.class);
    target.mPkProgressView = Utils.findRequiredViewAsType(source, 2131299572, "field 'mPkProgressView'", ViewGroup.class);
    target.mRedPlusOneTv = Utils.findRequiredViewAsType(source, 2131299939, "field 'mRedPlusOneTv'", TextView.class);
    target.mTopicInfoLayout = Utils.findRequiredViewAsType(source, 2131300962, "field 'mTopicInfoLayout'", ViewGroup.class);
    target.mTopicJoinTv = Utils.findRequiredViewAsType(source, 2131300965, "field 'mTopicJoinTv'", TextView.class);
    target.mTopicNameTv = Utils.findRequiredViewAsType(source, 2131300972, "field 'mTopicNameTv'", TextView.class);
    view = Utils.findRequiredView(source, 2131296724, "method 'closeAddCommentLayout'");
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAddCommentLayout();
      }
    });
    view = Utils.findRequiredView(source, 2131297197, "method 'collect'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300872, "method 'goBack'");
    view2131300872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, 2131300531, "method 'onShareClicked'");
    view2131300531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomPkBlueTv = null;
    target.mBottomPkLayout = null;
    target.mBottomPkRedTv = null;
    target.mBottomPlusOneTv = null;
    target.mCollectIconAnimView = null;
    target.mCollectNumTv = null;
    target.mCommentEdit = null;
    target.mCommentEditLayout = null;
    target.mCommentLayout = null;
    target.mCommentNumTv = null;
    target.mCommentSendTv = null;
    target.mCustomEmotionKeyBoard = null;
    target.mFavorIconAnimView = null;
    target.mFavorLayout = null;
    target.mFavorNumTv = null;
    target.mGoCommentTv = null;
    target.mInputLimitTv = null;
    target.mInputSupportImg = null;
    target.mInputSupportLayout = null;
    target.mInputSupportTv = null;
    target.mInputTitleTv = null;
    target.mListView = null;
    target.mMaskLayer = null;
    target.mOpBtnsLayout = null;
    target.mPicAddImg = null;
    target.mSkeletonImg = null;
    target.mStateBarBg = null;
    target.mStickyPKTv = null;
    target.mStickyRecommendTv = null;
    target.mStickyRefTopicLayout = null;
    target.mStickyWrapLayout = null;
    target.mTitleFollowTv = null;
    target.mTitleNameTv = null;
    target.mTitleNickNameTv = null;
    target.mTitlePortraitImg = null;
    target.mTitleUserLayout = null;
    target.mToTop = null;
    target.mVideoContainerLayout = null;
    target.goCommentTv = null;
    target.portraitView = null;
    target.adBannerStub = null;
    target.articleDescTv = null;
    target.articleTitleTv = null;
    target.authorInfoStub = null;
    target.copyrightStub = null;
    target.mRefTopicStub = null;
    target.parentLayout = null;
    target.pkStub = null;
    target.pkTopicLineView = null;
    target.refCarLineView = null;
    target.refCarStub = null;
    target.refNewsStub = null;
    target.webViewContainer = null;
    target.mNoCommentStub = null;
    target.descTv = null;
    target.followTv = null;
    target.nameTv = null;
    target.portraitImg = null;
    target.subscribeImg = null;
    target.adBannerImg = null;
    target.adBannerLayout = null;
    target.adMarkImg = null;
    target.goOriginalArticleTv = null;
    target.statementTv = null;
    target.refNewsLayout = null;
    target.refNewsRV = null;
    target.noCommentLayout = null;
    target.mBluePlusOneTv = null;
    target.mPkContentLayout = null;
    target.mPkGenPoster = null;
    target.mPkJoinNumTv = null;
    target.mPkLayout = null;
    target.mPkProgressView = null;
    target.mRedPlusOneTv = null;
    target.mTopicInfoLayout = null;
    target.mTopicJoinTv = null;
    target.mTopicNameTv = null;

    view2131298860.setOnClickListener(null);
    view2131298860 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131300598.setOnClickListener(null);
    view2131300598 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131299498.setOnClickListener(null);
    view2131299498 = null;
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
    view2131297909.setOnClickListener(null);
    view2131297909 = null;
    view2131300531.setOnClickListener(null);
    view2131300531 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131300906.setOnClickListener(null);
    view2131300906 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131298379.setOnClickListener(null);
    view2131298379 = null;
  }
}
