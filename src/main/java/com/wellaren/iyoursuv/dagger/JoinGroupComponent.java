/*
 * Supplies a JoinGroupPresenter from ApplicationComponent's exposed bindings alone, with no
 * module.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.JoinGroupPresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class
)
public interface JoinGroupComponent {
    JoinGroupPresenter getJoinGroupPresenter();
}
