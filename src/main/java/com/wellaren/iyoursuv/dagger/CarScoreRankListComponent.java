/*
 * Per-fragment Dagger component that depends only on ApplicationComponent, with no modules of its
 * own.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarScoreRankListPresenter;
import com.wellaren.iyoursuv.ui.fragment.CarScoreRankListFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class)
public interface CarScoreRankListComponent {
    /**
     * Injects CarScoreRankListFragment and exposes its CarScoreRankListPresenter.
     */
    void inject(CarScoreRankListFragment carScoreRankListFragment);
    CarScoreRankListPresenter carScoreRankListPresenter();
}
