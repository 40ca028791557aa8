/*
 * Keeps one live-comment WebSocket connection and turns its text frames into events for a single
 * registered Callback. connect opens the shared static connection, and its handler tries each
 * frame as a message, a message list and a welcome message. handleMessage sorts messages by type
 * string and msgtype and hands them to the notify helpers, which build a LiveCommentEntity or
 * forward counts and mute state. Local status lines reach the listener as type 0 comments, so
 * setCallback should come before connect for the first of them to be seen.
 */
package cn.cyvovan.ycyhlive.http.websocket;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import cn.cyvovan.ycyhlive.bean.JSONModel;
import cn.cyvovan.ycyhlive.bean.LiveCommentEntity;
import cn.cyvovan.ycyhlive.bean.RedPacketEntity;
import cn.cyvovan.ycyhlive.bean.WelcomeEntity;
import cn.cyvovan.ycyhlive.bean.socket.ContentBean;
import cn.cyvovan.ycyhlive.bean.socket.MessageBean;
import cn.cyvovan.ycyhlive.utils.CommonUtility;
import cn.cyvovan.ycyhlive.utils.L;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.google.gson.reflect.TypeToken;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;

import java.util.ArrayList;
import java.util.List;

public class WebSocketHelper {

    /**
     * onComment carries chat lines, reward, gift and red-packet notices and the local status
     * lines; onViewCount comes from welcome-type messages.
     */
    public interface Callback {
        void onViewCount(int viewCount, int onlineCount);

        void onComment(LiveCommentEntity comment);

        void onWelcome(String message);

        /**
         * isMute is true for a msgtype 32 message whose content is "1" and false for "0".
         */
        void onToggle(boolean isMute);
    }

    /**
     * Static, so every caller shares one connection; it is created once and kept after disconnect
     * for the next connect.
     */
    public static WebSocketConnection connection = null;
    static Vibrator vibrator;
    static MediaPlayer mediaPlayer;

    private String tag = "WebSocketHelper";
    /**
     * Only one listener at a time; while it is null every event is dropped.
     */
    private Callback listener;
    private volatile static WebSocketHelper instance;

    private WebSocketHelper() {
    }

    /**
     * Double-checked locking on the volatile field creates the instance once; every call, not just
     * the first, then replaces the static vibrator and media player from the given context,
     * creating a new non-looping player for the raw sound resource.
     */
    public static WebSocketHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WebSocketHelper.class) {
                if (instance == null) {
                    instance = new WebSocketHelper();
                }
            }
        }

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        int id = ResFinder.getRawId("notificationsound");
        mediaPlayer = MediaPlayer.create(context, id);
        mediaPlayer.setLooping(false);

        return instance;
    }

    public void connect(String url) {
        // The same connection object is reused across calls.
        if (connection == null) {
            connection = new WebSocketConnection();
        }

        try {
            // Sent before connecting, so the listener sees the progress line even if connect
            // throws.
            notifyComment("系统消息:", "正在初始化显示评论服务...", "", 0);
            connection.connect(url, new WebSocketHandler() {
                @Override
                public void onBinaryMessage(byte[] payload) {
                    L.debug(tag, "onBinaryMessage size=" + payload.length);
                }

                @Override
                public void onClose(int code, String reason) {
                    // Any close, including one after a successful open, is reported to the
                    // listener with the failure line.
                    L.debug(tag, "code :\n" + code + "reason :\n" + reason);
                    notifyComment("系统消息:", "评论服务初始化失败!", "", 0);
                }

                @Override
                public void onOpen() {
                    retryCount = 0;
                    L.debug(tag, "Socket连接成功");
                    notifyComment("系统消息:", "初始化显示评论服务成功!", "", 0);
                }

                @Override
                public void onRawTextMessage(byte[] payload) {
                    L.debug(tag, "onRawTextMessage size=" + payload.length);
                }

                /**
                 * Parses the payload as a single message, then as a message list,
                 * and finally as a welcome message.
                 */
                @Override
                public void onTextMessage(String payload) {
                    L.debug(tag, payload);
                    try {
                        MessageBean messageBean = JSONModel.parseModel(payload, MessageBean.class);
                        // A null single-message parse ends handling of the frame; a successful one
                        // still falls through to the list and welcome attempts below.
                        if (messageBean == null) return;
                        handleMessage(messageBean);
                    } catch (Exception e) {
                    }

                    try {
                        List<MessageBean> messageBeanList = JSONModel.parseList2(payload, new TypeToken<ArrayList<MessageBean>>() {
                        });
                        // Likewise a null list ends handling, so the welcome parse runs only when
                        // this list parse throws.
                        if (messageBeanList == null) return;
                        for (MessageBean messageBean : messageBeanList) {
                            handleMessage(messageBean);
                        }
                    } catch (Exception e) {
                        Log.d("d", e.toString());
                    }

                    /*最后在处理成视频欢迎语*/
                    try {
                        WelcomeEntity welcomeEntity = JSONModel.parseModel(payload, WelcomeEntity.class);
                        if (welcomeEntity != null) {
                            notifyWelcome(welcomeEntity.getMsg());
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (WebSocketException e) {
            // A failed connect is only logged; apart from the earlier progress line the listener
            // hears nothing.
            L.error(tag, e.toString());

        }
    }

    public void setCallback(Callback listener) {
        this.listener = listener;
    }

    private void handleMessage(MessageBean messageBean) {
        // Welcome-type messages only update the counts; this test comes first, so they never reach
        // the msgtype branches.
        if (messageBean.getTypes().equals("欢迎消息")) {
            try {
                notifyViewCount(messageBean.getViewCount(), messageBean.getOnlineCount());
            } catch (Exception ee) {
                L.debug(tag, ee.getMessage());
            }

        } else if (messageBean.getMsg().getMsgtype() == 32) {
            // Mute toggles match on msgtype 32 before the type-string test, whatever their type
            // string; content other than "0" or "1" is ignored. getMsg() is read there before any
            // null check, so a non-welcome message without a msg throws out to onTextMessage's
            // catch.
            if (!TextUtils.isEmpty(messageBean.getMsg().getContent()) && messageBean.getMsg().getContent().equals("0")) {
                notifyToggle(false);
            } else if (!TextUtils.isEmpty(messageBean.getMsg().getContent()) && messageBean.getMsg().getContent().equals("1")) {
                notifyToggle(true);
            }

        } else if (messageBean.getTypes().equals("正常消息") || messageBean.getTypes().equals("直播红包")) {
            try {
                // Messages lacking user info or msg are dropped silently; any exception in the
                // branches below is caught and logged.
                if (messageBean.getUserInfo() != null && messageBean.getMsg() != null) {
                    ContentBean contentBean = messageBean.getMsg();
                    // Text (1) and msgtype 2 carry the sender id; voice (3) and attachment (12)
                    // show a fixed placeholder instead of the content.
                    if (contentBean.getMsgtype() == 1) {
                        notifyCommentWithUser(messageBean.getUserInfo().getNickname(), messageBean.getMsg().getContent(), messageBean.getUserInfo().getHeadimgurl(), 1, messageBean.getUserInfo().getUserId() + "");

                    } else if (contentBean.getMsgtype() == 2) {
                        notifyCommentWithUser(messageBean.getUserInfo().getNickname(), messageBean.getMsg().getContent(), messageBean.getUserInfo().getHeadimgurl(), 2, messageBean.getUserInfo().getUserId() + "");

                    } else if (contentBean.getMsgtype() == 3) {
                        notifyComment(messageBean.getUserInfo().getNickname(), "[语音]", messageBean.getUserInfo().getHeadimgurl(), 1);

                    } else if (contentBean.getMsgtype() == 6) {
                        // Reward notice as a type 0 line naming giver and receiver from nickName
                        // and tnickName, with the content formatted as an amount.
                        notifyComment("打赏消息 : ", contentBean.getNickName() + " 打赏了 " + contentBean.getTnickName() + "一个红包" + CommonUtility.formatAmount(contentBean.getContent()) + "元", messageBean.getUserInfo().getHeadimgurl(), 0);

                    } else if (contentBean.getMsgtype() == 12) {
                        notifyComment(messageBean.getUserInfo().getNickname(), "[附件]", messageBean.getUserInfo().getHeadimgurl(), 1);
                    } else if (contentBean.getMsgtype() == 13) {
                        // Red-packet claim: the comment text names tnickName as taking it from
                        // nickName, the amount line goes to commentHongbao and the tag holds
                        // tuserId.
                        notifyRedPacket("红包消息 : ", contentBean.getTnickName() + " 领取了 " + contentBean.getNickName(), CommonUtility.formatAmount(contentBean.getContent()) + "元的红包", messageBean.getUserInfo().getHeadimgurl(), 13, messageBean.getMsg().getTuserId() + "", messageBean.getUserInfo().getUserId() + "");
                    } else if (contentBean.getMsgtype() == 15) {
                        // msgInfo is parsed as a nested red-packet object, and when that yields
                        // null the tag is empty; parentId is shown as the comment text.
                        RedPacketEntity redpacketcontent = RedPacketEntity.parseModel(contentBean.getMsgInfo(), RedPacketEntity.class);
                        notifyCommentWithTag(contentBean.getNickName(), contentBean.getParentId(), messageBean.getUserInfo().getHeadimgurl(), 15, redpacketcontent != null ? redpacketcontent.getContent() : "", messageBean.getUserInfo().getUserId() + "");
                    } else if (contentBean.getMsgtype() == 16) {
                        // Gift notice as a type 0 line built from both nicknames and the raw
                        // content.
                        notifyComment("礼物消息 : ", contentBean.getNickName() + " 给 " + contentBean.getTnickName() + " " + contentBean.getContent(), messageBean.getUserInfo().getHeadimgurl(), 0);

                    }
                }
            } catch (Exception ee) {
                L.debug(tag, ee.getMessage());
            }
        }
    }

    public void sendText(String text) {
        // When not connected the text is not queued; a local status line reports the stop instead,
        // and the debug line below is written either way.
        if (connection != null && connection.isConnected()) {
            connection.sendTextMessage(text);
        } else {
            notifyComment("系统消息:", "聊天服务暂时停止", "", 0);
        }
        L.debug(tag, "发送成功：" + "\n" + text);
    }

    int retryCount = 0;


    public void disconnect() {
        // Does nothing when not connected; the connection object stays for reuse by connect.
        if (connection != null && connection.isConnected()) {
            connection.disconnect();
            L.debug(tag, "已断开连接");
        }
    }

    /**
     * Builds a comment without a user id; type 0 is used for status and notice lines, 1 for user
     * lines.
     */
    private void notifyComment(String nick_name, String content, String header, int type) {
        if (listener != null) {
            LiveCommentEntity commentEntity = new LiveCommentEntity();
            commentEntity.setComment(content);
            commentEntity.setName(nick_name);
            commentEntity.setLogoUrl(header);
            commentEntity.setType(type);

            listener.onComment(commentEntity);
        }
    }

    private void notifyCommentWithUser(String nick_name, String content, String header, int type, String object_id) {
        if (listener != null) {
            LiveCommentEntity commentEntity = new LiveCommentEntity();
            commentEntity.setComment(content);
            commentEntity.setName(nick_name);
            commentEntity.setLogoUrl(header);
            commentEntity.setType(type);
            commentEntity.setUserId(object_id);

            listener.onComment(commentEntity);
        }
    }

    private void notifyCommentWithTag(String nick_name, String content, String header, int type, String tag, String object_id) {
        if (listener != null) {
            LiveCommentEntity commentEntity = new LiveCommentEntity();
            commentEntity.setComment(content);
            commentEntity.setName(nick_name);
            commentEntity.setLogoUrl(header);
            commentEntity.setType(type);
            commentEntity.setTag(tag);

            listener.onComment(commentEntity);
        }
    }

    /**
     * Unlike the other helpers, the name field holds the event label and the comment holds the
     * nickname text, with the amount in commentHongbao and the receiver id as tag.
     */
    private void notifyRedPacket(String event, String nick_name, String content, String header, int type, String receiver, String sender_id) {
        if (listener != null) {
            LiveCommentEntity commentEntity = new LiveCommentEntity();
            commentEntity.setComment(nick_name);
            commentEntity.setCommentHongbao(content);
            commentEntity.setName(event);
            commentEntity.setLogoUrl(header);
            commentEntity.setType(type);
            commentEntity.setTag(receiver);

            listener.onComment(commentEntity);
        }
    }

    private void notifyToggle(boolean isMute) {
        if (listener != null) {
            listener.onToggle(isMute);
        }
    }

    private void notifyViewCount(int viewCount, int onlineCount) {
        if (listener != null) {
            listener.onViewCount(viewCount, onlineCount);
        }
    }

    private void notifyWelcome(String msg) {
        if (listener != null) {
            listener.onWelcome(msg);
        }
    }
}
