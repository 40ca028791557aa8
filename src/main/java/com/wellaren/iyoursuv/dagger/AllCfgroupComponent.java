/*
 * Dagger component shared by one activity and two fragments. Each view type has its own inject
 * overload, and the component exposes two presenter types. Any of the three views can be injected
 * from one component instance.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AllCfgroupPresenter;
import com.wellaren.iyoursuv.presenter.MyCfgroupPresenter;
import com.wellaren.iyoursuv.ui.activity.AllCfgroupActivity;
import com.wellaren.iyoursuv.ui.fragment.AllCfgroupFragment;
import com.wellaren.iyoursuv.ui.fragment.MyCfgroupFragment;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface AllCfgroupComponent extends ActivityComponent {

    // Dagger picks the overload from the static argument type, so each view type needs its own
    // method.
    void inject(AllCfgroupActivity activity);

    void inject(AllCfgroupFragment fragment);

    void inject(MyCfgroupFragment fragment);


    AllCfgroupPresenter getPresenter();

    // Second provision method, kept separate from getPresenter so callers can ask for either
    // presenter type.
    MyCfgroupPresenter getMyCfgroupPresenter();
}
