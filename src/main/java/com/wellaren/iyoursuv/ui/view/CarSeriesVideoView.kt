/*
 * View contract that receives paged series videos with a tag, or an error message for the given
 * page.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarSeriesVideoBean

interface CarSeriesVideoView : NetworkStateMvpView {

    fun showVideoError(msg: String?, newPage: Int)

    fun showSeriesVideos(videoList: MutableList<CarSeriesVideoBean>?, tag: String?, newPage: Int)

}
