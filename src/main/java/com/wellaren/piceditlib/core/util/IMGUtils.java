package com.wellaren.piceditlib.core.util;

/**
 * Helpers for decoding the picture to edit.
 */
public class IMGUtils {

    /**
     * The inSampleSize for a wanted reduction: the smallest power of two not below it (the
     * decoder only uses powers of two), and 1 for anything up to 1. For example 3 gives 4, 4 gives
     * 4 and 5 gives 8.
     */
    public static int calcSampleSize(int rawSampleSize) {
        int sampleSize = 1;
        // Zero and negative input give 1.
        while (sampleSize < rawSampleSize) {
            sampleSize <<= 1;
        }
        return sampleSize;
    }

    /**
     * Gives the same result as calcSampleSize.
     */
    public static int getSampleSize(int rawSampleSize) {
        return calcSampleSize(rawSampleSize);
    }
}
