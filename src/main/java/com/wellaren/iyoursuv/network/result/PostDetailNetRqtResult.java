/*
 * Decoded post list reply carrying the posts, a new-tip flag, follow-tip details and a Result.
 * Both lists start empty, so callers can iterate them without a null check unless a setter stores
 * null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostFollowTipDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PostDetailNetRqtResult extends BaseResult{
    @Expose
    private List<PostDetailBean> postDetail= new ArrayList<>();
    public List<PostDetailBean> getPostDetail() {
        return postDetail;
    }
    public void setPostDetail(List<PostDetailBean> postDetail) {        this.postDetail = postDetail;   }

    @Expose
    private Result result;
    public Result getResult() {    return result;    }
    public void setResult(Result result) {this.result = result;     }

    /**
     * Decoding writes this field directly, so the accessor names below play no part in the JSON
     * key; a missing key leaves false.
     */
    @Expose
    private boolean existNewTip;
    public boolean getExitNewTip() {   return existNewTip;  }
    public void setExitNewTip(boolean existNewTip) {        this.existNewTip = existNewTip;        }


    /**
     * The field and key are singular (postFollowTipDetail), while the accessors are plural; only
     * the field name matters for decoding.
     */
    @Expose
    private List<PostFollowTipDetailBean> postFollowTipDetail = new ArrayList<>();

    public List<PostFollowTipDetailBean> getPostFollowTipDetails() {
        return postFollowTipDetail;
    }
    public void setPostFollowTipDetails(List<PostFollowTipDetailBean> postFollowTipDetail) {
        this.postFollowTipDetail = postFollowTipDetail;
    }

}
