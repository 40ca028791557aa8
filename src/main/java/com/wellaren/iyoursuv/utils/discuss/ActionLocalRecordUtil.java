/*
 * Keeps a list of favourited integer ids as a JSON array string under one key in the discuss
 * preference store. getLocalFavorIds reads and parses that string. addLocalFavorId reads it too,
 * appends the new id and writes the whole array back, so each add is a read-modify-write of the
 * full list.
 */
package com.wellaren.iyoursuv.utils.discuss;

import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class ActionLocalRecordUtil {

    /**
     * Returns a new mutable list, empty when nothing is stored. A stored "[3,7]" yields [3, 7].
     */
    public static List<Integer> getLocalFavorIds(){
        IPreferences preferences = PreferencesImpl.getInstance();
        String idsString = preferences.getDiscussPreference().getString("share_preferences_event_live_favor", "");
        List<Integer> ids = new ArrayList<>();
        if(LocalTextUtil.isNotEmpty(idsString)){
            Integer[] idsArray = JsonUtil.jsonToObject(idsString,Integer[].class);
            for (int i = 0; i < idsArray.length; i++) {
                ids.add(idsArray[i]);
            }

        }
        return ids;
    }

    /**
     * Appends without checking for duplicates, so adding 7 twice stores [..., 7, 7]. Stored [3]
     * becomes [3,7], and an empty or "[]" value becomes [7].
     */
    public static void addLocalFavorId(Integer id){
        IPreferences preferences = PreferencesImpl.getInstance();
        String idsString = preferences.getDiscussPreference().getString("share_preferences_event_live_favor", "");
        List<Integer> ids = new ArrayList<>();
        if(LocalTextUtil.isNotEmpty(idsString)){
            Integer[] idsArray = JsonUtil.jsonToObject(idsString,Integer[].class);
            for (int i = 0; i < idsArray.length; i++) {
                ids.add(idsArray[i]);
            }
            // A stored value can be non-empty text yet parse to an empty array such as "[]". That
            // case and the no-value case below both write a one-element list.
            if(ids.size()>0) {
                ids.add(id);
                //写到本地
                preferences.getDiscussPreference().putString("share_preferences_event_live_favor", JsonUtil.objectToJson(ids));
            }else{
                List<Integer> newIds = new ArrayList<>();
                newIds.add(id);
                //写到本地
                preferences.getDiscussPreference().putString("share_preferences_event_live_favor", JsonUtil.objectToJson(newIds));
            }
        }else {
            List<Integer> newIds = new ArrayList<>();
            newIds.add(id);
            //写到本地
            preferences.getDiscussPreference().putString("share_preferences_event_live_favor", JsonUtil.objectToJson(newIds));
        }

    }

}
