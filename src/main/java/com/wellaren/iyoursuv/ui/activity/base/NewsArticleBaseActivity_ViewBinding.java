/*
 * Looks up each view of NewsArticleBaseActivity inside a source view, stores it in the activity's
 * field after a type check, and attaches click listeners that call the activity's handler methods.
 * The constructor does every lookup and every listener at once. unbind undoes both: it nulls the
 * activity's fields and detaches each of the 18 listeners the constructor set. The per-id View
 * fields exist so unbind can reach every view that got a listener, including four views that have
 * no field on the activity. Because each lookup is required, binding must happen after the layout
 * is in place.
 */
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
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private NewsArticleBaseActivity target;
  /**
   * Each View field below got a click listener in the constructor and is kept only so unbind can
   * detach it; the number in each name is the id the view was found by.
   */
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
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the content layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsArticleBaseActivity_ViewBinding(final NewsArticleBaseActivity target, View source) {
    // The listeners below capture the final parameter rather than this field, so clearing the
    // field does not stop them; only detaching them in unbind stops clicks reaching the activity.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is not under
    // source. castView throws when the view is not of the given class. A layout missing any of
    // these views therefore fails here rather than later with a null field.
    view = Utils.findRequiredView(source, 2131296656, "field 'mBottomPkBlueTv' and method 'onBottomPkBlueClicked'");
    target.mBottomPkBlueTv = Utils.castView(view, 2131296656, "field 'mBottomPkBlueTv'", TextView.class);
    view2131296656 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click,
    // it ignores further clicks on any bound view until a posted runnable re-enables it, so a
    // double tap within one frame calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomPkBlueClicked();
      }
    });
    // This layout, the comment edit layout, the op buttons layout and the skeleton image all call
    // onSwallowClicked. Setting a click listener makes a view clickable, so taps on them are
    // consumed there and do not reach views behind them.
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
    // Views with no handler use findRequiredViewAsType, which does the lookup and cast in one
    // call; no reference is kept here because unbind has no listener to remove from them.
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
        // addFavor and collect are the only handlers that receive the clicked view; every other
        // handler takes no argument.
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
    // Both the mask layer and the field-less view bound after the video container call
    // closeAddCommentLayout, so tapping either one closes the comment input.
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
    // The last four views are bound only for their click handlers. The activity has no field for
    // them, and the description names only the method, so this class holds their only reference.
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so any later call fails the check above; the local copy serves
    // the field resets below.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout; activity code that reads these fields after unbind gets null.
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

    // Each listener captured the activity, so detaching them here stops clicks reaching it; the
    // stored references are then dropped as well.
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
