/*
 * Module-less Dagger component providing PostEssenceLevelPresenter from ApplicationComponent
 * bindings and @Inject constructors.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.PostEssenceLevelPresenter;

import dagger.Component;

@Component(dependencies = {ApplicationComponent.class})
public interface PostEssenceLevelComponent {

    PostEssenceLevelPresenter getPostEssenceLevelPresenter();
}
