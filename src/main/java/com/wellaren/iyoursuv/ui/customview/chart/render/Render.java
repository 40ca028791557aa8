/*
 * Base renderer that gives every subclass a helper which draws a string array as stacked lines
 * around a point, sized and offset from the paint's font metrics.
 */
package com.wellaren.iyoursuv.ui.customview.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public abstract class Render {

    public void drawMultiLineText(String[] STR, Paint paint, Canvas canvas, PointF point, Paint.Align align) {
        paint.setTextAlign(align);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float top = fm.top;// 为基线到字体上边框的距离
        float bottom = fm.bottom;// 为基线到字体下边框的距离
        int lineNum = STR.length;
        float lineheight = -top + bottom;
        //基线中间点的y轴计算公式
        float newY = (-fm.ascent + fm.descent + ((lineNum - 1) * lineheight)) / 2 - bottom;
        for (int i = 0; i < lineNum; i++) {
            //因为在绘制时y的坐标是文字的基线，所以要根据顶线和底线的距离在加上三条线之间距离和的一半
            canvas.drawText(STR[i], point.x, point.y + ((-(lineNum - i - 1)) * lineheight + newY), paint);
        }
    }
}
