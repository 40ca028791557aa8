/*
 * Describes one entry in a series detail menu: display name, a type code, a drawable or icon
 * resource id and a highlight flag. turnType is meant to match one of the numbered constants, but
 * nothing here enforces it.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarSeriesDetailTurnsBean {

    public static final int CONFIG = 1;//车系配置
    public static final int FORUM = 2;
    public static final int ARTICLE = 3;//车系文章
    public static final int REAL_TEST = 4;//真实试驾
    public static final int PIC_LIB = 5;//图片库
    public static final int MARKET_STATE = 6;//市场行情
    public static final int BUY_CAR_ON_SALE = 7;//买车在售

    public String turnName;
    public int turnType;
    public int iconResId;
    public boolean isHighLight;

    public boolean isHighLight() {
        return isHighLight;
    }

    public void setHighLight(boolean highLight) {
        isHighLight = highLight;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTurnType(int turnType) {
        this.turnType = turnType;
    }

    public int getTurnType() {
        return turnType;
    }

    public String getTurnName() {
        // Replaces a null name with "" and stores it back. After the first call, direct reads of
        // the public field also see "" rather than null.
        if (turnName == null) {
            turnName = "";
        }
        return turnName;
    }

    public void setTurnName(String turnName) {
        this.turnName = turnName;
    }
}
