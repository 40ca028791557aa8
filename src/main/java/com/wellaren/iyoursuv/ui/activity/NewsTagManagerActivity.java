/*
 * Shows the user's news channels in a three-column grid and lets them reorder the channels by
 * dragging, then hands the new order back when the screen closes. onStartupReady builds the grid,
 * adapter, spacing and drag helper, then asks the presenter for the config. The presenter answers
 * through showTagConfig, which splits the tags into a selected block and an "other" block, each
 * under its own header item. The last step is onDestroy: saveTagConfig reads the adapter's current
 * order, puts the recommend entry back at its slot and posts the result on the EventBus.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsTagManagerComponent;
import com.wellaren.iyoursuv.dagger.NewsTagManagerComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.NewsTagManagerBean;
import com.wellaren.iyoursuv.network.result.NewsTagManagerConfigResult;
import com.wellaren.iyoursuv.presenter.NewsTagManagerPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsTagManageAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.NewsTagManagerItemDecoration;
import com.wellaren.iyoursuv.ui.customview.newstag.ItemDragCallback;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.NewsTagManagerView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsTagManagerActivity extends ObroNoNoStateActivity<NewsTagManagerView,
        NewsTagManagerPresenter> implements NewsTagManagerView, NewsTagManageAdapter.ICallBack, IDvtActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Set in onStartupReady, so the span lookup and saveTagConfig depend on that method having
     * run.
     */
    public NewsTagManageAdapter adapter;
    /**
     * Kept from the last showTagConfig so saveTagConfig can put its recommend bean back; null if
     * loading never answered.
     */
    public NewsTagManagerConfigResult configResult;

    /**
     * Copied from the loaded config and written back unchanged into the saved config.
     */
    public String updateTime;
    public DvtActivityDelegate dvtDelegate;
    public NewsTagManagerComponent component;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, NewsTagManagerActivity.class);
        return intent;
    }

    @NonNull
    @Override
    public NewsTagManagerPresenter createPresenter() {
        // component is built in injectDependencies, which must run before this.
        return component.getNewsTagManagerPresenter();
    }

    @Override
    public void injectDependencies() {
        component = DaggerNewsTagManagerComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.news_tag_manager_activity);
        stateView = StateView.injectActivity(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter () {
            @Override
            public void onRetryClick() {
                getPresenter().loadTagManagerConfig();
            }
        });

        mTitleNameTv.setText("导航");

        // Three columns; each item reports its own span size, so a header item can take a whole
        // row while tags share one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                NewsTagManagerBean bean = adapter.getItem(position);
                return bean.getSpanSize();
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        //动画执行时间
        animator.setMoveDuration(300);
        // Removals are instant while moves animate for 300 ms, so a dragged tag slides into place
        // and a removed one leaves no fade gap.
        animator.setRemoveDuration(0);
        mRecyclerView.setItemAnimator(animator);

        adapter = new NewsTagManageAdapter();
        adapter.setCallBack(this);
        mRecyclerView.setAdapter(adapter);

        int itemDecorationSpacing = DimenUtil.dpToPx(this, 16);
        // The column count passed here must match the grid's 3 spans, or the spacing is worked out
        // for the wrong number of columns.
        mRecyclerView.addItemDecoration(new NewsTagManagerItemDecoration(
                3, itemDecorationSpacing
        ));

        // Lets the user drag tags to reorder them; the callback works on the adapter directly.
        ItemTouchHelper.Callback callback = new ItemDragCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);
        // Loaded last, once the adapter exists, because showTagConfig writes into it.
        getPresenter().loadTagManagerConfig();
    }

    @Override
    public void showTagConfig(NewsTagManagerConfigResult result) {
        // The state layer gives way to the list; the error branch below replaces it when the result
        // is null or has no tags.
        showStateLoading();
        this.configResult = result;
        // Types 1 and 2 go into the selected block, with type 1 also counted as fixed, and type 3
        // goes under the "more" header; any other type is dropped. For example, types [1,2,3,2,5]
        // give title,1,2,2,more,3 with fixedCount 1 and selectedCount 3.
        if (result != null && !IYourSuvUtil.isListEmpty(result.getTags())) {
            updateTime = result.getUpdatetime();
            List<NewsTagManagerBean> items = new ArrayList<>();
            items.add(adapter.getTitleBean());
            List<NewsTagManagerBean> otherChannel = new ArrayList<NewsTagManagerBean>();
            int fixedCount = 0;
            int selectedCount = 0;
            for (NewsTagManagerBean item : result.getTags()) {
                if (item.getType() == 1 || item.getType() == 2) {
                    items.add(item);
                    selectedCount ++;
                    if (item.getType() == 1) {
                        fixedCount++;
                    }
                } else if (item.getType() == 3) {
                    otherChannel.add(item);
                }
            }
            items.add(adapter.getMoreTitleBean());
            items.addAll(otherChannel);
            adapter.setAutoSort(result.isAutoSort());
            adapter.setFixedCount(fixedCount);
            adapter.setSelectedCount(selectedCount);
            adapter.replaceItems(items);

        } else {
            showStateError();
        }
    }

    /**
     * Builds the config from the adapter's current order and posts it on the EventBus; runs from
     * onDestroy, so leaving the screen saves whenever the channels were shown.
     */
    public final void saveTagConfig() {
        // Nothing was shown (the config failed or had no tags), so there is nothing to save.
        if (adapter == null || adapter.isEmpty()) {
            return;
        }
        NewsTagManagerConfigResult result = new NewsTagManagerConfigResult();
        result.setIsAutoSort(adapter.isAutoSort() ? 1 : 0);

        // The two header items are taken out so that only real tags are saved; this changes the
        // list that getItems returns.
        adapter.getItems().remove(adapter.getTitleBean());
        adapter.getItems().remove(adapter.getMoreTitleBean());

        List<NewsTagManagerBean> tagBeanList = adapter.getItems();

        // The recommend bean is not in the list, so it is put back at its index when that index is
        // valid. For example, with 4 tags, position 2 gives 5 entries and position 5 is skipped.
        if (configResult != null && configResult.getRecommendPos() >= 0
                && configResult.getRecommendPos() <= tagBeanList.size()
                && configResult.getRecommendBean() != null) {
            tagBeanList.add(configResult.getRecommendPos(), configResult.getRecommendBean());
        }
        result.setTags(tagBeanList);
        result.setUpdatetime(updateTime);
        ObroNoEvent.NewsTagManagerConfigEvent event = new ObroNoEvent.NewsTagManagerConfigEvent(result);
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    @Override
    public void onChannelChanged() {
        // Makes the grid recompute each item's spacing after channels move between blocks.
        mRecyclerView.invalidateItemDecorations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy, so leaving the screen in any way still posts the config.
        saveTagConfig();
    }


    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily because onCreate needs it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is started before super.onCreate, which goes on to create the page.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
