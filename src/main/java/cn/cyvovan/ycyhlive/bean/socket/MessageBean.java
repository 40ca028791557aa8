/*
 * Top-level socket message that Gson turns from and back into JSON text. fromJson builds the whole
 * tree from a string, parsing Msg as ContentBean and UserInfo as UserInfoBean while ReplyUser and
 * ReplyMsg stay generic. toJson writes the current field values back out under the same names.
 */
package cn.cyvovan.ycyhlive.bean.socket;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.lang.reflect.Type;

public class MessageBean  {

    /**
     * The field names, capitals included, are the JSON keys Gson reads and writes, so Msg, Types
     * and UserInfo must keep their exact spelling.
     */
    private ContentBean Msg;
    private int todoType;
    private String Types;
    private UserInfoBean UserInfo;
    private Object ReplyUser;
    private Object ReplyMsg;
    private int viewCount;
    private int UV;
    private int onlineCount;


    public String getTypes() {
        return Types;
    }

    public void setTypes(String types) {
        Types = types;
    }

    public int getTodoType() {
        return todoType;
    }

    public void setTodoType(int todoType) {
        this.todoType = todoType;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    public Object getReplyUser() {
        return ReplyUser;
    }

    public void setReplyUser(Object ReplyUser) {
        this.ReplyUser = ReplyUser;
    }

    public ContentBean getMsg() {
        return Msg;
    }

    public void setMsg(ContentBean Msg) {
        this.Msg = Msg;
    }

    public Object getReplyMsg() {
        return ReplyMsg;
    }

    public void setReplyMsg(Object ReplyMsg) {
        this.ReplyMsg = ReplyMsg;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getUV() {
        return UV;
    }

    public void setUV(int UV) {
        this.UV = UV;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }


    /**
     * Parsing goes through NBSGsonInstrumentation with a new Gson and a type token that, for this
     * non-generic class, resolves to MessageBean itself.
     */
    public static MessageBean fromJson(String jsonString) {
        Gson gson = new Gson();
        Type type = new TypeToken<MessageBean>() {
        }.getType();
        return (MessageBean) (!(gson instanceof Gson) ? gson.fromJson(jsonString, type)
                : NBSGsonInstrumentation.fromJson((Gson) gson, jsonString, type));
    }

    /**
     * A fresh default Gson is used on each call, and under Gson's default settings null fields are
     * left out of the output.
     */
    public String toJson() {
        Gson gson = new Gson();
        return !(gson instanceof Gson) ? gson.toJson(this) : NBSGsonInstrumentation.toJson((Gson) gson, this);
    }

}
