/*
 * Draws a line chart with dashed horizontal grid lines labelled from a Y value list, X labels from
 * a key list, and a polyline through one value per key, with a hollow point and a value box above
 * each point. setValue stores the data, takes the last Y label as the scale maximum and recomputes
 * the layout. onSizeChanged recomputes the layout again once the size is known, and onDraw paints
 * the background, then the axes, then the line and points. updateMeasureData must run before
 * drawing, since every draw method reads the origin and interval fields it sets. The three paints
 * are shared across draw calls, and mPaintLine's style and color are switched while drawing.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.toolslib.utils.DimenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义坐标折线图
 */
public class LineChart extends View{
    //坐标轴颜色
    public int mAxesColor = 0xffe2e2e2;
    //坐标轴线宽度
    public int mAxesLineWidth = dpToPx(1);
    //坐标轴刻度颜色
    public int mAxesTextColor = 0xff676767;
    //坐标轴刻度字体大小
    public int mAxesTextSize = spToPx(11);

    //折线线宽度
    public int mLineWidth = dpToPx(2);
    //折线线颜色
    public int mLineColor = 0xff2d6cd6;
    //折线点半径
    public int mPointRadius = dpToPx(4);

    //折线点浮框颜色
    public int mFloatBoxBgColor = 0xffe9f4ff;
    //浮框的圆角大小
    public int mFloatBoxRound = dpToPx(2);
    //折线点到浮框的距离
    public int mFloatBoxToPoint = dpToPx(3) + mPointRadius + mLineWidth;


    //背景色
    public int mBgColor = 0xffffffff;
    //X轴起始
    public float mXFirstCarve;
    //X轴相邻刻度间隔像素
    public float mXInterval;
    //Y轴相邻刻度间隔像素(>1)
    public float mYInterval;
    //X轴开始刻度相对坐标原点的间距
    public int mXStartEndGap = dpToPx(20);
    //Y轴刻度值到Y轴的距离
    public int mYTextToYAxes = dpToPx(12);
    //X轴刻度值到X轴的距离
    public int mXTextToXAxes = dpToPx(10);

    //坐标原点X坐标
    public int mXOri;
    //坐标原点Y坐标
    public int mYOri;
    //Y轴最大值
    public int mMaxYValue;

    //X轴标记列表
    public List<String> mXKeyList = new ArrayList<>();
    //Y轴标记列表
    public List<Integer> mYValueList = new ArrayList<>();
    //X轴标记映射的实际点的值
    public Map<String,Integer> mValueMap = new HashMap<>();

    /**
     * Built once in initPaint from the color, size and width fields, so setting those public
     * fields afterwards does not restyle drawing.
     */
    public Paint mAxesPaint;
    public Paint mAxesTextPaint;
    public Paint mPaintLine;

    public LineChart(Context context) {
        this(context,null);
    }

    private int dpToPx(int px) {
        return ScreenUtil.dpToPx(getContext(), px);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The origin, intervals and tick positions depend on the measured width and height, so
        // they are rebuilt on every size change.
        updateMeasureData();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception while drawing is printed and swallowed, leaving whatever was already drawn
        // in this frame.
        try {
            canvas.drawColor(mBgColor);
            drawAxes(canvas);
            drawLineAndPoint(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //绘制折线点
    private void drawLineAndPoint(Canvas canvas) {
        if(mXKeyList.size()<=0)
            return;
        drawValueLine(canvas);
        // The line is drawn first and the points second, so each hollow point covers a joint of
        // the line.
        drawValuePoint(canvas);
    }

    private void drawValueLine(Canvas canvas){
        Path path = new Path();
        float x, y;
        for(int i = 0;i < mXKeyList.size(); i++){
            x = mXFirstCarve + mXInterval * i;
            // Maps the value linearly from the X axis (value 0) up to the top padding
            // (mMaxYValue); e.g. mYOri 400, top padding 0, max 100 and value 50 give y 200.
            y = mYOri - (mYOri - getPaddingTop())* 1f * mValueMap.get(mXKeyList.get(i)) / mMaxYValue;
            if(i == 0){
                path.moveTo(x,y);
            }else {
                path.lineTo(x,y);
            }
        }
        canvas.drawPath(path, mPaintLine);
    }

    private void drawValuePoint(Canvas canvas) {
        float x, y;
        for(int i = 0;i < mXKeyList.size(); i++){
            x = mXFirstCarve + mXInterval * i;
            y = mYOri - (mYOri - getPaddingTop())* 1f * mValueMap.get(mXKeyList.get(i)) / mMaxYValue;
            // The value box is drawn above the point, offset by mFloatBoxToPoint.
            drawFloatTextBox(canvas, x, y, i);

            // A white fill and then an outline in the line color give a hollow ring over the line;
            // the paint ends in STROKE with mLineColor, the state drawValueLine needs on the next
            // frame.
            mPaintLine.setStyle(Paint.Style.FILL);
            mPaintLine.setColor(0xffffffff);
            canvas.drawCircle(x, y, mPointRadius, mPaintLine);

            mPaintLine.setStyle(Paint.Style.STROKE);
            mPaintLine.setColor(mLineColor);
            canvas.drawCircle(x, y, mPointRadius, mPaintLine);
        }
    }

    /**绘制折线点上浮框*/
    private void drawFloatTextBox(Canvas canvas, float x, float y, int position){
        String valueText = String.valueOf(mValueMap.get(mXKeyList.get(position)).intValue());
        mPaintLine.setStyle(Paint.Style.FILL);
        mPaintLine.setColor(mFloatBoxBgColor);
        Rect rect = getTextBounds(valueText, mPaintLine);
        int hPadding = dpToPx(3);
        int vPadding = dpToPx(2);
        // The box is the text bounds widened by hPadding on each side and by vPadding above and
        // below, centered on x, with its bottom mFloatBoxToPoint above the point.
        RectF rectF = new RectF(x - rect.width() / 2 - hPadding,
                y - rect.height() - vPadding * 2 - mFloatBoxToPoint,
                x + rect.width() / 2 + hPadding,
                y - mFloatBoxToPoint);
        canvas.drawRoundRect(rectF, mFloatBoxRound, mFloatBoxRound, mPaintLine);
        mPaintLine.setColor(mLineColor);
        // The baseline sits vPadding above the box bottom, so the text stays inside the padded
        // area.
        canvas.drawText(valueText, rectF.left + hPadding, rectF.bottom - vPadding, mPaintLine);
    }

    private void drawAxes(Canvas canvas) {
        //画Y轴刻度
        float xAxes;
        for(int i=0; i < mYValueList.size(); i++) {
            // Grid lines step up from the origin by mYInterval, shifted by half the stroke width,
            // and run from the origin to the right padding edge.
            xAxes = mYOri - mYInterval * i + mAxesLineWidth / 2;
            canvas.drawLine(mXOri, xAxes, getMeasuredWidth() - getPaddingRight(), xAxes, mAxesPaint);
            String text = String.valueOf(mYValueList.get(i));
            Rect rect = getTextBounds(text, mAxesTextPaint);
            // Right-aligns the label mYTextToYAxes left of the axis and centers it vertically on
            // its grid line.
            canvas.drawText(text, 0, text.length(),
                    mXOri - mAxesLineWidth - mYTextToYAxes - rect.width(),
                    mYOri - mYInterval * i + rect.height() / 2,
                    mAxesTextPaint);
        }

        float yAxes;
        //画X轴刻度
        for(int i=0; i < mXKeyList.size(); i++) {
            yAxes = mXFirstCarve + mXInterval * i;
            String text = mXKeyList.get(i);
            Rect rect = getTextBounds(text, mAxesTextPaint);
            // Each X label is centered on its point's x, and all of them use the bottom padding
            // edge as baseline.
            canvas.drawText(text, 0, text.length(),
                    yAxes - rect.width() / 2,
                    getMeasuredHeight() - getPaddingBottom(),
                    mAxesTextPaint);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads the LineChart styleable by index; any attribute that is not set keeps the field's
        // default.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineChart, defStyleAttr, 0);
        mAxesColor = typedArray.getColor(0, mAxesColor);
        mAxesTextColor = typedArray.getColor(1, mAxesTextColor);
        mAxesTextSize = typedArray.getColor(2, mAxesTextSize);
        mLineColor = typedArray.getColor(4, mLineColor);
        mBgColor = typedArray.getColor(3, mBgColor);
        typedArray.recycle();
    }

    private void updateMeasureData(){
        // A minimum-width sample, so the Y label column is never narrower than three digits.
        String longestX = "000";
        //固定最小刻度间距，坐标原点x坐标
        Rect rect = getTextBounds(longestX, mAxesTextPaint);
        int axes_space_out_w = rect.width();
        for(int i=0; i < mYValueList.size(); i++) {
            String text = ""+ String.valueOf(mYValueList.get(i));
            Rect rect1 = getTextBounds(text, mAxesTextPaint);
            if(rect1.width() > axes_space_out_w){
                axes_space_out_w = rect1.width();
            }
        }
        // The origin x leaves room for the widest Y label, its gap, the axis stroke and the left
        // padding.
        mXOri = mYTextToYAxes + axes_space_out_w + mAxesLineWidth + getPaddingLeft();


        //动态确定最小刻度间距，坐标原点y坐标
        String textH = "2018.11";
        Rect rect2 = getTextBounds(textH, mAxesTextPaint);
        int axes_space_out_h = rect2.height();

        for(int i=0; i < mXKeyList.size(); i++) {
            String text = ""+ mXKeyList.get(i);
            Rect rect1 = getTextBounds(text, mAxesTextPaint);
            if(rect1.height() > axes_space_out_h){
                axes_space_out_h = rect1.height();
            }
        }
        // The origin y sits above the tallest X label, its gap, the axis stroke and the bottom
        // padding.
        mYOri = getMeasuredHeight() - axes_space_out_h - mXTextToXAxes - mAxesLineWidth - getPaddingBottom();

        mXFirstCarve = mXOri + mXStartEndGap;
        int x_size = mXKeyList.size();
        if(x_size > 1){
            // Spreads the keys so the last one sits mXStartEndGap left of the right padding edge;
            // e.g. width 1000, padding 0, gap 60, mXFirstCarve 160 and 5 keys give (1000 - 60 -
            // 160) / 4 = 195. With one key the interval keeps its earlier value, and the single
            // point sits at mXFirstCarve.
            mXInterval = (getMeasuredWidth()-getPaddingRight() - mXStartEndGap - mXFirstCarve)/(x_size - 1);
        }

        int y_size = mYValueList.size();
        if(y_size > 1){
            // Divides the height from the origin to the top padding, less half a label height,
            // evenly among the Y labels, so the first label lies on the X axis.
            mYInterval = (mYOri - getPaddingTop() - axes_space_out_h/2f)/(y_size - 1);
        }
    }

    private void initPaint(){
        mAxesPaint = new Paint();
        mAxesPaint.setStyle(Paint.Style.STROKE);
        mAxesPaint.setAntiAlias(true);
        mAxesPaint.setStrokeWidth(mAxesLineWidth);
        mAxesPaint.setColor(mAxesColor);
        float on = dpToPx(4);
        // 4dp dashes with 4dp gaps make the grid lines dashed.
        PathEffect mEffects = new DashPathEffect(new float[]{on, on}, 0);
        mAxesPaint.setPathEffect(mEffects);

        mAxesTextPaint = new Paint();
        mAxesTextPaint.setAntiAlias(true);
        mAxesTextPaint.setTextSize(mAxesTextSize);
        mAxesTextPaint.setStrokeCap(Paint.Cap.ROUND);
        mAxesTextPaint.setColor(mAxesTextColor);
        mAxesTextPaint.setStyle(Paint.Style.FILL);

        mPaintLine = new Paint();
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStrokeWidth(mLineWidth);
        mPaintLine.setStrokeCap(Paint.Cap.ROUND);
        mPaintLine.setColor(mLineColor);
        mPaintLine.setStyle(Paint.Style.STROKE);
        // mPaintLine also draws the value box text, so it uses the axis text size.
        mPaintLine.setTextSize(mAxesTextSize);
    }

    private Rect getTextBounds(@NonNull String textStr, Paint paint){
        Rect rect = new Rect();
        // Fills rect with the tight glyph bounds of the text as measured by the paint.
        paint.getTextBounds(textStr, 0, textStr.length(), rect);
        return rect;
    }

    /**
     * 设置值
     */
    public void setValue(@NonNull Map<String,Integer> valueMap,
                         @NonNull List<String> xKeyList,
                         @NonNull List<Integer> yValueList){
        mValueMap = valueMap;
        mXKeyList = xKeyList;
        mYValueList = yValueList;
        if(mYValueList.size() >= 1){
            // The last Y label becomes the scale maximum, so yValueList is expected in ascending
            // order; an empty list keeps the previous maximum.
            mMaxYValue = mYValueList.get(mYValueList.size() - 1);
        }
        // Layout values depend on the measured size; onSizeChanged recomputes them once the view
        // is measured.
        updateMeasureData();
        invalidate();
    }


    private int spToPx(int sp){
        return DimenUtil.spToPx(getContext(), sp);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before initPaint because the paints copy the colors and sizes that
        // init sets.
        init(context, attrs, defStyleAttr);
        initPaint();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
