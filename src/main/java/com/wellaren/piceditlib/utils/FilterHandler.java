/*
 * Lists the editor's filters in a fixed order and renders the picture once for each filter to make
 * the previews. filterList and filterItems refer to the same object as filterEffectList, so an
 * index picks the same filter in all three lists and in the list that createFilterThumbnails
 * returns. GPUImageFilterTools.createFilter turns each filter type into a GPUImage filter.
 */
package com.wellaren.piceditlib.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.wellaren.piceditlib.model.FilterEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * The filters of the editor in the order they are offered, and their previews.
 * filterList, filterItems and filterEffectList are the same list.
 */
public class FilterHandler {

    /**
     * The list is unmodifiable, so add, remove or set on it or on either alias throws
     * UnsupportedOperationException. NORMAL sits at index 0.
     */
    public static final List<FilterEffect> filterEffectList = Collections.unmodifiableList(Arrays.asList(
            new FilterEffect("原图", GPUImageFilterTools.FilterType.NORMAL),
            new FilterEffect("黑白", GPUImageFilterTools.FilterType.GRAYSCALE),
            new FilterEffect("怀旧", GPUImageFilterTools.FilterType.SEPIA),
            new FilterEffect("鲜艳", GPUImageFilterTools.FilterType.SATURATION),
            new FilterEffect("对比", GPUImageFilterTools.FilterType.CONTRAST),
            new FilterEffect("明亮", GPUImageFilterTools.FilterType.BRIGHTNESS),
            new FilterEffect("暖色", GPUImageFilterTools.FilterType.WARM),
            new FilterEffect("暗角", GPUImageFilterTools.FilterType.VIGNETTE)));

    public static final List<FilterEffect> filterList = filterEffectList;

    public static final List<FilterEffect> filterItems = filterEffectList;

    /**
     * The picture with each filter applied, in the order of filterEffectList.
     */
    public static List<Bitmap> createFilterThumbnails(Context context, Bitmap bitmap) {
        List<Bitmap> thumbnails = new ArrayList<Bitmap>();
        // Each filter gets its own GPUImage, so a result never carries another entry's filter. The
        // returned list has one bitmap per entry, at the same index as that entry.
        for (FilterEffect effect : filterEffectList) {
            GPUImage gpuImage = new GPUImage(context);
            gpuImage.setFilter(GPUImageFilterTools.createFilter(context, effect.getFilterType()));
            thumbnails.add(gpuImage.getBitmapWithFilterApplied(bitmap));
        }
        return thumbnails;
    }
}
