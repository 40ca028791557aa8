/*
 * Gson maps a theme search response into three independent values: highlight strings, the matching
 * theme beans, and a total count.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;

import java.util.List;

public class PostThemeSearchResult {
    /**
     * Plain strings kept apart from postThemes; nothing here links a highlight to a particular
     * theme by position.
     */
    @SerializedName("highlights")
    public List<String> highlights;

    @SerializedName("post_themes")
    public List<PostThemeBean> postThemes;

    /**
     * Taken from total_size as the server sends it, not computed from postThemes.size().
     */
    @SerializedName("total_size")
    public int totalSize;

    public List<String> getHighlights() {
        return highlights;
    }

    public List<PostThemeBean> getPostThemes() {
        return postThemes;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setHighlights(List<String> highlights) {
        this.highlights = highlights;
    }

    public void setPostThemes(List<PostThemeBean> postThemes) {
        this.postThemes = postThemes;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
