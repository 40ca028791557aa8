/*
 * Dagger component combining the application graph with the activity module. It returns
 * CapturePresenter and fills @Inject members of a CaptureActivity.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.CapturePresenter;
import com.wellaren.iyoursuv.ui.activity.CaptureActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface CaptureComponent extends ActivityComponent {

    CapturePresenter getPresenter();
    void inject(CaptureActivity activity);
}
