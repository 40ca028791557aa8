/*
 * Dagger component that joins the application graph and the activity module. It lets an
 * AllCarFriendGroupActivity be injected and hands out AllCarFriendGroupPresenter on request.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.AllCarFriendGroupPresenter;
import com.wellaren.iyoursuv.ui.activity.AllCarFriendGroupActivity;

import dagger.Component;

@Component(
        dependencies = { ApplicationComponent.class },
        modules = { ActivityModule.class }
)
public interface AllCarFriendGroupComponent extends ActivityComponent {

    void inject(AllCarFriendGroupActivity activity);


    AllCarFriendGroupPresenter getPresenter();
}
