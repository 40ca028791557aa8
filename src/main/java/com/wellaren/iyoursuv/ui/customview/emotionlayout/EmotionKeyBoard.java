/*
 * Builds one FunctionLayout that holds the emoji panel and any views added later by key, and
 * routes events between three parts. Keyboard callbacks inherited from DynamicHeightLayout drive
 * the function area's visibility and height. The emoji tool bar picks which set the display pager
 * shows. Page changes in the pager move the tool bar selection and the page indicator. The emoji
 * panel has no content until setAdapter is called, and that same adapter supplies the tool bar
 * items.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.adapter.PageSetAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.PageSetEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionKeyboardUtils;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.DynamicHeightLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionDisplayView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionToolView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.FunctionLayout;

import java.util.ArrayList;

/**
 * Panel area for a screen's own input bar: the emoji panel under key -1 and the caller's panels
 * under other keys, switched with the soft keyboard (Integer.MIN_VALUE) for the caller's edit
 * text.
 */
public class EmotionKeyBoard extends DynamicHeightLayout implements EmotionDisplayView.OnEmotionPageChangedListener,
        EmotionToolView.OnToolItemClickListener {

    public LayoutInflater mInflater;
    public FunctionLayout mFunctionLayout;
    /**
     * Holds the emoji panel's display pager, tool bar and indicator; this class listens to the
     * first two.
     */
    public XEmotionKeyBoard.EmotionVH mEmotionVH;

    public EmotionKeyBoard(Context context) {
        super(context);
        init(context);
    }

    public EmotionKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmotionKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        // Runs from every constructor, so the function area exists before any public method can
        // reach mFunctionLayout.
        initOperaLayout();
    }

    /**
     * Adds the function area and registers the emoji panel under key -1.
     */
    public void initOperaLayout() {
        mFunctionLayout = new FunctionLayout(getContext());
        addView(mFunctionLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Stays hidden until the soft keyboard pops up; see OnSoftPop.
        mFunctionLayout.setVisibility(GONE);
        View view = mInflater.inflate(R.layout.emotion_layout, null);
        mFunctionLayout.addFuncView(-1, view);
        mEmotionVH = new XEmotionKeyBoard.EmotionVH(view);
        mEmotionVH.mEmotionDisplayView.setOnEmotionPageChangedListener(this);
        mEmotionVH.mEmotionToolView.setOnToolItemClickListener(this);
    }

    public void addFuncView(int key, View view) {
        mFunctionLayout.addFuncView(key, view);
    }

    public void toggleFuncView(int key, EditText editText) {
        // Hands the function layout the key, the current soft keyboard state and the edit text;
        // the switching itself happens there.
        mFunctionLayout.toggleFuncView(key, isSoftKeyboardPop(), editText);
    }

    public int getCurFuncKey() {
        return mFunctionLayout.getCurrentFuncKey();
    }

    /**
     * Closes the soft keyboard and every panel.
     */
    public void reSet() {
        EmotionKeyboardUtils.closeSoftKeyboard(this);
        mFunctionLayout.hideAllFuncView();
    }

    public void setAdapter(PageSetAdapter adapter) {
        if (adapter != null) {
            ArrayList<PageSetEntity> pageSetEntities = adapter.getPageSetEntityList();
            for (PageSetEntity pageSetEntity : pageSetEntities) {
                // Adds one tool item per set, in the adapter's order, so the tool items line up
                // with the pager's sets.
                mEmotionVH.mEmotionToolView.addToolItemView(pageSetEntity);
            }
        }
        // This is reached even for a null adapter, which then adds no tool items.
        mEmotionVH.mEmotionDisplayView.setAdapter(adapter);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        // The function area is made visible each time the keyboard pops, after the base class has
        // handled the height.
        mFunctionLayout.setVisibility(true);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // Only the soft keyboard was up: nothing stays open.
        if (mFunctionLayout.isSoftKeyboard()) {
            reSet();
        }
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        // The panels follow the keyboard's latest height.
        mFunctionLayout.updateHeight(height);
    }

    @Override
    public void onEmotionToolItemClick(PageSetEntity pageSetEntity) {
        // A tap on the tool bar makes the pager jump to that set.
        mEmotionVH.mEmotionDisplayView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void emotionSetChanged(PageSetEntity pageSetEntity) {
        // When the pager moves into another set, the tool bar highlights that set by its
        // identifier.
        mEmotionVH.mEmotionToolView.selectToolItem(pageSetEntity.getIdentifier());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        // Forwarded unchanged to the indicator, together with the set whose pages it counts.
        mEmotionVH.mEmotionIndicator.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        // Forwarded unchanged to the indicator with both positions inside the set.
        mEmotionVH.mEmotionIndicator.playBy(oldPosition, newPosition, pageSetEntity);
    }
}
