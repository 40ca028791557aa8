/*
 * Shows a list of rankings with a title bar, a state view for empty, loading and content states,
 * and a retry action. After the component is injected, onStartupReady inflates the layout, sets
 * the title, attaches the adapter and asks the presenter for all rankings. The presenter answers
 * through renderAllRankings or showEmptyView. Results go to the adapter, and an ad load follows.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDisRankComponent;
import com.wellaren.iyoursuv.dagger.DisRankComponent;
import com.wellaren.iyoursuv.model.bean.AllRankingsBean;
import com.wellaren.iyoursuv.presenter.DisRankPresenter;
import com.wellaren.iyoursuv.ui.adapter.DisRankAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DisRankView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class DisRankActivity extends ObroNoNoStateActivity<DisRankView, DisRankPresenter>
    implements DisRankView, IDvtActivity {

  @BindView(R.id.title_name)
  public TextView mTitleName;
  @BindView(R.id.list_view)
  public ListView mListView;

  public DisRankComponent component;
  public DisRankAdapter adapter;
  public DvtActivityDelegate dvtDelegate;

  @OnClick(R.id.title_back_btn)
  public void onTitleBackClicked() {
    finish();
  }

  @Override
  public void injectDependencies() {
    // Must run before createPresenter, which reads the presenter from this component.
    component =
        DaggerDisRankComponent.newBuilder().setApplicationComponent(getApplicationComponent()).setActivityModule(getActivityModule()).build();
    component.inject(this);
  }

  @Override
  public void onStartupReady() {
    setContentView(R.layout.dis_rank_activity);
    stateView =
        StateView.inject(DisRankActivity.this, true);
    // Retry repeats the same request made at startup.
    stateView.setExtraOpListener(
        new StateView.ExtraOpListenerAdapter() {
          @Override
          public void onRetryClick() {
            getPresenter().loadAllRankings();
          }
        });

    mTitleName.setText(R.string.famous_room);

    stateView =
        StateView.inject(this, true);

    adapter = new DisRankAdapter(this);
    // The adapter receives the screen's image request manager to load its images.
    adapter.setGlide(getGlideRequests());
    mListView.setAdapter(adapter);

    // The content state is shown before the request starts.
    showStateContent();
    getPresenter().loadAllRankings();
  }

  @Override
  public void showEmptyView() {
    showStateEmpty();
  }

  @Override
  public void renderAllRankings(List<AllRankingsBean> resultList) {
    // A null or empty result shows the empty state and leaves the adapter untouched.
    if (IYourSuvUtil.isEmpty(resultList)) {
      showStateEmpty();
      return;
    }

    // For a non-empty result, the loading state is shown before the adapter receives the items and
    // ads are requested under a fixed tag.
    showStateLoading();
    adapter.setItems(resultList);
    loadAds("global_post_tag_people_hall");
  }

  @NonNull
  @Override
  public DisRankPresenter createPresenter() {
    return component.getPresenter();
  }

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    // Created lazily; onCreate makes the first call, before super.onCreate.
    if (dvtDelegate == null) {
      dvtDelegate = new DvtActivityDelegate(this);
    }
    return dvtDelegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onPause() {
    // In both onPause and onResume the delegate is notified after the base class.
    super.onPause();
    getDvtActivityDelegate().onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    getDvtActivityDelegate().onResume();
  }
}
