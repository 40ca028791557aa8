/*
 * Orders car series beans by sort time gap, largest first, and puts null entries after all beans;
 * sorting a list with it brings the biggest gaps to the front.
 */
package com.wellaren.iyoursuv.extra.comparator;

import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.Comparator;

public class CarRecommendSeriesComparator implements Comparator<CarSeriesSimpleBean> {

    @Override
    public int compare(CarSeriesSimpleBean carSeriesSimpleBean1,
                       CarSeriesSimpleBean carSeriesSimpleBean2) {
        if (carSeriesSimpleBean1 == null && carSeriesSimpleBean2 == null) {
            return 0;
        } else if (carSeriesSimpleBean1 == null) {
            // A null counts as greater than any bean, so nulls sort last, and two nulls tie at 0.
            return 1;
        } else if (carSeriesSimpleBean2 == null) {
            return -1;
        } else {
            //按时间间隔降序
            return carSeriesSimpleBean1.getSortTimeGap() > carSeriesSimpleBean2.getSortTimeGap() ? -1
                    : (carSeriesSimpleBean1.getSortTimeGap() < carSeriesSimpleBean2.getSortTimeGap() ? 1 : 0);
        }
    }
}
