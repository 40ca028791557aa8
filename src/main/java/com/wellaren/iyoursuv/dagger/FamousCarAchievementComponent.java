/*
 * Component for FamousCarAchievementActivity on ApplicationComponent and ActivityModule; its
 * presenter type is imported from the ui.activity package, not the presenter package.
 */
package com.wellaren.iyoursuv.dagger;

import com.wellaren.iyoursuv.ui.activity.FamousCarAchievementActivity;
import com.wellaren.iyoursuv.ui.activity.FamousCarAchievementPresenter;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface FamousCarAchievementComponent extends ActivityComponent{

    void inject(FamousCarAchievementActivity famousCarAchievementActivity);

    FamousCarAchievementPresenter getPresenter();

}
