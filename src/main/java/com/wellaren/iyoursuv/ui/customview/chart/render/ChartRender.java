/*
 * Abstract Render subtype; each subclass implements drawChart onto a Canvas with the given range
 * factor.
 */
package com.wellaren.iyoursuv.ui.customview.chart.render;

import android.graphics.Canvas;

public abstract class ChartRender  extends Render {

    //渐变比例
    public abstract void drawChart(Canvas canvas,float range);
}
