/*
 * Holds the checkout balance for a single order as Gson parses it: coupon lists, price and score
 * totals, the user's coin and score balances, rule and remark texts, and many int flags. Every
 * member has a getter and none has a setter, so callers read the parsed values as they are.
 * Nothing here sums prices or checks that the totals agree with each other.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean;

import java.util.List;

public class SingleBalanceResult {

    /**
     * Coupons arrive already split into available and unavailable lists; each list is null when
     * its key is absent rather than empty.
     */
    @SerializedName("available_coupons")
    public List<ShoppingCouponListBean> availableCoupons;
    @SerializedName("coin_use_rule")
    public String coinUseRule;
    /**
     * couponNo is text and couponPrice an int; they are separate keys and nothing here links them
     * to an entry of the available list.
     */
    @SerializedName("coupon_no")
    public String couponNo;
    @SerializedName("coupon_price")
    public int couponPrice;
    @SerializedName("deduction_coin_remark")
    public String deductionCoinRemark;
    @SerializedName("deduction_remark")
    public String deductionRemark;
    @SerializedName("default_car_model_name")
    public String defaultCarModelName;
    /**
     * Flags such as isAuth, isNeedLicense and needAuthInfo are ints, not booleans, and stay 0 when
     * missing, so callers compare them against values of their own.
     */
    @SerializedName("is_auth")
    public int isAuth;
    @SerializedName("is_default_coupon")
    public int isDefaultCoupon;
    @SerializedName("is_need_license")
    public int isNeedLicense;
    /**
     * isPrivilegeUser is a String though the other is_ keys are ints, so it has to be compared as
     * text.
     */
    @SerializedName("is_privilege_user")
    public String isPrivilegeUser;
    @SerializedName("is_select_coin")
    public int isSelectCoin;
    @SerializedName("is_select_deduction")
    public int isSelectDeduction;
    @SerializedName("is_show_privilege_card")
    public int isShowPrivilegeCard;
    /**
     * meetDeductionScore, realScore, totalScore and userScore are separate ints taken as sent;
     * none is derived from another here.
     */
    @SerializedName("meet_deduction_score")
    public int meetDeductionScore;
    @SerializedName("need_auth_info")
    public int needAuthInfo;
    /**
     * openSavePriceRemark, savePriceRemark, postageFreeRemark and the two deduction remarks are
     * display texts used as sent.
     */
    @SerializedName("open_save_price_remark")
    public String openSavePriceRemark;
    @SerializedName("postage_free_remark")
    public String postageFreeRemark;
    @SerializedName("privilege_card_price")
    public int privilegeCardPrice;
    /**
     * Prices are ints; a missing key leaves 0, which reads the same as a real zero price.
     */
    @SerializedName("real_price")
    public int realPrice;
    @SerializedName("real_score")
    public int realScore;
    @SerializedName("save_price_remark")
    public String savePriceRemark;
    @SerializedName("score_use_rule")
    public String scoreUseRule;
    @SerializedName("service_price")
    public int servicePrice;
    /**
     * CartGoodsBean.SkuItemBean is referenced without an import, so CartGoodsBean resolves within
     * this package.
     */
    @SerializedName("sku_items")
    public List<CartGoodsBean.SkuItemBean> skuItems;
    @SerializedName("total_coin_score")
    public int totalCoinScore;
    @SerializedName("total_price")
    public int totalPrice;
    @SerializedName("total_return_score")
    public int totalReturnScore;
    @SerializedName("total_score")
    public int totalScore;
    @SerializedName("unavailable_coupons")
    public List<ShoppingCouponListBean> unavailableCoupons;
    /**
     * userCoin and userScore are the balances as sent; totalCoinScore comes from its own key.
     */
    @SerializedName("user_coin")
    public int userCoin;
    @SerializedName("user_score")
    public int userScore;

    public List<ShoppingCouponListBean> getAvailableCoupons() {
        return availableCoupons;
    }

    public String getCoinUseRule() {
        return coinUseRule;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public String getDeductionCoinRemark() {
        return deductionCoinRemark;
    }

    public String getDeductionRemark() {
        return deductionRemark;
    }

    public String getDefaultCarModelName() {
        return defaultCarModelName;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getIsDefaultCoupon() {
        return isDefaultCoupon;
    }

    public int getIsNeedLicense() {
        return isNeedLicense;
    }

    public String getIsPrivilegeUser() {
        return isPrivilegeUser;
    }

    public int getIsSelectCoin() {
        return isSelectCoin;
    }

    public int getIsSelectDeduction() {
        return isSelectDeduction;
    }

    public int getIsShowPrivilegeCard() {
        return isShowPrivilegeCard;
    }

    public int getMeetDeductionScore() {
        return meetDeductionScore;
    }

    public int getNeedAuthInfo() {
        return needAuthInfo;
    }

    public String getOpenSavePriceRemark() {
        return openSavePriceRemark;
    }

    public String getPostageFreeRemark() {
        return postageFreeRemark;
    }

    public int getPrivilegeCardPrice() {
        return privilegeCardPrice;
    }

    public int getRealPrice() {
        return realPrice;
    }

    public int getRealScore() {
        return realScore;
    }

    public String getSavePriceRemark() {
        return savePriceRemark;
    }

    public String getScoreUseRule() {
        return scoreUseRule;
    }

    public int getServicePrice() {
        return servicePrice;
    }

    public List<CartGoodsBean.SkuItemBean> getSkuItems() {
        return skuItems;
    }

    public int getTotalCoinScore() {
        return totalCoinScore;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getTotalReturnScore() {
        return totalReturnScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public List<ShoppingCouponListBean> getUnavailableCoupons() {
        return unavailableCoupons;
    }

    public int getUserCoin() {
        return userCoin;
    }

    public int getUserScore() {
        return userScore;
    }
}
