/*
 * Lays all page sets end to end in one pager. getCount sums the sets' page counts, and
 * getPageSetAt and getPageSetStartPosition convert between a pager position and a set with its
 * local page. instantiateItem builds a fresh seven-column GridView for each page. Each grid is
 * driven by an inner PageAdapter that is both its adapter and its click handler: it renders emoji
 * as text, file-based emotions through Glide, and the extra cell as a delete icon. add does not
 * call notifyDataSetChanged, so sets should be added before the pager reads getCount.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.sj.emoji.EmojiBean;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.EmotionEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.PageSetEntity;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the emotion panel: the pages of all sets one after another. Each page is a grid of
 * the set's emotions followed by a delete key; a click goes to the EmotionClickListener.
 */
public class PageSetAdapter extends PagerAdapter {

    /**
     * Seven cells per row, so a page of 20 emotions plus the delete key fills 21 cells, which is
     * three full rows.
     */
    public static final int COLUMNS = 7;

    private final ArrayList<PageSetEntity> mPageSetEntityList = new ArrayList<PageSetEntity>();
    private final RequestManager mRequestManager;
    private final EmotionClickListener mEmotionClickListener;

    public PageSetAdapter(RequestManager requestManager, EmotionClickListener emotionClickListener) {
        mRequestManager = requestManager;
        mEmotionClickListener = emotionClickListener;
    }

    public void add(PageSetEntity pageSetEntity) {
        mPageSetEntityList.add(pageSetEntity);
    }

    /**
     * Returns the live list, not a copy; EmotionKeyBoard reads it to build its tool items.
     */
    public ArrayList<PageSetEntity> getPageSetEntityList() {
        return mPageSetEntityList;
    }

    /**
     * Pager position of the first page of the set.
     */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        // With sets of 3 and 2 pages, the second set starts at 3. Sets are matched by identity,
        // and a set not in the list gives 0, the same as the first set.
        int position = 0;
        for (PageSetEntity entity : mPageSetEntityList) {
            if (entity == pageSetEntity) {
                return position;
            }
            position += entity.getPageCount();
        }
        return 0;
    }

    /**
     * The set that holds the given pager position, or null when it lies past the last page.
     */
    public PageSetEntity getPageSetAt(int position) {
        // With the same sets, position 4 is not under 3, so it becomes 1, which is under 2 and
        // gives the second set; position 5 ends up past both sets and gives null.
        for (PageSetEntity entity : mPageSetEntityList) {
            if (position < entity.getPageCount()) {
                return entity;
            }
            position -= entity.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity entity : mPageSetEntityList) {
            count += entity.getPageCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageSetEntity pageSet = getPageSetAt(position);
        // The local page index here is pager position 4 minus start 3, which is page 1 of the
        // second set.
        List<Object> page = pageSet.getPage(position - getPageSetStartPosition(pageSet));
        GridView gridView = new GridView(container.getContext());
        gridView.setNumColumns(COLUMNS);
        PageAdapter pageAdapter = new PageAdapter(page);
        gridView.setAdapter(pageAdapter);
        gridView.setOnItemClickListener(pageAdapter);
        container.addView(gridView);
        // The grid itself is the page key: isViewFromObject matches it and destroyItem removes it.
        return gridView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * One page: the emotions, then the delete key in the last cell.
     */
    private class PageAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        private final List<Object> mEmotions;

        PageAdapter(List<Object> emotions) {
            mEmotions = emotions;
        }

        @Override
        public int getCount() {
            // One extra cell for delete, at index mEmotions.size().
            return mEmotions.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < mEmotions.size() ? mEmotions.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every cell is built anew; convertView is not reused.
            Context context = parent.getContext();
            Object bean = getItem(position);
            if (bean instanceof EmojiBean) {
                TextView textView = new TextView(context);
                textView.setText(((EmojiBean) bean).emoji);
                return textView;
            }
            ImageView imageView = new ImageView(context);
            if (bean instanceof EmotionEntity) {
                mRequestManager.load(new File(((EmotionEntity) bean).getIconUri())).into(imageView);
            } else {
                // Anything that is neither kind, including the null delete cell, shows the system
                // delete icon.
                imageView.setImageResource(android.R.drawable.ic_input_delete);
            }
            return imageView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mEmotionClickListener == null) {
                return;
            }
            Object bean = getItem(position);
            // The third argument flags the delete cell, whose bean is null.
            mEmotionClickListener.onEmotionClick(bean, position, bean == null);
        }
    }
}
