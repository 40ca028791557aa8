/*
 * Holds a video URL and its cover image, both nullable.
 */
package com.wellaren.iyoursuv.model.bean

class VideoBean {
    /**
     * 视频地址
     */
    var url: String? = null
    /**
     * 视频封面
     */
    var cover: String? = null
}
