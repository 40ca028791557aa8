/*
 * Inflates the order goods row, builds its holder in style 1 and checks that the price text is not
 * white, which would not show on the white row.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A goods row of an order in style 1: a white row whose price stays readable. */
@RunWith(RobolectricTestRunner.class)
public class OrderGoodsViewHolderTest {

    @Test
    public void styleOneKeepsThePriceReadableOnTheWhiteRow() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        OrderGoodsViewHolder holder = new OrderGoodsViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.order_goods_adapter, parent, false), 1);
        assertNotEquals(Color.WHITE, holder.mGoodsPriceTv.getCurrentTextColor());
    }
}
