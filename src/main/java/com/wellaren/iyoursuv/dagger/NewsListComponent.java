/*
 * Dagger component, scoped per fragment, that injects NewsListFragment and exposes its presenter
 * using bindings from ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsListPresenter;
import com.wellaren.iyoursuv.ui.fragment.NewsListFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class)
public interface NewsListComponent {
    void inject(NewsListFragment newsListFragment);

    NewsListPresenter newsListPresenter();
}
