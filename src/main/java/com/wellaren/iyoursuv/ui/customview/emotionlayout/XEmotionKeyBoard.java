/*
 * Builds a comment bar whose edit box and emotion icon share a FunctionLayout panel with the soft
 * keyboard, and keeps the icon's selected state in step with what is showing. Construction runs in
 * order: it inflates the bar, binds views through ButterKnife, registers the emotion panel under
 * key -1 and then wires the edit box. Clicks, soft-keyboard callbacks and back presses all end in
 * toggleFuncView, onFuncChange or reSet. The page-set adapter feeds both the tool strip and the
 * paged display.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.adapter.PageSetAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.PageSetEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionKeyboardUtils;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.DynamicHeightLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionDisplayView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionIndicator;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionToolView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.FunctionLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class XEmotionKeyBoard extends DynamicHeightLayout implements EmotionDisplayView.OnEmotionPageChangedListener,
        EmotionToolView.OnToolItemClickListener, FunctionLayout.OnFuncChangeListener,
        EmotionEditText.OnBackKeyClickListener, View.OnClickListener {

    /**
     * Taken from the constructor's context in init. inflateKeyboardBar and inflateFunc need it set
     * first.
     */
    public LayoutInflater mInflater;
    @BindView(R.id.item_iv_emotion)
    public ImageView mEmotionImg;
    @BindView(R.id.rich_et_comment)
    public EmotionEditText mCommentEdit;
    /**
     * Holds the emotion panel's pager, indicator and tool strip. It is created in
     * initEmoticonFuncView and is null before that.
     */
    public EmotionVH mEmotionVH;
    @BindView(R.id.fl_function)
    public FunctionLayout mFunctionLayout;
    /**
     * Set by onBackKeyClick after it has reset the panel, so the next BACK event that reaches
     * dispatchKeyEvent is consumed once and the flag is cleared.
     */
    public boolean mDispatchKeyEventPreImeLock = false;

    public XEmotionKeyBoard(Context context) {
        super(context);
        init(context);
    }

    public XEmotionKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XEmotionKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The order matters: the layout must be inflated before ButterKnife can bind its views,
        // and the bound FunctionLayout and edit box must exist before the function views are
        // wired.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateKeyboardBar();
        initView();
        initFuncView();
    }

    public void inflateKeyboardBar() {
        mInflater.inflate(R.layout.x_emotion_key_board_layout, this);
    }

    public void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }

    public void initView() {
        // Uses the generated XEmotionKeyBoard_ViewBinding, which throws if any bound id is missing
        // from the inflated layout.
        ButterKnife.bind(this);
        mEmotionImg.setOnClickListener(this);
    }

    /**
     * 添加edittext相关监听
     */
    public void initEditView() {
        EmotionUtil.initEmotionEdit(mCommentEdit);
        mCommentEdit.setOnBackKeyClickListener(this);
        mCommentEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the soft keyboard is up changes nothing. Otherwise the panel is
                // toggled with Integer.MIN_VALUE, a key other than -1.
                if (isSoftKeyboardPop()) {
                    return;
                } else {
                    toggleFuncView(Integer.MIN_VALUE);
                }
            }
        });
    }

    @Override
    public void onEmotionToolItemClick(PageSetEntity pageSetEntity) {
        mEmotionVH.mEmotionDisplayView.setCurrentPageSet(pageSetEntity);
    }

    /**
     * 加载表情切换View
     */
    public void initEmoticonFuncView() {
        View view = inflateFunc();

        // Key -1 is the same key that toggleFuncView(-1) and onFuncChange use to mark the emotion
        // icon as selected.
        mFunctionLayout.addFuncView(-1, view);
        mEmotionVH = new EmotionVH(view);

        //设置监听
        mEmotionVH.mEmotionDisplayView.setOnEmotionPageChangedListener(this);
        mEmotionVH.mEmotionToolView.setOnToolItemClickListener(this);
        mFunctionLayout.setOnFuncChangeListener(this);
    }

    /**
     * 继承该类后,替换布局文件
     */
    public View inflateFunc() {
        // A null root returns the layout unattached, so its root view can be handed to
        // FunctionLayout.
        return mInflater.inflate(R.layout.emotion_layout, null);
    }

    /**
     * 切换到表情键盘
     */
    private void switchEmotionAndKeyBoard() {
        // A selected icon means key -1 is current, so a second click toggles with
        // Integer.MIN_VALUE and skips the permission check.
        if (mEmotionImg.isSelected()) {
            toggleFuncView(Integer.MIN_VALUE);
            return;
        }
        toggleFuncView(-1);
        //读取表情
        try {
            // The event is posted only when at least one storage permission is missing. Any
            // exception is printed and swallowed, so the panel switch above still stands.
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ObroNoEvent.EmotionUpdateEvent event = new ObroNoEvent.EmotionUpdateEvent();
                EventBus.getDefault().post(event);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 点击功能按钮
     *
     * @param key
     */
    public void toggleFuncView(int key) {
        mFunctionLayout.toggleFuncView(key, isSoftKeyboardPop(), mCommentEdit);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        // Showing the keyboard makes the panel area visible and deselects the emotion icon,
        // because Integer.MIN_VALUE is not -1.
        mFunctionLayout.setVisibility(true);
        onFuncChange(Integer.MIN_VALUE);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        //只属于软件盘实点击软件盘弹起的回退所掉的键盘这一情况
        if (mFunctionLayout.isSoftKeyboard()) {
            reSet();
        } else {
            onFuncChange(mFunctionLayout.getCurrentFuncKey());
        }
    }

    /**
     * 添加功能view事件
     *
     * @param event
     */
    public void addFuncView(int event, View view) {
        mFunctionLayout.addFuncView(event, view);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The action is not checked, so both key-down and key-up of one press pass through here.
        int key = event.getKeyCode();
        switch (key) {
            case KeyEvent.KEYCODE_BACK:
                if (mDispatchKeyEventPreImeLock) {
                    mDispatchKeyEventPreImeLock = false;
                    return true;
                }
                // When the panel is shown, BACK resets the bar and is consumed instead of being
                // passed up.
                if (mFunctionLayout.isShown()) {
                    reSet();
                    return true;//拦截事件
                }
                return super.dispatchKeyEvent(event);
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Closes the keyboard, hides every function view and deselects the icon. It is reached from
     * BACK, onBackKeyClick and OnSoftClose.
     */
    public void reSet() {
        EmotionKeyboardUtils.closeSoftKeyboard(this);
        mFunctionLayout.hideAllFuncView();
        mEmotionImg.setSelected(false);
    }

    @Override
    public void onFuncChange(int key) {
        // Only key -1 selects the icon. Any other key, including Integer.MIN_VALUE, deselects it.
        if (-1 == key) {// 如果是表情键盘
            mEmotionImg.setSelected(true);
        } else {
            mEmotionImg.setSelected(false);
        }
    }

    public void setAdapter(PageSetAdapter adapter) {
        // A null adapter or null page-set list adds no tool items, but the adapter is still passed
        // to the display view. Nothing here clears tool items added by earlier calls.
        if (adapter != null) {
            ArrayList<PageSetEntity> pageSetEntities = adapter.getPageSetEntityList();
            if (pageSetEntities != null) {
                for (PageSetEntity pageSetEntity : pageSetEntities) {
                    mEmotionVH.mEmotionToolView.addToolItemView(pageSetEntity);
                }
            }
        }
        mEmotionVH.mEmotionDisplayView.setAdapter(adapter);
    }

    /**
     * 设置表情框的高度，供外部调用
     */
    public void setFuncViewHeight(int height) {
        // The cast requires FunctionLayout's parent to use LinearLayout params, otherwise it
        // throws ClassCastException. For example, height 600 sets the panel to 600 pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFunctionLayout.getLayoutParams();
        params.height = height;
        mFunctionLayout.setLayoutParams(params);

    }

    @Override
    public void emotionSetChanged(PageSetEntity pageSetEntity) {
        // Keeps the tool strip's selection in step with the page set that the display view
        // reports.
        mEmotionVH.mEmotionToolView.selectToolItem(pageSetEntity.getIdentifier());
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        mEmotionVH.mEmotionIndicator.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        mEmotionVH.mEmotionIndicator.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        //传递数值给高度自适应的动态高度layout
        mFunctionLayout.updateHeight(height);//传递给表情
    }

    @Override
    public void onBackKeyClick() {
        // When the panel is hidden this does nothing, and the BACK event reaches dispatchKeyEvent
        // as usual.
        if (mFunctionLayout.isShown()) {
            mDispatchKeyEventPreImeLock = true;
            reSet();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_iv_emotion:
                switchEmotionAndKeyBoard();
                break;
            default:
                break;
        }
    }

    public static class EmotionVH {
        @BindView(R.id.emotion_pager)
        public EmotionDisplayView mEmotionDisplayView;
        @BindView(R.id.keyboard_bar_emotion_indicator)
        public EmotionIndicator mEmotionIndicator;
        @BindView(R.id.keyboard_bar_emotion_tool)
        public EmotionToolView mEmotionToolView;

        /**
         * Binds through XEmotionKeyBoard$EmotionVH_ViewBinding, so the inflated emotion layout
         * must contain all three ids.
         */
        public EmotionVH(View item) {
            ButterKnife.bind(this, item);
        }
    }
}
