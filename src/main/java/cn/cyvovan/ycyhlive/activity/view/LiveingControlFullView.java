/*
 * Full-screen control overlay for a video player: it inflates one layout holding back, follow and
 * share buttons, a playback bar, a chat list and a chat input panel, and hands these to the host
 * through getters and listener setters. Text sent from the input panel, its cancel event and the
 * chat list's pull-to-refresh all go to one FullInputCallback that the host supplies. New messages
 * are appended or older ones prepended through the adapter, followed by a delayed scroll to the
 * bottom. Changes to the follow state update the button text and can be broadcast on the default
 * EventBus.
 */
package cn.cyvovan.ycyhlive.activity.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.adapter.InteractionChatAdapter;
import cn.cyvovan.ycyhlive.bean.ChatItemBean;
import cn.cyvovan.ycyhlive.bean.event.PostEventType;
import cn.cyvovan.ycyhlive.uikit.FullyLinearLayoutManager;
import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.RefreshRecyclerView;
import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter.Action;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveingControlFullView extends FrameLayout {

    Context context;

    FrameLayout fullscreenLayout;

    ImageView backButton;

    Button attentionButton;

    ImageView shareButton;

    RefreshRecyclerView chatRecyclerView;

    FullyLinearLayoutManager layoutManager;

    LinearLayout seekBarLayout;

    ImageButton playButton;

    TextView startTime;

    TextView endTime;

    SeekBar progressBar;

    InteractionChatAdapter chatAdapter;

    public ChatFullLayout getChat(){
        return chatLayout;
    }

    ChatFullLayout chatLayout;

    List<ChatItemBean> messages = new ArrayList<ChatItemBean>();

    /**
     * Set by setFullUserId and by both addMessage methods; initView runs inside the constructor
     * before any setter, so the adapter is created with this still null.
     */
    String userId;

    public void setFullUserId(String userId){
        this.userId=userId;
    }

    /**
     * Receives send and cancel from the input panel and the pull-to-refresh action; nothing checks
     * it for null, so setCallBack must be called before the user can type or pull.
     */
    ChatFullLayout.FullInputCallback callback;

    public void setCallBack(ChatFullLayout.FullInputCallback callback){
        this.callback=callback;
    }

    public LiveingControlFullView(Context context) {
        super(context);
        initView(context);
    }

    public LiveingControlFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveingControlFullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(final Context context){
        this.context = context;

        // Inflated without a parent, so the root's layout_ attributes are not applied; it is
        // attached with addView below.
        View v = View.inflate(context, ResFinder.getLayout("wz_liveing_control_full"),null);

        this.fullscreenLayout = (FrameLayout) v.findViewById(ResFinder.getId("wz_fullscreen_fl"));

        this.backButton = (ImageView) v.findViewById(ResFinder.getId("wz_fullscreen_top_ivback"));

        this.attentionButton=(Button)v.findViewById(ResFinder.getId("wz_fullscreen_top_btnattention"));

        this.shareButton=(ImageView)v.findViewById(ResFinder.getId("wz_fullscreen_btnshare"));

        this.seekBarLayout = (LinearLayout)v.findViewById(ResFinder.getId("wz_fullscreen_top_seekbar"));

        this.playButton = (ImageButton)v.findViewById(ResFinder.getId("wz_fullscreen_top_play"));

        this.startTime = (TextView)v.findViewById(ResFinder.getId("wz_fullscreen_top_start"));

        this.endTime = (TextView)v.findViewById(ResFinder.getId("wz_fullscreen_top_end"));

        this.progressBar = (SeekBar)v.findViewById(ResFinder.getId("wz_fullscreen_top_skb"));

        // Must come before the chat panel lookup further down, which searches this view's children
        // rather than v.
        addView(v);

        this.chatRecyclerView = (RefreshRecyclerView) v.findViewById(ResFinder.getId("wz_chat_fullscreen_rrv"));
        this.chatRecyclerView.setSwipeRefreshColorsFromRes(
                ResFinder.getColor("wz_swiperefresh_color1"),
                ResFinder.getColor("wz_swiperefresh_color2"),
                ResFinder.getColor("wz_swiperefresh_color3"),
                ResFinder.getColor("wz_swiperefresh_color4")
        );

        layoutManager = new FullyLinearLayoutManager(getContext());
        chatRecyclerView.setLayoutManager(layoutManager);
        // viewMode 1 is passed to every message view holder; the user id here is null and is
        // replaced later by setUserId.
        chatAdapter = new InteractionChatAdapter(getContext(),userId,1);
        chatRecyclerView.setAdapter(chatAdapter);

        chatRecyclerView.getRecyclerView().setNestedScrollingEnabled(true);

        chatAdapter.addAll(messages);

        // Pulling the chat list down reports onCancel to the host; the spinner keeps showing until
        // stopRefresh is called.
        this.chatRecyclerView.setRefreshAction(new Action() {
            @Override
            public void onAction() {
                callback.onCancel();
            }
        });

        chatLayout = (ChatFullLayout) findViewById(ResFinder.getId("wz_chat_fullscreen_bottom"));

        // Relays the panel's events to the host callback, which is read when each event fires, so
        // setting it after construction still works.
        chatLayout.setCallBack(new ChatFullLayout.FullInputCallback() {

            @Override
            public void onSend(String text) {
                callback.onSend(text);
            }
            @Override
            public void onCancel() {
                callback.onCancel();
            }

        });

        // INVISIBLE rather than GONE keeps the chat list's space, so the surrounding layout does
        // not shift when the panel toggles.
        chatLayout.setShowCallBack(new ChatFullLayout.showCallback() {

            @Override
            public void onShowChanged(boolean isShow) {
                if (isShow){
                   chatRecyclerView.setVisibility(VISIBLE);
                }else {
                    chatRecyclerView.setVisibility(View.INVISIBLE);
                }

            }
        });

        this.fullscreenLayout.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the emoji panel is open, a touch on the video area goes to the panel's
                // method and is consumed; otherwise false lets the touch reach other handlers.
                if (chatLayout.isEmojiShown()) {
                        chatLayout.getTypeDisShowEmojiShowSoftPan();
                        return true;
                }

                return false;
            }
        });
    }

    public void showControls(){
        this.seekBarLayout.setVisibility(VISIBLE);
        this.playButton.setVisibility(VISIBLE);
        this.startTime.setVisibility(VISIBLE);
        this.endTime.setVisibility(VISIBLE);
        this.progressBar.setVisibility(VISIBLE);
    }

    /**
     * Only the playback bar parts are hidden; back, follow, share and chat stay visible, and
     * INVISIBLE keeps their layout space.
     */
    public void hideControls(){
        this.seekBarLayout.setVisibility(INVISIBLE);
        this.playButton.setVisibility(INVISIBLE);
        this.startTime.setVisibility(INVISIBLE);
        this.endTime.setVisibility(INVISIBLE);
        this.progressBar.setVisibility(INVISIBLE);

    }

    /**
     * Updates the adapter's user id before adding, so holders created for this message get the new
     * id.
     */
    public void addMessage(ChatItemBean msg, String userId){
        this.userId=userId;
        this.chatAdapter.setUserId(userId);
        this.chatAdapter.add(msg);

        // After the add the size is n+1, so this holds only when item n-1, the previous last item,
        // was visible; for example 10 items with index 9 visible gives 9+2 = 11 and scrolls, while
        // a user scrolled up to index 5 gets 7 and stays put.
        if (layoutManager.findLastVisibleItemPosition()+2 == chatAdapter.getAllData().size()) {
            scrollToBottom();
        }
    }

    public void addMessages(boolean isScroll,List<ChatItemBean> msg,String userId){
        this.userId=userId;
        this.chatAdapter.setUserId(userId);
        // Inserting at index 0 places the batch above the existing messages; isScroll decides
        // whether the view jumps to the end.
        this.chatAdapter.insertAll(msg, 0);
        if (isScroll){
            scrollToBottom();
        }
    }

    public void stopRefresh() {
        chatRecyclerView.dismissRefresh();
    }


    /**
     * Created when the view is constructed, so posted runnables run on that thread's looper.
     */
    Handler handler = new Handler();

    public void scrollToBottom() {
        // The 200 ms delay makes the scroll run after the just-added items have been handed to the
        // adapter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                chatRecyclerView.getRecyclerView().smoothScrollToPosition(chatAdapter.getItemCount());
            }
        },200);
    }


    public TextView getStartTime(){
        // 当前播放时间
        return startTime;
    }

    public ImageView getIvShare(){
        return shareButton;
    }

    public TextView getEndTime(){
        // 视频总时间
        return endTime;
    }

    public SeekBar getSbProgressbar(){
        // 进度条
        return progressBar;
    }

    public void setBack(OnClickListener listener){
        backButton.setOnClickListener(listener);
    }
    public void setBtnAttention(OnClickListener listener){
        attentionButton.setOnClickListener(listener);
    }

    /**
     * isAttention sets both the event's refresh flag and the button label; with isNeedPost false
     * only the label changes and no event is posted.
     */
    public void updateAttention(boolean isAttention,boolean isNeedPost){
        PostEventType type = new PostEventType<>(PostEventType.PostMsgType.AttenRefresh);
        if (isAttention){
            type.setRefresh(true);
            attentionButton.setText(context.getString(ResFinder.getStringId("already_attention")));
        }else {
            type.setRefresh(false);
            attentionButton.setText(context.getString(ResFinder.getStringId("no_attention")));
        }
        if(isNeedPost){
            EventBus.getDefault().post(type);
        }
    }
    public void showPlayIcon(){
        this.playButton.setImageResource(ResFinder.getDrawable("ic_play"));
    }
    public void showPauseIcon(){
        this.playButton.setImageResource(ResFinder.getDrawable("ic_pause"));
    }
    public void resetProgress(){
        this.progressBar.setProgress(0);
    }

    public void setPlayClick(OnClickListener listener){
        this.playButton.setOnClickListener(listener);
    }

}
