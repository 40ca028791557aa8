/*
 * Records the ids of news items already read, without duplicates. addToList skips an id already
 * present, and isHaveRead tests membership. Both do a linear search over the list, and both
 * tolerate a null list: adding does nothing and lookups report false.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.ArrayList;
import java.util.List;

public class NewsHaveReadRecordBean {
    private List<Integer> mNewsHaveReadList;

    public NewsHaveReadRecordBean(){
        mNewsHaveReadList = new ArrayList<>();
    }

    public void addToList(int newsId) {
        if (mNewsHaveReadList == null) {
            return;
        }
        // The int is boxed to Integer, and contains compares with equals, so a match is by value.
        if (!mNewsHaveReadList.contains(newsId)) {
            mNewsHaveReadList.add(newsId);
        }
    }

    public boolean isHaveRead(int newsId) {
        return mNewsHaveReadList != null && !mNewsHaveReadList.isEmpty() && mNewsHaveReadList.contains(newsId);
    }
}
