/*
 * View contract that adds no members beyond NetworkView.
 */
package com.wellaren.iyoursuv.ui.view

interface CarView : NetworkView{
}
