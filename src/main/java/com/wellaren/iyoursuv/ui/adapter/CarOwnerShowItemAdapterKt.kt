/*
 * Extension setters that store the given play-controller and goods-click listeners on the item
 * adapter's properties.
 */
package com.wellaren.iyoursuv.ui.adapter

fun CarOwnerShowItemAdapter.setOnPlayControllerListener(listener: CarOwnerShowItemAdapter.OnPlayControllerListener) {
    this.playControllerListener = listener
}

fun CarOwnerShowItemAdapter.setOnGoodsClickListener(listener: CarOwnerShowItemAdapter.OnGoodsClickListener) {
    this.goodsClickListener = listener
}
