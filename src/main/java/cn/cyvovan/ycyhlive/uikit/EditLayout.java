package cn.cyvovan.ycyhlive.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of an edit form: a title on the left and, on the right, the current text value or an
 * image (cover, poster, QR code). Tapping the row opens the page's editor for it.
 */
public class EditLayout extends LinearLayout {

    private final TextView titleView;
    private final TextView contentView;
    private final ImageView ivImg;

    public EditLayout(Context context) {
        this(context, null);
    }

    public EditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp in pixels; at density 2 this is 24 px on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.END);
        contentView.setSingleLine();
        ivImg = new ImageView(context);
        ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is 40 dp square; at density 3 this is 120 px.
        int imageSize = (int) (40 * getResources().getDisplayMetrics().density);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the text whatever width the title and image leave.
        // Single-line mode then cuts long values short.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(ivImg, new LayoutParams(imageSize, imageSize));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * Returns "" rather than null when no content was set.
     */
    public String getContent() {
        return contentView.getText().toString();
    }

    public ImageView getIvImg() {
        return ivImg;
    }
}
