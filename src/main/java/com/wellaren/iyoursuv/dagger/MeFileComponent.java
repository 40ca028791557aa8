/*
 * Dagger component that wires the file activity and returns its presenter under activity scope.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeFilePresenter;
import com.wellaren.iyoursuv.ui.activity.MeFileActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MeFileComponent extends ActivityComponent {

    void inject(MeFileActivity meFileActivity);

    MeFilePresenter meFilePresenter();
}
