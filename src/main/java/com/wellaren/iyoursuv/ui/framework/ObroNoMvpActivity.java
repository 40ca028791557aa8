package com.wellaren.iyoursuv.ui.framework;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.dagger.ApplicationComponent;

/**
 * Root of the app's MVP activities: dependencies are injected before the MVP base creates the
 * presenter, because createPresenter reads the component that injectDependencies builds.
 */
public abstract class ObroNoMvpActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpActivity<V, P> {

    private Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen's component and injects this activity. Screens override this or one of
     * its two other names, initComponent and initInjector, which the default calls.
     */
    protected void injectDependencies() {
        // The default keeps this order: initComponent first, then initInjector.
        initComponent();
        initInjector();
    }

    public void initComponent() {
    }

    public void initInjector() {
    }

    public Navigator getNavigator() {
        // Created on first use and then kept for the life of this activity.
        if (navigator == null) {
            navigator = new Navigator();
        }
        return navigator;
    }

    public ApplicationComponent getAppComponent() {
        // Same cast as ObroNoActivity.getApplicationComponent: any other application class throws.
        return ((ObroNoApplication) getApplication()).getAppComponent();
    }
}
