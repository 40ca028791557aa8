/*
 * Sorts dealers by car price in ascending order, so the cheapest offer comes first.
 */
package com.wellaren.iyoursuv.ui.customview.listview;

import com.wellaren.iyoursuv.model.bean.CarDealerForSaleBean;

import java.util.Comparator;

public class DealerShopNakedPriceLowestComparator implements Comparator<CarDealerForSaleBean> {

    @Override
    public int compare (CarDealerForSaleBean o1, CarDealerForSaleBean o2) {
        // Both prices are converted to double before comparing, so the order follows numeric
        // value.
        double o1num = Double.valueOf(o1.getCarPrice());
        double o2num = Double.valueOf(o2.getCarPrice());
        // For example, 98000 vs 120000 returns -1, which places 98000 first; equal prices return
        // 0.
        if (o1num < o2num) {
            return -1;
        } else if (o1num == o2num) {
            return 0;
        }else {
            return 1;
        }
    }
}
