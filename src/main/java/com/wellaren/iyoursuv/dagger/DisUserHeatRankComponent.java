/*
 * Declares a Dagger component, depending on ApplicationComponent with ActivityModule, that
 * supplies the DisUserHeatRank presenter and injects its activity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DisUserHeatRankPresenter;
import com.wellaren.iyoursuv.ui.activity.DisUserHeatRankActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DisUserHeatRankComponent extends ActivityComponent {
    DisUserHeatRankPresenter getPresenter();
    void inject(DisUserHeatRankActivity activity);
}
