/*
 * Shows the page that follows a submitted price inquiry: a success title, a tip taken from the
 * launch extras, and a tappable list of nearby dealers. newIntent packs a series id and an
 * IntentExtraBean as JSON. onStartupReady unpacks them, hands the inquiry request and series id to
 * the presenter and asks it to load nearby dealers. showDealers, the view method the presenter
 * calls, fills the list, and tapping a dealer opens a phone call dialog for it. The Dagger
 * component built in onPreCreate supplies the presenter, and the Dvt delegate is created lazily
 * and driven from onCreate, onResume and onPause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarQuesPriceResultComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarQuesPriceResultComponent;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.IntentExtraBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarQuesPriceResultPresenter;
import com.wellaren.iyoursuv.ui.adapter.QuesPriceRecommendDealerAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.dialog.PhoneCallDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarQuesPriceResultView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;

import java.util.List;

public class CarQuesPriceResultActivity extends ObroNoNoStateActivity<CarQuesPriceResultView, CarQuesPriceResultPresenter>
    implements CarQuesPriceResultView, IDvtActivity {

  @BindView(R.id.titleName)
  public TextView mTitleNameTv;
  @BindView(R.id.ques_price_commit_tip)
  public TextView mTipTv;
  @BindView(R.id.recommend_title_bar)
  public View mRecommendTitleBar;
  @BindView(R.id.dealer_rv)
  public RecyclerView mDealerRV;

  /**
   * Built in onPreCreate; createPresenter dereferences it, so it relies on onPreCreate having run
   * first.
   */
  public CarQuesPriceResultComponent component;
  /**
   * Created on first use by getPhoneCallDialog and reused for every dealer tap.
   */
  public PhoneCallDialog phoneCallDialog;
  public DvtActivityDelegate dvtDelegate;

  /**
   * The extras keys "car_series_id" and "data_json" must match the ones onStartupReady reads; the
   * bean travels as a JSON string.
   */
  public static Intent newIntent(Context context, int seriesId, IntentExtraBean extraBean) {
    Intent intent = new Intent(context, CarQuesPriceResultActivity.class);
    intent.putExtra("car_series_id", seriesId);
    intent.putExtra("data_json", JsonUtil.objectToJson(extraBean));
    return intent;
  }

  @Override
  public void onPreCreate() {
    component = DaggerCarQuesPriceResultComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
  }

  @Override
  public void onStartupReady() {
    setContentView(R.layout.car_ques_price_result_activity);
    // The title is set before any extras are checked, so it shows even when every early return
    // below is taken.
    mTitleNameTv.setText(R.string.commit_success);

    if (getIntent() == null) {
      return;
    }
    // A missing id falls back to 0, and that 0 is still passed to the presenter.
    int carSeriesId = getIntent().getIntExtra("car_series_id", 0);
    String dataJson = getIntent().getStringExtra("data_json");
    IntentExtraBean extraBean = JsonUtil.jsonToObject(dataJson,
        IntentExtraBean.class);
    // If the JSON yields no bean, setup ends with only the title set.
    if (extraBean == null) {
      return;
    }
    mTipTv.setText(extraBean.getDesc());
    // Without a request the tip is still shown, but no dealers are loaded.
    if (extraBean.getQuesPriceInfoRequest() == null) {
      return;
    }

    // The request and series id are stored in the presenter first, so loadNearbyDealers runs with
    // them.
    getPresenter().updateRefDealerRequest(extraBean.getQuesPriceInfoRequest(), carSeriesId);

    // 加载经销商
    getPresenter().loadNearbyDealers();
  }

  public final PhoneCallDialog getPhoneCallDialog() {
    if (phoneCallDialog == null) {
      phoneCallDialog = new PhoneCallDialog(this);
    }
    return phoneCallDialog;
  }

  /////////////////////////////////////////////////////////////////////////////////////
  // View Delegate
  /////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void showDealers(List<CarDealerBean> carDealers) {
    // On a null or empty list nothing is changed, so the title bar and list keep whatever
    // visibility the layout gives them.
    if (IYourSuvUtil.isNullOrEmpty(carDealers)) {
      return;
    }
    mRecommendTitleBar.setVisibility(View.VISIBLE);
    mDealerRV.setVisibility(View.VISIBLE);
    mDealerRV.setLayoutManager(new LinearLayoutManager(this));
    // 设置ItemDecoration
    int dividerHeight = getResources().getDimensionPixelSize(R.dimen.gap_line_width);
    int dividerMargin = getResources().getDimensionPixelSize(R.dimen.gap_start_end);
    RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(this);
    builder.thickness(dividerHeight);
    builder.color(this, R.color.color_gap_line);
    builder.lastLineVisible(true);
    builder.paddingStart(dividerMargin);
    builder.paddingEnd(dividerMargin);
    mDealerRV.addItemDecoration(builder.create());
    // 设置Adapter
    QuesPriceRecommendDealerAdapter adapter = new QuesPriceRecommendDealerAdapter();
    mDealerRV.setAdapter(adapter);
    adapter.setClicksListener(new QuesPriceRecommendDealerAdapter.OnClicksListener() {
      @Override
      public void onDealerClick(CarDealerBean dataItem) {
        // A null item is ignored, so no dialog opens.
        if (dataItem == null) {
          return;
        }
        // The key built from the dealer is what the dialog uses to show that dealer's number.
        String dealerKey = CarDealerUtil.buildDealerKey(dataItem);
        getPhoneCallDialog().showPhoneNumber(dealerKey);
      }
    });
    // Items are supplied last, after the adapter is attached and its click listener is set.
    adapter.replaceItems(carDealers);
  }

  /////////////////////////////////////////////////////////////////////////////////////
  // View Listener
  /////////////////////////////////////////////////////////////////////////////////////

  @OnClick(R.id.titleBack)
  public void onTitleBackClick() {
    finish();
  }

  @NonNull
  @Override
  public CarQuesPriceResultPresenter createPresenter() {
    return component.getPresenter();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The delegate is initialised with the saved state before super.onCreate runs.
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    getDvtActivityDelegate().onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    getDvtActivityDelegate().onPause();
  }

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    // Whichever caller comes first creates the delegate, so later lifecycle calls all share the
    // same instance.
    if (dvtDelegate == null) {
      dvtDelegate = new DvtActivityDelegate(this);
    }
    return dvtDelegate;
  }
}
