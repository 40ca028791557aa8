/*
 * Turns taps on this layout into two gestures. A lone tap reports through onPauseListener once 400
 * ms pass with no further tap. Two or more taps in that window report through onLikeListener and
 * spawn a heart icon at the touch point. Each ACTION_UP bumps clickCount, cancels pending handler
 * messages, then schedules either a pause check or a count reset, which LikeLayoutHandler delivers
 * back through a weak reference. Each heart is a new ImageView with a random tilt that pops to
 * size, then grows, rises and fades before it is removed.
 */
package com.wellaren.videolib.shortvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.wellaren.videolib.R
import java.lang.ref.WeakReference
import java.util.Random

open class ShortVideoLikeLayout : FrameLayout {

    /**
     * Taps since the last reset; cleared by pauseClick and onPause.
     */
    private var clickCount = 0
    /**
     * Loaded in every constructor, which is what lets addHeartView use icon!!.
     */
    private var icon: Drawable? = null
    private val handler = LikeLayoutHandler(this)
    var onLikeListener: (() -> Unit) = {}
    var onPauseListener: (() -> Unit) = {}

    constructor(context: Context) : super(context) {
        icon = resources.getDrawable(R.mipmap.icon_short_video_like_center)
        // Lets hearts draw outside the layout's bounds as they grow and rise.
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        icon = resources.getDrawable(R.mipmap.icon_short_video_like_center)
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        icon = resources.getDrawable(R.mipmap.icon_short_video_like_center)
        clipChildren = false
    }

    /**
     * 获得一个随机的角度
     */
    private val randomRotate: Float
        get() {
            val random = Random()
            // nextInt(20) yields 0 to 19, so the angle runs from -10 to 9 degrees.
            return (random.nextInt(20) - 10).toFloat()
        }

    private fun addHeartView(touchX: Float, touchY: Float) {
        // 更新爱心的布局
        val layoutParams = LayoutParams(icon!!.intrinsicWidth, icon!!.intrinsicHeight)
        // Centers the heart horizontally on the touch with its bottom edge at the touch point, for
        // example a 100x90 icon at (300, 500) gets left 250 and top 410.
        layoutParams.leftMargin = (touchX - icon!!.intrinsicWidth / 2).toInt()
        layoutParams.topMargin = (touchY - icon!!.intrinsicHeight).toInt()

        // 添加一个爱心
        val heartView = ImageView(context)
        heartView.scaleType = ImageView.ScaleType.MATRIX
        val matrix = Matrix()
        // postRotate without a pivot turns the image about its top-left corner.
        matrix.postRotate(randomRotate)
        heartView.imageMatrix = matrix
        heartView.setImageDrawable(icon)
        heartView.layoutParams = layoutParams
        addView(heartView)

        // 启动动画
        val showAnim = getShowAnimSet(heartView)
        val hideAnim = getHideAnimSet(heartView)
        // The hide set starts only when the show set ends, and the view is removed when the hide
        // set ends, so each heart lives about 600 ms.
        showAnim.start()
        showAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                hideAnim.start()
            }
        })
        hideAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                removeView(heartView)
            }
        })
    }

    /**
     * 隐藏的动画
     */
    private fun getHideAnimSet(heartView: ImageView): AnimatorSet {
        // Over 500 ms the heart fades to 0.1 alpha, doubles in size and rises 150 pixels.
        val alphaAnim = ObjectAnimator.ofFloat(heartView, "alpha", 1.0f, 0.1f)
        val scaleXAnim = ObjectAnimator.ofFloat(heartView, "scaleX", 1.0f, 2.0f)
        val scaleYAnim = ObjectAnimator.ofFloat(heartView, "scaleY", 1.0f, 2.0f)
        val translationYAnim = ObjectAnimator.ofFloat(heartView, "translationY", 0.0f, -150.0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnim, scaleXAnim, scaleYAnim, translationYAnim)
        animatorSet.duration = 500
        return animatorSet
    }

    /**
     * 弹出的动画
     */
    private fun getShowAnimSet(heartView: ImageView): AnimatorSet {
        // Pop-in shrinks from 1.2x to normal size over 100 ms.
        val scaleXAnim = ObjectAnimator.ofFloat(heartView, "scaleX", 1.2f, 1.0f)
        val scaleYAnim = ObjectAnimator.ofFloat(heartView, "scaleY", 1.2f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnim, scaleYAnim)
        animatorSet.duration = 100
        return animatorSet
    }

    /**
     * Only ACTION_UP is counted, but returning true for every event, ACTION_DOWN included, is what
     * keeps the later events of the gesture coming here.
     */
    @SuppressLint("ClickableViewAccessibility") override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            val touchX = event.x
            val touchY = event.y
            clickCount++

            //移除之前所有的延时操作
            handler.removeCallbacksAndMessages(null)
            // Counting is not reset until the timer runs out, so taps at 0, 200 and 350 ms give
            // counts 1, 2 and 3, hearts at 200 and 350 ms, and a reset at 750 ms.
            if (clickCount >= 2) {
                //添加一个爱心
                addHeartView(touchX, touchY)
                onLikeListener.invoke()
                //延时重置点击次数
                handler.sendEmptyMessageDelayed(HANDLER_RESET_CLICKCOUNT, 400L)
            } else {
                // If no further tap arrives within 400 ms, pauseClick sees a count of 1 and
                // reports a pause.
                handler.sendEmptyMessageDelayed(HANDLER_PAUSE_CLICK, 400L)
            }
        }
        return true
    }

    /**
     * Also reached from the reset message; clearing the messages drops any pending pause check.
     */
    public fun onPause() {
        clickCount = 0
        handler.removeCallbacksAndMessages(null)
    }

    private fun pauseClick() {
        // Only a count of exactly 1 reports a pause, so a tap series that already liked never
        // pauses.
        if (clickCount == 1) {
            onPauseListener.invoke()
        }
        clickCount = 0
    }

    companion object {
        private const val HANDLER_PAUSE_CLICK = 0
        private const val HANDLER_RESET_CLICKCOUNT = 1

        /**
         * The no-argument Handler binds to the looper of the thread that builds the layout. The
         * weak reference keeps queued messages from holding the layout alive.
         */
        class LikeLayoutHandler(view: ShortVideoLikeLayout) // 弱引用 handler, 弱应用的特别之处在于: 当GC垃圾回收器扫描到的时候，不管内存够不够，都会直接回收它。
            : Handler() {
            private val viewRef: WeakReference<ShortVideoLikeLayout> = WeakReference(view)
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                when (msg?.what) {
                    HANDLER_PAUSE_CLICK -> {
                        // If the layout has already been collected, the message is ignored.
                        val view = viewRef.get()
                        if (view != null) {
                            view.pauseClick()
                        }
                    }
                    HANDLER_RESET_CLICKCOUNT -> {
                        val view = viewRef.get()
                        if (view != null) {
                            view.onPause()
                        }
                    }
                }
            }
        }
    }

}
