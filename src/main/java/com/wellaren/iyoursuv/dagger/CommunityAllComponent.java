/*
 * Per-fragment Dagger component drawing everything from ApplicationComponent, with no modules.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CommunityAllPresenter;
import com.wellaren.iyoursuv.ui.fragment.CommunityAllNewFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class)
public interface CommunityAllComponent {
    /**
     * Injects CommunityAllNewFragment and exposes a CommunityAllPresenter.
     */
    void inject(CommunityAllNewFragment communityAllFragment);
    CommunityAllPresenter communityAllPresenter();
}
