package com.wellaren.iyoursuv.ui.customview.emotionlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionKeyboardUtils;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * Panel area under the input bar that shows one function view at a time (key -1 the emotion
 * panel, other keys the caller's panels). Integer.MIN_VALUE stands for the soft keyboard; the
 * area keeps the soft keyboard's last height so switching does not make the screen jump.
 */
public class FunctionLayout extends FrameLayout {

    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> mFuncViews = new SparseArray<View>();
    private int mCurrentFuncKey = DEF_KEY;
    private int mHeight;
    private OnFuncChangeListener mOnFuncChangeListener;

    public FunctionLayout(Context context) {
        this(context, null);
    }

    public FunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until the soft keyboard has been seen once, a usual keyboard height is taken.
        mHeight = ScreenUtil.dip2px(context, 260);
    }

    public void addFuncView(int key, View view) {
        if (mFuncViews.get(key) != null) {
            return;
        }
        mFuncViews.put(key, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    /**
     * A second toggle of the showing key, or the key Integer.MIN_VALUE, goes to the soft
     * keyboard (or closes it when it is up); any other key shows that panel instead of the
     * keyboard.
     */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (key == DEF_KEY || mCurrentFuncKey == key) {
            if (isSoftKeyboardPop) {
                EmotionKeyboardUtils.closeSoftKeyboard(editText);
            } else {
                for (int i = 0; i < mFuncViews.size(); i++) {
                    mFuncViews.valueAt(i).setVisibility(GONE);
                }
                mCurrentFuncKey = DEF_KEY;
                if (mOnFuncChangeListener != null) {
                    mOnFuncChangeListener.onFuncChange(mCurrentFuncKey);
                }
                EmotionKeyboardUtils.openSoftKeyboard(editText);
            }
        } else {
            if (isSoftKeyboardPop) {
                EmotionKeyboardUtils.closeSoftKeyboard(editText);
            }
            showFuncView(key);
        }
    }

    private void showFuncView(int key) {
        if (mFuncViews.get(key) == null) {
            return;
        }
        for (int i = 0; i < mFuncViews.size(); i++) {
            mFuncViews.valueAt(i).setVisibility(mFuncViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        setVisibility(true);
        if (mOnFuncChangeListener != null) {
            mOnFuncChangeListener.onFuncChange(mCurrentFuncKey);
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViews.size(); i++) {
            mFuncViews.valueAt(i).setVisibility(GONE);
        }
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    /**
     * True when no panel is chosen, i.e. only the soft keyboard may show.
     */
    public boolean isSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    public void updateHeight(int height) {
        mHeight = height;
    }

    public void setVisibility(boolean visible) {
        if (visible) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.height = mHeight;
                setLayoutParams(params);
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        mOnFuncChangeListener = listener;
    }
}
