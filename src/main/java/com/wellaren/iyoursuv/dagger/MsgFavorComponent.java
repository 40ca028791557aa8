/*
 * Offers only a MsgFavorPresenter, resolved through the ApplicationComponent dependency and
 * ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MsgFavorPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MsgFavorComponent extends ActivityComponent {

    MsgFavorPresenter getMsgFavorPresenter();
}
