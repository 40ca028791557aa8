package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.CommunityPrefectureView;

public class CommunityPrefecturePresenter extends MvpBasePresenter<CommunityPrefectureView> {

    private Context mContext;

    /**
     * Package-private constructor, so only code in this package can create it.
     */
    CommunityPrefecturePresenter(Context context) {
        this.mContext = context;
    }
}
