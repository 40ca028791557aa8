/*
 * Hosts the chat panel of a live page: a refreshable list of chat messages above a ChatHalfLayout
 * input bar, with bgView as a dim overlay while the keyboard or emoji panel is open. The host
 * activity, cast to CallBackData in onAttach, does all loading and sending. This fragment only
 * asks it for data and hands it typed messages, and the activity pushes results back through
 * addChatItem and loadChatList. In portrait, keyboard callbacks lift the input bar by the keyboard
 * height and reset it on close. Taps on the list or overlay dismiss the keyboard or emoji panel.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.cyvovan.ycyhlive.activity.view.ChatHalfLayout;
import cn.cyvovan.ycyhlive.adapter.InteractionChatAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.bean.LiveEntity;
import cn.cyvovan.ycyhlive.uikit.mychat.OnOperationListener;
import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.RefreshRecyclerView;
import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter.Action;
import cn.cyvovan.ycyhlive.utils.CommonUtility;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ViewVzanUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.widget.ViewHelper;

public class InteractionFrament extends BaseFragment {

    private RefreshRecyclerView recyclerView;
    private InteractionChatAdapter chatAdapter;
    private CallBackData callback;
    /**
     * Handed to the adapter in initView through setData; later items reach the adapter through
     * addItem and addItems.
     */
    private List<ChatItemBean> chatItems = new ArrayList<>();

    LiveEntity liveEntity;//所观看的直播内容实体类
    public ChatHalfLayout chatLayout;
    public View bgView;

    LinearLayoutManager layoutManager;
    Handler handler = new Handler();
    private int maxCount = Integer.MAX_VALUE;
    private int page = 1;

    @Override
    public void onAttach(Context context) {
        // The host context must implement CallBackData, otherwise this cast throws
        // ClassCastException and attaching fails.
        callback = (CallBackData) context;
        super.onAttach(context);
    }

    @Override
    public void initArguments(Bundle params) {
        super.initArguments(params);
        // Only set when the key is present, yet initView and initData call methods on liveEntity
        // without a null check, so callers must always pass it.
        if (params.containsKey("liveEntity")) {
            liveEntity = (LiveEntity) params.getSerializable("liveEntity");
        }
    }

    @Override
    protected void onInvisible() {
        // Returns the input bar to its normal type when the fragment becomes invisible; the null
        // check covers a call before initView has run.
        if (chatLayout != null) {
            chatLayout.getTypeNormal();
        }
    }

    @Override
    public int getLayoutId() {
        return ResFinder.getLayout("wz_fragment_interaction");
    }

    @Override
    public void initView() {
        recyclerView = (RefreshRecyclerView) findView(ResFinder.getId("wz_interaction_rv"));
        recyclerView.setSwipeRefreshColorsFromRes(
                ResFinder.getColor("wz_swiperefresh_color1"),
                ResFinder.getColor("wz_swiperefresh_color2"),
                ResFinder.getColor("wz_swiperefresh_color3"),
                ResFinder.getColor("wz_swiperefresh_color4"));
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        chatLayout = (ChatHalfLayout) findView(ResFinder.getId("wz_interaction_cbkb"));
        bgView = findView(ResFinder.getId("wz_interaction_bg"));

        // The adapter receives the live entity's user id converted to text, with 0 as its third
        // argument.
        chatAdapter = new InteractionChatAdapter(getContext(), "" + liveEntity.getUserId(), 0);
        recyclerView.setAdapter(chatAdapter);
        chatAdapter.setData(chatItems);
        recyclerView.setRVOnTouch(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    EditText msgEditText = chatLayout.getEditText();
                    // While the input holds the keyboard, a tap only hides it; otherwise an open
                    // emoji panel is closed. Returning true consumes the touch, so the list does
                    // not scroll on that tap.
                    if (inputMethodManager.isActive(msgEditText)) {
                        CommonUtility.hideKeyboard(activity, msgEditText);
                        return true;
                    }
                    if (chatLayout.isEmojiShown()) {
                        chatLayout.getTypeNormal();
                        return true;
                    }
                }
                return false;
            }
        });

        // Pull-down refresh asks the activity for data with isRefresh false, whereas the first
        // load in initData passes true.
        recyclerView.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                //下拉刷新
                requestChatData(false);
            }
        });

        chatLayout.setCallback(new ChatHalfLayout.SoftBoardCallback() {
            @Override
            public void onSoftBoardOpened(int kbHeight) {
                // In landscape the bar is neither moved nor overlaid, so both keyboard callbacks
                // return early.
                if (isLandscape()) {
                    return;
                }
                bgView.setVisibility(View.VISIBLE);
                // Example: a keyboard height of 900 on a HUAWEI-brand device with a 120 px
                // navigation bar gives an offset of 780.
                if (Build.BRAND.equals("HUAWEI") && ViewVzanUtils.hasNavigationBar()) {
                    kbHeight -= ViewVzanUtils.getNavigationBarHeight(getContext());//华为虚拟按键问题
                }
                // kbHeight is reassigned above, so it is not effectively final; this copy is what
                // the Runnable can capture.
                final int offset = kbHeight;
                chatLayout.getEditText().setFocusable(true);
                chatLayout.getEditText().setFocusableInTouchMode(true);
                chatLayout.getEditText().requestFocus();
                // The lift is applied 100 ms later on uiHandler; the close callback resets it with
                // the same delay, so open and close moves run in posting order.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewHelper.setTranslationY(chatLayout, -offset);
                    }
                }, 100);
            }

            @Override
            public void onSoftBoardClosed() {
                if (isLandscape()) {
                    return;
                }
                // The overlay is kept while the emoji panel is visible; it is then hidden by the
                // emoji callback or by a tap on it.
                if (!chatLayout.isEmojiLayoutVisible()) {
                    bgView.setVisibility(View.GONE);
                }
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewHelper.setTranslationY(chatLayout, 0);
                    }
                }, 100);
            }
        });

        // Keeps the overlay in step with the emoji panel: visible when it opens, gone when it
        // closes.
        chatLayout.setEmojiCallback(new ChatHalfLayout.BgViewCallback() {
            @Override
            public void onEmojiToggled(boolean show) {
                if (show) {
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    bgView.setVisibility(View.GONE);
                }
            }
        });

        chatLayout.setOperationListener(new OnOperationListener() {
            @Override
            public void onSend(String content) {
                // The text goes to the activity unchanged, and the overlay is hidden right after
                // the send.
                callback.onSendMessage(content);
                bgView.setVisibility(View.GONE);
            }
        });

        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch below calls onClickEventExit, pairing this trace enter.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // An open emoji panel takes priority: it is closed and the overlay hidden.
                // Otherwise the click only hides the keyboard if the input holds it, leaving the
                // overlay to the keyboard-closed callback.
                if (chatLayout.isEmojiShown()) {
                    chatLayout.getTypeNormal();
                    bgView.setVisibility(View.GONE);
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    EditText msgEditText = chatLayout.getEditText();
                    if (inputMethodManager.isActive(msgEditText)) {
                        CommonUtility.hideKeyboard(getContext(), msgEditText);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            }
        });
    }

    private void requestChatData(boolean isRefresh) {
        callback.onRequestData(isRefresh);
    }

    public void refreshData() {
        recyclerView.refresh();

    }

    @Override
    public void initData() {
        // Only a live entity whose status is 0 loads chat on open; with any other status the list
        // stays empty until the activity supplies items.
        if (liveEntity.getStatus() == 0) {
            requestChatData(true);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Separate from handler; only the keyboard callbacks post to it.
     */
    Handler uiHandler = new Handler() {

    };

    public void addChatItem(ChatItemBean chatItem) {
        chatAdapter.addItem(chatItem);
        // Auto-scrolls only if the user was viewing the last item before this one arrived.
        // Example: with 10 items and last visible index 9, the size after adding is 11 and 9 + 2
        // == 11, so the list scrolls. If the user had scrolled up to index 5, 5 + 2 != 11 and the
        // position is left alone.
        if (layoutManager.findLastVisibleItemPosition() + 2 == chatAdapter.getData().size()) {
            scrollToBottom();
        }
    }


    /**
     * 加载聊天列表数据
     *
     * @param bButtom
     * @param items
     */
    public void loadChatList(boolean bButtom, List<ChatItemBean> items) {
        // The batch goes to addItems with 0 as the second argument; only when bButtom is true does
        // the list then scroll to the end.
        chatAdapter.addItems(items, 0);
        if (bButtom) {
            scrollToBottom();
        }
    }

    public void scrollToBottom() {
        // Deferred 200 ms, then smooth-scrolls to the adapter's item count as it stands when the
        // Runnable runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.getRecyclerView().smoothScrollToPosition(chatAdapter.getItemCount());
            }
        }, 200);
    }

    private boolean isLandscape() {
        // An undefined orientation counts as portrait, so keyboard handling still moves the bar.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return true;
            case Configuration.ORIENTATION_PORTRAIT:
                return false;
            case Configuration.ORIENTATION_UNDEFINED:
            default:
                return false;
        }
    }

    /**
     * 与activity交互
     */
    public interface CallBackData {
        /**
         * 点击发送消息
         *
         * @param msg
         */
        void onSendMessage(String msg);

        /**
         * 请求数据
         */
        void onRequestData(boolean isRefresh);
    }
}
