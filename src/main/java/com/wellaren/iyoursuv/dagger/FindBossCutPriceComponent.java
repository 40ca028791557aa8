/*
 * Gives a FindBossCutPricePresenter using ApplicationComponent bindings only; it has no module and
 * no ActivityComponent methods.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface FindBossCutPriceComponent {
    FindBossCutPricePresenter getFindBossCutPricePresenter();
}
