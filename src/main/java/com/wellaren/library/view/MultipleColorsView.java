/*
 * Draws a round color swatch: a grey or outlined ring behind one or two filled circles, and the
 * circles can be split into two halves. Construction reads the size and 3D attributes, inflates
 * the layout, and then sizes the ring and color views through initViewLayoutParams. setColor,
 * setColors and setExtraBackgroundResource choose what is drawn, and updateSelectSize stores the
 * selection flag and runs the sizing again. The sizing and arc code read is3D, isSelected,
 * unSelectSize and selectSize, so these fields must be set before those methods run.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.wellaren.library.R;
import com.wellaren.toolslib.utils.ColorUtil;

public class MultipleColorsView extends FrameLayout{
    public FrameLayout mParentLayout;
    public View mBgStrokeView; // 外边背景框
    public View mColorOneView;// 填充颜色
    public View mColorTwoView;// 填充颜色

    /**
     * Read once from mcv_is_3d. It switches both the ring sizing and the arc angle that setColors
     * uses.
     */
    public boolean is3D = false;// 是平面的还是3D的
    public boolean isSelected = false;// 是否选中
    public int unSelectSize = 0;// 视图的大小
    /**
     * Pixel diameters of the color circles. selectSize defaults to 0 when the attribute is absent,
     * and in 3D mode that also skips applying the parent height.
     */
    public int selectSize = 0;// 选中时的视图大小

    public Context mContext;

    public MultipleColorsView(Context context) {
        this(context, null);
    }

    public MultipleColorsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleColorsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read before inflating because initViewLayoutParams, at the end of init,
        // depends on is3D and the two sizes. The array is recycled as soon as the values are
        // copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultipleColorsView, defStyleAttr, 0);
        int defaultValue = getResources().getDimensionPixelSize(R.dimen.dimen_20dp);
        unSelectSize = array.getDimensionPixelSize(R.styleable.MultipleColorsView_mcv_viewSize, defaultValue);
        selectSize = array.getDimensionPixelSize(R.styleable.MultipleColorsView_mcv_3d_selectSize, 0);
        is3D = array.getBoolean(R.styleable.MultipleColorsView_mcv_is_3d, false);
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.multiple_colors_view, this, true);
        mParentLayout = (FrameLayout) findViewById(R.id.parentLayout);
        mBgStrokeView = findViewById(R.id.bg_stroke_view);
        mColorOneView = findViewById(R.id.color_one);
        mColorTwoView = findViewById(R.id.color_two);

        // Runs after the findViewById calls, since the sizing uses the ring and color views and,
        // in 3D mode, the parent layout.
        initViewLayoutParams(unSelectSize);
    }

    private void setBgColor() {
        if (mBgStrokeView != null) {
            ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
            drawable.getPaint().setAntiAlias(true);
            drawable.getPaint().setColor(ColorUtil.getColor(mContext, R.color.color_grey400));
            drawable.getPaint().setStyle(Paint.Style.FILL);
            mBgStrokeView.setBackground(drawable);
        }
    }

    /**
     * newSize sets only the two color circles; the ring size comes from the fields. In 3D mode the
     * ring is the current size plus padding: unselected, with unSelectSize 40 px and dimen_6dp
     * resolving to 12 px, the ring is 52 px. Flat mode always uses unSelectSize plus dimen_1dp
     * with an outline drawable, whatever the selection.
     */
    public void initViewLayoutParams(int newSize) {
        int strokeSize;
        if (is3D) {
            FrameLayout.LayoutParams params = (LayoutParams) mParentLayout.getLayoutParams();
            if (isSelected) {
                strokeSize = (int) (selectSize + getResources().getDimension(R.dimen.dimen_10dp));
                params.width = strokeSize;
            } else {
                strokeSize = (int) (unSelectSize + getResources().getDimension(R.dimen.dimen_6dp));
                params.width = strokeSize;
            }
            // The parent height is fixed to the selected ring size, so the outer box keeps the
            // same height in both states. The params are applied again only when selectSize is
            // positive.
            if (selectSize > 0) {
                params.height = (int) (selectSize + getResources().getDimension(R.dimen.dimen_10dp));
                mParentLayout.setLayoutParams(params);
            }

            setBgColor();
        } else {
            strokeSize = (int)(unSelectSize + getResources().getDimension(R.dimen.dimen_1dp));
            setBgStrokeBackgroundResource(R.drawable.stroke_1a000000_05dp_oval);
        }
        // The ring is square, so the same stroke size is used for width and height.
        FrameLayout.LayoutParams bgParams = (LayoutParams) mBgStrokeView.getLayoutParams();
        bgParams.width = strokeSize;
        bgParams.height = strokeSize;
        mBgStrokeView.setLayoutParams(bgParams);

        FrameLayout.LayoutParams pt1Params = (LayoutParams) mColorOneView.getLayoutParams();
        pt1Params.width = newSize;
        pt1Params.height = newSize;
        mColorOneView.setLayoutParams(pt1Params);

        FrameLayout.LayoutParams pt2Params = (LayoutParams) mColorTwoView.getLayoutParams();
        pt2Params.width = newSize;
        pt2Params.height = newSize;
        mColorTwoView.setLayoutParams(pt2Params);
    }

    /**
     * 背景
     */
    public void setBgStrokeBackgroundResource(@DrawableRes int bgRes) {
        if (mBgStrokeView != null) {
            mBgStrokeView.setBackgroundResource(bgRes);
        }
    }

    public void setBgStrokeViewVisibility(int state) {
        if (mBgStrokeView != null) {
            mBgStrokeView.setVisibility(state);
        }
    }

    /**
     * 设置颜色视图
     */
    public void setColor(@ColorInt int color1) {
        if (mColorOneView != null) {
            ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
            drawable.getPaint().setAntiAlias(true);
            drawable.getPaint().setColor(color1);
            drawable.getPaint().setStyle(Paint.Style.FILL);
            mColorOneView.setBackground(drawable);
        }

        // Hides the second half so that one call leaves a single full circle, even after setColors
        // had shown two.
        setColorTwoViewVisibility(GONE);
        setColorOneViewVisibility(VISIBLE);
    }

    public void setColorOneViewVisibility(int state) {
        if (mColorOneView != null) {
            mColorOneView.setVisibility(state);
        }
    }

    public void setColorTwoViewVisibility(int state) {
        if (mColorTwoView != null) {
            mColorTwoView.setVisibility(state);
        }
    }

    /**
     * 设置两个颜色
     */
    public void setColors(@ColorInt int color1, @ColorInt int color2) {
        // setColor paints the first view as a full circle. The second view is then drawn on top as
        // a half arc, so the result shows two halves.
        setColor(color1);

        if (mColorTwoView != null) {
            ArcShape arcShape;
            // Android arc angles start at 3 o'clock and grow clockwise. -90 with a 180 sweep
            // covers the right half from top to bottom, while -45 covers the lower-right half,
            // which gives a diagonal split in 3D mode.
            if (is3D) {
                arcShape = new ArcShape(-45, 180);
            } else {
                arcShape = new ArcShape(-90, 180);
            }
            ShapeDrawable drawable = new ShapeDrawable(arcShape);
            drawable.getPaint().setAntiAlias(true);
            drawable.getPaint().setColor(color2);
            drawable.getPaint().setStyle(Paint.Style.FILL);
            mColorTwoView.setBackground(drawable);
        }

        // Both views must be made visible again here, because setColor has just hidden the second
        // one.
        setColorOneViewVisibility(VISIBLE);
        setColorTwoViewVisibility(VISIBLE);
    }

    /**
     * 额外的背景
     */
    public void setExtraBackgroundResource(@DrawableRes int resId) {
        setBgStrokeBackgroundResource(resId);

        // Hiding both circles leaves only the given drawable on the ring view.
        setColorOneViewVisibility(GONE);
        setColorTwoViewVisibility(GONE);
    }

    /**
     * 更新大小
     */
    public void updateSelectSize(boolean selected) {
        // Stored before resizing, because the 3D branch of initViewLayoutParams reads isSelected
        // to pick the ring size.
        isSelected = selected;
        if (selected) {
            initViewLayoutParams(selectSize);
        } else {
            initViewLayoutParams(unSelectSize);
        }

        invalidate();
    }

}
