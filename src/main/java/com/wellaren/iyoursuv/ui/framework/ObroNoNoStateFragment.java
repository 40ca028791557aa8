/*
 * Base MVP fragment that inflates a layout chosen by the subclass, optionally places a title
 * layout inside it, binds views, and restores and saves Icepick state across recreation.
 * Subclasses supply layout ids through getLayoutRes and getTitleRes and their own wiring in
 * injectDependencies, which runs before the Mosby base handles onViewCreated. The remaining
 * helpers reach the hosting activity and application, so they only work while the fragment is
 * attached.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.dagger.ApplicationComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;

import icepick.Icepick;

public abstract class ObroNoNoStateFragment<V extends MvpView,
        P extends MvpPresenter<V>> extends MvpFragment<V, P> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Icepick.restoreInstanceState(this, savedInstanceState);

        int layoutRes = getLayoutRes();
        // Zero is the default from getLayoutRes, so a subclass that overrides neither it nor
        // onCreateView fails here.
        if (layoutRes == 0) {
            throw new IllegalArgumentException("getLayoutRes() returned 0, which is " +
                    "not allowed. If you don't want to use getLayoutRes() but implement your own " +
                    "view for this fragment manually, then you have to override onCreateView();");
        }
        View v = inflater.inflate(layoutRes, container, false);
        int titleLayoutRes = getTitleRes();
        if (titleLayoutRes != 0) {
            // Inflated with no parent and then added to the title_view FrameLayout; if the page
            // layout has no such container, the title is not shown.
            View titleView = inflater.inflate(titleLayoutRes, null, false);
            FrameLayout frameLayout = (FrameLayout)v.findViewById(R.id.title_view);
            if (frameLayout != null) {
                frameLayout.addView(titleView);
            }
        }

        // Binding happens after the title is attached, so views inside the title layout can be
        // bound as well.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected int getTitleRes() {
        return 0;
    }

    protected void injectDependencies() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public Navigator getNavigator() {
        // Only these two activity types supply a navigator; any other host gets null.
        if (getActivity() instanceof SimpleActivity) {
            return ((SimpleActivity) getActivity()).getNavigator();
        } else if (getActivity() instanceof ObroNoNoStateActivity) {
            return ((ObroNoNoStateActivity) getActivity()).getNavigator();
        }
        return null;
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((ObroNoApplication) getActivity().getApplication()).getApplicationComponent();
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent; cast throws ClassCastException if the
        // returned object is not a componentType.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent2());
    }
}
