/*
 * Dagger component that injects the question detail activity and provides its presenter. The
 * provision method comes before inject, and Dagger ignores that order.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAHotQaDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.QAHotQaDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface QAHotQaDetailComponent extends ActivityComponent {
    QAHotQaDetailPresenter hotQaDetailPresenter();
    void inject(QAHotQaDetailActivity activity);
}
