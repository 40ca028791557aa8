/*
 * Video player lifecycle handling on a SimpleActivity base: suspend on pause, release on stop, and
 * the player gets the back key first.
 */
package com.wellaren.iyoursuv.ui.framework;

import com.wellaren.videolib.NiceVideoPlayerManager;

public abstract class BaseVideoSimpleActivity extends SimpleActivity {


    @Override
    public void onBackPressed() {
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
        // On stop the player is released rather than suspended.
        NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer();
    }

    public boolean onVideoBackPressed() {
        return NiceVideoPlayerManager.getInstance().onBackPressd();
    }
}
