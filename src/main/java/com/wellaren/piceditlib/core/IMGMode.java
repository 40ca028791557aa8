package com.wellaren.piceditlib.core;

/**
 * What a touch on the picture does: NONE moves stickers only, MOSAIC paints mosaic, CLIP edits
 * the clip frame.
 */
public enum IMGMode {
    NONE,
    MOSAIC,
    CLIP
}
