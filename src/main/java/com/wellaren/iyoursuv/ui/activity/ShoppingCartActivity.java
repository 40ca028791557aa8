/*
 * Runs the shopping cart screen by swapping one ListView between a plain cart adapter and an edit
 * adapter whose items wrap the same cart beans in selectable decorators. Click handlers and
 * adapter callbacks send requests to the presenter, and results come back through the
 * ShoppingCartView methods, which update the list, the bottom cost bar and the settle button. The
 * Dagger component is built in onPreCreate, and createPresenter reads it. The right title button's
 * text ("编辑" or "完成") serves as the edit-mode flag, read by onResume, onAllSelectBtnClick and
 * onRightTextBtnClick. After deletions or edits the balance is reloaded so the cost bar matches
 * the remaining selection.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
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
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShoppingCartComponent;
import com.wellaren.iyoursuv.dagger.ShoppingCartComponent;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.ShoppingCartPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingCartAdapter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingCartEditAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.multipleselect.MultipleSelectAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.multipleselect.SelectableItemDecorator;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingCartView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, takes selection-change callbacks from the edit adapter, and
 * supplies a view-tracking delegate.
 */
public class ShoppingCartActivity extends
        ObroNoNoStateActivity<ShoppingCartView, ShoppingCartPresenter> implements
        ShoppingCartView, MultipleSelectAdapter.OnItemSelectChangeListener, IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.right_text_btn)
    public TextView mRightTextBtn;
    @BindView(R.id.listview)
    public ListView mListview;
    @BindView(R.id.goods_empty_layout)
    public LinearLayout mGoodsEmptyLayout;
    @BindView(R.id.action_layout)
    public RelativeLayout mActionLayout;
    @BindView(R.id.settle_btn)
    public TextView mSettleBtn;
    @BindView(R.id.default_action_layout)
    public LinearLayout mDefaultActionLayout;
    @BindView(R.id.all_checkbox_delete_mode)
    public ImageView mAllCheckboxDeleteMode;
    @BindView(R.id.delete_btn)
    public TextView mDeleteBtn;
    @BindView(R.id.edit_action_layout)
    public RelativeLayout mEditActionLayout;
    @BindView(R.id.cost_tips)
    public TextView mCostTips;
    @BindView(R.id.cost_rmb_tv)
    public TextView mCostRmbTv;
    @BindView(R.id.cost_rmb_layout)
    public LinearLayout mCostRmbLayout;
    @BindView(R.id.cost_rmb_ycb_add_tv)
    public TextView mCostRmbYcbAddTv;
    @BindView(R.id.cost_ycb_tv)
    public TextView mCostYcbTv;
    @BindView(R.id.cost_ycb_layout)
    public LinearLayout mCostYcbLayout;
    @BindView(R.id.cost_privilege_remark_tv)
    public TextView mCostPrivilegeRemarkTv;
    @BindView(R.id.goods_postage_price_prompt_tv)
    public TextView mGoodsPostagePricePromptTv;
    @BindView(R.id.goods_free_shipping_open_member_tv)
    public TextView mGoodsFreeShippingOpenMemberTv;
    @BindView(R.id.goods_free_shipping_open_member_layout)
    public LinearLayout mGoodsFreeShippingOpenMemberLayout;
    @BindView(R.id.cart_mask)
    public View mCartMask;

    /**
     * Created lazily by getDvtActivityDelegate; onCreate touches it before super.onCreate, so it
     * exists for every later lifecycle call.
     */
    public DvtActivityDelegate dvtDelegate;
    /**
     * Holds the normal-mode list; editAdapter decorates the same bean objects during edit mode, so
     * removing a bean from one list can be mirrored in the other.
     */
    public ShoppingCartAdapter cartAdapter;
    public ShoppingCartEditAdapter editAdapter;

    /**
     * Built and injected in onPreCreate; createPresenter dereferences it, so it must be non-null
     * by then.
     */
    public ShoppingCartComponent shoppingCartComponent;
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        return intent;
    }

    //////////////////////ShoppingCartView impl///////////////////
    @Override
    public void setEditMode(boolean flag) {
        // The mask shows only in edit mode; its clicks go to the empty onMaskClick handler.
        mCartMask.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    @NonNull
    public ShoppingCartPresenter createPresenter() {
        return shoppingCartComponent.getShoppingCartPresenter();
    }

    @Override
    public void hideLoading() {
        // Clears the list, reattaches the normal adapter and leaves edit mode before reloading, so
        // an edit session never survives a reload.
        cartAdapter.setItems(null);
        mListview.setAdapter(cartAdapter);

        resetEditMode();
        getPresenter().loadCartGoods(782L);
    }

    @Override
    public void showMessage(String msg) {
        // Messages, warnings and errors all end up as the same toast through showError.
        showError(msg);
    }

    @Override
    public void showError(final String msg) {
        showToast(msg);
    }

    @Override
    public void showWarning(final String msg) {
        showError(msg);
    }

    @Override
    public void showInvalidGoods(List<CartGoodsBean> data) {
        // Invalid goods are not displayed; they go straight back to the presenter for removal.
        getPresenter().removeCartGoods(data);
    }

    @Override
    public void showSelectedGoods(List<CartGoodsBean> data) {
        // Removal relies on CartGoodsBean equality, and every matching entry is dropped; if
        // nothing is left, the same empty state as showCartGoods(null) is shown.
        cartAdapter.getItems().removeAll(data);
        cartAdapter.notifyDataSetChanged();
        if (IYourSuvUtil.isListEmpty(cartAdapter.getItems())) {
            setSettleEnabled(false);
            mCostPrivilegeRemarkTv.setText("-");
            mCostPrivilegeRemarkTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mCostRmbLayout.setVisibility(View.GONE);
            mCostRmbYcbAddTv.setVisibility(View.GONE);
            mCostYcbLayout.setVisibility(View.GONE);

            mActionLayout.setVisibility(View.GONE);
            mListview.setVisibility(View.GONE);
            mGoodsEmptyLayout.setVisibility(View.VISIBLE);
            //管理按钮隐藏
            mRightTextBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAllSelectableGoods(List<SelectableItemDecorator<CartGoodsBean>> data) {
        // Removes the deleted decorators from the edit list, then unwraps them so the matching
        // beans also leave cartAdapter; cartAdapter is not notified here but is redrawn when it is
        // set on the ListView again.
        editAdapter.getItems().removeAll(data);
        editAdapter.notifyDataSetChanged();

        List<CartGoodsBean> itemsToRemove = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            itemsToRemove.add(data.get(i).getData());
        }

        cartAdapter.getItems().removeAll(itemsToRemove);
    }

    @Override
    public void showSelectableGoods(List<SelectableItemDecorator<CartGoodsBean>> data) {
        // Selected decorators are handed to the presenter for deletion; the UI changes only when
        // its result arrives.
        getPresenter().deleteSelectedCartGoods(data);
    }

    @Override
    public void showEditResult(EmptyResult result) {
        // Passes true, as showDeleteResult and the "完成" button do; showCartGoods passes false.
        getPresenter().loadOrderBalance(782L, true);

    }

    @Override
    public void showCartGoods(List<CartGoodsBean> data) {
        // Null data means an empty cart: settle is disabled, the cost shows "-", and the list and
        // action bar are hidden. The right button is hidden too, so edit mode cannot be entered.
        if (null == data) {//空
            setSettleEnabled(false);
            mCostPrivilegeRemarkTv.setText("-");
            mCostPrivilegeRemarkTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mCostRmbLayout.setVisibility(View.GONE);
            mCostRmbYcbAddTv.setVisibility(View.GONE);
            mCostYcbLayout.setVisibility(View.GONE);

            mActionLayout.setVisibility(View.GONE);
            mListview.setVisibility(View.GONE);
            mGoodsEmptyLayout.setVisibility(View.VISIBLE);
            //管理按钮隐藏
            mRightTextBtn.setVisibility(View.GONE);
            return;
        }

        mActionLayout.setVisibility(View.VISIBLE);
        mListview.setVisibility(View.VISIBLE);
        mGoodsEmptyLayout.setVisibility(View.GONE);
        //管理按钮显示
        mRightTextBtn.setVisibility(View.VISIBLE);

        // The all-select checkbox is recomputed from each bean's isSelected flag after the new
        // items are set.
        cartAdapter.setItems(data);
        setAllSelectedChecked(isAllSelected());

        //重新计算花费
        getPresenter().loadOrderBalance(782L, false);

        // A non-empty list calls showStateLoading, while an empty but non-null list calls
        // showStateError.
        if (data.size() > 0) {
            showStateLoading();
        } else {
            showStateError();
        }
    }

    @Override
    public void showOlderBalance(OlderBalanceResult result) {
        // Every cost piece is hidden first, so each branch below shows only what applies and
        // nothing stale remains from an earlier balance.
        mCostRmbLayout.setVisibility(View.GONE);
        mCostRmbYcbAddTv.setVisibility(View.GONE);
        mCostYcbLayout.setVisibility(View.GONE);
        mGoodsFreeShippingOpenMemberLayout.setVisibility(View.GONE);//免邮
        //直接重刷下购物车列表
        if (null != cartAdapter) {
            cartAdapter.onBalanceLoaded(result);
        }
        //底部的免邮设置
        showPostagePrompt(result);


        // With no result or zero selected items, settle stays disabled and the remark shows a "-"
        // placeholder.
        if (null == result || result.getSelectedNum() == 0) {
            setSettleEnabled(false);
            mCostPrivilegeRemarkTv.setVisibility(View.VISIBLE);
            mCostPrivilegeRemarkTv.setText("-");
            mCostPrivilegeRemarkTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return;
        }

        //余额信息
        int userScore = result.getUserScore();
        int needScore = result.getTotalScore();
        int needMoney = result.getTotalPrice();

        // Cases: money 0 and score 50 shows only the score "50"; money 1250 and score 0 shows
        // formatCentsAsYuan(1250); both positive shows both. Money 0 with score 0 takes the second
        // branch and shows a zero amount; negative values match none of the three branches.
        if (needMoney == 0 && needScore > 0) {//只有积分
            mCostYcbLayout.setVisibility(View.VISIBLE);
            mCostYcbTv.setText("" + needScore);
        } else if (needMoney >= 0 && needScore == 0) {//只有金额
            mCostRmbLayout.setVisibility(View.VISIBLE);
            mCostRmbTv.setText(IYourSuvUtil.formatCentsAsYuan(needMoney));
        } else if (needMoney > 0 && needScore > 0) {//金额和积分
            mCostYcbLayout.setVisibility(View.VISIBLE);
            mCostYcbTv.setText("" + needScore);
            mCostRmbLayout.setVisibility(View.VISIBLE);
            mCostRmbTv.setText(IYourSuvUtil.formatCentsAsYuan(needMoney));
        }

        // Settle is disabled here only when both totals are negative; every other combination
        // reaches setSettleEnabled(true).
        if (needMoney < 0 && needScore < 0) {//金额和积分均不满足
            setSettleEnabled(false);
            mCostPrivilegeRemarkTv.setVisibility(View.VISIBLE);
            mCostPrivilegeRemarkTv.setText("-");
            mCostPrivilegeRemarkTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return;
        }

        setSettleEnabled(true);
        // The plus sign between the money and score amounts appears only when both are positive.
        if (needMoney > 0 && needScore > 0) {//都满足
            mCostRmbYcbAddTv.setVisibility(View.VISIBLE);
        }

        // Users without the privilege flag (0) see the open-membership prompt, but only when the
        // server sends a non-empty remark.
        if (result.getIsPrivilegeUser() == 0 //没有开通黑金卡,显示开通黑金卡提示
                && LocalTextUtil.isNotEmpty(result.getOpenSavePriceRemark())) {
            mGoodsFreeShippingOpenMemberLayout.setVisibility(View.VISIBLE);
            mGoodsFreeShippingOpenMemberTv.setText(result.getOpenSavePriceRemark());
        }

        //价格说明
        mCostPrivilegeRemarkTv.setVisibility(View.GONE);
        // The remark line stays hidden unless a non-privileged user has postage above zero (shown
        // as "含运费¥" plus yuan) or a privileged user has a non-empty save-price remark.
        if (result.getIsPrivilegeUser() == 0) {
            if (result.getPostagePrice() > 0) {
                mCostPrivilegeRemarkTv.setVisibility(View.VISIBLE);
                mCostPrivilegeRemarkTv.setText("含运费¥" + IYourSuvUtil
                        .formatCentsAsYuan(result.getPostagePrice()));
            }
        } else if (LocalTextUtil.isNotEmpty(result.getSavePriceRemark())) {
            mCostPrivilegeRemarkTv.setVisibility(View.VISIBLE);
            String savePriceRemark = result.getSavePriceRemark();
            // Span ranges: the three-character prefix uses color_g1, indices 3 up to the end of
            // the remark use color_f03232, and the trailing " 免邮费" keeps the default colour. For
            // example, a 3-character remark makes the red span cover 3..6.
            SpannableString ss = new SpannableString("黑金卡" + savePriceRemark + " 免邮费");
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_g1)), 0, 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.color_f03232)),
                    3, ("黑金卡" + savePriceRemark).length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mCostPrivilegeRemarkTv.setText(ss);
        }

        // Tags the settle button with the selected SKU JSON for view tracking; the value is null
        // when no selected item has a SKU.
        DataViewTracker.INSTANCE.setViewArgs(mSettleBtn, getSelectedSkuJson());
    }

    @Override
    public void showCartCount(int count) {
        // The count argument is used as an adapter position. attrGroupIds "3,7" becomes [3, 7],
        // while an empty string passes a null list; a non-numeric part makes Integer.valueOf throw
        // NumberFormatException.
        CartGoodsBean bean = cartAdapter.getItem(count);
        String attr = bean.getSkuItem().getAttrGroupIds();
        ArrayList<Integer> attrList = null;
        if (LocalTextUtil.isNotEmpty(attr)) {
            attrList = new ArrayList<>();
            String[] attrs = attr.split(",");
            for (int i = 0; i < attrs.length; i++) {
                attrList.add(i, Integer.valueOf(attrs[i]));
            }
        }
        NavigatorUtil.openGoodsDetailWithList(this, bean.getItemId(), attrList);
    }

    @Override
    public void showDeleteResult(EmptyResult result) {
        getPresenter().loadOrderBalance(782L, true);
    }


    @Override
    public void updateGoodsCount(int position, int count) {
        // Settle is disabled when isStockSufficient returns true, which means no selected item has
        // a quantity within its stock.
        setAllSelectedChecked(isAllSelected());
        if (isStockSufficient()) {
            setSettleEnabled(false);
        } else {
            setSettleEnabled(true);
        }

        cartAdapter.notifyDataSetChanged();
        // Sends the current selection flag of the item at this position to the server, after the
        // local list has been redrawn.
        getPresenter().changeCartGoodsSelected(cartAdapter.getItem(position).getCartNo(),
                cartAdapter.getItem(position).getIsSelected(),
                782L);
    }

    @Override
    public void updateGoodsPrice(int position, int count) {
        // Position and count are passed unchanged, together with the same constant as the other
        // presenter calls.
        getPresenter().changeCartGoodsSelectedAll(position,
                782L, count);
    }

    @Override
    public void increaseGoodsCount(int itemCount, int cartNo,
            final ShoppingCartEditAdapter.OnIncreaseRequestSuccess listener) {
        // The bean at position itemCount supplies the cart number, and the cartNo argument is
        // passed on as the presenter's third argument. The price is recalculated only for a
        // selected item (isSelected == 1).
        CartGoodsBean cartGoodsBean = cartAdapter.getItem(itemCount);
        boolean needReCalculatePrice = false;
        // 1：选中  0：未选中
        if (cartGoodsBean.getIsSelected() == 1) {
            needReCalculatePrice = true;
        }

        getPresenter().changeCartGoodsCount(cartGoodsBean.getCartNo(),
                782L, cartNo, listener,
                needReCalculatePrice);
    }

    @Override
    public void decreaseGoodsCount(int itemCount, int cartNo,
            final ShoppingCartEditAdapter.OnIncreaseRequestSuccess listener) {
        CartGoodsBean cartGoodsBean = cartAdapter.getItem(itemCount);
        // Same request as increaseGoodsCount, with the recalculation flag computed inline.
        getPresenter().changeCartGoodsCount(cartGoodsBean.getCartNo(),
                782L,
                cartNo, listener, cartGoodsBean.getIsSelected() == 1);
    }

    @Override
    public void setPriceType(String sku, int cartNo, int itemNum,
            final ShoppingCartEditAdapter.OnSetPriceTypeSuccess listener) {
        getPresenter().setPriceType(sku, cartNo, itemNum, listener);
    }

    //////////////////////////////////////////////////////////////

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    @Override
    public void onPreCreate() {
        // Builds the component from the application component and activity module, then injects
        // this activity; this must happen before createPresenter runs.
        shoppingCartComponent = DaggerShoppingCartComponent.builder().setApplicationComponent(
                getApplicationComponent()).setActivityModule(
                getActivityModule()).build();
        shoppingCartComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The content view is set first because initStateView and setupViews write to the bound
        // views.
        setContentView(R.layout.shopping_cart_activity);

        initStateView();
        setupViews();
    }


    @Override
    public void onItemSelectChange(int flag) {
        // Each selection change in edit mode re-syncs the all-select checkbox with the edit
        // adapter.
        setAllSelectedChecked(editAdapter.isAllSelected());
    }

    public final void requestCart() {
        getPresenter().loadCartGoods(782L);
    }


    public final void initStateView() {
        // Tapping the state view's extra action shows the content again and reloads the cart.
        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClicked() {
                showStateContent();
                requestCart();
            }
        });

    }

    public final void setupViews() {
        mTitleName.setText("购物车");

        // This "编辑" text is the normal-mode marker compared elsewhere, so changing the label
        // changes the mode checks.
        mRightTextBtn.setText("编辑");
        mDeleteBtn.setEnabled(true);

        // The activity is passed as the adapters' callback target, so their events come back into
        // the ShoppingCartView methods.
        cartAdapter = new ShoppingCartAdapter(this, this, this);
        mListview.setAdapter(cartAdapter);
        editAdapter = new ShoppingCartEditAdapter(this, this, this, this);
    }

    public final String getSelectedSkuJson() {
        // Joins the SKU ids of selected items with commas, skipping items without a SKU, then
        // trims the trailing comma: ids 12 and 15 give "12,15", wrapped as JSON under "sku".
        // Returns null when nothing is collected.
        StringBuilder skuBuilder = new StringBuilder();
        for (int i = 0; i < cartAdapter.getItems().size(); i++) {
            CartGoodsBean cartGoodsBean = cartAdapter.getItems().get(i);
            if (cartGoodsBean.getIsSelected() == 1) {
                CartGoodsBean.SkuItemBean skuItem = cartGoodsBean.getSkuItem();
                if (null != skuItem) {
                    skuBuilder.append(skuItem.getId()).append(",");
                }
            }
        }
        String skus = skuBuilder.toString();
        if (LocalTextUtil.isNotEmpty(skus)) {
            int len = skuBuilder.length();
            return JsonUtil.objectToJson(DataTrackerUtil
                    .createMap("sku", skuBuilder.delete(len - 1, len).toString()));
        }
        return null;
    }

    public final boolean isAllSelected() {
        // An empty cart counts as not all selected, so the checkbox stays off.
        if (0 == cartAdapter.getItems().size()) {
            return false;
        }
        for (int i = 0; i < cartAdapter.getItems().size(); i++) {
            if (0 == cartAdapter.getItems().get(i).getIsSelected()) {
                return false;
            }
        }
        return true;
    }

    public final void setAllSelectedChecked(boolean val) {
        mAllCheckboxDeleteMode.setSelected(val);
    }

    // 没有库存足够的选中商品时返回true
    public final boolean isStockSufficient() {
        // Returns false at the first selected item whose quantity is within stock (quantity 2,
        // stock 5 gives false); it returns true when nothing is selected.
        for (int i = 0; i < cartAdapter.getItems().size(); i++) {
            CartGoodsBean cartGoodsBean = cartAdapter.getItems().get(i);
            if (cartGoodsBean.getIsSelected() == 1
                    && cartGoodsBean.getItemNum() <= cartGoodsBean.getSkuItem().getStock()) {
                return false;
            }
        }

        return true;
    }

    public final void setSettleEnabled(boolean val) {
        mSettleBtn.setEnabled(val);
    }

    /**
     * Matches by cart name and clears every match; settle is disabled whether or not anything
     * matched.
     */
    public void deselectCartItem(String cartNo) {
        setSettleEnabled(false);
        List<CartGoodsBean> cartGoodsBeans = cartAdapter.getItems();
        for (int i = 0; i < cartGoodsBeans.size(); i++) {
            if (cartNo.equals(cartGoodsBeans.get(i).getCartName())) {
                cartGoodsBeans.get(i).setIsSelected(0);
            }
        }
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Only matches with stock above zero are selected, yet settle is enabled regardless.
     */
    public void selectCartItem(String cartNo) {
        setSettleEnabled(true);
        List<CartGoodsBean> cartGoodsBeans = cartAdapter.getItems();
        for (int i = 0; i < cartGoodsBeans.size(); i++) {
            if (cartNo.equals(cartGoodsBeans.get(i).getCartName())
                    && cartGoodsBeans.get(i).getSkuItem().getStock() > 0) {
                cartGoodsBeans.get(i).setIsSelected(1);
            }
        }
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Restores normal mode: the "编辑" label, the default action bar, and the checkbox recomputed
     * from the cart beans.
     */
    public final void resetEditMode() {
        mRightTextBtn.setText("编辑");
        mDefaultActionLayout.setVisibility(View.VISIBLE);
        mEditActionLayout.setVisibility(View.GONE);
        setAllSelectedChecked(isAllSelected());
    }

    /**
     * The "完成" label puts the activity into edit mode; the checkbox starts cleared.
     */
    public final void enterEditMode() {
        mRightTextBtn.setText("完成");
        mDefaultActionLayout.setVisibility(View.GONE);
        mEditActionLayout.setVisibility(View.VISIBLE);
        setAllSelectedChecked(false);

    }

    public final void showPostagePrompt(OlderBalanceResult result) {
        // Privileged users get a yellow "会员全场包邮". Otherwise, zero selected shows "满" plus the
        // spread, and postage <= 0 shows the remark or a default text. A null result leaves the
        // prompt unchanged.
        if (null != result && result.getIsPrivilegeUser() == 1) {//特权用户
            mGoodsPostagePricePromptTv.setVisibility(View.VISIBLE);
            mGoodsPostagePricePromptTv
                    .setTextColor(getResources().getColor(R.color.color_yellow500));
            mGoodsPostagePricePromptTv.setText("会员全场包邮");
            return;
        } else if (null != result) {
            mGoodsPostagePricePromptTv.setVisibility(View.VISIBLE);
            if (null != result && result.getSelectedNum() == 0) {
                mGoodsPostagePricePromptTv
                        .setTextColor(getResources().getColor(R.color.color_yellow500));
                String msg = "满" + result
                        .getPostageFreeSpread() + "包邮";
                mGoodsPostagePricePromptTv.setText(msg);
            } else {
                String price = result.getPostageFreeSpread();
                String remark = result.getPostageFreeRemark();
                if (result.getPostagePrice() <= 0) {//免邮显示
                    mGoodsPostagePricePromptTv
                            .setTextColor(getResources().getColor(R.color.color_yellow500));
                    mGoodsPostagePricePromptTv.setText(
                            LocalTextUtil.isNotEmpty(remark) ? remark : "您可享受现金首单免邮");
                } else {//不免邮显示
                    mGoodsPostagePricePromptTv
                            .setTextColor(getResources().getColor(R.color.color_grey900));
                    price = price + "元";
                    // With spread "20", the text is "还差20元享满68元包邮", and red covers indices 2..5
                    // ("20元").
                    SpannableString msp = new SpannableString("还差" + price + "享满68元包邮");
                    msp.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.color_red500)),
                            2, ("还差" + price).length()/*设置颜色的字符区域*/,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    mGoodsPostagePricePromptTv.setText(msp);
                }
            }
        }
    }

    @OnClick(R.id.cart_mask)
    public void onMaskClick() {
    }

    /**
     * Closes the cart and opens the main screen at tab index 4.
     */
    @OnClick(2131298028)
    public void gotoWelfareClicked() {
        this.finish();//返回首页
        NavigatorUtil.openMainActivityTabIndex(this, 4);
    }

    @OnClick(R.id.all_checkbox_delete_mode)
    public void onAllSelectBtnClick() {
        // Works only outside normal mode; it toggles the checkbox and selects or deselects every
        // edit item to match.
        if (!mRightTextBtn.getText().equals("编辑")) {
            if (!mAllCheckboxDeleteMode.isSelected()) {
                setAllSelectedChecked(true);
                editAdapter.selectAll();
            } else {
                setAllSelectedChecked(false);
                editAdapter.deselectAll();
            }
        }

    }

    @OnClick(R.id.right_text_btn)
    public void onRightTextBtnClick() {
        // Leaving edit mode reattaches the normal adapter and reloads the balance; if deletions
        // emptied the cart, the empty state is shown.
        if (mRightTextBtn.getText().toString().equals("完成")) {
            resetEditMode();
            mListview.setAdapter(cartAdapter);
            // 重新计算花费
            getPresenter().loadOrderBalance(782L,
                    true);
            if (IYourSuvUtil.isListEmpty(cartAdapter.getItems())) {
                setSettleEnabled(false);
                mCostPrivilegeRemarkTv.setText("-");
                mCostPrivilegeRemarkTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mCostRmbLayout.setVisibility(View.GONE);
                mCostRmbYcbAddTv.setVisibility(View.GONE);
                mCostYcbLayout.setVisibility(View.GONE);

                mActionLayout.setVisibility(View.GONE);
                mListview.setVisibility(View.GONE);
                mGoodsEmptyLayout.setVisibility(View.VISIBLE);
                //管理按钮隐藏
                mRightTextBtn.setVisibility(View.GONE);
            }
            return;
        }

        // Each bean is wrapped in a new decorator holding the same object, which lets
        // showAllSelectableGoods unwrap them and remove them from cartAdapter.
        mGoodsFreeShippingOpenMemberLayout.setVisibility(View.GONE);
        enterEditMode();

        List<SelectableItemDecorator<CartGoodsBean>> list = new ArrayList<>();
        List<CartGoodsBean> cartGoods = cartAdapter.getItems();
        for (int i = 0; i < cartGoods.size(); i++) {
            SelectableItemDecorator<CartGoodsBean> wrapper = new SelectableItemDecorator<>();
            wrapper.setData(cartGoods.get(i));
            list.add(wrapper);
        }

        editAdapter.setItems(list);
        mListview.setAdapter(editAdapter);
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    @OnClick(R.id.delete_btn)
    public void onDeleteBtnClick() {
        // With nothing selected, a toast is shown instead of the dialog.
        if (0 >= editAdapter.getSelectedCount()) {
            showToast("您还没有选择商品哦");
            return;
        }
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(ShoppingCartActivity.this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("提示");
        dialog.setMessageText("确认要删除这些商品吗？");
        dialog.setOkText("清空");
        dialog.setOkVisibility(0);
        dialog.setCancelText("我再想想");
        dialog.setCancelVisibility(0);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                List<SelectableItemDecorator<CartGoodsBean>> goodsSelected = editAdapter
                        .getSelectedItems();
                if (IYourSuvUtil.isListEmpty(goodsSelected)) {
                    return;
                }
                // Sends all selected cart numbers in one request; the edit lists change only when
                // the presenter reports back.
                long[] cartNoArr = new long[goodsSelected.size()];
                for (int i = 0; i < goodsSelected.size(); i++) {
                    cartNoArr[i] = goodsSelected.get(i).getData().getCartNo();
                }
                getPresenter().deleteCartGoodsByNo(cartNoArr);
            }
        });
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.settle_btn)
    public void onSettleBtnClick() {
        // Opens the exchange confirmation in mode 1 with no single bean or address.
        NavigatorUtil.openExchangeConfirm(this, 1, (CartGoodsBean) null, (AddressItemBean) null);
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before setupViews created the adapters.
        if (null != cartAdapter) {
            cartAdapter.releaseHandler();
        }
        if (null != editAdapter) {
            editAdapter.releaseHandler();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only in normal mode, so returning to the screen does not discard an edit
        // session; the null check covers a resume before views are bound.
        if (null != mRightTextBtn && mRightTextBtn.getText().toString().equals("编辑")) {
            requestCart();
        }
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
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
        // The delegate is initialised before super.onCreate, so it is ready before the base class
        // starts up.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
}
