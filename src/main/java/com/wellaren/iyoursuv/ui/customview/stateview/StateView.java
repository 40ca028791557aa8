/*
 * Full-size FrameLayout overlay that switches between a lazily inflated loading view, one shared
 * tip view used by every empty and error state, and an optional custom retry layout; showContent
 * simply hides the overlay. Static inject methods place it over an activity's content or over any
 * view. Each show method records the state, fills the tip view and calls showOnly. Text and image
 * setters update the stored defaults, and also the live view when the matching state is showing.
 * Button clicks are routed by the current state to the retry or extra-op listeners.
 */
package com.wellaren.iyoursuv.ui.customview.stateview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;

/**
 * Page state layer laid over a content area: loading, empty, error and the other page states, or
 * gone while the content shows. The empty states offer an extra operation button, the error states
 * a retry button; both report to the listener.
 */
public class StateView extends FrameLayout {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    /**
     * STATE_EMPTY is only ever set through showTip, so whenever it holds, the tip views exist.
     * STATE_ERROR can also come from a custom retry layout, where no tip view may have been built.
     */
    public int state = STATE_CONTENT;
    public View loadingView;
    public View tipView;
    public ImageView tipImg;
    public ImageView backBtn;
    public TextView titleTv;
    public TextView hintTv;
    public TextView contentTv;
    public TextView extraOpTv;

    public String emptyText = "暂无内容";
    public int emptyImage = R.mipmap.pic_empty_2;
    public String errorText = "网络不给力，请稍后重试";
    public int errorImage = R.mipmap.pic_empty_2;
    public String extraOpText;
    @LayoutRes
    public int retryResource = 0;
    /**
     * Inflated from retryResource on the first showRetry and then kept; a later change to
     * retryResource does not replace it.
     */
    public View retryView;
    public boolean retryEnabled = true;
    /**
     * While true the background stays transparent and bgColor is only remembered.
     */
    public boolean overlayMode;
    public boolean backBtnVisible;
    @ColorInt
    public int bgColor = Color.WHITE;

    public ExtraOpListener extraOpListener;
    public OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until a state is shown; a GONE overlay takes no touches, so the page below stays
        // usable.
        setVisibility(GONE);
        setBackgroundColor(bgColor);
        // Taps must not fall through to the content below while a state shows.
        setClickable(true);
    }

    // ---- attaching to a page ----

    public static StateView inject(Activity activity) {
        return inject(activity, false);
    }

    /**
     * @param hasTitleBar true keeps the title bar of the page uncovered
     */
    public static StateView inject(Activity activity, boolean hasTitleBar) {
        return inject(activity.findViewById(android.R.id.content), hasTitleBar);
    }

    public static StateView inject(View view) {
        return inject(view, false);
    }

    /**
     * A FrameLayout or RelativeLayout takes the state view as its top child. Any other view is
     * first wrapped in a FrameLayout that takes its place in its parent.
     */
    public static StateView inject(View view, boolean hasTitleBar) {
        StateView stateView = new StateView(view.getContext());
        // MATCH_PARENT so the layer covers its host; with a title bar, the top margin leaves that
        // strip of the page exposed.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (hasTitleBar) {
            params.topMargin = view.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        }
        // These layouts stack their children, so the state view, added last, draws over the
        // others.
        if (view instanceof FrameLayout || view instanceof RelativeLayout) {
            ((ViewGroup) view).addView(stateView, params);
            return stateView;
        }
        ViewParent parent = view.getParent();
        // Kinds that would not lay the state view over their content: a plain view has no
        // children, a LinearLayout would place it after the others, a ScrollView takes only one
        // child, and adapter and recycler views manage their own children.
        boolean wrap = !(view instanceof ViewGroup) || view instanceof LinearLayout
                || view instanceof ScrollView || view instanceof AdapterView
                || view instanceof RecyclerView;
        if (wrap && parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
            int index = parentGroup.indexOfChild(view);
            ViewGroup.LayoutParams viewParams = view.getLayoutParams();
            // The view has to leave its parent before it can join the wrapper, because a view can
            // have only one parent. Its index and layout params are saved first so the wrapper
            // takes the view's exact slot and size.
            parentGroup.removeViewAt(index);
            FrameLayout root = new FrameLayout(view.getContext());
            root.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(stateView, params);
            parentGroup.addView(root, index, viewParams);
            return stateView;
        }
        ((ViewGroup) view).addView(stateView, params);
        return stateView;
    }

    /**
     * The factory names below all forward to inject with the same arguments; where hasTitleBar is
     * left out, it is false.
     */
    public static StateView create(Activity activity) {
        return inject(activity);
    }

    public static StateView create(Activity activity, boolean hasTitleBar) {
        return inject(activity, hasTitleBar);
    }

    public static StateView attach(Activity activity, boolean hasTitleBar) {
        return inject(activity, hasTitleBar);
    }

    public static StateView attach(View view) {
        return inject(view);
    }

    public static StateView attachTo(Activity activity) {
        return inject(activity);
    }

    public static StateView attachTo(Activity activity, boolean hasTitleBar) {
        return inject(activity, hasTitleBar);
    }

    public static StateView attachTo(View view) {
        return inject(view);
    }

    public static StateView wrap(View view) {
        return inject(view);
    }

    public static StateView injectWithOption(Activity activity, boolean hasTitleBar) {
        return inject(activity, hasTitleBar);
    }

    public static StateView injectIntoActivity(Activity activity, boolean hasTitleBar) {
        return inject(activity, hasTitleBar);
    }

    public static StateView injectActivity(Activity activity, boolean hasTitleBar) {
        return inject(activity, hasTitleBar);
    }

    public static StateView injectView(View view) {
        return inject(view);
    }

    public static StateView injectInto(View view) {
        return inject(view);
    }

    // ---- states ----

    public void showContent() {
        state = STATE_CONTENT;
        // Only the overlay is hidden; its children stay built for the next state.
        setVisibility(GONE);
    }

    public void showLoading() {
        state = STATE_LOADING;
        if (loadingView == null) {
            // Inflated against this layout without attaching so it gets FrameLayout params, then
            // added once and reused.
            loadingView = LayoutInflater.from(getContext()).inflate(R.layout.stateview_loading_view, this, false);
            addView(loadingView);
        }
        showOnly(loadingView);
    }

    public void showEmpty() {
        showTip(STATE_EMPTY, emptyImage, emptyText);
        // Empty states hide the hint; showEmptyWithHint shows it again afterwards with whatever
        // text was last set.
        hintTv.setVisibility(GONE);
        // A null extraOpText hides the action button.
        showButton(extraOpText);
    }

    public void showEmptyWithHint() {
        showEmpty();
        hintTv.setVisibility(VISIBLE);
    }

    public void showEmptyWithExtraOp() {
        showEmpty();
        // An empty string in place of null forces the button visible even when no text was set.
        showButton(extraOpText == null ? "" : extraOpText);
    }

    public void showMessage(@StringRes int resId) {
        showEmpty();
        titleTv.setText(resId);
    }

    public void showError() {
        showErrorText(errorText);
    }

    public void showRetry() {
        // A nonzero custom layout replaces the tip view, and a tap anywhere on it retries;
        // otherwise this behaves like showError.
        if (retryResource != 0) {
            state = STATE_ERROR;
            if (retryView == null) {
                retryView = LayoutInflater.from(getContext()).inflate(retryResource, this, false);
                retryView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performRetry();
                    }
                });
                addView(retryView);
            }
            showOnly(retryView);
            return;
        }
        showError();
    }

    public void showNetworkError() {
        showErrorText("网络不给力，请检查网络设置");
    }

    public void showNoNetwork() {
        showNetworkError();
    }

    public void showServerError() {
        showErrorText("服务器开小差了，请稍后重试");
    }

    public void showUnavailable() {
        showErrorText("网络不给力，请稍后重试");
    }

    public void showNoPermission() {
        showEmptyText("暂无权限查看");
    }

    public void showDeleted() {
        showEmptyText("内容已被删除");
    }

    public void showBanned() {
        showEmptyText("内容已被屏蔽");
    }

    // ---- texts and images ----

    public void setEmptyText(String text) {
        emptyText = text;
        // The tip views always exist in STATE_EMPTY, so no null check is needed; in other states
        // the text is only kept for next time.
        if (state == STATE_EMPTY) {
            titleTv.setText(text);
        }
    }

    public void editEmptyTips(String text) {
        setEmptyText(text);
    }

    public void setEmptyImage(@DrawableRes int resId) {
        emptyImage = resId;
        if (state == STATE_EMPTY) {
            tipImg.setImageResource(resId);
        }
    }

    public void editEmptyImg(@DrawableRes int resId) {
        setEmptyImage(resId);
    }

    public void editErrorDesc(String text) {
        errorText = text;
        // The error state may be showing the custom retry layout with no tip view built, hence the
        // null check.
        if (state == STATE_ERROR && titleTv != null) {
            titleTv.setText(text);
        }
    }

    public void editErrorImg(@DrawableRes int resId) {
        errorImage = resId;
        if (state == STATE_ERROR && tipImg != null) {
            tipImg.setImageResource(resId);
        }
    }

    public void setTitle(String title) {
        // Setters that touch tip widgets build the tip view first, so they work before any state
        // has been shown. showTip sets the title again, so call this after the show method to keep
        // the text.
        ensureTipView();
        titleTv.setText(title);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setTitleRes(@StringRes int resId) {
        ensureTipView();
        titleTv.setText(resId);
    }

    public void setTipText(@StringRes int resId) {
        setTitleRes(resId);
    }

    public void setHint(String hint) {
        ensureTipView();
        hintTv.setText(hint);
    }

    public void setHintRes(@StringRes int resId) {
        ensureTipView();
        hintTv.setText(resId);
    }

    public void setContentRes(@StringRes int resId) {
        ensureTipView();
        contentTv.setText(resId);
        contentTv.setVisibility(VISIBLE);
    }

    public void setImageRes(@DrawableRes int resId) {
        ensureTipView();
        tipImg.setImageResource(resId);
    }

    /**
     * Sets the title text size; unit is a TypedValue unit (2 = sp).
     */
    public void setImageScale(int unit, float size) {
        ensureTipView();
        titleTv.setTextSize(unit, size);
    }

    public void setStateColor(@ColorInt int color) {
        setBgColor(color);
    }

    public void setBgColor(@ColorInt int color) {
        bgColor = color;
        // In overlay mode the color is only stored; it is applied when overlay mode is turned off.
        setBackgroundColor(overlayMode ? Color.TRANSPARENT : color);
    }

    public void setBgRes(@DrawableRes int resId) {
        // Not recorded in bgColor, so a later setOverlayMode or setBgColor call replaces this
        // drawable with a color.
        setBackgroundResource(resId);
    }

    /**
     * In overlay mode the content stays visible under the state view.
     */
    public void setOverlayMode(boolean overlayMode) {
        this.overlayMode = overlayMode;
        setBackgroundColor(overlayMode ? Color.TRANSPARENT : bgColor);
    }

    public void setRetryResource(@LayoutRes int layoutRes) {
        retryResource = layoutRes;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    public void setBackBtnVisible(boolean visible) {
        backBtnVisible = visible;
        // If the tip view is not built yet, ensureTipView applies the stored flag when it is
        // built.
        if (backBtn != null) {
            backBtn.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setExtraOpText(String text) {
        extraOpText = text;
        // Shown live only in empty states; in error states the button is the retry button and
        // keeps its own text.
        if (state == STATE_EMPTY) {
            showButton(text);
        }
    }

    public void setButtonText(String text) {
        ensureTipView();
        extraOpTv.setText(text);
    }

    public void setButtonTextColor(@ColorInt int color) {
        ensureTipView();
        extraOpTv.setTextColor(color);
    }

    public void setButtonBackground(@DrawableRes int resId) {
        ensureTipView();
        extraOpTv.setBackgroundResource(resId);
    }

    // ---- listeners ----

    public void setExtraOpListener(ExtraOpListener extraOpListener) {
        this.extraOpListener = extraOpListener;
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void performRetry() {
        // Both listeners hear a retry, the plain retry listener first.
        if (onRetryClickListener != null) {
            onRetryClickListener.onRetryClick();
        }
        if (extraOpListener != null) {
            extraOpListener.onRetryClick();
        }
    }

    // ---- internals ----

    public void showEmptyText(String title) {
        showEmpty();
        titleTv.setText(title);
    }

    public void showErrorText(String title) {
        // Error states use errorImage and the given title; with retryEnabled false the null passed
        // below hides the button.
        showTip(STATE_ERROR, errorImage, title);
        hintTv.setVisibility(GONE);
        // The button retries in the error states.
        showButton(retryEnabled ? "重新加载" : null);
    }

    public void showTip(int tipState, @DrawableRes int image, String title) {
        ensureTipView();
        state = tipState;
        tipImg.setImageResource(image);
        titleTv.setText(title);
        // Content text is hidden in every tip state until setContentRes shows it again.
        contentTv.setVisibility(GONE);
        showOnly(tipView);
    }

    public void showButton(String text) {
        // Needs the tip view to exist. Null hides the button, while any string, even an empty one,
        // shows it.
        if (text == null) {
            extraOpTv.setVisibility(GONE);
        } else {
            extraOpTv.setText(text);
            extraOpTv.setVisibility(VISIBLE);
        }
    }

    public void ensureTipView() {
        if (tipView != null) {
            return;
        }
        // Built once and reused by every empty and error state; each id looked up here must exist
        // in that layout.
        tipView = LayoutInflater.from(getContext()).inflate(R.layout.stateview_normal_error_view, this, false);
        tipImg = tipView.findViewById(R.id.tip_img);
        backBtn = tipView.findViewById(R.id.tip_back_btn);
        titleTv = tipView.findViewById(R.id.tip_title_tv);
        hintTv = tipView.findViewById(R.id.tip_hint_tv);
        contentTv = tipView.findViewById(R.id.tip_content_tv);
        extraOpTv = tipView.findViewById(R.id.extra_op_tv);
        backBtn.setVisibility(backBtnVisible ? VISIBLE : GONE);
        backBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (extraOpListener != null) {
                    extraOpListener.onBackBtnClick();
                }
            }
        });
        extraOpTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at click time, so the same button retries in error states and
                // fires the extra operation otherwise.
                if (state == STATE_ERROR) {
                    performRetry();
                } else if (extraOpListener != null) {
                    extraOpListener.onExtraOpClick();
                }
            }
        });
        addView(tipView);
    }

    public void showOnly(View child) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Exactly one child is left visible; a view that is not a child hides them all, yet
            // the overlay is still shown.
            view.setVisibility(view == child ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    /**
     * Buttons of the state view: retry in the error states, the extra operation in the empty
     * states, and back.
     */
    public interface ExtraOpListener {
        void onRetryClick();

        void onExtraOpClick();

        void onBackBtnClick();
    }

    /**
     * Pages override the one name they use for each button; each method hands on to the next name
     * of the same button, so whichever name a page overrides is reached. Most pages reload in
     * their extra operation only, so the retry names end in it.
     */
    public static class ExtraOpListenerAdapter implements ExtraOpListener {

        @Override
        public void onRetryClick() {
            // Traced with nothing overridden, onRetryClick runs through the six other retry names
            // into onExtraOpClick, then down the extra-op names to onSettingsClick, which does
            // nothing. Overriding any name without calling super ends the chain there.
            onReloadClick();
        }

        public void onReloadClick() {
            onRetryClicked();
        }

        public void onRetryClicked() {
            onReloadClicked();
        }

        public void onReloadClicked() {
            onRetry();
        }

        public void onRetry() {
            onReloadBtnClick();
        }

        public void onReloadBtnClick() {
            onErrorRefresh();
        }

        /** A page that handles no retry name reloads through its extra operation. */
        public void onErrorRefresh() {
            onExtraOpClick();
        }

        @Override
        public void onExtraOpClick() {
            onExtraOpClicked();
        }

        public void onExtraOpClicked() {
            onExtraOp();
        }

        public void onExtraOp() {
            onBtnClick();
        }

        public void onBtnClick() {
            onEmptyClick();
        }

        public void onEmptyClick() {
            onEmptyRefresh();
        }

        public void onEmptyRefresh() {
            onSettingClick();
        }

        public void onSettingClick() {
            onSettingsClick();
        }

        /**
         * Last link of both chains; it is empty, so an unhandled button tap does nothing.
         */
        public void onSettingsClick() {
        }

        @Override
        public void onBackBtnClick() {
            // Back has its own two-step chain that never joins the others.
            onBackClick();
        }

        public void onBackClick() {
        }
    }

    /**
     * Sets the extra-op button's text size; unit is a TypedValue unit (2 = sp).
     */
    public void setButtonTextSize(int unit, float size) {
        ensureTipView();
        extraOpTv.setTextSize(unit, size);
    }
}
