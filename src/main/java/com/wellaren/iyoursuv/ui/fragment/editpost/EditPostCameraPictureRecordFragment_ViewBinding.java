/*
 * Connects EditPostCameraPictureRecordFragment to its layout for the ButterKnife library. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the
 * fragment. It attaches click listeners that forward to the four annotated handlers. unbind
 * reverses this by clearing the fragment's fields and removing the listeners.
 */
package com.wellaren.iyoursuv.ui.fragment.editpost;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.shortvideo.view.FocusIndicator;

public class EditPostCameraPictureRecordFragment_ViewBinding implements Unbinder {
  public EditPostCameraPictureRecordFragment target;

  /**
   * Holds the clicked views apart from the fragment's fields so unbind can still remove their
   * listeners. The back button exists only here, with no field on the fragment.
   */
  public View viewSwitchCamera;

  public View viewSwitchFlash;

  public View viewComposeRecord;

  public View viewBack;

  @UiThread
  public EditPostCameraPictureRecordFragment_ViewBinding(
      final EditPostCameraPictureRecordFragment target, View source) {
    this.target = target;

    View view;
    // Any view that is missing or has the wrong type fails with an exception naming the field.
    target.mRightBtnsPanel = Utils.findRequiredViewAsType(source, R.id.right_btns_panel, "field 'mRightBtnsPanel'", ViewGroup.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.sv_video, "field 'mVideoView'", GLSurfaceView.class);
    view = Utils.findRequiredView(source, R.id.switch_flash_btn, "field 'mSwitchFlashBtn' and method 'toggleTorch'");
    target.mSwitchFlashBtn = Utils.castView(view, R.id.switch_flash_btn, "field 'mSwitchFlashBtn'", ImageView.class);
    viewSwitchFlash = view;
    // The debouncing listener drops rapid repeat clicks, which adds to the capturing guard inside
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleTorch();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_camera_btn, "field 'mSwitchCameraBtn' and method 'onSwitchCameraClicked'");
    target.mSwitchCameraBtn = Utils.castView(view, R.id.switch_camera_btn, "field 'mSwitchCameraBtn'", ImageView.class);
    viewSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.compose_record_btn, "field 'mComposeRecordBtn' and method 'onCaptureFrameClicked'");
    target.mComposeRecordBtn = Utils.castView(view, R.id.compose_record_btn, "field 'mComposeRecordBtn'", ImageView.class);
    viewComposeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptureFrameClicked();
      }
    });
    target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    EditPostCameraPictureRecordFragment target = this.target;
    // Clearing target first makes a second unbind fail at once, rather than running on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightBtnsPanel = null;
    target.mVideoView = null;
    target.mSwitchFlashBtn = null;
    target.mSwitchCameraBtn = null;
    target.mComposeRecordBtn = null;
    target.mFocusIndicator = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through their
    // handlers.
    viewSwitchFlash.setOnClickListener(null);
    viewSwitchFlash = null;
    viewSwitchCamera.setOnClickListener(null);
    viewSwitchCamera = null;
    viewComposeRecord.setOnClickListener(null);
    viewComposeRecord = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
