/*
 * Shows a paged list of the user's saved items (news, car series or car models, chosen by the
 * "type" argument). It lets the user open an item, pick it for another screen, or select several
 * and delete them. onActivityCreated reads the arguments, hands the type to the presenter and
 * picks the adapter. loadData then requests the current page, and the results come back through
 * the MeCollectView callbacks, which replace or append adapter items. While the bottom selection
 * bar is visible, item clicks, pull-to-refresh and load-more are held back. Picks and delete
 * results go out over EventBus, and the fragment also listens for pick and selection events.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeCollectComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CollectEvent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DiscussChoseCarEvent;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.MeCollectPresenter;
import com.wellaren.iyoursuv.ui.adapter.CollectBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeCollectModelAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeCollectSeriesAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeNewsCollectAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MeCollectView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarCompareUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeCollectFragment extends ObroNoFragment<MeCollectView, MeCollectPresenter> implements MeCollectView,
        LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.me_collect_parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.me_collect_list_view)
    public LoadMoreListView        mListView;
    @BindView(R.id.me_collect_refresh_layout)
    public SwipeRefreshLayout      mRefreshLayout;
    @BindView(R.id.me_collect_model_chose_all_image)
    public ImageView               mChoseAllImg;
    @BindView(R.id.me_collect_bottom_chose_layout)
    public LinearLayout            mBottomChoseLayout;
    public CollectBaseAdapter     adapter;
    /**
     * Left null unless the list shows car models with choseCarType 2, the only mode in which
     * handleModelClick checks it.
     */
    public List<Integer>          addedCarIds;// car ids already in the compare list

    /**
     * 1-based page for the news, series and model lists; onLoadMore2 increments it, onRefresh
     * resets it to 1, and the show callbacks replace items on page 1 and append on later pages.
     */
    public int page = 1;
    /**
     * Cursor for post lists: "-1" means the first page, and each non-empty result moves it to the
     * score of the last post received.
     */
    public String lastScore = "-1";// PostBean的排序标识

    /**
     * 2 is news, 3 is car series and 4 is car models, matching the adapter and presenter call each
     * branch below uses.
     */
    public int collectType;
    /**
     * Click behaviour: 0 opens a detail screen, 1 posts the pick as a DiscussChoseCarEvent and
     * closes the activity, and 2 opens the model chooser for a series or posts a model pick unless
     * that model is already compared.
     */
    public int choseCarType;

    /**
     * Copied unchanged into each DiscussChoseCarEvent and into the model-chooser call; it stays
     * null when the fragment is built with newInstance.
     */
    public String requestMark;
    /**
     * Set in initViews; createPresenter reads it, so injection has to happen first.
     */
    public MeCollectComponent component;
    /**
     * Arguments go into a Bundle so they survive fragment recreation; onActivityCreated reads them
     * back under the same keys.
     */
    public static MeCollectFragment newInstance(int collectType, int choseCarType) {
        MeCollectFragment meCollectFragment = new MeCollectFragment();
        Bundle data = new Bundle();
        data.putInt("type", collectType);
        data.putInt("chose_car_type", choseCarType);
        meCollectFragment.setArguments(data);
        return meCollectFragment;
    }

	/**
	 * Same as newInstance, but it also stores the request mark that goes into posted pick events.
	 */
	public static MeCollectFragment newInstanceWithMark(int collectType, int choseCarType, String requestMark) {
		MeCollectFragment meCollectFragment = new MeCollectFragment();
		Bundle data = new Bundle();
		data.putInt("type", collectType);
		data.putInt("chose_car_type", choseCarType);
		data.putString("request_mark", requestMark);
		meCollectFragment.setArguments(data);
		return meCollectFragment;
	}

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, collectType and choseCarType keep their default of 0.
        if (getArguments() != null) {
	        requestMark = getArguments().getString("request_mark");
            collectType = getArguments().getInt("type");
            choseCarType = getArguments().getInt("chose_car_type");
        }
        // The presenter gets the type before any load request is made.
        getPresenter().setCollectType(collectType);
        // The state view over the parent layout shows the empty and error messages; its extra
        // action restores the content and reloads page 1 through onRefresh.
        stateView = StateView.inject(mParentLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                showStateContent();
                onRefresh();
            }
        });
        initListeners();
        // Only the series list starts loading here; the news and model branches set their adapter
        // and wait for a later loadData call or refresh.
        if (collectType == 3) {// 车系列表
            adapter = new MeCollectSeriesAdapter(activity);
            adapter.setGlide(getGlideRequests());
            mListView.setAdapter(adapter);
            showStateContent();
            loadData();
        } else if (collectType == 2) {// 新闻列表
            adapter = new MeNewsCollectAdapter(activity);
            mListView.setAdapter(adapter);
        } else if (collectType == 4) {// 车型列表
            // Compare ids are fetched only for pick mode 2, the one mode that checks for
            // duplicates.
            if (choseCarType == 2) {
                addedCarIds = CarCompareUtil.getCompareCarIds();
            }
            adapter = new MeCollectModelAdapter(activity);
            adapter.setGlide(getGlideRequests());
            mListView.setAdapter(adapter);
        }
    }

    @Override
    public void initViews() {
        // The component is looked up and injects this fragment; createPresenter depends on it.
        component = getComponent(MeCollectComponent.class);
        component.inject(this);
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.me_collect_fragment;
    }

    @NonNull
    @Override
    public MeCollectPresenter createPresenter() {
        return component.getMeCollectPresenter();
    }


    /**
     * Registers with EventBus (undone in onDestroy) and wires up refresh, load-more and item taps.
     */
    public final void initListeners() {
        EventBusUtil.registerSafely(this);
        mListView.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the selection bar is shown, taps do not navigate.
                if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Each type casts the item to the bean class its adapter holds.
                switch (collectType) {
                    case 2: {
                        NewsBean newsBean = (NewsBean) adapter.getItem(position);
                        NewsUtil.dispatchNewsNavigation(activity, newsBean, null);
                        break;
                    }
                    case 3: {
                        handleSeriesClick(position);
                        break;
                    }
                    case 4: {
                        handleModelClick(position);
                        break;
                    }
                }
            }
        });

    }

    /**
     * mListView is null before the views are bound or after unbinding, so a call arriving then
     * does nothing.
     */
    public void loadData() {
        if (mListView == null) {
            return;
        }
        // Only a first-page load into an empty adapter resets the state view to content.
        if (page == 1 && adapter.isEmpty()) {
            showStateContent();
        }
        if (collectType == 2) {
            getPresenter().loadNewsCollects(page);
        } else if (collectType == 3) {
            getPresenter().loadCarSeriesCollects(page);
        } else if (collectType == 4) {
            getPresenter().loadCarModelCollects(page);
        }
    }

    /**
     * Casts to CarSeriesSimpleBean, so it is valid only for the series list; a null item is
     * ignored.
     */
    public final void handleSeriesClick(int position) {
        CarSeriesSimpleBean seriesSimpleBean = (CarSeriesSimpleBean) adapter.getItem(position);
        if (seriesSimpleBean == null) { return; }
        switch (choseCarType){
            case 0 : {
                NavigatorUtil.openCarSeriesDetail(activity, seriesSimpleBean.getSeries(), seriesSimpleBean.getId(), null);
                break;
            }
            case 1:{
                // carType 1 marks a series pick; this fragment's own subscriber also receives the
                // event and finishes the activity.
                DiscussChoseCarEvent result = new DiscussChoseCarEvent();
	            result.setRequestMark(requestMark);
                result.setCarName(seriesSimpleBean.getSeries());
                result.setCarId(seriesSimpleBean.getId());
                result.setCarType(1);
                EventBus.getDefault().post(result);
                activity.finish();
                break;
            }
            case 2:{
                // In mode 2 a series pick goes on to the model chooser for that series and carries
                // the request mark along.
                NavigatorUtil.openChoseCarModelWithName(activity, seriesSimpleBean.getSeries(),
                        seriesSimpleBean.getId(), 1, requestMark);
                break;
            }
        }
    }

    public final void handleModelClick(int position) {
        CarModelBean modelBean = (CarModelBean) adapter.getItem(position);
        if (modelBean == null) { return; }
        switch (choseCarType){
            case 0 :
                NavigatorUtil.openCarModelDetailById(activity, modelBean.getId(), null);
                break;
            case 1:
                sendModelChoseEvent(modelBean);
                activity.finish();
                break;
            case 2:{
                // Ids are compared unboxed and null entries are skipped; for example, with
                // addedCarIds [12, 40], picking model 40 shows a toast and keeps the activity
                // open.
                if (addedCarIds != null) {// 判断车型是否是重复添加
                    for (Integer id : addedCarIds) {
                        if (id != null && id.intValue() == modelBean.getId()) {
                            showLongToast("\u5df2\u6dfb\u52a0\u8fc7\u6b64\u8f66\u578b");
                            return;
                        }
                    }
                }
                sendModelChoseEvent(modelBean);
                activity.finish();
                break;
            }
        }
    }

    /**
     * carType 2 marks a model pick, and the whole bean travels with the event along with its name
     * and id.
     */
    public final void sendModelChoseEvent(CarModelBean model) {
        DiscussChoseCarEvent result = new DiscussChoseCarEvent();
	    result.setRequestMark(requestMark);
        result.setCarModel(model);
        result.setCarName(model.getName());
        result.setCarId(model.getId());
        result.setCarType(2);
        EventBus.getDefault().post(result);
    }

    /**************************** Implement LoadMoreListView.OnLoadMoreListener ***********************/
    @Override
    public void onLoadMore2() {
        // During selection, load-more is closed at once and the page does not change.
        if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
            mListView.onLoadMoreComplete();
        } else {
            // The page is advanced before loading, so the first load-more requests page 2.
            page++;
            loadData();
        }
    }


    /************************ Chose mode *************************************/
    public void setChoseMode(boolean isChoseMode) {
		// Adapter edit mode and bar visibility change together; the bar's visibility is what the
		// click, refresh and load-more guards test.
		adapter.setEditMode(isChoseMode);
        if (isChoseMode) {
            mBottomChoseLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomChoseLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.me_collect_model_chose_all_image)
    public void choseAllClick() {
        // The image's selected flag holds the select-all state; a tap flips it, swaps the checkbox
        // icon and passes the new state to the adapter.
        boolean isChecked = !mChoseAllImg.isSelected();
        mChoseAllImg.setSelected(isChecked);
        mChoseAllImg.setImageResource(isChecked ? R.mipmap.btn_checkbox_selected : R.mipmap.btn_checkbox_normal);
        adapter.onCollectStateChanged(isChecked);
    }

    @OnClick(R.id.me_collect_bottom_delete_text_view)
    public void deleteBtnClick() {
        // The ids come from the adapter's current selection; if there are none, a toast is shown
        // and no request is sent.
        List<Long> selectedIds = adapter.getSelectedIds();
		if (IYourSuvUtil.isListEmpty(selectedIds)) {
            showToast("\u9009\u62e9\u81f3\u5c11\u4e00\u4e2a\u6536\u85cf");
            return;
        }
        if (collectType == 2) {
            getPresenter().cancelNewsCollects(selectedIds);
        } else if (collectType == 3) {
            getPresenter().deleteCarSeries(selectedIds);
        } else if (collectType == 4) {
            getPresenter().deleteCarModels(selectedIds);
        }

    }


	/**************************** Implement MeCollectView ***********************/
    @Override
    public void showCollectResult(boolean isSuccess, String errorMsg) {
        // A non-empty message is shown whether or not the call succeeded.
        if (LocalTextUtil.isNotEmpty(errorMsg)) {
            showToast(errorMsg);
        }
        if (!isSuccess) { return; }
        // setChoseMode(false) has to come before onRefresh, because onRefresh does nothing while
        // the bar is visible; in between, a changed CollectEvent is posted for other screens.
        setChoseMode(false);
        CollectEvent collectEvent = new CollectEvent();
		collectEvent.setChanged(true);
        EventBus.getDefault().post(collectEvent);
        onRefresh();
    }

    @Override
    public void showCarSeries(List<CarSeriesSimpleBean> seriesList) {
        // Both the swipe spinner and the load-more footer stop before the items change.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        showStateLoading();
        // Page 1 replaces the items and shows the empty message if the list is empty or null;
        // later pages append.
        if (page == 1) {
			adapter.setItems(seriesList);
            if (IYourSuvUtil.isListEmpty(seriesList)) {
                showStateMessage(R.string.state_collect_empty_tips, R.string.state_empty_desc);
            }
        } else {
            adapter.addItems(seriesList);
        }
        // An empty page turns load-more off, and any non-empty page keeps it on.
        mListView.setCanLoadMore(IYourSuvUtil.isListNotEmpty(seriesList));
    }

    @Override
    public void showCarModels(List<CarModelBean> modelList) {
        // Same replace-or-append flow as showCarSeries, applied to car models.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        showStateLoading();
        if (page == 1) {
			adapter.setItems(modelList);
            if (IYourSuvUtil.isListEmpty(modelList)) {
                showStateMessage(R.string.state_collect_empty_tips, R.string.state_empty_desc);
            }
        } else {
            adapter.addItems(modelList);
        }
        mListView.setCanLoadMore(IYourSuvUtil.isListNotEmpty(modelList));
    }

    @Override
    public void showCollectPosts(PostListResult result) {
        List<PostBean> dataList = null;
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        mListView.setVisibility(View.VISIBLE);
        showStateLoading();
        if (result != null) {
            dataList = result.getList();
        }
        // Here the cursor, not the page number, decides whether to replace or append.
        if (lastScore.equals("-1")) {// 第一页
			adapter.setItems(dataList);
            if (IYourSuvUtil.isListEmpty(dataList)) {
                showStateMessage(R.string.state_collect_empty_tips, R.string.state_empty_desc);
            }
        } else {
            adapter.addItems(dataList);
        }
        mListView.setCanLoadMore(IYourSuvUtil.isListNotEmpty(dataList));
        if (IYourSuvUtil.isListNotEmpty(dataList)) {
            // The last post's score becomes the next cursor; an empty result leaves the cursor as
            // it was and turns load-more off.
            lastScore = dataList.get(dataList.size() - 1).getScore();
        }
    }

    @Override
    public void showNewsCollects(NewsCollectResult result) {
        // Same flow as the series list, with a null result treated as an empty page.
        List<NewsBean> dataList = null;
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        showStateLoading();
        if (result != null) {
            dataList = result.getList();
        }
        if (page == 1) {
			adapter.setItems(dataList);
            if (IYourSuvUtil.isListEmpty(dataList)) {
                showStateMessage(R.string.state_collect_empty_tips, R.string.state_empty_desc);
            }
        } else {
            adapter.addItems(dataList);
        }
        mListView.setCanLoadMore(IYourSuvUtil.isListNotEmpty(dataList));
    }

    @Override
    public void showPostCollectStatus(boolean collectStatus, @NonNull PostBean post) {// do nothing

    }

    @Override
    public void onRefresh() {
        // A pull during selection just stops the spinner, so the items are not reloaded under the
        // selection.
        if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        // Both cursors are reset, so whichever list is shown starts again from its first page.
        page = 1;
        lastScore = "-1";
        loadData();
    }

	@Override
	public void hideLoadingDialog() {
		// Stops the swipe spinner together with the loading dialog.
		mRefreshLayout.setRefreshing(false);
		super.hideLoadingDialog();
	}

	/**************************** Event Bus ***********************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DiscussChoseCarEvent event) {
        // Any pick event, including one this fragment has just posted, closes the host activity.
        if (event != null) {
            activity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectEvent event) {
        // Only type 1 events update the select-all box: all selected shows it checked; otherwise,
        // for example, 2 of 5 selected shows the half icon and none selected shows it empty.
        if (event != null && event.getType() == 1) {
            boolean choseAll = event.isChoseAll();
            mChoseAllImg.setSelected(choseAll);
            if (choseAll) {
                mChoseAllImg.setImageResource(R.mipmap.btn_checkbox_selected);
            } else {
				List<Long> selectedIds = adapter.getSelectedIds();
                boolean isListEmpty = IYourSuvUtil.isListEmpty(selectedIds);

                mChoseAllImg.setImageResource(
						isListEmpty
                        ? R.mipmap.btn_checkbox_normal : R.mipmap.btn_checkbox_selected_half);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initListeners.
        EventBusUtil.unregisterSafely(this);
    }
}
