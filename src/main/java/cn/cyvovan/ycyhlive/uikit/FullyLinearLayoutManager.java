package cn.cyvovan.ycyhlive.uikit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager that measures its list to the full height of the rows, so the
 * list can wrap its content inside another layout.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView measure the rows itself, so a wrap_content list takes their full
        // height.
        return true;
    }
}
