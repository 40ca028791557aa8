/*
 * Dagger component that injects the top-questions fragment and returns its presenter under
 * activity scope.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QATopPresenter;
import com.wellaren.iyoursuv.ui.fragment.QATopFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface QATopComponent extends ActivityComponent {

    void inject(QATopFragment qaTopFragment);

    QATopPresenter qaTopPresenter();
}
