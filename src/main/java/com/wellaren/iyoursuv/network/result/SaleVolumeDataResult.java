/*
 * Carries one series record, the current month's figure and a list of sale entries, all decoded
 * from JSON by Gson. The accessors pass the stored references through unchanged, so a key missing
 * from the response leaves its field null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.SaleVolumeBean;
import com.wellaren.iyoursuv.model.bean.SaleVolumeSeriesBean;

import java.util.List;

public class SaleVolumeDataResult {

    @SerializedName("car_series")
    public SaleVolumeSeriesBean carSeries;
    @SerializedName("cur_month_sale")
    public SaleVolumeBean curMonthSale;
    /**
     * The entries share the SaleVolumeBean type with curMonthSale.
     */
    @SerializedName("sales")
    public List<SaleVolumeBean> sales;

    public SaleVolumeSeriesBean getCarSeries() {
        return carSeries;
    }

    public SaleVolumeBean getCurMonthSale() {
        return curMonthSale;
    }

    public List<SaleVolumeBean> getSales() {
        return sales;
    }

    public void setCarSeries(SaleVolumeSeriesBean carSeries) {
        this.carSeries = carSeries;
    }

    public void setCurMonthSale(SaleVolumeBean curMonthSale) {
        this.curMonthSale = curMonthSale;
    }

    public void setSales(List<SaleVolumeBean> sales) {
        this.sales = sales;
    }
}
