/*
 * Dagger component that injects SearchActivity and provides SearchPresenter, combining
 * ActivityModule with ApplicationComponent's provisions.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.SearchPresenter;
import com.wellaren.iyoursuv.ui.activity.SearchActivity;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface SearchComponent extends ActivityComponent {

    void inject(SearchActivity searchActivity);

    SearchPresenter getSearchPresenter();
}
