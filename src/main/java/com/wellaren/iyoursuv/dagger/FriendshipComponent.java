/*
 * One component serves both the friendship activity and its fragment. Each inject call fills that
 * target's @Inject fields, and getFriendshipPresenter builds the presenter from
 * ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.FriendshipPresenter;
import com.wellaren.iyoursuv.ui.activity.FriendshipActivity;
import com.wellaren.iyoursuv.ui.fragment.FriendshipFragment;

import dagger.Component;

@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface FriendshipComponent extends ActivityComponent {
    FriendshipPresenter getFriendshipPresenter();
    void inject(FriendshipActivity friendshipActivity);

    void inject(FriendshipFragment friendshipFragment);
}
