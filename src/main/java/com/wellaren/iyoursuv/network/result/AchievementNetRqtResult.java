/*
 * Achievement response data: the next prize id, a task status, the current and the common title
 * info, prize details and a Result, all filled by Gson from JSON. No field has @SerializedName, so
 * under Gson's default naming each JSON key must match the field name exactly, for example
 * nextPrizeId rather than a snake_case form.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AchievementTitleManagerBean;

import java.util.List;

public class AchievementNetRqtResult extends BaseResult {

    /**
     * Primitive ints, so a response that omits these keys leaves them at 0, which reads the same
     * as an explicit 0.
     */
    private int nextPrizeId; // 下一次领取的奖品id
    private int status; // 当前任务状态
    private AchievementTitleManagerBean titleManage; // 当前成就的称号信息
    private List<AchievementTitleManagerBean> titlesManage; // 当前成就的通用称号信息

    private AchievementAwardsBean prizes; // 奖品信息

    private Result result;

    public int getNextPrizeId() {
        return nextPrizeId;
    }

    public void setNextPrizeId(int nextPrizeId) {
        this.nextPrizeId = nextPrizeId;
    }

    public List<AchievementTitleManagerBean> getTitlesManage() {
        return titlesManage;
    }

    public void setTitlesManage(List<AchievementTitleManagerBean> titlesManage) {
        this.titlesManage = titlesManage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AchievementAwardsBean getPrizes() {
        return prizes;
    }

    public void setPrizes(AchievementAwardsBean prizes) {
        this.prizes = prizes;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public AchievementTitleManagerBean getTitleManage() {
        return titleManage;
    }

    public void setTitleManage(AchievementTitleManagerBean titleManage) {
        this.titleManage = titleManage;
    }
}
