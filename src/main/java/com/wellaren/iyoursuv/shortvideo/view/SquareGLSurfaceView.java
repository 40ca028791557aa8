/*
 * A GLSurfaceView that always measures itself as a square whose side is the width it was offered.
 */
package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class SquareGLSurfaceView extends GLSurfaceView {


    public SquareGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasure, int heightMeasure) {
        // The superclass measure runs first, then its result is replaced so height matches the
        // spec width.
        super.onMeasure(widthMeasure, heightMeasure);
        int widthSpecSize = MeasureSpec.getSize(widthMeasure);

        setMeasuredDimension(widthSpecSize, widthSpecSize);
    }

}
