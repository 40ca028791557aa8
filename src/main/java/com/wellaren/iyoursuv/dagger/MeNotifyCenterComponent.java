/*
 * Wiring for the notify center activity and two of its fragments. Each screen has a matching
 * presenter getter, and each inject overload fills @Inject fields. All bindings are resolved
 * through ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.MeNotifyCenterPresenter;
import com.wellaren.iyoursuv.presenter.MeRemindSystemPresenter;
import com.wellaren.iyoursuv.ui.activity.MeNotifyCenterActivity;
import com.wellaren.iyoursuv.ui.fragment.MeRemindSystemFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface MeNotifyCenterComponent extends ActivityComponent {
    void inject(MeNotifyCenterActivity meNotifyCenterActivity);
    MeNotifyCenterPresenter getMeNotifyCenterPresenter();
    void inject(MeRemindSystemFragment meRemindSystemFragment);
    /**
     * The reply types are written fully qualified rather than imported; Dagger treats them the
     * same as the other members.
     */
    MeRemindSystemPresenter meRemindSystemPresenter();
    void inject(com.wellaren.iyoursuv.ui.fragment.ReplyNotifyFragment replyNotifyFragment);
    com.wellaren.iyoursuv.presenter.ReplyNotifyPresenter replyNotifyPresenter();
}
