/*
 * Dagger component with no inject method that supplies PicEditPresenter from ActivityModule and
 * ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.PicEditPresenter;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface PicEditComponent extends ActivityComponent {
    PicEditPresenter getPicEditPresenter();
}
