/*
 * Holder pairing a nullable random number with a nullable date string.
 */
package com.wellaren.iyoursuv.model.bean

class CarClueDateNumBean {
    //随机数
    var randomNum: Int? = null
    //日期
    var date: String? = null
}
