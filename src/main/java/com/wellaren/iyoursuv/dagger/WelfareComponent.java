/*
 * Dagger component for WelfareFragment that uses no module, injecting the fragment and returning
 * WelfarePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.WelfarePresenter;
import com.wellaren.iyoursuv.ui.fragment.WelfareFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface WelfareComponent {

    void inject(WelfareFragment fragment);

    WelfarePresenter getWelfarePresenter();
}
