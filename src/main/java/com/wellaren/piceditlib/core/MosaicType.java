package com.wellaren.piceditlib.core;

/**
 * Mosaic styles, from fine to coarse: the picture is shown in square blocks whose side is the
 * given share of the picture's longer side.
 */
public enum MosaicType {
    /**
     * MOSAIC_3's ratio is 64 / 24, about 2.7 times MOSAIC_1's.
     */
    MOSAIC_1(1 / 64f),
    MOSAIC_2(1 / 40f),
    MOSAIC_3(1 / 24f);

    private final float blockRatio;

    MosaicType(float blockRatio) {
        this.blockRatio = blockRatio;
    }

    public float getBlockRatio() {
        return blockRatio;
    }
}
