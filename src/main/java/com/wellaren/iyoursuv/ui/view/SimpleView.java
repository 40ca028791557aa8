/*
 * Empty MvpView subtype that declares no callbacks of its own.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SimpleView extends MvpView{
}
