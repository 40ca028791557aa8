/*
 * Fills post-detail HTML templates and opens a car-friend group screen. For each template it
 * prefers a copy cached in the shared user preferences and falls back to a bundled asset file.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.file.AssetUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * 社区工具类
 */
public class CommunityUtil {
    /**
     * 优先使用缓存的模板, 否则读取assets中的模板
     *
     * @return 填入内容后的帖子详情html
     */
    public static String getPostDetailCss(Context context, @NonNull String htmlView) {
        // An empty cached template counts as absent. String.replace swaps every occurrence of the
        // marker, not just the first.
        String mypage = PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("post_detail_css", "");
        if (LocalTextUtil.isNotEmpty(mypage)) {
            return mypage.replace("MYHTMLVIEW", htmlView);
        } else {
            mypage = AssetUtil.readAssetText(context, "post_detail_css.html");
            return mypage.replace("MYHTMLVIEW", htmlView);
        }
    }

    public static String getPostDetailV44(Context context, @NonNull String htmlView) {
        String mypage = PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("post_detail_v44", "");
        if (LocalTextUtil.isNotEmpty(mypage)) {
            // The replacement is literal, so the $ in the marker has no special meaning.
            return mypage.replace("$SECTIONS", htmlView);
        } else {
            mypage = AssetUtil.readAssetText(context, "post_detail_v44.html");
            return mypage.replace("$SECTIONS", htmlView);
        }
    }

    public static void navigateToGroup(Context context, CFGroupBean groupBean) {
        // A null group is ignored instead of opening the screen.
        if (groupBean == null) {
            return;
        }
        NavigatorUtil.openCarFriendGroupDetail(context, groupBean.getId());
    }
}
