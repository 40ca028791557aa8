package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandCarSeriesListBean;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDiscountInsertCardBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarPicLibGridBean;
import com.wellaren.iyoursuv.model.bean.CarRealTestRankBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesMidBannerBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesPkBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesVideoBean;
import com.wellaren.iyoursuv.model.bean.DealerShopBrandBean;
import com.wellaren.iyoursuv.model.bean.DealerShopPriceBean;
import com.wellaren.iyoursuv.model.bean.DealerShopSeriesBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean;
import com.wellaren.iyoursuv.model.bean.NumberBean;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.model.bean.RealTestBean;
import com.wellaren.iyoursuv.model.bean.RealTestParamDescriptionBean;
import com.wellaren.iyoursuv.model.bean.RealTestTabBean;
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.model.bean.ScorePostMixBean;
import com.wellaren.iyoursuv.model.bean.SearchCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.WholePriceBean;
import com.wellaren.iyoursuv.network.result.CarBrandListResult;
import com.wellaren.iyoursuv.network.result.CarCollectNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarCondFilterResult;
import com.wellaren.iyoursuv.network.result.CarCondSelResult;
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult;
import com.wellaren.iyoursuv.network.result.CarDiscountDataResult;
import com.wellaren.iyoursuv.network.result.CarDiscountHeaderInfoResult;
import com.wellaren.iyoursuv.network.result.CarHotRecommendResult;
import com.wellaren.iyoursuv.network.result.CarModelFeedbackNetRqtResult;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;
import com.wellaren.iyoursuv.network.result.CarModelsDetailResult;
import com.wellaren.iyoursuv.network.result.CarNewRealTestResult;
import com.wellaren.iyoursuv.network.result.CarPicLibParamsResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.result.CarPriceQuesInfoResult;
import com.wellaren.iyoursuv.network.result.CarPromotionResult;
import com.wellaren.iyoursuv.network.result.CarRealTestRankDetailResult;
import com.wellaren.iyoursuv.network.result.CarRealTestResult;
import com.wellaren.iyoursuv.network.result.CarSameLevelPKResult;
import com.wellaren.iyoursuv.network.result.CarSeriesListResult;
import com.wellaren.iyoursuv.network.result.CarSeriesModelsResult;
import com.wellaren.iyoursuv.network.result.CarSeriesTagResult;
import com.wellaren.iyoursuv.network.result.CarTurnEntranceResult;
import com.wellaren.iyoursuv.network.result.ClueCanSubmitResult;
import com.wellaren.iyoursuv.network.result.CommonArrayListResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CommonStatusResult;
import com.wellaren.iyoursuv.network.result.DealerBrandSeriesResult;
import com.wellaren.iyoursuv.network.result.DealerSearchResult;
import com.wellaren.iyoursuv.network.result.DealersPriceResult;
import com.wellaren.iyoursuv.network.result.ForSaleStrResult;
import com.wellaren.iyoursuv.network.result.ModelCollectedListNetRqtResult;
import com.wellaren.iyoursuv.network.result.NearbyStateResult;
import com.wellaren.iyoursuv.network.result.QuotationStatusResult;
import com.wellaren.iyoursuv.network.result.RealTestDetailResult;
import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;
import com.wellaren.iyoursuv.network.result.SaleModelsListResult;
import com.wellaren.iyoursuv.network.result.SaleVolumeDataResult;
import com.wellaren.iyoursuv.network.result.SaleVolumeDetailResult;
import com.wellaren.iyoursuv.network.result.SeriesMiniPriceInfoResult;
import com.wellaren.iyoursuv.network.result.SeriesPKParamsResult;
import com.wellaren.iyoursuv.network.result.SeriesPKPicResult;
import com.wellaren.iyoursuv.network.result.SeriesPKRealTestResult;
import com.wellaren.iyoursuv.network.result.SeriesPKResult;
import com.wellaren.iyoursuv.network.result.SeriesSalesTopResult;
import com.wellaren.iyoursuv.network.result.WXCarFriendGroupResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

//有关车和经销商信息接口
public interface CarService {

    /**
     * 获取厂商列表
     */
    @FormUrlEncoded
    @POST("cardata/brand/list")
    Observable<CommonResult<CarBrandListResult>> reqCarBrandSel(
            @FieldMap Map<String,String> map);

    /**
     * 获取车系列表
     */
    @FormUrlEncoded
    @POST("cardata/brand/serieses")
    Observable<CommonResult<CarSeriesListResult>> reqCarSeriesList(
            @FieldMap Map<String,String> map);

    /**
     * 车系详情页
     */
    @FormUrlEncoded
    @POST("cardata/series/page/v4/details")
    Observable<CommonResult<CarSeriesDetailBean>> reqCarSeriesDetail(
            @FieldMap Map<String,String> map);

    /**
     * 获取车型列表
     */
    @FormUrlEncoded
    @POST("cardata/series/models")
    Observable<CommonResult<CarModelListResult>> getCarModelList(
            @FieldMap Map<String,String> map);

    /**
     * 获取车系下的车型
     */
    @FormUrlEncoded
    @POST("cardata/models/list")
    Observable<CommonResult<CarSeriesModelsResult>> getCarSeriesModels(
            @FieldMap Map<String,String> map);

    /**
     * 获取车型参数详情
     */
    @FormUrlEncoded
    @POST("cardata/models/params")
    Observable<CommonResult<CarModelsDetailResult>> reqCarModelDetail(
            @FieldMap Map<String,String> map);

    /**
     * 获取选车满足条件的车系数量
     */
    @FormUrlEncoded
    @POST("cardata/matching/num")
    Observable<CommonResult<CarCondFilterResult>> reqCarCondSel(
            @FieldMap Map<String,String> map);

    /**
     * 获取选车满足条件的车系
     */
    @FormUrlEncoded
    @POST("cardata/matching/series")
    Observable<CommonResult<CarCondSelResult>> reqCarCondSelResultCars(
            @FieldMap Map<String,String> map);

    /**
     * 获取选车满足条件的车型
     */
    @FormUrlEncoded
    @POST("cardata/matching/series/models")
    Observable<CommonResult<CarCondSelResult>> reqCarCondSelResultCarModels(
            @FieldMap Map<String,String> map);

    /**
     * 取消收藏车
     */
    @FormUrlEncoded
    @POST("cardata/collection/delete")
    Observable<CommonResult<CarCollectNetRqtResult>> delCarCollect(
            @FieldMap Map<String, String> map);

    /**
     * 获取收藏的车系列表
     */
    @FormUrlEncoded
    @POST("cardata/collection/series/list")
    Observable<CommonResult<CarCollectNetRqtResult>> getCarSeriesCollectList(
            @FieldMap Map<String, String> map);

    /**
     * 获取收藏的车型列表
     */
    @FormUrlEncoded
    @POST("cardata/collection/model/list")
    Observable<CommonResult<ModelCollectedListNetRqtResult>> reqCarModelCollectedList(
            @FieldMap Map<String, String> map);

    /**
     * 获取相似车系
     */
    @FormUrlEncoded
    @POST("cardata/series/similar_series")
    Observable<CommonResult<CommonListResult<CarSeriesSearchDetailBean>>> getSeriesSimilarSeriesList
    (@FieldMap Map<String, String> map);
    /**
     * 获取车型简要列表
     */
    @FormUrlEncoded
    @POST("cardata/models/simple/list")
    Observable<CommonResult<CommonListResult<CarModelBean>>> getSimpleModelList(@FieldMap Map<String, String> map);

    /**
     * 获取更多选车条件
     */
    @FormUrlEncoded
    @POST("cardata/matching/condition")
    Observable<CommonResult<List<CarConditionItemBean>>> getMoreCarFilterConds(@FieldMap Map<String, String> map);

    /**
     * 获取热门推荐
     */
    @FormUrlEncoded
    @POST("cardata/hot/recommend")
    Observable<CommonResult<CarHotRecommendResult>> getHotRecommend(@FieldMap Map<String, String> map);

    /**
     * 经销商列表页
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/nearby/list")
    Observable<CommonResult<CarDealerNearbyResult>> getCarRefDealers(@FieldMap Map<String, String> map);

    /**
     * 经销商详情页
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/detail")
    Observable<CommonResult<CarDealerBean>> getDealerDetail(@FieldMap Map<String, String> map);


    /**
     * 获取附近的品牌经销商
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/brand/nearby/list")
    Observable<CommonResult<CarDealerNearbyResult>> getCarDealerNearby(@FieldMap Map<String, String> map);

    /**
     * 搜索经销商
     */
    @FormUrlEncoded
    @POST("cardata/dealers/search")
    Observable<CommonResult<DealerSearchResult>> searchCarDealer(@FieldMap Map<String, String> map);

    /**
     * 经销商总数
     */
    @FormUrlEncoded
    @POST("cardata/dealer/num")
    Observable<CommonResult<CarPromotionResult>> getDealerNumInLocation(@FieldMap Map<String, String> map);

    /**
     * 用户收藏车
     */
    @FormUrlEncoded
    @POST("cardata/collection/add")
    Observable<CommonResult<CarCollectNetRqtResult>> collectCar(@FieldMap Map<String, String> map);
    /**
     * 获取附近车友动态列表
     */
    @FormUrlEncoded
    @POST("cardata/dynamic/list")
    Observable<CommonResult<NearbyStateResult>> getNearbyStateList(@FieldMap Map<String, String> map);

    /**
     * 获取附近车友动态详情
     */
    @FormUrlEncoded
    @POST("cardata/dynamic/detail")
    Observable<CommonResult<NearbyStateResult>> getNearbyStateDetail(@FieldMap Map<String, String> map);


    /**
     * 经销商详情页获取报价信息
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/show_price/get")
    Observable<CommonResult<DealersPriceResult>> getDealersPrice(@FieldMap Map<String, String> map);

    /**
     * 获取开放状态
     */
    @FormUrlEncoded
    @POST("cardata/dealer/is_show_report_price/status")
    Observable<CommonResult<QuotationStatusResult>> getSeriesQuotationStatus(@FieldMap Map<String, String> map);

    /**
     * 获取开放状态
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/is_show_report_price")
    Observable<CommonResult<QuotationStatusResult>> getSeriesPriceStatus(@FieldMap Map<String, String> map);
    /**
     * 车系参数对比
     */
    @FormUrlEncoded
    @POST("cardata/series_compare/param")
    Observable<CommonResult<SeriesPKParamsResult>> getCarSeriesPKParams(@FieldMap Map<String, String> map);

    /**
     * 车系对比列表
     */
    @FormUrlEncoded
    @POST("cardata/series_compare/list")
    Observable<CommonResult<SeriesPKResult>> getSeriesPKBeanList(@FieldMap Map<String, String> map);

    /**
     * type
     * sort_id 下拉刷新的id值
     * number 数量
     * series_id 车系
     * spec_id 车型
     * 车系图库
     */
    @FormUrlEncoded
    @POST("cardata/models/images/new")
    Observable<CommonResult<CarPicLibResult>> getCarPicLibData(@FieldMap Map<String, String> map);

    /**
     * 车型图库选车条件
     * series_id 车系
     * 车型图库选车条件
     */
    @FormUrlEncoded
    @POST("cardata/models/images/params")
    Observable<CommonResult<CarPicLibParamsResult>> getCarPicLibParams(@FieldMap Map<String, String> map);

    /**
     * 车型图库 series_id
     */
    @FormUrlEncoded
    @POST("cardata/models/images/all")
    Observable<CommonResult<Map<String,List<CarPicLibGridBean>>>> getAllCarPicLibData(@FieldMap Map<String, String> map);

    /**
     * province 省
     * city 市
     * level
     * page
     * number
     * byId
     * can_submit
     * name
     * model_ids
     * series_id
     * 提交线索
     */
    @FormUrlEncoded
    @POST("cardata/dealer/submit/clue")
    Observable<CommonResult<CommonStatusResult>> clueSubmit(@FieldMap Map<String, String> map);

    /**
     * 车模型反馈
     * series_id
     * spec_id
     * errors
     * 车型反馈
     */
    @FormUrlEncoded
    @POST("cardata/model/errparams/upload")
    Observable<CommonResult<CarModelFeedbackNetRqtResult>> feedbackCarModelParams(@FieldMap Map<String, String> map);

    /**
     * type
     * sort_id 下拉刷新的id值
     * number 数量
     * series_id 车系
     * 获取在售车型列表
     */
    @FormUrlEncoded
    @POST("cardata/models/selling/list")
    Observable<CommonResult<CarModelListResult>> getModelSellList(@FieldMap Map<String, String> map);

    /**
     * series_id
     * 获取车系页额外入口
     */
    @FormUrlEncoded
    @POST("cardata/series/page/extras")
    Observable<CommonResult<CarTurnEntranceResult>> getCarTurnEntranceList(@FieldMap Map<String, String> map);

    /**
     * series_id
     * brand_id
     * for_sale_status
     * provinceId
     * cityId
     * 获取优惠车型列表
     */
    @FormUrlEncoded
    @POST("cardata/series/discount_models")
    Observable<CommonResult<CarModelListResult>> getDiscountCarModelList(@FieldMap Map<String, String> map);

    /**
     * 获取车系标签
     */
    @FormUrlEncoded
    @POST("cardata/series/tags")
    Observable<CommonResult<CarSeriesTagResult>> getCarSeriesTags(@FieldMap Map<String, String> map);

    /**
     * 获取车系页中部广告
     */
    @FormUrlEncoded
    @POST("cardata/series/ad/banner")
    Observable<CommonResult<CommonListResult<CarSeriesMidBannerBean>>> getSeriesMidBanner(@FieldMap Map<String, String> map);

    /**
     * 获取车型最大权重
     * 车系id
     */
    @FormUrlEncoded
    @POST("cardata/models/top_weight")
    Observable<CommonResult<CarModelBean>> getHighWeightModel(@FieldMap Map<String, String> map);

    /**
     * 获取车系最低价信息
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series/min_price/info")
    Observable<CommonResult<SeriesMiniPriceInfoResult>> getSeriesMiniPriceInfo(@FieldMap Map<String, String> map);

    /**
     * 获取推荐经销店
     * 基础参数
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/area_setting/get")
    Observable<CommonResult<RecommendDealerBean>> getRecommendDealer(@FieldMap Map<String, String> map);

    /**
     * 获取销量数据
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/model/sale")
    Observable<CommonResult<SaleVolumeDetailResult>> getSaleVolumeDetailList(@FieldMap Map<String, String> map);

    /**
     * 获取销量数据
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series/sales/detail")
    Observable<CommonResult<SaleVolumeDataResult>> getSaleVolumeData(@FieldMap Map<String, String> map);

    /**
     * 获取销量TOP
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series/sales/top")
    Observable<CommonResult<SeriesSalesTopResult>> getSeriesSalesTop(@FieldMap Map<String, String> map);

    /**
     * 获取同级车对比
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series_compare/rank")
    Observable<CommonResult<CarSameLevelPKResult>> getCarSameLevelPK(@FieldMap Map<String, String> map);

    /**
     * 获取对比车系图片
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series_compare/pic")
    Observable<CommonResult<SeriesPKPicResult>> getSeriesPKPic(@FieldMap Map<String, String> map);

    /**
     * 获取对比车系实测
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series_compare/test_drive")
    Observable<CommonResult<SeriesPKRealTestResult>> getSeriesPKRealTest(@FieldMap Map<String, String> map);

    /**
     * 获取车系相关车友群
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/news/series")
    Observable<CommonResult<CommonListResult<RefCarWXGroupBean>>> getRefCarWXGroupList(@FieldMap Map<String, String> map);

    /**
     * 获取车际圈信息
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/recommend/group")
    Observable<CommonResult<WXCarFriendGroupResult>> getRecommendWXGroups(@FieldMap Map<String, String> map);

    /**
     * 获取车系对比基本信息
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series_compare/base_info")
    Observable<CommonResult<CommonListResult<CarSeriesPkBean>>> getSeriesBaseInfo(@FieldMap Map<String, String> map);

    /**
     * 获取车系信息
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series/get")
    Observable<CommonResult<CarSeriesSimpleBean>> getSeriesInfo(@FieldMap Map<String, String> map);

    /**
     * 获取计算器推荐车型
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/model/calculator/recommend")
    Observable<CommonResult<CarModelBean>> getRecommendCarModelToCompute(@FieldMap Map<String, String> map);

    /**
     * 获取车系视频
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/series/videos")
    Observable<CommonResult<CommonListResult<CarSeriesVideoBean>>> getSeriesVideoList(@FieldMap Map<String, String> map);

    /**
     * 获取车系视频
     * 基础参数
     */
    @FormUrlEncoded
    @POST("obrono_news_suv/suv/news/series/video/list")
    Observable<CommonResult<CommonListResult<CarSeriesVideoBean>>> getSuvSeriesVideoList(@FieldMap Map<String, String> map);

    /**
     * 上报经销商电话错误
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/dealer/errphone/add")
    Observable<CommonResult<Object>> addDealerPhoneError(@FieldMap Map<String, String> map);

    /**
     * 添加线索电话
     * 基础参数
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/clue_phone/add")
    Observable<CommonResult<Object>> addCluePhone(@FieldMap Map<String, String> map);

    /**
     * 提交报价信息
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/dealer/user_info/commit")
    Observable<CommonResult<CommonStatusResult>> commitQuesPriceInfo(@FieldMap Map<String, String> map);

    /**
     * 询问报价手机号码
     * 基础参数
     */
    @FormUrlEncoded
    @POST("cardata/dealer/inquiryprice/userphone")
    Observable<CommonResult<CarPriceQuesInfoResult>> getQuesPricePhone(@FieldMap Map<String, String> map);

    /**
     * 获取车系年款
     * series_id
     */
    @FormUrlEncoded
    @POST("cardata/series/model_years")
    Observable<CommonResult<CommonListResult<QASelectThemeBean>>> getCarSeriesYear(@FieldMap Map<String, String> map);
    /**
     * 获取车系新闻
     * series_id
     */
    @FormUrlEncoded
    @POST("cardata/series/news")
    Observable<CommonResult<CommonListResult<NewsBean>>> getCarSeriesNews(@FieldMap Map<String, String> map);

    /**
     * 获取车系新闻
     * series_id
     */
    @FormUrlEncoded
    @POST("obrono_news_suv/suv/news/series/news/list")
    Observable<CommonResult<CommonListResult<NewsBean>>> getCarSeriesNewsList(@FieldMap Map<String, String> map);

    /**
     * 获取车系内容
     * series_id
     */
    @FormUrlEncoded
    @POST("obrono_datacenter/car_series_content/list")
    Observable<CommonResult<CommonListResult<ScorePostMixBean>>> getCarSeriesV2ContentList(@FieldMap Map<String, String> map);

    /**
     * 获取工具条
     */
    @FormUrlEncoded
    @POST("cardata/toolbars")
    Observable<CommonResult<CommonListResult<NewsToolBarBean>>> getCarHomeToolBar(@FieldMap Map<String, String> map);

    /**
     * 获取品牌及其车系列表
     */
    @FormUrlEncoded
    @POST("cardata/car_vrmodel/brand_series")
    Observable<CommonResult<CommonListResult<CarBrandCarSeriesListBean>>> getBrandCarSeriesList(@FieldMap Map<String, String> map);

    /**
     * 获取优惠车系列表
     * brand_id
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/discount/series/list")
    Observable<CommonResult<CommonArrayListResult<CarSeriesSimpleBean>>> getSaleSeriesList(@FieldMap Map<String, String> map);

    /**
     * 获取优惠品牌列表
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/discount/brand/list")
    Observable<CommonResult<CommonArrayListResult<CarBrandBean>>> getSaleBrandList(@FieldMap Map<String, String> map);

    /**
     * 获取优惠车型列表
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/discount/model/list")
    Observable<CommonResult<CommonArrayListResult<CarModelBean>>> getSaleModelList(@FieldMap Map<String, String> map);

    /**
     * 在售车款请求参数
     * series_br
     * brand_id
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/preferential/model/list")
    Observable<CommonResult<SaleModelsListResult>> getSaleModelsList(@FieldMap Map<String, String> map);

    /*
        获取在售车款
     */
    /**
     * 在售车款请求参数
     * series_br
     * brand_id
     */
    @FormUrlEncoded
    @POST("cardata/v2/dealer/main/carmodels")
    Observable<CommonResult<SaleModelsInDealerResult>> getSaleModelsInDealer(@FieldMap Map<String, String> map);

    /**
     * 获取优惠文案
     * series_id
     * model_id
     * brand_id
     * dealer_id
     * is_service_online
     * is_promotion
     */
    @FormUrlEncoded
    @POST("cardata/v2/dealer/preference/copy")
    Observable<CommonResult<ForSaleStrResult>> getForSaleStr(@FieldMap Map<String, String> map);

    /**
     * 获取机构可提供品牌
     * dealer_id
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_brand/list_by_shop_id")
    Observable<CommonResult<CommonListResult<CarBrandBean>>> getDealerMainBrands(@FieldMap Map<String, String> map);

    /**
     * 获取机构车款详情
     * brand_id
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_brand/carmodel/get")
    Observable<CommonResult<CarModelSaleDetailResult>> reqCarModelSaleDetail(@FieldMap Map<String, String> map);

    /**
     * 获取机构报价车款列表
     * brand_id
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_brand/price_carmodels")
    Observable<CommonResult<CommonListResult<CarModelSaleDetailResult>>> getDealerForSaleData(@FieldMap Map<String, String> map);

    /**
     * 获取机构报价品牌车系
     * brand_id
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_brand/price_brand_series")
    Observable<CommonResult<DealerBrandSeriesResult>> getDealerBrandSeries(@FieldMap Map<String, String> map);

    /**
     * 获取机构主营品牌详情
     * brand_id
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_brand/price_brand_tree/list")
    Observable<CommonResult<CarBrandBean>> getDealerMainBrandDetail(@FieldMap Map<String, String> map);

    /**
     * 获取优惠头部
     * province_id
     * city_id
     */
    @FormUrlEncoded
    @POST("cardata/car_home_config/preferential/toolbars")
    Observable<CommonResult<CarDiscountHeaderInfoResult>> getCarDiscountHeaderInfo(
            @FieldMap Map<String,String> map);

    /**
     * 获取优惠热门推荐
     * province_id
     * city_id
     */
    @FormUrlEncoded
    @POST("cardata/car_home_config/preferential/hot/recommend")
    Observable<CommonResult<CarDiscountDataResult>> getCarDiscountData(
            @FieldMap Map<String,String> map);

    /**
     * 获取优惠页插卡
     */
    @FormUrlEncoded
    @POST("cardata/car_home_config/preferential/redirect/list")
    Observable<CommonResult<CommonListResult<CarDiscountInsertCardBean>>> getCarDiscountInsertCards
            (@FieldMap Map<String,String> map);
    /**
     * 获取实测文章列表
     */
    @FormUrlEncoded
    @POST("cardata/testdrivearticle/list")
    Observable<CommonResult<CarRealTestResult>> getCarRealTestList(@FieldMap Map<String, String> map);

    /**
     * 获取实测排行
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/index")
    Observable<CommonResult<CommonListResult<CarRealTestRankBean>>> getRealTestRank(@FieldMap Map<String, String> map);

    /**
     * 获取实测排行类型
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/type")
    Observable<CommonResult<CarRealTestRankDetailResult>> getRealTestRankDetail(@FieldMap Map<String, String> map);

    /**
     * 实测排行搜索
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/series/rank/search")
    Observable<CommonResult<CommonListResult<SearchCarSeriesBean>>> getRealTestRankSearch(@FieldMap Map<String, String> map);

    /**
     * 实测排行选择车型对应文章列表
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/series/model/list")
    Observable<CommonResult<CommonListResult<RealTestBean>>> getRealTestOfModels(@FieldMap Map<String, String> map);

    /**
     * 实测排行选择车型
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/series/model/simple/list")
    Observable<CommonResult<CommonListResult<CarModelBean>>> getRealTestModelList(@FieldMap Map<String, String> map);

    /**
     * 实测排行选择车系标签
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/series/type/list")
    Observable<CommonResult<CommonListResult<RealTestTabBean>>> getRealTestTabs(@FieldMap Map<String, String> map);

    /**
     * 实测排行车系对应文章列表
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/series/type/detail")
    Observable<CommonResult<CommonListResult<RealTestBean>>> getRealTestListByTab(@FieldMap Map<String, String> map);
    /**
     * 实测排行车系参数介绍列表
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/series/rank/introduction")
    Observable<CommonResult<CommonListResult<RealTestParamDescriptionBean>>> getNewRealTestParamDesc(@FieldMap Map<String, String> map);
    /**
     * 实测排行得分详情
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/series/rank/list")
    Observable<CommonResult<CarNewRealTestResult>> getNewRealTestRankList(@FieldMap Map<String, String> map);
    /**
     * 实测排行匹配数量
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/series/rank/matching/num")
    Observable<CommonResult<NumberBean>> getNewRealTestRankNum(@FieldMap Map<String, String> map);
    /**
     * 获取实测信息
     */
    @FormUrlEncoded
    @POST("cardata/testdrive/detail")
    Observable<CommonResult<RealTestDetailResult>> getRealTestDetail(@FieldMap Map<String, String> map);
    /**
     * 判断线索是否可以提交
     */
    @FormUrlEncoded
    @POST("cardata/dealer/clue/can_submit")
    Observable<CommonResult<ClueCanSubmitResult>> checkClueCanSubmit(@FieldMap Map<String, String> map);

    /**
     * 提交想看的车
     */
    @FormUrlEncoded
    @POST("cardata/car_vrmodel/advise/add")
    Observable<CommonResult<Object>> addWantSeeCar(@FieldMap Map<String, String> map);

    /**
     * 获取经销商报告（整装）
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_brand/whole_price/list")
    Observable<CommonResult<CommonListResult<WholePriceBean>>> getDealerShopWholePriceList(@FieldMap Map<String, String> map);

    /**
     * 获取经销商报告品牌列表（整装）
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/brand/list")
    Observable<CommonResult<List<DealerShopBrandBean>>> getDealerShopBrandList(@FieldMap Map<String, String> map);

    /**
     * 获取经销商报告车系列表（整装）
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/series/list")
    Observable<CommonResult<List<DealerShopSeriesBean>>> getDealerShopSeriesList(@FieldMap Map<String, String> map);

    /**
     * 获取经销商报告价格筛选列表（整装）
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_brand/whole_price/price_filter/list")
    Observable<CommonResult<CommonListResult<DealerShopPriceBean>>> getDealerShopPriceList(@FieldMap Map<String, String> map);

    /**
     * 判断是否展示价格筛选（整装）
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/car_model/is_show_tab")
    Observable<CommonResult<Integer>> isWholePriceShowTab(@FieldMap Map<String, String> map);


    /**
     * 获取经销商报告的车
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/car_model/list_model_id")
    Observable<CommonResult<CommonListResult<WholePriceBean>>> getCarWholePriceList(@FieldMap Map<String, String> map);

    /**
     * 获取经销商报告的车
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/interest/list")
    Observable<CommonResult<List<WholePriceBean>>> getCarWholePriceListByInterest(@FieldMap Map<String, String> map);

    /**
     * 获取经销商报价的车数量
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/count")
    Observable<CommonResult<Number>> getWholePriceCarNum(@FieldMap Map<String, String> map);

    /**
     * 获取车系的经销商报价
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/detail")
    Observable<CommonResult<WholePriceBean>> getWholePriceClueList(@FieldMap Map<String, String> map);

    /**
     * Dealers near the user for a car series.
     */
    @FormUrlEncoded
    @POST("obrono_autobuy/app/dealer_shop/series/nearby/list")
    Observable<CommonResult<CarDealerNearbyResult>> getCarSeriesRefDealers(@FieldMap Map<String, String> map);
}
