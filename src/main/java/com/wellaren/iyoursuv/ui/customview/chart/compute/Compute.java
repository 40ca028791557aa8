/*
 * Turns a value range into rounded axis bounds and stores them on an IAxisData. The caller passes
 * non-negative max and min and flags negative originals through minScale and maxScale. computeAxis
 * rounds the pair, reapplies those signs and orders it, then either sets the bounds (series 0) or
 * widens the stored ones, and finally resets both flags to 1.
 */
package com.wellaren.iyoursuv.ui.customview.chart.compute;

import com.wellaren.iyoursuv.ui.customview.chart.interfaces.data.IAxisData;

public class Compute{
    /**
     * Sign multipliers: the caller sets them to -1 before computeAxis, which resets them
     * afterwards; rangeSign plays the same role for ComputeRadar's step size.
     */
    public int minScale = 1;//最小倍数，初始为1
    public int maxScale = 1;//最大倍数
    public int rangeSign = 1;//用于判断间隔小于0

    public Compute(IAxisData data){
        
    }
    
    //对坐标轴进行计算

    public void computeAxis(float max, float min, int max_series, IAxisData data) {

        float newMin;
        float newMax;
        float tempValue;
        //间隔法


        if (max > 1) {
            // E.g. max 250: two divisions give 2.5 with count 2, so newMax = ceil(250) = 250, and
            // min 3.7 floors to 3.
            int count = 0;
            while (max > 10) {
                max = (max / 10);
                count++;
            }
            //向上取值
            newMax = (float) Math.ceil(max * Math.pow(10, count));
            //向下取整
            newMin = (float) Math.floor(min / Math.pow(10, count) * Math.pow(10, count));

        } else {
            // Here max is at most 1; e.g. 0.25 becomes 2.5 with count 1, and newMax = ceil(0.25) =
            // 1. A zero or negative max skips the loop with count 0.
            int count = 0;
            while (max < 1 && 0 < max) {
                max = max * 10;
                count++;
            }
            //向上取值
            newMax = (float) Math.ceil(max * Math.pow(10, -count));
            //向下取整
            newMin = (float) Math.floor(min / Math.pow(10, -count) * Math.pow(10, -count));
        }
        // Equal bounds, e.g. both 5, would give a zero-height axis, so the minimum drops to 0.
        if (newMax == newMin) {
            newMin = 0;
        }
        //考虑小于0，则minScale=-1；大于0则，minScale=1
        newMin = minScale * newMin;
        //考虑小于0，则maxScale=-1；大于0则，maxScale=1
        newMax = maxScale * newMax;
        //若最小值大于最大值（两者不相等）,则交换
        if(!(newMax >= newMin)){
            tempValue = newMin;
            newMin = newMax;
            newMax = tempValue;
        }

        //如果是系列第一个数
        if (max_series == 0) {
            //新的最小值
            data.setAxisMin(newMin);
            //新的最大值
            data.setAxisMax(newMax);
        } else {
            //如果原先的最小值比新的最小值小
            newMin = !(data.getAxisMin() > newMin) ? data.getAxisMin() : newMin;
            //如果原先的最大值比新的最大值大
            newMax = !(data.getAxisMax() < newMax) ? data.getAxisMax() : newMax;
            // Later series only widen: the stored result keeps the smaller of the two minimums and
            // the larger of the two maximums.
            data.setAxisMin(newMin);
            data.setAxisMax(newMax);


        }
        //复位
        minScale = 1;
        maxScale = 1;
    }
}
