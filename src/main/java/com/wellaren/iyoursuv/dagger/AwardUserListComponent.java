/*
 * Dagger component built on ApplicationComponent alone. It injects an AwardUserListFragment and
 * provides AwardUserListPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AwardUserListPresenter;
import com.wellaren.iyoursuv.ui.fragment.AwardUserListFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface AwardUserListComponent {

    void inject(AwardUserListFragment fragment);

    AwardUserListPresenter getPresenter();
}
