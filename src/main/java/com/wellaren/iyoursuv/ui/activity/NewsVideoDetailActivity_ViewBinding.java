/*
 * Extends the article base binding with the three video views of NewsVideoDetailActivity. The
 * constructor lets the base bind its views first, then looks up the video time label, the player
 * and the player container. unbind nulls these three and then calls the base unbind, so a second
 * call throws before reaching the base.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.activity.base.NewsArticleBaseActivity_ViewBinding;
import com.wellaren.videolib.NiceVideoPlayer;

public class NewsVideoDetailActivity_ViewBinding extends NewsArticleBaseActivity_ViewBinding {
  public NewsVideoDetailActivity target;

  @UiThread
  public NewsVideoDetailActivity_ViewBinding(NewsVideoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.id_video_time, "field 'mVideoTimeTv'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.id_video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.id_video_player_container, "field 'mVideoPlayerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoTimeTv = null;
    target.mVideoPlayer = null;
    target.mVideoPlayerContainer = null;

    super.unbind();
  }
}
