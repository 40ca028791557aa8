/*
 * Presenter for a short-video recording view with no behaviour of its own. The Context argument is
 * accepted but not stored.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.ShortVideoRecordView;

public class ShortVideoRecordPresenter extends MvpBasePresenter<ShortVideoRecordView>{

    public ShortVideoRecordPresenter(Context context) {
        super();
    }

}
