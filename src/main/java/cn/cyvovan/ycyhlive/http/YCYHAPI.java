package cn.cyvovan.ycyhlive.http;

import android.content.Context;

import cn.cyvovan.ycyhlive.bean.LoginInfoEntity;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The live service's requests. Every one is a form POST to {@link BaseAPI#buildUrl(String)}
 * (http://service.example + path) on the module's own OkHttp client; all but {@link #authorize}
 * carry the common signed parameters (uid, deviceType, versionCode, timestamp, sign). The tag,
 * where given, lets a screen cancel its requests with {@link #cancelRequest(Object)}. Replies are
 * JSON with "isok"/"Msg" (or "result"/"msg" for the topic lists), parsed by the callers.
 */
public class YCYHAPI extends BaseAPI {

    /**
     * Requests that take no tag parameter are all tagged with this string. Cancelling it stops
     * every one of them at once.
     */
    private static final String TAG = "YCYHAPI";

    /**
     * All signed requests pass through here, so the common parameters and the sign are added in
     * one place. The 0 is the same for every request.
     */
    private static void post(Context ctx, String path, String tag, Map<String, String> params, Callback callback) {
        postWithSign(ctx, path, 0, tag, params, callback);
    }

    /** A value the caller lacks (a WeChat user without city, say) goes as an empty field. */
    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        // Reads pairs. An odd count drops the last key, so params("a", "1", "b") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A repeated key keeps its last value.
            params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return params;
    }

    // ---- account ----

    /** Logs the WeChat identity into the live service; a failed reply carries an authorisation link in Msg. */
    public static void authorize(LoginInfoEntity info, String liveAuth, Callback callback) {
        // info must not be null. Every one of its getters is read here.
        Map<String, String> params = params(
                "unionid", info.getUnionid(),
                "openid", info.getOpenid(),
                "nickname", info.getNickname(),
                "headimgurl", info.getHeadimgurl(),
                "sex", String.valueOf(info.getSex()),
                "city", info.getCity(),
                "province", info.getProvince(),
                "country", info.getCountry(),
                "liveauth", liveAuth);
        // Uses postForm rather than post, so this request carries none of the common signed
        // parameters and needs no Context.
        postForm("/live/api/Authorize", 0, TAG, params, callback);
    }

    // ---- rooms ----

    public static void getNowLiveingRooms(Context ctx, int pageIndex, int pageSize, String tag, Callback callback) {
        // Ints go as decimal text, for example pageIndex 2 is sent as "2".
        post(ctx, "/live/api/GetNowLiveingRooms", tag, params("pageIndex", "" + pageIndex, "pageSize", "" + pageSize), callback);
    }

    /** The rooms of a user; -1 means the current user. */
    public static void getMyLiveRooms(Context ctx, int userId, int pageIndex, int pageSize, String tag, Callback callback) {
        post(ctx, "/live/api/GetMyLiveRooms", tag, params("userId", "" + userId, "pageIndex", "" + pageIndex, "pageSize", "" + pageSize), callback);
    }

    public static void getAttentionList(Context ctx, int type, int pageIndex, int pageSize, String tag, Callback callback) {
        post(ctx, "/live/api/GetAttentionList", tag, params("type", "" + type, "pageIndex", "" + pageIndex, "pageSize", "" + pageSize), callback);
    }

    public static void getLiveRoom(Context ctx, int roomId, Callback callback) {
        post(ctx, "/live/api/GetLiveRoom", TAG, params("zbId", "" + roomId), callback);
    }

    /** Saves the room edited in the settings page, sent whole as JSON. */
    public static void updateLiveRoom(Context ctx, int roomId, String roomJson, Callback callback) {
        post(ctx, "/live/api/UpdateLiveRoom", TAG, params("zbId", "" + roomId, "liveRoom", roomJson), callback);
    }

    /** Follows (action 1) or unfollows (action 0) a room. */
    public static void focusLiveRoom(Context ctx, int roomId, int action, String type, String event, String tag, Callback callback) {
        post(ctx, "/live/api/FocusLiveRoom", tag, params("zbId", "" + roomId, "action", "" + action, "type", type, "event", event), callback);
    }

    public static void attentionLiveRoom(Context ctx, int zbId, int action, String type, String event, String tag, Callback callback) {
        // Same request as focusLiveRoom, under another name.
        focusLiveRoom(ctx, zbId, action, type, event, tag, callback);
    }

    public static void changeAttention(Context ctx, int zbId, int action, String type, String event, String tag, Callback callback) {
        // Same request as focusLiveRoom, under another name.
        focusLiveRoom(ctx, zbId, action, type, event, tag, callback);
    }

    /** Whether the user follows the room: Msg "1" when so. */
    public static void checkFocus(Context ctx, String zbId, String tag, Callback callback) {
        post(ctx, "/live/api/CheckFocus", tag, params("zbId", zbId), callback);
    }

    public static void checkAttention(Context ctx, String zbId, String tag, Callback callback) {
        // Same request as checkFocus.
        checkFocus(ctx, zbId, tag, callback);
    }

    public static void getAttentionStatus(Context ctx, String zbId, String tag, Callback callback) {
        // Same request as checkFocus.
        checkFocus(ctx, zbId, tag, callback);
    }

    // ---- topics ----

    public static void getTopicList(Context ctx, int roomId, int pageIndex, int pageSize, Callback callback) {
        post(ctx, "/live/api/GetTopicList", TAG, params("zbId", "" + roomId, "pageIndex", "" + pageIndex, "pageSize", "" + pageSize), callback);
    }

    public static void getLivingTopicList(Context ctx, int roomId, int pageIndex, int pageSize, Callback callback) {
        post(ctx, "/live/api/GetLivingTopicList", TAG, params("zbId", "" + roomId, "pageIndex", "" + pageIndex, "pageSize", "" + pageSize), callback);
    }

    public static void getFinishedTopicList(Context ctx, int roomId, int pageIndex, int pageSize, Callback callback) {
        post(ctx, "/live/api/GetFinishedTopicList", TAG, params("zbId", "" + roomId, "pageIndex", "" + pageIndex, "pageSize", "" + pageSize), callback);
    }

    /** Creates a topic from the "topic.*" fields gathered by the three create steps. */
    public static void createTopic(Context ctx, HashMap<String, String> params, Callback callback) {
        // The caller's map is posted as it is. The null-to-empty rule of params() does not apply
        // to it.
        post(ctx, "/live/api/CreateTopic", TAG, params, callback);
    }

    public static void updateTopic(Context ctx, String topicJson, Callback callback) {
        post(ctx, "/live/api/UpdateTopic", TAG, params("topic", topicJson), callback);
    }

    public static void deleteTopic(Context ctx, int userId, int topicId, Callback callback) {
        post(ctx, "/live/api/DeleteTopic", TAG, params("userId", "" + userId, "topicId", "" + topicId), callback);
    }

    public static void startTopicLive(Context ctx, long userId, long topicId, Callback callback) {
        // Takes long ids where endTopicLive takes int. Both go as decimal text.
        post(ctx, "/live/api/StartTopicLive", TAG, params("userId", "" + userId, "topicId", "" + topicId), callback);
    }

    public static void endTopicLive(Context ctx, int userId, int topicId, Callback callback) {
        post(ctx, "/live/api/EndTopicLive", TAG, params("userId", "" + userId, "topicId", "" + topicId), callback);
    }

    public static void getShareExperts(Context ctx, String topicId, String zbId, String tag, Callback callback) {
        post(ctx, "/live/api/GetShareExperts", tag, params("topicId", topicId, "zbId", zbId), callback);
    }

    public static void getContributionList(Context ctx, String topicId, String zbId, String tag, Callback callback) {
        post(ctx, "/live/api/GetContributionList", tag, params("topicId", topicId, "zbId", zbId), callback);
    }

    public static void getInviteList(Context ctx, String topicId, String tag, Callback callback) {
        post(ctx, "/live/api/GetInviteList", tag, params("topicId", topicId), callback);
    }

    // ---- playing and chat ----

    /** The pull location of a live stream: dataObj.location. */
    public static void getPlayLocation(Context ctx, String appid, String stream, String tag, Callback callback) {
        post(ctx, "/live/api/GetPlayLocation", tag, params("appid", appid, "stream", stream), callback);
    }

    /** The play URL of a recorded topic: Msg.play. */
    public static void getLivePlayUrl(Context ctx, String appid, String stream, String zbId, String tag, Callback callback) {
        post(ctx, "/live/api/GetLivePlayUrl", tag, params("appid", appid, "stream", stream, "zbId", zbId), callback);
    }

    /** The chat WebSocket URL of a topic, in Msg. */
    public static void getSocketUrl(Context ctx, String topicId, String zbId, String tag, Callback callback) {
        post(ctx, "/live/api/GetSocketUrl", tag, params("topicId", topicId, "zbId", zbId), callback);
    }

    /** The chat server of a topic for the given client type (5: the pushing host). */
    public static void getChatServer(Context ctx, int type, int topicId, int zbId, Callback callback) {
        post(ctx, "/live/api/GetChatServer", TAG, params("type", "" + type, "topicId", "" + topicId, "zbId", "" + zbId), callback);
    }

    /** count comments before lastId, in the given order ("desc"). */
    public static void getCommentList(Context ctx, int count, int topicId, int zbId, String lastId, String order, String tag, Callback callback) {
        // A null lastId or order goes as an empty field.
        post(ctx, "/live/api/GetCommentList", tag, params("count", "" + count, "topicId", "" + topicId, "zbId", "" + zbId, "lastId", lastId, "order", order), callback);
    }

    // ---- files ----

    public static void uploadImage(Context ctx, int type, File file, Callback callback) {
        // Resolves to the inherited uploadFile with the path, not to the overload of the same name
        // below. The type goes as a form field beside the file.
        uploadFile(ctx, "/live/api/UploadImage", 0, TAG, params("type", "" + type), file, callback);
    }

    public static void uploadFile(Context ctx, int type, File file, Callback callback) {
        // Calls the inherited seven-argument uploadFile, not itself. The argument count picks the
        // overload, so there is no recursion.
        uploadFile(ctx, "/live/api/UploadFile", 0, TAG, params("type", "" + type), file, callback);
    }
}
