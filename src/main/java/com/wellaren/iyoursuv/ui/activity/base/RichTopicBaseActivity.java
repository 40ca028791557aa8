/*
 * The base for topic screens: it adds the same video-player handling as the video article base to
 * the news view base, plus a holder for the share image URL. A back press goes to
 * NiceVideoPlayerManager first. On pause the player is suspended and on stop it is released, each
 * after the superclass runs, so a playing video does not keep running behind a hidden or stopped
 * screen.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.videolib.NiceVideoPlayerManager;

public abstract class RichTopicBaseActivity<V extends NewsDetailView,
        P extends NewsDetailPresenter<V>>
        extends NewsBaseViewActivity<V, P> {

    // image of the share card; the topic screen sets it from the loaded detail
    public String shareImageUrl;

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling runs only when the player did not consume the press.
        if (handleVideoBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    // lets the video player consume the back press first
    public boolean handleVideoBackPressed() {
        return NiceVideoPlayerManager.getInstance().onBackPressd();
    }


    @Override
    protected void onPause() {
        super.onPause();
        NiceVideoPlayerManager.getInstance().suspendNiceVideoPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is released on stop, not on destroy, so a return to this screen starts from a
        // released player.
        NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer();
    }

}
