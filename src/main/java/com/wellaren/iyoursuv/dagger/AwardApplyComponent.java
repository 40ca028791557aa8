/*
 * Dagger component that joins the application graph with the activity module. It exposes
 * AwardApplyPresenter and fills the @Inject members of an AwardApplyActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AwardApplyPresenter;
import com.wellaren.iyoursuv.ui.activity.AwardApplyActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface AwardApplyComponent extends ActivityComponent {

    void inject(AwardApplyActivity activity);

    AwardApplyPresenter getPresenter();
}
