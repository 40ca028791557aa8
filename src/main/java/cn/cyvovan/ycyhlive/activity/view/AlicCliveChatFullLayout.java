/*
 * Builds a chat input bar with a text box, a send button and an emoji panel, inflated from a named
 * layout and looked up by resource name through ResFinder. The emoji button switches between the
 * panel and the soft keyboard. The send button hands non-empty text to a FullInputCallback set by
 * the host. Panel and button-icon changes go through setInputMode, whose public and private mode
 * constants share values. After the panel opens, the isDisView flag drops to false for 100 ms, and
 * the host can read it through getIsDisView.
 */
package cn.cyvovan.ycyhlive.activity.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.cyvovan.ycyhlive.R;
import cn.cyvovan.ycyhlive.uikit.emoji.Emojicon;
import cn.cyvovan.ycyhlive.uikit.emoji.OnEmojiClickListener;
import cn.cyvovan.ycyhlive.uikit.mychat.FullEmojiiconMenu;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class AlicCliveChatFullLayout extends FrameLayout {

    /**
     * Kept from init. hideSoftInput(context) casts it to Activity, so the view must be created
     * with an Activity context.
     */
    Context context;
    FullInputCallback callback;

    RelativeLayout inputLayout;
    Button sendButton,emojiButton;
    EditText inputEditText;

    private FrameLayout emojiLayout;
    private FullEmojiiconMenu emojiMenu;

    /**
     * True except during the 100 ms after the emoji panel is opened. The Handler that posts the
     * reset is bound to the Looper of the thread that builds the view.
     */
    boolean isDisView = true;
    Handler handler = new Handler();

    public interface  FullInputCallback{
        void onSend(String content);
    }

    public AlicCliveChatFullLayout(Context context) {
        super(context);
        init(context);
    }

    public AlicCliveChatFullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setCallBack(FullInputCallback callBack){
        this.callback = callBack;
    }

    public boolean getIsDisView(){
        return isDisView;
    }

    /**
     * Inflation and both lookup methods must run before the listeners are attached, because the
     * listeners use fields set by initInputViews and initEmojiMenu.
     */
    private void init(final Context context){
        this.context = context;

        View view = View.inflate(context, ResFinder.getLayout("wz_activity_aliv_encoder_chat"),null);
        addView(view);

        initInputViews();
        initEmojiMenu();

        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // isEmojiShown also needs every ancestor to be visible. So when this whole layout
                // is hidden, a tap takes the else branch and opens the panel.
                if (isEmojiShown()) {
                    // INPUT_MODE_KEYBOARD is 2, the same as INPUT_MODE_FULL_SCREEN_DISMISS. So
                    // this hides the panel, shows the input row and restores the expression icon
                    // before the keyboard is forced up.
                    setInputMode(INPUT_MODE_KEYBOARD);
                    showSoftInput3(inputEditText);
                } else {
                isDisView = false;
                   hideSoftInput(context);
                    // The keyboard is hidden first. INPUT_MODE_EMOJI is 4 and so takes the
                    // INPUT_MODE_FULL_SCREEN_EMOJI case, which shows the panel and sets the
                    // keyboard icon.
                    setInputMode(INPUT_MODE_EMOJI);
                    //100ms 后 isDisView 恢复为 true
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isDisView = true;
                        }
                    },100);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String content = inputEditText.getText().toString();
                // Only an empty string is refused; text made only of spaces passes and is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(context,"发送不能为空!");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                inputEditText.setText("");
                // INPUT_MODE_NONE is 1 and so runs the INPUT_MODE_FULL_SCREEN case, which closes
                // the panel and shows the input row.
                setInputMode(INPUT_MODE_NONE);
                // The text was read before the box was cleared. If no callback is set, it is
                // discarded.
                if (callback != null)
                callback.onSend(content);
                NBSEventTraceEngine.onClickEventExit();
            }
        });




    }
    /**
     * 显示软键盘
     */
    public  void showSoftInput3 (EditText edittext ){
        // Uses the context kept by init and the SHOW_FORCED flag; nothing here checks that the
        // field has focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext,
                InputMethodManager.SHOW_FORCED);
    }

    private void initEmojiMenu() {
        emojiLayout = (FrameLayout) findViewById(ResFinder.getId("wz_alivencodervideo_rl_emoji"));
        emojiMenu = (FullEmojiiconMenu) findViewById(ResFinder.getId("wz_fullscreen_emoji_menu"));
        // Emoji taps insert into inputEditText and the delete key removes from it, so the panel
        // edits the same field the send button reads.
        emojiMenu.init(0, 0, new OnEmojiClickListener() {

            @Override
            public void onEmojiClick(Emojicon emojicon) {
                InputHelper.insertEmojicon(inputEditText, emojicon);
            }

            @Override
            public void onDeleteClick(View view) {
                InputHelper.sendDeleteKey(inputEditText);
            }
        });
    }

    /**
     * View.isShown is true only if this panel and all its ancestors are visible and the view is
     * attached, unlike a plain VISIBLE check.
     */
    public boolean isEmojiShown() {
        return emojiLayout.isShown();
    }


    private void initInputViews() {
        inputLayout = (RelativeLayout) findViewById(ResFinder.getId("wz_alivencodervideo_rl_input"));
        emojiButton = (Button) findViewById(ResFinder.getId("wz_alivencodervideo_cb_emoji"));
        sendButton = (Button) findViewById(ResFinder.getId("wz_alivencodervideo_btn_send"));
        inputEditText = (EditText) findViewById(ResFinder.getId("wz_alivencodervideo_et_input"));

        // All three callbacks are empty, so typing changes nothing in this class.
        inputEditText.addTextChangedListener(new TextWatcher() {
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

    public EditText getInputEt(){
        return inputEditText;
    }

    /**
     * These are the modes for callers. The private constants below reuse 1, 2 and 4, so both sets
     * reach the same switch cases.
     */
    public static final int INPUT_MODE_FULL_SCREEN = 1;
    public static final int INPUT_MODE_FULL_SCREEN_DISMISS = 2;
    public static final int INPUT_MODE_FULL_SCREEN_EMOJI= 4;
    public static final int INPUT_MODE_FULL_EXCOTHER= 5;

    private static final int INPUT_MODE_NONE = 1;
    private static final int INPUT_MODE_KEYBOARD = 2;
    private static final int INPUT_MODE_EMOJI = 4;

    /**
     * Values other than 1, 2, 4 and 5 match no case and leave the views unchanged. Modes 1 and 2
     * do the same thing. Mode 5 closes the panel without touching the input row. Mode 4 shows the
     * panel but leaves the input row as it is.
     */
    public void setInputMode(int inputMode) {
        switch (inputMode) {
            case INPUT_MODE_FULL_SCREEN_EMOJI:
                emojiLayout.setVisibility(View.VISIBLE);
                emojiButton.setBackgroundResource(R.mipmap.ic_keyboard);
                break;
            case INPUT_MODE_FULL_SCREEN:
                emojiLayout.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                emojiButton.setBackgroundResource(R.mipmap.ic_expression);
                break;
            case INPUT_MODE_FULL_SCREEN_DISMISS:
                emojiLayout.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                emojiButton.setBackgroundResource(R.mipmap.ic_expression);
                break;

            case INPUT_MODE_FULL_EXCOTHER:
                emojiLayout.setVisibility(View.GONE);
                emojiButton.setBackgroundResource(R.mipmap.ic_expression);

                break;
        }
    }

    /**
     * 隐藏软键盘
     */
    public  void hideSoftInput(Context context) {
        // A null context casts to null and is skipped; a non-Activity context throws
        // ClassCastException. The keyboard is hidden only while the input method is active and
        // some view holds focus, using that view's window token.
        Activity activity = (Activity)context;
        if(activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
}
