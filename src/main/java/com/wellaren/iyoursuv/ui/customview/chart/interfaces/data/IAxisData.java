/*
 * Axis contract used by the compute classes. The raw origin range, rounded display range, step
 * size and decimal count are written during computation, and the range is read back when later
 * series widen it. Setters for label offset and label step are also declared.
 */
package com.wellaren.iyoursuv.ui.customview.chart.interfaces.data;

//轴的接口
public interface IAxisData extends IBaseData {


    /**
     * 获取最大值
     */
    public float getMaxValue();

    /**
     * 获取最小值
     */
    public float getMinValue();

    /**
     * 获取显示最大值
     */
    public float getAxisMax();


    /**
     * 获取显示最小值
     */
    public float getAxisMin();

    /**
     * Written by computeAxis, which reads it back through getAxisMin to widen the bound for later
     * series.
     */
    public void setAxisMin(float value);


    /**
     * 获取计算结果间隔
     */
    public float getStepSize();


    /**
     * 设置计算结果间隔
     */

    public void setStepSize(float value);

    /**
     * 标签偏移
     */
    public void setLabelOffset(float value);

    /**
     * 标签间隔
     */
    public void setLabelStep(float value);

    /**
     * 获取坐标小数点位置
     */
    public int getDecimals();

    /**
     * 设置小数
     */
    public void setDecimals(int value);

    /**
     * 设置原始最大值
     */
    public void setOriginMax(float max);

    /**
     * 设置原始最小值
     */
    public void setOriginMin(float min);

    /**
     * 获取原始最大值
     */
    public float getOriginMax();

    /**
     * 获取原始最小值
     */
    public float getOriginMin();

    public void setAxisMax(float max);


}
