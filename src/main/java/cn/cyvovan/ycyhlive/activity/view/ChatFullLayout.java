/*
 * Provides a full-screen chat input box: a text field, send and emoji buttons, an emoji panel, a
 * toggle switch and a checkbox, all found by resource name after a named layout is inflated. The
 * emoji button and touches on the field move between states through the getType methods: panel
 * shown with the keyboard hidden, panel hidden with the keyboard up, and both closed. Those
 * methods also swap the emoji button icon. Sent text goes to a FullInputCallback and toggle
 * changes go to a showCallback, both set by the host. A SoftKeyboardStateHelper on the activity's
 * decor view reports keyboard openings to this view.
 */
package cn.cyvovan.ycyhlive.activity.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.cyvovan.ycyhlive.uikit.emoji.Emojicon;
import cn.cyvovan.ycyhlive.uikit.emoji.OnEmojiClickListener;
import cn.cyvovan.ycyhlive.uikit.emoji.SoftKeyboardStateHelper;
import cn.cyvovan.ycyhlive.uikit.mychat.FullEmojiiconMenu;
import cn.cyvovan.ycyhlive.uikit.togglebutton.ToggleButton;
import cn.cyvovan.ycyhlive.utils.CommonUtility;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ChatFullLayout extends RelativeLayout implements SoftKeyboardStateHelper.SoftKeyboardStateListener{
    Context context;
    /**
     * The send handler does not null-check it, so setCallBack must be called before the user can
     * tap send.
     */
    FullInputCallback callback;
    /**
     * The toggle listener does not null-check it, so setShowCallBack must be called before any
     * toggle change.
     */
    showCallback showCallback;

    RelativeLayout inputLayout;
    ToggleButton toggleButton;
    CheckBox seeCheckBox;
    Button emojiButton;
    Button sendButton;
    EditText editText;
    private RelativeLayout emojiLayout;
    private FullEmojiiconMenu emojiMenu;
    private SoftKeyboardStateHelper keyboardHelper;
    public interface  FullInputCallback{
        void onSend(String content);
        void onCancel();
    }

    public interface showCallback{
        void onShowChanged(boolean show);
    }

    public ChatFullLayout(Context context) {
        super(context);
        init(context);
    }

    public ChatFullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatFullLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EditText getEditText(){
        return editText;
    }

    public void setCallBack(FullInputCallback callBack){
        this.callback = callBack;
    }

    public void setShowCallBack(showCallback callBack){
        this.showCallback = callBack;
    }


    private void init(final Context context){
        this.context = context;

        View view = View.inflate(context, ResFinder.getLayout("wz_chat_fullscreen_chatbox"),null);
        // The helper watches the whole activity window. The cast needs an Activity context; any
        // other context throws here during construction.
        keyboardHelper = new SoftKeyboardStateHelper(((Activity)this.getContext()).getWindow().getDecorView());
        keyboardHelper.addListener(this);

        addView(view);

        initInputViews();
        initEmojiMenu();

        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Switches back to typing: the panel is closed and the field is focused before the
                // toggle, so the keyboard attaches to this field.
                if (isEmojiShown()) {
                    getTypeShowNoEmoji();
                    editText.setFocusable(true);
                    editText.requestFocus();
                    editText.performClick();
                    InputMethodManager imm = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the current keyboard state. It opens the keyboard only
                    // when it was closed, as it is after getTypeShowEmoji.
                    imm.toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    getTypeShowEmoji();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String content = editText.getText().toString();
                // Only an empty string is refused; whitespace alone still passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(context,"发送不能为空!");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The text is captured before clearing. It is then handed to the callback, and
                // getTypeNormal collapses the box by hiding both the panel and the keyboard.
                editText.setText("");
                callback.onSend(content);
                getTypeNormal();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        toggleButton.resetToggle();
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                showCallback.onShowChanged(on);
            }
        });

    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {

    }

    public void checkPermissions() {

    }

    private void initEmojiMenu() {
        emojiLayout = (RelativeLayout) findViewById(ResFinder.getId("wz_fullscreen_emoji_rl"));
        emojiMenu = (FullEmojiiconMenu) findViewById(ResFinder.getId("wz_fullscreen_emoji_menu"));
        // Emoji taps and the delete key both edit editText through InputHelper, the same field
        // that send reads.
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

    /**
     * isShown also requires the ancestors to be visible and the view attached, so a hidden parent
     * makes this false even if the panel itself is VISIBLE.
     */
    public boolean isEmojiShown() {
        return emojiLayout.isShown();
    }


    private void initInputViews() {
        inputLayout = (RelativeLayout) findViewById(ResFinder.getId("wz_chat_fullscreen_input_rl"));
        toggleButton = (ToggleButton) findViewById(ResFinder.getId("wz_chat_fullscreen_input_tbbutton"));
        seeCheckBox = (CheckBox) findViewById(ResFinder.getId("wz_chat_fullscreen_input_cbsee"));
        emojiButton = (Button) findViewById(ResFinder.getId("wz_chat_fullscreen_input_btnemoji"));
        sendButton = (Button) findViewById(ResFinder.getId("wz_chat_fullscreen_input_btnsend"));
        editText = (EditText) findViewById(ResFinder.getId("wz_chat_fullscreen_input_etinput"));

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // When the finger lifts with the panel open, the panel closes. Returning false
                // lets the EditText still handle the touch itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    if (isEmojiShown())
                        getTypeShowNoEmoji();
                return false;
            }
        });

        // All three callbacks are empty, so text changes do not alter any state here.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Closed state: panel hidden, keyboard hidden for editText, expression icon. The send handler
     * calls this after each successful send.
     */
    public void getTypeNormal() {
        emojiLayout.setVisibility(View.GONE);
        CommonUtility.hideKeyboard(context,editText);//隐藏键盘
        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_expression"));
    }

    /**
     * Emoji state: panel visible, keyboard hidden, keyboard icon. The next emoji tap therefore
     * takes the branch that goes back to typing.
     */
    public void getTypeShowEmoji() {
        emojiLayout.setVisibility(View.VISIBLE);
        CommonUtility.hideKeyboard(context,editText);//隐藏键盘
        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_keyboard"));
    }

    /**
     * Hides the panel and resets the icon without touching the keyboard. The emoji-button and
     * touch paths add their own keyboard handling around it.
     */
    public void getTypeShowNoEmoji() {
        emojiLayout.setVisibility(View.GONE);
        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_expression"));
    }


    /**
     * Same as getTypeShowNoEmoji, but also asks CommonUtility to show the keyboard.
     */
    public void getTypeShowSoftPan() {
        emojiLayout.setVisibility(View.GONE);
        CommonUtility.showKeyboard(context);//显示键盘
        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_expression"));
    }

    /**
     * Same effect as getTypeShowNoEmoji: panel hidden, expression icon, keyboard left alone.
     */
    public void getTypeDisShowEmojiShowSoftPan() {
        emojiLayout.setVisibility(View.GONE);
        emojiButton.setBackgroundResource(ResFinder.getMipmap("ic_expression"));
    }


}
