package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;

import java.util.List;

public class PostSearchResult {

    @SerializedName("highlights")
    public List<String> highlights;
    @SerializedName("posts")
    public List<PostDetailBean> posts;

    public List<String> getHighlights() {
        return highlights;
    }

    public List<PostDetailBean> getPosts() {
        return posts;
    }
}
