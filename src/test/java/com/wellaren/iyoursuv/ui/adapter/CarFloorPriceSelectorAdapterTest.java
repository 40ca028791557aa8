/*
 * Checks the model filter's multi-select adapter. Model 12 is already picked; tapping row 1 (model
 * 15) ticks that row, and merging the temporary picks into the real list keeps both ids in pick
 * order.
 */
package com.wellaren.iyoursuv.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.ui.activity.CarFloorPriceActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Floor prices, model filter: several models can be picked, and confirming keeps them all. */
@RunWith(RobolectricTestRunner.class)
public class CarFloorPriceSelectorAdapterTest {

    @Test
    public void aTappedModelIsTickedAndConfirmedWithThePreviousPick() {
        // MODELS_SELECT sets the adapter to its model-picking mode.
        CarFloorPriceSelectorAdapter adapter = new CarFloorPriceSelectorAdapter(
                RuntimeEnvironment.getApplication(), CarFloorPriceActivity.MODELS_SELECT);
        // The second argument holds the ids picked before, here model 12, given as a mutable
        // ArrayList.
        adapter.replaceList(List.of(model(12, "2024 1.5T"), model(15, "2024 2.0T")), new ArrayList<>(List.of(12)));
        // Run after replaceList so the selection state follows the new rows.
        adapter.syncCarSelState();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With a null convertView, getView inflates a row and keeps its ViewHolder in the view's
        // tag.
        View second = adapter.getView(1, null, parent);

        ((CarFloorPriceSelectorAdapter.ViewHolder) second.getTag()).mClickedLayout.performClick();
        // The tap alone does not redraw the row; rebinding the same view refreshes its tick.
        adapter.getView(1, second, parent);

        assertEquals(View.VISIBLE, ((CarFloorPriceSelectorAdapter.ViewHolder) second.getTag()).mModelSeledImg.getVisibility());
        // The earlier pick comes first, then the new one, giving [12, 15].
        assertEquals(List.of(12, 15), adapter.mergeTempToRealCarSeledIdList());
    }

    private static CarModelBean model(int id, String name) {
        CarModelBean bean = new CarModelBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }
}
