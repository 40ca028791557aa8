/*
 * One component serves the collect activity and its two fragments. It hands out a
 * MeCollectPresenter and sets each target's @Inject fields from ApplicationComponent and
 * ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeCollectPresenter;
import com.wellaren.iyoursuv.ui.activity.MeCollectActivity;
import com.wellaren.iyoursuv.ui.fragment.MeCollectFragment;
import com.wellaren.iyoursuv.ui.fragment.MeCollectPostFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeCollectComponent extends ActivityComponent {
    MeCollectPresenter getMeCollectPresenter();
    void inject(MeCollectActivity meCollectActivity);
    /**
     * Each fragment overload is chosen by its declared type, so a fragment passed as a supertype
     * would not compile against these methods.
     */
    void inject(MeCollectPostFragment meCollectPostFragment);
    void inject(MeCollectFragment meCollectFragment);
}
