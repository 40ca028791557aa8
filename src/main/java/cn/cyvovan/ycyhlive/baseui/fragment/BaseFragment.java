package cn.cyvovan.ycyhlive.baseui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the module's fragments. The view comes from {@link #getLayoutId()}; then the arguments
 * are read ({@link #initArguments}, {@link #readArguments}) and the page set up
 * ({@link #initViews}, {@link #initView}, {@link #initData}). A click on a view whose listener is
 * the fragment goes to {@link #onClick(int)}, {@link #onViewClick(int)} and {@link #handleClick(int)}
 * with the view's id. The fragment hears {@link AnyEventType} events on the EventBus while it lives.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    /** Load mode shared by the list pages: 0 idle, 1 refreshing, 2 loading more. */
    public static int mode = 0;

    protected Context context;
    protected Activity activity;
    protected LayoutInflater inflater;
    protected View rootView;
    /** Page count of a list page that keeps no count of its own. */
    protected int totalPage = 1;

    private boolean firstVisible = true;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Both fields are set on attach and never cleared.
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an object is registered twice, hence the check. Registration needs
        // at least one @Subscribe method, which onEvent supplies.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // getLayoutId returns 0 unless overridden, and inflating resource 0 fails.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null arguments become an empty bundle, so subclasses need no null check.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Arguments are read first, then views, then data, so each step can use fields the earlier
        // ones set.
        initArguments(args);
        readArguments(args);
        initViews();
        initView();
        initData();
        loadData();
    }

    @Override
    public void onDestroy() {
        // Unregistered only in onDestroy, so events keep arriving after onDestroyView. A handler
        // that touches rootView must allow for a view that is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager adapters drive this hint, and it may come before onViewCreated. onFirstVisible
        // runs once per instance; onInvisible runs every time the page is hidden.
        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
                onFirstVisible();
            }
        } else {
            onInvisible();
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public View findView(int id) {
        // Valid only after onCreateView; rootView is null before.
        return rootView.findViewById(id);
    }

    public View findViewById(int id) {
        return findView(id);
    }

    public void initArguments(Bundle bundle) {
    }

    public void readArguments(Bundle bundle) {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        // One click reaches all three hooks in this order. A subclass overriding more than one
        // handles the same id more than once.
        onClick(v.getId());
        onViewClick(v.getId());
        handleClick(v.getId());
    }

    public void onClick(int id) {
    }

    public void onViewClick(int viewId) {
    }

    public void handleClick(int id) {
    }

    /** Called by the pager adapters when this fragment's page becomes the current one. */
    public void onPageSelected(int position) {
    }

    public void onPageChanged(int position) {
    }

    public void onFirstVisible() {
    }

    protected void onInvisible() {
    }

    /**
     * Empty on purpose so every subclass has a subscriber method and registration succeeds.
     * Subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnyEventType event) {
    }

    public RequestManager getImageLoader() {
        // Tied to this fragment, so Glide pauses and clears its loads with the fragment's
        // lifecycle.
        return Glide.with(this);
    }

    public void showToast(String message) {
        ToastUtils.showToast(context, message);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading(String message) {
        showLoadingDialog(message);
    }

    public void hideLoading() {
        hideLoadingDialog();
    }
}
