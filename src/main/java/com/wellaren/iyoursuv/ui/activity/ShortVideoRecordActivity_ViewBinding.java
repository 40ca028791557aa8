/*
 * Binds the recording screen's views from a source view tree into fields of a
 * ShortVideoRecordActivity and wires six click handlers, each wrapped in a debouncing listener.
 * The constructor looks up every id, casts it where a field needs it, and keeps each clickable
 * view in a field of its own. unbind then reads those kept views to detach the listeners, after
 * clearing the target so that a second unbind fails fast. The constructor must run on the UI
 * thread and must succeed before unbind is called.
 */
package com.wellaren.iyoursuv.ui.activity;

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

public class ShortVideoRecordActivity_ViewBinding implements Unbinder {
	/**
	 * Activity that receives the views. It becomes null in unbind, which is how a repeated unbind
	 * is detected.
	 */
	public ShortVideoRecordActivity target;

	/**
	 * These six views are kept only so unbind can remove their click listeners. Five of them are
	 * the same objects stored in the activity's fields; the back view has no field on the
	 * activity.
	 */
	public View switchFlashBtnView;
	public View switchCameraBtnView;
	public View tailorLayoutView;
	public View photoAlbumLayoutView;
	public View nextStepLayoutView;
	public View backView;

	@UiThread
	public ShortVideoRecordActivity_ViewBinding (final ShortVideoRecordActivity target, View source) {
		this.target = target;

		View view;
		target.mRightBtnsPanel = Utils.findRequiredViewAsType (source, R.id.right_btns_panel, "field 'mRightBtnsPanel'", ViewGroup.class);
		target.mVideoView = Utils.findRequiredViewAsType (source, R.id.video_view, "field 'mVideoView'", GLSurfaceView.class);
		target.mProgressTime = Utils.findRequiredViewAsType (source, R.id.progress_time, "field 'mProgressTime'", TextView.class);
		target.mRecordProgressView = Utils.findRequiredViewAsType (source, R.id.record_progress_view, "field 'mRecordProgressView'", RecordProgressView.class);
		// The lookup and the cast are split so the plain View can both receive a listener and be
		// kept for unbind. The description names the field and the method so an error points at
		// both.
		view = Utils.findRequiredView (source, R.id.switch_flash_btn, "field 'mSwitchFlashBtn' and method 'toggleTorch'");
		target.mSwitchFlashBtn = Utils.castView (view, R.id.switch_flash_btn, "field 'mSwitchFlashBtn'", ViewGroup.class);
		switchFlashBtnView = view;
		// Butter Knife's debouncing listener drops a click that arrives before the main thread has
		// handled the previous debounced click, so a double tap calls toggleTorch once.
		view.setOnClickListener (new DebouncingOnClickListener () {
			@Override
			public void doClick (View p0) {
				target.toggleTorch ();
			}
		});
		view = Utils.findRequiredView (source, R.id.switch_camera_btn, "field 'mSwitchCameraBtn' and method 'onSwitchCameraClicked'");
		target.mSwitchCameraBtn = Utils.castView (view, R.id.switch_camera_btn, "field 'mSwitchCameraBtn'", ViewGroup.class);
		switchCameraBtnView = view;
		view.setOnClickListener (new DebouncingOnClickListener () {
			@Override
			public void doClick (View p0) {
				target.onSwitchCameraClicked ();
			}
		});
		target.mComposeRecordBtn = Utils.findRequiredViewAsType (source, R.id.compose_record_btn, "field 'mComposeRecordBtn'", ComposeRecordBtn.class);
		view = Utils.findRequiredView (source, R.id.tailor_layout, "field 'mTailorLayout' and method 'onTailorClicked'");
		target.mTailorLayout = Utils.castView (view, R.id.tailor_layout, "field 'mTailorLayout'", ViewGroup.class);
		tailorLayoutView = view;
		view.setOnClickListener (new DebouncingOnClickListener () {
			@Override
			public void doClick (View p0) {
				target.onTailorClicked ();
			}
		});
		view = Utils.findRequiredView (source, R.id.photo_album_layout, "field 'mPhotoAlbumLayout' and method 'onPhotoAlbumClicked'");
		target.mPhotoAlbumLayout = Utils.castView (view, R.id.photo_album_layout, "field 'mPhotoAlbumLayout'", ViewGroup.class);
		photoAlbumLayoutView = view;
		view.setOnClickListener (new DebouncingOnClickListener () {
			@Override
			public void doClick (View p0) {
				target.onPhotoAlbumClicked ();
			}
		});
		target.mPhotoAlbumImg = Utils.findRequiredViewAsType (source, R.id.photo_album_img, "field 'mPhotoAlbumImg'", ImageView.class);
		view = Utils.findRequiredView (source, R.id.btn_next_layout, "field 'mNextStepLayout' and method 'onNextStepClicked'");
		target.mNextStepLayout = Utils.castView (view, R.id.btn_next_layout, "field 'mNextStepLayout'", ViewGroup.class);
		nextStepLayoutView = view;
		view.setOnClickListener (new DebouncingOnClickListener () {
			@Override
			public void doClick (View p0) {
				target.onNextStepClicked ();
			}
		});
		target.mFocusIndicator = Utils.findRequiredViewAsType (source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
		// Back binds only a click method and sets no field, so unbind has no activity field to
		// clear for it.
		view = Utils.findRequiredView (source, R.id.back, "method 'back'");
		backView = view;
		view.setOnClickListener (new DebouncingOnClickListener () {
			@Override
			public void doClick (View p0) {
				target.back ();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind () {
		// The target is copied to a local before the field is cleared, so the nulling below still
		// reaches the activity.
		ShortVideoRecordActivity target = this.target;
		// A second unbind, or an unbind after a failed constructor, throws here instead of hitting
		// null views below.
		if (target == null) throw new IllegalStateException ("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's fields lets it drop its view references once the layout is gone.
		target.mRightBtnsPanel = null;
		target.mVideoView = null;
		target.mProgressTime = null;
		target.mRecordProgressView = null;
		target.mSwitchFlashBtn = null;
		target.mSwitchCameraBtn = null;
		target.mComposeRecordBtn = null;
		target.mTailorLayout = null;
		target.mPhotoAlbumLayout = null;
		target.mPhotoAlbumImg = null;
		target.mNextStepLayout = null;
		target.mFocusIndicator = null;

		// Removing each listener stops the views from holding the anonymous listeners, which
		// capture target. These fields are non-null here because the constructor either set all of
		// them or threw.
		switchFlashBtnView.setOnClickListener (null);
		switchFlashBtnView = null;
		switchCameraBtnView.setOnClickListener (null);
		switchCameraBtnView = null;
		tailorLayoutView.setOnClickListener (null);
		tailorLayoutView = null;
		photoAlbumLayoutView.setOnClickListener (null);
		photoAlbumLayoutView = null;
		nextStepLayoutView.setOnClickListener (null);
		nextStepLayoutView = null;
		backView.setOnClickListener (null);
		backView = null;
	}
}
