/*
 * Maps each filter type the editor offers to a new GPUImage filter with fixed settings.
 * FilterHandler pairs these types with their shown names and calls createFilter once per type to
 * render the previews.
 */
package com.wellaren.piceditlib.utils;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * The picture filters offered by the editor, made with GPUImage.
 */
public class GPUImageFilterTools {

    public enum FilterType {
        /** The picture as it is. */
        NORMAL,
        /** Black and white. */
        GRAYSCALE,
        /** Old photo. */
        SEPIA,
        /** Stronger colours. */
        SATURATION,
        /** Stronger contrast. */
        CONTRAST,
        /** Lighter. */
        BRIGHTNESS,
        /** Warmer light. */
        WARM,
        /** Darkened edges. */
        VIGNETTE
    }

    /**
     * The type must not be null, because a switch on a null enum throws NullPointerException. Each
     * call builds a new filter object, so no two GPUImage instances share a filter.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case SATURATION:
                // Saturation 1.5 and contrast 1.4 are above the neutral 1.0 of these filters.
                // Brightness 0.15 is added to the neutral 0.
                return new GPUImageSaturationFilter(1.5f);
            case CONTRAST:
                return new GPUImageContrastFilter(1.4f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0.15f);
            case WARM:
                // Sets temperature 6000 with tint 0. A temperature above the filter's neutral 5000
                // gives the warmer light.
                return new GPUImageWhiteBalanceFilter(6000f, 0f);
            case VIGNETTE:
                return new GPUImageVignetteFilter();
            // The plain GPUImageFilter draws the picture unchanged. Any type without its own case
            // also ends up here.
            case NORMAL:
            default:
                return new GPUImageFilter();
        }
    }
}
