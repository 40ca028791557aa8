/*
 * Activity-scoped graph for CarRefitPreviewActivity, built from the application component plus
 * ActivityModule; getPresenter supplies the preview presenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRefitPreviewPresenter;
import com.wellaren.iyoursuv.ui.activity.CarRefitPreviewActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarRefitPreviewComponent extends ActivityComponent {

    void inject(CarRefitPreviewActivity carRefitPreviewActivity);

    CarRefitPreviewPresenter getPresenter();
}
