/*
 * Dagger component that injects RelatedZoneActivity and returns RelatedZonePresenter through the
 * generic getPresenter accessor, using ActivityModule and ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.RelatedZonePresenter;
import com.wellaren.iyoursuv.ui.activity.RelatedZoneActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface RelatedZoneComponent extends ActivityComponent {

    void inject(RelatedZoneActivity relatedZoneActivity);

    RelatedZonePresenter getPresenter();
}
