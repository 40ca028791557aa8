/*
 * Dagger component that injects both the hot-questions activity and its fragment and exposes one
 * presenter type for them.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.QAHotPresenter;
import com.wellaren.iyoursuv.ui.activity.QAHotActivity;
import com.wellaren.iyoursuv.ui.fragment.QAHotFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface QAHotComponent extends ActivityComponent {

    void inject(QAHotActivity qaHotActivity);

    void inject(QAHotFragment qaHotFragment);

    QAHotPresenter qaHotPresenter();
}
