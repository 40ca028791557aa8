/*
 * Builds and controls a PopupWindow that closes itself when a SignBtnClickEvent is posted on the
 * EventBus. The nested PopupWindowBuilder writes options straight into a private instance, and
 * create() runs build(). build() registers for events, inflates or reuses the content view,
 * applies the options and, when a size is missing, measures the content to record its real size.
 * Callers show the returned object with showAsDropDown or showAtLocation. Closing through
 * dismiss(), the timer, the event or a platform dismissal such as an outside touch unregisters
 * from the bus and re-enables the bubble button.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInPopupWindow {

    /**
     * Stays null until build() runs, and is read by the show methods and dismiss().
     */
    private PopupWindow mPopupWindow;
    private View mContentView;
    /**
     * Zero means not given. After build(), mWidth and mHeight hold the measured content size when
     * either one was zero, so getWidth and getHeight report the real size.
     */
    private int mWidth;
    private int mHeight;
    private boolean mIsFocusable = true;
    private boolean mIsOutside = true;
    private Context mContext;
    /**
     * -1 marks no layout resource. The two setView methods clear each other, so whichever was
     * called last decides the content.
     */
    private int mResLayoutId = -1;
    /**
     * -1 here and in mInputMode and mSoftInputMode keeps the platform default, because build() and
     * apply() skip the setter for that value.
     */
    private int mAnimationStyle = -1;
    private boolean mClippEnable = true;
    private boolean mIgnoreCheekPress = false;
    private boolean mIsAutoDismiss = false;
    /**
     * Used only when mIsAutoDismiss is true. With the 500 ms tick, the popup closes on the first
     * tick with less than 1000 ms left, so the default 2000 ms closes it roughly one to one and a
     * half seconds after create().
     */
    private int mDelayTime = 2000;

    /**
     * Every dismissal path re-enables this view; this class itself never disables it.
     */
    private View mBubbleBtn;
    private int mInputMode = -1;
    private int mSoftInputMode = -1;
    private boolean mTouchable = true;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private View.OnTouchListener mOnTouchListener;

    /**
     * Created and started in build() only when auto-dismiss is on, so the countdown runs from
     * create() and not from when the popup is shown.
     */
    private CountTimer countTimer;

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    private SignInPopupWindow(Context context) {
        mContext = context;
    }

    /**
     * The show methods pass straight through to the window built by create() and return this for
     * chaining; with no built window they do nothing.
     */
    public SignInPopupWindow showAsDropDown(View anchor, int xoff, int yoff) {
        if (mPopupWindow != null){
            mPopupWindow.showAsDropDown(anchor, xoff, yoff);
        }
        return this;
    }

    public SignInPopupWindow showAsDropDown(View anchor) {
        if (mPopupWindow != null){
            mPopupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    public SignInPopupWindow showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (mPopupWindow != null){
            mPopupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        }
        return this;
    }

    public SignInPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null){
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }


    /**
     * Copies the optional behaviour flags onto the window; build() calls it after creating the
     * window and setting the animation style.
     */
    private void apply(PopupWindow popupWindow) {
        popupWindow.setClippingEnabled(mClippEnable);
        if(mIgnoreCheekPress){
            popupWindow.setIgnoreCheekPress();
        }

        if(mInputMode != -1){
            popupWindow.setInputMethodMode(mInputMode);
        }

        if(mSoftInputMode != -1){
            popupWindow.setSoftInputMode(mSoftInputMode);
        }

        // build() later replaces this listener with a wrapper that still calls it last, so it
        // fires after the bus and bubble-button cleanup.
        if(mOnDismissListener != null){
            popupWindow.setOnDismissListener(mOnDismissListener);
        }

        if(mOnTouchListener != null){
            popupWindow.setTouchInterceptor(mOnTouchListener);
        }
        popupWindow.setTouchable(mTouchable);
    }

    private PopupWindow build() {

        // Registration happens here, so the SignBtnClickEvent handler works only after create();
        // each dismissal path unregisters again.
        EventBusUtil.registerSafely(this);

        // 设置contentView
        if (mContentView == null) {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied; the size given to PopupWindow below decides the window size instead.
            mContentView = LayoutInflater.from(mContext).inflate(mResLayoutId, null);
        }
        //设置宽高
        if (mWidth != 0 && mHeight != 0) {
            // Both sizes must be non-zero to be used. For example, size(300, 0) falls back to
            // WRAP_CONTENT for both, and mWidth is later overwritten by the measured width.
            mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        } else {
            mPopupWindow = new PopupWindow(mContentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //设置动画
        if(mAnimationStyle != -1){
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }

        //设置popwindow的特征
        apply(mPopupWindow);

        //设置是否获取焦点
        mPopupWindow.setFocusable(mIsFocusable);

        //默认背景透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置可触摸弹出框之外
        mPopupWindow.setOutsideTouchable(mIsOutside);

        if (mIsAutoDismiss) { // 自动消逝
            // The timer keeps its own reference to this window, and its 500 ms tick drives the
            // check in CountTimer.onTick.
            countTimer = new CountTimer(mDelayTime, 500, mPopupWindow);
            countTimer.start();
        }

        //设置宽高
        if(mWidth == 0 || mHeight == 0){
            // Measuring with UNSPECIFIED on both axes lets the content take its natural size. That
            // size is then stored, so getWidth and getHeight can be used to position the popup
            // before showing it.
            mPopupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mWidth = mPopupWindow.getContentView().getMeasuredWidth();
            mHeight = mPopupWindow.getContentView().getMeasuredHeight();
        }
        mPopupWindow.update();

        // Any dismissal, including outside touch or back, leaves the bus and re-enables the bubble
        // button.
        final PopupWindow.OnDismissListener userDismissListener = mOnDismissListener;
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBusUtil.unregisterSafely(SignInPopupWindow.this);
                if(mBubbleBtn != null){
                    mBubbleBtn.setEnabled(true);
                }
                if(userDismissListener != null){
                    userDismissListener.onDismiss();
                }
            }
        });

        if(mIsOutside){


        }

        return mPopupWindow;
    }

    /**
     * Runs the cleanup directly and then closes the window. When the window was showing, the
     * listener set in build() repeats the unregister and re-enable steps before calling the
     * caller's listener.
     */
    public void dismiss(){
        EventBusUtil.unregisterSafely(this);
        if(mBubbleBtn != null){
            mBubbleBtn.setEnabled(true);
        }
        // Any exception from closing the window is printed and swallowed, so the timer and the
        // event handler that call this method never see it.
        try{
            if(mPopupWindow != null){
                mPopupWindow.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // 可自动消逝的计时器
    private class CountTimer extends CountDownTimer {
        /**
         * Shadows the outer mPopupWindow but refers to the same window that build() passed in.
         */
        private PopupWindow mPopupWindow;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CountTimer(long millisInFuture, long countDownInterval, PopupWindow popupWindow) {
            super(millisInFuture, countDownInterval);
            mPopupWindow = popupWindow;
        }

        @Override
        public void onFinish() {
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Below 1000 ms left, this calls the outer SignInPopupWindow.dismiss(), since
            // CountDownTimer has no dismiss method of its own. The isShowing check makes later
            // ticks do nothing once the popup is closed.
            if (millisUntilFinished < 1000) { // 达到设置消逝时间
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    dismiss();
                }
            }
        }

    }

    /**
     * Runs on the main thread, where PopupWindow must be handled, for each SignBtnClickEvent
     * posted while this instance is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SignBtnClickEvent event) {
        dismiss();
    }



    /**
     * builder结构
     */
    public static class PopupWindowBuilder{
        /**
         * Each setter writes directly into this instance and returns the builder; none of the
         * settings takes effect until create().
         */
        private SignInPopupWindow mSignInPopupWindow;

        public PopupWindowBuilder(Context context){
            mSignInPopupWindow = new SignInPopupWindow(context);
        }

        //设置宽高
        public PopupWindowBuilder size(int width, int height){
            // A zero in either dimension makes build() use WRAP_CONTENT and measure the content
            // instead.
            mSignInPopupWindow.mWidth = width;
            mSignInPopupWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setBubbleBtn(View view){
            mSignInPopupWindow.mBubbleBtn = view;
            return this;
        }

        //设置焦点
        public PopupWindowBuilder setFocusable(boolean focusable){
            mSignInPopupWindow.mIsFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setIsAutoDismiss(boolean autoDismiss, int delayTime) {
            mSignInPopupWindow.mIsAutoDismiss = autoDismiss;
            // The delay is stored even when autoDismiss is false, but it is then never read.
            mSignInPopupWindow.mDelayTime = delayTime;
            return this;
        }

        //设置显示的view
        public PopupWindowBuilder setView(int resLayoutId){
            mSignInPopupWindow.mResLayoutId = resLayoutId;
            // Clearing the view makes build() inflate this resource rather than reuse an earlier
            // view.
            mSignInPopupWindow.mContentView = null;
            return this;
        }

        //设置显示的view
        public PopupWindowBuilder setView(View view){
            mSignInPopupWindow.mContentView = view;
            mSignInPopupWindow.mResLayoutId = -1;
            return this;
        }

        //设置popupwindow之外
        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable){
            mSignInPopupWindow.mIsOutside = outsideTouchable;
            return this;
        }

        //设置动画
        public PopupWindowBuilder setAnimationStyle(int animationStyle){
            mSignInPopupWindow.mAnimationStyle = animationStyle;
            return this;
        }

        //设置是否允许窗口超出屏幕范围
        public PopupWindowBuilder setClippingEnable(boolean enable){
            mSignInPopupWindow.mClippEnable = enable;
            return this;
        }

        //设置是否忽略脸颊触碰事件
        public PopupWindowBuilder setIgnoreCheekPress(boolean ignoreCheekPress){
            mSignInPopupWindow.mIgnoreCheekPress = ignoreCheekPress;
            return this;
        }

        //设置弹出PopupWindow时对输入法的操作模式
        public PopupWindowBuilder setInputMethodMode(int mode){
            mSignInPopupWindow.mInputMode = mode;
            return this;
        }

        //设置PopupWindow的销毁监听器
        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener){
            // build() wraps this listener, so it runs after the built-in cleanup instead of
            // replacing it.
            mSignInPopupWindow.mOnDismissListener = onDismissListener;
            return this;
        }


        public PopupWindowBuilder setSoftInputMode(int softInputMode){
            mSignInPopupWindow.mSoftInputMode = softInputMode;
            return this;
        }

        //设置 PopupWindow 是否可触摸
        public PopupWindowBuilder setTouchable(boolean touchable){
            mSignInPopupWindow.mTouchable = touchable;
            return this;
        }

        //设置触摸监听
        public PopupWindowBuilder setTouchIntercepter(View.OnTouchListener touchIntercepter){
            mSignInPopupWindow.mOnTouchListener = touchIntercepter;
            return this;
        }

        public SignInPopupWindow create(){
            // Builds the window but does not show it; an enabled auto-dismiss countdown is already
            // running when this returns.
            mSignInPopupWindow.build();
            return mSignInPopupWindow;
        }

    }
}
