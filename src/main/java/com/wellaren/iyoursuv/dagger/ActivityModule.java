package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity that builds a component to that component's graph; the base activities
 * create one per component with new ActivityModule(this).
 */
@Module
public class ActivityModule {

    public final Activity activity;

    public ActivityModule(Activity activity) {
        // Not checked here; a null activity only fails in ActivityModule_ActivityFactory.get().
        this.activity = activity;
    }

    /**
     * Scoped to the activity, so a component returns the same instance for its whole life.
     */
    @Provides
    @PerActivity
    public Activity activity() {
        // Always the constructor's activity, never a new one.
        return this.activity;
    }
}
