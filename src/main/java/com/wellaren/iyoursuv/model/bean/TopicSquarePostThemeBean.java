/*
 * Maps one post theme from JSON with Gson: its id, theme text, image, gid, a live flag, a post
 * count and the list of TopicSquarePostsBean posts nested under it. The getters and setters only
 * read and write the public fields and add no checks.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicSquarePostThemeBean {
    @SerializedName("id")
    public long id;
    @SerializedName("theme")
    public String theme;
    @SerializedName("image")
    public String image;
    @SerializedName("gid")
    public String gid;
    /**
     * Kept as a String rather than a boolean, so whatever text the JSON holds is stored unchanged.
     */
    @SerializedName("is_live")
    public String isLive;
    @SerializedName("posts")
    public List<TopicSquarePostsBean> posts;
    @SerializedName("postcount")
    public long postCount;
    public String icon;
    public Integer type;


    public String getGid() {
        return gid;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsLive() {
        return isLive;
    }

    public long getPostCount() {
        return postCount;
    }

    public List<TopicSquarePostsBean> getPosts() {
        return posts;
    }

    public String getTheme() {
        return theme;
    }

    public Integer getType() {
        return type;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public void setPostCount(long postCount) {
        this.postCount = postCount;
    }

    public void setPosts(List<TopicSquarePostsBean> posts) {
        this.posts = posts;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
