/*
 * Dagger component that injects the authorization status activity and supplies its presenter,
 * drawing on ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAAuthStatusPresenter;
import com.wellaren.iyoursuv.ui.activity.QAAuthStatusActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface QAAuthStatusComponent extends ActivityComponent {

    void inject(QAAuthStatusActivity qaAuthStatusActivity);

    QAAuthStatusPresenter qaAuthStatusPresenter();
}
