package com.wellaren.iyoursuv.utils.awards;

import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.library.view.toast.AwardToast;

public class AwardsShowUtil {
    /**
     * Null arguments, or zero or negative amounts, show nothing.
     */
    public static void showAwards(AwardsBean bean, AwardToast toast) {
        if (bean == null || toast == null) {
            return;
        }

        int coins = bean.getAssets();
        int exps = bean.getExperiences();

        // Both rewards share one toast; positive values get a "+" prefix, so 5 coins shows "+5".
        if (coins > 0 && exps > 0) {
            toast.showCoinAndExpAward("+" + coins, "+" + exps);
        } else if (coins > 0) {
            toast.showCoinAward("+" + coins);
        } else if (exps > 0){
            toast.showExpAward("+" + exps);
        }
    }
}
