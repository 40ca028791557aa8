/*
 * Activity-scoped component contract that needs ApplicationComponent and ActivityModule and offers
 * the normal-post editing presenter plus field injection for its activity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EditNormalPostPresenter;
import com.wellaren.iyoursuv.ui.activity.EditNormalPostActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface EditNormalPostComponent extends ActivityComponent {
    EditNormalPostPresenter createPresenter();

    void inject(EditNormalPostActivity activity);
}
