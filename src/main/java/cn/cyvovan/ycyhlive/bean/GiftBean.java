/*
 * Describes one gift choice: id, name, integer price, zbid, enabled flag, sort value, image URL
 * and scenario, each behind a plain getter and setter. It extends JSONModel directly, so it has
 * none of Entity's response fields and is not Serializable through Entity.
 */
package cn.cyvovan.ycyhlive.bean;

public class GiftBean extends JSONModel{

    private int Id;
    private String GiftName;
    /**
     * Price is a whole int; there is no fractional part.
     */
    private int GiftPrice;
    private int zbid;
    /**
     * Defaults to false when never set.
     */
    private boolean Enable;
    /**
     * Only stored; nothing here sorts gifts by it.
     */
    private int Sort;
    private String  GiftImgUrl;
    private int Scenario;

    public String getGiftImgUrl() {
        return GiftImgUrl;
    }

    public void setGiftImgUrl(String giftImgUrl) {
        GiftImgUrl = giftImgUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getGiftName() {
        return GiftName;
    }

    public void setGiftName(String giftName) {
        GiftName = giftName;
    }

    public int getGiftPrice() {
        return GiftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        GiftPrice = giftPrice;
    }

    public int getZbid() {
        return zbid;
    }

    public void setZbid(int zbid) {
        this.zbid = zbid;
    }

    public boolean isEnable() {
        return Enable;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getScenario() {
        return Scenario;
    }

    public void setScenario(int scenario) {
        Scenario = scenario;
    }
}
