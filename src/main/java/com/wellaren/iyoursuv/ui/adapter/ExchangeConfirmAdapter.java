/*
 * Renders the rows of an order-confirmation list of cart SKU items through the classic getView
 * pattern, reusing a row's ViewHolder stored as the view tag. Each row shows the name, quantity,
 * attribute text, thumbnail, a new-user badge, a price, an optional gift list, an optional service
 * list and an optional car-model line. The price is drawn by bindPrivilegePrice when payType is 1
 * or privilegeEnabled is set, otherwise by bindSalePrice. Both price binders first hide every
 * optional price view, then show only the views their chosen case needs, so a recycled row never
 * keeps an earlier row's units.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.JDSkuGiftsBean;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class ExchangeConfirmAdapter extends IYourSuvBaseAdapter<CartGoodsBean.SkuItemBean> {

    /**
     * Context used for inflation, image loading, string lookup and the nested adapters.
     */
    public FragmentActivity activity;
    /**
     * Also read inside bindPrivilegePrice, where it makes an item count as privileged even when
     * its own isPrivilegePrice flag is not 1.
     */
    public boolean privilegeEnabled = false; //是否启用专享价
    /**
     * A value of 1 routes rows to bindPrivilegePrice.
     */
    public int payType = 0;

    public ExchangeConfirmAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setPrivilegeEnabled(boolean privilegeEnabled) {
        this.privilegeEnabled = privilegeEnabled;
        // Redraws all rows so the new pricing mode applies at once.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            // The row and its holder are built only for a fresh view; a recycled view reuses the
            // holder from its tag and so keeps its gift adapter.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_exchange_confirm, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        CartGoodsBean.SkuItemBean item = getItem(position);

        // 商品描述
        vh.goodsNameTv.setText(item.getName());
        vh.goodsCountTv.setText("x" + item.getItemNum());
        vh.goodsBriefTv.setText(item.getAttrGroupVals());

        GlideUtil.getInstance().loadImageSimple(activity, PicPathUtil.formatPicPath(item.getThumbnail(),
                "-1x1_200x200"), vh.goodsPicIv);

        // 新人标签
        if (item.getIsRestrict() == 2) {
            vh.newUserIcon.setVisibility(View.VISIBLE);
            vh.newUserIcon.setText("新用户专享");
        } else {
            vh.newUserIcon.setVisibility(View.GONE);
            vh.newUserIcon.setText("");
        }

        // 商品价格
        if (payType == 1 || privilegeEnabled) {
            bindPrivilegePrice(vh, item);
        } else {
            bindSalePrice(vh, item);
        }

        // 赠品
        List<JDSkuGiftsBean> skuGifts = item.getSkuGifts();
        if (IYourSuvUtil.isListEmpty(skuGifts)) {
            vh.mJDGiftRecyclerView.setVisibility(View.GONE);
        } else {
            vh.mJDGiftRecyclerView.setVisibility(View.VISIBLE);
            //设置赠品数据源
            vh.giftAdapter.replaceItems(skuGifts);
        }

        // 商品服务
        List<CartGoodsBean.ItemService> itemServiceList = item.getItemServiceList();
        if (IYourSuvUtil.isListNotEmpty(itemServiceList)) {
            vh.mServiceRecyclerView.setVisibility(View.VISIBLE);
            // Unlike the gift list, a new service adapter and layout manager are attached on every
            // bind.
            ServiceDetailAdapter mServiceDetailAdapter = new ServiceDetailAdapter(activity);
            //设置类型
            mServiceDetailAdapter.setType(item.getTypeId());
            vh.mServiceRecyclerView.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.VERTICAL, false));
            vh.mServiceRecyclerView.setAdapter(mServiceDetailAdapter);
            //设置数据
            mServiceDetailAdapter.replaceItems(itemServiceList);
        } else {
            vh.mServiceRecyclerView.setVisibility(View.GONE);
        }

        //车系
        String carModelName = item.getCarModelName();
        if (LocalTextUtil.isNotEmpty(carModelName)) {
            vh.mCarModelName.setVisibility(View.VISIBLE);
            // The match string and the model name are joined with one space.
            vh.mCarModelName.setText(activity.getString(R.string.match) + " " + carModelName);
        } else {
            vh.mCarModelName.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Only stores the value; unlike setPrivilegeEnabled it does not redraw, so it takes effect on
     * the next bind.
     */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Chooses between a money-plus-score, money-only or score-only privilege display, or falls
     * back to the sale display when neither the item flag nor privilegeEnabled applies or both
     * privilege values are negative. Example: flag 1, privilegePrice 1500, privilegeScore 200
     * gives the formatted 1500 in goodsCostTv and "+200" in the separate score view.
     */
    public final void bindPrivilegePrice(ViewHolder vh, CartGoodsBean.SkuItemBean item) {
        vh.mGoodsCostRmbUnitImg.setVisibility(View.GONE);
        vh.mGoodsCostYcbPriceTv.setVisibility(View.GONE);
        vh.mGoodsUnitTv.setVisibility(View.GONE);
        vh.mGoodsPrivilegeDiscountRemarkImg.setVisibility(View.GONE);
        vh.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);

        int privilegeScore = item.getPrivilegeScore();
        int privilegePrice = item.getPrivilegePrice();
        int saleScore = item.getSaleScore();
        int salePrice = item.getSalePrice();
        int isPrivilegePrice = item.getIsPrivilegePrice();

        // Entry needs at least one privilege value of 0 or more; price -1 with score -1 drops to
        // the sale branch.
        if ((isPrivilegePrice == 1 || privilegeEnabled)
                && (privilegePrice >= 0 || privilegeScore >= 0)) {
            // 专享价
            if (privilegePrice > 0 && privilegeScore > 0) {
                vh.mGoodsCostRmbUnitImg.setVisibility(View.VISIBLE);
                // R+Y
                vh.goodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));
                vh.mGoodsUnitTv.setVisibility(View.VISIBLE);
                vh.mGoodsCostYcbPriceTv.setVisibility(View.VISIBLE);
                vh.mGoodsCostYcbPriceTv.setText("+" + privilegeScore);
            } else if (isPriceScoreMatch(Math.max(privilegePrice, 0), privilegeScore)) {
                vh.mGoodsCostRmbUnitImg.setVisibility(View.VISIBLE);
                // R
                vh.goodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(Math.max(privilegePrice, 0)));
            } else if ((privilegePrice == 0 && privilegeScore > 0)
                    || (privilegePrice == -1 && privilegeScore > 0)) {
                // Y
                vh.mGoodsUnitTv.setVisibility(View.VISIBLE);
                vh.goodsCostTv.setText(privilegeScore + "");
            }
            // Items flagged as privileged get the fixed label, which the discount remark below may
            // replace.
            if (isPrivilegePrice == 1) {
                vh.mGoodsPrivilegeDiscountRemarkImg.setVisibility(View.VISIBLE);
                vh.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                vh.mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
            }

            // 显示黑金价信息
            if (item.getBuyCurrency() == 0) {
                if (LocalTextUtil.isNotEmpty(item.getDiscountRemark())) {
                    vh.mGoodsPrivilegeDiscountRemarkImg.setVisibility(View.VISIBLE);
                    vh.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String remark = item.getDiscountRemark();
                    if (remark.indexOf("省") == 0) {
                        remark = "黑金价 " + remark + "有车币";
                    } else {
                        remark = "黑金价 " + remark;
                    }
                    vh.mGoodsPrivilegeDiscountRemarkTv.setText(remark);
                }
            } else {
                if (LocalTextUtil.isNotEmpty(item.getDiscountRemark())) {
                    vh.mGoodsPrivilegeDiscountRemarkImg.setVisibility(View.VISIBLE);
                    vh.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String remark = item.getDiscountRemark();
                    if (remark.indexOf("省") == 0) {
                        remark = "黑金价 " + remark + "元";
                    } else {
                        remark = "黑金价 " + remark;
                    }
                    vh.mGoodsPrivilegeDiscountRemarkTv.setText(remark);
                }
            }
        } else {
            // 销售价
            if (salePrice == 0 && saleScore > 0) {
                vh.mGoodsUnitTv.setVisibility(View.VISIBLE);
                // Y
                vh.goodsCostTv.setText(saleScore + "");
            } else if (salePrice >= 0 && saleScore == 0) {
                vh.mGoodsCostRmbUnitImg.setVisibility(View.VISIBLE);
                // R
                vh.goodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice));
            } else if (salePrice > 0 && saleScore > 0) {
                vh.mGoodsUnitTv.setVisibility(View.VISIBLE);
                vh.mGoodsCostRmbUnitImg.setVisibility(View.VISIBLE);
                // R+Y
                vh.goodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice) + "+" + saleScore);
            }
        }
    }

    /**
     * Sale-price display: score only when price is 0 and score positive, money only when score is
     * 0 and price is 0 or more, and money plus score joined into one text when both are positive.
     * Example: salePrice 2000, saleScore 50 gives the formatted 2000 followed by "+50", with both
     * unit views shown.
     */
    public final void bindSalePrice(ViewHolder vh, CartGoodsBean.SkuItemBean item) {
        vh.mGoodsCostRmbUnitImg.setVisibility(View.GONE);
        vh.mGoodsCostYcbPriceTv.setVisibility(View.GONE);
        vh.mGoodsUnitTv.setVisibility(View.GONE);
        vh.mGoodsPrivilegeDiscountRemarkImg.setVisibility(View.GONE);
        vh.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);

        int saleScore = item.getSaleScore();
        int salePrice = item.getSalePrice();

        // 销售价
        if (salePrice == 0 && saleScore > 0) {
            vh.mGoodsUnitTv.setVisibility(View.VISIBLE);
            // Y
            vh.goodsCostTv.setText(saleScore + "");
        } else if (salePrice >= 0 && saleScore == 0) {
            vh.mGoodsCostRmbUnitImg.setVisibility(View.VISIBLE);
            // R
            vh.goodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice));
        } else if (salePrice > 0 && saleScore > 0) {
            vh.mGoodsUnitTv.setVisibility(View.VISIBLE);
            vh.mGoodsCostRmbUnitImg.setVisibility(View.VISIBLE);
            // R+Y
            vh.goodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice) + "+" + saleScore);
        }

    }

    /**
     * True when price is 0 or more and score is 0 or -1. Examples: (500, 0) and (0, -1) are true,
     * while (500, 10) and (-1, 0) are false.
     */
    public final boolean isPriceScoreMatch(int price, int score) {
        return (price > 0 && score == 0) ||
                (price > 0 && score == -1) ||
                (price == 0 && score == 0) ||
                (price == 0 && score == -1);
    }

    /**
     * Inner class so it can reach the adapter's activity when it sets up the gift list.
     */
    public class ViewHolder {
        @BindView(R.id.coupon_goodsPicLayout)
        public FrameLayout goodsPicLayout;
        @BindView(R.id.coupon_newUserIcon)
        public TextView newUserIcon;
        @BindView(R.id.coupon_goodsPicIv)
        public ImageView goodsPicIv;
        @BindView(R.id.coupon_goodsNameTv)
        public TextView goodsNameTv;
        @BindView(R.id.coupon_goodsBriefTv)
        public TextView goodsBriefTv;
        @BindView(R.id.coupon_goodsCostTv)
        public TextView goodsCostTv;
        @BindView(R.id.coupon_goodsCountTv)
        public TextView goodsCountTv;
        @BindView(R.id.goods_unit_tv)
        public TextView mGoodsUnitTv;
        @BindView(R.id.goods_privilege_discount_remark_img)
        public ImageView mGoodsPrivilegeDiscountRemarkImg;
        @BindView(R.id.goods_privilege_discount_remark_tv)
        public TextView mGoodsPrivilegeDiscountRemarkTv;
        @BindView(R.id.goods_cost_rmb_unit_img)
        public ImageView mGoodsCostRmbUnitImg;
        @BindView(R.id.goods_cost_ycb_price_tv)
        public TextView mGoodsCostYcbPriceTv;
        @BindView(R.id.jd_gift_rv)
        public NestedRecyclerView mJDGiftRecyclerView;
        @BindView(R.id.service_rv)
        public NestedRecyclerView mServiceRecyclerView;
        @BindView(R.id.car_type_name)
        public TextView mCarModelName;

        public JDGiftAdapter giftAdapter;

        public ViewHolder(View view) {
            // Views must be bound before the gift list below is configured.
            ButterKnife.bind(this, view);
            mJDGiftRecyclerView.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.VERTICAL, false));
            // One gift adapter lives for the life of each holder and is refilled in getView.
            giftAdapter = new JDGiftAdapter(activity);
            mJDGiftRecyclerView.setAdapter(giftAdapter);
        }
    }
}
