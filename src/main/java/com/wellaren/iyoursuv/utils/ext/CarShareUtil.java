/*
 * Builds WebPageShareBean objects for sharing car pages, each pairing a web URL with a
 * mini-program path from ShareUtil, plus a title and an optional brief. The two getShareData
 * overloads switch on the dataType constants declared here. The list overload handles model
 * comparison and car selection from a comma-joined id string, and the int overload handles
 * parameter comparison and series detail by series id. The other builders fill the same bean for
 * one fixed page type, and series detail URLs also carry the city id from LocationUtil.
 */
package com.wellaren.iyoursuv.utils.ext;

import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.utils.app.ShareUtil;

import java.util.List;

public class CarShareUtil {
    /**
     * Page types passed as dataType; each getShareData overload recognises only two of them, and
     * any other value yields a bean whose four fields are all null.
     */
    public static final int CAR_SERIES_DETAIL = 1;
    public static final int CAR_COMPARE_PARAMS_DETAIL = 3;
    public static final int CAR_COMPARE_MODELS = 4;
    public static final int CHOSE_CAR_COMPARE = 5;

    public static WebPageShareBean getShareData(List<Integer> modelsIdList, String name, int dataType) {
        // Joins ids with commas and no trailing separator, so [12, 34] gives "12,34"; a null or
        // empty list gives an empty string, which still goes into the URL and path.
        StringBuilder idsString = new StringBuilder();
        if (modelsIdList != null) {
            int size = modelsIdList.size();
            for(int i = 0; i < size; ++i){
                idsString.append(modelsIdList.get(i));
                if(i != size  - 1){
                    idsString.append(",");
                }
            }
        }
        String url = null;
        String path = null;
        String shareTitle = null;
        String shareBrief = null;
        switch (dataType) {
            case CAR_COMPARE_MODELS:
                url = "https://res.carcircle.example/warehouse/compare.html?models_id="
                        + idsString.toString();
                path = ShareUtil.getCarComparePath(idsString.toString());
                shareTitle = "车型对比";
                shareBrief = "这些车型谁更强，快来看看吧";
                break;
            case CHOSE_CAR_COMPARE:
                url = "https://res.carcircle.example/warehouse/add_select.html?arr="
                        + idsString.toString();
                path = ShareUtil.getChoseCarComparePath(idsString.toString());
                // No brief is set in this case, so the bean's brief stays null.
                shareTitle = "微信选车神器";
                break;
            default:
                break;
        }
        WebPageShareBean shareData = new WebPageShareBean();
        shareData.setMiniProgramPath(path);
        shareData.setShareUrl(url);
        shareData.setShareTitle(shareTitle);
        shareData.setShareBrief(shareBrief);
        return shareData;
    }

    public static WebPageShareBean getShareData(int seriesId, String title, int dataType) {
        String url = null;
        String path = null;
        String shareTitle = null;
        String shareBrief = null;
        switch (dataType) {
            case CAR_COMPARE_PARAMS_DETAIL:
                url = "https://res.carcircle.example/warehouse/compare.html?series_id=" + seriesId;
                path = ShareUtil.getCarComparePath(seriesId);
                shareTitle = "【车圈车型库】" + title + "点击查看最新详细参数配置";
                shareBrief = "编辑更新了参数，快来看看吧";
                break;
            case CAR_SERIES_DETAIL:
                url = "https://res.carcircle.example/auto_home_mobile/car_series_detail/" + seriesId
                        + "?city_id=" + LocationUtil.getCityDataBeanWithDef().getId();
                path = ShareUtil.getCarSeriesDetailPath(seriesId);
                shareTitle = "点我！免费看" + title + "报价、参数";
                break;
            default:
                break;
        }
        WebPageShareBean shareData = new WebPageShareBean();
        shareData.setMiniProgramPath(path);
        shareData.setShareUrl(url);
        shareData.setShareTitle(shareTitle);
        shareData.setShareBrief(shareBrief);
        return shareData;
    }

    /**
     * Same URL and path as the CAR_SERIES_DETAIL case of getShareData, but the title comes from
     * the bean: a positive minimum price is inserted before 万起, so series X at 12.5 reads "X
     * 12.5万起", while zero or below drops the price part. No brief is set.
     */
    public static WebPageShareBean getCarSeriesShareData(CarSeriesDetailBean data) {
        int seriesId = data.getCarSeriesId();
        String carSeriesName = data.getCarSeriesName();
        String url = "https://res.carcircle.example/auto_home_mobile/car_series_detail/" + seriesId
                + "?city_id=" + LocationUtil.getCityDataBeanWithDef().getId();
        String path = ShareUtil.getCarSeriesDetailPath(seriesId);
        String shareTitle = data.getMinPrice() > 0 ? "【车圈车型库】" + carSeriesName
                + " " + data.getMinPrice() + "万起，点击查看千万口碑评价、专业试驾评测内容"
                : "【车圈车型库】" + carSeriesName + "，点击查看千万口碑评价、专业试驾评测内容";
        WebPageShareBean pageShareBean = new WebPageShareBean();
        pageShareBean.setMiniProgramPath(path);
        pageShareBean.setShareUrl(url);
        pageShareBean.setShareTitle(shareTitle);
        return pageShareBean;
    }

    /**
     * carModelId alone decides the URL and path; carModel only affects the title, which falls back
     * to the series name when null and otherwise joins model name and price with no separator.
     */
    public static WebPageShareBean getCarModelShareData(int carModelId, String carSeriesName, CarModelBean carModel) {
        String url = "https://res.carcircle.example/auto_home_mobile/car_model_detail/" + carModelId;
        String path = ShareUtil.getCarModelDetailPath(carModelId);
        String shareTitle = (carModel == null) ? "【车圈】" + carSeriesName + "，点击查看车型详情"
                : "【车圈】" + carModel.getName() + carModel.getPrice() + "，点击查看车型详情";
        WebPageShareBean pageShareBean = new WebPageShareBean();
        pageShareBean.setMiniProgramPath(path);
        pageShareBean.setShareUrl(url);
        pageShareBean.setShareTitle(shareTitle);
        return pageShareBean;
    }

    /**
     * Matches the CAR_COMPARE_PARAMS_DETAIL case of getShareData for URL, path and brief, but adds
     * the price to the title the way getCarSeriesShareData does; the double is concatenated as is,
     * so 10 shows as 10.0.
     */
    public static WebPageShareBean getCarCompareParamsDetailShareData(int seriesId, String carSeriesName, double minPrice) {
        String url = "https://res.carcircle.example/warehouse/compare.html?series_id=" + seriesId;
        String path = ShareUtil.getCarComparePath(seriesId);
        String shareTitle = minPrice > 0 ? "【车圈车型库】" + carSeriesName
                + " " + minPrice + "万起，点击查看最新详细参数配置"
                : "【车圈车型库】" + carSeriesName
                + "，点击查看最新详细参数配置";
        WebPageShareBean pageShareBean = new WebPageShareBean();
        pageShareBean.setMiniProgramPath(path);
        pageShareBean.setShareUrl(url);
        pageShareBean.setShareTitle(shareTitle);
        pageShareBean.setShareBrief("编辑更新了参数，快来看看吧");
        return pageShareBean;


    }


}
