package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * GLSurfaceView the short-video editor renders the mixed video into.
 */
public class VideoMixGLSurfaceView extends GLSurfaceView {

    public VideoMixGLSurfaceView(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from layout XML.
     */
    public VideoMixGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
