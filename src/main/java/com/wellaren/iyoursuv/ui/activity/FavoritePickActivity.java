/*
 * Screen where the user picks car-content tags of interest and uploads the selection. Before
 * creation, onPreCreate builds a Dagger component, and createPresenter later reads the presenter
 * from it. On startup the tag groups shown come from the JSON cached under "favorite_tags" in the
 * common preferences. The adapter reports selection changes, which turn the pick button on or off;
 * a click disables it and asks the presenter to upload, and onFavoritePicked either finishes the
 * screen on success or shows the server message. Pause, resume and creation are also passed on to
 * a lazily created DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerFavoritePickComponent;
import com.wellaren.iyoursuv.dagger.FavoritePickComponent;
import com.wellaren.iyoursuv.model.bean.FavoriteTagGroupBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.FavoriteTagResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.FavoritePickPresenter;
import com.wellaren.iyoursuv.ui.adapter.FavoriteGroupAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.FavoritePickView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class FavoritePickActivity extends ObroNoNoStateActivity<FavoritePickView,
        FavoritePickPresenter> implements FavoritePickView, FavoriteGroupAdapter.CallBack,
        IDvtActivity {

    /**
     * Created on first use by getDvtActivityDelegate; read it through that method, not directly,
     * so it is never null.
     */
    public DvtActivityDelegate delegate;

    @BindView(R.id.title_tv)
    public TextView mTitleTv;

    @BindView(R.id.group_rv)
    public RecyclerView mGroupRv;

    @BindView(R.id.pick_tv)
    public TextView mPickTv;

    /**
     * Built in onPreCreate; createPresenter reads it, so the presenter can only be created after
     * onPreCreate has run.
     */
    public FavoritePickComponent component;
    public FavoriteGroupAdapter groupAdapter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, FavoritePickActivity.class);
        return intent;
    }

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        component = DaggerFavoritePickComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
    }

    /**
     * The pick button starts disabled because nothing is selected yet. showGroups(null) makes the
     * list start from the cached tag groups.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.favorite_pick_activity);
        mTitleTv.setText("请选择您感兴趣的\n汽车内容");
        mPickTv.setEnabled(false);
        mGroupRv.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new FavoriteGroupAdapter(this);
        groupAdapter.setCallBack(this);
        mGroupRv.setAdapter(groupAdapter);
        showGroups(null);
    }

    /**
     * Uses the result's groups when there are any; otherwise it parses the cached "favorite_tags"
     * JSON. Example: with a null result and an empty cache, groupBeans stays null and the adapter
     * gets null. With a non-empty cache that parses, the cached groups are shown instead.
     */
    public void showGroups(FavoriteTagResult result) {
        List<FavoriteTagGroupBean> groupBeans = result != null ? result.getInfo() : null;
        // Fall back to the cached tag groups when none were given
        if (IYourSuvUtil.isListEmpty(groupBeans)) {
            String cacheString = getCommonPreference().getString("favorite_tags", "");
            if (LocalTextUtil.isNotEmpty(cacheString)) {
                FavoriteTagResult data = JsonUtil.jsonToObject(cacheString, FavoriteTagResult.class);
                if (data != null) {
                    groupBeans = data.getInfo();
                }
            }
        }
        groupAdapter.replaceItems(groupBeans);
    }

    /**
     * Re-enables the pick button to match the current selection, since onPickClicked disabled it.
     * On success the screen closes; on failure a non-empty server message is shown. A null result
     * only restores the button.
     */
    @Override
    public void onFavoritePicked(CommonResult result) {
        onSelectionChanged();
        if (result != null && result.isSuccessful()) {
            finish();
        } else if (result != null) {
            if (LocalTextUtil.isNotEmpty(result.getMsg())) {
                showToast(result.getMsg());
            }
        }
    }

    /**
     * The pick button is enabled only while at least one tag is selected across all groups.
     */
    @Override
    public void onSelectionChanged() {
        mPickTv.setEnabled(IYourSuvUtil.isListNotEmpty(groupAdapter.getSelectedTags()));
    }

    /**
     * The button is disabled before the upload so further taps cannot send the same selection
     * again until onFavoritePicked restores it.
     */
    @OnClick(R.id.pick_tv)
    public void onPickClicked() {
        mPickTv.setEnabled(false);
        getPresenter().uploadFavoriteTags(groupAdapter.getSelectedTags());
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @NonNull
    @Override
    public FavoritePickPresenter createPresenter() {
        return component.getFavoritePickPresenter();
    }

    /**
     * Creates the delegate on first call and then returns that same instance each time.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    /**
     * The delegate is set up before super.onCreate, so it is ready before the base activity's
     * creation steps run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * The delegate is notified after the base class's onPause has run.
     */
    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    /**
     * The delegate is notified after the base class's onResume has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
