/*
 * Lays out a real 3-column GridLayoutManager with six 50-pixel-high cells in a 300 by 1000
 * RecyclerView. It then asks GridSpaceItemDecoration(3, 30) directly for each child's offsets,
 * without adding it to the view. With 3 columns the two gaps of 30 total 60, which spread evenly
 * gives each cell 20 of left plus right. A split such as 0/20, 10/10, 20/0 meets both the per-cell
 * and the neighbour checks.
 */
package com.wellaren.iyoursuv.ui.adapter.itemdecoration;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridSpaceItemDecorationTest {

    /**
     * In a 3-column grid with spacing 30, every cell gives up the same width (so the columns stay
     * equally wide), neighbouring cells are 30 apart, and only rows after the first get a top gap.
     */
    @Test
    public void columnsKeepEqualWidthAndFullGap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        // The layout manager's span count matches the decoration's first argument, so both agree
        // that positions 0 to 2 form the first row and 3 to 5 the second.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Measuring and laying out at a fixed size creates the children; without it getChildAt
        // would return null. Two rows of 50 fit in 1000, so all six exist.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 300, 1000);

        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(3, 30);
        RecyclerView.State state = new RecyclerView.State();
        Rect[] offsets = new Rect[6];
        for (int i = 0; i < 6; i++) {
            offsets[i] = new Rect();
            // The state is a fresh RecyclerView.State, so the decoration works only from the
            // child's position in this RecyclerView and its layout manager.
            decoration.getItemOffsets(offsets[i], recyclerView.getChildAt(i), recyclerView, state);
        }
        for (int i = 0; i < 6; i++) {
            assertEquals(20, offsets[i].left + offsets[i].right);
        }
        assertEquals(30, offsets[0].right + offsets[1].left);
        assertEquals(30, offsets[1].right + offsets[2].left);
        // Position 2 ends the first row and gets no top gap, while position 3 starts the second
        // row and gets the full 30.
        assertEquals(0, offsets[2].top);
        assertEquals(30, offsets[3].top);
    }
}
