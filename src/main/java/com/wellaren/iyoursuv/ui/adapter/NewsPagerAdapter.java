/*
 * Supplies one news list page per tag, titled with the tag's name. setTags replaces the tag list,
 * and because getItemPosition reports POSITION_NONE for every page, all pages are rebuilt after
 * the change. getItem serialises the tag to JSON for the new fragment, and setPrimaryItem records
 * the page currently shown so callers can reach it through getCurrentFragment.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.fragment.NewsListFragment;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    public List<NewsTagBean> tags = new ArrayList<>();
    public NewsListFragment currentFragment;

    public NewsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public NewsListFragment getCurrentFragment() {
        return currentFragment;
    }

    public void setTags(List<NewsTagBean> tags) {
        this.tags.clear();
        // A null or empty input leaves the list empty, so the pager shows no pages.
        if(!IYourSuvUtil.isListEmpty(tags)){
            this.tags.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.tags.size();
    }

    @Override
    public Fragment getItem(int position) {
        NewsTagBean newsTagBean = getTagBean(position);
        String tagJson = null;
        // An out-of-range position yields a fragment built with a null tag and position -1.
        int pos = -1;
        if(newsTagBean != null){
            tagJson = JsonUtil.objectToJson(newsTagBean);
            pos = newsTagBean.getPos();
        }
        return NewsListFragment.newInstance(tagJson, pos);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        NewsTagBean newsTagBean = getTagBean(position);
        String title = "";
        if(newsTagBean != null){
            title = newsTagBean.getTag();
        }
        return title;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every existing page as gone makes the pager recreate all fragments on
        // notifyDataSetChanged, so no page keeps an old tag.
        return POSITION_NONE;
    }


    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position,
                               @NonNull Object object) {
        try {
            // If object is not a NewsListFragment the cast fails, the error is printed, and
            // currentFragment keeps its previous value.
            currentFragment = (NewsListFragment) object;
        }catch (Exception e){
            e.printStackTrace();
        }
        super.setPrimaryItem(container, position, object);
    }

    public NewsTagBean getTagBean(int position) {
        NewsTagBean tagBean = null;
        if(position >= 0 && position < this.tags.size()) {
            tagBean = this.tags.get(position);
        }
        return tagBean;
    }
}
