/*
 * Declares a Dagger component that takes ApplicationComponent and ActivityModule, exposes the
 * DiscussEditUpLoadPics presenter and performs injection into DiscussEditUpLoadPicsActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DiscussEditUpLoadPicsPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussEditUpLoadPicsActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DiscussEditUpLoadPicsComponent extends ActivityComponent {
    DiscussEditUpLoadPicsPresenter getPresenter();
    void inject(DiscussEditUpLoadPicsActivity activity);
}
