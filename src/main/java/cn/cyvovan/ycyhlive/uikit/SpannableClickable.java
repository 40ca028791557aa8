/*
 * Base for clickable text spans drawn in one fixed colour with no underline or shadow, while each
 * subclass supplies the click action.
 */
package cn.cyvovan.ycyhlive.uikit;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class SpannableClickable extends ClickableSpan implements View.OnClickListener {
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#7F9CD1"));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
