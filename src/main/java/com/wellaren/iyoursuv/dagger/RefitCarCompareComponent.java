/*
 * Component for RefitCarCompareActivity, built on ApplicationComponent with ActivityModule; it
 * injects that activity and supplies a RefitCarComparePresenter.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.RefitCarComparePresenter;
import com.wellaren.iyoursuv.ui.activity.RefitCarCompareActivity;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface RefitCarCompareComponent extends ActivityComponent{

    void inject(RefitCarCompareActivity refitCarCompareActivity);

    RefitCarComparePresenter getPresenter();

}
