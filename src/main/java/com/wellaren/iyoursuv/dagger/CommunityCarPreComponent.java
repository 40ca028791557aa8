/*
 * Per-fragment Dagger component backed solely by ApplicationComponent, with no modules.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CommunityCarPrePresenter;
import com.wellaren.iyoursuv.ui.fragment.CommunityCarPreFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class)
public interface CommunityCarPreComponent {
    /**
     * Injects CommunityCarPreFragment and exposes a CommunityCarPrePresenter.
     */
    void inject(CommunityCarPreFragment communityCarPreFragment);
    CommunityCarPrePresenter communityCarPrePresenter();
}
