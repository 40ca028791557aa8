/*
 * View contract that adds no members beyond NetworkStateMvpView.
 */
package com.wellaren.iyoursuv.ui.view

interface CarServiceView : NetworkStateMvpView {
}
