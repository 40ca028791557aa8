/*
 * Shared style properties; ComputeRadar reads text size, color and stroke width from them to set
 * up its Paint.
 */
package com.wellaren.iyoursuv.ui.customview.chart.interfaces.data;

public interface IBaseData {

    public float getTextSize();
    public int getColor();
    public void setColor(int color);
    public void setTextPadding(float textPadding);

    public float getStrokeWidth();

    void setStrokeWidth(float strokeWidth);


}
