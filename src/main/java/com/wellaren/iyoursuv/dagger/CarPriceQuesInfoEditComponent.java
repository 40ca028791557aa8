/*
 * Per-activity Dagger component whose graph rests on ApplicationComponent plus ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarPriceQuesInfoEditPresenter;
import com.wellaren.iyoursuv.ui.activity.CarPriceQuesInfoEditActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CarPriceQuesInfoEditComponent extends ActivityComponent{
    /**
     * Injects CarPriceQuesInfoEditActivity and also exposes CarPriceQuesInfoEditPresenter for
     * direct retrieval.
     */
    void inject(CarPriceQuesInfoEditActivity carPriceQuesInfoEditActivity);
    CarPriceQuesInfoEditPresenter carPriceQuesInfoEditPresenter();
}
