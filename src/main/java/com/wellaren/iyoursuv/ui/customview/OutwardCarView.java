/*
 * Shows a turntable of car frames held in a SparseArray keyed by frame index. A horizontal drag
 * moves one frame per step, and a fast release replays frames through a ValueAnimator whose repeat
 * callbacks each move one frame. Drags, flings and the one-time intro animation all go through
 * slideChangeRes, which wraps mCurPicIndex via checkPicIndex and puts the bitmap on mOutwardArImg.
 * setPicTotalCount needs to run before setOutwardMap, because wrapping, fling length and intro
 * length all read the frame count. A horizontal dot list filled by setCarColorList reports picks
 * through scrollCurrentDot to the DotClickListener, together with the current frame index.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.CarColorDotAdapter;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

/**
 * 可左右拖动切换图片的车辆外观展示控件，松手后按速度惯性滑动
 */
public class OutwardCarView extends FrameLayout implements CarColorDotAdapter.CallBack {

    public ImageView mOutwardArImg;
    public RecyclerView mRecyclerView;
    public LinearLayout circleLl;
    public CarColorDotAdapter adapter;
    /**
     * Frames keyed by frame index. A missing key gives null, which leaves the shown image
     * unchanged while the index still moves.
     */
    public SparseArray<Bitmap> mOutwardMap = new SparseArray<>();
    public ImageView bgPicture;
    public ImageView mLoadView;

    /**
     * 颜色点的点击监听
     */
    public DotClickListener mClickListener;
    /**
     * 当前图的索引
     */
    public int mCurPicIndex;
    /**
     * 图片总数
     */
    public int mPicTotalCount;
    /**
     * 记录上一次触屏点的位置
     */
    public float mLastX;
    /**
     * 自动播放动画
     */
    public ValueAnimator mFlingAnim;
    /**
     * 触发滑动的临界值
     */
    public int ROTATE_SLOP = 5;
    /**
     * Created on the first touch-down and afterwards only cleared, so one tracker is reused for
     * every gesture.
     */
    public VelocityTracker mVelocityTracker;
    public int mMinimumFlingVelocity;
    public RelativeLayout mRelativeLayout;
    public int mTouchSlop;
    /**
     * 仅在第一次加载时，会出现预播放，当请求下一页时，则不会
     */
    public boolean isFirst = true;
    /**
     * Raw screen coordinates at touch-down, compared with the release point to tell a tap from a
     * drag.
     */
    public float mDownRawX;
    public float mDownRawY;

    public OutwardCarView(Context context) {
        this(context, null);
    }

    public OutwardCarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutwardCarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
        initAttribute(attrs);
    }

    /**
     * 按松手速度惯性滑动
     */
    private void flingAnim(final float velocity){
        if (mFlingAnim != null) {
            mFlingAnim.cancel();
        }
        // Only the repeat callbacks matter here: each repeat of this 16 ms animation moves one
        // frame, so the repeat count is the number of frames the fling travels.
        mFlingAnim = ValueAnimator.ofInt(1, 0);
        mFlingAnim.setDuration(16L);
        // Each whole 10000 px/s gives a full turn of mPicTotalCount frames, and the thousands
        // digit adds that many tenths of a turn. For example, -23500 px/s with 36 frames gives
        // 2*36 = 72, digit 3 adds 10.8, and the compound += truncates 82.8 to 82 repeats. 9000
        // px/s alone gives 32.
        int repeatCount = (int)Math.abs(velocity)/10000;
        if(repeatCount > 0){
            repeatCount *= mPicTotalCount ;
        }
        switch ((int)Math.abs(velocity)%10000/1000){
            case 1:
                repeatCount += mPicTotalCount  * .1;
                break;
            case 2:
                repeatCount += mPicTotalCount  * .2;
                break;
            case 3:
                repeatCount += mPicTotalCount  * .3;
                break;
            case 4:
                repeatCount += mPicTotalCount  * .4;
                break;
            case 5:
                repeatCount += mPicTotalCount  * .5;
                break;
            case 6:
                repeatCount += mPicTotalCount  * .6;
                break;
            case 7:
                repeatCount += mPicTotalCount  * .7;
                break;
            case 8:
                repeatCount += mPicTotalCount  * .8;
                break;
            case 9:
                repeatCount += mPicTotalCount  * .9;
                break;
        }
        mFlingAnim.setRepeatCount(repeatCount);
        mFlingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // A negative velocity (leftward release) passes true, which raises the index,
                // matching the drag direction used in ACTION_MOVE.
                slideChangeRes((velocity < 0)); //VelocityTracker正为右，负对应左
            }
        });
        mFlingAnim.setInterpolator(new LinearInterpolator());
        mFlingAnim.start();
    }

    /**
     * 进入页面第一次自动播放
     */
    private void initFlingAnim(){
        if (mFlingAnim != null) {
            mFlingAnim.cancel();
        }
        // Runs mPicTotalCount - 3 repeats of 27 ms, each stepping the index down by one. For
        // example, 36 frames give 33 steps, about 0.9 s in all.
        mFlingAnim = ValueAnimator.ofInt(1, 0);
        mFlingAnim.setDuration(27);

        int repeatCount =mPicTotalCount -3 ;  //第一次预播放长度
        if(repeatCount <= 0){
            repeatCount = mPicTotalCount -3;
        }

        mFlingAnim.setRepeatCount(repeatCount);
        mFlingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires when the animation is cancelled, as on touch-down or
                // detach, so an interrupted intro still jumps to frame 3 when that key is loaded.
                super.onAnimationEnd(animation);
                try{
                    //播放结束后直接停在第三张
                      Bitmap bitmap = mOutwardMap.get(3);

                    if(bitmap != null){
                        updateImgBmp(bitmap);
                        mCurPicIndex = 3;
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                slideChangeRes(false);
            }
        });
         mFlingAnim.start();
    }


    /**
     * Wraps an index that went one step past either end: -1 becomes the last frame and
     * mPicTotalCount becomes 0. Only a single step beyond the range is corrected, enough for the
     * single steps slideChangeRes makes.
     */
    private void checkPicIndex() {
        if (mCurPicIndex < 0) {
            mCurPicIndex = mPicTotalCount - 1;
        }else if(mCurPicIndex >= mPicTotalCount){
            mCurPicIndex = 0;
        }
    }

    /**
     * xml 设置属性的初始化，此处不需要设置属性，先留着
     */
    private void initAttribute(AttributeSet attrs) {
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // mTouchSlop decides taps on release, ROTATE_SLOP (5dp in px) decides when a drag moves a
        // frame, and a fling needs more than 300dp/s.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinimumFlingVelocity = ScreenUtil.dip2px(getContext(), 300.0F);
        ROTATE_SLOP = ScreenUtil.dip2px(getContext(), 5.0F);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the returned view is this layout itself.
        View view =  LayoutInflater.from(context).inflate(R.layout.outward_car_view,this,true);
        mRelativeLayout = findViewById(R.id.root_view);
        mOutwardArImg = view.findViewById(R.id.car_color_iv);
        mRecyclerView = view.findViewById(R.id.color_recycler);
        circleLl = view.findViewById(R.id.color_ll);
        bgPicture = findViewById(R.id.bg_picture);
    }

    public void setBackground(boolean isCanSelector){
        // Only sets the root layout's selected state; anything state-dependent on that layout
        // reacts to it.
        mRelativeLayout.setSelected(isCanSelector);

    }

    public void setPaddingTop(int height){
        // height is in dp and converted to pixels for the top padding; the other sides are reset
        // to zero.
        mRelativeLayout.setPadding(0, ScreenUtil.dp2px(getContext(), height), 0,0);
    }

    public void setBgPictureTop(int height){
        bgPicture.setPadding(0, ScreenUtil.dp2px(getContext(), height), 0,0);
    }

    public void setPicVisibility(boolean isVisibility){
        if (isVisibility){
            mOutwardArImg.setVisibility(VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the image no longer takes layout space.
            mOutwardArImg.setVisibility(GONE);
        }
    }

    /**
     * Replaces the whole frame map and shows curIndex when that key exists. The intro animation
     * starts only on the first call for this view, because isFirst is cleared afterwards.
     */
    public void setOutwardMap(@NonNull SparseArray<Bitmap> outwardMap, int curIndex) {
        this.mOutwardMap = outwardMap;
        try {

            checkPicIndex();
            Bitmap bitmap = mOutwardMap.get(curIndex);
            if(bitmap != null){
                updateImgBmp(bitmap);
                mCurPicIndex = curIndex;
            }


            //第一次进入预播放
            if(isFirst){
                initFlingAnim();
                isFirst = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 加载第一张图
     */
    public void setFirstPic(Bitmap bitmap , int curIndex){
        // The index is set only along with a non-null bitmap, so null keeps the previous frame and
        // index.
        if(bitmap != null){
            updateImgBmp(bitmap);
            mCurPicIndex = curIndex;
        }
    }

    /**
     * Shows the frame at the current index first, then steps the index. After a call, mCurPicIndex
     * points to the next frame and may sit at -1 or mPicTotalCount until the next call wraps it.
     * isLeft true moves toward higher indexes.
     */
    private void slideChangeRes(boolean isLeft) {
        try {
            checkPicIndex();
            Bitmap bitmap = mOutwardMap.get(mCurPicIndex);
            if(bitmap!= null){
                updateImgBmp(bitmap);
            }
            if(isLeft){
                mCurPicIndex ++;
            }else{
                mCurPicIndex--;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateImgBmp(Bitmap bitmap) {
        if(mOutwardArImg != null){
            mOutwardArImg.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        /**
         * 禁止父容器拦截触摸事件
         */
        if(getParent() != null){
            // Keeps scrolling parents from intercepting, so drags inside this view stay with it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further repeat callbacks from changing frames after the view leaves the
        // window.
        if(mFlingAnim != null){
            mFlingAnim.cancel();
            mFlingAnim = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xlocation = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initOrResetVelocityTracker();
                // A new touch stops any fling or intro in progress, so the finger takes over from
                // the current frame.
                if(mFlingAnim != null){
                    mFlingAnim.cancel();
                }
                mLastX = xlocation;
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one frame moves per move event, however far past ROTATE_SLOP it goes.
                // mLastX resets only when a step happens, so small moves add up: with a 15 px
                // slop, moves of 8 then 9 px trigger one step.
                float slide = xlocation - mLastX;
                if(Math.abs(slide) > ROTATE_SLOP){   //纠偏

                    // A finger moving left (negative slide) passes true, advancing to higher
                    // indexes.
                    slideChangeRes(slide < 0);

                    mLastX = xlocation;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                float offsetX = event.getRawX() - mDownRawX;
                float offsetY = event.getRawY() - mDownRawY;
                // A release within mTouchSlop of the down point on both axes counts as a tap; the
                // velocity check below still runs for taps.
                if (Math.abs(offsetX) < mTouchSlop && Math.abs(offsetY) < mTouchSlop) {
                    try{
                        performClick();
                        if (mClickListener != null) {
                            mClickListener.onViewClicked();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                /**
                 * 以 px/s 为单位计算当前速度。
                 */
                mVelocityTracker.computeCurrentVelocity(1000);
                /**
                 * 大于最小滑动速度则触发快行模式
                 */
                if (Math.abs(mVelocityTracker.getXVelocity()) > mMinimumFlingVelocity) {
                    // The UP event is added to the tracker only after this switch, so the fling
                    // speed comes from the events up to the last move.
                    flingAnim(mVelocityTracker.getXVelocity());
                }
                recycleVelocityTracker();


                break;
        }
        // Every event, including ACTION_DOWN right after the tracker is reset, is recorded here
        // after the switch has handled it.
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(event);
        }
        // Returning true claims the whole gesture, so move and up events keep arriving after the
        // down.
        return true;
    }


    private void initOrResetVelocityTracker() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
    }

    /**
     * Clears the samples but keeps the tracker for reuse by the next ACTION_DOWN.
     */
    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
        }
    }
    /**
     * 颜色点被选中
     * @param index 颜色列表中的位置
     */
    @Override
    public void scrollCurrentDot(int index){
        // The cast below expects the LinearLayoutManager installed by setCarColorList, so this
        // callback relies on that method having run.
        if(index < 0) return;
        /**
         * 列表滚动到该位置
         */
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        linearLayoutManager.scrollToPosition(index);

        /**
         * 通知外部选中的颜色点
         */
        if (mClickListener != null) {
           mClickListener.onDotSelected(index ,mCurPicIndex);
        }

    }

    /**
     * Builds a new adapter on each call and registers this view as its callback, so dot picks
     * reach scrollCurrentDot; the dots are laid out horizontally.
     */
    public void setCarColorList(List<String> list) {
        mRecyclerView.setVisibility(VISIBLE);
        adapter = new CarColorDotAdapter(getContext());
        adapter.setCallBack(this);
        adapter.replaceItems(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        mRecyclerView.setAdapter(adapter);
    }

    public void setClickListener(DotClickListener listener) {
        mClickListener = listener;
    }


    public void setPicTotalCount(int mPicTotalCount) {
        this.mPicTotalCount = mPicTotalCount;
    }

    public interface DotClickListener{
        void onViewClicked();
        void onDotSelected(int position , int picIndex);
    }

}
