/*
 * Decoded topic reply holding a topic list, a single topic's detail, a per-topic user ranking and
 * a Result. A given request may fill only some of these, and the rest stay null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.PostThemeUserRankBean;

import java.util.List;

public class TopicsNetRqtResult extends BaseResult{

    @Expose
    private List<PostThemeBean> postTheme;

    public List<PostThemeBean> getPostTheme() {
        return postTheme;
    }

    public void setPostTheme(List<PostThemeBean> postTheme) {
        this.postTheme = postTheme;
    }




    public PostThemeBean getPostThemeDetail() {
        return postThemeDetail;
    }

    public void setPostThemeDetail(PostThemeBean postThemeDetail) {
        this.postThemeDetail = postThemeDetail;
    }
    private PostThemeBean postThemeDetail;


    public List<PostThemeUserRankBean> getPostThemeUserRank() {
        return postThemeUserRank;
    }

    public void setPostThemeUserRank(List<PostThemeUserRankBean> postThemeUserRank) {
        this.postThemeUserRank = postThemeUserRank;
    }
    @Expose
    private List<PostThemeUserRankBean> postThemeUserRank;

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    @Expose
    private Result result;
}
