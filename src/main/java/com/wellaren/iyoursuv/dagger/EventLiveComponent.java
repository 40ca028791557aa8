/*
 * Wires EventLiveActivity: the generated component fills its @Inject fields and also exposes an
 * EventLivePresenter, using ApplicationComponent bindings and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.EventLivePresenter;
import com.wellaren.iyoursuv.ui.activity.EventLiveActivity;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface EventLiveComponent extends ActivityComponent {
    void inject(EventLiveActivity eventLiveActivity);

    EventLivePresenter getPresenter();
}
