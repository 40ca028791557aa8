/*
 * Holds a user's rank figures as Gson maps them from JSON: personal titles, an asset total, the
 * experience level, and how far the user is past it and short of the next. The numbers are boxed
 * Integer, so a missing key leaves null rather than 0, and unboxing it into an int throws
 * NullPointerException.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankRefInfosBean {
    public List<AchievementTitlePersonalBean> achievements; // 个人相关称号
    public Integer assets; // 个人资产
    @SerializedName("exceed_cur_rank_exper")
    public Integer exceedCurRankExper; // 超出当前等级经验值
    @SerializedName("exper_rank")
    public Integer experRank; // 个人经验值等级
    @SerializedName("need_exper")
    public Integer needExper; // 达到下一等级所需经验值

    public List<AchievementTitlePersonalBean> getAchievements() {
        return achievements;
    }

    public Integer getAssets() {
        return assets;
    }

    public Integer getExceedCurRankExper() {
        return exceedCurRankExper;
    }

    public Integer getExperRank() {
        return experRank;
    }

    public Integer getNeedExper() {
        return needExper;
    }

    public void setAchievements(List<AchievementTitlePersonalBean> achievements) {
        this.achievements = achievements;
    }

    public void setAssets(Integer assets) {
        this.assets = assets;
    }

    public void setExceedCurRankExper(Integer exceedCurRankExper) {
        this.exceedCurRankExper = exceedCurRankExper;
    }

    public void setExperRank(Integer experRank) {
        this.experRank = experRank;
    }

    public void setNeedExper(Integer needExper) {
        this.needExper = needExper;
    }
}
