/*
 * Decides whether to show the like tip by combining a per-process list of keys already shown with
 * a per-key counter kept in shared user preferences.
 */
package com.wellaren.iyoursuv.utils.ext;

import com.wellaren.iyoursuv.model.preference.PreferencesImpl;

import java.util.ArrayList;
import java.util.List;

public class GuideUtil {

    private static final int SHOW_LIKE_TIPS_MAX_LIMIT = 3;
    private static List<String> mHasShownLikeTipsList = new ArrayList<String>();

    // -------------------------------- 点赞Tips --------------------------------
    /**
     * 点赞提示框：同一个key在整个app进程中仅弹一次，累计最多弹三次
     */
    public static boolean checkShowLikeTipsDialog(String showLikeKey, int[]
            commentIds) {
        // A null array or fewer than two ids never shows the tip and leaves both the list and the
        // counter untouched.
        if(commentIds == null || commentIds.length < 2){
            return false;
        }
        boolean isNeedShowLikeDialog = false;
        if(!mHasShownLikeTipsList.contains(showLikeKey)){
            int hasShownState = PreferencesImpl.getInstance()
                    .getAllUserCommonPreference().getInt(showLikeKey, 0);
            // With a stored count of 2 the tip shows and 3 is written, so every later process
            // reads 3 and returns false.
            if(hasShownState < SHOW_LIKE_TIPS_MAX_LIMIT){
                // 仅弹框三次
                isNeedShowLikeDialog = true;
                mHasShownLikeTipsList.add(showLikeKey);
                PreferencesImpl.getInstance().getAllUserCommonPreference()
                        .putInt(showLikeKey, hasShownState +1);
            }
        }
        return isNeedShowLikeDialog;
    }


}
