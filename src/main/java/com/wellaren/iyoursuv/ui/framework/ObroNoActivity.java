package com.wellaren.iyoursuv.ui.framework;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.dagger.ActivityModule;
import com.wellaren.iyoursuv.dagger.ApplicationComponent;

/**
 * Base MVP activity with a view state: after onCreate the state a retained instance left behind is
 * applied to the new view, otherwise a new one is created and onNewViewStateInstance runs. Views
 * are bound when the content view is set.
 */
public abstract class ObroNoActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoMvpActivity<V, P> {

    public ViewState<V> viewState;
    public Unbinder unbinder;

    public abstract ViewState<V> createViewState();

    /**
     * Called when no earlier view state could be restored, so the screen starts from its first
     * state.
     */
    public abstract void onNewViewStateInstance();

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Non-null only when the previous instance returned its view state from
        // onRetainNonMosbyCustomNonConfigurationInstance.
        Object retained = getNonMosbyLastCustomNonConfigurationInstance();
        if (retained instanceof ViewState) {
            viewState = (ViewState<V>) retained;
            // true tells the view state it was kept across a retained instance, not rebuilt.
            viewState.apply(getMvpView(), true);
            return;
        }
        // Reached on a first start and whenever the previous instance was not retained.
        viewState = createViewState();
        onNewViewStateInstance();
    }

    @Override
    public Object onRetainNonMosbyCustomNonConfigurationInstance() {
        // Only a retained instance hands its view state to the next one.
        return isRetainInstance() ? viewState : null;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding needs the inflated layout, so it runs right after it; onDestroy undoes it.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when setContentView(int) was never called, for example when a screen sets a View
        // directly.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public ActivityModule getActivityModule() {
        // Each call builds a new module.
        return new ActivityModule(this);
    }

    public ApplicationComponent getApplicationComponent() {
        // The application class must be ObroNoApplication, or this cast throws ClassCastException.
        return ((ObroNoApplication) getApplication()).getAppComponent();
    }
}
