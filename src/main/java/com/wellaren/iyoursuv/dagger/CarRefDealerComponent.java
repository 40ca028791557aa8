/*
 * Dagger component built only on ApplicationComponent. It exposes two presenter types through
 * separately named getters and has an inject method whose parameter type is Context.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.CarModelRefDealerPresenter;
import com.wellaren.iyoursuv.presenter.CarRefDealerPresenter;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class }
)
public interface CarRefDealerComponent {

    CarModelRefDealerPresenter getPresenter();

    CarRefDealerPresenter carRefDealerPresenter();

    // Dagger fills the @Inject members declared on the parameter's static type, which here is
    // Context.
    void inject(Context context);

}
