/*
 * Holds one shopping-cart entry as Gson parses it from JSON, with each annotated field bound to a
 * snake_case key. The entry nests a SkuItemBean for its SKU. That SKU nests a list of ItemService
 * records, and each of those holds a list of ItemServiceCode records, mirroring the JSON object
 * tree. Every field is public and has a plain getter and setter, so both paths read and write the
 * same value. No method computes anything from more than one field, and every type here is marked
 * Serializable.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.JDSkuGiftsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor, so every field starts at its
 * Java default (0, 0L or null) and keeps it when the JSON leaves the key out.
 */
public class CartGoodsBean implements Serializable {
    /**
     * Nothing in this class derives allPrice or allScore from itemNum and the SKU prices, so
     * changing itemNum through setItemNum leaves both totals as they were until they are set
     * explicitly.
     */
    @SerializedName("all_price")
    public int allPrice;
    @SerializedName("all_score")
    public int allScore;
    /**
     * The same JSON key also appears on SkuItemBean; the two fields are bound independently, so
     * each keeps what its own JSON object carried.
     */
    @SerializedName("buy_currency")
    public int buyCurrency;
    /**
     * Declared int here while SkuItemBean declares the same key as String. Gson accepts a quoted
     * numeric string such as "12" for this int but fails the whole parse on a non-numeric value,
     * whereas the String copy takes either form.
     */
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_model_name")
    public String carModelName;
    public String cartName;
    /**
     * Declared long rather than int, so numbers above 2147483647 parse here, where an int field
     * would make Gson throw.
     */
    @SerializedName("cart_no")
    public long cartNo;
    /**
     * Unannotated like cartName, so it stays 0 unless a key spelled exactly cartType is present or
     * setCartType is called.
     */
    public int cartType;
    @SerializedName("dealer_id")
    public long dealerId;
    /**
     * The is_* fields hold numbers rather than booleans, so the JSON must send numbers: a JSON
     * true or false makes Gson fail the parse, and a missing key reads as 0.
     */
    @SerializedName("is_new_user_buy")
    public int isNewUserBuy;
    @SerializedName("is_privilege_user")
    public int isPrivilegeUser;
    @SerializedName("is_restrict")
    public int isRestrict;
    @SerializedName("is_restrict_buy")
    public int isRestrictBuy;
    @SerializedName("is_selected")
    public int isSelected;
    @SerializedName("item_id")
    public int itemId;
    /**
     * Quantity is stored without bounds; neither setItemNum nor the getter compares it with
     * restrictNum or the SKU stock, so any limit has to be enforced by the caller.
     */
    @SerializedName("item_num")
    public int itemNum;
    @SerializedName("item_sku_id")
    public int itemSkuId;
    @SerializedName("item_sku_info")
    public String itemSkuInfo;
    @SerializedName("mall_type")
    public int mallType;
    /**
     * Defaults to 0 when the key is absent, which cannot be told apart from an explicit 0 in the
     * JSON.
     */
    @SerializedName("restrict_num")
    public int restrictNum;
    /**
     * Parsed from the nested sku_item object. It is null when the key is missing or JSON null, so
     * reading its fields needs a null check first.
     */
    @SerializedName("sku_item")
    public SkuItemBean skuItem;
    @SerializedName("source_code")
    public String sourceCode;

    public int getAllPrice() {
        return this.allPrice;
    }

    public int getAllScore() {
        return this.allScore;
    }

    public int getBuyCurrency() {
        return this.buyCurrency;
    }

    public int getCarModelId() {
        return this.carModelId;
    }

    public String getCarModelName() {
        return this.carModelName;
    }

    public String getCartName() {
        return this.cartName;
    }

    public long getCartNo() {
        return this.cartNo;
    }

    public int getCartType() {
        return this.cartType;
    }

    public long getDealerId() {
        return this.dealerId;
    }

    public int getIsNewUserBuy() {
        return this.isNewUserBuy;
    }

    public int getIsPrivilegeUser() {
        return this.isPrivilegeUser;
    }

    public int getIsRestrict() {
        return this.isRestrict;
    }

    public int getIsRestrictBuy() {
        return this.isRestrictBuy;
    }

    public int getIsSelected() {
        return this.isSelected;
    }

    public int getItemId() {
        return this.itemId;
    }

    public int getItemNum() {
        return this.itemNum;
    }

    public int getItemSkuId() {
        return this.itemSkuId;
    }

    public String getItemSkuInfo() {
        return this.itemSkuInfo;
    }

    public int getMallType() {
        return this.mallType;
    }

    public int getRestrictNum() {
        return this.restrictNum;
    }

    public SkuItemBean getSkuItem() {
        return this.skuItem;
    }

    public String getSourceCode() {
        return this.sourceCode;
    }

    /**
     * Setters assign directly, with no validation and no side effects; because the fields are also
     * public, writing a field directly gives the same result.
     */
    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public void setAllScore(int allScore) {
        this.allScore = allScore;
    }

    public void setBuyCurrency(int buyCurrency) {
        this.buyCurrency = buyCurrency;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCartName(String cartName) {
        this.cartName = cartName;
    }

    public void setCartNo(long cartNo) {
        this.cartNo = cartNo;
    }

    public void setCartType(int cartType) {
        this.cartType = cartType;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setIsNewUserBuy(int isNewUserBuy) {
        this.isNewUserBuy = isNewUserBuy;
    }

    public void setIsPrivilegeUser(int isPrivilegeUser) {
        this.isPrivilegeUser = isPrivilegeUser;
    }

    public void setIsRestrict(int isRestrict) {
        this.isRestrict = isRestrict;
    }

    public void setIsRestrictBuy(int isRestrictBuy) {
        this.isRestrictBuy = isRestrictBuy;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemSkuId(int itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public void setItemSkuInfo(String itemSkuInfo) {
        this.itemSkuInfo = itemSkuInfo;
    }

    public void setMallType(int mallType) {
        this.mallType = mallType;
    }

    public void setRestrictNum(int restrictNum) {
        this.restrictNum = restrictNum;
    }

    /**
     * Stores the given reference itself, so later changes to that SkuItemBean show through this
     * entry, and a null argument clears it.
     */
    public void setSkuItem(SkuItemBean skuItemBean) {
        this.skuItem = skuItemBean;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * Static nested class, so Gson and callers can create it without a CartGoodsBean instance; it
     * models the SKU object found under sku_item.
     */
    public static class SkuItemBean implements Serializable {
        @SerializedName("activity_label")
        public String activityLabel;
        /**
         * Held as a long exactly as the JSON carried it at parse time; nothing here converts units
         * or counts it down, so it does not change as time passes.
         */
        @SerializedName("activity_remain_time")
        public long activityRemainTime;
        @SerializedName("activity_status")
        public int activityStatus;
        @SerializedName("activity_task")
        public String activityTask;
        /**
         * Both attribute values are kept as raw strings; nothing here splits them or checks that
         * ids and values line up.
         */
        @SerializedName("attr_group_ids")
        public String attrGroupIds;
        @SerializedName("attr_group_vals")
        public String attrGroupVals;
        @SerializedName("buy_currency")
        public int buyCurrency;
        @SerializedName("car_model_id")
        public String carModelId;
        @SerializedName("car_model_name")
        public String carModelName;
        /**
         * A String here, while the outer entry keeps dealer_id as a long; they come from separate
         * keys and nothing links them.
         */
        @SerializedName("dealer_num")
        public String dealerNum;
        /**
         * The three deduction values are stored as received; no method combines deductionRate with
         * a price to derive deductionPrice or deductionScore.
         */
        @SerializedName("deduction_price")
        public int deductionPrice;
        @SerializedName("deduction_rate")
        public int deductionRate;
        @SerializedName("deduction_score")
        public int deductionScore;
        @SerializedName("discount_remark")
        public String discountRemark;
        public int id;
        @SerializedName("image_path")
        public String imagePath;
        @SerializedName("is_auth")
        public int isAuth;
        @SerializedName("is_default")
        public int isDefault;
        @SerializedName("is_del")
        public int isDel;
        @SerializedName("is_privilege_price")
        public int isPrivilegePrice;
        @SerializedName("is_privilege_user")
        public int isPrivilegeUser;
        @SerializedName("is_restrict")
        public int isRestrict;
        @SerializedName("item_id")
        public int itemId;
        @SerializedName("item_is_del")
        public int itemIsDel;
        @SerializedName("item_nature")
        public int itemNature;
        @SerializedName("item_num")
        public int itemNum;
        /**
         * Bound to item_services; null when the key is absent, and setItemServiceList keeps the
         * caller's list reference without copying it.
         */
        @SerializedName("item_services")
        public List<ItemService> itemServiceList;
        public String name;
        @SerializedName("real_price")
        public int realPrice;
        @SerializedName("real_score")
        public int realScore;
        @SerializedName("restrict_num")
        public int restrictNum;
        @SerializedName("restrict_remark")
        public String restrictRemark;
        @SerializedName("return_score")
        public int returnScore;
        @SerializedName("sale_price")
        public int salePrice;
        @SerializedName("sale_score")
        public int saleScore;
        /**
         * Gson builds each element with JDSkuGiftsBean's own field mapping; the list is null when
         * sku_gifts is missing.
         */
        @SerializedName("sku_gifts")
        public List<JDSkuGiftsBean> skuGifts;
        /**
         * status, stock and thumbnail carry no annotation because their JSON keys already match
         * the field names under Gson's default naming.
         */
        public int status;
        public int stock;
        public String thumbnail;
        @SerializedName("type_id")
        public int typeId;
        /**
         * Starts at -1 rather than 0, so when the JSON has no privilege_price key the field keeps
         * -1, and callers can tell an absent value from a real 0. For example, a SKU parsed from
         * an object without the key reports getPrivilegePrice() == -1. The initializer takes
         * effect because Gson creates this class through its no-argument constructor.
         */
        @SerializedName("privilege_price")
        public int privilegePrice = -1;
        /**
         * Same -1 marker for an absent key as privilegePrice, applied to privilege_score.
         */
        @SerializedName("privilege_score")
        public int privilegeScore = -1;

        public String getActivityLabel() {
            return this.activityLabel;
        }

        public long getActivityRemainTime() {
            return this.activityRemainTime;
        }

        public int getActivityStatus() {
            return this.activityStatus;
        }

        public String getActivityTask() {
            return this.activityTask;
        }

        public String getAttrGroupIds() {
            return this.attrGroupIds;
        }

        public String getAttrGroupVals() {
            return this.attrGroupVals;
        }

        public int getBuyCurrency() {
            return this.buyCurrency;
        }

        public String getCarModelId() {
            return this.carModelId;
        }

        public String getCarModelName() {
            return this.carModelName;
        }

        public String getDealerNum() {
            return this.dealerNum;
        }

        public int getDeductionPrice() {
            return this.deductionPrice;
        }

        public int getDeductionRate() {
            return this.deductionRate;
        }

        public int getDeductionScore() {
            return this.deductionScore;
        }

        public String getDiscountRemark() {
            return this.discountRemark;
        }

        public int getId() {
            return this.id;
        }

        public String getImagePath() {
            return this.imagePath;
        }

        public int getIsAuth() {
            return this.isAuth;
        }

        public int getIsDefault() {
            return this.isDefault;
        }

        public int getIsDel() {
            return this.isDel;
        }

        public int getIsPrivilegePrice() {
            return this.isPrivilegePrice;
        }

        public int getIsPrivilegeUser() {
            return this.isPrivilegeUser;
        }

        public int getIsRestrict() {
            return this.isRestrict;
        }

        public int getItemId() {
            return this.itemId;
        }

        public int getItemIsDel() {
            return this.itemIsDel;
        }

        public int getItemNature() {
            return this.itemNature;
        }

        public int getItemNum() {
            return this.itemNum;
        }

        public List<ItemService> getItemServiceList() {
            return this.itemServiceList;
        }

        public String getName() {
            return this.name;
        }

        public int getPrivilegePrice() {
            return this.privilegePrice;
        }

        public int getPrivilegeScore() {
            return this.privilegeScore;
        }

        public int getRealPrice() {
            return this.realPrice;
        }

        public int getRealScore() {
            return this.realScore;
        }

        public int getRestrictNum() {
            return this.restrictNum;
        }

        public String getRestrictRemark() {
            return this.restrictRemark;
        }

        public int getReturnScore() {
            return this.returnScore;
        }

        public int getSalePrice() {
            return this.salePrice;
        }

        public int getSaleScore() {
            return this.saleScore;
        }

        public List<JDSkuGiftsBean> getSkuGifts() {
            return this.skuGifts;
        }

        public int getStatus() {
            return this.status;
        }

        public int getStock() {
            return this.stock;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public int getTypeId() {
            return this.typeId;
        }

        /**
         * True only when typeId is exactly 27: typeId 27 gives true, while 26 or the default 0
         * gives false. The result does not depend on whether itemServiceList is filled.
         */
        public boolean isServiceGoods() {
            return this.typeId == 27;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setActivityRemainTime(long activityRemainTime) {
            this.activityRemainTime = activityRemainTime;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityTask(String activityTask) {
            this.activityTask = activityTask;
        }

        public void setAttrGroupIds(String attrGroupIds) {
            this.attrGroupIds = attrGroupIds;
        }

        public void setAttrGroupVals(String attrGroupVals) {
            this.attrGroupVals = attrGroupVals;
        }

        public void setBuyCurrency(int buyCurrency) {
            this.buyCurrency = buyCurrency;
        }

        public void setCarModelId(String carModelId) {
            this.carModelId = carModelId;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public void setDealerNum(String dealerNum) {
            this.dealerNum = dealerNum;
        }

        public void setDeductionPrice(int deductionPrice) {
            this.deductionPrice = deductionPrice;
        }

        public void setDeductionRate(int deductionRate) {
            this.deductionRate = deductionRate;
        }

        public void setDeductionScore(int deductionScore) {
            this.deductionScore = deductionScore;
        }

        public void setDiscountRemark(String discountRemark) {
            this.discountRemark = discountRemark;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsPrivilegePrice(int isPrivilegePrice) {
            this.isPrivilegePrice = isPrivilegePrice;
        }

        public void setIsPrivilegeUser(int isPrivilegeUser) {
            this.isPrivilegeUser = isPrivilegeUser;
        }

        public void setIsRestrict(int isRestrict) {
            this.isRestrict = isRestrict;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemIsDel(int itemIsDel) {
            this.itemIsDel = itemIsDel;
        }

        public void setItemNature(int itemNature) {
            this.itemNature = itemNature;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public void setItemServiceList(List<ItemService> itemServiceList) {
            this.itemServiceList = itemServiceList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrivilegePrice(int privilegePrice) {
            this.privilegePrice = privilegePrice;
        }

        public void setPrivilegeScore(int privilegeScore) {
            this.privilegeScore = privilegeScore;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public void setRealScore(int realScore) {
            this.realScore = realScore;
        }

        public void setRestrictNum(int restrictNum) {
            this.restrictNum = restrictNum;
        }

        public void setRestrictRemark(String restrictRemark) {
            this.restrictRemark = restrictRemark;
        }

        public void setReturnScore(int returnScore) {
            this.returnScore = returnScore;
        }

        public void setSalePrice(int salePrice) {
            this.salePrice = salePrice;
        }

        public void setSaleScore(int saleScore) {
            this.saleScore = saleScore;
        }

        public void setSkuGifts(List<JDSkuGiftsBean> skuGifts) {
            this.skuGifts = skuGifts;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * Declared without static, unlike the other nested types, so code that creates one with new
     * needs an enclosing CartGoodsBean, as in outer.new ItemServiceCode().
     */
    public class ItemServiceCode implements Serializable {
        @SerializedName("cancel_fail_why")
        public String cancelFailWhy;
        @SerializedName("parent_no")
        public String parentNo;
        @SerializedName("service_valid_code")
        public String serviceValidCode;
        /**
         * Read by the three predicates below. Each tests one exact value, so at most one is true
         * at a time, and a status outside 1, 6 and 7 (including the default 0) makes all three
         * false.
         */
        @SerializedName("status")
        public int status;

        public String getCancelFailWhy() {
            return this.cancelFailWhy;
        }

        public String getParentNo() {
            return this.parentNo;
        }

        public String getServiceValidCode() {
            return this.serviceValidCode;
        }

        public int getStatus() {
            return this.status;
        }

        /**
         * True only for status 6; cancelFailWhy is not consulted, so it can still be null when
         * this returns true.
         */
        public boolean isCancelFailed() {
            return this.status == 6;
        }

        /**
         * True only for status 7.
         */
        public boolean isGenerate() {
            return this.status == 7;
        }

        /**
         * True only for status 1; a status of 6 or 7 returns false here.
         */
        public boolean isSuccess() {
            return this.status == 1;
        }

        public void setCancelFailWhy(String cancelFailWhy) {
            this.cancelFailWhy = cancelFailWhy;
        }

        public void setParentNo(String parentNo) {
            this.parentNo = parentNo;
        }

        public void setServiceValidCode(String serviceValidCode) {
            this.serviceValidCode = serviceValidCode;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Static nested class, one instance per element of item_services; its item_service_codes list
     * is filled with ItemServiceCode entries using that class's annotated fields.
     */
    public static class ItemService implements Serializable {
        /**
         * Initialized to the empty string, so a missing buyer_car_model key yields "" instead of
         * null; an explicit JSON null still overwrites it with null.
         */
        @SerializedName("buyer_car_model")
        public String buyerCarModel = "";

        /**
         * Null when item_service_codes is absent; the setter stores the caller's list reference
         * without copying.
         */
        @SerializedName("item_service_codes")
        public List<CartGoodsBean.ItemServiceCode> itemServiceCodeList;
        /**
         * Kept separately from the SKU's own salePrice; nothing here multiplies it by serviceNum
         * or adds it to the entry totals.
         */
        @SerializedName("sale_price")
        public int salePrice;
        @SerializedName("service_id")
        public int serviceId;
        @SerializedName("service_name")
        public String serviceName;
        @SerializedName("service_num")
        public int serviceNum;
        @SerializedName("store_address")
        public String storeAddress;
        /**
         * Held as a String even though serviceId is an int, so Gson accepts both quoted and
         * numeric store ids.
         */
        @SerializedName("store_id")
        public String storeId;
        @SerializedName("store_image")
        public String storeImage;
        @SerializedName("store_name")
        public String storeName;

        public String getBuyerCarModel() {
            return this.buyerCarModel;
        }

        public List<CartGoodsBean.ItemServiceCode> getItemServiceCodeList() {
            return this.itemServiceCodeList;
        }

        public int getSalePrice() {
            return this.salePrice;
        }

        public int getServiceId() {
            return this.serviceId;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public int getServiceNum() {
            return this.serviceNum;
        }

        public String getStoreAddress() {
            return this.storeAddress;
        }

        public String getStoreId() {
            return this.storeId;
        }

        public String getStoreImage() {
            return this.storeImage;
        }

        public String getStoreName() {
            return this.storeName;
        }

        public void setBuyerCarModel(String buyerCarModel) {
            this.buyerCarModel = buyerCarModel;
        }

        public void setItemServiceCodeList(List<CartGoodsBean.ItemServiceCode> itemServiceCodeList) {
            this.itemServiceCodeList = itemServiceCodeList;
        }

        public void setSalePrice(int salePrice) {
            this.salePrice = salePrice;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServiceNum(int serviceNum) {
            this.serviceNum = serviceNum;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
