/*
 * Maps engine displacement in litres and seat counts to fixed yuan amounts and to display labels
 * for a car cost calculator. It also serves as the model for one selectable cost row. The static
 * helpers share one bracket table in which each upper bound is inclusive, so a value falls into
 * the first bracket whose bound it does not exceed. The VOLUMN_*_COST and VOLUMN_*_STR constants
 * are picked in that same order. Negative sentinels for "no selection" (-1) and "custom" (-2) are
 * tested before the brackets.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarCostCondBean {
    public static final double VOLUMN_ONE = 1.f;
    public static final double VOLUMN_TWO = 1.6;
    public static final double VOLUMN_THREE = 2.0f;
    public static final double VOLUMN_FOUR = 2.5f;
    public static final double VOLUMN_FIVE = 3.0f;
    public static final double VOLUMN_SIX = 4.0f;
    public static final double VOLUMN_SEVEN = 5.0f;
    /**
     * Sentinel displacement values that sit below every real bracket, so a method must test them
     * before comparing against VOLUMN_ONE.
     */
    public static final int CUSTOM_VOLUMN = -2;
    public static final int NONE_VOLUMN = -1;
    public static final int FIVE_SEATS = 5;
    public static final int SEVEN_SEATS = 7;
    public static final int NONE_SEATS = -1;
    public static final int NONE_LICENSE_COST = 0;
    public static final int VOLUMN_ONE_COST = 180;
    public static final int VOLUMN_TWO_COST = 360;
    public static final int VOLUMN_THREE_COST = 420;
    public static final int VOLUMN_FOUR_COST = 720;
    public static final int VOLUMN_FIVE_COST = 1800;
    public static final int VOLUMN_SIX_COST = 3000;
    public static final int VOLUMN_SEVEN_COST = 4500;
    public static final int FIVE_SEATS_COST = 950;
    public static final int SEVEN_SEATS_COST = 1100;
    public static final String VOLUMN_CUSTOM_STR = "自定义";
    public static final String VOLUMN_ONE_STR = "1.0L(含)以下，¥180";
    public static final String VOLUMN_TWO_STR = "1.0-1.6L(含)，¥360";
    public static final String VOLUMN_THREE_STR = "1.6L-2.0L(含)，¥420";
    public static final String VOLUMN_FOUR_STR = "2.0L-2.5L(含)，¥720";
    public static final String VOLUMN_FIVE_STR = "2.5L-3.0L(含)，¥1800";
    public static final String VOLUMN_SIX_STR = "3.0L-4.0L(含)，¥3000";
    public static final String VOLUMN_SEVEN_STR = "4.0L以上，¥4500";
    public static final String FIVE_SEATS_STR = "家用六座以下，¥950";
    public static final String SEVEN_SEATS_STR = "家用六座以上，¥1100";

    public static int transSeats(int seats) {
        return 0;
    }

    /**
     * Rounds a displacement up to the upper bound of its bracket. For example, 1.8 is above 1.6
     * and at most 2.0, so it returns 2.0, while exactly 1.6 returns 1.6 and any value above 4.0
     * returns 5.0.
     */
    public static double transVolumn(double volumn) {
        //根据排气量车辆信息，设置车船税
        double score = 0.f;
        // Zero and every negative input, including both sentinels, return 0 at this step.
        if (volumn <= 0) {
            score = 0;
        } else if (volumn == CUSTOM_VOLUMN) {
            score = CUSTOM_VOLUMN;
        } else if (volumn <= VOLUMN_ONE) {
            score = VOLUMN_ONE;
        } else if (volumn <= VOLUMN_TWO) {
            score = VOLUMN_TWO;
        } else if (volumn <= VOLUMN_THREE) {
            score = VOLUMN_THREE;
        } else if (volumn <= VOLUMN_FOUR) {
            score = VOLUMN_FOUR;
        } else if (volumn <= VOLUMN_FIVE) {
            score = VOLUMN_FIVE;
        } else if (volumn <= VOLUMN_SIX) {
            score = VOLUMN_SIX;
        } else {
            score = VOLUMN_SEVEN;
        }
        return score;
    }

    /**
     * Seat-based yearly amount: -1 gives 0, up to five seats gives 950, and anything larger, such
     * as six seats, gives 1100.
     */
    public static int getInsuranceCost(int seats) {
        if (seats == NONE_SEATS) {
            return 0;
        }
        return seats <= FIVE_SEATS ? FIVE_SEATS_COST : SEVEN_SEATS_COST;
    }

    /**
     * Label counterpart of getInsuranceCost, using the same five-seat cutoff; -1 yields an empty
     * string.
     */
    public static String getSeatsState(int seats) {
        if (seats == NONE_SEATS) {
            return "";
        }
        return seats <= FIVE_SEATS ? FIVE_SEATS_STR : SEVEN_SEATS_STR;
    }

    /**
     * Only NONE_VOLUMN short-circuits to 0. Any other value walks the brackets, so 2.2 is above
     * 2.0 and at most 2.5 and returns 720.
     */
    public static int getTransCost(double volumn) {
        if (volumn == NONE_VOLUMN) {
            return 0;
        }
        return volumn <= VOLUMN_ONE ?
                VOLUMN_ONE_COST :
                volumn <= VOLUMN_TWO ?
                        VOLUMN_TWO_COST :
                        volumn <= VOLUMN_THREE ? VOLUMN_THREE_COST :
                                volumn <= VOLUMN_FOUR ? VOLUMN_FOUR_COST :
                                        volumn <= VOLUMN_FIVE ? VOLUMN_FIVE_COST :
                                                volumn <= VOLUMN_SIX ? VOLUMN_SIX_COST : VOLUMN_SEVEN_COST;
    }

    /**
     * Uses the same brackets as getTransCost but returns the label. The custom sentinel gets the
     * custom text followed by a comma and a currency sign with no amount after it.
     */
    public static String getVolumnState(double volumn) {
        if (volumn == CUSTOM_VOLUMN) {
            return VOLUMN_CUSTOM_STR + "，¥";
        } else if (volumn == NONE_VOLUMN) {
            return "";
        }
        return volumn <= VOLUMN_ONE ?
                VOLUMN_ONE_STR :
                volumn <= VOLUMN_TWO ?
                        VOLUMN_TWO_STR :
                        volumn <= VOLUMN_THREE ? VOLUMN_THREE_STR :
                                volumn <= VOLUMN_FOUR ? VOLUMN_FOUR_STR :
                                        volumn <= VOLUMN_FIVE ? VOLUMN_FIVE_STR :
                                                volumn <= VOLUMN_SIX ? VOLUMN_SIX_STR : VOLUMN_SEVEN_STR;
    }

    public String mContent;    //费用显示的内容
    public boolean mIsSeled;   //是否被选中
    public int mCustomTransCost; //自定义车船税
    public int mSeats;         //座位数 子项
    public double mVolumn;     //车辆排气量 子项

    /**
     * Replaces a null mContent with an empty string and stores it, so later direct reads of the
     * field also see a non-null value.
     */
    public String getContent() {
        if (mContent == null) {
            mContent = "";
        }
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public boolean isSeled() {
        return mIsSeled;
    }

    public void setSeled(boolean bSeled) {
        this.mIsSeled = bSeled;
    }

    public int getCustomTransCost() {
        return mCustomTransCost;
    }

    public void setCustomTransCost(int customTransCost) {
        this.mCustomTransCost = customTransCost;
    }

    public int getSeats() {
        return mSeats;
    }

    public void setSeats(int seats) {
        this.mSeats = seats;
    }

    public double getVolumn() {
        return mVolumn;
    }

    public void setVolumn(double volumn) {
        this.mVolumn = volumn;
    }
}
