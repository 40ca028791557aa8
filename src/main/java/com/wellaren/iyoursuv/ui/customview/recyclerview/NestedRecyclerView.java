/*
 * A BlankClickRV whose onMeasure replaces the height spec with a very large AT_MOST limit. Its
 * measured height then grows with its content rather than following the height its parent offers.
 */
package com.wellaren.iyoursuv.ui.customview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellaren.library.view.BlankClickRV;

/**
 * 使用该类的目的是将内容完全呈现，不是必要的话，请别用
 */
public class NestedRecyclerView extends BlankClickRV {
    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 is used because MeasureSpec keeps the mode in the top two bits, so
     * the size has to fit in the remaining 30.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // 高度使用 AT_MOST 模式下的最大可用值，使内容完全展开
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
