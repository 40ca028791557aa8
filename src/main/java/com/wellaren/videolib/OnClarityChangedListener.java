package com.wellaren.videolib;

/**
 * Интерфейс для изменения качества видео
 */

public interface OnClarityChangedListener {
    /**
     * index is the tapped row; re-tapping the selected row calls onSameClaritySelected.
     */
    void onClaritySelected(int index);
    void onSameClaritySelected();
}
