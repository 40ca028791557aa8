/*
 * Carries the product-detail response for one mall item as Gson parses it. It holds prices and
 * score values, activity and purchase-restriction settings, SKU, image and per-SKU stock data,
 * service categories and assurance entries. Gson writes the public fields directly through their
 * @SerializedName keys, so the getters and setters play no part in parsing. Small helpers turn int
 * flags into booleans, each comparing one field with a fixed value. Fields given initial values
 * keep them when the response omits that key.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.MallItemImagesBean;
import com.wellaren.iyoursuv.model.bean.MallItemSkusBean;
import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A plain mutable holder with no validation: no field is checked against another, so minPrice may
 * exceed maxPrice, for example, and nothing objects.
 */
public class GoodsDetailResult {
    /**
     * The activity_* fields are parsed beside restrict_type, restrict_num and is_restrict, and no
     * method here combines the two sets, so each caller decides which one applies.
     */
    @SerializedName("activity_id")
    public int activityId;

    @SerializedName("activity_label")
    public String activityLabel;

    /**
     * Kept as a long, like remainTime, so values beyond the int range still fit; no unit
     * conversion or countdown happens in this class.
     */
    @SerializedName("activity_remain_time")
    public long activityRemainTime;

    @SerializedName("activity_status")
    public int activityStatus;

    @SerializedName("activity_restrict_num")
    public int activityRestrictNum;

    @SerializedName("activity_restrict_user")
    public int activityRestrictUser;

    @SerializedName("activity_restrict_type")
    public int activityRestrictType;

    @SerializedName("activity_restrict_action")
    public int activityRestrictAction;

    /**
     * Only the value 3 is given meaning here, through isJDBizType(); other values pass through
     * untouched.
     */
    @SerializedName("biz_type")
    public int bizType;

    /**
     * Compared with 25, 27 and 28 by isPatchTyreYearCar(), isServiceGoods() and
     * isWashCarYearCard(). All three test this one field, so at most one of them is true for a
     * given response, and a missing typeId of 0 makes all three false.
     */
    @SerializedName("type_id")
    public int typeId;

    /**
     * Stored as an int with no boolean helper, so callers compare it themselves; the same holds
     * for isShowStock, isPrivilegeUser, isRestrict and isRestrictBuy.
     */
    @SerializedName("is_has_sku")
    public int isHasSku;

    @SerializedName("is_show_stock")
    public int isShowStock;

    /**
     * Only an int id: nothing here looks it up in mallItemSkus, and it is 0 when the key is
     * absent.
     */
    @SerializedName("default_sku_id")
    public int defaultSkuId;

    @SerializedName("id")
    public int id;

    /**
     * minPrice and maxPrice are whole ints, while salePriceRange arrives as separate text; the
     * class never derives one from the other.
     */
    @SerializedName("min_price")
    public int minPrice;

    @SerializedName("max_price")
    public int maxPrice;

    /**
     * labelColor, labelName and labelId are stored as sent, and no color parsing happens here.
     */
    @SerializedName("label_color")
    public String labelColor;

    @SerializedName("sale_price_range")
    public String salePriceRange;

    @SerializedName("discount_remark")
    public String discountRemark;

    @SerializedName("mall_service_categorys")
    public List<MallServiceCategorys> mallServiceCategorys;

    /**
     * Like every list and map field in this class, this stays null when its key is missing, so
     * check for null before iterating.
     */
    @SerializedName("mall_default_attr_group_ids")
    public List<Integer> mallDefaultAttrGroupIds;

    @SerializedName("mall_item_skus")
    public List<MallItemSkusBean> mallItemSkus;

    @SerializedName("mall_item_images")
    public List<MallItemImagesBean> mallItemImages;

    // 不同SKU的库存Map
    @SerializedName("mall_item_stocks")
    public Map<String, MallItemStocksValueBean> mallItemStocks;

    /**
     * Elements are MallAssuranceInfos, whose unannotated fields take their JSON keys from their
     * own names: id, intro and name.
     */
    @SerializedName("mall_assurance_infos")
    public List<MallAssuranceInfos> mallSssuranceInfos;

    /**
     * pkPlatform, pkPrice, pkPriceRemark and pkRemark are read by nothing here except their own
     * getters.
     */
    @SerializedName("pk_platform")
    public int pkPlatform;

    @SerializedName("pk_price")
    public int pkPrice;

    @SerializedName("pk_price_remark")
    public String pkPriceRemark;

    @SerializedName("pk_remark")
    public String pkRemark;

    /**
     * restrict_type, restrict_num and restrict_platform sit apart from the activity_restrict_*
     * fields; both sets are parsed side by side, and neither overrides the other in this class.
     */
    @SerializedName("restrict_type")
    public int restrictType;

    @SerializedName("restrict_num")
    public int restrictNum;

    /**
     * originalPrice, sellPrice, postagePrice and privilegePrice are plain ints, and no method
     * computes a total or a discount from them.
     */
    @SerializedName("original_price")
    public int originalPrice;

    @SerializedName("sell_price")
    public int sellPrice;

    @SerializedName("buy_currency")
    public int buyCurrency;

    @SerializedName("is_privilege_user")
    public int isPrivilegeUser;

    /**
     * Starts at -1, and that value survives when the response has no privilege_price key, so -1
     * tells an absent price apart from a real 0. privilegeScore below works the same way.
     */
    @SerializedName("privilege_price")
    public int privilegePrice = -1;

    @SerializedName("privilege_score")
    public int privilegeScore = -1;

    @SerializedName("postage_price")
    public int postagePrice;

    @SerializedName("sell_score")
    public int sellScore;

    @SerializedName("return_score")
    public int returnScore;

    /**
     * deductionRate, deductionPrice and deductionScore are kept as given; nothing here checks that
     * they agree with each other or with sellPrice.
     */
    @SerializedName("deduction_rate")
    public int deductionRate;

    @SerializedName("deduction_price")
    public int deductionPrice;

    @SerializedName("deduction_score")
    public int deductionScore;

    /**
     * One int stock value beside the per-SKU map mallItemStocks; this class does not sum or
     * reconcile the two.
     */
    @SerializedName("item_stock")
    public int itemStock;

    @SerializedName("intro")
    public String intro;

    public String detail;

    @SerializedName("name")
    public String name;

    @SerializedName("is_add_order")
    public int isAddOrder;

    @SerializedName("is_czz_card")
    public int isCzzCard;

    /**
     * Defaults to 1, so isAddCart() returns true when is_add_cart is missing. The other flag
     * fields default to 0, which makes their helpers false, except hasSoldOut(), which is true
     * because status defaults to 0.
     */
    @SerializedName("is_add_cart")
    public int isAddCart = 1;

    /**
     * Only 0 is treated specially, through hasSoldOut(). Because a missing status also leaves 0,
     * an absent status reads as sold out.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("is_del")
    public int isDel;

    @SerializedName("is_restrict_buy")
    public int isRestrictBuy;

    @SerializedName("restrict_remark")
    public String restrictRemark;

    @SerializedName("is_new_user_buy")
    public int isNewUserBuy;

    @SerializedName("is_restrict")
    public int isRestrict;

    @SerializedName("restrict_platform")
    public int restrictPlatform;

    @SerializedName("is_new_user")
    public int isNewUser;

    @SerializedName("use_restrict_type")
    public int useRestrictType;

    @SerializedName("remain_time")
    public long remainTime;

    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("label_id")
    public int labelId;

    @SerializedName("label_name")
    public String labelName;

    /**
     * specialCarRemark and carModelId start as empty strings, so they are non-null when their keys
     * are missing; every other String field starts as null. An explicit JSON null in the response
     * still replaces these defaults.
     */
    @SerializedName("special_car_remark")
    public String specialCarRemark = "";

    @SerializedName("car_model_id")
    public String carModelId = "";

    /**
     * Read through isShowSpecialCar(), which tests for 2 rather than 1, so a value of 1 reports
     * false. The class has no int getter for this field.
     */
    @SerializedName("is_show_special_car")
    public int isShowSpecialCar;

    @SerializedName("style_path")
    public String stylePath;

    /**
     * Getters return fields as stored. The list and map getters hand back the same objects, so
     * changes made through them alter this result.
     */
    public int getActivityId() {
        return activityId;
    }

    public String getActivityLabel() {
        return activityLabel;
    }

    public long getActivityRemainTime() {
        return activityRemainTime;
    }

    public int getActivityRestrictAction() {
        return activityRestrictAction;
    }

    public int getActivityRestrictNum() {
        return activityRestrictNum;
    }

    public int getActivityRestrictType() {
        return activityRestrictType;
    }

    public int getActivityRestrictUser() {
        return activityRestrictUser;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public int getBizType() {
        return bizType;
    }

    public int getBuyCurrency() {
        return buyCurrency;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public int getDeductionPrice() {
        return deductionPrice;
    }

    public int getDeductionRate() {
        return deductionRate;
    }

    public int getDeductionScore() {
        return deductionScore;
    }

    public int getDefaultSkuId() {
        return defaultSkuId;
    }

    public String getDetail() {
        return detail;
    }

    public String getDiscountRemark() {
        return discountRemark;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsAddCart() {
        return isAddCart;
    }

    public int getIsAddOrder() {
        return isAddOrder;
    }

    public int getIsCzzCard() {
        return isCzzCard;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsHasSku() {
        return isHasSku;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getIsNewUserBuy() {
        return isNewUserBuy;
    }

    public int getIsPrivilegeUser() {
        return isPrivilegeUser;
    }

    public int getIsRestrict() {
        return isRestrict;
    }

    public int getIsRestrictBuy() {
        return isRestrictBuy;
    }

    public int getIsShowStock() {
        return isShowStock;
    }

    public int getItemStock() {
        return itemStock;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public List<Integer> getMallDefaultAttrGroupIds() {
        return mallDefaultAttrGroupIds;
    }

    public List<MallItemImagesBean> getMallItemImages() {
        return mallItemImages;
    }

    public List<MallItemSkusBean> getMallItemSkus() {
        return mallItemSkus;
    }

    public Map<String, MallItemStocksValueBean> getMallItemStocks() {
        return mallItemStocks;
    }

    public List<MallServiceCategorys> getMallServiceCategorys() {
        return mallServiceCategorys;
    }

    public List<MallAssuranceInfos> getMallSssuranceInfos() {
        return mallSssuranceInfos;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPkPlatform() {
        return pkPlatform;
    }

    public int getPkPrice() {
        return pkPrice;
    }

    public String getPkPriceRemark() {
        return pkPriceRemark;
    }

    public String getPkRemark() {
        return pkRemark;
    }

    public int getPostagePrice() {
        return postagePrice;
    }

    public int getPrivilegePrice() {
        return privilegePrice;
    }

    public int getPrivilegeScore() {
        return privilegeScore;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public int getRestrictNum() {
        return restrictNum;
    }

    public int getRestrictPlatform() {
        return restrictPlatform;
    }

    public String getRestrictRemark() {
        return restrictRemark;
    }

    public int getRestrictType() {
        return restrictType;
    }

    public int getReturnScore() {
        return returnScore;
    }

    public String getSalePriceRange() {
        return salePriceRange;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public int getSellScore() {
        return sellScore;
    }

    public String getSpecialCarRemark() {
        return specialCarRemark;
    }

    public int getStatus() {
        return status;
    }

    public String getStylePath() {
        return stylePath;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getUseRestrictType() {
        return useRestrictType;
    }

    /**
     * Example: status 0 gives true, while 1 or any other value gives false.
     */
    public boolean hasSoldOut() {
        return status == 0;
    }

    /**
     * Only exactly 1 counts, so 2 or -1 read as false; isAddOrder(), isCzzCard(), isDel(),
     * isNewUser() and isNewUserBuy() use the same test on their own fields.
     */
    public boolean isAddCart() {
        return isAddCart == 1;
    }

    public boolean isAddOrder() {
        return isAddOrder == 1;
    }

    public boolean isCzzCard() {
        return isCzzCard == 1;
    }

    public boolean isDel() {
        return isDel == 1;
    }

    /**
     * True only for bizType 3; a missing bizType is 0, so the result is false.
     */
    public boolean isJDBizType() {
        return bizType == 3;
    }

    public boolean isNewUser() {
        return isNewUser == 1;
    }

    public boolean isNewUserBuy() {
        return isNewUserBuy == 1;
    }

    public boolean isPatchTyreYearCar() {
        return typeId == 25;
    }

    // 是否是服务类型
    public boolean isServiceGoods() {
        return typeId == 27;
    }

    public boolean isShowSpecialCar() {
        return isShowSpecialCar == 2;
    }

    public boolean isWashCarYearCard() {
        return typeId == 28;
    }

    /**
     * Each setter stores its argument unchanged with no checks. Setting a list or map keeps the
     * caller's reference rather than a copy.
     */
    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityLabel(String activityLabel) {
        this.activityLabel = activityLabel;
    }

    public void setActivityRemainTime(long activityRemainTime) {
        this.activityRemainTime = activityRemainTime;
    }

    public void setActivityRestrictAction(int activityRestrictAction) {
        this.activityRestrictAction = activityRestrictAction;
    }

    public void setActivityRestrictNum(int activityRestrictNum) {
        this.activityRestrictNum = activityRestrictNum;
    }

    public void setActivityRestrictType(int activityRestrictType) {
        this.activityRestrictType = activityRestrictType;
    }

    public void setActivityRestrictUser(int activityRestrictUser) {
        this.activityRestrictUser = activityRestrictUser;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setBuyCurrency(int buyCurrency) {
        this.buyCurrency = buyCurrency;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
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

    public void setDefaultSkuId(int defaultSkuId) {
        this.defaultSkuId = defaultSkuId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDiscountRemark(String discountRemark) {
        this.discountRemark = discountRemark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsAddCart(int isAddCart) {
        this.isAddCart = isAddCart;
    }

    public void setIsAddOrder(int isAddOrder) {
        this.isAddOrder = isAddOrder;
    }

    public void setIsCzzCard(int isCzzCard) {
        this.isCzzCard = isCzzCard;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsHasSku(int isHasSku) {
        this.isHasSku = isHasSku;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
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

    public void setIsShowSpecialCar(int isShowSpecialCar) {
        this.isShowSpecialCar = isShowSpecialCar;
    }

    public void setIsShowStock(int isShowStock) {
        this.isShowStock = isShowStock;
    }

    public void setItemStock(int itemStock) {
        this.itemStock = itemStock;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setMallDefaultAttrGroupIds(List<Integer> mallDefaultAttrGroupIds) {
        this.mallDefaultAttrGroupIds = mallDefaultAttrGroupIds;
    }

    public void setMallItemImages(List<MallItemImagesBean> mallItemImages) {
        this.mallItemImages = mallItemImages;
    }

    public void setMallItemSkus(List<MallItemSkusBean> mallItemSkus) {
        this.mallItemSkus = mallItemSkus;
    }

    public void setMallItemStocks(Map<String, MallItemStocksValueBean> mallItemStocks) {
        this.mallItemStocks = mallItemStocks;
    }

    public void setMallServiceCategorys(List<MallServiceCategorys> mallServiceCategorys) {
        this.mallServiceCategorys = mallServiceCategorys;
    }

    public void setMallSssuranceInfos(List<MallAssuranceInfos> mallSssuranceInfos) {
        this.mallSssuranceInfos = mallSssuranceInfos;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPkPlatform(int pkPlatform) {
        this.pkPlatform = pkPlatform;
    }

    public void setPkPrice(int pkPrice) {
        this.pkPrice = pkPrice;
    }

    public void setPkPriceRemark(String pkPriceRemark) {
        this.pkPriceRemark = pkPriceRemark;
    }

    public void setPkRemark(String pkRemark) {
        this.pkRemark = pkRemark;
    }

    public void setPostagePrice(int postagePrice) {
        this.postagePrice = postagePrice;
    }

    public void setPrivilegePrice(int privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public void setPrivilegeScore(int privilegeScore) {
        this.privilegeScore = privilegeScore;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setRestrictNum(int restrictNum) {
        this.restrictNum = restrictNum;
    }

    public void setRestrictPlatform(int restrictPlatform) {
        this.restrictPlatform = restrictPlatform;
    }

    public void setRestrictRemark(String restrictRemark) {
        this.restrictRemark = restrictRemark;
    }

    public void setRestrictType(int restrictType) {
        this.restrictType = restrictType;
    }

    public void setReturnScore(int returnScore) {
        this.returnScore = returnScore;
    }

    public void setSalePriceRange(String salePriceRange) {
        this.salePriceRange = salePriceRange;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellScore(int sellScore) {
        this.sellScore = sellScore;
    }

    public void setSpecialCarRemark(String specialCarRemark) {
        this.specialCarRemark = specialCarRemark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStylePath(String stylePath) {
        this.stylePath = stylePath;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUseRestrictType(int useRestrictType) {
        this.useRestrictType = useRestrictType;
    }

    public class MallAssuranceInfos {
        public int id;
        public String intro; // 保障项目详情
        public String name; // 保障标准名称

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A non-static inner class grouping a category name, an int status and its ItemService
     * entries; itemServices stays null if item_services is absent.
     */
    public class MallServiceCategorys {
        @SerializedName("item_services")
        public List<ItemService> itemServices;

        @SerializedName("name")
        public String name;

        @SerializedName("status")
        public int status;

        public List<ItemService> getItemServices() {
            return itemServices;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setItemServices(List<ItemService> itemServices) {
            this.itemServices = itemServices;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Nested inside MallServiceCategorys, so an instance created in code needs an enclosing
         * MallServiceCategorys object.
         */
        public class ItemService {
            @SerializedName("sale_price")
            public int salePrice;

            @SerializedName("service_id")
            public int serviceId;

            @SerializedName("service_name")
            public String serviceName;

            /**
             * Value equality over serviceId, salePrice and serviceName. Objects.equals lets a null
             * name match only another null name, and instanceof rejects a null o. Example: (5,
             * 100, null) equals another (5, 100, null) but not (5, 100, "wash").
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ItemService)) {
                    return false;
                }
                ItemService service = (ItemService) o;
                return serviceId == service.serviceId
                        && salePrice == service.salePrice
                        && Objects.equals(serviceName, service.serviceName);
            }

            public int getSalePrice() {
                return salePrice;
            }

            public int getServiceId() {
                return serviceId;
            }

            public String getServiceName() {
                return serviceName;
            }

            /**
             * Hashes the same three fields that equals() compares, so equal services share a hash
             * and work as HashSet members or HashMap keys. Keep those fields unchanged while the
             * object sits in such a collection.
             */
            @Override
            public int hashCode() {
                return Objects.hash(serviceId, serviceName, salePrice);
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
        }

    }
}
