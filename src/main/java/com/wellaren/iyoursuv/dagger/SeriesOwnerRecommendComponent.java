/*
 * Module-less Dagger component handing out SeriesOwnerRecommendPresenter, resolved through
 * ApplicationComponent and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.SeriesOwnerRecommendPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface SeriesOwnerRecommendComponent {
    SeriesOwnerRecommendPresenter getSeriesOwnerRecommendPresenter();
}
