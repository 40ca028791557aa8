/*
 * Builds the common-condition adapter over two origin beans and binds one holder to each position
 * outside any RecyclerView. It then taps the second holder's tag and checks three things: the
 * click listener got that bean, getSelectedBean returns it, and after rebinding only its tag is
 * selected.
 */
package com.wellaren.iyoursuv.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sales ranking, origin filter: a tapped tag is reported and becomes the only highlighted one. */
@RunWith(RobolectricTestRunner.class)
public class CarSaleVolumeRankCommonCondAdapterTest {

    @Test
    public void tappedOriginTagIsReportedAndIsTheOnlySelectedOne() {
        CarSaleVolumeRankCommonCondAdapter adapter = new CarSaleVolumeRankCommonCondAdapter(
                new ArrayList<>(List.of(origin(2, "合资"), origin(1, "自主"))));
        List<SaleVolumeCondRankBean> picked = new ArrayList<>();
        // Every bean passed to the click listener is appended to picked, so picked.get(0) holds
        // the first tap's bean.
        adapter.setOnItemClickListener(picked::add);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CarSaleVolumeRankCondAdapter.ViewHolder jointVenture = adapter.onCreateViewHolder(parent, 0);
        CarSaleVolumeRankCondAdapter.ViewHolder domestic = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(jointVenture, 0);
        adapter.onBindViewHolder(domestic, 1);

        domestic.tagTv.performClick();
        // The holders belong to no RecyclerView, so nothing rebinds them after the tap; binding
        // both again is what refreshes their selected state.
        adapter.onBindViewHolder(jointVenture, 0);
        adapter.onBindViewHolder(domestic, 1);

        assertEquals("自主", picked.get(0).getCondName());
        assertEquals("自主", adapter.getSelectedBean().getCondName());
        assertTrue(domestic.tagTv.isSelected());
        assertFalse(jointVenture.tagTv.isSelected());
    }

    private static SaleVolumeCondRankBean origin(int condId, String name) {
        SaleVolumeCondRankBean bean = new SaleVolumeCondRankBean();
        bean.setCondId(condId);
        bean.setCondName(name);
        return bean;
    }
}
