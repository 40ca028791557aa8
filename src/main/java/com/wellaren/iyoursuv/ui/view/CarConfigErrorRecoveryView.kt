/*
 * View contract that is told whether the configuration recovery succeeded.
 */
package com.wellaren.iyoursuv.ui.view

interface CarConfigErrorRecoveryView : NetworkView{
    fun showRecoveryState(isRecoveried: Boolean)
}
