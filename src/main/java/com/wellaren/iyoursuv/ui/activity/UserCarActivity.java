/*
 * Loads the certified-car list for the user id passed in the starting intent and shows it in a
 * vertical `RecyclerView`, with a text view for the empty case. `getCallingIntent` writes both
 * extras under the keys that `onStartupReady` reads back. `injectDependencies` builds the
 * component that `createPresenter` reads, so injection has to happen before the presenter is
 * created. Once the layout is set up, the presenter is asked for the list and answers through the
 * view callbacks, which fill the adapter and switch the empty text.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerUserCarComponent;
import com.wellaren.iyoursuv.dagger.UserCarComponent;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.presenter.UserCarPresenter;
import com.wellaren.iyoursuv.ui.adapter.UserCarAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.UserCarView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

/**
 * The certified cars of one user; the title carries the user's name.
 */
public class UserCarActivity extends ObroNoNoStateActivity<UserCarView, UserCarPresenter>
        implements UserCarView {

    /**
     * These keys are shared by `getCallingIntent` and `onStartupReady`. Renaming one side alone
     * leaves the extra unread, and `getStringExtra` then returns null.
     */
    private static final String USER_ID_KEY = "user_id";
    private static final String USER_NAME_KEY = "user_name";

    public UserCarComponent component;
    public UserCarAdapter adapter;
    public TextView mEmptyTv;
    /**
     * Read once from the intent in `onStartupReady` and passed to `loadCarList`.
     */
    public String userId;

    public static Intent getCallingIntent(Context context, String userId, String username) {
        Intent intent = new Intent(context, UserCarActivity.class);
        intent.putExtra(USER_ID_KEY, userId);
        intent.putExtra(USER_NAME_KEY, username);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        // Builds the component from the application component and the activity module, then
        // injects into this activity. `createPresenter` depends on `component` being set here.
        component = DaggerUserCarComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public UserCarPresenter createPresenter() {
        // Throws `NullPointerException` if called before `injectDependencies` has built
        // `component`.
        return component.getUserCarPresenter();
    }

    @Override
    protected void onStartupReady() {
        // The layout is set first so that the `findViewById` calls below find its views.
        setContentView(R.layout.user_car_activity);
        userId = getIntent().getStringExtra(USER_ID_KEY);
        String username = getIntent().getStringExtra(USER_NAME_KEY);
        TextView titleTv = findViewById(R.id.title_name_tv);
        titleTv.setText(username);
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEmptyTv = findViewById(R.id.user_car_empty_tv);
        RecyclerView recyclerView = findViewById(R.id.user_car_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserCarAdapter(this);
        // The adapter is attached before `loadCarList` so that results arriving in `showCarList`
        // have a list to land in.
        recyclerView.setAdapter(adapter);
        getPresenter().loadCarList(userId);
    }

    @Override
    public void showCarList(List<UserCertCarInfoBean> certCarInfoBeanList) {
        adapter.replaceItems(certCarInfoBeanList);
        // The empty text is shown only when `isListEmpty` says so. For example, zero cars gives
        // VISIBLE and two cars give GONE.
        mEmptyTv.setVisibility(IYourSuvUtil.isListEmpty(certCarInfoBeanList) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyView() {
        mEmptyTv.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        onNetworkError();
        mEmptyTv.setVisibility(View.VISIBLE);
    }
}
