/*
 * Dagger component for the car series detail screen that combines ApplicationComponent and
 * ActivityModule bindings. It injects the detail activity plus its model, news and video
 * fragments, and exposes the detail presenter together with one presenter per fragment. Each
 * fragment is injected through this one component, so all of them draw on the same bindings as the
 * activity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CarSeriesDetailPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesModelPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesNewsPresenter;
import com.wellaren.iyoursuv.presenter.CarSeriesVideoPresenter;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesModelFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesNewsFragment;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesVideoFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface CarSeriesDetailComponent extends ActivityComponent {

    CarSeriesDetailPresenter getCarSeriesDetailPresenter();

    void injectCarSeriesDetailActivity(CarSeriesDetailActivity activity);

    void injectCarSeriesModelFragment(CarSeriesModelFragment carSeriesModelFragment);

    void injectCarSeriesNewsFragment(CarSeriesNewsFragment carSeriesNewsFragment);

    void injectCarSeriesVideoFragment(CarSeriesVideoFragment carSeriesVideoFragment);

    CarSeriesVideoPresenter getCarSeriesVideoPresenter();

    CarSeriesModelPresenter getCarSeriesModelPresenter();

    CarSeriesNewsPresenter getCarSeriesNewsPresenter();
}
