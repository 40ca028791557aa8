package cn.cyvovan.ycyhlive.uikit.emoji;

import android.view.View;

/** Hears the emoji panel: an emoji picked, or the delete key. */
public interface OnEmojiClickListener {
    void onEmojiClick(Emojicon emojicon);

    /**
     * For the panel's delete key, which carries no Emojicon.
     */
    void onDeleteClick(View view);
}
