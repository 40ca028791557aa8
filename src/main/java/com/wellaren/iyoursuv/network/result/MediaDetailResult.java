package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.MediaInfoBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;

import java.util.List;

/**
 * One page of a media's detail: the media (as NewsBean carries it under "media_info") and a page
 * of its articles (named as in NewsListResult).
 */
public class MediaDetailResult {

    /**
     * A missing key leaves page_id at 0 and leaves media_info and list null.
     */
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("media_info")
    public MediaInfoBean mediaInfo;
    @SerializedName("list")
    public List<NewsBean> list;

    public int getPageId() {
        return pageId;
    }

    public MediaInfoBean getMediaInfo() {
        return mediaInfo;
    }

    public List<NewsBean> getList() {
        return list;
    }
}
