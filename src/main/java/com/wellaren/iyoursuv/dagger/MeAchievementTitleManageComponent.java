package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.MeAchievementTitleManagePresenter;
import com.wellaren.iyoursuv.ui.activity.MeAchievementTitleManageActivity;

import dagger.Component;

/**
 * Component of the page where the user manages the achievement titles shown on the profile.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface MeAchievementTitleManageComponent extends ActivityComponent {

    Activity activity();

    void inject(MeAchievementTitleManageActivity meAchievementTitleManageActivity);

    // The component has no scope annotation, so this presenter is built anew on every call and
    // never cached by the component.
    MeAchievementTitleManagePresenter meAchievementTitleManagePresenter();
}
