/*
 * Component for DisRankActivity: it depends on ApplicationComponent, uses ActivityModule, injects
 * that activity and supplies its DisRankPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DisRankPresenter;
import com.wellaren.iyoursuv.ui.activity.DisRankActivity;

import dagger.Component;

@Component(
        modules = ActivityModule.class,
        dependencies = ApplicationComponent.class
)
public interface DisRankComponent extends ActivityComponent{
    void inject(DisRankActivity disRankActivity);

    DisRankPresenter getPresenter();
}
