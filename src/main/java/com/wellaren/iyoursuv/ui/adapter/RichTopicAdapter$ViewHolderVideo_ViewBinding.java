/*
 * Binds the NiceVideoPlayer of RichTopicAdapter.ViewHolderVideo from video_player, and unbind
 * clears it.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.videolib.NiceVideoPlayer;

public class RichTopicAdapter$ViewHolderVideo_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderVideo target;

  @UiThread
  public RichTopicAdapter$ViewHolderVideo_ViewBinding(RichTopicAdapter.ViewHolderVideo target,
      View source) {
    this.target = target;

    // The lookup requires a NiceVideoPlayer; a missing id or any other class throws.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderVideo target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
  }
}
