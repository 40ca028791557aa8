/*
 * Module-less Dagger component that injects four search fragments and provides
 * SearchTotalResultPresenter and SearchPresenter, the latter resolved here without ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.SearchPresenter;
import com.wellaren.iyoursuv.presenter.SearchTotalResultPresenter;
import com.wellaren.iyoursuv.ui.fragment.SearchCarFragment;
import com.wellaren.iyoursuv.ui.fragment.SearchNewsFragment;
import com.wellaren.iyoursuv.ui.fragment.SearchResultFragment;
import com.wellaren.iyoursuv.ui.fragment.SearchTotalResultFragment;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface SearchResultComponent {
    SearchTotalResultPresenter getSearchTotalResultPresenter();

    SearchPresenter getSearchPresenter();

    // Each inject overload fills only members visible on its parameter type, so a subclass passed
    // here gets none of its own injected fields.
    void inject(SearchTotalResultFragment searchTotalResultFragment);

    void inject(SearchNewsFragment searchNewsFragment);

    void inject(SearchCarFragment searchCarFragment);

    void inject(SearchResultFragment searchResultFragment);
}
