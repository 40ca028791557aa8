/*
 * Declares a Dagger component over ApplicationComponent and ActivityModule that supplies an
 * EditRichPostPresenter and injects EditNewRichPostActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EditRichPostPresenter;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface EditNewRichPostComponent extends ActivityComponent {

    EditRichPostPresenter getPresenter();

    void inject(EditNewRichPostActivity activity);
}
