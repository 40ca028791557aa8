/*
 * Connects the video player field and the close button of VideoPlayOverlayActivity to views found
 * in a source view, and clears those links again on unbind.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.videolib.NiceVideoPlayer;

public class VideoPlayOverlayActivity_ViewBinding implements Unbinder {
  public VideoPlayOverlayActivity target;

  public View closeView;

  @UiThread
  public VideoPlayOverlayActivity_ViewBinding(final VideoPlayOverlayActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClicked'");
    closeView = view;
    // The debouncing listener forwards close-button clicks to onCloseClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayOverlayActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;

    // Removing the listener drops the activity reference that the anonymous listener holds.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
