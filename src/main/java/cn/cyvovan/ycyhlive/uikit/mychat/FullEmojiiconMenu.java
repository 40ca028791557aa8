package cn.cyvovan.ycyhlive.uikit.mychat;

import android.content.Context;
import android.util.AttributeSet;

/** The emoji panel of the full-screen chat; the same grid as {@link ChatEmojiconMenu}. */
public class FullEmojiiconMenu extends ChatEmojiconMenu {

    /**
     * Shows nothing until init is called, as with the parent.
     */
    public FullEmojiiconMenu(Context context) {
        super(context);
    }

    public FullEmojiiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
