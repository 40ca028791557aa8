/*
 * Shows the current user's addresses in a list, with a back button and a button that opens the
 * address-management screen. createPresenter reads the component that injectDependencies builds,
 * so it depends on that call having happened first. setUpViewAndData inflates the layout, attaches
 * the state view, then fills the title and connects the adapter. Every onResume asks the presenter
 * for the list using the stored user id, and the presenter answers through getAddressListSuccess
 * or netWorkError. A lazily created delegate is fed onCreate, onResume and onPause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.ChooseAddressComponent;
import com.wellaren.iyoursuv.dagger.DaggerChooseAddressComponent;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.presenter.ChooseAddressPresenter;
import com.wellaren.iyoursuv.ui.adapter.ChooseAddressAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ChooseAddressView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class ChooseAddressActivity extends ObroNoNoStateActivity<ChooseAddressView, ChooseAddressPresenter> implements ChooseAddressView, IDvtActivity {
    public DvtActivityDelegate mDvtActivityDelegate;
    private ChooseAddressComponent mChooseAddressComponent;
    private StateView mStateView;
    @BindView(R.id.title_back_btn)
    ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;
    @BindView(R.id.listview)
    ListView listview;
    private ChooseAddressAdapter mChooseAddressAdapter;
    private String mUid;
    private int mPage = 1;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ChooseAddressActivity.class);
    }
    @Override
    protected void injectDependencies() {
        // The component is kept in a field because createPresenter later asks the same component
        // for the presenter.
        mChooseAddressComponent = DaggerChooseAddressComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mChooseAddressComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.choose_address_activity);
        initStateView();
        initView();
    }


    private void initStateView() {
        mStateView = StateView.inject(this, true);
    }

    private void initView() {
        // The user id is read once during setup. Each later reload in onResume reuses this value.
        mUid = ObroNoContext.getInstance().getCurrUserId();
        mTitleName.setText(R.string.choose_address);
        mRightTextBtn.setText("管理");
        // The adapter gets this activity twice, once as its context and once as a second argument
        // that this class satisfies through its view interface.
        mChooseAddressAdapter = new ChooseAddressAdapter(this,this);
        listview.setAdapter(mChooseAddressAdapter);
        listview.setDividerHeight(ScreenUtil.dp2px(this, 10.0F));
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    @OnClick(R.id.right_text_btn)
    public void onRightTextBtnClick() {
        NavigatorUtil.goManageAddress(this);
    }

    @Override
    public ChooseAddressPresenter createPresenter() {
        return mChooseAddressComponent.chooseAddressPresenter();
    }

    @Override
    public void netWorkError() {
        showToastRes(R.string.network_error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it already exists while the base class
        // runs its creation steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again on every resume, including after returning from the management
        // screen opened by the right button.
        initData();
        getDvtActivityDelegate().onResume();
    }

    private void initData() {
        getAddressList();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate, onResume and onPause all reach the same instance
        // whichever runs first.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    public void getAddressListSuccess(List<AddressItemBean> list) {
        // The presenter's list goes straight to the adapter, which replaces what is shown.
        mChooseAddressAdapter.setItems(list);
    }

    private void getAddressList(){
        getPresenter().getAddressList(mUid);
    }

    /**
     * Lets the presenter close the screen, the same way the back button does.
     */
    @Override
    public void finishActivity() {
        finish();
    }

}
