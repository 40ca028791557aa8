/*
 * Dagger component that wires the question-asking activity and exposes its presenter under
 * activity scope.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAAskPresenter;
import com.wellaren.iyoursuv.ui.activity.QAAskActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface QAAskComponent extends ActivityComponent {

    void inject(QAAskActivity qaAskActivity);

    QAAskPresenter qaAskPresenter();
}
