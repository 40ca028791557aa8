/*
 * Base fragment that inflates the layout id returned by getLayoutRes4 in onCreateView, binds
 * ButterKnife fields to it, calls initViews from onViewCreated and unbinds in onDestroy. The
 * toast, state-view and Glide helpers wrap public fields and do nothing while those fields are
 * null; this class never assigns toast or stateView itself, and only creates glideRequests,
 * lazily. getNavigator reaches the host only when it is an ObroNoMvpActivity.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.CommonToast;

public class SimpleFragment extends Fragment {

    public Unbinder unbinder;
    public FragmentActivity activity;

    public CommonToast toast;
    public StateView stateView;
    public GlideRequests glideRequests;


    /**
     * Does nothing when no toast has been set or when LocalTextUtil reports the text empty, so
     * callers can pass server messages without checking them.
     */
    public void showToast(String alert) {
        if (toast != null && LocalTextUtil.isNotEmpty(alert)) {
            toast.show(alert);
        }
    }

    /**
     * Fetched on first use and cached, so every later call returns the same request manager bound
     * to this fragment.
     */
    public GlideRequests getGlideRequests() {
        if (glideRequests == null) {
            glideRequests = GlideUtil.getRequestsFromFragment(this);
        }
        return glideRequests;
    }

    /**
     * The four state methods below each forward to stateView and are silent no-ops while it is
     * null.
     */
    public void showLoadingView() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    public void showContentView() {
        if (stateView != null) {
            stateView.showContent();
        }
    }

    public void showErrorView() {
        if (stateView != null) {
            stateView.showError();
        }
    }

    public void showEmptyView() {
        if (stateView != null) {
            stateView.showEmpty();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is only set for FragmentActivity hosts; any other Context leaves it as it was,
        // null on a fresh fragment.
        if (context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        @LayoutRes int layoutResId = getLayoutRes4();
        // 0 is what getLayoutRes returns unless a subclass overrides it, so reaching this branch
        // means the subclass supplied neither a layout nor its own onCreateView.
        if (layoutResId == 0) {
            throw new IllegalArgumentException("getLayoutRes() returned 0, which is not allowed. "
                    + "If you don't want to use getLayoutRes() but implement your own view for this fragment manually, "
                    + "then you have to override onCreateView();");
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            View contentView = inflater.inflate(layoutResId, container, false);
            // The Unbinder is kept so onDestroy can release the bound views.
            unbinder = ButterKnife.bind(this, contentView);
            return contentView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null when a subclass replaces onCreateView without binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews runs after onCreateView has bound the ButterKnife fields, so overrides can use
        // them; it runs before the superclass callback.
        initViews();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returning 0 means no layout; see onCreateView. Screens override this or getLayoutRes,
     * which the default asks.
     */
    public @LayoutRes int getLayoutRes4() {
        return getLayoutRes();
    }

    protected @LayoutRes int getLayoutRes() {
        return 0;
    }

    /**
     * Hook for subclasses; the default is empty.
     */
    public void initViews() {
        //do nothing
    }

    /**
     * Back-key hook, as in ObroNoFragment: false leaves the key to the activity.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The host's navigator, as in ObroNoFragment; null when the host is not one of the app's MVP
     * activities.
     */
    public com.wellaren.iyoursuv.app.Navigator getNavigator() {
        // getActivity() is null when the fragment is detached, and instanceof is false for null,
        // so that case also returns null.
        if (getActivity() instanceof ObroNoMvpActivity) {
            return ((ObroNoMvpActivity) getActivity()).getNavigator();
        }
        return null;
    }
}
