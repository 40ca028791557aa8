/*
 * Turns an AwardsBean's coin count (getAssets) and experience count into toast text with a leading
 * "+". Each method picks one of three cases from which counts are positive and shows nothing when
 * neither is above zero or when either argument is null.
 */
package com.wellaren.iyoursuv.utils.awards;

import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.library.view.toast.AwardToast;
import com.wellaren.library.view.toast.ObroNoToast;

public class AwardsShowUtil {
    /**
     * Coins 5 and exp 0 call only showCoinAward("+5"), and coins 5 with exp 10 call
     * showCoinAndExpAward("+5", "+10"). Zero or negative counts are never shown.
     */
    public static void showAwards(AwardsBean bean, AwardToast toast) {
        if (bean == null || toast == null) {
            return;
        }

        int coins = bean.getAssets();
        int exps = bean.getExperiences();

        if (coins > 0 && exps > 0) {
            toast.showCoinAndExpAward("+" + coins, "+" + exps);
        } else if (coins > 0) {
            toast.showCoinAward("+" + coins);
        } else if (exps > 0){
            toast.showExpAward("+" + exps);
        }
    }

    /**
     * The same rewards as showAwards, written as one line of text for screens that only have a
     * plain ObroNoToast, e.g. "+5 有车币 +10 经验值".
     */
    public static void showAwardsToast(AwardsBean bean, ObroNoToast toast) {
        if (bean == null || toast == null) {
            return;
        }

        int coins = bean.getAssets();
        int exps = bean.getExperiences();

        if (coins > 0 && exps > 0) {
            toast.show("+" + coins + " 有车币 +" + exps + " 经验值");
        } else if (coins > 0) {
            toast.show("+" + coins + " 有车币");
        } else if (exps > 0){
            toast.show("+" + exps + " 经验值");
        }
    }
}
