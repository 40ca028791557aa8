/*
 * Shows one pager page per picture-library category. Each fragment is built from the category's id
 * and the result JSON given at construction. update replaces the category list and refreshes the
 * pager. getItemPosition always returns POSITION_NONE, so every page is rebuilt on each refresh
 * instead of being matched to its old position. A position outside the list gives category id 0
 * and an empty title instead of an exception.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.ui.fragment.CarCondItemPicLibFragment;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public class CarCondItemPicLibPagerAdapter extends FragmentStatePagerAdapter {

    private String mCarPicLibResultJson;

    private List<CarPicLibCondBean> mCondBeanList = new ArrayList<>();

    public CarCondItemPicLibPagerAdapter(
                                         FragmentManager fm, String carPicLibResultJson) {
        super(fm);
        this.mCarPicLibResultJson = carPicLibResultJson;
    }

    /**
     * Copies the elements; a list that IYourSuvUtil.isListBlank rejects leaves the pager with no
     * pages.
     */
    public void update(List<CarPicLibCondBean> condBeanList) {
        mCondBeanList.clear();
        if (!IYourSuvUtil.isListBlank(condBeanList)) {
            mCondBeanList.addAll(condBeanList);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        CarPicLibCondBean condBean = getItemBeanWithPosition(position);
        int categoryId = 0;
        if (condBean != null) {
            categoryId = condBean.getId();
        }
        return CarCondItemPicLibFragment.newInstance(categoryId, mCarPicLibResultJson);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every current fragment as gone, so after update the pager asks getItem for fresh
        // pages.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mCondBeanList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CarPicLibCondBean condBean = getItemBeanWithPosition(position);
        String title = "";
        if (condBean != null) {
            title = condBean.getName();
        }
        return title;
    }

    /**
     * Bounds-checked lookup, e.g. position 3 on a three-item list returns null, which callers turn
     * into id 0 or an empty title.
     */
    private CarPicLibCondBean getItemBeanWithPosition(int position) {
        if (position < 0 || position >= mCondBeanList.size()) {
            return null;
        }
        return mCondBeanList.get(position);
    }
}
