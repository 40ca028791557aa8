/*
 * Provides a MsgCenterPresenter from ApplicationComponent's exposed bindings plus ActivityModule,
 * and injects no fields.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MsgCenterPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MsgCenterComponent extends ActivityComponent {
    MsgCenterPresenter getMsgCenterPresenter();
}
