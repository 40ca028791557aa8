/*
 * Adds no members to IBaseData; it types the style data of a chart.
 */
package com.wellaren.iyoursuv.ui.customview.chart.interfaces.data;

public interface IChartData extends IBaseData{
}
