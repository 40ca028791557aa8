/*
 * Exposes only a ModifyBoundPhonePresenter, resolved through ApplicationComponent's provision
 * methods and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.ModifyBoundPhonePresenter;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ModifyBoundPhoneComponent extends ActivityComponent {
    ModifyBoundPhonePresenter getModifyBoundPhonePresenter();
}
