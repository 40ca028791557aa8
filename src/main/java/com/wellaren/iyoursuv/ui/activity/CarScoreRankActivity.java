/*
 * Shows a scrollable ranking of car series by score and lets the user narrow it with a row of
 * price tags, a row of car-type chips that can open a condition panel fragment, and a keyword
 * search handled by a search fragment. onPreCreate builds the injection component that
 * createPresenter later reads. onStartupReady then reads the intent extras, wires the views in
 * initViews and calls loadRankData, which turns the starting rank id into presenter conditions and
 * a refresh. The presenter holds the shared filter state (price tag id, car rank ids, total) and
 * hands results back through showScoreRank. A floating add-score button is animated in or out as
 * the list scrolls.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarScoreRankComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarScoreRankComponent;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;
import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CarScoreRankResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarScoreRankPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarPriceCondRVAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSaleVolumeRankCarCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreRankListAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.CarSaleVolumeRankCondFragment;
import com.wellaren.iyoursuv.ui.fragment.CarScoreRankSearchFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.CommonFmManager;
import com.wellaren.iyoursuv.ui.manager.CommonFragmentManager;
import com.wellaren.iyoursuv.ui.view.CarScoreRankView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarScoreUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.SaleVolumeRankUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;
import java.util.Map;

public class CarScoreRankActivity extends
        ObroNoNoStateActivity<CarScoreRankView, CarScoreRankPresenter>
        implements CarScoreRankView,
        CarSaleVolumeRankCondFragment.OnCondSelectedChangeListener,
        LoadMoreListView.OnLoadMoreListener,
        CarScoreRankListAdapter.CallBack,
        IDvtActivity
{
    @BindView(R.id.car_lv)
    public LoadMoreListView mCarLV;
    @BindView(R.id.price_rv)
    public RecyclerView mPriceRV;
    @BindView(R.id.car_conds_rv)
    public RecyclerView mCarCondsRV;
    @BindView(R.id.fm_container)
    public FrameLayout mFmContainer;
    @BindView(R.id.search_fm_container)
    public FrameLayout mSearchFmContainer;
    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.list_layout)
    public FrameLayout mListLayout;
    @BindView(R.id.search_edit)
    public EditText mSearchEdit;
    @BindView(R.id.cancel_txt)
    public TextView mCancelTv;
    @BindView(R.id.clear_search_img)
    public ImageView mClearSearchImg;

    @BindView(R.id.add_car_score_img)
    public ImageView mAddCarScoreImg; // 新增打分
    /**
     * Both animators start null and are built together by initAnimators on first use.
     */
    public Animator showAnim;
    public Animator hideAnim;
    /**
     * Last recorded index and pixel top of the first visible row, compared on each scroll to
     * decide the scroll direction.
     */
    public int firstVisibleItem;
    public int firstVisibleTop;

    public CarScoreRankListAdapter rankAdapter;
    public CarPriceCondRVAdapter priceAdapter;
    public CarSaleVolumeRankCarCondAdapter carCondAdapter;
    public CarSaleVolumeRankCondFragment condFragment;
    public CarScoreRankSearchFragment searchFragment;
    public CarScoreRankComponent component;
    /**
     * Created on the first item callback and reused afterwards.
     */
    public QuesPriceDialogUtil quesPriceDialog;
    /**
     * Starts as an empty bean so stats code has an object even when the intent carries no stats
     * extra.
     */
    public StatArgsBean statArgs = new StatArgsBean();

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        // createPresenter reads this component, so it has to be built and injected before the
        // presenter is requested.
        component = DaggerCarScoreRankComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.injectCarScoreRankActivity(this);
    }

    /**
     * The button's scaleX serves as its shown or hidden state, with 0 or less meaning hidden. A
     * request made while either animation runs is dropped rather than queued, so a quick scroll
     * reversal cannot start both at once. Example: show=true with scaleX 0 starts showAnim, whose
     * start listener makes the view visible before it scales up.
     */
    public final void updateAddCarScoreButton(boolean show) {
        initAnimators();
        if (showAnim.isRunning() || hideAnim.isRunning()) {
            return;
        }
        if (show && mAddCarScoreImg.getScaleX() <= 0f) {
            showAnim.start();
        } else if (!show && mAddCarScoreImg.getScaleX() > 0f) {
            hideAnim.start();
        }
    }

    @Override
    public void onLoadMore2() {
        // Load-more from the list footer asks the presenter for more rank data, using the
        // conditions it already holds.
        getPresenter().loadRank();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_score_rank_activity);
        // Defaults to 0 when the extra is missing, which dispatchRankCond treats as a plain
        // refresh with no car filter.
        int rankId = 0;
        if (getIntent() != null) {
            rankId = getIntent().getIntExtra("car_rank_id", 0);
            int rank = getIntent().getIntExtra("rank", 0);
            // The rank extra is stored as the presenter total. showScoreRank later uses it as the
            // highlighted row and the scroll target: for example, rank 5 highlights position 5 and
            // scrolls to index 4.
            getPresenter().setTotal(rank);
            String statsStr = getIntent().getStringExtra("stats_args");
            // The literal text "null" keeps the default empty StatArgsBean instead of being
            // parsed.
            if (!"null".equals(statsStr)) {
                statArgs = JsonUtil.jsonToObject(statsStr, StatArgsBean.class);
            }
        }
        initViews(rankId);
        loadRankData(rankId);
        loadAds("global_car_series_score_rank");
    }

    public final void showSearchUi() {
        mTitleBackBtn.setVisibility(View.GONE);
        mCancelTv.setVisibility(View.VISIBLE);
        mSearchFmContainer.setVisibility(View.VISIBLE);
        // Hides the back button while the search overlay is up, so Cancel becomes the way out.
        searchFragment.updateResultVisibility(2);
    }

    /**
     * Undoes showSearchUi but leaves the search fragment's own content unchanged.
     */
    public final void resetSearchUi() {
        mCancelTv.setVisibility(View.GONE);
        mSearchFmContainer.setVisibility(View.GONE);
        mTitleBackBtn.setVisibility(View.VISIBLE);
    }


    public final void initAnimators() {
        // If either animator is missing, both are rebuilt, so they always share the same 150 ms
        // timing and target.
        if (showAnim == null || hideAnim == null) {
            showAnim = AnimatorInflater.loadAnimator(this, R.animator.exp_img_anim);
            showAnim.setDuration(150L);
            showAnim.setTarget(mAddCarScoreImg);
            showAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Making the view visible at the start rather than the end lets the scale-up
                    // be seen.
                    mAddCarScoreImg.setVisibility(View.VISIBLE);
                }
            });

            hideAnim = AnimatorInflater.loadAnimator(this, R.animator.exp_img_anim_reverse);
            hideAnim.setDuration(150L);
            hideAnim.setTarget(mAddCarScoreImg);
            hideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // By the time the hide animation ends, the bound view may already be gone.
                    if (mAddCarScoreImg != null) {
                        mAddCarScoreImg.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public final void bindSearchListeners() {
        // The IME search action or a hardware Enter key both run the search, and the event is
        // consumed so no newline or default action follows.
        mSearchEdit.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                        onSearchAction();
                        return true;
                    }
                    return false;
                }
        );
        // Focusing the field is enough to open the search overlay, even before any text is typed.
        mSearchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showSearchUi();
            }
        });
        // Emptying the text (including setText("") from the cancel and clear buttons) reopens the
        // search UI and hides the clear icon. Any other text shows the icon.
        mSearchEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable event) {
                String keyword = "";
                if (event != null && LocalTextUtil.isNotEmpty(event.toString())) {
                    keyword = event.toString();
                }
                if (LocalTextUtil.isEmpty(keyword)) {
                    showSearchUi();
                    mClearSearchImg.setVisibility(View.GONE);
                } else {
                    mClearSearchImg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void onSearchAction() {
        // When the field is blank, the hint text is used as the query and the cursor moves to its
        // end. submitSearch then reads the field again.
        String keyword = mSearchEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(keyword)) {
            String keyHint = mSearchEdit.getHint().toString().trim();
            if (LocalTextUtil.isNotEmpty(keyHint)) {
                mSearchEdit.setText(keyHint);
                mSearchEdit.setSelection(keyHint.length());
            }
        }
        submitSearch();
    }

    public final void submitSearch() {
        // The network check comes before the keyword check, so when offline the user sees the
        // network error even with an empty field.
        if (!NetworkUtil.isNetworkConnected(this)) {
            showToastRes(R.string.network_error);
            return;
        }
        String keyword = mSearchEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(keyword)) {
            showToast("请输入要搜索的内容");
            return;
        }
        // The keyboard is hidden before handing the keyword to the search fragment.
        KeyBoardUtil.hideKeyboard(mSearchEdit, this);

        searchFragment.searchKeyword(keyword);
    }


    @OnClick(R.id.cancel_txt)
    public void cancelBtnClick(){
        // setText("") fires the text watcher, which reopens the search UI. resetSearchUi therefore
        // has to run last so the overlay really closes, and clearFocus stops the focus listener
        // from reopening it.
        mSearchEdit.setText("");
        mSearchEdit.clearFocus();
        KeyBoardUtil.hideKeyboard(mSearchEdit, this);
        resetSearchUi();
    }

    @OnClick(R.id.clear_search_img)
    public void clearSearchClick(){
        // Unlike Cancel, this empties the field but keeps the search overlay open for a new query.
        mSearchEdit.setText("");
        mTitleBackBtn.setVisibility(View.GONE);
        KeyBoardUtil.hideKeyboard(mSearchEdit, this);
        showSearchUi();
    }

    @Override
    public void showScoreRank(int rankId, CarScoreRankResult result) {
        showStateLoading();
        // Ends the footer's loading state before the new data is applied.
        mCarLV.onLoadMoreComplete();

        List<CarScoreAvgBean> data = (result != null) ? result.getScoreRankingList() : null;

        // An empty or null result turns load-more off, so the footer stops asking for more once
        // the data runs out.
        mCarLV.setCanLoadMore(!IYourSuvUtil.isListEmpty(data));

        // A value of 1 or less replaces the list and applies the saved selection. Larger values
        // append the data to the rows already shown.
        if (rankId <= 1) {
            rankAdapter.setSelectedPosition(getPresenter().getTotal());
            rankAdapter.setItems(data);
            // 条转到指定的车系
            int pos = (getPresenter().getTotal() > 0) ?
                    getPresenter().getTotal() - 1 : 0;
            // The scroll only happens when the target row exists. For example, a total of 0 gives
            // position 0, which is skipped when the list is empty.
            if (pos < rankAdapter.getCount()) {
                mCarLV.setSelection(pos);
            }
            // An empty first result switches the state view to its error layout, whose retry
            // button refreshes through the presenter.
            if (IYourSuvUtil.isListEmpty(data)) {
                showStateError();
            }
        } else {
            rankAdapter.addItems(data);
        }
    }


    public final void initViews(int ranId) {
        // The state view covers only the list area, so the filter rows stay usable while loading
        // or on error.
        stateView = StateView.attachTo(mListLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                getPresenter().refresh();
            }
        });
        // 1. list view
        mCarLV.setOnLoadMoreListener(this);
        bindListScrollListener();
        // The adapter is given the screen height and the activity as its callback, which receives
        // onItemClick taps.
        rankAdapter = new CarScoreRankListAdapter(this, getScreenHeight());
        rankAdapter.setGlide(getGlideRequests());
        rankAdapter.setCallBack(this);
        mCarLV.setAdapter(rankAdapter);
        mCarLV.setOnItemClickListener((parent, view, position, id) ->
                onRankItemClicked(position));

        CommonFragmentManager fragmentManager = new CommonFragmentManager(this);
        condFragment = CarSaleVolumeRankCondFragment.newInstance(ranId);
        // The condition fragment is added right away but its container stays hidden until a chip
        // with sub-conditions is tapped.
        fragmentManager.addFragment(condFragment, condFragment.getFragmentTag());
        mFmContainer.setVisibility(View.GONE);
        condFragment.setListener(this);

        // 2. 价格
        mPriceRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        priceAdapter = new CarPriceCondRVAdapter();
        mPriceRV.setAdapter(priceAdapter);
        // A price tag tap stores the tag id in the presenter and refreshes, keeping the current
        // car rank ids.
        priceAdapter.setItemClickListener(tag -> {
            getPresenter().setPriceTagId(tag.getId());
            getPresenter().refresh();
        });
        priceAdapter.replaceItems(CarScoreUtil.buildScoreTags());

        // 3. 车系条件
        mCarCondsRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        carCondAdapter = new CarSaleVolumeRankCarCondAdapter();
        mCarCondsRV.setAdapter(carCondAdapter);
        carCondAdapter.setListener(this::onCarCondSelected);
        carCondAdapter.replaceItems(SaleVolumeRankUtil.createCarTypeRankList());

        // 4.车系搜索框
        CommonFmManager fmManager = new CommonFmManager(this);
        searchFragment = CarScoreRankSearchFragment.newInstance();
        // The search fragment lives in its own hidden container, which showSearchUi reveals.
        fmManager.addFragment(R.id.search_fm_container, searchFragment, searchFragment.getLogTag());
        mSearchFmContainer.setVisibility(View.GONE);
        searchFragment.setListener(keyword -> {
            // A keyword picked inside the search fragment is copied into the field and submitted
            // as if typed. Blank keywords are ignored.
            if(LocalTextUtil.isEmpty(keyword)){
                return;
            }
            // keyword去搜索
            mSearchEdit.setText(keyword);
            mSearchEdit.setSelection(keyword.length());
            submitSearch();
        });
        bindSearchListeners();
    }

    public final void onRankItemClicked(int position) {
        if (rankAdapter == null) {
            return;
        }
        // The position comes straight from the list view and is cast to CarScoreAvgBean. A null
        // item does nothing.
        CarScoreAvgBean item = (CarScoreAvgBean) rankAdapter.getItem(position);
        if (item == null) {
            return;
        }

        NavigatorUtil.openCarScore(this,item.getCarSerieId(),item.getName());
    }

    //新增打分
    @OnClick(R.id.add_car_score_img)
    public void onAddCarScoreClicked() {
        // Passes 0 and an empty name, so no series is preset on the add-score screen.
        NavigatorUtil.openCarScoreAddIfLoggedIn(this, 0, "");
    }



    public final void loadRankData(int rankId) {
        // The price tag id is set first so that the refresh started by dispatchRankCond already
        // uses it.
        getPresenter().setPriceTagId(priceAdapter.getSelectedId());
        dispatchRankCond(rankId);
    }

    public final void dispatchRankCond(int rankId) {
        // Each rank id range goes to the matching group handler: 7 is selected directly, 12–17 go
        // to the SUV handler, 2–6 and 18 to the sedan handler, 9–11 and 19 to the engine handler,
        // and anything else, such as 0, 1 or 8, just refreshes. Example: 14 becomes
        // onModelCondSelected(SaleVolumeRankUtil.getSuvSizeRank(14)).
        if (rankId == 7) {
            carCondAdapter.setSelectedId(rankId);
            getPresenter().clearCarRankIds();
            getPresenter().addCarRankId(rankId);
            getPresenter().refresh();
        } else if (rankId <= 17 && rankId >= 12) {
            onModelCondSelected(SaleVolumeRankUtil.getSuvSizeRank(rankId));
        } else if ((rankId <= 6 && rankId >= 2) || 18 == rankId) {
            onLevelCondSelected(SaleVolumeRankUtil.getSedanSizeRank(rankId));
        } else if ((rankId <= 11 && rankId >= 9) || 19 == rankId) {
            onEngineCondSelected(SaleVolumeRankUtil.getCommercialTypeRank(rankId));
        } else {// 直接刷新
            getPresenter().refresh();
        }
    }

    public final void onCarCondSelected(@NonNull SaleVolumeCondRankBean carCond) {
        // This is computed before setSelectedId changes the selection, so it reports whether the
        // user tapped the chip that was already selected.
        boolean isSameCond = carCond.getCondId() == carCondAdapter.getSelectedId();
        // 带有子条件的车型，展开条件面板
        boolean showCond = true;
        // Chips 17, 18 and 19 have sub-conditions and open the panel in modes 4, 5 and 6. The
        // second argument is true only when the chip was not already selected.
        switch (carCond.getCondId()) {
            case 17:
                condFragment.showCommonCondMode(4, !isSameCond);
                break;
            case 18:
                condFragment.showCommonCondMode(5, !isSameCond);
                break;
            case 19:
                condFragment.showCommonCondMode(6, !isSameCond);
                break;
            default:
                showCond = false;
                break;
        }

        carCondAdapter.setSelectedId(carCond.getCondId());

        if (showCond) {
            // Top padding equal to the chip row's measured height keeps the panel from covering
            // the chips. The price row is hidden while the panel is open.
            mFmContainer.setPadding(0, mCarCondsRV.getMeasuredHeight(), 0, 0);
            mPriceRV.setVisibility(View.GONE);
            mFmContainer.setVisibility(View.VISIBLE);
        } else {
            getPresenter().clearCarRankIds();
            // A cond id of 0 or less leaves the id list empty, so the refresh loads with no
            // car-type filter.
            if (carCond.getCondId() > 0) {
                getPresenter().addCarRankId(carCond.getCondId());
            }
            getPresenter().refresh();
            mFmContainer.setVisibility(View.GONE);
            mPriceRV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onModelCondSelected(@NonNull SaleVolumeCondRankBean modelBean) {
        String modelName = modelBean.getCondName() + "SUV";
        // Relabels chip 17 with the chosen size plus "SUV" and selects it, so the chip shows the
        // sub-condition in force.
        carCondAdapter.setCondNameAndSelect(17, 1, modelName);

        getPresenter().clearCarRankIds();
        getPresenter().addCarRankId(modelBean.getCondId());
        // Picking the whole group (id 17) also adds 12 to 16, giving the presenter
        // {17,12,13,14,15,16}. Any other size sends only its own id.
        if (modelBean.getCondId() == 17) {
            getPresenter().addCarRankId(12);
            getPresenter().addCarRankId(13);
            getPresenter().addCarRankId(14);
            getPresenter().addCarRankId(15);
            getPresenter().addCarRankId(16);
        }

        getPresenter().refresh();
    }

    /**
     * 轿车
     */
    @Override
    public void onLevelCondSelected(@NonNull SaleVolumeCondRankBean levelBean) {
        // Same pattern as the SUV handler for chip 18. Picking 18 itself expands to ids 2 through
        // 6.
        String levelName = levelBean.getCondName() + "轿车";
        carCondAdapter.setCondNameAndSelect(18, 2, levelName);

        getPresenter().clearCarRankIds();
        getPresenter().addCarRankId(levelBean.getCondId());
        if (levelBean.getCondId() == 18) {
            getPresenter().addCarRankId(2);
            getPresenter().addCarRankId(3);
            getPresenter().addCarRankId(4);
            getPresenter().addCarRankId(5);
            getPresenter().addCarRankId(6);
        }

        getPresenter().refresh();
    }

    @Override
    public void onEngineCondSelected(@NonNull SaleVolumeCondRankBean engineBean) {
        // Id 19 gets a fixed label instead of the bean's name. Picking 19 also adds 9, 10 and 11
        // to the filter.
        String levelName = (engineBean.getCondId() != 19) ? engineBean.getCondName() : "其他";
        carCondAdapter.setCondNameAndSelect(19, 4, levelName);

        getPresenter().clearCarRankIds();
        getPresenter().addCarRankId(engineBean.getCondId());
        if (engineBean.getCondId() == 19) {
            getPresenter().addCarRankId(9);
            getPresenter().addCarRankId(10);
            getPresenter().addCarRankId(11);
        }

        getPresenter().refresh();
    }

    @Override
    public void onOriginCondSelected(SaleVolumeCondRankBean engineCond) {
        // IGNORE
    }

    @Override
    public void onTimeCondSelected(SaleVolumeCondRankBean timeCond, int type) {
        // IGNORE
    }

    @Override
    public void onPriceCondSelected(SaleVolumeCondRankBean priceCond) {
        // IGNORE
    }

    @Override
    public void onItemClick(CarScoreAvgBean bean) {
        // The dialog helper is shared across taps, so it is only created once.
        if (quesPriceDialog == null) {
            quesPriceDialog = new QuesPriceDialogUtil();
        }
        quesPriceDialog.showQuesSeriesPriceDialog(getSupportFragmentManager(), bean.getCarSerieId(), bean.getName(), bean.getImage(), "carscorerank", statArgs);
        // After the dialog opens, a tap event is reported with the channel code, series id,
        // current coordinates and, if present, the stats page type, all serialized to JSON.
        Map<String, String> map = DataTrackerUtil.createMap("channel_param", "carscorerank");
        map.put("chan", Machine.getUmengChannelCode(this) + "");
        map.put("car_series_id", bean.getCarSerieId() + "");
        map.put("lat", LocationUtil.getCurrentLatitude() + "");
        map.put("lon", LocationUtil.getCurrentLongitude() + "");
        if (statArgs.getPageType() != null) {
            map.put("page_type", statArgs.getPageType().toString());
        }

        IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(),  JsonUtil.objectToJson(map));
    }

    @NonNull
    @Override
    public CarScoreRankPresenter createPresenter() {
        // Depends on onPreCreate having already built the component.
        return component.getCarScoreRankPresenter();
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked() {
        finish();
    }

    public void showPriceList(boolean flush) {
        // Closes the condition panel and brings the price row back. Passing true also reloads the
        // list.
        mFmContainer.setVisibility(View.GONE);
        mPriceRV.setVisibility(View.VISIBLE);
        if (flush) {
            getPresenter().refresh();
        }
    }

    public final void bindListScrollListener() {
        mCarLV.setOnScrollListener(new ListOnScrollListenerAdapter() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With no child rows laid out, there is no top offset to compare, so the event is
                // ignored.
                final View topChild = mCarLV.getChildAt(0);
                if (topChild == null) {
                    return;
                }
                boolean isVisible = true;
                int firstVisibleLineNumber = firstVisibleItem;
                int firstVisibleLineTop = topChild.getTop();

                // At the very top of the list (row 0 with top 0), the button is always shown.
                if ((firstVisibleLineNumber != 0 || firstVisibleLineTop != 0)) {
                    if (firstVisibleLineNumber == CarScoreRankActivity.this.firstVisibleItem) {
                        final int currentFirstVisibleTop = firstVisibleLineTop;

                        // Within the same row, moves under 100 px are ignored. The stored values
                        // are not updated, so small moves add up until they pass the threshold.
                        // Example: stored top -20 and new top -130 differ by 110, and -130 is not
                        // greater than -20, so the button hides.
                        if (Math.abs(currentFirstVisibleTop - firstVisibleTop) < 100) {
                            return;
                        }

                        isVisible = (currentFirstVisibleTop > firstVisibleTop);
                    } else {
                        // When the first row changes, a smaller index means scrolling toward the
                        // top, so the button shows. For example, moving from 3 to 5 hides it.
                        isVisible = firstVisibleLineNumber < CarScoreRankActivity.this.firstVisibleItem;
                    }
                }
                CarScoreRankActivity.this.updateAddCarScoreButton(isVisible);
                // The qualified name is needed because the onScroll parameter of the same name
                // shadows the field.
                CarScoreRankActivity.this.firstVisibleItem = firstVisibleLineNumber;
                firstVisibleTop = firstVisibleLineTop;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 这⾥重写了系统的onKeyDown⽅法
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With the search overlay open, Back acts like Cancel. Otherwise it closes the screen.
            // Either way the key is consumed.
            if (mSearchFmContainer != null && mSearchFmContainer.getVisibility() == View.VISIBLE) {
                cancelBtnClick();
            }else{
                finish();
            }
            return true; // 已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CarScoreRankActivity.class);
        return intent;
    }

    public static Intent newIntentWithStats(Context context, StatArgsBean statArgs) {
        Intent intent = newIntent(context);
        // The stats bean travels as a JSON string, which onStartupReady parses back.
        intent.putExtra("stats_args", JsonUtil.objectToJson(statArgs));
        return intent;
    }

    /**
     * Sets only the rank id. The rank and stats extras are left out, and onStartupReady then falls
     * back to its defaults.
     */
    public static Intent newIntentWithRankId(Context context, int ranId) {
        Intent intent = new Intent(context, CarScoreRankActivity.class);
        intent.putExtra("car_rank_id", ranId);
        return intent;
    }

    /**
     * Combines all three extras that onStartupReady reads.
     */
    public static Intent newIntentWithRank(Context context, int ranId, int rank, StatArgsBean statArgs) {
        Intent intent = newIntentWithRankId(context, ranId);
        intent.putExtra("rank", rank);
        intent.putExtra("stats_args", JsonUtil.objectToJson(statArgs));
        return intent;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first call and reused, so onCreate, onPause and onResume all reach the same
        // delegate.
        if(dvtDelegate == null){
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before super.onCreate, so it is ready before the base
        // activity's creation steps run.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the delegate after the base activity has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
