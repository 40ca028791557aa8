/*
 * Base for Mosby MVP dialog fragments. It inflates the layout from getLayoutRes, binds it with
 * ButterKnife and runs initViews before the parent's onViewCreated. In onActivityCreated it puts
 * the view into the dialog and makes the platform dialog non-cancelable. Dismissal then goes
 * through the fragment's own cancelable field, which the back and escape keys and touches on the
 * window's decor view check. onStart gives the window a transparent background and a width inset
 * by getHorizontalMargin. Toast, Glide requests, screen width and the user preference are made on
 * first use and cached; onDestroy releases the toast and loading dialog and unbinds the views.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.dagger.ApplicationComponent;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.CommonToast;

/**
 * The class is also the touch listener that onActivityCreated installs on the dialog's decor view.
 */
public abstract class IYourMvpDialogFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends BaseMvpDialogFragment<V, P> implements View.OnTouchListener {

    public Unbinder unbinder;
    public FragmentActivity activity;
    private GlideRequests glideRequests;
    public LoadingProDialog loadingDialog;
    public CommonToast commonToast;
    /**
     * Cached width in pixels; 0 means it has not been measured yet (see getScreenWidth).
     */
    public int screenWidth;
    /**
     * Decides whether back, escape and decor-view touches dismiss the dialog. setCancelable writes
     * here, so the platform dialog itself stays non-cancelable.
     */
    public boolean cancelable = true;
    public PreferencesManager userPreference;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a FragmentActivity host is stored; otherwise the field keeps its value, which is
        // null on first attach.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        int layoutResId = getLayoutRes();
        // A subclass that keeps the default 0 must override onCreateView itself, or this throws as
        // soon as the view is needed.
        if (layoutResId == 0) {
            throw new IllegalArgumentException("getLayoutRes() returned 0, which is not allowed. "
                    + "If you don't want to use getLayoutRes() but implement your own view for this fragment manually, "
                    + "then you have to override onCreateView();");
        }
        View rootView = inflater.inflate(layoutResId, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews sees the bound views and runs before the parent's onViewCreated.
        initViews();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Should be called before super, because we want to call super.onActivityCreated with
        // properly set showsDialog parameter.
        boolean showsDialog = getShowsDialog();
        setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
        // Now we can set real showsDialog parameter
        setShowsDialog(showsDialog);

        if (getDialog() != null) {
            View view = getView();
            if (view != null) {
                // A view that already has a parent cannot become the dialog content, unless that
                // parent is the dialog itself (the fragment library sets it when the view is made).
                boolean inDialog = getDialog().getWindow() != null
                        && view.getRootView() == getDialog().getWindow().getDecorView();
                if (view.getParent() != null && !inDialog) {
                    throw new IllegalStateException(
                            "DialogFragment can not be attached to a container view");
                }
                if (!inDialog) {
                    getDialog().setContentView(view);
                }
            }
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                getDialog().setOwnerActivity(activity);
            }
            // The dialog itself never cancels. The key listener and onTouch decide dismissal from
            // the cancelable field, so setCancelable(false) on this fragment also blocks back and
            // touch dismissal.
            getDialog().setCancelable(false);
            if (getDialog().getWindow() != null) {
                // Touches the decor view reports to its listener reach this fragment's onTouch,
                // which dismisses while cancelable is true.
                getDialog().getWindow().getDecorView().setOnTouchListener(this);
            }
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        // Back and escape dismiss only while cancelable is true.
                        if (cancelable) {
                            dismiss();
                        }
                        // The key is consumed either way, so a non-cancelable dialog swallows back
                        // and escape instead of passing them on.
                        return true;
                    }
                    return false;
                }
            });
        }
        if (savedInstanceState != null) {
            // The dialog's own saved state is read under the key DialogFragment stores it with and
            // handed back to the dialog.
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                getDialog().onRestoreInstanceState(dialogState);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs after super.onStart, which is where DialogFragment shows the dialog.
        updateDialogWindow();
    }

    public void updateDialogWindow(){
        try {
            // With no window there is nothing to size. Any exception in the steps below is printed
            // and the rest are skipped.
            if(getDialog().getWindow() == null){
                return;
            }
            getDialog().getWindow().setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, android.R.color.transparent));
            if (getHorizontalMargin() > 0) {
                // The margin is in pixels: on a 1080 px wide screen with a 48 px margin the window
                // is 1080 − 96 = 984 px wide, and the height wraps the content.
                float width = ScreenUtil.getScreenWidth(activity) - 2 * getHorizontalMargin();
                getDialog().getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                getDialog().getWindow()
                        .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a showing dialog is dismissed. Returning true consumes the touch; false leaves it
        // to the decor view.
        if (cancelable && getDialog() != null && getDialog().isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each helper is released only if it was created, then nulled so it is not released twice.
        if(loadingDialog != null){
            loadingDialog.release();
            loadingDialog = null;
        }
        if(unbinder != null){
            unbinder.unbind();
        }
        if(commonToast != null){
            commonToast.release();
            commonToast = null;
        }
    }

    public @LayoutRes
    int getLayoutRes() {
        // The default 0 makes onCreateView throw; subclasses return their layout here.
        return 0;
    }

    /**
     * Hook for subclasses to set up the bound views; empty by default.
     */
    public void initViews() {
    }

    public ApplicationComponent getAppComponent(){
        // Casts the host's application to ObroNoApplication, so this needs an attached activity of
        // that application.
        return ((ObroNoApplication)getActivity().getApplication()).getAppComponent();
    }

    public GlideRequests getGlideRequests(){
        // Made once per fragment and reused afterwards.
        if(glideRequests == null){
            glideRequests = GlideUtil.getRequestsFromFragment(this);
        }
        return glideRequests;
    }

    public final void ensureToast(){
        // Built from getActivity() on first use, so the fragment must be attached.
        if(commonToast == null){
            commonToast = new CommonToast(getActivity());
        }
    }

    public void showToast(CharSequence text){
        // Text that LocalTextUtil.isNotEmpty rejects shows nothing and creates no toast.
        if(LocalTextUtil.isNotEmpty(text)){
            ensureToast();
            commonToast.show(text);
        }
    }

    public void showLongToast(CharSequence text){
        if(LocalTextUtil.isNotEmpty(text)){
            ensureToast();
            commonToast.showLong(text);
        }
    }

    public void showToastRes(int textRes){
        ensureToast();
        commonToast.showShortRes(textRes);
    }

    public void showNetworkErrorToast(){
        showToastRes(R.string.network_error);
    }

    public @NonNull
    CommonToast getCommonToast() {
        ensureToast();
        return commonToast;
    }

    public float getHorizontalMargin() {
        // Read in pixels from the dimension resource; updateDialogWindow takes it off each side of
        // the screen.
        return getResources().getDimension(R.dimen.dialog_margin_horizontal);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Only the field is written and the parent's setCancelable is not called. The fragment
        // library's own flag keeps its value, and the dismissal rules live entirely in onKey and
        // onTouch.
        this.cancelable = cancelable;
    }

    public int getScreenWidth() {
        // 0 doubles as "not measured". Before attach, the application context gives the width, and
        // the first value found is kept.
        if (screenWidth == 0) {
            if (activity == null) {
                screenWidth = ScreenUtil.getScreenWidth(ObroNoApplication.getAppContext());
            } else {
                screenWidth = ScreenUtil.getScreenWidth(activity);
            }
        }
        return screenWidth;
    }

    public PreferencesManager getUserPreference() {
        // Fetched from PreferencesImpl once and cached.
        if (userPreference == null) {
            userPreference = PreferencesImpl.getInstance().getUserPreference();
        }
        return userPreference;
    }
}
