/*
 * Per-fragment Dagger component whose only dependency is ApplicationComponent; it installs no
 * modules.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CommunityAttationPresenter;
import com.wellaren.iyoursuv.ui.fragment.CommunityAttationFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class)
public interface CommunityAttationComponent {
    /**
     * Injects CommunityAttationFragment and exposes a CommunityAttationPresenter.
     */
    void inject(CommunityAttationFragment communityAttationFragment);
    CommunityAttationPresenter communityAttationPresenter();
}
