package com.wellaren.videolib;

/**
 * Интерфейс для изменения скорости воспроизведения видео
 */

public interface OnSpeedChangeListener {
    /**
     * index is the tapped row; re-tapping the selected row calls onSameSpeedSelected.
     */
    void onSpeedSelected(int index);
    void onSameSpeedSelected();
}
