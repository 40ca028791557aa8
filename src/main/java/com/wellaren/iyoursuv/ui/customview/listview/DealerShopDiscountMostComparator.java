/*
 * Sorts dealers by preferential price, largest first, so a bigger discount comes earlier in the
 * list.
 */
package com.wellaren.iyoursuv.ui.customview.listview;

import com.wellaren.iyoursuv.model.bean.CarDealerForSaleBean;

import java.util.Comparator;

public class DealerShopDiscountMostComparator implements Comparator<CarDealerForSaleBean> {

    @Override
    public int compare (CarDealerForSaleBean o1, CarDealerForSaleBean o2) {
        double o1num = o1.getPreferentialPrice();
        double o2num = o2.getPreferentialPrice();
        // The result is inverted for descending order: 3000 vs 1500 returns -1, which places 3000
        // first, and equal prices return 0.
        if (o1num > o2num) {
            return -1;
        } else if (o1num == o2num) {
            return 0;
        } else {
            return 1;
        }
    }
}
