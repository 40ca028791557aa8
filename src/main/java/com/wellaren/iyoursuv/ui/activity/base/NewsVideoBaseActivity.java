/*
 * Adds video-player handling to article screens through the shared NiceVideoPlayerManager
 * singleton. A back press goes to the player first and reaches the activity only if the player
 * returns false. After the superclass's own handling, pause suspends the player and stop releases
 * it.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.videolib.NiceVideoPlayerManager;

public abstract class NewsVideoBaseActivity<V extends NewsDetailView,
        P extends NewsDetailPresenter<V>>
        extends NewsArticleBaseActivity<V, P> {

    @Override
    public void onBackPressed() {
        // True means the player handled the back press (for example by leaving full screen), so
        // the activity must not close.
        if (handleVideoBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NiceVideoPlayerManager.getInstance().suspendNiceVideoPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer();
    }

    // lets the video player consume the back press first
    public boolean handleVideoBackPressed() {
        return NiceVideoPlayerManager.getInstance().onBackPressd();
    }
}
