/*
 * Presenter for a short-video cutter view with no behaviour of its own. The Context argument is
 * accepted but not stored.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.ShortVideoCutterView;

public class ShortVideoCutterPresenter extends MvpBasePresenter<ShortVideoCutterView>{

    public ShortVideoCutterPresenter(Context context) {
        super();
    }

}
