/*
 * Order confirmation screen that shows the goods being bought, the delivery address and the
 * amounts due, and sends the order through the presenter. It runs in one of two modes read from
 * the launching intent: mode 1 balances the whole cart with an OlderBalanceRequest and submits
 * with createOrder, and mode 2 balances one goods item from the intent with a SingleBalanceRequest
 * and submits with buyNow. Each user choice (address, privilege card, deduction switch, coin
 * switch, coupon) is written into the mode's long-lived request object and sent back to the
 * presenter. The presenter answers through showOlderBalance or showSingleBalance, which redraw the
 * amounts and switches. Order results then open the order detail page or start a payment request,
 * and EventBus address and payment events keep the screen in step with other pages.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerExchangeConfirmComponent;
import com.wellaren.iyoursuv.dagger.ExchangeConfirmComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXPayManager;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.ItemService;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean;
import com.wellaren.iyoursuv.model.bean.SingleCartBean;
import com.wellaren.iyoursuv.network.request.BuyNowRequest;
import com.wellaren.iyoursuv.network.request.OlderBalanceRequest;
import com.wellaren.iyoursuv.network.request.SingleBalanceRequest;
import com.wellaren.iyoursuv.network.result.AddOrderByMoneyResult;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.result.SingleBalanceResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.ExchangeConfirmPresenter;
import com.wellaren.iyoursuv.ui.adapter.ExchangeConfirmAdapter;
import com.wellaren.iyoursuv.ui.dialog.GoodsDeductionRulePromptDialog;
import com.wellaren.iyoursuv.ui.dialog.ShoppingCouponChoiceDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareOpenPrivilegeDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ExchangeConfirmView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as a page for the view tracker. createPresenter reads the
 * component that onPreCreate builds, so the base class must call onPreCreate first. onStartupReady
 * then inflates the layout, wires the views and starts loading.
 */
public class ExchangeConfirmActivity extends ObroNoNoStateActivity<ExchangeConfirmView, ExchangeConfirmPresenter>
        implements ExchangeConfirmView, IDvtActivity {

    /**
     * Intent extra keys written by newIntent and read back by loadData.
     */
    public static final String KEY_ACTION_MODE = "actionMode";
    public static final String KEY_SINGLE_GOODS = "singleGoods";
    public static final String KEY_ADDRESS_FROM_GOODS_DETIAL = "address_from_goods_detial";
    /**
     * Cart mode, which is also the default when the intent carries no mode; any other value is
     * treated as single goods mode.
     */
    private static final int REQ_GET_EXCHANGETIP_ACITON_MODE = 1;
    private static final int REQ_GET_EXCHANGETIP_ACITON_MODE_SINGLE = 2;

    /**
     * Built and injected in onPreCreate, and the only source of the presenter.
     */
    public ExchangeConfirmComponent component;
    /**
     * Holds the sku rows from the latest balance result; buildSkuJson reads its items for
     * tracking.
     */
    public ExchangeConfirmAdapter adapter;

    @BindView(2131300872)
    public ImageView mTitleBackBtn;
    @BindView(2131300170)
    public ImageView mRightSecondImg;
    @BindView(2131300172)
    public TextView mRightTextBtn;
    @BindView(2131300890)
    public TextView mTitleName;
    @BindView(2131298589)
    public ListView mListview;
    @BindView(2131297332)
    public LinearLayout mConfirmLayout;
    @BindView(2131297326)
    public TextView mConfirmBtn;
    @BindView(2131299296)    //所有待支付的列表----有车币
    public LinearLayout mAllCoinLayout;
    @BindView(2131299294)
    public TextView mAllCoinAmount;
    @BindView(2131299297)
    public TextView mAllCoinTv;
    @BindView(2131299295)
    public TextView mAllCoinAnd;
    @BindView(2131299298)
    public TextView mAllCreativeAmount;
    @BindView(2131299299)        //所有待支付的列表----创力值
    public TextView mAllCreativeTv;
    @BindView(2131297380)
    public LinearLayout mCostLayout;
    @BindView(2131297386)
    public LinearLayout mCostRmbLayout;
    @BindView(2131297387)
    public TextView mCostRmbTv;
    @BindView(2131297385)
    public TextView mCostPrivilegeRemarkTv;

    /**
     * Inflated list header holding the address and privilege card views assigned below; those
     * fields stay null until setupViews has run.
     */
    public LinearLayout header;


    public LinearLayout llAddressChoice;
    public LinearLayout llNoAddress;
    public RelativeLayout rlAddressSelected;
    public LinearLayout llDecoration;
    public View rlCarPrivilege;
    public TextView tvPeople;
    public TextView tvPhoneNum;
    public TextView tvAddress;
    public TextView tvTotalNum;

    public RelativeLayout rlOpenPrivilageCard;
    public TextView tvOpenPrivilageRemark;
    public TextView tvOpenPrivilageAmount;
    public ImageView ivClosePrivilage;
    public ImageView ivOpenPrivilage;
    public TextView tvPrivilageProtocol;

    /**
     * Inflated list footer holding the message, postage, deduction, license, service price, coin
     * and coupon views assigned in setupViews.
     */
    public LinearLayout footer;
    public EditText edMessage;
    public TextView tvPostageHint;
    public LinearLayout llCoinChoice;
    public TextView tvCoinChoice;
    public ImageView ivPrompt;
    public ImageView ivSwitch;
    public LinearLayout llLicensePlateNumber;
    public EditText etLicensePlateNumber;
    public LinearLayout llServicePrice;
    public TextView tvServicePrice;
    public LinearLayout llCoin;
    public TextView tvCoinRemark;
    public ImageView ivCoinPrompt;
    public ImageView ivCoinSwitch;
    public TextView tvGoodsInvalidReason;
    public LinearLayout llGoodsBargainPriceHint;
    public TextView tvGoodsBargainPriceHint;

    public ViewGroup rlCoupon;
    public TextView tvCouponPrice;
    public TextView tvDefaultCouponTag;

    /**
     * Chooses which request type, presenter load call and submit call every later step uses.
     */
    public int actionMode = REQ_GET_EXCHANGETIP_ACITON_MODE;

    /**
     * Set only when the user leaves to add a first address; onResume clears it and reloads the
     * address list once.
     */
    public boolean needRefreshAddress = false;
    @BindView(2131298140)    //确认收货后可获得车币----有车币
    public TextView mGoodsReturnIntegrationTv;

    public long userScore;    //用户当前积分 车币
    public long totalScore;    //总共需要的  积分
    /**
     * Kept from the last order callback so the payment event handler can open that order's detail
     * page.
     */
    public GoodsOrderResult goodsOrderResult;
    public WXShareManager wxShareManager;

    public CartGoodsBean goodsBean;
    /**
     * One-shot flag: when the goods page passed an address, the next showAddressList returns early
     * instead of replacing that selection.
     */
    public boolean hasPreAddress = false;
    /**
     * Current delivery address, or null when none is chosen. onConfirmBtnClick refuses to go on
     * while it is null, and buildBuyNowRequest reads it without a null check.
     */
    public AddressItemBean addressBean;
    public List<AddressItemBean> addressBeanList;
    /**
     * Copied from each balance result; a value of 1 sends the confirm button to the real name
     * certification page instead of submitting.
     */
    public int isAuth = 0;
    public int needAuthInfo;

    @Override
    public void showToastMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    /**
     * setupViews must run before loadData, because loadData can call selectAddress, which writes
     * into header views that setupViews assigns.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.exchange_confirm_activity);
        setupViews();
        loadData();
    }


    /**
     * Created lazily by updateOlderRequest and updateSingleRequest and then changed in place, so
     * coupon and switch choices carry over between balance reloads.
     */
    public OlderBalanceRequest olderBalanceRequest;
    public SingleBalanceRequest singleBalanceRequest;

    /**
     * Only a non-empty server value overwrites the field, so text the user typed stays when the
     * result has no default.
     */
    public final void fillCarModel(String defaultCarModelName) {
        if (LocalTextUtil.isNotEmpty(defaultCarModelName)) {
            etLicensePlateNumber.setText(defaultCarModelName);
        }
    }

    /**
     * Service goods never show the row; otherwise a value of zero or more is shown with the
     * currency prefix, and a negative value hides the row.
     */
    public final void updateServicePrice(int servicePrice, boolean isService) {
        if (isService) {
            llServicePrice.setVisibility(View.GONE);
            return;
        }
        if (servicePrice >= 0) {
            llServicePrice.setVisibility(View.VISIBLE);
            tvServicePrice.setText(this.getResources().getString(R.string.rmb) + IYourSuvUtil.formatPrice(servicePrice));
        } else {
            llServicePrice.setVisibility(View.GONE);
        }
    }


    /**
     * The flag is cleared before the reload so that returning to this screen again does not reload
     * a second time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshAddress) {
            needRefreshAddress = false;
            getPresenter().loadAddressList();
        }

        // Forwards the resume to the tracker delegate after the address check.
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPreCreate() {
        component = DaggerExchangeConfirmComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ExchangeConfirmPresenter createPresenter() {
        return component.getExchangeConfirmPresenter();
    }

    /**
     * Builds the launch intent for either mode; loadData reads the goods and address back with
     * getSerializableExtra, and both may be null in cart mode.
     */
    public static Intent newIntent(Context context, int actionMode, CartGoodsBean goodsBean, AddressItemBean addressBean) {
        Intent intent = new Intent(context, ExchangeConfirmActivity.class);
        intent.putExtra(KEY_ACTION_MODE, actionMode);
        intent.putExtra(KEY_SINGLE_GOODS, goodsBean);
        intent.putExtra(KEY_ADDRESS_FROM_GOODS_DETIAL, addressBean);
        return intent;
    }

    /** 读取启动参数并加载地址列表 */
    public final void loadData() {
        // Cart mode starts its request with all three flags set to 1 (privilege card, deduction,
        // coin) before any balance exists.
        actionMode = getIntent().getIntExtra(KEY_ACTION_MODE, REQ_GET_EXCHANGETIP_ACITON_MODE);
        if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE) {
            updateOlderRequest(1, 1, 1);
            getPresenter().loadAddressList();
        } else {
            // Single mode cannot build its request without the goods bean, so a missing bean
            // closes the screen.
            goodsBean = (CartGoodsBean) getIntent().getSerializableExtra(KEY_SINGLE_GOODS);
            AddressItemBean preAddressBean = (AddressItemBean) getIntent()
                    .getSerializableExtra(KEY_ADDRESS_FROM_GOODS_DETIAL);
            if (goodsBean == null) {
                showToast("数据异常");
                finish();
                return;
            }
            // The request must exist before selectAddress, because selectAddress writes address
            // ids into singleBalanceRequest and then loads the balance.
            updateSingleRequest(1, 1, 1);
            // A preselected address is applied at once, and hasPreAddress makes the coming
            // showAddressList skip its own choice.
            if (preAddressBean != null) {
                hasPreAddress = true;
                selectAddress(preAddressBean);
            }
            getPresenter().loadAddressList();
        }
    }

    /** 配置视图界面 */
    public final void setupViews() {
        // Paired with unregisterSafely in onDestroy; the address and payment subscribers below
        // only receive events while registered.
        EventBusUtil.registerSafely(this);
        mTitleName.setText("确认订单");
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so the header's root layout params are not applied by the
        // inflater.
        header = (LinearLayout) inflater.inflate(R.layout.header_exchange_confirm, null, false);
        llAddressChoice = (LinearLayout) header.findViewById(2131300580);
        llDecoration = (LinearLayout) header.findViewById(2131297506);
        llNoAddress = (LinearLayout) header.findViewById(2131297672);
        rlAddressSelected = (RelativeLayout) header.findViewById(2131297754);
        tvPeople = (TextView) header.findViewById(2131299874);
        tvPhoneNum = (TextView) header.findViewById(2131299483);
        tvAddress = (TextView) header.findViewById(2131296436);
        tvTotalNum = (TextView) header.findViewById(2131298134);
        rlCarPrivilege = header.findViewById(2131298234);
        rlOpenPrivilageCard = header.findViewById(2131299264);
        tvOpenPrivilageRemark = header.findViewById(2131299266);
        tvOpenPrivilageAmount = header.findViewById(2131299268);
        ivOpenPrivilage = header.findViewById(2131299267);
        ivClosePrivilage = header.findViewById(2131299271);
        tvPrivilageProtocol = header.findViewById(2131299262);

        // The checkbox toggles the privilege card and reloads the balance; the protocol text opens
        // the help page; the third view opens the privilege dialog.
        ivOpenPrivilage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePrivilegeCard();
            }
        });
        tvPrivilageProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHelpPage();
            }
        });
        header.findViewById(2131299270).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivilegeDialog();
            }
        });
        // Until the first balance result decides otherwise in updateOlderPrivilegeCard or
        // updateSinglePrivilegeCard, the plain privilege row is shown and the open card row is
        // hidden.
        rlCarPrivilege.setVisibility(View.VISIBLE);
        rlOpenPrivilageCard.setVisibility(View.GONE);

        // Decoration is added before the header goes into the list, so the strip is complete when
        // the list first lays out.
        addDecorationLines();
        mListview.addHeaderView(header);

        // Keeps the confirm button enabled only while the address text is non-empty; selectAddress
        // always sets a prefixed address, so picking any address enables it.
        tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (LocalTextUtil.isEmpty(tvAddress.getText().toString())) {
                    mConfirmBtn.setEnabled(false);
                } else {
                    mConfirmBtn.setEnabled(true);
                }
            }
        });
        // The footer is added as non-selectable, so list item clicks on it are ignored.
        footer = (LinearLayout) inflater.inflate(R.layout.footer_exchange_confirm, mListview, false);
        mListview.addFooterView(footer, null, false);
        edMessage = (EditText) footer.findViewById(2131300085);
        tvPostageHint = (TextView) footer.findViewById(2131298827);
        llCoinChoice = (LinearLayout) footer.findViewById(2131297511);
        tvCoinChoice = (TextView) footer.findViewById(2131297519);
        ivPrompt = (ImageView) footer.findViewById(2131297513);
        ivSwitch = (ImageView) footer.findViewById(2131297518);
        llLicensePlateNumber = (LinearLayout) footer.findViewById(2131297974);
        etLicensePlateNumber = (EditText) footer.findViewById(2131297973);
        tvServicePrice = (TextView) footer.findViewById(2131298131);
        llServicePrice = (LinearLayout) footer.findViewById(2131298130);
        llCoin = (LinearLayout) footer.findViewById(2131297327);
        tvCoinRemark = (TextView) footer.findViewById(2131297328);
        ivCoinPrompt = (ImageView) footer.findViewById(2131297329);
        ivCoinSwitch = (ImageView) footer.findViewById(2131297330);


        // Type 0 is the score rule and type 1 the coin rule; both fields stay empty or 0 until a
        // result with a coin remark reaches applyOlderCoinRule or applySingleCoinRule.
        ivPrompt.setOnClickListener((view) -> {
            showDeductionRuleDialog(scoreUseRule, 0, scoreAmountPerMonth);
        });

        ivCoinPrompt.setOnClickListener((view) -> {
            showDeductionRuleDialog(coinUseRule, 1, coinAmountPerMonth);
        });

        // The switch flips locally and then refreshBalance sends the new state; the next balance
        // result sets the switch again from the server's reply.
        ivSwitch.setOnClickListener((view) -> {
            final boolean selected = ivSwitch.isSelected();
            ivSwitch.setSelected(!selected);

            refreshBalance();
        });

        // The coin switch works the same way, and applyOlderCoinRule or applySingleCoinRule later
        // sets it from the result.
        ivCoinSwitch.setOnClickListener((view) -> {
            final boolean selected = ivCoinSwitch.isSelected();
            ivCoinSwitch.setSelected(!selected);

            refreshBalance();
        });
        tvGoodsInvalidReason = (TextView) footer.findViewById(2131298137);
        llGoodsBargainPriceHint = (LinearLayout) footer.findViewById(2131298063);
        tvGoodsBargainPriceHint = (TextView) footer.findViewById(2131298064);

        rlCoupon = footer.findViewById(2131297999);
        tvDefaultCouponTag = footer.findViewById(2131298002);
        tvCouponPrice = footer.findViewById(2131298003);
        rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponDialog();
            }
        });


        // The adapter is set after the header and footer are added, which older ListView versions
        // require.
        adapter = new ExchangeConfirmAdapter(this);
        mListview.setAdapter(adapter);

        // With no saved addresses the user goes to the add page and the list reloads on resume;
        // otherwise the manage page opens with the current id, or -1 when none is selected, and
        // the pick returns through ChooseAddressEvent.
        llAddressChoice.setOnClickListener(v -> {
            // ensure logged in
            if (!NavigatorUtil.ensureLoggedIn(ExchangeConfirmActivity.this)) {
                return;
            }
            if (IYourSuvUtil.isListEmpty(addressBeanList)) {
                //进入添加界面
                needRefreshAddress = true;
                NavigatorUtil.openEditAddress(ExchangeConfirmActivity.this, 1, null);
            } else {
                //进入选择界面
                NavigatorUtil.openManageAddress(ExchangeConfirmActivity.this, addressBean != null ? addressBean.getId() : -1);
            }
        });
    }

    /**
     * Coupon state: the two lists are replaced by every balance result; couponNo is the current
     * choice sent with each request; defaultCouponNo is the server default and decides whether the
     * default tag shows.
     */
    public List<ShoppingCouponListBean> availableCoupons;
    public List<ShoppingCouponListBean> unavailableCoupons;
    public ShoppingCouponChoiceDialog couponDialog;
    public String couponNo;
    public String defaultCouponNo;

    /**
     * A still-open dialog is dismissed first so only one is on screen. Either choice updates
     * couponNo and the selected flag on the mode's request, then reloads with isFirstLoad false so
     * the balance handlers leave the coupon row as the user set it.
     */
    public final void showCouponDialog() {
        if (couponDialog != null) {
            couponDialog.dismiss();
            couponDialog = null;
        }
        couponDialog =
                ShoppingCouponChoiceDialog.Companion.newInstance(couponNo, availableCoupons, unavailableCoupons);
        couponDialog.setOnChoiceClick(new ShoppingCouponChoiceDialog.OnChoiceClick() {
            @Override
            public void onCouponSelected(ShoppingCouponListBean shoppingCouponListBean) {
                couponDialog.dismiss();
                couponNo = shoppingCouponListBean.getCouponNo();

                tvDefaultCouponTag.setVisibility(View.GONE);
                // The default tag shows only when the chosen coupon equals the server default, for
                // example when the user picks the default coupon again.
                if (LocalTextUtil.isNotEmpty(couponNo) && LocalTextUtil.isNotEmpty(defaultCouponNo) && defaultCouponNo.equals(couponNo)) {
                    tvDefaultCouponTag.setVisibility(View.VISIBLE);
                }

                tvCouponPrice.setText("-¥" + IYourSuvUtil.formatPrice(shoppingCouponListBean.getDiscountAmount()));

                if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE) {
                    olderBalanceRequest.setCouponNo(couponNo);
                    olderBalanceRequest.setIsSelectCoupon(1);
                    getPresenter().loadOlderBalance(olderBalanceRequest, false);
                } else {
                    singleBalanceRequest.setCouponNo(couponNo);
                    singleBalanceRequest.setIsSelectCoupon(1);
                    getPresenter().loadSingleBalance(singleBalanceRequest, false);
                }
            }

            @Override
            public void onNoCouponSelected() {
                couponDialog.dismiss();
                // Clearing couponNo also clears it in every later request, because
                // updateOlderRequest and updateSingleRequest copy this field.
                couponNo = null;

                tvDefaultCouponTag.setVisibility(View.GONE);

                tvCouponPrice.setText("");

                if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE) {
                    olderBalanceRequest.setCouponNo(couponNo);
                    olderBalanceRequest.setIsSelectCoupon(0);
                    getPresenter().loadOlderBalance(olderBalanceRequest, false);
                } else {
                    singleBalanceRequest.setCouponNo(couponNo);
                    singleBalanceRequest.setIsSelectCoupon(0);
                    getPresenter().loadSingleBalance(singleBalanceRequest, false);
                }
            }
        });
        couponDialog.show(getSupportFragmentManager(), ShoppingCouponChoiceDialog.Companion.getTAG());
    }

    /**
     * Fills the strip with 20 images that alternate by index: even indexes use the red line and
     * odd indexes the blue, so index 0 is red and index 1 is blue.
     */
    public final void addDecorationLines() {

        Drawable blueD = getResources().getDrawable(R.mipmap.icon_usercenter_line_blue);
        Drawable redD = getResources().getDrawable(R.mipmap.icon_usercenter_line_red);
        for (int i = 0; i < 20; i++) {

            ImageView imageView = new ImageView(this);
            imageView.setImageDrawable(i % 2 == 1 ? blueD : redD);
            llDecoration.addView(imageView);
        }
    }

    public WelfareOpenPrivilegeDialog welfareOpenPrivilegeDialog;

    /**
     * 切换是否开通特权卡
     */
    public void togglePrivilegeCard() {
        boolean selected = ivOpenPrivilage.isSelected();
        ivOpenPrivilage.setSelected(!selected);
        if (ivOpenPrivilage.isSelected()) {
            ivClosePrivilage.setVisibility(View.GONE);
        } else {
            ivClosePrivilage.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.setPrivilegeEnabled(ivOpenPrivilage.isSelected());
        }
        refreshBalance();
    }

    /**
     * The dialog instance is created once and shown again on later taps.
     */
    public void showPrivilegeDialog() {
        if (welfareOpenPrivilegeDialog == null) {
            welfareOpenPrivilegeDialog = WelfareOpenPrivilegeDialog.newInstance();
        }

        welfareOpenPrivilegeDialog.show(getSupportFragmentManager(),
                WelfareOpenPrivilegeDialog.TAG);

    }

    /**
     * 打开特权卡协议页
     */
    public void openHelpPage() {
        // Opens the privilege protocol address from ShareUtil in the in-app web page.
        NavigatorUtil.openWebDetail(this, ShareUtil.getPrivilegeProtocolUrl());
    }


    /**
     * A visible license row with an empty plate field blocks submission with a toast. Cart mode
     * sends the request to createOrder, and single mode adds the goods source code and sends it to
     * buyNow.
     */
    public final void checkAndSubmit() {
        if (llLicensePlateNumber.getVisibility() == View.VISIBLE
                && etLicensePlateNumber.getText().toString().isEmpty()) {
            showToast(getResources().getString(R.string.input_car_model));
            return;
        }
        if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE) {
            getPresenter().createOrder(buildBuyNowRequest());
        } else {
            BuyNowRequest buyNowRequest = buildBuyNowRequest();
            buyNowRequest.setSourceCode(goodsBean.getSourceCode());
            getPresenter().buyNow(buyNowRequest);
        }
    }

    /** 根据当前商品、地址和选项组装下单请求 */
    public final BuyNowRequest buildBuyNowRequest() {
        SingleCartBean singleCartBean = new SingleCartBean();
        if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE_SINGLE) {
            singleCartBean.setItemId(goodsBean.getItemId());
            singleCartBean.setItemNum(goodsBean.getItemNum());
            singleCartBean.setItemSkuId(goodsBean.getItemSkuId());
            singleCartBean.setCarModelId(goodsBean.getCarModelId());
            singleCartBean.setCarModelName(goodsBean.getCarModelName());
            fillServiceList(singleCartBean);
        }
        // A missing street becomes an empty string, so it adds nothing to the joined address or
        // the street field.
        String street;
        if (LocalTextUtil.isNotEmpty(addressBean.getStreet())) {
            street = addressBean.getStreet();
        } else {
            street = "";
        }
        BuyNowRequest buyNowRequest = new BuyNowRequest(singleCartBean, -1L, addressBean.getUname(),
                addressBean.getUmobile(),
                addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + street
                        + addressBean.getAddress(),
                addressBean.getPostcode(), edMessage.getText().toString(), addressBean.getProvince(),
                addressBean.getCity(), addressBean.getArea() == null ? "" : addressBean.getArea(), "", "", "", "",
                "");
        buyNowRequest.setConsigneeProvinceId(addressBean.getJdProvinceId());
        buyNowRequest.setConsigneeCityId(addressBean.getJdCityId());
        buyNowRequest.setConsigneeAreaId(addressBean.getJdAreaId());
        buyNowRequest.setConsigneeStreetId(addressBean.getJdStreetId());
        buyNowRequest.setConsigneeStreet(street);
        buyNowRequest.setConsigneeAddressDetail(addressBean.getAddress());
        // The privilege card and deduction flags are sent only when their rows are visible;
        // otherwise the request keeps its default for those fields.
        if (rlOpenPrivilageCard.getVisibility() == View.VISIBLE) {
            buyNowRequest.setIsOpenPrivilegeCard(ivOpenPrivilage.isSelected() ? 1 : 0);
        }
        if (llCoinChoice.getVisibility() == View.VISIBLE) {
            buyNowRequest.setIsSelectDeduction(ivSwitch.isSelected() ? 1 : 0);
        }
        // Pay type 2 when the last balance had a money amount above zero, otherwise 0; for example
        // a money amount of 1500 gives 2.
        buyNowRequest.setPayType(amountRmb > 0 ? 2 : 0);
        buyNowRequest.setCouponNo(couponNo);
        buyNowRequest.setIsSelectCoin(ivCoinSwitch.isSelected() ? 1 : 0);
        // The plate text is sent only when non-empty.
        String carModel = etLicensePlateNumber.getText().toString();
        if (LocalTextUtil.isNotEmpty(carModel)) {
            buyNowRequest.setCarModel(carModel);
        }
        return buyNowRequest;
    }

    /**
     * Reads the three switch states as 1 or 0, writes them into the mode's request and reloads the
     * balance with isFirstLoad false.
     */
    public final void refreshBalance() {
        int openPrivilegeCard = ivOpenPrivilage.isSelected() ? 1 : 0;
        int selectDeduction = ivSwitch.isSelected() ? 1 : 0;
        int selectCoin = ivCoinSwitch.isSelected() ? 1 : 0;
        if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE) {
            updateOlderRequest(openPrivilegeCard, selectDeduction, selectCoin);
            getPresenter().loadOlderBalance(olderBalanceRequest, false);
        } else {
            updateSingleRequest(openPrivilegeCard, selectDeduction, selectCoin);
            getPresenter().loadSingleBalance(singleBalanceRequest, false);
        }
    }

    /**
     * The message is the prefix plus the amount text plus a question mark. The prefix with its
     * space is 5 characters, so the color span runs from 5 to 5 plus the amount length and covers
     * only the amount. Only OK submits; cancel has no listener.
     */
    public final void showPayConfirmDialog() {
        CharSequence sequence = TextUtil.getPayAmountText(this, amountRmb, totalScore, totalCreativeValue).toString();
        SpannableString spannableString = new SpannableString("确认支付 " + sequence + "？");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_c1));
        spannableString.setSpan(colorSpan, 5, 5 + sequence.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("确认支付");
        dialog.setMessageText(spannableString);
        dialog.setCancelVisibility(0);
        dialog.setOkVisibility(0);
        dialog.setCancelClickListener((View.OnClickListener) null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkAndSubmit();    //提交申请
            }
        });
        dialog.show();
    }

    @OnClick(2131300872)
    public void onBackBtnClick() {
        finish();
    }

    /**
     * Copied from the latest balance result and used for the pay type and for the confirm
     * branching.
     */
    public int amountRmb;
    public int totalCreativeValue;

    /** 确定点击---支付点击 */
    @OnClick(2131297326)
    public void onConfirmBtnClick() {
        // 检查登录状态
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        if (this.addressBean != null) {
            if (isAuth == 1) {
                CharSequence sequence = TextUtil.getPayAmountText(this, amountRmb, totalScore, totalCreativeValue);
                NavigatorUtil.openTrueNameCertify(this, actionMode, needAuthInfo, sequence.toString(),
                        buildBuyNowRequest());
                finish();
            } else if ((totalScore > 0) && (totalCreativeValue == 0) && (amountRmb == 0)) {

                showPayConfirmDialog();
            } else if ((totalScore > 0) && (totalCreativeValue > 0) && (amountRmb == 0)) {
                showPayConfirmDialog();
            } else if ((totalScore == 0) && (totalCreativeValue > 0) && (amountRmb == 0)) {
                showPayConfirmDialog();
            } else {
                checkAndSubmit();
            }
        } else {
            showToast("您还没有选择地址~");
        }
    }

    /**
     * Unregisters the EventBus subscription added in setupViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Result of the manage address page; selecting it also reloads the balance for the new region.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseAddressEvent event) {
        selectAddress(event.getAddressBean());
    }

    /**
     * Only an edit to the selected address reloads the list, and showAddressList then reselects it
     * by id to pick up the new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.EditAddressEvent event) {
        if (addressBean != null && addressBean.getId() == event.getAddressId()) {
            //刷新地址列表
            getPresenter().loadAddressList();
        }
    }

    /**
     * Clearing the selection first makes showAddressList fall back to the default address instead
     * of looking for the deleted id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DeleteAddressEvent event) {
        if (addressBean != null && addressBean.getId() == event.getAddressId()) {
            addressBean = null;
            //刷新地址列表
            getPresenter().loadAddressList();
        }
    }

    /**
     * Code 0 shows no toast, code 2 shows the cancelled message and any other code shows the
     * failure message. Every case then opens the order detail, with an empty order number if no
     * order result was kept, and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.WXPayEvent event) {
        if (event.getErrCode() != 0) {
            if (event.getErrCode() == 1) {
                showToast("支付失败");
            } else if (event.getErrCode() == 2) {
                showToast("用户取消支付");
            } else {
                showToast("支付失败");
            }
        }
        NavigatorUtil.toOrderDetail(this, goodsOrderResult != null ? goodsOrderResult.getOrderNo() : "", true);
        finish();
    }


    /**
     * Ignores null or no-refresh events; otherwise loadData runs again, which resets the request
     * flags to 1 and reloads addresses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo event) {
        if (event == null) {
            return;
        }
        if (!event.isNeedRefresh()) {
            return;
        }
        ExchangeConfirmActivity.this.loadData();
    }

    /**
     * The list is always stored so the address picker knows whether any address exists, even when
     * the early return below skips selection.
     */
    @Override
    public void showAddressList(List<AddressItemBean> addressBeanList) {
        this.addressBeanList = addressBeanList;
        if (hasPreAddress) {
            hasPreAddress = false;
            return;
        }
        // With no saved addresses, an address already held is left in place with no reload; with
        // none held, the balance loads without address ids.
        if (IYourSuvUtil.isListEmpty(addressBeanList)) {
            //没有地址则直接刷新结算信息
            if (this.addressBean != null) {
                return;
            }
            if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE) {
                getPresenter().loadOlderBalance(olderBalanceRequest, isFirstLoadBalance);
            } else {
                getPresenter().loadSingleBalance(singleBalanceRequest, isFirstLoadBalance);
            }
            return;
        }
        // Keeps the current address when its id is still in the list, or else takes the first
        // entry marked as default; selectAddress then loads the balance itself. If nothing
        // matches, the balance loads directly, and addressBean keeps whatever it held.
        boolean isFind = false;
        if (this.addressBean != null) {
            for (int index = 0; index < addressBeanList.size(); index++) {
                if (this.addressBean.getId() == addressBeanList.get(index).getId()) {    //原来的地址没有改变便自动选择
                    isFind = true;
                    selectAddress(addressBeanList.get(index));
                    break;
                }
            }
        } else {
            for (int index = 0; index < addressBeanList.size(); index++) {
                if (addressBeanList.get(index).getIsDefault() == 1) {
                    isFind = true;
                    selectAddress(addressBeanList.get(index));
                    break;
                }
            }
        }
        if (!isFind) {
            if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE) {
                getPresenter().loadOlderBalance(olderBalanceRequest, isFirstLoadBalance);
            } else {
                getPresenter().loadSingleBalance(singleBalanceRequest, isFirstLoadBalance);
            }
        }
    }

    /**
     * Precondition: setupViews has run and the mode's request exists, because this writes the
     * address ids into that request and starts a balance load with the current first-load flag.
     */
    public final void selectAddress(AddressItemBean addressBean) {
        this.addressBean = addressBean;
        rlAddressSelected.setVisibility(View.VISIBLE);
        llNoAddress.setVisibility(View.GONE);
        tvPeople.setText("收货人: " + this.addressBean.getUname());
        tvPhoneNum.setText(this.addressBean.getUmobile());
        String street = "";
        if (LocalTextUtil.isNotEmpty(this.addressBean.getStreet())) {
            street = this.addressBean.getStreet();
        }
        // Joins the address parts in the same order as buildBuyNowRequest, after the fixed label.
        tvAddress.setText("收货地址: " + this.addressBean.getProvince() + this.addressBean.getCity() + this.addressBean.getArea() + street + this.addressBean.getAddress());
        if (actionMode == REQ_GET_EXCHANGETIP_ACITON_MODE) {
            olderBalanceRequest.setConsigneeProvinceId(addressBean.getJdProvinceId());
            olderBalanceRequest.setConsigneeCityId(addressBean.getJdCityId());
            olderBalanceRequest.setConsigneeAreaId(addressBean.getJdAreaId());
            olderBalanceRequest.setConsigneeStreetId(addressBean.getJdStreetId());
            getPresenter().loadOlderBalance(olderBalanceRequest, isFirstLoadBalance);
        } else {
            singleBalanceRequest.setConsigneeProvinceId(addressBean.getJdProvinceId());
            singleBalanceRequest.setConsigneeCityId(addressBean.getJdCityId());
            singleBalanceRequest.setConsigneeAreaId(addressBean.getJdAreaId());
            singleBalanceRequest.setConsigneeStreetId(addressBean.getJdStreetId());
            getPresenter().loadSingleBalance(singleBalanceRequest, isFirstLoadBalance);
        }
    }

    /**
     * Creates the cart request on first use, then overwrites the three flags and copies the
     * current couponNo so the chosen coupon stays in later reloads.
     */
    public final void updateOlderRequest(int openPrivilegeCard, int selectDeduction, int selectCoin) {    //更新请求参数
        if (olderBalanceRequest == null) {
            olderBalanceRequest = new OlderBalanceRequest();
        }
        olderBalanceRequest.setIsOpenPrivilegeCard(openPrivilegeCard);    //是否开通特权卡
        olderBalanceRequest.setIsSelectDeduction(selectDeduction);        //是否选择车币抵扣
        olderBalanceRequest.setCouponNo(couponNo);
        olderBalanceRequest.setIsSelectCoin(selectCoin);
    }

    /**
     * The cart bean is built only on the first call, from goodsBean, which must be non-null then;
     * later calls change only the flags and the coupon.
     */
    public final void updateSingleRequest(int openPrivilegeCard, int selectDeduction, int selectCoin) {
        if (singleBalanceRequest == null) {
            SingleCartBean singleCartBean = new SingleCartBean();
            singleCartBean.setItemId(goodsBean.getItemId());
            singleCartBean.setItemNum(goodsBean.getItemNum());
            singleCartBean.setItemSkuId(goodsBean.getItemSkuId());
            singleCartBean.setCarModelId(goodsBean.getCarModelId());
            singleCartBean.setCarModelName(goodsBean.getCarModelName());
            fillServiceList(singleCartBean);
            singleBalanceRequest = new SingleBalanceRequest(singleCartBean);
        }
        singleBalanceRequest.setIsOpenPrivilegeCard(openPrivilegeCard);
        singleBalanceRequest.setIsSelectDeduction(selectDeduction);
        singleBalanceRequest.setIsSelectCoin(selectCoin);
        singleBalanceRequest.setCouponNo(couponNo);
    }

    /**
     * True until the first balance result arrives; passed to the presenter as isFirstLoad, which
     * gates the privilege card and coupon setup in the two balance handlers.
     */
    public boolean isFirstLoadBalance = true;

    @Override
    public void showOlderBalance(OlderBalanceResult result, boolean isFirstLoad) {
        isFirstLoadBalance = false;

        adapter.setPrivilegeEnabled(result.getIsPrivilegeUser() == 1);
        adapter.addItems(result.getSkuItems());

        // Tags the confirm button with the sku ids now in the adapter.
        DataViewTracker.INSTANCE.setViewArgs(mConfirmBtn, this.buildSkuJson());

        userScore = result.getUserScore();        //用户当前总积分
        totalScore = result.getTotalScore();
        //有车币
        mCostRmbLayout.setVisibility(View.GONE);
        mCostPrivilegeRemarkTv.setVisibility(View.GONE);
        mGoodsReturnIntegrationTv.setVisibility(View.GONE);
        llGoodsBargainPriceHint.setVisibility(View.GONE);
        mAllCoinLayout.setVisibility(View.GONE);
        mAllCoinAmount.setVisibility(View.GONE);
        mAllCoinTv.setVisibility(View.GONE);
        mAllCoinAnd.setVisibility(View.GONE);
        mAllCreativeAmount.setVisibility(View.GONE);
        mAllCreativeTv.setVisibility(View.GONE);
        mCostLayout.setVisibility(View.GONE);
        //处理显示行驶证填写信息
        if (result.getIsNeedLicense() == 1) {
            llLicensePlateNumber.setVisibility(View.VISIBLE);
        } else {
            llLicensePlateNumber.setVisibility(View.GONE);
        }
        // Builds the price text: price 0 and score 200 gives 200 plus the coin label; score 0 and
        // any price of zero or more gives the currency sign and the formatted price; both above
        // zero gives price plus score. Any other case, such as a negative price, leaves the text
        // empty.
        int realPrice = result.getRealPrice();
        int realScore = result.getRealScore();
        StringBuilder stringBuilder = new StringBuilder();
        if (realPrice == 0 && realScore > 0) {
            stringBuilder.append(realScore);
            stringBuilder.append("有车币");
        } else if (realPrice >= 0 && realScore == 0) {
            stringBuilder.append("￥");
            stringBuilder.append(IYourSuvUtil.formatPrice(realPrice));
        } else if (realPrice > 0 && realScore > 0) {
            stringBuilder.append("￥");
            stringBuilder.append(IYourSuvUtil.formatPrice(realPrice));
            stringBuilder.append("+");
            stringBuilder.append(realScore);
            stringBuilder.append("有车币");
        }
        tvGoodsInvalidReason.setText(stringBuilder.toString());
        int totalScore = result.getTotalScore();
        int amountRmb = result.getTotalPrice();
        int creativeValueSum = result.getTotalCoinScore();        //所有待支付的列表----创力值
        this.amountRmb = amountRmb;
        this.totalCreativeValue = creativeValueSum;

        // The money row is always shown in the end: a positive amount is formatted, and zero or
        // less shows the literal 0.
        if (amountRmb > 0) {    //有人民币
            mCostLayout.setVisibility(View.VISIBLE);
            mCostRmbLayout.setVisibility(View.VISIBLE);
            mCostRmbTv.setText(IYourSuvUtil.formatPrice(amountRmb));
        }

        if (amountRmb <= 0) {    //待支付为0 则人民币支付显示
            mCostLayout.setVisibility(View.VISIBLE);
            mCostRmbLayout.setVisibility(View.VISIBLE);
            mCostRmbTv.setText("0");
        }
        // Score and creative value each get their own label, and the joining word appears only
        // when both are above zero, for example score 300 with creative 20.
        if (creativeValueSum > 0 || totalScore > 0) {    //所有需要支付的---积分或者创力值
            mAllCoinLayout.setVisibility(View.VISIBLE);
            if (totalScore > 0) {
                mAllCoinAmount.setVisibility(View.VISIBLE);
                mAllCoinTv.setVisibility(View.VISIBLE);
                mAllCoinAmount.setText(String.valueOf(totalScore));
            }

            if (creativeValueSum > 0 && totalScore > 0) {
                mAllCoinAnd.setVisibility(View.VISIBLE);
            }
            if (creativeValueSum > 0) {
                mAllCreativeAmount.setVisibility(View.VISIBLE);
                mAllCreativeTv.setVisibility(View.VISIBLE);
                mAllCreativeAmount.setText(String.valueOf(creativeValueSum));
            }
        }
        tvTotalNum.setText("订单商品（" + result.getSelectedNum() + "）");

        setPostageFreeRemark(result.getPostageFreeRemark());
        // The privilege card row is set only on the first result, so later reloads do not override
        // the user's toggle.
        if (isFirstLoad) {
            updateOlderPrivilegeCard(result);
        }

        // The deduction row shows only when the result has a remark, and the switch is reset from
        // the result each time. The switch is visible only when the user's score reaches the
        // threshold; for example score 500 against a threshold of 800 greys the text and hides the
        // switch.
        llCoinChoice.setVisibility(View.GONE);
        ivSwitch.setVisibility(View.GONE);
        if (LocalTextUtil.isNotEmpty(result.getDeductionRemark())) {        //处理车币抵扣
            llCoinChoice.setVisibility(View.VISIBLE);
            ivSwitch.setSelected(false);
            int meetDeductionScore = result.getMeetDeductionScore();    //满足优惠的车币;
            tvCoinChoice.setText(result.getDeductionRemark());
            if (userScore >= meetDeductionScore) {
                tvCoinChoice.setTextColor(getResources().getColor(R.color.color_g1));
                ivSwitch.setVisibility(View.VISIBLE);
                if (result.getIsSelectDeduction() == 1) {
                    ivSwitch.setSelected(true);
                }
            } else {
                tvCoinChoice.setTextColor(getResources().getColor(R.color.color_g3));
            }
        }

        if (LocalTextUtil.isNotEmpty(result.getSavePriceRemark())) {
            llGoodsBargainPriceHint.setVisibility(View.VISIBLE);
            tvGoodsBargainPriceHint.setText(result.getSavePriceRemark());
        } else {
            tvGoodsBargainPriceHint.setText("");
        }

        // The return coin line shows only for a positive return score and stays hidden otherwise,
        // from the reset above.
        if (result.getTotalReturnScore() > 0) {
            mGoodsReturnIntegrationTv.setVisibility(View.VISIBLE);
            mGoodsReturnIntegrationTv.setText("确认收货后可获" + result.getTotalReturnScore() + "有车币");
        }


        //接收券信息
        availableCoupons = result.getAvailableCoupons();
        unavailableCoupons = result.getUnavailableCoupons();
        if (isFirstLoad) {
            rlCoupon.setVisibility(View.GONE);
            tvDefaultCouponTag.setVisibility(View.GONE);

            if (LocalTextUtil.isNotEmpty(result.getCouponNo()) && result.getCouponPrice() > 0) {
                couponNo = result.getCouponNo();

                if (result.getIsDefaultCoupon() == 1) {
                    defaultCouponNo = result.getCouponNo();

                    tvDefaultCouponTag.setVisibility(View.VISIBLE);
                }

                rlCoupon.setVisibility(View.VISIBLE);

                tvCouponPrice.setText("-¥" + IYourSuvUtil.formatPrice(result.getCouponPrice()));
            }
        }
        // Read later by onConfirmBtnClick for the certification branch.
        isAuth = result.getIsAuth();
        needAuthInfo = result.getNeedAuthInfo();
        //update servicePrice
        updateServicePrice(result.getServicePrice(), false);
        // The coin row shows only with a coin remark, and applyOlderCoinRule then fills the rule
        // fields and the coin switch.
        if (LocalTextUtil.isNotEmpty(result.getDeductionCoinRemark())) {
            llCoin.setVisibility(View.VISIBLE);
            applyOlderCoinRule(result);
        } else {
            llCoin.setVisibility(View.GONE);
        }

        //处理行驶证的填写问题
        fillCarModel(result.getDefaultCarModelName());
    }

    @Override
    public void showSingleBalance(SingleBalanceResult result, boolean isFirstLoad) {
        isFirstLoadBalance = false;

        adapter.setPrivilegeEnabled("1".equals(result.getIsPrivilegeUser()));
        adapter.addItems(result.getSkuItems());

        DataViewTracker.INSTANCE.setViewArgs(mConfirmBtn, this.buildSkuJson());

        userScore = result.getUserScore();
        totalScore = result.getTotalScore();
        //有车币
        mCostRmbLayout.setVisibility(View.GONE);
        mCostPrivilegeRemarkTv.setVisibility(View.GONE);
        // Hides the privilege remark before the amounts are rebuilt, the same as the cart mode
        // handler.
        mCostPrivilegeRemarkTv.setVisibility(View.GONE);
        mGoodsReturnIntegrationTv.setVisibility(View.GONE);
        llGoodsBargainPriceHint.setVisibility(View.GONE);
        mAllCoinLayout.setVisibility(View.GONE);
        mAllCoinAmount.setVisibility(View.GONE);
        mAllCoinTv.setVisibility(View.GONE);
        mAllCoinAnd.setVisibility(View.GONE);
        mAllCreativeAmount.setVisibility(View.GONE);
        mAllCreativeTv.setVisibility(View.GONE);
        mCostLayout.setVisibility(View.GONE);
        //处理显示行驶证填写信息
        if (result.getIsNeedLicense() == 1) {
            llLicensePlateNumber.setVisibility(View.VISIBLE);
        } else {
            llLicensePlateNumber.setVisibility(View.GONE);
        }
        int realPrice = result.getRealPrice();
        int realScore = result.getRealScore();
        StringBuilder stringBuilder = new StringBuilder();
        // Same price text rules as the cart mode handler, for example price 0 and score 200 gives
        // 200 plus the coin label.
        if (realPrice == 0 && realScore > 0) {
            stringBuilder.append(realScore);
            stringBuilder.append("有车币");
        } else if (realPrice >= 0 && realScore == 0) {
            stringBuilder.append("￥");
            stringBuilder.append(IYourSuvUtil.formatPrice(realPrice));
        } else if (realPrice > 0 && realScore > 0) {
            stringBuilder.append("￥");
            stringBuilder.append(IYourSuvUtil.formatPrice(realPrice));
            stringBuilder.append("+");
            stringBuilder.append(realScore);
            stringBuilder.append("有车币");
        }
        tvGoodsInvalidReason.setText(stringBuilder.toString());
        int totalScore = result.getTotalScore();
        int amountRmb = result.getTotalPrice();
        int creativeValueSum = result.getTotalCoinScore();
        this.amountRmb = amountRmb;
        this.totalCreativeValue = creativeValueSum;

        // Same money row rule: positive amounts are formatted, and zero or less shows 0.
        if (amountRmb > 0) {
            mCostLayout.setVisibility(View.VISIBLE);
            mCostRmbLayout.setVisibility(View.VISIBLE);
            mCostRmbTv.setText(IYourSuvUtil.formatPrice(amountRmb));
        }

        if (amountRmb <= 0) {
            mCostLayout.setVisibility(View.VISIBLE);
            mCostRmbLayout.setVisibility(View.VISIBLE);
            mCostRmbTv.setText("0");
        }
        if (creativeValueSum > 0 || totalScore > 0) {
            mAllCoinLayout.setVisibility(View.VISIBLE);
            if (totalScore > 0) {
                mAllCoinAmount.setVisibility(View.VISIBLE);
                mAllCoinTv.setVisibility(View.VISIBLE);
                mAllCoinAmount.setText(String.valueOf(totalScore));
            }

            if (creativeValueSum > 0 && totalScore > 0) {
                mAllCoinAnd.setVisibility(View.VISIBLE);
            }
            if (creativeValueSum > 0) {
                mAllCreativeAmount.setVisibility(View.VISIBLE);
                mAllCreativeTv.setVisibility(View.VISIBLE);
                mAllCreativeAmount.setText(String.valueOf(creativeValueSum));
            }
        }
        tvTotalNum.setText("订单商品（1）");

        setPostageFreeRemark(result.getPostageFreeRemark());
        // As in cart mode, the privilege card row is set only from the first result.
        if (isFirstLoad) {
            updateSinglePrivilegeCard(result);
        }
        llCoinChoice.setVisibility(View.GONE);
        ivSwitch.setVisibility(View.GONE);
        // Deduction row and switch follow the same threshold rule as in cart mode.
        if (LocalTextUtil.isNotEmpty(result.getDeductionRemark())) {
            llCoinChoice.setVisibility(View.VISIBLE);
            ivSwitch.setSelected(false);
            int meetDeductionScore = result.getMeetDeductionScore();
            tvCoinChoice.setText(result.getDeductionRemark());
            if (userScore >= meetDeductionScore) {
                tvCoinChoice.setTextColor(getResources().getColor(R.color.color_g1));
                ivSwitch.setVisibility(View.VISIBLE);
                if (result.getIsSelectDeduction() == 1) {
                    ivSwitch.setSelected(true);
                }
            } else {
                tvCoinChoice.setTextColor(getResources().getColor(R.color.color_g3));
            }
        }

        if (LocalTextUtil.isNotEmpty(result.getSavePriceRemark())) {
            llGoodsBargainPriceHint.setVisibility(View.VISIBLE);
            tvGoodsBargainPriceHint.setText(result.getSavePriceRemark());
        } else {
            tvGoodsBargainPriceHint.setText("");
        }

        if (result.getTotalReturnScore() > 0) {
            mGoodsReturnIntegrationTv.setVisibility(View.VISIBLE);
            mGoodsReturnIntegrationTv.setText("确认收货后可获" + result.getTotalReturnScore() + "有车币");
        }

        //接收券信息
        availableCoupons = result.getAvailableCoupons();
        unavailableCoupons = result.getUnavailableCoupons();
        // Coupon row and default tag are set from the server only on the first result.
        if (isFirstLoad) {
            rlCoupon.setVisibility(View.GONE);
            tvDefaultCouponTag.setVisibility(View.GONE);

            if (LocalTextUtil.isNotEmpty(result.getCouponNo()) && result.getCouponPrice() > 0) {
                couponNo = result.getCouponNo();

                if (result.getIsDefaultCoupon() == 1) {
                    defaultCouponNo = result.getCouponNo();

                    tvDefaultCouponTag.setVisibility(View.VISIBLE);
                }

                rlCoupon.setVisibility(View.VISIBLE);

                tvCouponPrice.setText("-¥" + IYourSuvUtil.formatPrice(result.getCouponPrice()));
            }
        }
        isAuth = result.getIsAuth();
        needAuthInfo = result.getNeedAuthInfo();
        //update servicePrice
        int servicePrice = result.getServicePrice();
        // With an empty sku list, or a null first sku, updateServicePrice is not called and the
        // row keeps its previous state.
        List<CartGoodsBean.SkuItemBean> skuItemBeanList = result.getSkuItems();
        if (IYourSuvUtil.isListNotEmpty(skuItemBeanList)) {
            CartGoodsBean.SkuItemBean skuItemBean = skuItemBeanList.get(0);
            if (skuItemBean != null) {
                updateServicePrice(servicePrice, skuItemBean.isServiceGoods());
            }
        }
        // The coin row shows only with a coin remark, and applySingleCoinRule then fills the rule
        // fields and switch.
        if (LocalTextUtil.isNotEmpty(result.getDeductionCoinRemark())) {
            llCoin.setVisibility(View.VISIBLE);
            applySingleCoinRule(result);
        } else {
            llCoin.setVisibility(View.GONE);
        }
        //处理行驶证的填写问题
        fillCarModel(result.getDefaultCarModelName());
    }

    /**
     * A null result or pay type 0 needs no payment: open the order detail when an order number
     * exists, otherwise the order list, then close. Pay type 1 starts an in-app payment and leaves
     * the screen open for the payment event. Any other type opens a mini program payment path.
     */
    @Override
    public void onOrderCreated(GoodsOrderResult result) {
        goodsOrderResult = result;
        if (result == null || result.getPayType() == 0) {
            if (result != null && LocalTextUtil.isNotEmpty(result.getOrderNo())) {
                NavigatorUtil.toOrderDetail(this, result.getOrderNo(), true);
            } else {
                NavigatorUtil.openMyOrder(this);
            }
            finish();
            return;
        }
        result.getIsOpenPrivilegeCard();
        switch (result.getPayType()) {
            case 1:
                WXPayManager payManager = new WXPayManager(this);
                // Payment starts only when the payment manager reports support and a signature
                // JSON is present; otherwise nothing happens and the screen stays open.
                if (payManager.isPaySupported() && LocalTextUtil.isNotEmpty(result.getPaySign())) {
                    AddOrderByMoneyResult wxPayResult = JsonUtil.jsonToObject(result.getPaySign(), AddOrderByMoneyResult.class);
                    PayReq request = new PayReq();
                    request.appId = wxPayResult.getAppid();
                    request.partnerId = wxPayResult.getPartnerid();
                    request.prepayId = wxPayResult.getPrepayid();
                    request.packageValue = wxPayResult.getPackageX();
                    request.nonceStr = wxPayResult.getNoncestr();
                    // The timestamp goes through BigDecimal so the string is in plain notation;
                    // for example a value printed as 1.7E9 becomes 1700000000.
                    request.timeStamp = new BigDecimal(wxPayResult.getTimestamp() + "").toPlainString();
                    request.sign = wxPayResult.getPaySign();
                    payManager.sendPayRequest(request);
                }
                break;
            default:
                String polymerPayUrl = result.getWxAppPayPath();
                // With no mini program path the method returns without navigating or closing.
                if (LocalTextUtil.isEmpty(polymerPayUrl)) {
                    return;
                }
                if (wxShareManager == null) {
                    wxShareManager = new WXShareManager(ExchangeConfirmActivity.this);
                }
                // The order detail page is opened before the mini program launch, and the screen
                // closes afterwards.
                NavigatorUtil.toOrderDetail(this, result.getOrderNo(), true);
                wxShareManager.launchMiniProgramIfInstalled(polymerPayUrl);
                finish();
                break;
        }
    }

    /**
     * Handles the buy now result with the same branching as onOrderCreated: no payment opens the
     * order detail or order list, type 1 starts the in-app payment, and other types use the mini
     * program path.
     */
    @Override
    public void onOrderPaid(GoodsOrderResult result) {
        goodsOrderResult = result;
        if (result == null || result.getPayType() == 0) {
            if (result != null && LocalTextUtil.isNotEmpty(result.getOrderNo())) {
                NavigatorUtil.toOrderDetail(this, result.getOrderNo(), true);
            } else {
                NavigatorUtil.openMyOrder(this);
            }
            finish();
            return;
        }
        result.getIsOpenPrivilegeCard();
        switch (result.getPayType()) {
            case 1:
                WXPayManager payManager = new WXPayManager(this);
                // Same support and signature check as in onOrderCreated before the payment request
                // is sent.
                if (payManager.isPaySupported() && LocalTextUtil.isNotEmpty(result.getPaySign())) {
                    AddOrderByMoneyResult wxPayResult = JsonUtil.jsonToObject(result.getPaySign(), AddOrderByMoneyResult.class);
                    PayReq request = new PayReq();
                    request.appId = wxPayResult.getAppid();
                    request.partnerId = wxPayResult.getPartnerid();
                    request.prepayId = wxPayResult.getPrepayid();
                    request.packageValue = wxPayResult.getPackageX();
                    request.nonceStr = wxPayResult.getNoncestr();
                    request.timeStamp = new BigDecimal(wxPayResult.getTimestamp() + "").toPlainString();
                    request.sign = wxPayResult.getPaySign();
                    payManager.sendPayRequest(request);
                }
                break;
            default:
                String polymerPayUrl = result.getWxAppPayPath();
                // An empty mini program path ends here without leaving the screen.
                if (LocalTextUtil.isEmpty(polymerPayUrl)) {
                    return;
                }
                if (wxShareManager == null) {
                    wxShareManager = new WXShareManager(ExchangeConfirmActivity.this);
                }
                NavigatorUtil.toOrderDetail(this, result.getOrderNo(), true);
                wxShareManager.launchMiniProgramIfInstalled(polymerPayUrl);
                finish();
                break;
        }
    }

    /**
     * Copies each service's id, count and store id from the goods sku into the cart bean. With no
     * sku item or an empty service list the bean's service list is left unset.
     */
    public final void fillServiceList(SingleCartBean singleCartBean) {
        if (this.goodsBean.getSkuItem() != null) {
            List<CartGoodsBean.ItemService> serviceList = this.goodsBean.getSkuItem().getItemServiceList();
            if (IYourSuvUtil.isListNotEmpty(serviceList)) {
                List<ItemService> list = new ArrayList<>();
                for (int index = 0; index < serviceList.size(); index++) {
                    int serviceId = serviceList.get(index).getServiceId();
                    int serviceNum = serviceList.get(index).getServiceNum();
                    String storeId = serviceList.get(index).getStoreId();
                    list.add(new ItemService(serviceId, serviceNum, storeId));
                }
                singleCartBean.setItemServiceList(list);
            }
        }
    }

    //积分使用规则
    public String scoreUseRule = "";
    //车币使用规则
    public String coinUseRule = "";
    /**
     * Monthly amounts shown in the rule dialogs; both stay 0 until a result with a coin remark
     * arrives.
     */
    public int scoreAmountPerMonth = 0;
    public int coinAmountPerMonth = 0;

    public GoodsDeductionRulePromptDialog goodsDeductionRulePromptDialog;

    /**
     * A new dialog is built on each tap from the rule text, the type (0 score, 1 coin) and the
     * amount passed as the third argument.
     */
    public final void showDeductionRuleDialog(String rule, int type, int userScore) {
        goodsDeductionRulePromptDialog = GoodsDeductionRulePromptDialog.newInstance(rule, type, userScore);
        goodsDeductionRulePromptDialog.show(getSupportFragmentManager(), GoodsDeductionRulePromptDialog.TAG);
    }

    /**
     * 填充剩余积分的信息
     */
    public final void applyOlderCoinRule(OlderBalanceResult result) {
        String deductionCoinRemark = result.getDeductionCoinRemark();
        if (LocalTextUtil.isNotEmpty(deductionCoinRemark)) {
            tvCoinRemark.setText(deductionCoinRemark);
        }
        coinUseRule = result.getCoinUseRule();
        coinAmountPerMonth = result.getUserCoin();
        scoreAmountPerMonth = result.getUserScore();
        scoreUseRule = result.getScoreUseRule();
        ivCoinSwitch.setSelected(result.getIsSelectCoin() == 1);
    }

    /**
     * 填充剩余积分的信息
     */
    public final void applySingleCoinRule(SingleBalanceResult result) {
        String deductionCoinRemark = result.getDeductionCoinRemark();
        if (LocalTextUtil.isNotEmpty(deductionCoinRemark)) {
            tvCoinRemark.setText(deductionCoinRemark);
        }
        coinUseRule = result.getCoinUseRule();
        coinAmountPerMonth = result.getUserCoin();
        scoreAmountPerMonth = result.getUserScore();
        scoreUseRule = result.getScoreUseRule();
        ivCoinSwitch.setSelected(result.getIsSelectCoin() == 1);
    }


    /**
     * When the result asks to show the card, the plain row is swapped for the open card row with
     * the card preselected and the adapter set to privilege prices; otherwise the plain row is
     * shown.
     */
    public final void updateOlderPrivilegeCard(OlderBalanceResult result) {
        int isShowCard = result.getIsShowPrivilegeCard();
        if (isShowCard == 1) {
            rlCarPrivilege.setVisibility(View.GONE);
            rlOpenPrivilageCard.setVisibility(View.VISIBLE);
            ivOpenPrivilage.setSelected(true);
            ivClosePrivilage.setVisibility(View.GONE);
            tvOpenPrivilageRemark.setText(result.getOpenSavePriceRemark());
            tvOpenPrivilageAmount.setText(IYourSuvUtil.formatPrice(result.getPrivilegeCardPrice()));

            if (adapter != null) {
                adapter.setPrivilegeEnabled(ivOpenPrivilage.isSelected());
            }
        } else {
            rlCarPrivilege.setVisibility(View.VISIBLE);
            rlOpenPrivilageCard.setVisibility(View.GONE);
        }
    }

    /**
     * Same swap as updateOlderPrivilegeCard, driven by the single goods result.
     */
    public final void updateSinglePrivilegeCard(SingleBalanceResult result) {
        int isShowCard = result.getIsShowPrivilegeCard();
        if (isShowCard == 1) {
            rlCarPrivilege.setVisibility(View.GONE);
            rlOpenPrivilageCard.setVisibility(View.VISIBLE);
            ivOpenPrivilage.setSelected(true);
            ivClosePrivilage.setVisibility(View.GONE);
            tvOpenPrivilageRemark.setText(result.getOpenSavePriceRemark());
            tvOpenPrivilageAmount.setText(IYourSuvUtil.formatPrice(result.getPrivilegeCardPrice()));

            if (adapter != null) {
                adapter.setPrivilegeEnabled(ivOpenPrivilage.isSelected());
            }
        } else {
            rlCarPrivilege.setVisibility(View.VISIBLE);
            rlOpenPrivilageCard.setVisibility(View.GONE);
        }
    }

    /**
     * An empty remark keeps the previous hint text instead of clearing it.
     */
    public final void setPostageFreeRemark(String remark) {
        if (LocalTextUtil.isEmpty(remark)) {
            return;
        }
        tvPostageHint.setText(remark);
    }


    /** 创建JSON数据 */
    public final String buildSkuJson() {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < this.adapter.getItems().size(); index++) {
            CartGoodsBean.SkuItemBean itemBean = (CartGoodsBean.SkuItemBean) this.adapter
                    .getItems().get(index);
            if (itemBean != null) {
                builder.append(itemBean.getId());
                builder.append(",");
            }
        }
        if (LocalTextUtil.isNotEmpty(builder.toString())) {
            int len = builder.length();
            return JsonUtil.objectToJson(DataTrackerUtil.createMap("sku", builder.delete(len - 1, len).toString()));
        }
        return null;
    }

    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * Created on first use, so onCreate, onResume and onPause all share one delegate.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker delegate is initialized before super.onCreate runs the base class's creation
        // steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Forwards the pause to the tracker delegate after the base class has paused.
        getDvtActivityDelegate().onPause();
    }
}
