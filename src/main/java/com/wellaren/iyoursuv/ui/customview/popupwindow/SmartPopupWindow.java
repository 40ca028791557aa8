package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import com.wellaren.library.utils.app.ScreenUtil;

/**
 * PopUp window that will:
 * <ol>
 * <li>Set anchored below by default
 * <li>Supports vertical/horizontal positions
 * <li>Windowed transparency support
 * <li>Apply offsets, either horizontal or vertical
 * </ol>
 * <p/>
 * <p>
 * The context and the content view are passed in via
 * {@link Builder#create(Activity, View)}.
 * </p>
 * <p>
 * Vertical positions: 0 centered on the anchor, 1 above the anchor, 2 below the anchor,
 * 3 top aligned with the anchor top, 4 bottom aligned with the anchor bottom.
 * </p>
 * <p>
 * Horizontal positions: 0 centered on the anchor, 1 to the left of the anchor,
 * 2 to the right of the anchor, 3 aligned to the right edge of the screen,
 * 4 right aligned with the anchor.
 * </p>
 */
public class SmartPopupWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private int screenWidth;
    /**
     * WRAP_CONTENT until the first layout pass after a show, which overwrites both with the
     * content view's real size. The touch interceptor's bounds come from these values.
     */
    private int configuredWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int configuredHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private float backgroundAlpha = 1.0f;
    private boolean outsideTouchable = true;
    /**
     * -1 keeps the platform's default animation.
     */
    private int animationStyle = -1;

    /**
     * Selects what the layout listener does: only unregister (true), or recompute the anchored
     * location first (false).
     */
    private boolean isShowAtLocation = true;
    private View anchorView;
    private int xOffset, yOffset;
    // below the anchor
    private int verticalGravity = 2;
    // to the left of the anchor
    private int horizontalGravity = 1;

    /**
     * Observer to take care of layout-related changes (size, position) of the
     * current target.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Runs on the first layout pass after a show, records the real size, and always ends by
        // unregistering itself, so it acts at most once per show.
        @Override
        public void onGlobalLayout() {
            configuredWidth = getContentView().getWidth();
            configuredHeight = getContentView().getHeight();

            if (isShowAtLocation) {
                updatePosition();
            } else {
                // Reached only after showAnchored with full set. The non-full path ends in
                // showAtLocation, which sets isShowAtLocation back to true and stores the already
                // computed offsets. update places the popup relative to the anchor like
                // showAsDropDown, so the raw offsets are the right base here.
                updateLocation(configuredWidth, configuredHeight, anchorView,
                        verticalGravity, horizontalGravity, xOffset, yOffset);
                updatePosition();
            }
        }
    };

    public SmartPopupWindow(Context context) {
        this(context, null);
    }

    public SmartPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartPopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Function: Prepare internal data for layout.
     *
     */
    public void prepareLayout() {
        // Setup content view and update basic size
        setContentView(contentView);
        // contentView must already be assigned; the Builder constructor does this before build()
        // calls here. Style setup below uses getContentView(), so it has to follow setContentView.
        setHeight(this.configuredHeight);
        setWidth(this.configuredWidth);

        // Set up proper style
        setupPopupStyle(this.outsideTouchable);

        // Calculate rect display
        screenWidth = ScreenUtil.getScreenWidth(context);

        // screenWidth above is read once; horizontal position 3 keeps using it even if the screen
        // width changes later.
        if (animationStyle != -1) {
            setAnimationStyle(animationStyle);
        }
    }

    /**
     * Show the popup window at the specified location and start listening
     * on layout changes of the content view.
     *
     * @param parent       Parent view to attached to
     * @param gravity      See {@link Gravity}
     * @param xOffset      horizontal pixel offset
     * @param yOffset      vertical pixel offset
     * @see PopupWindow#showAtLocation(View, int, int, int)
     */
    @Override
    public void showAtLocation(View parent, int gravity, int xOffset,
                               int yOffset) {
        // Also reached from showAnchored in non-full mode. There, parent is the anchor and the
        // offsets are already final window coordinates.
        this.isShowAtLocation = true;
        this.anchorView = parent;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        registerLayoutListener(getContentView());
        // Show it
        super.showAtLocation(parent, gravity, xOffset, yOffset);
    }

    /**
     * Show the popup window relative to the anchor {@link View} at the
     * given vertical/horizontal position, without offsets and clipping.
     *
     * @param anchorView    Parent view to attach to
     * @param verticalPos   vertical position, see the class description
     * @param horizontalPos horizontal position, see the class description
     */
    public void showDropDown(@NonNull View anchorView, int verticalPos, int horizontalPos) {
        showDropDown(anchorView, verticalPos, horizontalPos, false);
    }


    /**
     * Show the popup window relative to the anchor {@link View} at the
     * given vertical/horizontal position, without offsets.
     *
     * @param anchorView    Parent view to attach to
     * @param verticalPos   vertical position, see the class description
     * @param horizontalPos horizontal position, see the class description
     * @param full          whether clipping is enabled and the popup is shown as drop down
     * @see #showAnchored
     */
    public void showDropDown(@NonNull View anchorView, int verticalPos,
                             int horizontalPos, boolean full) {
        showAnchored(anchorView, verticalPos, horizontalPos, 0, 0, full);
    }

    /**
     * Show the popup window relative to the anchor {@link View} at the
     * given vertical/horizontal position and X as well as Y offsets.
     *
     * @param anchorView    Parent view to attach to
     * @param verticalPos   vertical position, see the class description
     * @param horizontalPos horizontal position, see the class description
     * @param xOffset       A horizontal shift in pixel
     * @param yOffset       A vertical shift in pixel
     * @param full          whether clipping is enabled and the popup is shown as drop down
     * @see #showAtLocation
     * @see PopupWindow#setClippingEnabled(boolean)
     * @see PopupWindow#update()
     */
    public void showAnchored(@NonNull View anchorView, int verticalPos, int horizontalPos,
                             int xOffset, int yOffset, boolean full) {
        this.isShowAtLocation = false;
        this.anchorView = anchorView;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.verticalGravity = verticalPos;
        this.horizontalGravity = horizontalPos;
        // Set background alpha when available
        applyBackgroundAlpha();

        View contentView = getContentView();
        registerLayoutListener(contentView);

        // Without full, clipping is off and the popup may extend past the screen edges.
        setClippingEnabled(full);

        // Measure view before calculate proper position
        contentView.measure(toMeasureSpec(getWidth()),
                toMeasureSpec(getHeight()));
        // Measured with the window's size params, WRAP_CONTENT unless changed, because the content
        // may not be laid out yet.
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        // Both paths measure offsets from the anchor's bottom-left corner. showAsDropDown does so
        // itself, and this branch adds the anchor's window location plus its height. The compute
        // methods rely on that origin.
        if (!full) {
            int[] o = new int[2];
            anchorView.getLocationInWindow(o);

            xOffset += o[0];
            yOffset += o[1] + anchorView.getHeight();
        }

        // Calculate vertical/horizontal position
        int computedYOffset = computeVerticalPosition(anchorView, verticalPos,
                popupHeight, yOffset);
        int computedXOffset = computeHorizontalPosition(anchorView,
                horizontalPos, popupWidth, xOffset);

        // Show
        if (full) {
            PopupWindowCompat.showAsDropDown(this, anchorView, computedXOffset,
                    computedYOffset, 0);
        } else {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, computedXOffset,
                    computedYOffset);
        }
    }

    /**
     * Called after a layout pass of the content view
     */
    private void updatePosition() {
        // Only unregisters, so layout changes after the first pass do not move the popup.
        removeLayoutListener();
    }

    /**
     * If registered, remove the layout listener for the current target
     */
    private void removeLayoutListener() {
        if (getContentView() != null) {
            // removeGlobalOnLayoutListener is the pre-API 16 name of the same call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getContentView().getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            } else {
                getContentView().getViewTreeObserver()
                        .removeGlobalOnLayoutListener(layoutListener);
            }
        }
    }

    /**
     * Set it outside any parent touch, if set to <code>true</code>, see
     * {@link Builder#setOutsideTouchable(boolean)}
     */
    private void setupPopupStyle(boolean outsideTouchable) {
        // Without outside touch there is no background, so key and touch handling are set up here.
        // The content view must be focusable to receive the back key that dismisses.
        if (!outsideTouchable) {
            setFocusable(true);
            setOutsideTouchable(false);
            setBackgroundDrawable(null);

            // Dismiss on back key
            getContentView().setFocusable(true);
            getContentView().setFocusableInTouchMode(true);
            getContentView().setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });

            // Swallows ACTION_DOWN outside the recorded content bounds, and ACTION_OUTSIDE, so
            // outside touches do not dismiss the popup.
            setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();

                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0)
                            || (x >= configuredWidth)
                            || (y < 0) || (y >= configuredHeight))) {
                        return true;
                    } else return event.getAction() == MotionEvent.ACTION_OUTSIDE;
                }
            });
        } else {
            setFocusable(true);
            setTouchable(true);
            // A non-null background lets the platform dismiss the popup on an outside touch and
            // the back key.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setOutsideTouchable(true);
        }
    }

    /**
     * Builds the popup window with the activity as context and a custom
     * content view.
     * <p/>
     * Which also requires to use {@link #assignContentView(SmartPopupWindow, View)}
     * to establish the relationship.
     * <p/>
     * Example usage below:
     * <pre>
     * <code>
     * SmartPopupWindow popupWindow = SmartPopupWindow.Builder.create(activity, customView)
     *                                  .setOutsideTouchable(true)
     *                                  .build();
     * </code>
     * </pre>
     */
    public static class Builder {
        private SmartPopupWindow popupWindow;

        /**
         * Initialized constructor with context
         */
        public Builder(final Activity context, final View customView) {
            popupWindow = new SmartPopupWindow(context);
            assignContext(popupWindow, context);
            assignContentView(popupWindow, customView);
        }

        public static Builder create(Activity context, View customView) {
            return new Builder(context, customView);
        }

        /**
         * Set touchable outside of the popup window, default is
         * <code>true</code>
         *
         * @return Factory due to the API is utilizing chain style
         */
        public Builder setOutsideTouchable(boolean value) {
            // Must be called before build(), because the style is applied only inside
            // prepareLayout.
            assignTouchable(popupWindow, value);
            return this;
        }

        /**
         * Popup window rendered instance
         *
         */
        public SmartPopupWindow build() {
            popupWindow.prepareLayout();
            return popupWindow;
        }
    }

    /**
     * Applies the background alpha to the activity window.
     *
     * @see #restoreBackgroundAlpha()
     */
    private void applyBackgroundAlpha() {
        // Values above 1 clamp to 1, which leaves the activity window fully opaque.
        if (backgroundAlpha >= 1.0f) {
            backgroundAlpha = 1.0f;
        }
        setWindowAlpha(backgroundAlpha);
    }

    /**
     * @see #applyBackgroundAlpha()
     */
    private void restoreBackgroundAlpha() {
        setWindowAlpha(1.0f);
    }

    /**
     * Function: Set Window Alpha, only works while window is attached to
     * activity context.
     *
     */
    private void setWindowAlpha(float value) {
        // Changes the whole activity window, not just the popup. A non-Activity context makes this
        // a no-op.
        if (null != context) {
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = value;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void dismiss() {
        // Alpha is restored and the listener removed even when no layout pass happened after the
        // show.
        super.dismiss();

        // Restore windows
        restoreBackgroundAlpha();

        // Un-register global layout listener
        removeLayoutListener();
    }

    // ======================================================================
    // Internal
    // ======================================================================
    /**
     * Function: start listening on layout event
     *
     */
    private void registerLayoutListener(View anchorView) {
        // Called with the content view. Each show registers again; the listener is removed after
        // the first layout pass or on dismiss.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(
                layoutListener);
    }

    /**
     * Function: Adjust horizontal position accordingly to anchor view.
     *
     */
    private int computeHorizontalPosition(View anchorView, int horizontalPos,
                                          int popupWidth, int xOffset) {
        // xOffset arrives at the anchor's left edge, except in case 3, which ignores it and uses
        // screen coordinates. For example, with anchor width 200 and popup 120: case 0 adds 40,
        // case 4 adds 80, case 1 subtracts 120. Unknown values keep the offset as is.
        switch (horizontalPos) {
            case 0: // centered on the anchor
                xOffset += anchorView.getWidth() / 2 - popupWidth / 2;
                break;
            case 2: // to the right of the anchor
                xOffset += anchorView.getWidth();
                break;
            case 4: // right aligned with the anchor
                xOffset += anchorView.getWidth() - popupWidth;
                break;
            case 1: // to the left of the anchor
                xOffset -= popupWidth;
                break;
            case 3: // right edge of the screen
                xOffset = screenWidth - popupWidth;
                break;
            default:
                break;
        }

        return xOffset;
    }

    /**
     * Function: Adjust vertical position accordingly to anchor view.
     *
     */
    private int computeVerticalPosition(View anchorView, int verticalPos,
                                        int popupHeight, int yOffset) {
        // yOffset arrives at the anchor's bottom edge, so 2 and unknown values leave the popup
        // below it. For example, with anchor top 400, height 100, popup 300 and base 500: case 1
        // gives 100 (ends at 400), case 0 gives 300 (centered at 450), case 3 gives 400, case 4
        // gives 200 (ends at 500).
        switch (verticalPos) {
            case 0: // centered on the anchor
                yOffset -= anchorView.getHeight() / 2 + popupHeight / 2;
                break;
            case 3: // top aligned with the anchor top
                yOffset -= anchorView.getHeight();
                break;
            case 4: // bottom aligned with the anchor bottom
                yOffset -= popupHeight;
                break;
            case 1: // above the anchor
                yOffset -= popupHeight + anchorView.getHeight();
                break;
            default:
                break;
        }
        return yOffset;
    }

    /**
     * Function: View measure spec that based on pre-defined spec
     *
     */
    private int toMeasureSpec(int width) {
        int measureMode = toMeasureMode(width);
        int measureSize = View.MeasureSpec.getSize(width);
        return View.MeasureSpec.makeMeasureSpec(measureSize, measureMode);
    }

    /**
     * Function: Translate general layout params into measure mode
     *
     */
    private static int toMeasureMode(int layoutParamSpec) {
        if (layoutParamSpec == WindowManager.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.UNSPECIFIED;
        }
        return View.MeasureSpec.EXACTLY;
    }

    /**
     * Function: Update Location
     *
     */
    private void updateLocation(int width, int height, @NonNull View anchorView,
                                int verticalPos, int horizontalPos, int xOffset, int yOffset) {
        int computedXOffset = computeHorizontalPosition(anchorView,
                horizontalPos, width, xOffset);

        int computedYOffset = computeVerticalPosition(anchorView, verticalPos,
                height, yOffset);

        // Recomputed with the real laid-out size in place of the measured one.
        update(anchorView, computedXOffset, computedYOffset, width, height);
    }

    /**
     *
     * @see #assignTouchable(SmartPopupWindow, boolean)
     */
    private static void assignContentView(SmartPopupWindow wnd, View contentView) {
        wnd.contentView = contentView;
    }

    /**
     *
     * @see Builder#setOutsideTouchable(boolean)
     */
    private static boolean assignTouchable(SmartPopupWindow wnd, boolean outsideTouchable) {
        wnd.outsideTouchable = outsideTouchable;
        return outsideTouchable;
    }

    /**
     *
     * @see Builder#Builder(Activity, View)
     */
    private static Context assignContext(SmartPopupWindow wnd, Context context) {
        wnd.context = context;
        return context;
    }
}
