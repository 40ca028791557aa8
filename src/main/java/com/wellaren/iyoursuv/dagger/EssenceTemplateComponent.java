/*
 * Dagger component for the essence template screen: it sets EssenceTemplateActivity's @Inject
 * fields and supplies an EssenceTemplatePresenter from ApplicationComponent and ActivityModule
 * bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EssenceTemplatePresenter;
import com.wellaren.iyoursuv.ui.activity.EssenceTemplateActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface EssenceTemplateComponent extends ActivityComponent {
    EssenceTemplatePresenter getEssenceTemplatePresenter();
    void inject(EssenceTemplateActivity essenceTemplateActivity);
}
