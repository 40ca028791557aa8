/*
 * Ties the shared video player singleton to the activity lifecycle. Playback is suspended on
 * pause, the player is released on stop, and the player may consume the back key before normal
 * back handling runs.
 */
package com.wellaren.iyoursuv.ui.framework;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.videolib.NiceVideoPlayerManager;

public abstract class BaseVideoActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoNoStateActivity<V, P> {



    @Override
    public void onBackPressed() {
        // When the player returns true the key is consumed and the activity stays open.
        if (onVideoBackPressed()) {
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

    public boolean onVideoBackPressed() {
        return NiceVideoPlayerManager.getInstance().onBackPressd();
    }
}
