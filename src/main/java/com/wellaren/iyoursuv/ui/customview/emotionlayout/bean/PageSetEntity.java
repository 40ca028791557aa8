package com.wellaren.iyoursuv.ui.customview.emotionlayout.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One set of the emotion panel (a tab of the tool bar): its emotions cut into pages of
 * pageSize entries each; every page ends with the delete key.
 */
public class PageSetEntity {

    private final String mIdentifier;
    private final String mIconUri;
    private final List<Object> mEmotionList;
    private final int mPageSize;

    public PageSetEntity(String identifier, String iconUri, List<?> emotionList, int pageSize) {
        mIdentifier = identifier;
        mIconUri = iconUri;
        // Copied, so later changes to the caller's list cannot shift the pages.
        mEmotionList = new ArrayList<Object>(emotionList);
        mPageSize = pageSize;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getIconUri() {
        return mIconUri;
    }

    public int getPageCount() {
        // Rounds up: 45 emotions at size 20 give 3 pages (20, 20, 5), and an empty set gives 0. A
        // pageSize of 0 throws ArithmeticException.
        return (mEmotionList.size() + mPageSize - 1) / mPageSize;
    }

    /**
     * The emotions shown on the given page of this set.
     */
    public List<Object> getPage(int page) {
        // For page 2 of 45 emotions this is 40 to 45. The result is a view of the internal list.
        // Page must be below getPageCount, or subList throws.
        int start = page * mPageSize;
        int end = Math.min(start + mPageSize, mEmotionList.size());
        return mEmotionList.subList(start, end);
    }

    public int getPageSize() {
        return mPageSize;
    }
}
