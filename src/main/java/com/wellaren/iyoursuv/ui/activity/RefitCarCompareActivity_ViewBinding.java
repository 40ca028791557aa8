/*
 * Connects a RefitCarCompareActivity to its inflated layout under ButterKnife's Unbinder contract.
 * The constructor finds every required view under source, casts it to the widget type of the
 * matching activity field and assigns it. The title back, previous, next and home views also
 * receive a debouncing click listener that calls the activity's handler, and each of those four
 * views is kept in a field. unbind() can run once: it drops the activity reference, nulls every
 * bound field and removes the four listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.library.view.countdown.AlreadyRefitCountUpTextView;

public class RefitCarCompareActivity_ViewBinding implements Unbinder {
    public RefitCarCompareActivity target;
    /**
     * Kept, like previewBtnListenerView, nextBtnListenerView and backBtnListenerView at the end of
     * the class, so unbind() can remove the listener from the exact view it was set on.
     */
    public View titleBackBtnListenerView;     @UiThread
    public RefitCarCompareActivity_ViewBinding(RefitCarCompareActivity target, View source) {
        // target backs the double-unbind check; view is reused for each lookup that also needs a
        // click listener.
        this.target = target;           View view;
        // findRequiredView throws when the id is absent under source and castView throws when the
        // view is not of the given class; the description string is used in that error.
        view = Utils.findRequiredView(source, 2131301020, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
        target.mTitleBackBtn = Utils.castView(view, 2131301020, "field 'mTitleBackBtn'", ImageView.class);
        titleBackBtnListenerView = view;
        // The debouncing listener filters rapid repeated taps before they reach onTitleBackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();

      }
    });       target.mTitleName = Utils.findRequiredViewAsType(source, 2131301039, "field 'mTitleName'", TextView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131301034, "field 'mTitleLayout'", LinearLayout.class);
        // findRequiredViewAsType combines the lookup and the cast for views that need no listener.
        target.mRecycler = Utils.findRequiredViewAsType(source, 2131300085, "field 'mRecycler'", RecyclerView.class);
        target.mHeaderBg = Utils.findRequiredViewAsType(source, 2131298312, "field 'mHeaderBg'", ImageView.class);
        target.mPlayerHeadIcon = Utils.findRequiredViewAsType(source, 2131299760, "field 'mPlayerHeadIcon'", ImageView.class);
        target.mPlayerNameTv = Utils.findRequiredViewAsType(source, 2131299762, "field 'mPlayerNameTv'", TextView.class);
        target.mMyHeadIcon = Utils.findRequiredViewAsType(source, 2131299210, "field 'mMyHeadIcon'", ImageView.class);
        target.mMyNameTv = Utils.findRequiredViewAsType(source, 2131299214, "field 'mMyNameTv'", TextView.class);
        target.mPlayerCarAssembleView = Utils.findRequiredViewAsType(source, 2131299753, "field 'mPlayerCarAssembleView'", CarAssembleView.class);
        target.mPlayerCarNameTv = Utils.findRequiredViewAsType(source, 2131299754, "field 'mPlayerCarNameTv'", TextView.class);
        target.mPlayerWinnerIcon = Utils.findRequiredViewAsType(source, 2131299769, "field 'mPlayerWinnerIcon'", ImageView.class);
        target.mPlayerScoreTv = Utils.findRequiredViewAsType(source, 2131299765, "field 'mPlayerScoreTv'", TextView.class);
        target.mPlayerGradeIcon = Utils.findRequiredViewAsType(source, 2131299758, "field 'mPlayerGradeIcon'", ImageView.class);
        target.mPlayerTimeTv = Utils.findRequiredViewAsType(source, 2131299768, "field 'mPlayerTimeTv'", AlreadyRefitCountUpTextView.class);
        target.mPlayerLayout = Utils.findRequiredViewAsType(source, 2131299761, "field 'mPlayerLayout'", LinearLayout.class);
        target.mMyCarAssembleView = Utils.findRequiredViewAsType(source, 2131299191, "field 'mMyCarAssembleView'", CarAssembleView.class);
        // Paired with the next button below; both forward to handlers that move currentCarIndex,
        // so both must be bound for the activity's paging to work.
        view = Utils.findRequiredView(source, 2131299873, "field 'mPreviewBtn' and method 'onPreviewBtnClick'");
        target.mPreviewBtn = Utils.castView(view, 2131299873, "field 'mPreviewBtn'", ImageView.class);
        previewBtnListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewBtnClick();

      }
    });
        view = Utils.findRequiredView(source, 2131299318, "field 'mNextBtn' and method 'onNextBtnClick'");
        target.mNextBtn = Utils.castView(view, 2131299318, "field 'mNextBtn'", ImageView.class);
        nextBtnListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextBtnClick();

      }
    });       target.mMyCarNameTv = Utils.findRequiredViewAsType(source, 2131299193, "field 'mMyCarNameTv'", TextView.class);
        target.mMyWinnerIcon = Utils.findRequiredViewAsType(source, 2131299235, "field 'mMyWinnerIcon'", ImageView.class);
        target.mMyScoreTv = Utils.findRequiredViewAsType(source, 2131299227, "field 'mMyScoreTv'", TextView.class);
        target.mMyGradeIcon = Utils.findRequiredViewAsType(source, 2131299208, "field 'mMyGradeIcon'", ImageView.class);
        target.mMyTimeTv = Utils.findRequiredViewAsType(source, 2131299231, "field 'mMyTimeTv'", AlreadyRefitCountUpTextView.class);
        target.mMyLayout = Utils.findRequiredViewAsType(source, 2131299211, "field 'mMyLayout'", LinearLayout.class);
        target.mHeaderLayout = Utils.findRequiredViewAsType(source, 2131298327, "field 'mHeaderLayout'", RelativeLayout.class);
        // The field mBackBtn is wired to onHomeBtnClick, which finishes the activity just as the
        // title back handler does.
        view = Utils.findRequiredView(source, 2131296632, "field 'mBackBtn' and method 'onHomeBtnClick'");
        target.mBackBtn = Utils.castView(view, 2131296632, "field 'mBackBtn'", ImageView.class);
        backBtnListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeBtnClick();

      }
    });
  }   @Override
  @CallSuper
  public void unbind() {
    // The activity reference is read, checked and cleared first, so a second unbind() throws
    // instead of nulling fields again.
    RefitCarCompareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
      // Nulling the fields lets the activity drop its references to the layout's views.
      target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mTitleLayout = null;
        target.mRecycler = null;
        target.mHeaderBg = null;
        target.mPlayerHeadIcon = null;
        target.mPlayerNameTv = null;
        target.mMyHeadIcon = null;
        target.mMyNameTv = null;
        target.mPlayerCarAssembleView = null;
        target.mPlayerCarNameTv = null;
        target.mPlayerWinnerIcon = null;
        target.mPlayerScoreTv = null;
        target.mPlayerGradeIcon = null;
        target.mPlayerTimeTv = null;
        target.mPlayerLayout = null;
        target.mMyCarAssembleView = null;
        target.mPreviewBtn = null;
        target.mNextBtn = null;
        target.mMyCarNameTv = null;
        target.mMyWinnerIcon = null;
        target.mMyScoreTv = null;
        target.mMyGradeIcon = null;
        target.mMyTimeTv = null;
        target.mMyLayout = null;
        target.mHeaderLayout = null;
        target.mBackBtn = null;
        
    // Each listener captures the activity, so it is removed from its view and the view reference
    // is dropped.
    titleBackBtnListenerView.setOnClickListener(null);
  titleBackBtnListenerView = null;
    previewBtnListenerView.setOnClickListener(null);
  previewBtnListenerView = null;
    nextBtnListenerView.setOnClickListener(null);
  nextBtnListenerView = null;
    backBtnListenerView.setOnClickListener(null);
  backBtnListenerView = null;
      }public View previewBtnListenerView;public View nextBtnListenerView;public View backBtnListenerView;}
