/*
 * Chart base for pie and radar charts, filling the shared data list either with one item or with a
 * whole list.
 */
package com.wellaren.iyoursuv.ui.customview.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.wellaren.iyoursuv.ui.customview.chart.interfaces.chart.IPieRadarChart;
import com.wellaren.iyoursuv.ui.customview.chart.interfaces.data.IChartData;

import java.util.ArrayList;

public abstract class PieRadarChart<T extends IChartData> extends Chart<T> implements IPieRadarChart {

    public PieRadarChart(Context context) {
        super(context);
    }

    public PieRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(T data) {
        // A single item replaces all earlier data, leaving a list of exactly one.
        dataList.clear();
        dataList.add(data);
    }

    @Override
    public void setDataList(ArrayList<T> dataList) {
        // Stores the caller's list itself, so later changes to that list show up in the chart.
        this.dataList = dataList;
    }
}
