package com.wellaren.iyoursuv.model.bean

import java.io.Serializable

//文本列表的展示字段
data class PostTextSectionBean(
    val id: Int = -1,
    val type: Int, //0文本  1图片
    val content: String?, //文本信息
    val extend_params: String?
) : Serializable
