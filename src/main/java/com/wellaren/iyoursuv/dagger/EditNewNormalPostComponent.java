/*
 * Declares a Dagger component over ApplicationComponent and ActivityModule that exposes an
 * EditNormalPostPresenter and injects EditNewNormalPostActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EditNormalPostPresenter;
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface EditNewNormalPostComponent extends ActivityComponent {

    EditNormalPostPresenter getPresenter();

    void inject(EditNewNormalPostActivity activity);
}
