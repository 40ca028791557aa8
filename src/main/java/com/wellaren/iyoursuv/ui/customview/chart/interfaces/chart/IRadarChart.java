/*
 * Declares no members; it is a common type for radar charts.
 */
package com.wellaren.iyoursuv.ui.customview.chart.interfaces.chart;

public interface IRadarChart {
}
