package com.wellaren.iyoursuv.model.bean

/**
 * Desc: 京东展示标识
 * refund_order_type
 * 返修/退换标识：
 * 返回1代表支持返修退货 返回2代表支持维修;返回0代表都不支持
 * refund_good_type
 * 1--支持上门取件
 * 2--不支持上门取件
 */
data class ShoppingOrderServiceShowJDBean(
        val refund_order_type: Int,
        val refund_good_type: Int,
        val status: Int
)
