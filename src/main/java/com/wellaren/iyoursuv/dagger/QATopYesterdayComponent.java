/*
 * Dagger component for the yesterday ranking screen that injects the activity and supplies its
 * presenter from ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QATopYesterdayPresenter;
import com.wellaren.iyoursuv.ui.activity.QATopYesterdayActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface QATopYesterdayComponent extends ActivityComponent {

    void inject(QATopYesterdayActivity qaTopYesterdayActivity);

    QATopYesterdayPresenter qaTopYesterdayPresenter();
}
