/*
 * Component for FamousCarDetailActivity, built on ApplicationComponent with ActivityModule; it
 * injects that activity and supplies a FamousCarDetailPresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.FamousCarDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.FamousCarDetailActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface FamousCarDetailComponent extends ActivityComponent{

    void inject(FamousCarDetailActivity famousCarDetailActivity);

    FamousCarDetailPresenter getPresenter();

}
