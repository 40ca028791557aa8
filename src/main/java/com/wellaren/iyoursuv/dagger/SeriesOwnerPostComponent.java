/*
 * Module-less Dagger component providing SeriesOwnerPostPresenter from ApplicationComponent
 * bindings and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.SeriesOwnerPostPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface SeriesOwnerPostComponent {
    SeriesOwnerPostPresenter getSeriesOwnerPostPresenter();
}
