/*
 * Abstract base view for charts, holding the data list, a list of renderers and a shared Paint.
 * Measuring uses the size each subclass reports as its current width and height, and a size change
 * records both the view size and the content size inside the padding.
 */
package com.wellaren.iyoursuv.ui.customview.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.wellaren.iyoursuv.ui.customview.chart.interfaces.chart.IChart;
import com.wellaren.iyoursuv.ui.customview.chart.interfaces.data.IChartData;
import com.wellaren.iyoursuv.ui.customview.chart.render.ChartRender;

import java.util.ArrayList;

public abstract class Chart<T extends IChartData> extends View implements IChart {
    public ArrayList<T> dataList = new ArrayList<>();
    public ArrayList<ChartRender> renderList = new ArrayList<>();

    public int viewWidth;
    public int viewHeight;
    public int contentWidth;
    public int contentHeight;

    public Paint paint = new Paint();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setData(T data);

    public abstract void setDataList(ArrayList<T> dataList);

    public abstract int getCurrentWidth();

    public abstract int getCurrentHeight();

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize takes the subclass's wanted size limited by the measure spec, and the result
        // is then raised to at least the suggested minimum.
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), View.resolveSize(getCurrentWidth(), widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), View.resolveSize(getCurrentHeight(), heightMeasureSpec)));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Content size is the view size minus padding; for example a 400 px wide view with 20 px
        // padding on both sides leaves 360.
        contentWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        contentHeight = viewHeight - getPaddingTop() - getPaddingBottom();
    }
}
