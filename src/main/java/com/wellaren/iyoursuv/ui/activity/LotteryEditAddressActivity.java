/*
 * Form for claiming a prize: the user enters a name and an 11-character phone number and picks a
 * delivery address, and confirm sends these to the presenter along with the bonus id taken from
 * the launch intent. onStartupReady sets the layout, wires the views and asks the presenter for
 * the address list, which comes back through renderAddresses. That method keeps the current
 * selection by id or else picks the default address. EventBus events from the address screens
 * replace the selection or trigger a reload; registration happens in setupViews and is removed in
 * onDestroy. Text watchers on the two inputs restyle the confirm button, and checkInput gates the
 * actual submit.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerLotteryEditAddressComponent;
import com.wellaren.iyoursuv.dagger.LotteryEditAddressComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.presenter.LotteryEditAddressPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LotteryEditAddressView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.RoundBtn;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class LotteryEditAddressActivity extends ObroNoNoStateActivity<LotteryEditAddressView, LotteryEditAddressPresenter> implements LotteryEditAddressView, IDvtActivity {
    /**
     * Built in initInjector and read by createPresenter, so injection must run before the
     * presenter is created.
     */
    public LotteryEditAddressComponent component;
    /**
     * Created lazily by getDvtActivityDelegate; onCreate, onResume and onPause all go through that
     * getter.
     */
    public DvtActivityDelegate dvtDelegate;
    @BindView(2131296455)
    public TextView mAddressSelectBtn;
    @BindView(2131297358)
    public RoundBtn mConfirmBtn;
    @BindView(2131297359)
    public LinearLayout mConfirmBtnLayout;
    @BindView(2131299243)
    public EditText mNameEt;
    @BindView(2131299631)
    public EditText mPhoneEt;
    @BindView(2131300336)
    public RelativeLayout mRuleTitleLayout;
    @BindView(2131300403)
    public ScrollView mScrollView;
    @BindView(2131301020)
    public ImageView mTitleBackBtn;
    @BindView(2131301034)
    public LinearLayout mTitleLayout;
    @BindView(2131301039)
    public TextView mTitleName;
    /**
     * Null until the first renderAddresses call; onAddressClick uses its emptiness to choose
     * between adding an address and managing existing ones.
     */
    public List<AddressItemBean> mAddressList;
    /**
     * Null means nothing has been chosen; checkInput and isInputComplete both require it to be
     * set.
     */
    public AddressItemBean mSelectedAddress;
    /**
     * Falls back to -1 when the intent carries no "bonus_id" extra.
     */
    public int mBonusId;
    /** Set when leaving to add a first address, so the list is reloaded on resume. */
    public boolean mReloadOnResume = false;

    /**
     * The "bonus_id" key must match the one read in onStartupReady.
     */
    public static Intent getStartIntent(Context context, int bonusId) {
        Intent intent = new Intent(context, LotteryEditAddressActivity.class);
        intent.putExtra("bonus_id", bonusId);
        return intent;
    }

    @Override
    public void initInjector() {
        DaggerLotteryEditAddressComponent.Builder builder = DaggerLotteryEditAddressComponent.builder();
        builder.appComponent(getAppComponent());
        builder.activityModule(getActivityModule());
        this.component = builder.build();
        this.component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.lottery_edit_address_activity);
        // The layout is set first because setupViews immediately reads the view fields.
        this.mBonusId = getIntent().getIntExtra("bonus_id", -1);
        setupViews();
        loadAddresses();
    }

    public final void loadAddresses() {
        getPresenter().loadAddressList();
    }

    /**
     * EventBus registration happens here, so address events are received only once startup has
     * run.
     */
    public final void setupViews() {
        EventBusUtil.registerSafely(this);
        this.mTitleName.setVisibility(View.VISIBLE);
        this.mTitleName.setText("领取奖品");
        this.mTitleBackBtn.setImageResource(R.mipmap.btn_top_back);
        // Only the two text fields refresh the button style; a change of address selection does
        // not restyle it until the next edit.
        this.mNameEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                LotteryEditAddressActivity.refreshConfirmBtn(LotteryEditAddressActivity.this);
            }
        });
        this.mPhoneEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                LotteryEditAddressActivity.refreshConfirmBtn(LotteryEditAddressActivity.this);
            }
        });
    }

    /**
     * Changes only the background drawable; the button stays clickable, and onConfirmBtnClick
     * relies on checkInput instead.
     */
    public final void updateConfirmBtnState() {
        if (isInputComplete()) {
            this.mConfirmBtn.setBackgroundResource(R.drawable.solid_color_c1_corners_44dp_shape);
        } else {
            this.mConfirmBtn.setBackgroundResource(R.drawable.solid_color_c1d_corners_44dp_shape);
        }
    }

    /**
     * With no addresses (including before the first load), this opens the address editor and sets
     * the reload flag so that onResume fetches the new list. Otherwise it opens the management
     * screen with the selected id, or -1 when nothing is selected.
     */
    @OnClick(2131296455)
    public void onAddressClick() {
        if (IYourSuvUtil.isListEmpty(this.mAddressList)) {
            this.mReloadOnResume = true;
            NavigatorUtil.openEditAddress(this, 1, (AddressItemBean) null);
        } else {
            AddressItemBean addressItemBean = this.mSelectedAddress;
            NavigatorUtil.openManageAddress(this, addressItemBean != null ? addressItemBean.getId() : -1);
        }
    }

    @OnClick(2131297358)
    public void onConfirmBtnClick() {
        // checkInput guarantees mSelectedAddress is non-null before it is read. The four address
        // parts are joined with no separator, e.g. parts "A", "B", "C", "D" are sent as "ABCD".
        if (checkInput()) {
            getPresenter().addAddress(this.mNameEt.getText().toString().trim(), this.mPhoneEt.getText().toString().trim(),
                    this.mSelectedAddress.getProvince() + this.mSelectedAddress.getCity() + this.mSelectedAddress.getArea() + this.mSelectedAddress.getAddress(), this.mBonusId);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate is initialised before super.onCreate runs the rest of the startup.
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so returning from the add-address editor triggers
        // exactly one reload.
        if (this.mReloadOnResume) {
            this.mReloadOnResume = false;
            getPresenter().loadAddressList();
        }
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    /** Silent check used to style the confirm button. */
    public final boolean isInputComplete() {
        // The phone length must be exactly 11 characters; 10 or 12 gives false. Any characters
        // count, not just digits.
        return this.mNameEt.getText().toString().length() != 0 && this.mPhoneEt.getText().toString().length() == 11 && this.mSelectedAddress != null;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (this.dvtDelegate == null) {
            this.dvtDelegate = new DvtActivityDelegate(this);
        }
        return this.dvtDelegate;
    }

    /**
     * When an address is already selected, the entry with the same id is re-selected so that
     * edited fields show. If no id matches, the old selection is left as it is. Otherwise the
     * first entry with isDefault equal to 1 is chosen, and with no default the selection stays
     * null. Example: selected id 7 and list ids [3, 7] re-selects the fresh copy of 7.
     */
    @Override
    public void renderAddresses(List<AddressItemBean> list) {
        this.mAddressList = list;
        if (this.mSelectedAddress != null) {
            for (AddressItemBean address : list) {
                if (this.mSelectedAddress.getId() == address.getId()) {
                    setSelectedAddress(address);
                    return;
                }
            }
            return;
        }
        for (AddressItemBean address : list) {
            if (address.getIsDefault() == 1) {
                setSelectedAddress(address);
                return;
            }
        }
    }

    /**
     * Called once the presenter reports success; finish closes the form after the toast.
     */
    @Override
    public void showAddressSaved() {
        Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * The chosen address replaces the selection directly, without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseAddressEvent chooseAddressEvent) {
        setSelectedAddress(chooseAddressEvent.getAddressItem());
    }

    @Override
    @NonNull
    public LotteryEditAddressPresenter createPresenter() {
        return this.component.getPresenter();
    }

    /**
     * The argument must be non-null, since it is dereferenced at once to build the label.
     */
    public final void setSelectedAddress(AddressItemBean addressItemBean) {
        this.mSelectedAddress = addressItemBean;
        this.mAddressSelectBtn.setText(this.mSelectedAddress.getProvince() + this.mSelectedAddress.getCity() + this.mSelectedAddress.getArea() + this.mSelectedAddress.getAddress());
    }

    /**
     * Reloads only when the edited address is the one currently selected; renderAddresses then
     * swaps in the updated copy by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.EditAddressEvent editAddressEvent) {
        AddressItemBean addressItemBean = this.mSelectedAddress;
        if (addressItemBean != null && addressItemBean.getId() == editAddressEvent.getAddressId()) {
            getPresenter().loadAddressList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DeleteAddressEvent deleteAddressEvent) {
        AddressItemBean addressItemBean = this.mSelectedAddress;
        if (addressItemBean != null && addressItemBean.getId() == deleteAddressEvent.getAddressId()) {
            // The selection is cleared before the reload so that renderAddresses falls back to the
            // default address instead of searching for the deleted id.
            this.mSelectedAddress = null;
            getPresenter().loadAddressList();
        }
    }

    /** Called from the text watchers to refresh the confirm button. */
    public static void refreshConfirmBtn(LotteryEditAddressActivity lotteryEditAddressActivity) {
        lotteryEditAddressActivity.updateConfirmBtnState();
    }

    /** Validates the form, showing a hint for the first missing field. */
    public final boolean checkInput() {
        if (this.mNameEt.getText().toString().length() == 0) {
            showAddressError("请填写姓名");
        } else if (this.mPhoneEt.getText().toString().length() != 11) {
            showAddressError("请填写手机号");
        } else {
            if (this.mSelectedAddress != null) {
                return true;
            }
            showAddressError("请选择地址");
        }
        return false;
    }

    @Override
    public void showAddressError(CharSequence msg) {
        showToast(msg);
    }
}
