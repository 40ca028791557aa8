/*
 * Checks the real test ranking's price filter. Tapping the price at position 1 twice, with a
 * rebind after each tap as the list would redraw the row, leaves it unselected. The item keeps its
 * range of 8 to 15.
 */
package com.wellaren.iyoursuv.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.request.CarRealTestRankNewRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Real test ranking, price filter: a chosen price range can be cleared again. */
@RunWith(RobolectricTestRunner.class)
public class CarRealTestFilterPriceAdapterTest {

    @Test
    public void aPriceTappedAgainIsClearedAndKeepsItsRange() {
        CarRealTestFilterPriceAdapter adapter = new CarRealTestFilterPriceAdapter();
        CarRealTestFilterPriceAdapter.ViewHolder row =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 1);
        View price = row.itemView.findViewById(R.id.item_tv);

        price.performClick();
        adapter.onBindViewHolder(row, 1);
        price.performClick();
        adapter.onBindViewHolder(row, 1);

        // Position 1 is the 8 to 15 range, and clearing the pick must not reset it.
        CarRealTestRankNewRequest range = adapter.getItems().get(1);
        assertFalse(price.isSelected());
        assertEquals(8, (int) range.minPrice);
        assertEquals(15, (int) range.maxPrice);
    }
}
