/*
 * Feeds a selector one province holding one city, then makes two item clicks at position 0. The
 * first click picks the province and the second picks its city. The listener must then report the
 * city as the last element of the picked list, along with the province and city beans themselves.
 */
package com.wellaren.iyoursuv.ui.customview.address.quesprice;

import static org.junit.Assert.assertEquals;

import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Price enquiry location: picking a province and then one of its cities reports both, the city last. */
@RunWith(RobolectricTestRunner.class)
public class QuesPriceAddressSelectorTest {

    @Test
    public void provinceThenCityIsReportedWithTheCityAsDeepestPick() {
        LocationCityBean city = new LocationCityBean();
        city.setId(1101);
        city.setCityName("朝阳");
        LocationProvinceBean province = new LocationProvinceBean();
        province.setProvinceId(11);
        province.setProvinceName("北京");
        province.setLocationCityBeanList(Collections.singletonList(city));
        QuesPriceAddressSelector selector = new QuesPriceAddressSelector(
                RuntimeEnvironment.getApplication(), 3, Arrays.asList(province));
        // The lambda cannot assign local variables, so it writes into this array. Slot 0 is the
        // last picked entry as name:id, slot 1 the province and slot 2 the city.
        String[] reported = new String[3];
        selector.setSelectedListener((picked, p, c) -> {
            reported[0] = picked.get(picked.size() - 1).getName() + ":" + picked.get(picked.size() - 1).getId();
            reported[1] = p.getProvinceName();
            reported[2] = c.getCityName();
        });

        // Both clicks pass null views and position 0. The first takes the only province and the
        // second that province's only city.
        selector.onItemClick(null, null, 0, 0);
        selector.onItemClick(null, null, 0, 0);

        assertEquals("朝阳:1101", reported[0]);
        assertEquals("北京", reported[1]);
        assertEquals("朝阳", reported[2]);
    }
}
