/*
 * Builds one Dagger graph from ActivityModule and ApplicationComponent's exposed bindings, which
 * fills DiscussAddNoticeActivity's injected fields and builds its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.DiscussAddNoticePresenter;
import com.wellaren.iyoursuv.ui.activity.DiscussAddNoticeActivity;

import dagger.Component;

/**
 * Component of the page where a moderator adds a zone notice.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface DiscussAddNoticeComponent extends ActivityComponent {

    Activity activity();

    // Sets the activity's @Inject members, so call it before they are read.
    void inject(DiscussAddNoticeActivity discussAddNoticeActivity);

    DiscussAddNoticePresenter discussAddNoticePresenter();
}
