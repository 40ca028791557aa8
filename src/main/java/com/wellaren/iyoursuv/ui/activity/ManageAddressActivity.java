/*
 * Shows the user's saved addresses in a list and lets them add, edit or pick one. onPreCreate
 * builds the dagger component and injects the activity, and that component later supplies the
 * presenter; onStartupReady inflates the layout, sets up the adapter and reads the optional
 * address id, and every onResume asks the presenter to reload the list, which comes back through
 * showAddressList. Picking a row posts a ChooseAddressEvent carrying that address and closes the
 * screen. A lazily created DvtActivityDelegate is notified on create, resume and pause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerManageAddressComponent;
import com.wellaren.iyoursuv.dagger.ManageAddressComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.presenter.ManageAddressPresenter;
import com.wellaren.iyoursuv.ui.adapter.ManageAddressAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ManageAddressView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.RoundBtn;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManageAddressActivity extends ObroNoNoStateActivity<ManageAddressView, ManageAddressPresenter>
    implements ManageAddressView, IDvtActivity {
  @BindView(R.id.title_back_btn)
  public ImageView mTitleBackBtn;
  @BindView(R.id.title_name)
  public TextView mTitleName;
  @BindView(R.id.right_text_btn)
  public TextView mRightTextBtn;
  @BindView(R.id.confirm_btn)
  public RoundBtn mAddBtn;
  @BindView(R.id.confirm_btn_layout)
  public FrameLayout mAddBtnLayout;
  @BindView(R.id.listview)
  public ListView mListview;

  public ManageAddressComponent manageAddressComponent;
  public ManageAddressAdapter addressAdapter;

  public DvtActivityDelegate activityDelegate;
  /**
   * Id passed in by newIntent under "address_id"; stays -1 when there is no intent or no such
   * extra, and is handed to the presenter on each load.
   */
  public int addressId = -1;

  public static Intent newIntent(Context context, int addrId) {
    Intent intent = new Intent(context, ManageAddressActivity.class);
    intent.putExtra("address_id", addrId);
    return intent;
  }

  /**
   * Opens the edit screen for the row at index, passing that row's bean taken from the adapter.
   */
  @Override
  public void onAddressDeleted(int index) {
    // mode 2: edit an existing address
    NavigatorUtil.openEditAddress(this,
        2, addressAdapter.getItem(index));
  }

  @Override
  public void onAddressSelected(int index) {
    ObroNoEvent.ChooseAddressEvent event = new ObroNoEvent.ChooseAddressEvent();
    event.setAddressBean(addressAdapter.getItem(index));
    // The event goes on the default EventBus, so any subscribed screen receives the chosen address
    // before this one finishes.
    EventBus.getDefault().post(event);
    finish();
  }

  @Override
  public void onPreCreate() {
    manageAddressComponent = DaggerManageAddressComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
    manageAddressComponent.inject(this);
  }

  @Override
  public void onStartupReady() {
    setContentView(R.layout.manage_address_activity);
    setupStateView();
    initData();
    if (getIntent() != null) {
      addressId = getIntent().getIntExtra("address_id", -1);
    }
  }

  public final void setupStateView() {
    StateView.inject(this, true);
  }

  public final void initData() {
    mTitleName.setText(R.string.manage_address);
    ObroNoContext.getInstance().refreshUserInfo();
    addressAdapter = new ManageAddressAdapter(this, this);
    mListview.setAdapter(addressAdapter);
  }

  @Override
  public void showAddressList(List<AddressItemBean> addressList) {
    addressAdapter.setItems(addressList);
  }

  @OnClick(R.id.confirm_btn)
  public void onAddBtnClick() {
    // mode 1: add a new address
    NavigatorUtil.openEditAddress(this,
        1, null);
  }

  @OnClick(R.id.title_back_btn)
  public void onBackBtnClick(){
    finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on every resume refreshes the list after returning from the edit screen opened by
    // the add or edit actions.
    getPresenter().loadAddressList(addressId);
    getDvtActivityDelegate().onResume();
  }

  @NonNull
  @Override
  public ManageAddressPresenter createPresenter() {
    // Relies on onPreCreate having built manageAddressComponent; a call before that would
    // dereference a null component.
    return manageAddressComponent.getManageAddressPresenter();
  }

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    // Created on first use so onCreate can reach the delegate before anything else in the activity
    // has run.
    if (activityDelegate == null) {
      activityDelegate = new DvtActivityDelegate(this);
    }
    return activityDelegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The delegate is initialised before the base class's onCreate runs.
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onPause() {
    super.onPause();
    getDvtActivityDelegate().onPause();
  }
}
