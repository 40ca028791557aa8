package com.wellaren.iyoursuv.model.bean

/**
 * 用于存放一个Number值
 */
class NumberBean {
    /**
     * Number
     */
    var num:Int?=null
}
