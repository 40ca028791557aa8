/*
 * Component shared by SearchDisResultFragment and SearchDisSortFragment: it depends only on
 * ApplicationComponent, installs no module, and supplies a SearchDisResultPresenter alongside both
 * fragment injection methods.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.SearchDisResultPresenter;
import com.wellaren.iyoursuv.ui.fragment.SearchDisResultFragment;
import com.wellaren.iyoursuv.ui.fragment.SearchDisSortFragment;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface SearchDisFilterComponent {

    SearchDisResultPresenter getPresenter();

    void inject(SearchDisResultFragment searchDisResultFragment);

    void inject(SearchDisSortFragment searchDisSortFragment);

}
