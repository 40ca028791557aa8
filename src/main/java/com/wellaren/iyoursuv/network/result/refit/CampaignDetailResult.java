/*
 * Holds a campaign detail reply with two entries of the same nested type, lastDetail and
 * newDetail. Each CampaignDetailBean has a banner, an id, a name, rule and start time texts, a
 * subscribe flag and a state int; either entry is null when its key is absent, so callers check
 * both before use.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class CampaignDetailResult {

    @SerializedName("last_detail")
    public CampaignDetailBean lastDetail;
    /**
     * CampaignDetailResult.CampaignDetailBean names the same nested class as the plain
     * CampaignDetailBean above.
     */
    @SerializedName("new_detail")
    public CampaignDetailResult.CampaignDetailBean newDetail;

    public CampaignDetailBean getLastDetail() {
        return lastDetail;
    }

    public CampaignDetailResult.CampaignDetailBean getNewDetail() {
        return newDetail;
    }

    public static class CampaignDetailBean {

        @SerializedName("banner")
        public String banner;
        @SerializedName("id")
        public int id;
        @SerializedName("is_subscribe")
        public int isSubscribe;
        @SerializedName("name")
        public String name;
        @SerializedName("rule_explain")
        public String ruleExplain;
        /**
         * startTime is raw text and state an int taken as sent; nothing here derives the state
         * from the time.
         */
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("state")
        public int state;

        public String getBanner() {
            return banner;
        }

        public int getId() {
            return id;
        }

        public int getIsSubscribe() {
            return isSubscribe;
        }

        public String getName() {
            return name;
        }

        public String getRuleExplain() {
            return ruleExplain;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getState() {
            return state;
        }
    }
}
