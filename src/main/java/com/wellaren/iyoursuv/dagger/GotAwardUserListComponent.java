/*
 * Wires GotAwardUserListActivity and exposes its GotAwardUserListPresenter, built from the
 * ApplicationComponent dependency and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.GotAwardUserListPresenter;
import com.wellaren.iyoursuv.ui.activity.GotAwardUserListActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface GotAwardUserListComponent extends ActivityComponent {

    void inject(GotAwardUserListActivity gotAwardUserListActivity);

    GotAwardUserListPresenter getPresenter();
}
