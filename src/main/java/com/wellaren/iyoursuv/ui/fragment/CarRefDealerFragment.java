/*
 * Lists the dealers related to one car series in a load-more recycler view, offering call, chat
 * and shop actions per dealer. The series id travels from newInstance through the arguments into
 * the presenter in initViews. The first resume triggers a refresh, and reaching the list end asks
 * the presenter for more, with each page returned through showDealerList. Adapter callbacks for
 * item, phone, chat and see-more taps become stats posts, a reused phone dialog, navigation or a
 * relisting. The presenter comes from a Dagger component built in injectDependencies.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarRefDealerComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRefDealerComponent;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.DealersPriceResult;
import com.wellaren.iyoursuv.presenter.CarRefDealerPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesRefDealerAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.PhoneCallDialog;
import com.wellaren.iyoursuv.ui.view.CarRefDealerView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;

import java.util.List;

public class CarRefDealerFragment extends CarSeriesPagerBaseFragment<CarRefDealerView,
    CarRefDealerPresenter> implements CarRefDealerView, LoadMoreRecyclerView.OnLoadMoreListener,
    CarSeriesRefDealerAdapter.CallBack {

  @BindView(R.id.parent_layout)
  FrameLayout mParentLayout;
  @BindView(R.id.id_stickynavlayout_innerscrollview)
  LoadMoreRecyclerView mDealerRV;

  private CarSeriesRefDealerAdapter mDealerAdapter;
  private PhoneCallDialog mPhoneCallDialog;

  private CarRefDealerComponent mCarRefDealerComponent;

  /**
   * putInt takes an int, so a null seriesId throws when it is unboxed here.
   */
  public static CarRefDealerFragment newInstance(Integer seriesId) {
    CarRefDealerFragment fragment = new CarRefDealerFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("car_series_id", seriesId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initViews(View view, Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // A missing key yields 0, and that 0 is still handed to the presenter.
      int seriesId = arguments.getInt("car_series_id", 0);
      getPresenter().setSeriesId(seriesId);
    }
    stateView = StateView.inject(mParentLayout);
    mDealerRV.setOnLoadMoreListener(this);
    // The divider thickness and the start and end inset are read as pixel sizes from dimension
    // resources.
    int lineHeight = getResources().getDimensionPixelSize(R.dimen.gap_line_width);
    int startEnd = getResources().getDimensionPixelSize(R.dimen.gap_start_end);
    mDealerRV.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
        .thickness(lineHeight)
        .color(activity, R.color.color_gap_line)
        .lastLineVisible(true)
        .paddingStart(startEnd)
        .paddingEnd(startEnd)
        .create());
    LinearLayoutManager layoutManage = new LinearLayoutManager(activity);
    mDealerRV.setLayoutManager(layoutManage);
    mDealerAdapter = new CarSeriesRefDealerAdapter(activity);
    mDealerAdapter.setRequestManager(getGlideRequests());
    mDealerRV.setAdapter(mDealerAdapter);
    // The callback is set after the adapter is attached, and taps on dealer rows land in the
    // onDealer methods below.
    mDealerAdapter.setCallBack(this);
    // 页面曝光埋点
    DataViewTracker.INSTANCE.setFragmentData(this, DataTrackerUtil.createLongMap("car_series_id",
        getPresenter().getSeriesId().intValue()));
  }


  @Override
  protected void injectDependencies() {
    // The component is only built here and nothing is injected from it; createPresenter reads it
    // later to obtain the presenter.
    mCarRefDealerComponent = DaggerCarRefDealerComponent.builder()
        .applicationComponent(getAppComponent())
        .build();
  }

  @Override
  public void onFirstResume() {
    // The first page is requested on the first resume rather than in initViews.
    showStateContent();
    refreshRefDealerList();
  }

  @Override
  public void onDealerItemClicked(CarDealerBean dealerBean) {
    goDealerShop(dealerBean);
  }

  @Override
  public void onDealerPhoneClicked(CarDealerBean dealer) {
    // A null dealer is ignored, and no stats are posted for it.
    if (dealer == null) {
      return;
    }
    //埋点
    StatArgsBean statArgsBean = new StatArgsBean();
    // The same StatArgsBean is posted twice: first as a click on the series page, then, with the
    // source page added, as a phone_click with no page name.
    statArgsBean.setDealerId(dealer.getId());
    IYourStatsUtil.postIYourStats("car_series_detail", "click",
        statArgsBean);
    String dealerPhone = CarDealerUtil.getDealerPhone(dealer);
    // The dialog is created on first use and reused for later calls.
    PhoneCallDialog phoneCallDialog = inflatePhoneCallDialog();
    phoneCallDialog.showPhoneNumber(dealerPhone);
    statArgsBean.setSourcePage("car_series_detail");
    IYourStatsUtil.postIYourStats(null, "phone_click", statArgsBean);
  }

  @Override
  public void onDealerWeChatClicked(CarDealerBean dealer) {
    if (dealer == null) {
      return;
    }
    //埋点
    StatArgsBean statArgsBean = new StatArgsBean();
    statArgsBean.setDealerId(dealer.getId());
    IYourStatsUtil.postIYourStats("car_series_detail", "click",
        statArgsBean);
    CarDealerUtil.showWechatQuestionDialog(activity, dealer);
  }

  @Override
  public void onLoadMore2() {
    // No page number is passed, so the paging position is kept by the presenter.
    getPresenter().getRefDealerList(activity);
  }

  @Override
  public void onSeeMoreDealerClicked() {
    // The adapter reassembles its data with false and is redrawn; setNoMore(false) re-enables
    // loading more, which showDealerList turned off for page 1.
    mDealerAdapter.assembleData(false);
    mDealerAdapter.notifyDataSetChangedWrapper();
    mDealerRV.setNoMore(false);
  }

  public void refreshRefDealerList() {
    getPresenter().refreshRefDealerList(activity);
  }

  private PhoneCallDialog inflatePhoneCallDialog() {
    if (mPhoneCallDialog == null) {
      mPhoneCallDialog = new PhoneCallDialog(activity);
    }
    return mPhoneCallDialog;
  }

  private void goDealerShop(CarDealerBean dealer) {
    // getId is unboxed here, so a dealer without an id throws.
    NavigatorUtil.openCarDealerShop(activity, dealer.getId().intValue());
  }

  /***************************************** ToView *******************************************/
  @Override
  public void showDealerList(int page, List<CarDealerBean> dealerList) {
    // loadComplete ends the pending load-more before the list or the state changes.
    mDealerRV.loadComplete();
    showStateLoading();
    // Only an empty first page counts as having no dealers; an empty later page just ends paging
    // below.
    if (IYourSuvUtil.isListBlank(dealerList) && page == 1) {
      showEmptyState();
      // stateView is checked for null before the empty text and image are replaced.
      if (null != stateView) {
        stateView.editErrorDesc("您所在城市暂无经销商");
        stateView.editErrorImg(R.mipmap.icon_empty_4sshop);
      }
    }
    // Page 1 replaces the list through the see-more variant and stops load-more until
    // onSeeMoreDealerClicked re-enables it. Later pages are appended, and paging stops once a page
    // comes back blank, so page 3 with 0 dealers sets noMore to true.
    if (page == 1) {
      mDealerRV.setNoMore(true);
      mDealerAdapter.updateListWithSeeMore(dealerList);
    } else {
      mDealerRV.setNoMore(IYourSuvUtil.isListBlank(dealerList));
      mDealerAdapter.addMoreData(dealerList);
    }

  }

  public void updateBottomAd(AdBean bean) {
    // Each call inflates and adds a fresh footer view, so two calls add two footers.
    View view = View.inflate(activity, R.layout.car_series_detail_list_footer_view, null);
    mDealerAdapter.addFooterView(view);
    FooterHolderView footerHolderView = new FooterHolderView(view);
    // bindAdView fills the new footer's holder from the ad bean.
    bindAdView(bean, footerHolderView);
  }

  // The presenter of this page sends neither dealer prices nor a model list.
  @Override
  public void showDealersPrice(DealersPriceResult dealersPriceResult) {
  }

  @Override
  public void showCarModelList(CarModelListResult carModelList) {
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.car_series_video_fragment;
  }

  @Override
  public CarRefDealerPresenter createPresenter() {
    // mCarRefDealerComponent is set in injectDependencies, so this depends on injection having run
    // first.
    return mCarRefDealerComponent.carRefDealerPresenter();
  }
}
