/*
 * Gson-mapped response that extends BaseResult with a car series' id, name and image, a dealer,
 * two model lists, dealer quotes, on-sale models and brands, paging values and a no-dealer flag.
 * Each field is filled from the JSON key in its SerializedName, so a key the response leaves out
 * keeps its object or list null and its int 0. Getters and setters only read and replace the
 * stored references, and isNoDealer turns the integer flag into a boolean.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDealerForSalesListBean;
import com.wellaren.iyoursuv.model.bean.CarDealerQuotedPriceBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarModelWithYearBean;

import java.util.List;

public class CarDealerResult extends BaseResult {

    @SerializedName("series_id")
    private int seriesId;

    @SerializedName("series_name")
    private String seriesName;

    @SerializedName("car_series_image")
    private String carSeriesImage;

    /**
     * Filled from the key op_all, even though the field and getter call these car models.
     */
    @SerializedName("op_all")
    private List<CarModelBean> carModels;

    /**
     * A second model list of a different bean type from car_model_list, kept apart from carModels.
     */
    @SerializedName("car_model_list")
    private List<CarModelWithYearBean> carModelList;

    @SerializedName("car_dealer")
    private CarDealerBean carDealer;

    /**
     * Filled from quoted_dealers.
     */
    @SerializedName("quoted_dealers")
    private List<CarDealerQuotedPriceBean> carDealerQuotedPrices;

    /**
     * Filled from onsale_models.
     */
    @SerializedName("onsale_models")
    private List<CarDealerForSalesListBean> carDealerForSalesList;

    /**
     * Filled from onsale_brands but exposed under the name carBrandTags.
     */
    @SerializedName("onsale_brands")
    private List<CarBrandBean> carBrandTags;

    /**
     * Read from page_size and page_id; both are 0 when the keys are absent.
     */
    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("page_id")
    private int pageId;

    /**
     * Integer flag from no_dealer; isNoDealer treats only the value 1 as true.
     */
    @SerializedName("no_dealer")
    private int noDealer;

    public List<CarBrandBean> getCarBrandTags() {
        return carBrandTags;
    }

    public CarDealerBean getCarDealer() {
        return carDealer;
    }

    public List<CarDealerForSalesListBean> getCarDealerForSalesList() {
        return carDealerForSalesList;
    }

    public List<CarDealerQuotedPriceBean> getCarDealerQuotedPrices() {
        return carDealerQuotedPrices;
    }

    public List<CarModelWithYearBean> getCarModelList() {
        return carModelList;
    }

    public List<CarModelBean> getCarModels() {
        return carModels;
    }

    public String getCarSeriesImage() {
        return carSeriesImage;
    }

    public int getNoDealer() {
        return noDealer;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /**
     * Only exactly 1 gives true; 0, an absent key or any other number such as 2 gives false.
     */
    public boolean isNoDealer() {
        return (getNoDealer() == 1);
    }

    /**
     * Lists are stored as the reference passed in, so later changes to the caller's list show
     * through the getter.
     */
    public void setCarBrandTags(List<CarBrandBean> carBrandTags) {
        this.carBrandTags = carBrandTags;
    }

    public void setCarDealer(CarDealerBean carDealer) {
        this.carDealer = carDealer;
    }

    public void setCarDealerForSalesList(
            List<CarDealerForSalesListBean> carDealerForSalesList) {
        this.carDealerForSalesList = carDealerForSalesList;
    }

    public void setCarDealerQuotedPrices(List<CarDealerQuotedPriceBean> carDealerQuotedPrices) {
        this.carDealerQuotedPrices = carDealerQuotedPrices;
    }

    public void setCarModelList(List<CarModelWithYearBean> carModelList) {
        this.carModelList = carModelList;
    }

    public void setCarModels(List<CarModelBean> carModels) {
        this.carModels = carModels;
    }

    public void setCarSeriesImage(String carSeriesImage) {
        this.carSeriesImage = carSeriesImage;
    }

    /**
     * Passing 1 makes isNoDealer return true; any other value makes it false.
     */
    public void setNoDealer(int noDealer) {
        this.noDealer = noDealer;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

}
