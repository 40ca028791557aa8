/*
 * Exposes only a MsgAssistantPresenter, built from ApplicationComponent bindings and
 * ActivityModule, with no inject method.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MsgAssistantPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MsgAssistantComponent extends ActivityComponent {

    MsgAssistantPresenter getMsgAssistantPresenter();
}
