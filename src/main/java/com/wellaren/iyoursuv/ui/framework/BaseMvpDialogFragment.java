/*
 * Connects a DialogFragment to Mosby's MVP delegate. The fragment is itself the delegate callback:
 * it stores the presenter the delegate obtains through createPresenter and presents itself as the
 * MvpView. The delegate is built on first use, and only the view-created and view-destroyed
 * lifecycle calls are forwarded to it.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

/**
 * MvpFragment for dialogs: the presenter is created and the view attached in onViewCreated, and
 * detached in onDestroyView.
 */
public abstract class BaseMvpDialogFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends DialogFragment implements BaseMvpDelegateCallback<V, P>, MvpView {

    public FragmentMvpDelegate<V, P> mvpDelegate;
    public P presenter;

    @NonNull
    public abstract P createPresenter();

    @NonNull
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        // Lazy creation lets the first lifecycle call reach the delegate without a constructor
        // step; the same delegate is reused afterwards.
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @NonNull
    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return getRetainInstance();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        FragmentActivity activity = getActivity();
        // True only for a retained fragment whose activity is being recreated for a configuration
        // change; a plain finish or a detached fragment gives false.
        return getRetainInstance() && activity != null && activity.isChangingConfigurations();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public V getMvpView() {
        // Unchecked cast: a subclass must implement V itself, or using the returned view fails
        // with ClassCastException.
        return (V) this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMvpDelegate().onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDestroyView();
    }
}
