/*
 * Provides a half-screen chat input bar with a text field, send and emoji buttons and an emoji
 * panel, inflated by resource name in the constructor. Button clicks come to this class's onClick,
 * which sends non-empty text to an OnOperationListener or switches between the emoji panel and the
 * soft keyboard through the getType methods. Those methods report panel changes to an optional
 * BgViewCallback and set the emoji button icon. A SoftKeyboardStateHelper on the activity's decor
 * view forwards keyboard openings to an optional SoftBoardCallback. The helper and the initial
 * closed state are set up only in onFinishInflate, so they exist only when the view is inflated
 * from XML.
 */
package cn.cyvovan.ycyhlive.activity.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.cyvovan.ycyhlive.uikit.emoji.Emojicon;
import cn.cyvovan.ycyhlive.uikit.emoji.OnEmojiClickListener;
import cn.cyvovan.ycyhlive.uikit.emoji.SoftKeyboardStateHelper;
import cn.cyvovan.ycyhlive.uikit.mychat.ChatEmojiconMenu;
import cn.cyvovan.ycyhlive.uikit.mychat.OnOperationListener;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ChatHalfLayout extends RelativeLayout implements View.OnClickListener,SoftKeyboardStateHelper.SoftKeyboardStateListener{
    /**
     * Must be an Activity, because hideSoftInput and showSoftInput cast it.
     */
    private Context context;
    private Button emojiButton;
    private Button sendButton;
    private EditText editText;// 输入框

    private RelativeLayout inputLayout,emojiLayout;

    private ChatEmojiconMenu emojiMenu;

    private SoftKeyboardStateHelper keyboardHelper;
    private OnOperationListener operationListener;
    private BgViewCallback bgViewCallback;
    private SoftBoardCallback softBoardCallback;

    public void setEmojiCallback(BgViewCallback callback) {
        this.bgViewCallback = callback;
    }

    public void setCallback(SoftBoardCallback callback) {
        this.softBoardCallback = callback;
    }

    public interface BgViewCallback {
        void onEmojiToggled(boolean show);
    }

    public interface SoftBoardCallback {
        void onSoftBoardOpened(int heightInPx);
        void onSoftBoardClosed();
    }

    public ChatHalfLayout(Context context) {
        super(context);
        init(context);
    }

    public ChatHalfLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatHalfLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Android calls this after XML inflation, once the constructor has already built the children,
     * so getTypeNormal can use emojiLayout and emojiButton. A view built from code alone never
     * runs this and so has no keyboard helper.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initKeyboardHelper();
        initExtra();
        getTypeNormal();
    }

    /**
     * Bound to the Looper of the constructing thread. It runs the delayed panel display in
     * getTypeShowEmoji.
     */
    Handler handler = new Handler();
    private void initExtra() {
    }

    public void setOperationListener(OnOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private void initKeyboardHelper() {
        keyboardHelper = new SoftKeyboardStateHelper(((Activity)this.getContext()).getWindow().getDecorView());
        keyboardHelper.addListener(this);
    }

    /**
     * Forwards the keyboard height unchanged; it is dropped when no SoftBoardCallback is set.
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        if (softBoardCallback != null)
            softBoardCallback.onSoftBoardOpened(keyboardHeightInPx);
    }

    /**
     * Reports the keyboard as closed to the SoftBoardCallback, if one is set.
     */
    public void checkPermissions() {
        if (softBoardCallback != null)
            softBoardCallback.onSoftBoardClosed();
    }

    private void init(Context context) {
        this.context = context;
        // getParent() is still null inside the constructor, so the layout is inflated with no root
        // and attachToRoot false, then added here.
        View view = LayoutInflater.from(context).inflate(ResFinder.getLayout("wz_chat_half_box"), (ViewGroup) getParent(), false);
        addView(view);

        // Layouts and views are bound before initEmojiMenu, whose listener writes into editText.
        bindLayouts(view);
        bindViews(view);
        initEmojiMenu();
    }

    private void initEmojiMenu() {
        emojiMenu = (ChatEmojiconMenu) findViewById(ResFinder.getId("wz_chathalf_view_emoji_menu"));
        emojiMenu.init(0, 0, new OnEmojiClickListener() {

            @Override
            public void onEmojiClick(Emojicon emojicon) {
                InputHelper.insertEmojicon(editText, emojicon);
            }

            @Override
            public void onDeleteClick(View view) {
                InputHelper.sendDeleteKey(editText);
            }
        });
    }

    public EditText getEditText(){
        return editText;
    }

    private void bindViews(View view) {

        sendButton = (Button) view.findViewById(ResFinder.getId("wz_chathalf_btn_send"));
        emojiButton = (Button) view.findViewById(ResFinder.getId("wz_chathalf_btn_emoji"));
        editText = (EditText) view.findViewById(ResFinder.getId("wz_chathalf_et_input"));

        // Both buttons share this class's onClick, which tells them apart by resource id.
        emojiButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // Tapping the field closes the panel and reports true to BgViewCallback without touching
        // the keyboard.
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                getTypeDisShowEmojiShowSoftPan();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void bindLayouts(View view) {
        inputLayout = (RelativeLayout) view.findViewById(ResFinder.getId("wz_chathalf_input_rl_input"));
        emojiLayout = (RelativeLayout) view.findViewById(ResFinder.getId("wz_chathalf_input_rl_emoji"));
    }

    /**
     * Closed state: reports false, hides the keyboard, hides the panel at once and sets the
     * expression icon. It runs on start and after every send.
     */
    public void getTypeNormal() {
        if (bgViewCallback != null)
        bgViewCallback.onEmojiToggled(false);
        hideSoftInput(context);
        emojiLayout.setVisibility(View.GONE);
        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_expression"));
    }

    /**
     * The keyboard is hidden now, the icon changes at once, but the panel appears only 200 ms
     * later. During that gap isShown is still false, so another emoji tap takes the same branch
     * and posts a second show.
     */
    public void getTypeShowEmoji() {
        if (bgViewCallback != null)
        bgViewCallback.onEmojiToggled(true);
        hideSoftInput(context);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                emojiLayout.setVisibility(View.VISIBLE);
            }
        },200);

        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_keyboard"));
    }

    /**
     * Reports true, hides the panel, then asks showSoftInput to bring the keyboard up.
     */
    public void getTypeShowSoftPan() {
        if (bgViewCallback != null)
        bgViewCallback.onEmojiToggled(true);
        emojiLayout.setVisibility(View.GONE);
        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_expression"));
        showSoftInput(context);

    }

    /**
     * Reports true like the panel paths, even though the panel is hidden here; the keyboard is
     * left as it is.
     */
    public void getTypeDisShowEmojiShowSoftPan() {
        if (bgViewCallback != null)
        bgViewCallback.onEmojiToggled(true);

        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_expression"));
        emojiLayout.setVisibility(View.GONE);
    }

    /**
     * 隐藏软键盘
     */
    public  void hideSoftInput(Context context) {
        // A null context casts to null and is skipped; a non-Activity context throws. Hiding uses
        // the focused view's window token and runs only while the input method is active and
        // something has focus.
        Activity activity = (Activity)context;
        if(activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(Context context){
        // showSoftInputFromInputMethod uses the focused view's token when there is one.
        // toggleSoftInput then runs either way and flips the keyboard state, so a keyboard that is
        // already open would be closed.
        Activity activity = (Activity)context;
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                inputMethodManager.showSoftInputFromInputMethod(focus.getWindowToken(), 0);
            }
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);

        // ResFinder.getId is resolved on each click, so ids are compared by the same name lookup
        // used to bind the buttons.
        if (v.getId() == ResFinder.getId("wz_chathalf_btn_send")) {

            String content = editText.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(context,"发送不能为空!");
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The listener is not null-checked, so setOperationListener must be called before any
            // send. It receives the text before the field is cleared.
            operationListener.onSend(content);
            editText.setText("");

            getTypeNormal();

        } else if (v.getId() == ResFinder.getId("wz_chathalf_btn_emoji")) {
            // Uses isShown, which also needs the ancestors to be visible, unlike
            // isEmojiLayoutVisible. Each branch sends onEmojiToggled(true) here and again inside
            // the method it calls, so the callback sees true twice.
            if (emojiLayout.isShown()){
                if (bgViewCallback != null)
                bgViewCallback.onEmojiToggled(true);
                getTypeShowSoftPan();
            } else
            {
                if (bgViewCallback != null)
                bgViewCallback.onEmojiToggled(true);
                getTypeShowEmoji();
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public boolean isEmojiShown() {
        return isEmojiLayoutVisible();
    }

    /**
     * Checks only this panel's own visibility. It becomes true as soon as the delayed runnable in
     * getTypeShowEmoji has run, whatever the parents' state.
     */
    public boolean isEmojiLayoutVisible() {
        return emojiLayout.getVisibility() == View.VISIBLE;
    }
}
