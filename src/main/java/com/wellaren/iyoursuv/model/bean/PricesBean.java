/*
 * Holds a collection of ActionAwardsBean or subtype objects, read through one getter.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.Collection;

public class PricesBean {

    public Collection<? extends ActionAwardsBean> awards;

    public Collection<? extends ActionAwardsBean> getAwards() {
        return awards;
    }
}
