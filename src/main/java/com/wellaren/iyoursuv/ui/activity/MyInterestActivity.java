/*
 * Shows the signed-in user's subscribed car series as a paged list that requests 15 items at a
 * time and grows as the user scrolls. onPreCreate builds the injection component, and
 * createPresenter later takes the presenter from it. onStartupReady then sets the layout, installs
 * the state view, configures the list and requests the current page. Each answer from the
 * presenter arrives in showSubscribeList, where pageNum decides whether the adapter's items are
 * replaced or extended. Tapping a row opens that car series, and the DVT delegate receives the
 * create, pause and resume calls.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMyInterestComponent;
import com.wellaren.iyoursuv.dagger.MyInterestComponent;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.SubscribeListResult;
import com.wellaren.iyoursuv.presenter.MyInterestPresenter;
import com.wellaren.iyoursuv.ui.adapter.MyInterestAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MyInterestView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MyInterestActivity extends ObroNoNoStateActivity<MyInterestView, MyInterestPresenter>
    implements MyInterestView, LoadMoreListView.OnLoadMoreListener, IDvtActivity {

  @BindView(com.wellaren.iyoursuv.R.id.title_back_btn)
  public ImageView titleBackBtn;
  @BindView(com.wellaren.iyoursuv.R.id.title_name)
  public TextView titleName;
  @BindView(com.wellaren.iyoursuv.R.id.title_layout)
  public LinearLayout titleLayout;
  @BindView(com.wellaren.iyoursuv.R.id.inject_layout)
  public FrameLayout injectLayout;
  @BindView(R.id.icon)
  public ImageView icon;
  @BindView(com.wellaren.iyoursuv.R.id.push_history_btn)
  public RelativeLayout pushHistoryBtn;
  @BindView(com.wellaren.iyoursuv.R.id.listView)
  public LoadMoreListView listView;

  /**
   * Built in onPreCreate; createPresenter reads the presenter from it, so it must exist before the
   * presenter is first requested.
   */
  public MyInterestComponent component;

  public MyInterestAdapter adapter;
  /**
   * Page most recently requested, starting at 1; onLoadMore2 increments it, and showSubscribeList
   * compares it with 1 to choose between replacing and appending items.
   */
  public int pageNum = 1;
  public String userId;

  @Override
  public void onPreCreate() {
    component = DaggerMyInterestComponent.builder().applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule()).build();
    component.inject(this);
  }

  @Override
  public void onStartupReady() {
    setContentView(com.wellaren.iyoursuv.R.layout.my_interest_activity);
    initStateView();
    initListView();
    loadData();
  }

  /**
   * Reads the current uid each time and stores it for later page requests; pageNum is left as it
   * is, so a reload asks for whichever page was last requested.
   */
  public final void loadData() {
    userId = ObroNoContext.getInstance().getUid();
    getPresenter().loadSubscribeList(userId, pageNum, 15);
  }

  public final void initStateView() {
    // The state view is placed inside injectLayout, and its reload button runs loadData again.
    stateView = StateView.injectInto(injectLayout);
    stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
      @Override
      public void onReloadClick() {
        super.onReloadClick();
        loadData();
      }
    });
  }

  public final void initListView() {
    titleName.setText("我感兴趣的");
    adapter = new MyInterestAdapter(this, this);
    listView.setAdapter(adapter);
    listView.setOnLoadMoreListener(this);
    // Opens the car series detail for the tapped row, passing that item's series name and id with
    // no stat arguments.
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NavigatorUtil.openCarSeriesDetail(MyInterestActivity.this,
                                          adapter.getItem(position).getCarSeriesName(),
                                          adapter.getItem(position).getCarSeriesId(),
                                          (StatArgsBean) null);
      }
    });
  }

  @Override
  public void onLoadMore2() {
    // Asks for the next page with the stored userId; for example, once page 2 has loaded, reaching
    // the end of the list requests page 3 with size 15.
    pageNum += 1;
    getPresenter().loadSubscribeList(userId, pageNum, 15);
  }

  @OnClick(com.wellaren.iyoursuv.R.id.title_back_btn)
  public void onBackBtnClick() {
    finish();
  }

  @OnClick(com.wellaren.iyoursuv.R.id.push_history_btn)
  public void onPushHistoryClick() {
    NavigatorUtil.openMyInterestPush(this);
  }

  // ------------------- view interface implement ----------------------

  @Override
  public void onSubscribeAdded(int pos) {
    getPresenter().removeSubscribe(userId, pos);
  }

  @Override
  public void onSubscribeRemoved(int pos) {
    getPresenter().addSubscribe(userId, pos);
  }

  @Override
  public void showSubscribeList(SubscribeListResult result) {
    // Load-more completion is signalled before the null check, so the footer finishes even when
    // nothing arrived.
    listView.onLoadMoreComplete();
    if (result == null) {
      return;
    }
    if (result.getList().size() > 0) {
      showStateLoading();
      // Page 1 replaces the adapter's items and any later page appends to them, so page 2's rows
      // land after page 1's.
      if (pageNum == 1) {
        adapter.setItems(result.getList());
      } else {
        adapter.addItems(result.getList());
      }
    } else {
      // An empty later page changes nothing on screen; only an empty first page switches to the
      // error state.
      if (pageNum == 1) {
        showStateError();
      }
    }
    // Paging stops when the reported page id equals the total size; for example, pageId 4 with
    // totalSize 4 disables further load-more calls.
    if (result.getPageId() == result.getTotalSize()) {
      listView.setCanLoadMore(false);
    }
  }

  @NonNull
  @Override
  public MyInterestPresenter createPresenter() {
    return component.getMyInterestPresenter();
  }

  // --------------------------- dvt ----------------------

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    // Creates the delegate on first use and returns that same instance on every later call.
    return null == dvtDelegate ? dvtDelegate = new DvtActivityDelegate(this) : dvtDelegate;
  }

  public DvtActivityDelegate dvtDelegate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The delegate is initialised before super.onCreate, so it exists before the base class's
    // create steps run.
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
