/*
 * Holds two mutable counts, models and series, each 0 until its setter is called.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarCondSelResultBean {

    private int modelNum;
    private int seriesNum;

    public int getModelNum() {
        return modelNum;
    }

    public int getSeriesNum() {
        return seriesNum;
    }

    public void setModelNum(int modelNum) {
        this.modelNum = modelNum;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }

}
