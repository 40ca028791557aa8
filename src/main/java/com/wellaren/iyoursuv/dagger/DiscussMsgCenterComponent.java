/*
 * Activity-scoped Dagger graph for the discussion message center. inject populates the activity's
 * fields, and the provision method returns a presenter from that same graph.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.presenter.DiscussMsgCenterPresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussMessageCenterActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface DiscussMsgCenterComponent extends ActivityComponent {

    void inject(DiscussMessageCenterActivity discussMessageCenterActivity);

    DiscussMsgCenterPresenter discussMsgCenterPresenter();
}
