package com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces;

/**
 * Hears a click on the emotion panel: an emoji or custom emotion bean with its position, or the
 * delete key (isDel true, bean may be null).
 */
public interface EmotionClickListener {
    /**
     * Position is the cell within its page.
     */
    void onEmotionClick(Object bean, int position, boolean isDel);
}
