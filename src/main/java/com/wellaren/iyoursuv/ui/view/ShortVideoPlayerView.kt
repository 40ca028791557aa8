/*
 * Delivers the first video list, later pages and load errors, all as a possibly null
 * VideoListResult.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.VideoListResult

interface ShortVideoPlayerView : NetworkStateMvpView {

    fun showVideos(videoListResult: VideoListResult?)

    fun showMoreVideos(videoListResult: VideoListResult?)

    fun showVideoError(videoListResult: VideoListResult?)

}
