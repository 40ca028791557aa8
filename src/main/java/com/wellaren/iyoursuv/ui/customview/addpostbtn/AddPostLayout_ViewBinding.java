/*
 * Connects an AddPostLayout to the views found under a source view. The constructor assigns four
 * layout fields and two arrays of entry containers on the target. It also attaches debounced click
 * listeners to nine views that forward to the target's handler methods. Those nine views are kept
 * in fields so that unbind can detach their listeners later. unbind can run once: it nulls the
 * target and every bound field, and a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.customview.addpostbtn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddPostLayout_ViewBinding implements Unbinder {
  /**
   * Bound layout; unbind sets it to null, and a null value is how a repeated unbind is detected.
   */
  public AddPostLayout target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other view fields
   * below.
   */
  public View closeView;

  public View closeView2;

  public View addNormalView;

  public View addCarScoreView;

  public View approveView;

  public View askQuestionView;

  public View shortVideoView;

  public View computerAddView;

  public View computerAddView2;

  @UiThread
  public AddPostLayout_ViewBinding(final AddPostLayout target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is not found under source or the view
    // has the wrong type, so a layout missing any of these views fails here.
    target.mPostOneRowLayout = Utils.findRequiredViewAsType(source, 2131299655, "field 'mPostOneRowLayout'", LinearLayout.class);
    target.mPostTwoRowLayout = Utils.findRequiredViewAsType(source, 2131299667, "field 'mPostTwoRowLayout'", LinearLayout.class);
    target.mHolderSpaceLeft = Utils.findRequiredViewAsType(source, 2131298272, "field 'mHolderSpaceLeft'", Space.class);
    target.mHolderSpace = Utils.findRequiredViewAsType(source, 2131298271, "field 'mHolderSpace'", Space.class);
    view = Utils.findRequiredView(source, 2131299624, "method 'onCloseClick'");
    closeView = view;
    // The debouncing listener ignores further clicks that arrive before the current click's
    // handling finishes, so a fast double tap runs onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // A second, separate view also routes to onCloseClick, so either one closes the layout.
    view = Utils.findRequiredView(source, 2131299657, "method 'onCloseClick'");
    closeView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // Unlike the close handlers, this one passes the clicked view to the target.
    view = Utils.findRequiredView(source, 2131299666, "method 'onAddNormalBtnClick'");
    addNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNormalBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299649, "method 'onAddCarScoreBtnClick'");
    addCarScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCarScoreBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299611, "method 'onApproveClick'");
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApproveClick();
      }
    });
    view = Utils.findRequiredView(source, 2131299613, "method 'onAskQuestionClick'");
    askQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAskQuestionClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300567, "method 'onShortVideoClick'");
    shortVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShortVideoClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299628, "method 'onComputerAddBtnClick'");
    computerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComputerAddBtnClick();
      }
    });
    // Both computer-add views call the same no-argument handler, just as the two close views do.
    view = Utils.findRequiredView(source, 2131299629, "method 'onComputerAddBtnClick'");
    computerAddView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComputerAddBtnClick();
      }
    });
    // mEntrances holds a single container; mEntrances2 holds six, in the order they are listed.
    target.mEntrances = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, 2131299626, "field 'mEntrances'", ViewGroup.class)
    );
    target.mEntrances2 = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, 2131299665, "field 'mEntrances2'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, 2131300566, "field 'mEntrances2'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, 2131299648, "field 'mEntrances2'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, 2131299610, "field 'mEntrances2'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, 2131299612, "field 'mEntrances2'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, 2131299627, "field 'mEntrances2'", ViewGroup.class)
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPostLayout target = this.target;
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is rejected even if a later step throws.
    this.target = null;

    target.mPostOneRowLayout = null;
    target.mPostTwoRowLayout = null;
    target.mHolderSpaceLeft = null;
    target.mHolderSpace = null;
    target.mEntrances = null;
    target.mEntrances2 = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // layout reachable after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    closeView2.setOnClickListener(null);
    closeView2 = null;
    addNormalView.setOnClickListener(null);
    addNormalView = null;
    addCarScoreView.setOnClickListener(null);
    addCarScoreView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    askQuestionView.setOnClickListener(null);
    askQuestionView = null;
    shortVideoView.setOnClickListener(null);
    shortVideoView = null;
    computerAddView.setOnClickListener(null);
    computerAddView = null;
    computerAddView2.setOnClickListener(null);
    computerAddView2 = null;
  }
}
