package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.AwardVirtualApplyView;

/**
 * Presenter with no behaviour yet. The Context is accepted but not stored.
 */
public class AwardVirtualApplyPresenter extends MvpBasePresenter<AwardVirtualApplyView> {
    public AwardVirtualApplyPresenter(Context context){
        super();
    }
}
