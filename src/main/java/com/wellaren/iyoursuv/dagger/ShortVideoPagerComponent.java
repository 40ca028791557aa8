/*
 * Dagger component with no module and no parent interface, returning only ShortVideoPagerPresenter
 * resolved through ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface ShortVideoPagerComponent {

    ShortVideoPagerPresenter getShortVideoPagerPresenter();

}
