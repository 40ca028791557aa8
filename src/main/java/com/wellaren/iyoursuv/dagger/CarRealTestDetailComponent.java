/*
 * Declares one activity-scoped component, built on ApplicationComponent and ActivityModule, that
 * supplies a CarRealTestDetailPresenter and injects both the detail activity and its fragment, so
 * they share the same PerActivity scope.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarRealTestDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.CarRealTestDetailActivity;
import com.wellaren.iyoursuv.ui.fragment.CarRealTestDetailFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarRealTestDetailComponent extends ActivityComponent {
    CarRealTestDetailPresenter carRealTestDetailPresenter();
    void inject(CarRealTestDetailActivity carRealTestDetailActivity);
    void inject(CarRealTestDetailFragment carRealTestDetailFragment);
}
