package com.wellaren.iyoursuv.model.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The car cost calculator's fixed yearly costs: vehicle tax by displacement band, insurance by
 * seat count.
 */
@RunWith(RobolectricTestRunner.class)
public class CarCostCondBeanTest {

    @Test
    public void vehicleTaxFollowsTheDisplacementBand() {
        // 1.8 L lies in the 1.6-2.0 L band (¥420); 2.0 L is that band's inclusive upper bound.
        assertEquals(420, CarCostCondBean.getTransCost(1.8));
        assertEquals(420, CarCostCondBean.getTransCost(2.0));
    }

    @Test
    public void insuranceSplitsAtFiveSeats() {
        // Compared against the bean's constants, so the test does not fix the rates themselves.
        assertEquals(CarCostCondBean.FIVE_SEATS_COST, CarCostCondBean.getInsuranceCost(5));
        assertEquals(CarCostCondBean.SEVEN_SEATS_COST, CarCostCondBean.getInsuranceCost(7));
    }
}
