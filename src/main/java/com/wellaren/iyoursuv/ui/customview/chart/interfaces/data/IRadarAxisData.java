/*
 * Extends the axis contract with label text, a label count, and two float arrays, entries and
 * entry values, each with a getter and setter.
 */
package com.wellaren.iyoursuv.ui.customview.chart.interfaces.data;

public interface IRadarAxisData extends IAxisData {

    /**
     * 设置标签数量
     *
     * @param labelCount
     */
    public void setLabelCount(int labelCount);

    /**
     * 获取标签数量
     *
     * @return 标签数量
     */
    public int getLabelCount();

    /**
     * 获取标签数据
     *
     * @return 标签
     */
    public String[] getLabels();
    public float[] getEntries();
    public  void setEntries(float[] value);
    public void setEntryValues(float[] value);
    public float[] getEntryValues();
    public void setLabels(String[] value) ;

}
