/*
 * Handles a tapped push notification. handleNotifyData parses the JSON into a PushNotifyBean,
 * collects tracking fields into a map, routes by push type, and then reports one tap event with
 * that map. Every screen is opened from AppManager's current activity through getTopActivity, so
 * the start* methods open nothing when no activity is current. Post pushes go through
 * buildPostIntent, which chooses by op type; news pushes go through buildNewsIntent, which chooses
 * by article type. Instances keep no state, and the constructor ignores its context.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.app.AppManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.PushNotifyBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.CarScoreDetailActivity;
import com.wellaren.iyoursuv.ui.activity.NewsDetailActivity;
import com.wellaren.iyoursuv.ui.activity.NewsMoreVideoActivity;
import com.wellaren.iyoursuv.ui.activity.NewsPicCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsTopicActivity;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity;
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity;
import com.wellaren.iyoursuv.ui.activity.WebRichTopicActivity;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.Map;

public class NotifyTurnUtil {

    /**
     * The context is not kept; it is accepted only to match the constructor.
     */
    public static NotifyTurnUtil create(Context context) {
        return new NotifyTurnUtil(context);
    }

    public NotifyTurnUtil(Context context) {

    }

    public final void startPostActivity(@NonNull PushNotifyBean pushNotifyBean) {
        // If there is no current activity, getTopActivity returns null and nothing is started.
        Activity activity = getTopActivity();
        if (null == activity) {
            return;
        }
        // buildPostIntent returns null for a missing or unlisted op type, and in that case nothing
        // starts.
        Intent intent = buildPostIntent(activity, pushNotifyBean);
        if (null != intent) {
            activity.startActivity(intent);
        }
    }

    public final void startNewsActivity(@NonNull PushNotifyBean pushNotifyBean) {
        Activity activity = getTopActivity();
        if (null == activity) {
            return;
        }
        Intent intent = buildNewsIntent(activity, pushNotifyBean);
        if (null != intent) {
            activity.startActivity(intent);
        }
    }

    public final void startCarScoreDetail(@NonNull PushNotifyBean pushNotifyBean) {
        Activity activity = getTopActivity();
        if (null == activity) {
            return;
        }
        Intent intent = CarScoreDetailActivity.createIntent(activity,
            pushNotifyBean.getTarget());
        if (null != intent) {
            activity.startActivity(intent);
        }
    }

    public void handleNotifyData(String notifyData) throws Exception {
        PushNotifyBean pushNotifyBean =
            JsonUtil.jsonToObject(notifyData, PushNotifyBean.class);
        // An unparsable payload returns before the switch and before the report, so no event is
        // recorded.
        if (null == pushNotifyBean) {
            return;
        }
        Map<String, String> statMap =
            DataTrackerUtil.createMap("gid", pushNotifyBean.getGid());
        statMap.put("push_type", String.valueOf(pushNotifyBean.getType()));
        if (null != pushNotifyBean.getRedirectType()) {
            statMap.put("redirect_type", String.valueOf(pushNotifyBean.getRedirectType()));
        }
        if (null != pushNotifyBean.getRedirectTarget()) {
            statMap.put("redirect_target", pushNotifyBean.getRedirectTarget());
        }
        // push_id comes from the first available source: id; else pid when the type is 6; else aid
        // when the type is 1001; else target. For example, a type 6 push with a null id and pid 42
        // gets push_id "42".
        if (null != pushNotifyBean.getId()) {
            statMap.put("push_id", String.valueOf(pushNotifyBean.getId()));
        } else if (pushNotifyBean.getType() == 6 && null != pushNotifyBean.getPid()) {
            statMap.put("push_id", String.valueOf(pushNotifyBean.getPid()));
        } else if (pushNotifyBean.getType() == 1001 &&
            null != pushNotifyBean.getAid()) {
            statMap.put("push_id", String.valueOf(pushNotifyBean.getAid()));
        } else if (null != pushNotifyBean.getTarget()) {
            statMap.put("push_id", String.valueOf(pushNotifyBean.getTarget()));
        }
        if (null != pushNotifyBean.getOpType()) {
            statMap.put("push_op_type", String.valueOf(pushNotifyBean.getOpType()));
        }

        // Types 6, 1001 and 1002 all open the same notify center. Type 8 opens the message
        // assistant. Types 1 and 9 with unpacked op type 11 go through ad-click handling. Unlisted
        // types open nothing but are still reported.
        switch (pushNotifyBean.getType()) {
            case 6:
            case 1001:
            case 1002:
                openMainPage();
                break;
            case 2001:
                routeStandardPush(pushNotifyBean);
                break;
            case 8:
                openNotificationCenter();
                break;
            case 7:
                startNewsActivity(pushNotifyBean);
                break;
            case 1:
                AdBean adBean = new AdBean();
                adBean.setRedirectType(pushNotifyBean.getUnpackRedirectType());
                adBean.setRedirectTarget(pushNotifyBean.getRedirectTarget());
                GlobalAdUtil.handleAdClick(getTopActivity(), adBean);
                break;
            case 1003:
                startCarScoreDetail(pushNotifyBean);
                break;
            case 9:
                if (pushNotifyBean.getUnpackOpType() == 11) {
                    AdBean adBean1 = new AdBean();
                    adBean1.setRedirectType(pushNotifyBean.getUnpackRedirectType());
                    adBean1.setRedirectTarget(pushNotifyBean.getRedirectTarget());
                    GlobalAdUtil.handleAdClick(getTopActivity(), adBean1);
                } else {
                    startPostActivity(pushNotifyBean);
                }
                break;
            default:
                break;
        }

        // The report runs after routing for every parsed payload. An exception thrown during
        // routing leaves the method before this line.
        IYourStatsUtil.reportViewTapWithArgs(
            "12486",
            StatsExtraActivity.class.getName(),
            JsonUtil.objectToJson(statMap));
    }

    public final Intent buildNewsIntent(Activity activity, @NonNull PushNotifyBean pushNotifyBean) {
        int newsId = 0;
        try {
            // The article id is narrowed to int. If reading it throws, newsId stays 0 and a screen
            // is still built for id 0.
            newsId = (int) pushNotifyBean.getUnpackId();
        } catch (Exception e) {
            // an unreadable id falls back to 0
        }
        Intent intent = null;
        int articleType = pushNotifyBean.getArticleType();
        if (articleType == 2) {// 素材图集
            intent = NewsPicCollectActivity.newIntentForId(activity, newsId);
        } else if (articleType == 4) {//话题类型
            intent = NewsTopicActivity.newIntent(activity, newsId);
        } else if (articleType == 5) {//视频类型
            intent = ShortVideoNewPlayerActivity.createIntent(activity, newsId,
                205);
        } else if (articleType == 6) {//视频集合类型
            intent = NewsMoreVideoActivity.newIntent(activity, newsId, pushNotifyBean.getTitle(), null);
        } else if (articleType == 8) {//H5图集类型
            intent = WebRichTopicActivity.newIntentWithDefaults(activity, newsId);
        } else {
            intent = NewsDetailActivity.createIntent(activity, newsId);
        }
        return intent;
    }

    public final void openNotificationCenter() {
        NavigatorUtil.openMsgAssistant(getTopActivity());
    }

    public final void openMainPage() {
        // Despite the method name, this opens the screen that NavigatorUtil.openMeNotifyCenter
        // shows.
        NavigatorUtil.openMeNotifyCenter(getTopActivity());
    }

    public final void routeStandardPush(@NonNull PushNotifyBean pushNotifyBean) {
        // Setting op type 1 on the bean itself makes buildPostIntent build a post-detail intent.
        // Without it, a push with no op type would open nothing.
        if (pushNotifyBean.getType() == 2001) {
            pushNotifyBean.setOpType(1);
        }
        startPostActivity(pushNotifyBean);
    }

    public final Intent buildPostIntent(Activity activity, @NonNull PushNotifyBean pushNotifyBean) {
        Intent retIntent = null;
        // A missing op type and any value other than 1, 2 or 5 both yield null.
        if (null == pushNotifyBean.getOpType()) {
            return retIntent;
        }
        if (pushNotifyBean.getOpType() == 1) {// 贴子详情
            PostDetailsActivity.PostDetailIntentInfo info =
                new PostDetailsActivity.PostDetailIntentInfo();
            // Post detail uses the unpacked target, while op types 2 and 5 put the raw target on a
            // PostThemeBean. Op type 5 also sets isLive to 1.
            info.setPostId(pushNotifyBean.getUnpackTarget());
            retIntent = NavigatorUtil.
                buildPostDetailsIntent(activity, info, null);
        } else if (pushNotifyBean.getOpType() == 2) {// 话题详情
            PostThemeBean postThemeBean = new PostThemeBean();
            postThemeBean.setId(pushNotifyBean.getTarget());
            retIntent = NavigatorUtil.buildPostThemeIntent(activity, postThemeBean);
        } else if (pushNotifyBean.getOpType() == 5) {// 直播详情
            PostThemeBean postThemeBean = new PostThemeBean();
            postThemeBean.setId(pushNotifyBean.getTarget());
            postThemeBean.setIsLive(1);
            retIntent = NavigatorUtil.buildPostThemeIntent(activity, postThemeBean);
        }
        return retIntent;
    }

    public final Activity getTopActivity() {
        return AppManager.getInstance().getCurrentActivity();
    }
}
