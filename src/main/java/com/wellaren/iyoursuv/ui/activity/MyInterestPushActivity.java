/*
 * Shows the history of pushes the user received for subscriptions as a paged list, 15 entries per
 * request. onPreCreate builds the injection component that createPresenter uses. onStartupReady
 * sets the layout, installs the state view over the activity, configures the list and loads page
 * 1. The presenter answers in showPushHistory, which replaces the items for page 1, appends them
 * for later pages and turns off load-more once the last page is reached. Tapping an entry wraps
 * its redirect type and target in a NewsBean and hands it to NewsUtil to open.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMyInterestPushComponent;
import com.wellaren.iyoursuv.dagger.MyInterestPushComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.SubscribePushHistoryBean;
import com.wellaren.iyoursuv.network.result.SubscribePushHistoryResult;
import com.wellaren.iyoursuv.presenter.MyInterestPushPresenter;
import com.wellaren.iyoursuv.ui.adapter.MyInterestPushAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MyInterestPushView;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MyInterestPushActivity extends ObroNoNoStateActivity<MyInterestPushView, MyInterestPushPresenter>
    implements MyInterestPushView, LoadMoreListView.OnLoadMoreListener, IDvtActivity {

  @BindView(R.id.title_back_btn)
  public ImageView titleBackBtn;
  @BindView(R.id.title_name)
  public TextView titleName;
  @BindView(R.id.title_layout)
  public LinearLayout titleLayout;
  @BindView(R.id.listView)
  public LoadMoreListView listView;

  public MyInterestPushAdapter adapter;
  public MyInterestPushComponent component;

  /**
   * Current page: loadData resets it to 1, onLoadMore2 steps it forward, and showPushHistory steps
   * it back when a later page comes back null.
   */
  public int pageNum = 1;
  public String userId;

  /**
   * Intent for starting this screen; it carries no extras.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, MyInterestPushActivity.class);
  }

  @Override
  public void onPreCreate() {
    component = DaggerMyInterestPushComponent.builder()
                                             .applicationComponent(getApplicationComponent())
                                             .activityModule(getActivityModule()).build();
    component.inject(this);
  }

  @Override
  public void onStartupReady() {
    setContentView(R.layout.my_interest_push_activity);
    initStateView();
    initListView();
    loadData();
  }

  public final void loadData(){
    // Resetting to 1 here makes a reload from the state view fetch the first page and replace the
    // list.
    pageNum = 1;
    userId = ObroNoContext.getInstance().getUid();
    getPresenter().loadPushHistory(userId, pageNum, 15);
  }

  public final void initStateView() {
    // The state view is attached to the whole activity rather than to a layout inside it.
    stateView = StateView.injectIntoActivity(this, true);
    stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
      @Override
      public void onReloadClick() {
        super.onReloadClick();
        loadData();
      }
    });
  }

  public final void initListView() {
    titleName.setText("过往推送记录");
    adapter = new MyInterestPushAdapter(this);
    listView.setAdapter(adapter);
    listView.setOnLoadMoreListener(this);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SubscribePushHistoryBean item = adapter.getItem(position);
        NewsBean newsBean = new NewsBean();
        newsBean.setType(item.getRedirectType());
        // The redirect target is turned into a string by appending an empty string, whatever its
        // type.
        newsBean.setRedirectTarget(item.getRedirectTarget() + "");
        NewsUtil.openNewsAd(MyInterestPushActivity.this, newsBean);
      }
    });
  }

  @Override
  public void onLoadMore2() {
    // Requests the next page with the stored userId; for example, after page 1 the first load-more
    // asks for page 2.
    pageNum += 1;
    getPresenter().loadPushHistory(userId, pageNum, 15);
  }

  @OnClick(R.id.title_back_btn)
  public void onBackBtnClick() {
    finish();
  }

  @Override
  public void showPushHistory(SubscribePushHistoryResult result) {
    // The load-more footer and the state view are both updated before the result is checked, so
    // they are reset even for a null result.
    listView.onLoadMoreComplete();
    showStateLoading();

    // A null result on the first page is shown as the empty state; on later pages the page number
    // goes back, so the failed page is asked for again.
    if (result == null) {
      if (pageNum == 1) {
        showStateErrorRes(R.string.state_push_empty_tips, R.string.state_empty_desc);
      } else {
        pageNum -= 1;
      }
      return;
    }

    // A null list and an empty list are treated the same: on page 1 they show the empty-tips
    // state, and on later pages nothing changes.
    if (result.getList() != null && result.getList().size() > 0) {
      if (pageNum == 1) {
        adapter.setItems(result.getList());
      } else {
        adapter.addItems(result.getList());
      }
    } else {
      if (pageNum == 1) {
        showStateErrorRes(R.string.state_push_empty_tips, R.string.state_empty_desc);
      }
    }
    // Load-more stops once the page id equals the total size; with totalSize 2, the response for
    // page 2 disables it.
    if (result.getPageId() == result.getTotalSize()) {
      listView.setCanLoadMore(false);
    }
  }

  @NonNull
  @Override
  public MyInterestPushPresenter createPresenter() {
    return component.getMyInterestPushPresenter();
  }

  // --------------------------- dvt ----------------------

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    return null == dvtDelegate ? dvtDelegate = new DvtActivityDelegate(this) : dvtDelegate;
  }

  public DvtActivityDelegate dvtDelegate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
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
