/*
 * Holds one mall item record as decoded from JSON by Gson, with each property bound through
 * SerializedName to its snake_case key. Because every constructor parameter has a default, Kotlin
 * gives the class a no-argument constructor, so Gson starts from the defaults and overwrites only
 * the keys present in the payload. The record carries prices, stock, purchase restrictions, zone
 * memberships, rebate settings and timestamps as plain numbers and strings, and it applies none of
 * these rules itself.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so code that receives a decoded item can change it in place; equals,
 * hashCode and copy cover all of them. Flags named with an is prefix are Int rather than Boolean,
 * so callers compare numbers, and times arrive as strings, unparsed. Missing keys fall back to 0
 * or an empty string, except privilegePrice and privilegeScore, which fall back to -1, so an
 * absent privilege value stays distinct from one sent as 0. For example, the payload {"id": 12,
 * "name": "Tea", "sell_price": 0} decodes to id 12, name "Tea", sellPrice 0, itemStock 0 and
 * privilegePrice -1. Renaming a property keeps the JSON binding as long as its SerializedName
 * stays the same; changing a SerializedName value breaks the binding to the server field.
 */
data class ItemInfo (
    // 业务类型
    @SerializedName("biz_type")
    var bizType: Int = 0,
    // 商品购买货币类型
    @SerializedName("buy_currency")
    var buyCurrency: Int = 0,
    // 购买方式
    @SerializedName("buy_way")
    var buyWay: Int = 0,
    // 成本价格
    @SerializedName("cost_price")
    var costPrice: Int = 0,
    // 商品添加时间
    @SerializedName("createtime")
    var createtime: String = "",
    // 商品所属经销商编号
    @SerializedName("dealer_id")
    var dealerId: Int = 0,
    // 抵扣兑换数
    @SerializedName("deduction_exchange")
    var deductionExchange: Int = 0,
    // 抵扣比例
    @SerializedName("deduction_rate")
    var deductionRate: Int = 0,
    // 详情内容
    @SerializedName("detail")
    var detail: String = "",
    // 商品优惠详情
    @SerializedName("discount_remark")
    var discountRemark: String = "",
    // 分组编号
    @SerializedName("group_id")
    var groupId: Int = 0,
    // 商城商品编号
    @SerializedName("id")
    var id: Int = 0,
    // 是否认证商品
    @SerializedName("is_auth")
    var isAuth: Int = 0,

    // 商品是否删除
    @SerializedName("is_del")
    var isDel: Int = 0,

    // 商品是否含有SKU属性
    @SerializedName("is_has_sku")
    var isHasSku: Int = 0,

    // 是否限新用户购买
    @SerializedName("is_new_user_buy")
    var isNewUserBuy: Int = 0,
    // 是否预售
    @SerializedName("is_presell")
    var isPresell: Int = 0,
    // 是否是限购
    @SerializedName("is_restrict")
    var isRestrict: Int = 0,
    // 是否限制购买
    @SerializedName("is_restrict_buy")
    var isRestrictBuy: Int = 0,
    // 是否显示库存
    @SerializedName("is_show_stock")
    var isShowStock: Int = 0,
    // 商品是否支持物流发货
    @SerializedName("is_support_logistics")
    var isSupportLogistics: Int = 0,
    // 是否支持上架
    @SerializedName("is_support_putaway")
    var isSupportPutaway: Int = 0,
    // 商品是否是认证专享专区
    @SerializedName("is_zone_auth_cars")
    var isZoneAuthCars: Int = 0,
    // 是否是代付专区
    @SerializedName("is_zone_president_buy")
    var isZonePresidentBuy: Int = 0,
    // 商品是否是星享礼包专区
    @SerializedName("is_zone_star_bag")
    var isZoneStarBag: Int = 0,
    // 商品属性
    @SerializedName("item_nature")
    var itemNature: Int = 0,
    // 销售商品编号
    @SerializedName("item_number")
    var itemNumber: Int = 0,
    // 商品来源
    @SerializedName("item_source")
    var itemSource: Int = 0,
    // 商品库存
    @SerializedName("item_stock")
    var itemStock: Int = 0,
    // 所属物流仓库id
    @SerializedName("logistic_warehouse_id")
    var logisticWarehouseId: Int = 0,
    // 商城商品所属类型
    @SerializedName("mall_type")
    var mallType: Int = 0,
    // 商品名称
    @SerializedName("name")
    var name: String = "",
    // 是否需要实名认证
    @SerializedName("need_auth_info")
    var needAuthInfo: Int = 0,
    // 商品原始售价
    @SerializedName("original_price")
    var originalPrice: Int = 0,
    // 约战平台权限
    @SerializedName("pk_platform")
    var pkPlatform: Int = 0,
    // 商品邮费价格
    @SerializedName("postage_price")
    var postagePrice: Int = 0,
    // 特权价格
    @SerializedName("privilege_price")
    var privilegePrice: Int = -1,
    // 特权积分
    @SerializedName("privilege_score")
    var privilegeScore: Int = -1,
    // 商品下架类型
    @SerializedName("pulloff_type")
    var pulloffType: Int = 0,
    // 商品上架时间
    @SerializedName("putawaytime")
    var putawaytime: String = "",
    // 限制方式
    @SerializedName("restrict_action")
    var restrictAction: Int = 0,
    // 限制数量
    @SerializedName("restrict_num")
    var restrictNum: Int = 0,
    // 商品限制平台
    @SerializedName("restrict_platform")
    var restrictPlatform: Int = 0,
    // 商品限购类型
    @SerializedName("restrict_type")
    var restrictType: Int = 0,
    // 返利积分数
    @SerializedName("return_score")
    var returnScore: Int = 0,
    // 返利类型
    @SerializedName("return_type")
    var returnType: Int = 0,
    // 商品日常售价
    @SerializedName("sell_price")
    var sellPrice: Int = 0,
    // 售卖积分
    @SerializedName("sell_score")
    var sellScore: Int = 0,
    // 商品状态
    @SerializedName("status")
    var status: Int = 0,
    // 商品缩略图
    @SerializedName("thumbnail")
    var thumbnail: String = "",
    // 总销量
    @SerializedName("total_sales_num")
    var totalSalesNum: Int = 0,
    // 类型ID
    @SerializedName("type_id")
    var typeId: Int = 0,
    // 商品更新时间
    @SerializedName("updatetime")
    var updatetime: String = "",
    // 商品浏览数量
    @SerializedName("view_num")
    var viewNum: Int = 0,
    // 访客数量
    @SerializedName("visitor_num")
    var visitorNum: Int = 0,
    // 商品权重
    @SerializedName("weight")
    var weight: Int = 0,
    // 限制的用户级别
    @SerializedName("zone_level")
    var zoneLevel: Int = 0,
    // 是否限制用户级别
    @SerializedName("zone_restrict_type")
    var zoneRestrictType: Int = 0
)
