/*
 * Shows an order's current shipping address, lets the user pick another one, and submits the
 * change for that order number. The launch intent built by newIntent carries the original address
 * and order number, which initData reads and shows. A new choice arrives either from a
 * ChooseAddressEvent or by matching the original id in a reloaded address list, and each path goes
 * through applyChosenAddress. The commit handler builds a request from chosenAddress and hands it
 * to the presenter, and showEmptyAddress then reports success, notifies subscribers and opens the
 * order detail. The Dagger component must be injected in onPreCreate before createPresenter reads
 * it.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderModifyAddressComponent;
import com.wellaren.iyoursuv.dagger.ShoppingOrderModifyAddressComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.request.ShoppingOrderModifyAddressRequest;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.presenter.ShoppingOrderModifyAddressPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderModifyAddressView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingOrderModifyAddressActivity extends ObroNoNoStateActivity<ShoppingOrderModifyAddressView,
        ShoppingOrderModifyAddressPresenter> implements ShoppingOrderModifyAddressView, IDvtActivity {
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.receiver_phone_tv)
    public TextView mReceiverPhoneTv;
    @BindView(R.id.receiver_name_tv)
    public TextView mReceiverNameTv;
    @BindView(R.id.receiver_address_tv)
    public TextView mReceiverAddressTv;

    private static final String MODIFY_ORDER_DETAIL_KEY = "modify_address_detail";
    private static final String MODIFY_ORDER_NO_KEY = "modify_address_order_no";

    /**
     * Built and injected in onPreCreate, and later used by createPresenter to supply the
     * presenter.
     */
    public ShoppingOrderModifyAddressComponent component;
    /**
     * Created lazily by getDvtActivityDelegate, so any lifecycle method may be the first one to
     * use it.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Created on the first commit and reused afterwards, with each setter overwritten on every
     * tap.
     */
    public ShoppingOrderModifyAddressRequest request;

    public String orderNo;
    /**
     * Address passed in by the launch intent and never replaced, so it stays the baseline for the
     * "same address" check.
     */
    public AddressItemBean originalAddress;
    /**
     * Stays null until the user picks or reloads an address, and commit and edit both check for
     * that null.
     */
    public AddressItemBean chosenAddress;

    /**
     * Both keys must match the ones initData reads, and the bean is read back with
     * getSerializableExtra.
     */
    public static Intent newIntent(Context context, AddressItemBean bean, String orderNo) {
        Intent intent = new Intent(context, ShoppingOrderModifyAddressActivity.class);
        intent.putExtra(MODIFY_ORDER_DETAIL_KEY, bean);
        intent.putExtra(MODIFY_ORDER_NO_KEY, orderNo);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // The component must exist before createPresenter runs, because that method pulls the
        // presenter from it.
        component = DaggerShoppingOrderModifyAddressComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.shopping_order_modify_address_activity);
        mTitleNameTv.setText("修改地址");
        // The bound TextViews are written after setContentView, so initData runs last.
        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            showToast("数据处理失败");
            finish();
            return;
        }
        originalAddress = (AddressItemBean) intent.getSerializableExtra(MODIFY_ORDER_DETAIL_KEY);
        orderNo = intent.getStringExtra(MODIFY_ORDER_NO_KEY);
        // A blank order number or a missing address leaves nothing to modify, so the screen closes
        // with a toast.
        if (LocalTextUtil.isEmpty(orderNo) || originalAddress == null) {
            showToast("数据处理失败");
            finish();
            return;
        }
        mReceiverNameTv.setText("收货人：" + originalAddress.getUname());
        mReceiverPhoneTv.setText(originalAddress.getUmobile());
        mReceiverAddressTv.setText("收货地址：" + originalAddress.getAddress());
    }

    @Override
    public void showAddressList(List<AddressItemBean> addressItemBeanList) {
        if (originalAddress != null) {
            for (int i = 0; i < addressItemBeanList.size(); i++) {
                if (originalAddress.getId() == addressItemBeanList.get(i).getId()) {
                    applyChosenAddress(addressItemBeanList.get(i));
                    return;
                }
            }
        }
    }

    @OnClick({R.id.back_top_view, R.id.back_icon})
    public void onBackClicked() {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseAddressEvent event) {
        applyChosenAddress(event.getAddressBean());
    }

    @OnClick(R.id.modify_commit_view)
    public void onModifyCommitClicked() {
        // Without a choice, the address to submit is still the original one, so the same
        // "identical address" toast is shown.
        if (chosenAddress == null) {
            showToast("抱歉，该地址与原地址相同");
            return;
        }
        if (originalAddress != null) {
            // All six fields must be equal for the choice to count as unchanged, and a difference
            // in any single field lets the submit go ahead.
            if (originalAddress.getUname().equals(chosenAddress.getUname()) && originalAddress.getUmobile().equals(chosenAddress.getUmobile())
                    && originalAddress.getProvince().equals(chosenAddress.getProvince()) && originalAddress.getCity().equals(chosenAddress.getCity())
                    && originalAddress.getArea().equals(chosenAddress.getArea()) && originalAddress.getAddress().equals(chosenAddress.getAddress())) {
                showToast("抱歉，该地址与原地址相同");
                return;
            }
        }
        if (request == null) {
            request = new ShoppingOrderModifyAddressRequest();
        }
        request.setOrderNo(orderNo);
        request.setConsigneeName(chosenAddress.getUname());
        request.setConsigneePhone(chosenAddress.getUmobile());
        request.setConsigneeProvince(chosenAddress.getProvince());
        request.setConsignee_city(chosenAddress.getCity());
        request.setConsigneeArea(chosenAddress.getArea());
        // Sends the combined string that applyChosenAddress stored, not only the detail line.
        request.setConsigneeAddress(chosenAddress.getAddress());
        getPresenter().modifyOrderAddress(request);
    }

    @OnClick(R.id.modify_edit_iv)
    public void onModifyEditClicked() {
        // Uses the chosen id first, then the original id, and falls back to -1 when neither
        // exists.
        int addressId;
        if (chosenAddress != null) {
            addressId = chosenAddress.getId();
        } else {
            if (originalAddress != null) {
                addressId = originalAddress.getId();
            } else {
                addressId = -1;
            }
        }
        NavigatorUtil.openManageAddress(this, addressId);
    }

    @Override
    public void showEmptyAddress() {
        if (LocalTextUtil.isNotEmpty(orderNo)) {
            showLongToast("修改地址成功");
            EventBus.getDefault().post(new ObroNoEvent.ModifyAddressEvent());
            NavigatorUtil.openOrderDetail((Context) this, (Boolean) null, orderNo);
            finish();
        }
    }

    @Override
    public void showAddressError(String errorMsg) {
        showToast(errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.EditAddressEvent event) {
        // Reloads only when the edited address is the original one. The list then comes back
        // through showAddressList, which applies the updated copy.
        if (originalAddress != null && originalAddress.getId() == event.getAddressId()) {
            getPresenter().loadAddressList();
        }
    }

    @Override
    @NonNull
    public ShoppingOrderModifyAddressPresenter createPresenter() {
        return component.getShoppingOrderModifyAddressPresenter();
    }

    /**
     * Changes the passed bean in place. With province "P", city "C", area "A" and detail "D", its
     * address becomes "PCAD", and that string is then shown and later submitted.
     */
    public final void applyChosenAddress(AddressItemBean bean) {
        chosenAddress = bean;
        // Store the full address (province + city + area + detail) on the chosen bean
        chosenAddress.setAddress(bean.getProvince() + bean.getCity() +
                bean.getArea() + bean.getAddress());
        mReceiverNameTv.setText("收货人：" + chosenAddress.getUname());
        mReceiverPhoneTv.setText(chosenAddress.getUmobile());
        mReceiverAddressTv.setText("收货地址：" + chosenAddress.getAddress());
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it already holds the saved state while
        // the base class creates the screen.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // The delegate is notified after the base class in both onPause and onResume.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
