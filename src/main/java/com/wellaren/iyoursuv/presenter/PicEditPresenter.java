package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

/**
 * The Context argument is accepted but never stored.
 */
public class PicEditPresenter extends MvpBasePresenter<Object> {


    public PicEditPresenter(Context context) {
    }

}
