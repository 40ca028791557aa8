/*
 * Presenter for AwardVirtualApplyView that holds a NetService field marked for injection and has
 * no behaviour of its own; its constructor ignores the Context.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.AwardVirtualApplyView;

import javax.inject.Inject;

public class AwardVirtualApplyPresenter extends MvpBasePresenter<AwardVirtualApplyView> {
    @Inject
    NetService mNetService;

    public AwardVirtualApplyPresenter(Context context){
        super();
    }
}
