/*
 * Holds the decoded detail page of a post: the post itself, its follow entries, a separate hot
 * list, counters and a Result. The counters are primitive ints, so any missing key reads as 0. The
 * two follow lists start empty and stay empty when the reply leaves them out. The post detail and
 * the result have no initial value and are null when absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostFollowDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PostAFollowDetailNetRqtResult extends BaseResult {


    public int getIsCommented() {
        return isCommented;
    }

    public void setIsCommented(int isCommented) {
        this.isCommented = isCommented;
    }

    /**
     * Read from is_commented. The other fields use their Java names as keys, which is why
     * follow_count keeps its underscore in the field name.
     */
    @SerializedName("is_commented")
    private int isCommented;
    @Expose
    private int follow_count;

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }


    @Expose
    private PostDetailBean postDetail;
    public PostDetailBean getPostDetail() {
        return postDetail;
    }
    public void setPostDetail(PostDetailBean postDetail) {this.postDetail = postDetail;       }



    /**
     * The initial empty list is replaced wholesale by the decoded one; decoding does not append to
     * it.
     */
    @Expose
    private List<PostFollowDetailBean> postFollowDetails = new ArrayList<>();

    public List<PostFollowDetailBean> getPostFollowDetails() {
        return postFollowDetails;
    }
    public void setPostFollowDetails(List<PostFollowDetailBean> postFollowDetails) {this.postFollowDetails = postFollowDetails;}

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Expose
    private Result result;

    @Expose
    private int anonymousFollow;

    public int getAnonymousFollow() {
        return anonymousFollow;
    }

    public void setAnonymousFollow(int anonymousFollow) {
        this.anonymousFollow = anonymousFollow;
    }

    public List<PostFollowDetailBean> getHotPostFollowDetails() {
        return hotPostFollowDetails;
    }

    public void setHotPostFollowDetails(List<PostFollowDetailBean> hotPostFollowDetails) {
        this.hotPostFollowDetails = hotPostFollowDetails;
    }

    /**
     * Filled from its own key, independently of postFollowDetails; nothing here merges the two
     * lists or removes duplicates between them.
     */
    @Expose
    private List<PostFollowDetailBean> hotPostFollowDetails = new ArrayList<>();
}
