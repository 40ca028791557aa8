/*
 * Setter-style function that assigns a ServiceStoreAdapter's checkbox selection listener.
 */
@file:JvmName("ServiceStoreAdapterKt")

package com.wellaren.iyoursuv.ui.adapter

fun ServiceStoreAdapter.setOnCBClickListener(value: ServiceStoreAdapter.OnCBClickListener) {
    clickListener = value
}
