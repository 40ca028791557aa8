/*
 * Shows a bottom-anchored dialog where the user picks a goods variant and a quantity for an
 * exchange, then hands the choice back to changeGoodsView. The caller fills the public fields
 * context, goodsDetail, maxCount and changeGoodsView before the fragment is created. onCreate
 * inflates the layout only when context is set. onCreateView binds the views, fills name, stock,
 * price and picture from goodsDetail, and wires the quantity buttons. For goods with SKUs, a
 * GoodsDetailSkuAdapter lists the variants, and a chosen stock is applied through selectStockByKey
 * or showSelectedStock, which refresh the header with that stock's values; confirm checks the
 * count against the chosen or default stock before calling changeGoodsView.showItemStocks.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.ui.adapter.GoodsDetailSkuAdapter;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundAndChangeGoodsView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.toolslib.utils.PicPathUtil;

public class ShoppingOrderChangeGoodsSKUDialog extends DialogFragment {

    @BindView(R.id.close_btn)
    public ImageView mCloseBtn;
    @BindView(R.id.goods_brief_layout)
    public RelativeLayout mGoodsBriefLayout;
    @BindView(R.id.goods_pic_small_iv)
    public ImageView mGoodsPicSmallIv;
    @BindView(R.id.goods_name_tv)
    public TextView mGoodsNameTv;
    @BindView(R.id.stock_tv)
    public TextView mStockTv;
    @BindView(R.id.rmb_cost_img)
    public ImageView mRmbCostImg;
    @BindView(R.id.goods_cost_tv)
    public TextView mGoodsCostTv;
    @BindView(R.id.unit_tv)
    public TextView mUnitTv;
    @BindView(R.id.goods_privilege_price_tv)
    public TextView mGoodsPrivilegePriceTv;
    @BindView(R.id.goods_privilege_rmb_img)
    public ImageView mGoodsPrivilegeRmbImg;
    @BindView(R.id.goods_privilege_unit_tv)
    public TextView mGoodsPrivilegeUnitTv;
    @BindView(R.id.goods_privilege_ycb_price_tv)
    public TextView mGoodsPrivilegeYcbPriceTv;
    @BindView(R.id.goods_privilege_discount_remark_tv)
    public TextView mGoodsPrivilegeDiscountRemarkTv;
    @BindView(R.id.goods_privilege_price_layout)
    public LinearLayout mGoodsPrivilegePriceLayout;
    @BindView(R.id.sku_recycler)
    public RecyclerView mSkuRecycler;
    @BindView(R.id.decrease_btn)
    public ImageView mDecreaseBtn;
    @BindView(R.id.current_count)
    public TextView mCurrentCount;
    @BindView(R.id.increase_btn)
    public ImageView mIncreaseBtn;
    @BindView(R.id.goods_count_layout)
    public LinearLayout mGoodsCountLayout;
    @BindView(R.id.count_tips)
    public TextView mCountTips;
    @BindView(R.id.select_count_layout)
    public RelativeLayout mSelectCountLayout;
    @BindView(R.id.confirm_btn)
    public RoundBtn mConfirmBtn;

    /**
     * Upper bound for the exchange count; onCreateView also starts currentCount at this value.
     */
    public int maxCount;
    /**
     * Count shown in mCurrentCount; changed only by the stepper listeners, and compared with the
     * available stock in onConfirmClick.
     */
    public int currentCount;

    /**
     * Goods being exchanged; read without null checks in onCreateView, onConfirmClick and
     * selectStockByKey, so it has to be set before the view is created.
     */
    public GoodsDetailResult goodsDetail;
    /**
     * Variant picked by the user; stays null until showSelectedStock runs, which onConfirmClick
     * treats as nothing chosen for SKU goods.
     */
    public MallItemStocksValueBean selectedStock;

    /**
     * Used for inflating and image loading; a null value makes onCreate dismiss and onCreateView
     * return without binding, and dismiss sets it back to null.
     */
    public Context context;
    public CommonToast toast;

    /**
     * Receives the confirmed count and stock, supplies the picture path in showSelectedStock, and
     * is handed to the SKU adapter.
     */
    public ShoppingOrderRefundAndChangeGoodsView changeGoodsView;

    public LinearLayout contentView;
    public Unbinder unbinder;

    /**
     * Looks the key up in goodsDetail's stock map and applies the match through showSelectedStock;
     * an unknown key leaves the current selection and header untouched.
     */
    public void selectStockByKey(String oKey){
        MallItemStocksValueBean stock = goodsDetail.getMallItemStocks().get(oKey);
        if(stock != null){
            showSelectedStock(stock);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.context = null;
    }

    @OnClick(R.id.close_btn)
    public void onCloseBtnClick(){
        getDialog().dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmClick(View v) {

        // Only an isHasSku value of 1 counts as a SKU item; any other value falls to the
        // default-stock branch.
        if(goodsDetail.getIsHasSku() == 1){
            // 等待用户选择
            if(selectedStock == null){
                toast.show("您还没有选择好哦~");
                return;
            }
            // Example: with currentCount 3 and a stock of 2 the toast is shown and nothing is
            // passed on; equal values pass.
            if(currentCount > selectedStock.getStock()){
                toast.show("抱歉，所选商品库存不足，请重新选择");
                return;
            }

            changeGoodsView.showItemStocks(currentCount, selectedStock);

        }
        else {
            // 没有SKU直接使用默认信息
            if(currentCount > goodsDetail.getItemStock()){
                toast.show("抱歉，所选商品库存不足，请重新选择");
                return;
            }

            // No variant exists, so null is passed as the stock alongside the count.
            changeGoodsView.showItemStocks(currentCount, null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a context nothing is inflated, so contentView stays null and onCreateView
        // returns it unchanged.
        if(context == null){
            dismiss();
            return;
        }

        contentView = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.shopping_order_change_goods_sku_dialog, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if(context == null){
            return contentView;
        }

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
        // Binding happens only here, so the @BindView fields are null until onCreateView has run
        // with a context; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);

        mGoodsNameTv.setText(goodsDetail.getName());

        // 库存
        if(goodsDetail.getIsShowStock() == 1){
            mStockTv.setVisibility(View.VISIBLE);
            mStockTv.setText("库存：" + goodsDetail.getItemStock() + "件");
        }
        else {
            mStockTv.setVisibility(View.GONE);
        }

        // 价格显示现金或有车币单位
        int buyCurr = goodsDetail.getBuyCurrency();
        // Both unit markers are hidden first so exactly one is turned back on: the unit text for
        // score pricing (buyCurrency 0) or the RMB image for cash pricing.
        mRmbCostImg.setVisibility(View.GONE);
        mUnitTv.setVisibility(View.GONE);
        if(buyCurr == 0){
            // 有车币
            mGoodsCostTv.setText(goodsDetail.getSellScore() + "");
            mUnitTv.setVisibility(View.VISIBLE);
        }
        else {
            mGoodsCostTv.setText(IYourSuvUtil.formatPrice(goodsDetail.getSellPrice()));
            mRmbCostImg.setVisibility(View.VISIBLE);
        }

        // The thumbnail path is run through PicPathUtil.getSizedPicPath with a size suffix before
        // loading; showSelectedStock does the same for its own picture but loads the plain
        // thumbnail as fallback.
        GlideUtil.getInstance().loadImage(context, PicPathUtil.getSizedPicPath(goodsDetail.getThumbnail(), "-1x1_200x200"),
                mGoodsPicSmallIv);

        // 购买数量初始化
        currentCount = maxCount;
        mCurrentCount.setText(currentCount + "");
        mDecreaseBtn.setAlpha(1f);
        mIncreaseBtn.setAlpha(1f);
        if(currentCount == 1){
            mDecreaseBtn.setEnabled(false);
            mDecreaseBtn.setAlpha(0.25f);
        }
        if(currentCount >= maxCount){
            mIncreaseBtn.setEnabled(false);
            mIncreaseBtn.setAlpha(0.25f);
        }

        // 数量增加
        mIncreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners test alpha, not the enabled flag: an alpha of 1 marks the button
                // active and 0.25 marks it dimmed, so both must be changed together. Example: with
                // maxCount 3 and count 2, tapping increase gives 3 and dims increase.
                if(mIncreaseBtn.getAlpha() >= 1f) {
                    currentCount++;
                    mCurrentCount.setText(currentCount + "");
                    mDecreaseBtn.setEnabled(true);
                    mDecreaseBtn.setAlpha(1f);
                    if (currentCount >= maxCount) {
                        mIncreaseBtn.setEnabled(false);
                        mIncreaseBtn.setAlpha(0.25f);
                    }
                }
            }
        });
        // 数量减少
        mDecreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: count 2 becomes 1, decrease dims itself, and increase is re-enabled
                // because the count is now below the maximum.
                if(mDecreaseBtn.getAlpha() >= 1f) {
                    currentCount--;
                    mCurrentCount.setText(currentCount + "");
                    mIncreaseBtn.setEnabled(true);
                    mIncreaseBtn.setAlpha(1f);
                    if (currentCount <= 1) {
                        mDecreaseBtn.setEnabled(false);
                        mDecreaseBtn.setAlpha(0.25f);
                    }
                }
            }
        });

        mCountTips.setText("换货数量（最多" + maxCount + "件）");

        // 规格
        if(goodsDetail.getIsHasSku() == 1){
            GoodsDetailSkuAdapter skuAdapter = new GoodsDetailSkuAdapter(context, changeGoodsView);
            skuAdapter.replaceItems(goodsDetail.getMallItemSkus());
            mSkuRecycler.setVisibility(View.VISIBLE);
            mSkuRecycler.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            mSkuRecycler.setAdapter(skuAdapter);
        }
        else {

            mSkuRecycler.setVisibility(View.GONE);

            // 无SKU商品,也有仅会员可买
            if (goodsDetail.getIsHasSku() != 1) {
                mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
                int vScore = goodsDetail.getPrivilegeScore(); // 仅会员专属有车币价
                int vPrice = goodsDetail.getPrivilegePrice(); // 仅会员专属支付现金价
                // The member-price block appears only when a privilege cash price or privilege
                // score is positive; its child views are reset to hidden first, then one of three
                // layouts is chosen.
                if (vPrice > 0 || vScore > 0) {
                    mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);
                    mGoodsPrivilegeRmbImg.setVisibility(View.GONE);
                    mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
                    mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
                    mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);
                    //价格兼容显示出售权益
                    if (vPrice > 0 && vScore > 0) {
                        mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
                        mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(vPrice));
                        mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
                        mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
                        mGoodsPrivilegeYcbPriceTv.setText("+" + vScore);

                        mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                        mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
                    } else if (vPrice > 0) {
                        mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
                        mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(vPrice));
                        if (LocalTextUtil.isNotEmpty(goodsDetail.getDiscountRemark())) {
                            mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                            String tipText = goodsDetail.getDiscountRemark();
                            // A remark starting with 省 gets the unit appended: for example 省20
                            // becomes 黑金价 省20元, while any other remark is only prefixed.
                            if (tipText.indexOf("省") == 0) {
                                tipText = "黑金价 " + goodsDetail.getDiscountRemark() + "元";
                            } else {
                                tipText = "黑金价 " + goodsDetail.getDiscountRemark();
                            }
                            mGoodsPrivilegeDiscountRemarkTv.setText(tipText);
                        }
                    } else {
                        // Score only: the score is shown as a plain number with the unit text, and
                        // a 省-prefixed remark gets 有车币 appended instead of 元.
                        mGoodsPrivilegePriceTv.setText(vScore + "");
                        mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
                        if (LocalTextUtil.isNotEmpty(goodsDetail.getDiscountRemark())) {
                            mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                            String tipText = goodsDetail.getDiscountRemark();
                            if (tipText.indexOf("省") == 0) {
                                tipText = "黑金价 " + goodsDetail.getDiscountRemark() + "有车币";
                            } else {
                                tipText = "黑金价 " + goodsDetail.getDiscountRemark();
                            }
                            mGoodsPrivilegeDiscountRemarkTv.setText(tipText);
                        }
                    }
                }
            }
        }

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null when onCreateView returned early without binding, so there is nothing to
        // release then.
        if(unbinder != null){
            unbinder.unbind();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set up in onStart, once the dialog exists: it can be cancelled by back or an outside
            // tap, sits at the bottom, spans the full width and wraps its height over a
            // transparent background.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        }
    }

    public final void showSelectedStock(MallItemStocksValueBean selectedStock){
        // Returns before touching any view when context is null, which covers both a dialog that
        // never inflated and one already dismissed.
        if(context == null){
            return;
        }

        this.selectedStock = selectedStock;
        mGoodsNameTv.setText(goodsDetail.getName());
        // Shows the chosen stock's count instead of the item-level total; visibility is not
        // changed here, so isShowStock still decides whether the line is seen.
        mStockTv.setText("库存：" + this.selectedStock.getStock() + "件");

        int buyCurr = goodsDetail.getBuyCurrency();
        // 有车币
        if(buyCurr == 0){
            // Score prices go through formatScore here, whereas onCreateView prints the item's
            // sellScore as a raw number.
            mGoodsCostTv.setText(IYourSuvUtil.formatScore(this.selectedStock.getSaleScore()));
        }
        else {
            mGoodsCostTv.setText(IYourSuvUtil.formatPrice(this.selectedStock.getSalePrice()));
        }

        // 没有规格图片时使用商品缩略图
        String picHeader = changeGoodsView.getRefundReason();

        if(LocalTextUtil.isNotEmpty(picHeader)) {
            GlideUtil.getInstance().loadImage(context, PicPathUtil.getSizedPicPath(picHeader, "-1x1_200x200"),
                    mGoodsPicSmallIv);
        }
        else {
            GlideUtil.getInstance().loadImage(context, goodsDetail.getThumbnail(),
                    mGoodsPicSmallIv);
        }

        //Privilege
        mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        // Same three-way member-price layout as the no-SKU branch of onCreateView, but fed from
        // the chosen stock, and the block stays hidden when neither value is positive.
        if (selectedStock.getPrivilegePrice() > 0 || selectedStock.getPrivilegeScore() > 0) {
            mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);
            mGoodsPrivilegeRmbImg.setVisibility(View.GONE);
            mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
            mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
            mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);
            int vPrice = selectedStock.getPrivilegePrice();
            int vScore = selectedStock.getPrivilegeScore();
            //价格兼容显示出售权益
            if (vPrice > 0 && vScore > 0) {
                mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
                mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(vPrice));
                mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeYcbPriceTv.setText("+" + vScore);

                mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
            } else if (vPrice > 0) {
                mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
                mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(vPrice));
                if(LocalTextUtil.isNotEmpty(selectedStock.getDiscountRemark())) {
                    mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String tipText = selectedStock.getDiscountRemark();
                    if (tipText.indexOf("省") == 0) {
                        tipText = "黑金价 " + selectedStock.getDiscountRemark() + "元";
                    }
                    else {
                        tipText = "黑金价 " + selectedStock.getDiscountRemark();
                    }
                    mGoodsPrivilegeDiscountRemarkTv.setText(tipText);
                }
            } else {
                mGoodsPrivilegePriceTv.setText(vScore + "");
                mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
                if(LocalTextUtil.isNotEmpty(selectedStock.getDiscountRemark())) {
                    mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String tipText = selectedStock.getDiscountRemark();
                    if (tipText.indexOf("省") == 0) {
                        tipText = "黑金价 " + selectedStock.getDiscountRemark() + "有车币";
                    }
                    else {
                        tipText = "黑金价 " + selectedStock.getDiscountRemark();
                    }
                    mGoodsPrivilegeDiscountRemarkTv.setText(tipText);
                }
            }
        }

    }

}
