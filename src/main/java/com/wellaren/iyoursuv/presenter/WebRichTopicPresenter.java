/*
 * Presenter for a WebRichTopicView; its news service field is set by its members injector after
 * construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.ui.view.WebRichTopicView;

public class WebRichTopicPresenter extends MvpBasePresenter<WebRichTopicView> {
    public NewsNetService newsNetService;
    public WebRichTopicPresenter(Context context){

    }
}
