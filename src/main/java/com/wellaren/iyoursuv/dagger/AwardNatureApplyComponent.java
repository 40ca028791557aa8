/*
 * Dagger component that depends only on ApplicationComponent and has no modules. It injects
 * AwardNatureApplyFragment and exposes AwardNatureApplyPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AwardNatureApplyPresenter;
import com.wellaren.iyoursuv.ui.fragment.AwardNatureApplyFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface AwardNatureApplyComponent {

    void inject(AwardNatureApplyFragment fragment);

    AwardNatureApplyPresenter getPresenter();
}
