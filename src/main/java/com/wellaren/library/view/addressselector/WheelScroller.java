/*
 * Turns touch input and programmatic scrolls into pixel deltas for a wheel through
 * ScrollingListener. Drags are reported straight from onTouchEvent; flings and scroll calls start
 * the Scroller, and animationHandler steps it by re-sending its own message until it stops,
 * reporting each step through onScroll2. A finished scroll animation leads to justify, which calls
 * onJustify and runs a second animation whose end calls finishScrolling. The scrolling flag keeps
 * onScrollingStarted and onScrollingFinished from firing twice in a row.
 */
package com.wellaren.library.view.addressselector;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scrolling Controller for Wheel View
 */
public class WheelScroller {

    /**
     * scrolling listener
     */
    public interface ScrollingListener {
        void onScrollingStarted();
        void onScroll2(int distance);
        void onScrollingFinished();
        void onJustify();
    }

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            scrollingOffset = 0;
            // Velocity is negated and the handler reports previous minus current position, so a
            // downward fling yields positive deltas like a downward drag; message 0 is
            // MESSAGE_SCROLL, so justify follows the fling.
            scroller.fling(0, scrollingOffset, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            startAnimation(0);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            return true;
        }
    };

    public Context context;
    public GestureDetector gestureDetector;
    public Scroller scroller;
    public ScrollingListener listener;
    public boolean scrolling;
    public float lastTouchY;

    public WheelScroller(Context context,ScrollingListener listener){
        this.context =context;
        gestureDetector =new GestureDetector(context,gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller =new Scroller(context);
        this.listener =listener;
    }

    /**
     * Replacing the Scroller abandons any animation in progress.
     */
    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller =new Scroller(context,interpolator);
    }
    public void scroll(int distance, int time) {
        scroller.forceFinished(true);
        scrollingOffset=0;
        if (time == 0) {
            // A time of 0 selects the default of 400 ms.
            time = SCROLLING_DURATION;
        }
        // Runs from 0 to distance, which the handler reports with the opposite sign: scroll(100)
        // delivers deltas adding up to -100.
        scroller.startScroll(0, 0, 0, distance, time);
        startAnimation(MESSAGE_SCROLL);
        startScrolling();
    }

    public int scrollingOffset;
    public boolean onTouchEvent(MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Truncated to whole pixels, and lastTouchY moves only when a pixel is reported,
                // so slow moves add up: steps of 0.4 give 0, 0, then 1 at 1.2.
                int distance = (int) (event.getY() - lastTouchY);
                if (distance != 0) {
                    startScrolling();
                    listener.onScroll2(distance);
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // A new press stops any fling, scroll or justify animation so the finger takes
                // over.
                scroller.forceFinished(true);
                removeAnimationMessages();
                break;
        }
        // An UP the detector handles, such as a fling, leaves justify to the end of the fling
        // animation; any other UP justifies at once.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }
    public Handler animationHandler = new Handler(){
        @Override
        public void handleMessage(Message message){
            scroller.computeScrollOffset();
            int currY =scroller.getCurrY();
            // Offset 10 and currY 25 give a delta of -15.
            int delta = scrollingOffset-currY;
            scrollingOffset=currY;
            if(delta!=0){
                listener.onScroll2(delta);
            }
            // Within one pixel of the target the Scroller is stopped, so the check below treats it
            // as finished.
            if(Math.abs(currY - scroller.getFinalY())<1){
                scroller.getFinalY();
                scroller.forceFinished(true);
            }
            if(!scroller.isFinished()){
                animationHandler.sendEmptyMessage(message.what);
            }else if(message.what==MESSAGE_SCROLL){
                justify();
            }else {
                finishScrolling();
            }
        }
    };
    public final void startAnimation(int messageID){
        removeAnimationMessages();
        animationHandler.sendEmptyMessage(messageID);
    }
    public final void removeAnimationMessages(){
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }
    /**
     * Justifies wheel
     */
    public final void justify(){
        listener.onJustify();
        startAnimation(MESSAGE_JUSTIFY);
    }
    /**
     * Starts scrolling
     */
    public final void startScrolling(){
        if(!scrolling){
            scrolling=true;
            listener.onScrollingStarted();
        }
    }
    public void forceStop() {
        scroller.forceFinished(true);
    }
    /**
     * Finishes scrolling
     */
    public void finishScrolling(){
        if(scrolling){
            listener.onScrollingFinished();
            scrolling=false;
        }
    }

    // Messages
    private final int MESSAGE_SCROLL = 0;
    /**
     * The message code decides what follows a stopped Scroller: MESSAGE_SCROLL leads to justify,
     * MESSAGE_JUSTIFY to finishScrolling.
     */
    private final int MESSAGE_JUSTIFY = 1;
    // Scrolling duration
    private final int SCROLLING_DURATION =400;
}
