/*
 * Module-less Dagger component providing SeriesOwnerQAPresenter from ApplicationComponent bindings
 * and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.SeriesOwnerQAPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface SeriesOwnerQAComponent {
    SeriesOwnerQAPresenter getSeriesOwnerQAPresenter();
}
