/*
 * Minimal presenter over a plain MvpView with no behavior of its own; the Context passed to its
 * constructor is not kept.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public class PicEditPresenter extends MvpBasePresenter<MvpView> {


    public PicEditPresenter(Context context) {
    }

}
