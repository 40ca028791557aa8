/*
 * Dagger graph over ActivityModule and ApplicationComponent that injects EditRichActivity and
 * supplies its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.EditRichPresenter;
import com.wellaren.iyoursuv.ui.activity.EditRichActivity;

import dagger.Component;

/**
 * Component of the old rich post editor.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface EditRichComponent extends ActivityComponent {

    // Dagger checks at compile time that the graph binds Activity.
    Activity activity();

    void inject(EditRichActivity editRichActivity);

    EditRichPresenter editRichPresenter();
}
