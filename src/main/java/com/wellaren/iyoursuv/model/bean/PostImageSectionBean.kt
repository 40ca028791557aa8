package com.wellaren.iyoursuv.model.bean

import java.io.Serializable

/**
 * 发布器数据对象（支持序列化）
 * @type  类型: 15标题、16文字、1图片、2视频
 * @target 跳转链接，超链接地址
 * @video_image 视频默认图片地址
 */
data class PostImageSectionBean(val id: Int = -1,
                                val type: Int,
                                val target: String,
                                val content: String?,
                                val upload: Int = 0,
                                val video_image: String?,
                                val video_duration: Int = 0,
                                val width: Int = 0,
                                val height: Int = 0,
                                var toggleStatus :Int = 0//0 图片在中间  1 文字在中间
) : Serializable
