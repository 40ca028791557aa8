/*
 * Dagger component that injects both NewCarSumActivity and NewCarSumFragment and returns
 * NewCarSumPresenter through the generic getPresenter accessor, using ActivityModule and
 * ApplicationComponent bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewCarSumPresenter;
import com.wellaren.iyoursuv.ui.activity.NewCarSumActivity;
import com.wellaren.iyoursuv.ui.fragment.NewCarSumFragment;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface NewCarSumComponent extends ActivityComponent{
    void inject(NewCarSumActivity activity);

    void inject(NewCarSumFragment fragment);

    NewCarSumPresenter getPresenter();
}
