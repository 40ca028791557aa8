/*
 * Holds one page of reply notifications as Gson parses it, with the items in content and the page
 * values in pageid and size.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean;

import java.util.List;

public class ReplyNotifyResult {

    @SerializedName("content")
    public List<ReplyNotifyContentBean> content;
    /**
     * pageid is read as sent; nothing here works out the next page.
     */
    @SerializedName("pageid")
    public int pageid;
    @SerializedName("size")
    public int size;

    public List<ReplyNotifyContentBean> getContent() {
        return content;
    }

    public int getPageid() {
        return pageid;
    }

    public int getSize() {
        return size;
    }
}
