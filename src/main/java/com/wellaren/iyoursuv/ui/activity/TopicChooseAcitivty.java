/*
 * Runs a topic picker screen that has a search box over a set of tabbed topic categories. On
 * startup it builds the layout and asks the presenter for categories, and showClassify then fills
 * MyAdapter, which makes one TopicChooseFragment per tab. A search (from the keyboard action or a
 * history chip) calls loadPostThemes from page 1, and the results reach showThemes or
 * showNoThemes; onLoadMore2 asks for the following pages. The fields pageIndex, searchActive and
 * topicTabsShown are shared by these callbacks and decide which panel is visible and what back
 * does. Lifecycle calls are also passed to a DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerTopicChooseComponent;
import com.wellaren.iyoursuv.dagger.TopicChooseComponent;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.model.bean.TopicSquareClassifyBean;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.TopicChoosePresenter;
import com.wellaren.iyoursuv.ui.adapter.TopicChooseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.flowlayout.SearchHistoryTextView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.fragment.TopicChooseFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.TopicChooseView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicChooseAcitivty extends ObroNoNoStateActivity<TopicChooseView, TopicChoosePresenter>
    implements TopicChooseView, SearchHistoryTextView.OnSearchHistoryClickListener, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.search_edit)
  EditText mSearchEdit;
  @BindView(R.id.search_clear_img)
  ImageView mSearchClearImg;
  @BindView(R.id.history_list_layout)
  LinearLayout mHistoryListLayout;
  @BindView(R.id.history_list_clear_tv)
  TextView mHistoryListClearTv;
  @BindView(R.id.history_list_flow)
  FlowLayout mHistoryListFlow;
  @BindView(R.id.search_recycler_view)
  LoadMoreRecyclerView mSearchRecyclerView;
  @BindView(R.id.search_empty_layout)
  ViewGroup mSearchEmptyLayout;
  @BindView(R.id.refresh_tv)
  TextView mRefreshTv;
  @BindView(R.id.topic_tab_parent_layout)
  LinearLayout mTopicTabParentLayout;
  @BindView(R.id.tab_layout)
  SlidingTabLayout mTabLayout;
  @BindView(R.id.tab_view_pager)
  ViewPager mTabViewPager;

  /**
   * Built in onPreCreate; createPresenter reads it, so onPreCreate has to run before the presenter
   * is requested.
   */
  private TopicChooseComponent component;
  private MyAdapter pagerAdapter;
  private String searchKeyword;
  private TopicChooseAdapter searchAdapter;
  /**
   * One shared params object is used for every history chip; setupViews gives it 4dp left and
   * right margins and 3dp top and bottom margins.
   */
  private ViewGroup.MarginLayoutParams historyParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  /**
   * Chip padding in pixels, read from dimension resources in setupViews before any history is
   * shown.
   */
  private int verticalPadding;
  private int horizontalPadding;
  /**
   * 1-based page of search results. Each new search resets it to 1 and onLoadMore2 raises it by
   * one. showThemes uses 1 to choose between replacing and appending, and showNoThemes lowers it
   * again when a later page fails.
   */
  private int pageIndex = 1;
  /**
   * Set by showClassify and cleared by showEmptyView; resetViewVisibility reads it to choose
   * between the tabs and the empty layout.
   */
  private boolean topicTabsShown = false;
  /**
   * While true, onBackPressed leaves search mode instead of closing the screen.
   */
  private boolean searchActive = false;
  private DvtActivityDelegate dvtDelegate;

  @Override
  public void onPreCreate() {
    component = DaggerTopicChooseComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
    component.inject(this);
  }

  @NonNull
  @Override
  public TopicChoosePresenter createPresenter() {
    return component.getTopicChoosePresenter();
  }

  /**
   * The layout is set first so the views exist. Categories are requested last because showClassify
   * writes into pagerAdapter, which setupViews creates.
   */
  @Override
  public void onStartupReady() {
    setContentView(R.layout.topic_choose_activity);
    setupToolbar();
    setupViews();
    loadClassifies();
  }

  private void setupToolbar() {
    setSupportActionBar(mToolbar);
    // getSupportActionBar can return null, so the title is hidden only when an action bar exists.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
  }

  private void loadClassifies() {
    getPresenter().loadTopicClassify();
  }

  private void setupViews() {
    // getDimension returns pixels as a float, and the cast drops the fraction.
    verticalPadding = (int) getResources().getDimension(R.dimen.dimen_5dp);
    horizontalPadding = (int)getResources().getDimension(R.dimen.dimen_10dp);
    int vpx = ScreenUtil.dpToPx(this, 3);
    int hpx = ScreenUtil.dpToPx(this, 4);
    historyParams.leftMargin = hpx;
    historyParams.rightMargin = hpx;
    historyParams.topMargin = vpx;
    historyParams.bottomMargin = vpx;

    pagerAdapter = new MyAdapter(getSupportFragmentManager());
    mTabViewPager.setAdapter(pagerAdapter);
    mTabLayout.setViewPager(mTabViewPager);
    // Scrolling to the end of the results calls onLoadMore2.
    mSearchRecyclerView.setOnLoadMoreListener(this);

    searchAdapter = new TopicChooseAdapter(this);
    int decorationSize = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
    LoadMoreRecyclerView recyclerView = mSearchRecyclerView;
    RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(this);
    builder.setThickness(decorationSize);
    builder.setDividerColor(getResources().getColor(R.color.color_g5));
    RecyclerViewItemDecoration itemDecoration = builder.build();
    recyclerView.addItemDecoration(itemDecoration);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(searchAdapter);
    mRefreshTv.setVisibility(View.GONE);

    mSearchEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This acts only when the input method is attached to the search field. It hides the tabs,
        // the empty layout and the results so that only the history panel, which arrives through
        // showSearchHistory, is visible. doClearHistoryClick passes the same 201.
        if (isKeyboardShown(TopicChooseAcitivty.this)) {
          searchActive = true;
          if (mTopicTabParentLayout.getVisibility() == View.VISIBLE) {
            mTopicTabParentLayout.setVisibility(View.GONE);
          }
          if (mSearchEmptyLayout.getVisibility() == View.VISIBLE) {
            mSearchEmptyLayout.setVisibility(View.GONE);
          }
          if (mSearchRecyclerView.getVisibility() == View.VISIBLE) {
            mSearchRecyclerView.setVisibility(View.GONE);
          }
          getPresenter().loadSearchHistory(201);
        }
      }
    });

    mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyword is read on every editor action, including ones that do not start a search.
        searchKeyword = mSearchEdit.getText().toString().trim();
        // Accepts the keyboard search action or an Enter key; event can be null for keyboard
        // actions, hence the null check.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          if (!LocalTextUtil.isEmpty(searchKeyword)) {
            searchActive = true;
            mTopicTabParentLayout.setVisibility(View.GONE);
            pageIndex = 1;
            // A new search always starts at page 1 and passes true; load-more passes false.
            getPresenter().loadPostThemes(pageIndex, 0, searchKeyword, -1,true);
          } else {
            showToastRes(R.string.search_content_not_empty);
          }
        }
        // Returning true consumes every editor action, not only search actions.
        return true;
      }
    });
  }

  /**
   * Pager adapter over its own list of categories; each page is a TopicChooseFragment built from
   * one category.
   */
  public class MyAdapter extends FragmentStatePagerAdapter {

    private List<TopicSquareClassifyBean> topics = new ArrayList<>();

    public MyAdapter(FragmentManager fm) {
      super(fm);
    }


    /**
     * Replaces the whole list; null or empty input leaves zero pages. The change notice, combined
     * with POSITION_NONE, makes the pager rebuild its pages.
     */
    public void setTopics(final List<TopicSquareClassifyBean> topicsNew) {
      topics.clear();
      if (!IYourSuvUtil.isListEmpty(topicsNew)) {
        topics.addAll(topicsNew);
      }
      notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * POSITION_NONE makes the pager throw away and recreate every fragment on
     * notifyDataSetChanged, so a new category list takes effect even when the page count stays the
     * same.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
      return topics.size();
    }

    @Override
    public Fragment getItem(int position) {
      // The category goes to the fragment as a JSON string, or as null when the position is out of
      // range.
      TopicSquareClassifyBean bean = getTopic(position);
      return TopicChooseFragment.newInstance(bean != null ? JsonUtil.objectToJson(bean) : null);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      TopicSquareClassifyBean bean = getTopic(position);
      return bean != null ? bean.getName() : "";
    }

    /**
     * Bounds-checked; any index outside 0..size-1 returns null instead of throwing.
     */
    public TopicSquareClassifyBean getTopic(int index) {
      if (0 <= index && index < topics.size()) {
        return topics.get(index);
      }
      return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
      try {
        TopicChooseFragment fragment = (TopicChooseFragment) object;
      } catch (Exception e) {
        e.printStackTrace();
      }
      super.setPrimaryItem(container, position, object);
    }

  }

  private static boolean isKeyboardShown(TopicChooseAcitivty activity) {
    return activity.isImeActive();
  }

  /**
   * InputMethodManager.isActive(view) is true when that view is the current target of the input
   * method.
   */
  private boolean isImeActive() {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    return imm.isActive(mSearchEdit);
  }

  /**
   * Null or empty history hides the whole panel. Otherwise the chips are rebuilt from scratch and
   * null entries are skipped.
   */
  @Override
  public void showSearchHistory(List<SearchHistoryBean> historyBeens) {
    if (IYourSuvUtil.isListEmpty(historyBeens)) {
      mHistoryListLayout.setVisibility(View.GONE);
      mHistoryListFlow.setVisibility(View.GONE);
      return;
    }
    mHistoryListLayout.setVisibility(View.VISIBLE);
    mHistoryListFlow.setVisibility(View.VISIBLE);
    mHistoryListFlow.removeAllViews();
    for (SearchHistoryBean bean : historyBeens) {
      if (bean == null) {
        continue;
      }
      // The activity is passed in as the chip's listener, and the click handler below sends the
      // chip's current text to that listener.
      SearchHistoryTextView textView = new SearchHistoryTextView(this, this);
      textView.setTextSize(13);
      textView.setTextColor(getResources().getColor(R.color.color_g1));
      textView.setBackgroundResource(R.drawable.solid_color_g5plus_corners_36dp_shape);
      textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      textView.setText(bean.getText());
      textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          textView.listener.onSearchHistoryClick(textView.getText().toString());
        }
      });
      mHistoryListFlow.addView(textView, historyParams);
    }
  }

  /**
   * History is cleared through the presenter, and the panel is hidden at once without waiting for
   * a reply.
   */
  @OnClick(R.id.history_list_clear_tv)
  public void doClearHistoryClick() {
    getPresenter().clearSearchHistory(201);
    mHistoryListLayout.setVisibility(View.GONE);
    mHistoryListFlow.setVisibility(View.GONE);
  }

  /**
   * searchActive stays unchanged here, so a later back press still takes the reset branch rather
   * than closing the screen.
   */
  @OnClick(R.id.search_clear_img)
  public void doClearInputClick() {
    hideKeyboard();
    mSearchEdit.setText("");
    searchKeyword = "";
    resetViewVisibility();
  }

  /**
   * Hides every search panel, then shows the tabs if categories have loaded, and the empty layout
   * if not.
   */
  private void resetViewVisibility() {
    if (mSearchRecyclerView.getVisibility() == View.VISIBLE) {
      mSearchRecyclerView.setVisibility(View.GONE);
    }
    if (mHistoryListLayout.getVisibility() == View.VISIBLE) {
      mHistoryListLayout.setVisibility(View.GONE);
    }
    if (mHistoryListFlow.getVisibility() == View.VISIBLE) {
      mHistoryListFlow.setVisibility(View.GONE);
    }
    if (mSearchEmptyLayout.getVisibility() == View.VISIBLE) {
      mSearchEmptyLayout.setVisibility(View.GONE);
    }
    if (topicTabsShown) {
      mTopicTabParentLayout.setVisibility(View.VISIBLE);
    } else {
      mSearchEmptyLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * On page 1, null shows the empty layout, and a list (even an empty one) replaces the results.
   * Later pages append.
   */
  @Override
  public void showThemes(List<PostThemeBean> items) {
    if (pageIndex == 1) {
      if (items == null) {
        mSearchRecyclerView.setVisibility(View.GONE);
        mSearchEmptyLayout.setVisibility(View.VISIBLE);
        return;
      }
      mSearchRecyclerView.setVisibility(View.VISIBLE);
      mSearchEmptyLayout.setVisibility(View.GONE);
      searchAdapter.replaceItems(items);
    } else {
      searchAdapter.addItems(items);
    }
    mSearchRecyclerView.loadComplete();
    // A page with fewer than 15 items is treated as the last one. For example, 15 items allow
    // another load-more, while 14 or null stop it.
    mSearchRecyclerView.setNoMore(items == null || items.size() < 15);
  }

  private void hideKeyboard() {
    KeyBoardUtil.hideSoftInput(mSearchEdit, this);
  }

  @OnClick(R.id.back_press_view)
  public void onBackPressClick() {
    onBackPressed();
  }

  /**
   * The keyboard is hidden first. In search mode back clears the keyword and restores the default
   * panel, and only outside search mode does it close the screen.
   */
  @Override
  public void onBackPressed() {
    hideKeyboard();
    if (!searchActive) {
      super.onBackPressed();
    } else {
      mSearchEdit.setText("");
      searchKeyword = "";
      searchActive = false;
      resetViewVisibility();
    }
  }

  /**
   * Fills the field with the chip text, puts the cursor at the end, and runs a new search from
   * page 1.
   */
  @Override
  public void onSearchHistoryClick(String text) {
    searchKeyword = text;
    mSearchEdit.setText(text);
    mSearchEdit.setSelection(text.length());

    pageIndex = 1;
    getPresenter().loadPostThemes(pageIndex, 0, searchKeyword, -1,true);
  }

  /**
   * Hides the history panel while a request is loading.
   */
  @Override
  public void showLoadingDialog() {
    super.showLoadingDialog();
    mHistoryListLayout.setVisibility(View.GONE);
    mHistoryListFlow.setVisibility(View.GONE);
  }

  @Override
  public void hideLoadingDialog() {
    super.hideLoadingDialog();
  }

  /**
   * Clearing topicTabsShown makes later resets show the empty layout instead of the tabs.
   */
  @Override
  public void showEmptyView() {
    topicTabsShown = false;
    mTopicTabParentLayout.setVisibility(View.GONE);
    mSearchEmptyLayout.setVisibility(View.VISIBLE);
  }

  /**
   * On page 1 this shows the empty layout. On a later page it steps pageIndex back, so the next
   * load-more asks for the same page again, and shows a failure toast.
   */
  @Override
  public void showNoThemes() {
    if (pageIndex == 1) {
      mSearchRecyclerView.setVisibility(View.GONE);
      mSearchEmptyLayout.setVisibility(View.VISIBLE);
    } else {
      --pageIndex;
      mSearchRecyclerView.loadComplete();
      showToast("加载更多数据失败");
    }
  }

  /**
   * Keeps at most the first four categories and adds a tab with id -1 at index 0. For example, 6
   * categories give 5 tabs: the added tab plus the first four. With 2 categories there are 3 tabs.
   */
  @Override
  public void showClassify(TopicSquareClassifyResult result) {
    topicTabsShown = true;
    int size = result.getList().size();
    List<TopicSquareClassifyBean> originList = result.getList();
    List<TopicSquareClassifyBean> newList = size >= 4 ? originList.subList(0, 4) : originList;
    TopicSquareClassifyBean recommendBean = new TopicSquareClassifyBean();
    recommendBean.setId(-1);
    recommendBean.setName("推荐");
    newList.add(0, recommendBean);
    mTopicTabParentLayout.setVisibility(View.VISIBLE);
    mSearchEmptyLayout.setVisibility(View.GONE);
    pagerAdapter.setTopics(newList);
    // The tab strip reads the pager again after the adapter has changed.
    mTabLayout.notifyDataSetChanged();
  }

  /**
   * Asks for the next page with the current keyword.
   */
  @Override
  public void onLoadMore2() {
    ++pageIndex;
    getPresenter().loadPostThemes(pageIndex, 0, searchKeyword, -1,false);
  }

  /**
   * Created on first use, so onCreate and the lifecycle methods all share one instance.
   */
  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    if (dvtDelegate == null) {
      dvtDelegate = new DvtActivityDelegate(this);
    }
    return dvtDelegate;
  }

  /**
   * The delegate is set up before super.onCreate runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  /**
   * The delegate is notified after the base class has handled the pause.
   */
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
