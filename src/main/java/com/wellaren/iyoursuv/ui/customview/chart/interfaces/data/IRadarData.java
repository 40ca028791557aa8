/*
 * One radar series: its index plus the values ComputeRadar scans to find the axis range.
 */
package com.wellaren.iyoursuv.ui.customview.chart.interfaces.data;

import java.util.ArrayList;

public interface IRadarData extends IChartData {
    public int getSeriesIndex();

    public ArrayList<Float> getValue();
}
