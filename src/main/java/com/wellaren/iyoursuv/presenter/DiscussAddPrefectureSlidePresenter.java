package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.DiscussAddPrefectureSlideView;

/**
 * The constructor ignores the context and keeps no state.
 */
public class DiscussAddPrefectureSlidePresenter extends MvpBasePresenter<DiscussAddPrefectureSlideView> {

    public DiscussAddPrefectureSlidePresenter(Context context) {

    }

}
