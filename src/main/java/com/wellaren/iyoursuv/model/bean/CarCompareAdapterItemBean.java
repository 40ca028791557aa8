/*
 * Wraps one car comparison parameter bean as an adapter row, tagged SECTION (1) or ITEM (0), with
 * public position fields that stay 0 until a caller sets them.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarCompareAdapterItemBean {

    public static final int SECTION = 1;
    public static final int ITEM = 0;

    private final int mType;
    private final CarCompareParamsBean mCarCompareParamsBean;
    /**
     * Public and mutable, unlike the final type and bean fields, so they can be assigned after the
     * row is built.
     */
    public int sectionPosition;
    public int listPosition;

    public CarCompareAdapterItemBean(int type, CarCompareParamsBean carCompareParamsBean) {
        this.mType = type;
        this.mCarCompareParamsBean = carCompareParamsBean;
    }

    public CarCompareParamsBean getCarCompareParamsBean() {
        return mCarCompareParamsBean;
    }

    public int getType() {
        return mType;
    }
}
