/*
 * Presenter for a DiscussAddPrefectureSlideView that holds an @Inject NetService field. Its
 * constructor takes a Context but stores nothing from it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.DiscussAddPrefectureSlideView;

import javax.inject.Inject;

public class DiscussAddPrefectureSlidePresenter extends MvpBasePresenter<DiscussAddPrefectureSlideView> {
    @Inject
    NetService mNetService;


    public DiscussAddPrefectureSlidePresenter(Context context) {

    }

}
