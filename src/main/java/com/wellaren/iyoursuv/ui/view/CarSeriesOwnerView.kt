/*
 * View contract that adds no members beyond StateMvpView.
 */
package com.wellaren.iyoursuv.ui.view

interface CarSeriesOwnerView : StateMvpView {
}
