/*
 * Connects the car comparison screen's views to the activity's fields and connects its buttons to
 * handler methods, then tears both down in unbind. The constructor resolves each id under the root
 * view in declaration order. A view that is both a field and a click target is found once and then
 * cast, so the field and the listener share one object. Several views feed the same handler
 * (onClick, onScrollClick), and each of those handlers receives the clicked view to tell its
 * callers apart. Unbind clears every target field, then detaches the thirteen listeners through
 * the references kept here, and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.scrollview.CompareItemHorizontalScrollView;

public class CarCompareActivity_ViewBinding<T extends CarCompareActivity> implements Unbinder {
  protected T target;

  /**
   * One reference per clickable view, thirteen in all, kept only for unbind; the classify, title
   * back, total params and show diff views exist only here and have no target field.
   */
  private View rightImageIconViewRef;

  private View rightSecImgViewRef;

  private View switchToPortraitImgViewRef;

  private View hideNoparamsViewRef;

  private View realTestViewRef;

  private View scrollLeftViewRef;

  private View scrollRightViewRef;

  private View scrollTopViewRef;

  private View feedbackViewRef;

  private View classifyImgViewRef;

  private View titleBackBtnViewRef;

  private View totalParamsLayoutViewRef;

  private View showDiffLayoutViewRef;

  /**
   * If any lookup throws part-way, the fields and listeners set before it stay on the target, and
   * no binding object is returned to undo them.
   */
  public CarCompareActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    target.mTitleLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    // The view is found once and then cast to ImageView, so mRightImageIcon and the view holding
    // the listener are the same object.
    clickView = Utils.findRequiredView(view, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onClick'");
    target.mRightImageIcon = Utils.castView(clickView, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    rightImageIconViewRef = clickView;
    // DebouncingOnClickListener ignores a click that arrives before the main thread runs the
    // re-enable it posts after a handled click; one such guard is shared by all of these
    // listeners.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick is shared with the portrait switch and the title back button, and the passed
        // view is what tells the three apart.
        target.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.right_second_img, "field 'mRightSecImg' and method 'onShareClicked'");
    target.mRightSecImg = Utils.castView(clickView, R.id.right_second_img, "field 'mRightSecImg'", ImageView.class);
    rightSecImgViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The share handler takes no argument, so the clicked view is discarded; the feedback and
        // classify handlers below do the same.
        target.onShareClicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.switch_to_portrait_img, "field 'mSwitchToPortraitImg' and method 'onClick'");
    target.mSwitchToPortraitImg = Utils.castView(clickView, R.id.switch_to_portrait_img, "field 'mSwitchToPortraitImg'", ImageView.class);
    switchToPortraitImgViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(view, R.id.params_compare_list, "field 'mListView'", PinnedSectionListView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(view, R.id.header_layout, "field 'mHeaderLayout'", LinearLayout.class);
    target.mHeaderScrollView = Utils.findRequiredViewAsType(view, R.id.header_scroll_view, "field 'mHeaderScrollView'", CompareItemHorizontalScrollView.class);
    // This RecyclerView is the AndroidX class, so the element at header_grid_rv must be that class
    // or a subclass, or the cast throws.
    target.mHeaderGridRV = Utils.findRequiredViewAsType(view, R.id.header_grid_rv, "field 'mHeaderGridRV'", RecyclerView.class);
    target.mAddMoreImg = Utils.findRequiredViewAsType(view, R.id.add_more_car_img, "field 'mAddMoreImg'", ImageView.class);
    target.mTotalParamsTv = Utils.findRequiredViewAsType(view, R.id.total_params_tv, "field 'mTotalParamsTv'", TextView.class);
    target.mShowDiffTv = Utils.findRequiredViewAsType(view, R.id.show_diff_tv, "field 'mShowDiffTv'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.hide_noparams_layout, "field 'mHideNoparamsLayout' and method 'onShowHideNPClick'");
    // The cast is only to ViewGroup, so the view at hide_noparams_layout may be any container
    // type.
    target.mHideNoparamsLayout = Utils.castView(clickView, R.id.hide_noparams_layout, "field 'mHideNoparamsLayout'", ViewGroup.class);
    hideNoparamsViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHideNPClick(p0);
      }
    });
    target.mHideNoparamsTv = Utils.findRequiredViewAsType(view, R.id.hide_noparams_tv, "field 'mHideNoparamsTv'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.real_test_layout, "field 'mRealTestLayout' and method 'onShowRealTestClick'");
    target.mRealTestLayout = Utils.castView(clickView, R.id.real_test_layout, "field 'mRealTestLayout'", ViewGroup.class);
    realTestViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRealTestClick(p0);
      }
    });
    target.mRealTestTv = Utils.findRequiredViewAsType(view, R.id.real_test_tv, "field 'mRealTestTv'", TextView.class);
    // Left, right and top scroll images all call onScrollClick, and the view argument is the only
    // thing that distinguishes them.
    clickView = Utils.findRequiredView(view, R.id.scroll_left_img, "field 'mScrollLeftImg' and method 'onScrollClick'");
    target.mScrollLeftImg = Utils.castView(clickView, R.id.scroll_left_img, "field 'mScrollLeftImg'", ImageView.class);
    scrollLeftViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.scroll_right_img, "field 'mScrollRightImg' and method 'onScrollClick'");
    target.mScrollRightImg = Utils.castView(clickView, R.id.scroll_right_img, "field 'mScrollRightImg'", ImageView.class);
    scrollRightViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.scroll_top_img, "field 'mScrollTopImg' and method 'onScrollClick'");
    target.mScrollTopImg = Utils.castView(clickView, R.id.scroll_top_img, "field 'mScrollTopImg'", ImageView.class);
    scrollTopViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.feedback_img, "field 'mFeedbackImg' and method 'onFeedbackClick'");
    target.mFeedbackImg = Utils.castView(clickView, R.id.feedback_img, "field 'mFeedbackImg'", ImageView.class);
    feedbackViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick();
      }
    });
    // The scroll buttons container is bound without a listener, so unbind only nulls its field and
    // has no reference to detach.
    target.mScrollBtnsLayout = Utils.findRequiredViewAsType(view, R.id.scroll_btns_layout, "field 'mScrollBtnsLayout'", ViewGroup.class);
    // From here on, views are bound only for their clicks, and their ids are never assigned to
    // target fields.
    clickView = Utils.findRequiredView(view, R.id.classify_img, "method 'onClassifyClicked'");
    classifyImgViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassifyClicked();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.title_back_btn, "method 'onClick'");
    titleBackBtnViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.total_params_layout, "method 'onShowTotalParamsClick'");
    totalParamsLayoutViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTotalParamsClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.show_diff_layout, "method 'onShowDiffClick'");
    showDiffLayoutViewRef = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDiffClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reading target into a local and checking it first makes a second unbind fail fast, before it
    // dereferences the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-one target fields assigned in the constructor are cleared, so the activity holds
    // no views after unbind.
    target.mTitleLayout = null;
    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mRightSecImg = null;
    target.mSwitchToPortraitImg = null;
    target.mListView = null;
    target.mHeaderLayout = null;
    target.mHeaderScrollView = null;
    target.mHeaderGridRV = null;
    target.mAddMoreImg = null;
    target.mTotalParamsTv = null;
    target.mShowDiffTv = null;
    target.mHideNoparamsLayout = null;
    target.mHideNoparamsTv = null;
    target.mRealTestLayout = null;
    target.mRealTestTv = null;
    target.mScrollLeftImg = null;
    target.mScrollRightImg = null;
    target.mScrollTopImg = null;
    target.mFeedbackImg = null;
    target.mScrollBtnsLayout = null;

    // Each listener is removed before its reference is nulled; the listeners capture target, so
    // leaving them set would keep the activity reachable from the views.
    rightImageIconViewRef.setOnClickListener(null);
    rightImageIconViewRef = null;
    rightSecImgViewRef.setOnClickListener(null);
    rightSecImgViewRef = null;
    switchToPortraitImgViewRef.setOnClickListener(null);
    switchToPortraitImgViewRef = null;
    hideNoparamsViewRef.setOnClickListener(null);
    hideNoparamsViewRef = null;
    realTestViewRef.setOnClickListener(null);
    realTestViewRef = null;
    scrollLeftViewRef.setOnClickListener(null);
    scrollLeftViewRef = null;
    scrollRightViewRef.setOnClickListener(null);
    scrollRightViewRef = null;
    scrollTopViewRef.setOnClickListener(null);
    scrollTopViewRef = null;
    feedbackViewRef.setOnClickListener(null);
    feedbackViewRef = null;
    classifyImgViewRef.setOnClickListener(null);
    classifyImgViewRef = null;
    titleBackBtnViewRef.setOnClickListener(null);
    titleBackBtnViewRef = null;
    totalParamsLayoutViewRef.setOnClickListener(null);
    totalParamsLayoutViewRef = null;
    showDiffLayoutViewRef.setOnClickListener(null);
    showDiffLayoutViewRef = null;

    // Clearing target last is what makes the null check above reject any later call.
    this.target = null;
  }
}
