/*
 * Keeps a reader's score favorites, likes and comment favor marks as JSON strings in preferences,
 * and builds price tags and time text for score lists. Each load or store uses the logged-in
 * user's preference when isLoggedIn is true and a preference shared by all users otherwise. Each
 * save reloads or takes the current collection, changes it, writes the whole collection back under
 * its own key, and returns it for the caller to keep.
 */
package com.wellaren.iyoursuv.utils.ext;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.CarScoreFavorBean;
import com.wellaren.iyoursuv.model.bean.ScoreTagBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarScoreUtil {

    public static List<Long> loadFavorIds() {
        // If parsing yields no bean, a new empty list is returned. A parsed bean may still return
        // a null list, which addFavorId allows for.
        String jsonData = ObroNoContext.getInstance().isLoggedIn()
                ? PreferencesImpl.getInstance().getUserPreference().getString("car_score_favor_data", "")
                : PreferencesImpl.getInstance().getAllUserCommonPreference().getString("car_score_favor_data", "");
        CarScoreFavorBean carScoreFavorBean = JsonUtil.jsonToObject(jsonData, CarScoreFavorBean.class);
        List<Long> favorIdList = new ArrayList<>();
        return carScoreFavorBean != null ? carScoreFavorBean.getCarScoreIdList() : favorIdList;
    }

    @NonNull
    public static List<Long> addFavorId(Long scoreId) {
        List<Long> favorIdList = loadFavorIds();
        if(favorIdList == null){
            favorIdList = new ArrayList<>();
        }
        // There is no duplicate check, so adding id 5 twice stores [5, 5]. The written bean holds
        // only the id list, under a key separate from the comment map.
        favorIdList.add(scoreId);
        CarScoreFavorBean carScoreFavorBean = new CarScoreFavorBean();
        carScoreFavorBean.setCarScoreIdList(favorIdList);
        String jsonData = JsonUtil.objectToJson(carScoreFavorBean);
        if(ObroNoContext.getInstance().isLoggedIn()) {
            PreferencesImpl.getInstance().getUserPreference().putString("car_score_favor_data", jsonData);
        } else {
            PreferencesImpl.getInstance().getAllUserCommonPreference().putString("car_score_favor_data", jsonData);
        }
        return favorIdList;
    }


    public static Map<String, String> saveUserScoreLike(long scoreId, int action, Map<String, String> likeMap) {
        if (likeMap == null) {
            likeMap = new HashMap<>();
        }
        // Keys and values are stored as strings, so score 42 with action 1 becomes 42 mapped to 1,
        // and a new action for the same score replaces the old one. The map itself, not a bean, is
        // written as JSON.
        likeMap.put(scoreId + "", action + "");
        if (ObroNoContext.getInstance().isLoggedIn()) {
            PreferencesImpl.getInstance().getUserPreference().putString(
                    "user_car_score_like_data", JsonUtil.objectToJson(likeMap)
            );
        } else {
            PreferencesImpl.getInstance().getAllUserCommonPreference().putString(
                    "user_car_score_like_data", JsonUtil.objectToJson(likeMap)
            );
        }
        return likeMap;
    }

    public static Map<Long, List<Integer>> loadCommentFavorMap() {
        String jsonData = ObroNoContext.getInstance().isLoggedIn()
                ? PreferencesImpl.getInstance().getUserPreference().getString("car_score_comment_favor_data", "")
                : PreferencesImpl.getInstance().getAllUserCommonPreference().getString("car_score_comment_favor_data", "");

        // As in loadFavorIds, a missing bean gives a new empty map, while a parsed bean may return
        // a null map, which saveCommentFavor allows for.
        CarScoreFavorBean carScoreFavorBean = JsonUtil.jsonToObject(jsonData, CarScoreFavorBean.class);
        Map<Long, List<Integer>> result = new HashMap<>();
        return carScoreFavorBean != null ? carScoreFavorBean.getCarScoreCommentMap() : result;
    }

    public static Map<Long, List<Integer>> saveCommentFavor(long commentId, Integer commentFavor) {
        Map<Long, List<Integer>> commentFavorMap = loadCommentFavorMap();
        if (commentFavorMap == null) {
            commentFavorMap = new HashMap<>();
        }
        List<Integer> favorList = commentFavorMap.get(commentId);
        if(favorList == null){
            favorList = new ArrayList<>();
        }
        // Marks accumulate per comment without a duplicate check. For example, comment 7 holding
        // [1] plus favor 2 becomes [1, 2].
        favorList.add(commentFavor);
        commentFavorMap.put(commentId, favorList);
        CarScoreFavorBean carScoreFavorBean = new CarScoreFavorBean();
        carScoreFavorBean.setCarScoreCommentMap(commentFavorMap);
        String json = JsonUtil.objectToJson(carScoreFavorBean);
        if(ObroNoContext.getInstance().isLoggedIn()) {
            PreferencesImpl.getInstance().getUserPreference().putString("car_score_comment_favor_data", json);
        } else {
            PreferencesImpl.getInstance().getAllUserCommonPreference().putString("car_score_comment_favor_data", json);
        }
        return commentFavorMap;
    }

    public static List<ScoreTagBean> buildScoreTags(){
        List<ScoreTagBean> scoreTagBeanList = new ArrayList<>();
        // Builds six tags with ids 0 to 5 in price order, each with a price tag id equal to its
        // own id; tag 0 is labelled unrestricted.
        for(int i = 0; i <= 5; i++){
            ScoreTagBean scoreTagBean = new ScoreTagBean();
            scoreTagBean.setId(i);
            switch (i){
                case 0:
                    scoreTagBean.setPriceTagId(0);
                    scoreTagBean.setTag("不限");
                    break;
                case 1:
                    scoreTagBean.setPriceTagId(1);
                    scoreTagBean.setTag("10万内");
                    break;
                case 2:
                    scoreTagBean.setPriceTagId(2);
                    scoreTagBean.setTag("10-15万");
                    break;
                case 3:
                    scoreTagBean.setPriceTagId(3);
                    scoreTagBean.setTag("15-20万");
                    break;
                case 4:
                    scoreTagBean.setPriceTagId(4);
                    scoreTagBean.setTag("20-30万");
                    break;
                case 5:
                    scoreTagBean.setPriceTagId(5);
                    scoreTagBean.setTag("30万以上");
                    break;
            }
            scoreTagBeanList.add(scoreTagBean);
        }
        return scoreTagBeanList;
    }

    public static String formatFirstNonEmptyTime(String time1, String time2) {
        // time2 wins whenever it is non-empty, time1 is used only as a fallback, and null is
        // returned when both are empty.
        if (LocalTextUtil.isNotEmpty(time2)) {
            return TimeUtil.getRelativeTimeText(time2);
        } else if (LocalTextUtil.isNotEmpty(time1)) {
            return TimeUtil.getRelativeTimeText(time1);
        }
        return null;
    }

    public static String formatFirstNonEmptyDate(String time1, String time2) {
        // Uses the same order as formatFirstNonEmptyTime but returns the date part instead of
        // relative time text.
        if (LocalTextUtil.isNotEmpty(time2)) {
            return TimeUtil.getDatePart(time2);
        } else if (LocalTextUtil.isNotEmpty(time1)) {
            return TimeUtil.getDatePart(time1);
        }
        return null;
    }
}
