/*
 * Per-activity Dagger component built on ApplicationComponent with ActivityModule installed.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarConditionSelPresenter;
import com.wellaren.iyoursuv.ui.activity.CarConditionSelActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarConditionSelComponent extends ActivityComponent{
    /**
     * Injects CarConditionSelActivity and exposes a CarConditionSelPresenter from the same graph.
     */
    void inject(CarConditionSelActivity carConditionSelActivity);
    CarConditionSelPresenter carConditionSelPresenter();

}
