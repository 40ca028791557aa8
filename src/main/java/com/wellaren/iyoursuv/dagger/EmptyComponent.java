/*
 * Offers an EmptyPresenter and members injection for any FragmentActivity, using
 * ApplicationComponent bindings plus ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.presenter.EmptyPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface EmptyComponent extends ActivityComponent {

    EmptyPresenter getEmptyPresenter();

    void inject(FragmentActivity fragmentActivity);

}
