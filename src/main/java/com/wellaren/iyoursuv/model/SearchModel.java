package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.config.ConstPreference;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history per search type, kept as JSON in the all-user preference, newest first, at most
 * ten entries.
 */
public class SearchModel {

    public Context mContext;

    public SearchModel(Context context) {
        mContext = context;
    }

    /**
     * -1 combined search, 1 car, 2 post, 3 news, 101 car friend groups, 201 topic choose; other
     * types (e.g. 301 shop goods) get a key of their own.
     */
    private String getHistoryKey(int searchType) {
        switch (searchType) {
            case -1:
                return ConstPreference.Key.AllUser.USER_SEARCH_HISTORY_TOTAL;
            case 1:
                return ConstPreference.Key.AllUser.USER_SEARCH_HISTORY_CAR;
            case 2:
                return ConstPreference.Key.AllUser.USER_SEARCH_HISTORY_POST;
            case 3:
                return ConstPreference.Key.AllUser.USER_SEARCH_HISTORY_NEWS;
            case 101:
                return ConstPreference.Key.AllUser.USER_SEARCH_HISTORY_ALL_CFGROUP;
            case 201:
                return ConstPreference.Key.AllUser.USER_SEARCH_HISTORY_ALL_CHOOSE_TOPIC;
            default:
                return "user_search_history_" + searchType;
        }
    }

    /**
     * Never null: nothing stored or unparsable JSON gives an empty list.
     */
    public List<SearchHistoryBean> getSearchHistoryFromCache(int searchType) {
        String historyJson = PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString(getHistoryKey(searchType), "");
        List<SearchHistoryBean> historyList = null;
        if (LocalTextUtil.isNotEmpty(historyJson)) {
            historyList = JsonUtil.jsonToObjectList(historyJson, SearchHistoryBean.class);
        }
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        return historyList;
    }

    /**
     * Moves the text to the front; an entry with the same text (ignoring case) is dropped, and the
     * oldest entries beyond ten are cut.
     */
    public void putSearchTextToCache(int searchType, String text) {
        // Empty text is not stored and the saved history is left untouched.
        if (LocalTextUtil.isEmpty(text)) {
            return;
        }
        List<SearchHistoryBean> historyList = getSearchHistoryFromCache(searchType);
        for (int i = 0; i < historyList.size(); i++) {
            SearchHistoryBean bean = historyList.get(i);
            if (bean != null && bean.getText() != null
                    && bean.getText().equalsIgnoreCase(text)) {
                // Only the first match is removed; break also stops the loop from skipping the
                // entry that shifts into index i.
                historyList.remove(i);
                break;
            }
        }
        // Cut to nine before the new entry goes in, so the list ends at ten. For example, ten
        // stored entries with no match keep the newest nine, and the new text becomes the tenth.
        if (historyList.size() > 9) {
            // Copied because subList is a view of the old list; the add below then works on the
            // copy.
            historyList = new ArrayList<>(historyList.subList(0, 9));
        }
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setText(text);
        historyList.add(0, searchHistoryBean);
        // The whole list is rewritten under the type's key on every call.
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .putString(getHistoryKey(searchType), JsonUtil.objectToJson(historyList));
    }

    /**
     * Removes the key, so the next read gives an empty list.
     */
    public void clearSearchHistory(int searchType) {
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .remove(getHistoryKey(searchType));
    }
}
