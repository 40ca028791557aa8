/*
 * Presenter for DiscussSubManagerView that adds no behaviour to what MvpBasePresenter provides.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.DiscussSubManagerView;

public class DiscussSubManagerPresenter extends MvpBasePresenter<DiscussSubManagerView> {

    DiscussSubManagerPresenter() {
    }
}
