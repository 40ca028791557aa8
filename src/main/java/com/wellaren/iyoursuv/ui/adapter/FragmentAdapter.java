/*
 * Backs a ViewPager with a list of fragments that callers can append to or clear. getItemPosition
 * reports every page as gone, so after notifyDataSetChanged the pager rebuilds all pages from the
 * current list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

	List<Fragment> fragmentList = new ArrayList<Fragment>();
	
	public FragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Keeps the given list itself, so later addItem calls also change the caller's list.
	 */
	public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		this.fragmentList = list;
	}
	
	public void addItem(Fragment item) {
		fragmentList.add(item);
	}

	@Override
	public Fragment getItem(int position) {
		if(position >= 0 && position < getCount()) {
			return fragmentList.get(position);
		}
		
		return null;
	}
	
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	public void clearItems() {
		fragmentList.clear();
	}
}
