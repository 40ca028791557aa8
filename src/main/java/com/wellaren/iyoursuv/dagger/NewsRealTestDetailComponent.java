/*
 * Module-less Dagger component yielding NewsRealTestDetailPresenter from ApplicationComponent's
 * exposed bindings and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.NewsRealTestDetailPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
public interface NewsRealTestDetailComponent {
    NewsRealTestDetailPresenter getNewsRealTestDetailPresenter();
}
