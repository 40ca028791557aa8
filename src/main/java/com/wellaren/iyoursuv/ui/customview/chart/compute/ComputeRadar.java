/*
 * Derives radar axis bounds and step size from series values, reusing Compute for the rounding of
 * bounds. computeValues calls updateAxisRange for each non-empty series in order. That call
 * records the raw range as origin min/max, turns negatives into magnitudes with sign flags, and
 * lets computeAxis set or widen the display bounds. computeInterval then runs once to choose a
 * rounded step and a decimal count.
 */
package com.wellaren.iyoursuv.ui.customview.chart.compute;

import android.graphics.Paint;

import com.wellaren.iyoursuv.ui.customview.chart.interfaces.data.IAxisData;
import com.wellaren.iyoursuv.ui.customview.chart.interfaces.data.IRadarAxisData;
import com.wellaren.iyoursuv.ui.customview.chart.interfaces.data.IRadarData;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ComputeRadar extends Compute {


    public IRadarAxisData axisData;

    /**
     * Paint and NumberFormat copy the axis style at construction; the maximum fraction digits come
     * from getDecimals then and do not follow later setDecimals calls.
     */
    public Paint paint = new Paint();
    public NumberFormat numberFormat;

    public ComputeRadar(IRadarAxisData data) {
        super(data);
        axisData = data;
        paint.setColor(this.axisData.getColor());
        paint.setTextSize(this.axisData.getTextSize());
        paint.setStrokeWidth(this.axisData.getStrokeWidth());
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(axisData.getDecimals());
    }

    //对当前数据集合进行计算
    public void computeValues(ArrayList<IRadarData> data) {
        int max_series = 0;
        //从零开始遍历每个系列
        for (int i = 0; i < data.size(); i++) {
            IRadarData temp = data.get(i);
            // Empty series are skipped. The index i tells updateAxisRange whether to reset (0) or
            // widen. The first value seeds the maximum and 0 seeds the minimum, so the minimum is
            // never above 0.
            if (temp.getValue().size() > 0) {
                //对当前系列计算
                updateAxisRange(temp, temp.getValue().get(0), 0, i);
                //获取最大轴数
                max_series = Math.max(temp.getValue().size(), max_series);
            }
        }
        //计算间隔(系列数据集，坐标轴范围)
        //data中数据集数量和最大系列数（轴数）
        if (data.size() > 0) {
            // The step count comes from the size of the first series, applied over the span from
            // the axis minimum to getMaxValue.
            computeInterval(axisData.getAxisMin(), axisData.getMaxValue(), data.get(0).getValue().size(), axisData);
        }
    }


    //计算间隔
    public void computeInterval(float min, float max, int max_series, IAxisData data) {
        //轴线之间的差距
        float range = 0;
        //系列不为零，取轴数。不能超过6下标数
        if (max_series < 7 && max_series != 0)
            range = (max - min) / max_series;
        else
            range = (max - min) / 6;

        //小于0则取反
        if (range < 0){
            // A negative range is rounded as a magnitude; rangeSign restores the sign when the
            // step is stored.
            range = -range;
            rangeSign = -1;
        }
        // E.g. a span of 0 to 250 over 5 axes gives 50: one division gives 5, ceil keeps 5, step
        // 50. A range of 23 gives ceil(2.3) = 3, so step 30.
        if (range > 1) {
            //放大倍数
            int count = 0;
            //大于10则不断缩小
            while (range > 10) {
                range = (range / 10);
                //放大倍数增加
                count++;
            }
            //间隔向上取整
            range = (float) (Math.ceil(range) * Math.pow(10, count));
        } else {
            // A range up to 1 is scaled to at least 1, e.g. 0.37 becomes 3.7 with count 1, giving
            // step 0.4 and 1 decimal. A range of 0 or 1 keeps count 0. Decimals are set only on
            // this branch.
            int count = 0;
            //如小于1则增加倍数，直到大于1为止
            while (range < 1 && 0 < range) {
                range = range * 10;
                count++;
            }
            range = (float) (Math.ceil(range) * Math.pow(10, -count));
            //设置小数位
            data.setDecimals(count);
        }

        //按倍数放大间隔
        data.setStepSize(range * rangeSign);
        rangeSign = 1;
    }





    //设置每个系列内轴线的最大和最小值，包含系列的index
    public final void updateAxisRange(IRadarData data, float max, float min, int max_series) {

        // E.g. values -5, 3, 8 with seeds max -5 and min 0 give max 8 and min -5. The min becomes
        // 5 with minScale -1, and computeAxis then sets the axis to -5..8.
        for (float value : data.getValue()) {
            max = Math.max(value, max);
            min = Math.min(value, min);
        }

        if (max < 0) {
            max = -max;
            maxScale = -1;
        }
        if (min < 0) {
            min = -min;
            minScale = -1;
        }
        //如果是第一个数据系列
        if (max_series == 0) {
            axisData.setOriginMin(minScale * min);
            axisData.setOriginMax(maxScale * max);
        } else {
            // Later series widen the origin range: the minimum is compared with getMinValue, the
            // maximum with getOriginMax.
            axisData.setOriginMin(minScale * min < axisData.getMinValue() ? minScale * min :

                    axisData.getMinValue());
            axisData.setOriginMax(maxScale * max > axisData.getOriginMax() ? maxScale * max :
                    axisData.getOriginMax());
        }
        computeAxis(max, min, max_series, axisData);
    }
}
