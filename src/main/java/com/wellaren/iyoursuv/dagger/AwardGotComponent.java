/*
 * Dagger component that uses the application graph plus the activity module. It provides
 * AwardGotPresenter and injects members into an AwardGotActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AwardGotPresenter;
import com.wellaren.iyoursuv.ui.activity.AwardGotActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface AwardGotComponent extends ActivityComponent {

    AwardGotPresenter getPresenter();

    void inject(AwardGotActivity awardGotActivity);

}
