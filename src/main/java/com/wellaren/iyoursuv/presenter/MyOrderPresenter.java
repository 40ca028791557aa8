/*
 * Presenter for a MyOrderView that holds a CommonNetService and a MallNetService but has no
 * methods; its constructor does not keep the Context it is given.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.ui.view.MyOrderView;

public class MyOrderPresenter extends MvpBasePresenter<MyOrderView> {

    public MyOrderPresenter(Context context){
        Integer.valueOf(0);
    }

    public CommonNetService commonNetService;

    public MallNetService mallNetService;
}
