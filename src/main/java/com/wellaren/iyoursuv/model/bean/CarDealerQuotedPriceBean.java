/*
 * Bundles a dealer, its contact record and the dealer's list of sale entries into one value. The
 * getters hand back the stored references as they are, so any of the three can be null if never
 * set.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class CarDealerQuotedPriceBean {
    public CarDealerBean carDealer;

    public CarDealerContactBean carDealerContact;

    public List<CarDealerForSaleBean> carDealerForSales;

    public CarDealerBean getCarDealer() {
        return carDealer;
    }

    public void setCarDealer(CarDealerBean carDealer) {
        this.carDealer = carDealer;
    }

    public CarDealerContactBean getCarDealerContact() {
        return carDealerContact;
    }

    public void setCarDealerContact(CarDealerContactBean carDealerContact) {
        this.carDealerContact = carDealerContact;
    }

    public List<CarDealerForSaleBean> getCarDealerForSales() {
        return carDealerForSales;
    }

    public void setCarDealerForSales(List<CarDealerForSaleBean> carDealerForSales) {
        this.carDealerForSales = carDealerForSales;
    }
}
