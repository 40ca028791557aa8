/*
 * Dagger graph over ActivityModule and ApplicationComponent that injects PostDetailActivity and
 * supplies its presenter through getPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.PostDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.PostDetailActivity;

import dagger.Component;

/**
 * Component of the older post detail page.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface PostDetailComponent extends ActivityComponent {

    Activity activity();

    void inject(PostDetailActivity postDetailActivity);

    // Dagger matches provision methods by return type, so the method name does not matter.
    PostDetailPresenter getPresenter();
}
