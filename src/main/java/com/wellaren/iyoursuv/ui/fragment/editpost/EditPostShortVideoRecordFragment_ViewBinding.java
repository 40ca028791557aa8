/*
 * Wires the record fragment to its layout. The constructor looks up each view by id in the given
 * root and stores ten of them in the fragment's fields. It attaches debounced click listeners that
 * forward to the fragment's torch, camera switch, tailor, next step and back handlers, and keeps
 * the five clickable views here so unbind can detach their listeners later. The constructor needs
 * an already inflated root, and unbind may run only once; it clears the fragment's view fields and
 * the listeners.
 */
package com.wellaren.iyoursuv.ui.fragment.editpost;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.shortvideo.view.ComposeRecordBtn;
import com.wellaren.iyoursuv.shortvideo.view.FocusIndicator;
import com.wellaren.iyoursuv.shortvideo.view.RecordProgressView;

public class EditPostShortVideoRecordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public EditPostShortVideoRecordFragment target;

  /**
   * The clickable views are kept only so unbind can remove the listeners set in the constructor.
   */
  public View backView;

  public View switchCameraBtnView;

  public View switchFlashBtnView;

  public View nextStepLayoutView;

  public View tailorLayoutView;

  @UiThread
  public EditPostShortVideoRecordFragment_ViewBinding(
      final EditPostShortVideoRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is missing or has the
    // wrong type. A layout that drops one of these ids therefore fails at bind time rather than
    // leaving a null field.
    target.mRightBtnsPanel = Utils.findRequiredViewAsType(source, R.id.right_btns_panel, "field 'mRightBtnsPanel'", ViewGroup.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", GLSurfaceView.class);
    target.mProgressTime = Utils.findRequiredViewAsType(source, R.id.progress_time, "field 'mProgressTime'", TextView.class);
    target.mRecordProgressView = Utils.findRequiredViewAsType(source, R.id.record_progress_view, "field 'mRecordProgressView'", RecordProgressView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field. The description names both, so a failure points at the field and the handler.
    view = Utils.findRequiredView(source, R.id.switch_flash_btn, "field 'mSwitchFlashBtn' and method 'toggleTorch'");
    target.mSwitchFlashBtn = Utils.castView(view, R.id.switch_flash_btn, "field 'mSwitchFlashBtn'", ImageView.class);
    switchFlashBtnView = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until a
    // re-enable posted to the main thread has run. A quick double tap therefore calls toggleTorch
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleTorch();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_camera_btn, "field 'mSwitchCameraBtn' and method 'onSwitchCameraClicked'");
    target.mSwitchCameraBtn = Utils.castView(view, R.id.switch_camera_btn, "field 'mSwitchCameraBtn'", ImageView.class);
    switchCameraBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCameraClicked();
      }
    });
    target.mComposeRecordBtn = Utils.findRequiredViewAsType(source, R.id.compose_record_btn, "field 'mComposeRecordBtn'", ComposeRecordBtn.class);
    view = Utils.findRequiredView(source, R.id.tailor_layout, "field 'mTailorLayout' and method 'onTailorClicked'");
    target.mTailorLayout = Utils.castView(view, R.id.tailor_layout, "field 'mTailorLayout'", ViewGroup.class);
    tailorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTailorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_layout, "field 'mNextStepLayout' and method 'onNextStepClicked'");
    target.mNextStepLayout = Utils.castView(view, R.id.next_step_layout, "field 'mNextStepLayout'", ViewGroup.class);
    nextStepLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepClicked();
      }
    });
    target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
    // The back button has no field on the fragment; it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPostShortVideoRecordFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind throw here instead of running
    // against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightBtnsPanel = null;
    target.mVideoView = null;
    target.mProgressTime = null;
    target.mRecordProgressView = null;
    target.mSwitchFlashBtn = null;
    target.mSwitchCameraBtn = null;
    target.mComposeRecordBtn = null;
    target.mTailorLayout = null;
    target.mNextStepLayout = null;
    target.mFocusIndicator = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from
    // referencing it after unbind.
    switchFlashBtnView.setOnClickListener(null);
    switchFlashBtnView = null;
    switchCameraBtnView.setOnClickListener(null);
    switchCameraBtnView = null;
    tailorLayoutView.setOnClickListener(null);
    tailorLayoutView = null;
    nextStepLayoutView.setOnClickListener(null);
    nextStepLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
