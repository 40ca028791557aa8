package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * The past winners of a lottery bonus, a page at a time: the winners list screen hands on its
 * bonus id and page number, in that order.
 */
public class BonusRewardListRequest {

    @SerializedName("bonus_id")
    public int bonusId;
    @SerializedName("page_id")
    public int pageId;

    /**
     * Both arguments are ints, so a swapped call still compiles. The bonus id must come first.
     */
    public BonusRewardListRequest(int bonusId, int pageId) {
        this.bonusId = bonusId;
        this.pageId = pageId;
    }
}
