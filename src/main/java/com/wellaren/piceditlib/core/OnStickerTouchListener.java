package com.wellaren.piceditlib.core;

/**
 * Told when the user has moved a sticker on the picture or changed its text.
 */
public interface OnStickerTouchListener {
    void onStickerChanged();
}
