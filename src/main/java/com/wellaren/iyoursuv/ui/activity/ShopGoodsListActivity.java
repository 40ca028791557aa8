/*
 * Shows a two-column staggered grid of shop goods that loads more pages on demand, with a search
 * panel over it that holds history chips and a second paged result grid. onPreCreate builds the
 * Dagger component that createPresenter later reads, and onStartupReady inflates the layout and
 * calls initGoodsList, which in turn calls initSearchList to wire the keyboard watcher, the search
 * grid and the search box. The presenter answers through showGoodsList, showMoreGoods and
 * showSearchHistory. In the two list callbacks, type 1 replaces the list and any other type
 * appends to it. Searches from the keyboard action or from a history chip both hide the keyboard,
 * submit the key to the presenter and record it for the tracker and the search adapter.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShopGoodsListComponent;
import com.wellaren.iyoursuv.dagger.ShopGoodsListComponent;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.GoodsItemBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.GoodsListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.ShopGoodsListPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShopGoodsAdapter;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.flowlayout.SearchHistoryTextView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShopGoodsListView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

/**
 * Acts as the load-more listener of the goods grid only, since the search grid gets its own
 * anonymous listener, as the click target of every history chip, and as the page whose tracker
 * delegate is driven from onCreate, onResume and onPause.
 */
public class ShopGoodsListActivity extends ObroNoNoStateActivity<ShopGoodsListView, ShopGoodsListPresenter>
        implements ShopGoodsListView, LoadMoreRecyclerView.OnLoadMoreListener
        , SearchHistoryTextView.OnSearchHistoryClickListener, IDvtActivity {

    @BindView(R.id.title_back_img)
    public ImageView mTitleBackImg;
    @BindView(R.id.history_layout)
    public LinearLayout mHistoryLayout;
    @BindView(R.id.history_title_layout)
    public FrameLayout mHistoryTitleLayout;
    @BindView(R.id.history_list_parent_layout)
    public FrameLayout mHistoryListParentLayout;
    @BindView(R.id.history_list)
    public FlowLayout mHistoryList;
    @BindView(R.id.cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.list_layout)
    public FrameLayout mListLayout;
    @BindView(R.id.goods_recycler_view)
    public LoadMoreRecyclerView mGoodsRecyclerView;
    @BindView(R.id.search_edit)
    public EditText mSearchEdit;
    @BindView(R.id.search_result_layout)
    public FrameLayout mSearchResultLayout;
    @BindView(R.id.search_recycler_view)
    public LoadMoreRecyclerView mSearchRecyclerView;
    @BindView(R.id.result_empty_layout)
    public LinearLayout mResultEmptyLayout;
    @BindView(R.id.empty_tip_img)
    public ImageView mEmptyTipImg;
    @BindView(R.id.empty_tip_tv)
    public TextView mEmptyTipTv;

    //Dagger
    public ShopGoodsListComponent component;

    /**
     * Builds and injects the component before anything else, because createPresenter reads
     * component and would hit null if the presenter were requested first.
     */
    @Override
    public void onPreCreate() {
        component = DaggerShopGoodsListComponent.builder()
                .setApplicationComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    //内容
    public ViewGroup.MarginLayoutParams itemLayoutParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public ShopGoodsAdapter goodsAdapter;
    /**
     * Read from dimens at the start of initGoodsList and applied to every history chip, so
     * initGoodsList has to run before showSearchHistory builds chips.
     */
    public int tagVerticalPadding;
    public int tagHorizontalPadding;


    /**
     * Sets chip paddings and margins, attaches the state view, sets up the goods grid with paging
     * and column spacing, then hands off to initSearchList and seeds the tracker with an empty
     * search key.
     */
    public final void initGoodsList() {
        tagVerticalPadding = (int) getResources().getDimension(R.dimen.dimen_5dp);
        tagHorizontalPadding = (int) getResources().getDimension(R.dimen.dimen_10dp);

        // These margins go on the single shared itemLayoutParams that showSearchHistory passes for
        // every chip, giving each chip 4dp at the sides and 3dp above and below.
        int topAndBottomMargin = ScreenUtil.dipToPx(this, 3);
        int leftAndRightMargin = ScreenUtil.dipToPx(this, 4);
        itemLayoutParams.leftMargin = leftAndRightMargin;
        itemLayoutParams.rightMargin = leftAndRightMargin;
        itemLayoutParams.topMargin = topAndBottomMargin;
        itemLayoutParams.bottomMargin = topAndBottomMargin;

        // The state view's extra action acts as a retry: it shows the content again and asks the
        // presenter to reload the goods from the start.
        stateView = StateView.attach(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                showStateContent();
                presenter.refreshGoods();
            }
        });

        // Scrolling to the end of the goods grid calls onLoadMore2 here, which asks the presenter
        // for the next page of all goods.
        mGoodsRecyclerView.setOnLoadMoreListener(this);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mGoodsRecyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new ShopGoodsAdapter(this, 1);
        mGoodsRecyclerView.setAdapter(goodsAdapter);
        // Spacing unit for both grid columns, 9dp converted to pixels.
        final int halfSpace = ScreenUtil.dipToPx(this, 9);
        mGoodsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // No offsets can be computed until the adapter has created its header/footer
                // wrapper, so items laid out before that get none.
                if (goodsAdapter.getHeaderAndFooterAdapter() == null) {
                    return;
                }
                int viewType = goodsAdapter.getHeaderAndFooterAdapter().getItemViewType(parent.getChildAdapterPosition(view));
                // Only view type 0 (ordinary goods cells) is spaced; for example with halfSpace
                // 27px the left column gets left 27 and right 13, and the right column gets right
                // 27 and left 13, giving a 26px gap between columns and 27px at each edge.
                if (viewType == 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
                    outRect.top = 0;
                    if (spanIndex == 0) {
                        outRect.left = halfSpace;
                        outRect.right = outRect.left / 2;
                    } else {
                        outRect.right = halfSpace;
                        outRect.left = outRect.right / 2;
                    }
                }
            }
        });

        // Runs after the paddings and margins above are set, because initSearchList loads the
        // history, which builds chips from them.
        initSearchList();

        //DVT
        DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createMap("search_key", ""));
    }

    /**
     * Despite its name it holds the last visible window height in pixels, with 0 meaning no
     * measurement has been taken yet.
     */
    public int keyboardHeight;

    /**
     * Infers keyboard open and close from changes in the decor view's visible frame height and
     * hides the history panel when the keyboard closes.
     */
    public final void registerKeyboardListener() {
        final View rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // The first layout pass only records a baseline height to compare against later
                // passes.
                if (keyboardHeight == 0) { //初始化赋值
                    keyboardHeight = height;
                    return;
                }
                if (keyboardHeight == height) { //高度没有变化
                    return;
                }
                // A shrink of more than 200px counts as the keyboard opening, for example 1920 to
                // 1100 gives 820, so the new height is stored and nothing else changes; changes of
                // 200px or less fall through all checks and leave the stored height as it was.
                if (keyboardHeight - height > 200) { //键盘弹出状态
                    keyboardHeight = height;
                    return;
                }
                // A growth of more than 200px counts as the keyboard closing, for example 1100
                // back to 1920, so the history panel is hidden and the baseline is updated.
                if (height - keyboardHeight > 200) { //键盘收回状态
                    if (mHistoryLayout != null) {
                        mHistoryLayout.setVisibility(View.GONE);
                    }
                    keyboardHeight = height;
                }
            }
        });
    }

    public ShopGoodsAdapter searchAdapter;

    /**
     * Wires the search side: the keyboard watcher, paging for search results, the first history
     * load, the result grid with the same column spacing as the goods grid, and the search box's
     * focus, click and IME handlers.
     */
    public final void initSearchList() {
        registerKeyboardListener();

        // Search results page through loadSearchResults, separately from the goods grid, which
        // pages through loadAllGoods.
        mSearchRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore2() {
                presenter.loadSearchResults();
            }
        });

        getPresenter().loadSearchHistory();

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mSearchRecyclerView.setLayoutManager(layoutManager);
        searchAdapter = new ShopGoodsAdapter(this, 1);
        mSearchRecyclerView.setAdapter(searchAdapter);
        final int halfSpace = ScreenUtil.dipToPx(this, 9);
        // Same spacing rule as the goods grid, applied to search result cells.
        mSearchRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                if (searchAdapter.getHeaderAndFooterAdapter() == null) {
                    return;
                }
                int viewType = searchAdapter.getHeaderAndFooterAdapter().getItemViewType(parent.getChildAdapterPosition(view));
                if (viewType == 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
                    outRect.top = 0;
                    if (spanIndex == 0) {
                        outRect.left = halfSpace;
                        outRect.right = outRect.left / 2;
                    } else {
                        outRect.right = halfSpace;
                        outRect.left = outRect.right / 2;
                    }
                }
            }
        });

        // Registered before requestFocus below, so the initial focus on opening the page already
        // starts the search animation.
        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    startSearchAnimation();
                }
            }
        });
        // Each tap on the search box asks the presenter for the history again, so the chips
        // reappear after the keyboard watcher has hidden them.
        mSearchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().loadSearchHistory();
            }
        });
        mSearchEdit.requestFocus();
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() { //软键盘搜索按钮
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed first, so a key made only of spaces is treated as empty
                    // and only triggers the toast.
                    String searchValue = mSearchEdit.getText().toString().trim();
                    if (LocalTextUtil.isEmpty(searchValue)) {
                        showToastRes(R.string.search_content_not_empty);
                    } else {
                        KeyBoardUtil.hideKeyboard(mSearchEdit);
                        presenter.submitSearch(searchValue);

                        //DVT
                        DataViewTracker.INSTANCE.setActivityData(ShopGoodsListActivity.this,
                                DataTrackerUtil.createMap("search_key", searchValue));
                        // The search adapter is given the same key as the presenter, so its cells
                        // know which search produced them.
                        searchAdapter.setSearchKey(searchValue);
                        IYourStatsUtil.reportViewTapWithArgs("11246",
                                ShopGoodsListActivity.this.getClass().getName(),
                                JsonUtil.objectToJson(DataTrackerUtil.createMap("search_key",
                                        searchValue)));
                    }
                    // Returning true consumes the search action; any other IME action returns
                    // false and is left to default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Built on the first call to startSearchAnimation and reused on later focus gains, along with
     * historyDownAnim.
     */
    public AnimatorSet searchAnimatorSet;
    public Animation historyDownAnim;

    /**
     * Resets the result panel to the input prompt, then slides the search box left while the
     * cancel button slides in, and plays the downward animation on the goods grid.
     */
    public final void startSearchAnimation() {
        showSearchEmptyTip();

        if (searchAnimatorSet == null) {
            float searchEditMoveDist = getResources().getDimension(R.dimen.dimen_32dp);
            // The box moves from 0 to -32dp and the cancel text from +60dp to 0, both over 200ms
            // in parallel.
            ObjectAnimator searchEditAnim = ObjectAnimator.ofFloat(mSearchEdit, "translationX", 0, -searchEditMoveDist);
            float cancelTvMoveDist = getResources().getDimension(R.dimen.dimen_60dp);
            ObjectAnimator cancelTvAnim = ObjectAnimator.ofFloat(mCancelTv, "translationX", cancelTvMoveDist, 0);
            searchAnimatorSet = new AnimatorSet();
            searchAnimatorSet.play(searchEditAnim)
                    .with(cancelTvAnim);
            searchAnimatorSet.setDuration(200);
            searchAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // At the start the back arrow is removed and the box's margins change to 44dp
                    // left and 28dp right, so it takes up the freed space.
                    mTitleBackImg.setVisibility(View.GONE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSearchEdit.getLayoutParams();
                    params.setMargins(
                            (int) getResources().getDimension(R.dimen.dimen_44dp), 0,
                            (int) getResources().getDimension(R.dimen.dimen_28dp), 0
                    );
                    mSearchEdit.setLayoutParams(params);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only at the end of the slide does the result panel become visible, which
                    // covers the goods list below it.
                    if (mSearchResultLayout == null) {
                        return;
                    }
                    mSearchResultLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        if (historyDownAnim == null) {
            historyDownAnim = AnimationUtils.loadAnimation(this, R.anim.search_history_down_anim);
            historyDownAnim.setDuration(200);
        }

        searchAnimatorSet.start();
        // The history-down animation runs on the goods grid, not on the history panel.
        mGoodsRecyclerView.startAnimation(historyDownAnim);
    }

    /**
     * Clears any previous results and shows the prompt to type a goods name, the state shown each
     * time the box gains focus.
     */
    public final void showSearchEmptyTip() {
        searchAdapter.clearItems();
        mResultEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyTipImg.setBackgroundResource(R.mipmap.icon_empty_store_search);
        mEmptyTipTv.setText(R.string.please_input_goods_to_find);
    }


    /**
     * 没有搜索结果的时候
     */
    public final void showSearchEmptyResult() {
        // Same panel as showSearchEmptyTip, but with the default picture and the no-data text,
        // used when a first-page search returns nothing.
        searchAdapter.clearItems();
        mResultEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyTipImg.setBackgroundResource(R.mipmap.icon_pic_default_50);
        mEmptyTipTv.setText(R.string.have_no_data_now);
    }


    @OnClick(R.id.title_back_img)
    public void onTitleBackClicked() {
        finish();
    }

    @OnClick(R.id.cancel_tv)
    public void onCancelSearchClicked() {
        // Focus is cleared and the keyboard closed before finishing.
        mSearchEdit.clearFocus();
        KeyBoardUtil.closeKeyboard(mSearchEdit, this);
        finish();
    }

    //清除历史记录按钮
    @OnClick(R.id.history_close_img)
    public void onHistoryCloseClick() {
        presenter.clearSearchHistory();
    }

    //被展示出来  搜索结果会覆盖当前的商品列表   下层的控件点击无效
    @OnClick(R.id.search_result_layout)
    public void onResultLayoutClicked() {
    }

    @Override
    public void onStartupReady() {
        // The layout is set first because initGoodsList works on the bound views.
        setContentView(R.layout.shop_goods_list_activity);
        initGoodsList();
    }

    /**************************************** Activity processing ****************************************/

    /**
     * Call static method
     */
    public static Intent newIntent(Context context){
        // Carries no extras; the page always opens with an empty search.
        Intent intent = new Intent(context, ShopGoodsListActivity.class);
        return intent;
    }

    @Override
    @NonNull
    public ShopGoodsListPresenter createPresenter() {
        // Relies on component from onPreCreate.
        return component.getShopGoodsListPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the lazily created tracker delegate.
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void showEmptyGoods() {
        showToastRes(R.string.network_error);
    }

    @Override
    public void showGoodsList(GoodsListResult result, int type) {
        // Each goods response first clears the state view and stops the load-more indicator.
        showStateLoading();
        // Ends the load-more indicator of the goods grid on every response, including null ones.
        mGoodsRecyclerView.loadComplete();
        // Type 1 is a first page or refresh: a null result shows the error state there and is
        // ignored for later pages.
        if (result == null) {
            if (type == 1) {
                showStateError();
            }
            return;
        }
        // An empty first page shows the error state but still falls through, so the adapter is
        // replaced with the empty list.
        if (IYourSuvUtil.isListEmpty(result.getList())) {
            if (type == 1) {
                showStateError();
            }
        }
        List<GoodsItemBean> itemBeanList = result.getList();
        if (type == 1) {
            goodsAdapter.replaceItems(itemBeanList);
        } else {
            goodsAdapter.addItems(itemBeanList);
        }
        //有下一页
        int pageSize = result.getPageSize();
        // Paging stops when a page is short, for example a page of 12 with pageSize 20; a full
        // page of 20 keeps load-more enabled.
        if (itemBeanList == null || itemBeanList.size() < pageSize) {
            mGoodsRecyclerView.setNoMore(true);
        } else { //默认可以加载更多
            mGoodsRecyclerView.setNoMore(false);
        }
    }

    @Override
    public void onLoadMore2() {
        // Triggered by the goods grid only.
        presenter.loadAllGoods();
    }

    @Override
    public void showMoreGoods(GoodsListResult result, int type) {
        showStateLoading();
        // Results that arrive while the search panel is hidden are dropped, before the load-more
        // indicator is touched.
        if (mSearchResultLayout.getVisibility() != View.VISIBLE) { //不处于搜索状态时不作加载
            return;
        }
        mSearchRecyclerView.loadComplete();
        // A non-zero redirect type means the search maps to a target instead of a list: it is
        // opened as an ad redirect with empty stats and this page finishes.
        if (result != null && result.getRedirectType() != 0) {
            AdBean adBean = new AdBean();
            adBean.setRedirectTarget(String.valueOf(result.getRedirectTarget()));
            adBean.setRedirectType(result.getRedirectType());
            GlobalAdUtil.handleAdRedirect(this, adBean, new StatArgsBean());
            finish();
            return;
        }
        // On a first page, no result or an empty list shows the no-data panel; a null result stops
        // here, while an empty list goes on and replaces the adapter with it.
        if ((result == null) || IYourSuvUtil.isListEmpty(result.getList())) {
            if (type == 1) {
                showSearchEmptyResult();
            }
            if (result == null) {
                return;
            }
        } else {
            mResultEmptyLayout.setVisibility(View.GONE);
        }

        // result is non-null here, because the null case returned above.
        List<GoodsItemBean> itemBeanList = result.getList();
        if (type == 1) {
            searchAdapter.replaceItems(itemBeanList);
        } else {
            searchAdapter.addItems(itemBeanList);
        }
        //有下一页
        int pageSize = result.getPageSize();
        // Same short-page rule as the goods grid.
        if (itemBeanList == null || itemBeanList.size() < pageSize) {
            mSearchRecyclerView.setNoMore(true);
        } else { //默认可以加载更多
            mSearchRecyclerView.setNoMore(false);
        }
    }

    @Override
    public void showSearchHistory(List<SearchHistoryBean> beanList) {
        // Any missing history view makes this a no-op.
        if (mHistoryLayout == null ||
                mHistoryTitleLayout == null ||
                mHistoryListParentLayout == null ||
                mHistoryList == null) {
            return;
        }

        if (beanList == null || beanList.isEmpty()) {
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            mHistoryLayout.setVisibility(View.VISIBLE);
            // Old chips are removed before rebuilding, so repeated history loads do not stack
            // duplicates.
            mHistoryList.removeAllViews();
            for (SearchHistoryBean bean : beanList) {
                if (bean == null) {
                    continue;
                }
                // Each chip takes this activity as its listener, and its click forwards the chip
                // text to onSearchHistoryClick; null entries in the list are skipped.
                SearchHistoryTextView historyView = new SearchHistoryTextView(this, this);
                historyView.setTextSize(13);
                historyView.setTextColor(getResources().getColor(R.color.color_g1));
                historyView.setBackgroundResource(R.drawable.solid_color_g5plus_corners_36dp_shape);
                historyView.setPadding(tagHorizontalPadding, tagVerticalPadding, tagHorizontalPadding, tagVerticalPadding);
                historyView.setText(bean.getText());
                historyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        historyView.listener.onSearchHistoryClick(historyView.getText().toString());
                    }
                });
                mHistoryList.addView(historyView, itemLayoutParams);
            }
        }
    }

    @Override
    public void onSearchHistoryClick(String searchKey) {
        // Runs the same search steps as the IME action, after putting the chip text in the box
        // with the cursor at its end; any exception along the way is swallowed.
        try {
            mHistoryLayout.setVisibility(View.GONE);
            mSearchEdit.setText(searchKey);
            mSearchEdit.setSelection(searchKey.length());

            KeyBoardUtil.hideKeyboard(mSearchEdit);
            presenter.submitSearch(searchKey);

            DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createMap("search_key", searchKey));
            searchAdapter.setSearchKey(searchKey);
            IYourStatsUtil.reportViewTapWithArgs("11246", getClass().getName(),
                    JsonUtil.objectToJson(DataTrackerUtil.createMap("search_key", searchKey)));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void hideLoading() {
        showStateLoading();
    }


    /**************************************** DVT ****************************************/

    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created once on first use and shared by onCreate, onResume and onPause.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it already exists when the base
        // class's creation steps run.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

}
