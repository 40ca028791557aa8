/*
 * Dagger graph over ActivityModule and ApplicationComponent that injects EditNormalActivity and
 * supplies its presenter.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.EditNormalPresenter;
import com.wellaren.iyoursuv.ui.activity.EditNormalActivity;

import dagger.Component;

/**
 * Component of the old normal post editor.
 */
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface EditNormalComponent extends ActivityComponent {

    Activity activity();

    void inject(EditNormalActivity editNormalActivity);

    // If the binding carries no scope annotation, each call builds a new presenter.
    EditNormalPresenter editNormalPresenter();
}
