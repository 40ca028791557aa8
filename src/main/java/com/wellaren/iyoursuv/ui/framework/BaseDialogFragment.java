/*
 * Base for dialog fragments. onCreate applies the Dialog_FullScreen style, and onCreateView
 * inflates the layout a subclass names through getLayoutRes2 and binds its views with ButterKnife.
 * onStart sizes the window to full width, or to the screen width less a horizontal margin on each
 * side. Toast, Glide requests and common preferences are created on first use and cached in
 * fields; the toast is released in onDestroy and the bindings in onDestroyView. A listener set in
 * dismissListener is told of every dismissal.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.CommonToast;

public class BaseDialogFragment extends DialogFragment {

    public Unbinder unbinder;

    public CommonToast toast;

    /**
     * Set only when the attached context is a FragmentActivity, otherwise null; setDialogLayout
     * passes it to the screen width lookup.
     */
    public FragmentActivity activity;

    public GlideRequests glideRequests;
    /**
     * Optional; called from onDismiss after the framework's own dismiss handling.
     */
    public DialogDismissListener dismissListener;

    public PreferencesManager preferencesManager;

    public interface DialogDismissListener {
        void onDismissed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
    }

    /**
     * Fetched from the preferences singleton on the first call and reused afterwards.
     */
    public PreferencesManager getCommonPreference() {
        if (preferencesManager == null) {
            preferencesManager = PreferencesImpl.getInstance().getAllUserCommonPreference();
        }
        return preferencesManager;
    }

    public void showLongToastRes(int resId) {
        initToast();
        toast.showLongRes(resId);
    }
    /**
     * Text that LocalTextUtil reports as empty is skipped, so no toast object is created for it.
     */
    public void showLongToast(String toastString) {
        if (LocalTextUtil.isNotEmpty(toastString)) {
            initToast();
            toast.showLong(toastString);
        }
    }

    /**
     * Subclasses return a margin, in the unit ScreenUtil.getScreenWidth uses, to narrow the
     * dialog. Any value of 0 or less keeps full width.
     */
    public float getHorizontalMargin() {
        return 0f;
    }
    public GlideRequests getGlideRequests() {
        if (glideRequests == null) {
            glideRequests = GlideUtil.getRequestsFromFragment(this);
        }
        return glideRequests;
    }
    /**
     * Uses getActivity(), so the fragment must be attached. The toast then lives until onDestroy
     * releases it.
     */
    public final void initToast() {
        if (toast == null) {
            toast = new CommonToast(getActivity());
        }
    }
    /**
     * Subclasses must return a layout id here unless they override onCreateView, because 0 makes
     * onCreateView throw.
     */
    @LayoutRes
    public int getLayoutRes2() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutRes2 = getLayoutRes2();
        if (layoutRes2 != 0) {
            View rootView = inflater.inflate(layoutRes2, container, false);
            // The unbinder is kept so onDestroyView can release the bindings made against this
            // root.
            unbinder = ButterKnife.bind(this, rootView);
            return rootView;
        } else {
            throw new IllegalArgumentException("getLayoutRes() returned 0, which is "
                    + "not allowed. If you don't want to use getLayoutRes() but implement "
                    + "your own view for this DialogFragment manually, then you have to "
                    + "override onCreateView();");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the window size is reapplied each time the dialog comes back
        // into view.
        setDialogLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toast outlives view recreation and is released only when the fragment itself is
        // destroyed.
        if (toast != null) {
            toast.release();
            toast = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    public void setDialogLayout() {
        try {
            // With no window there is nothing to size; the dialog keeps the size its style gave
            // it.
            if(getDialog().getWindow() == null){
                return;
            }
            if (getHorizontalMargin() > 0f) {
                final float horMargin = getHorizontalMargin();
                // Example: a screen width of 1080 and a margin of 40 give 1080 - 40 * 2 = 1000.
                // Both branches wrap the height to the content.
                float dialogWidth = ScreenUtil.getScreenWidth(activity) - horMargin * 2;
                getDialog().getWindow().setLayout((int) dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public void showToastRes(int resId) {
        initToast();
        toast.showShortRes(resId);
    }

    /**
     * Short-toast counterpart of showLongToast; empty text is skipped the same way.
     */
    public void showToast(CharSequence toastString) {
        if (LocalTextUtil.isNotEmpty(toastString)) {
            initToast();
            toast.show(toastString);
        }
    }
}
