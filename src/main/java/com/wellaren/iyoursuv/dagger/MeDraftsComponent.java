/*
 * Activity-scoped component built on ApplicationComponent and ActivityModule that supplies the
 * drafts presenter and injects MeDraftsActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeDraftsPresenter;
import com.wellaren.iyoursuv.ui.activity.MeDraftsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MeDraftsComponent extends ActivityComponent {
    
    MeDraftsPresenter meDraftsPresenter();
    void inject(MeDraftsActivity mMeDraftsActivity);
}
