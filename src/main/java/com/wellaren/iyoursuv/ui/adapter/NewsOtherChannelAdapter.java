/*
 * Holds a list of NewsTagBean channel tags and shows each tag's text in a cell inflated from
 * news_tag_item. Two switches blank a cell's text without removing it: setVisible(false) blanks
 * the last cell, and setRemove(position) blanks that cell until remove() deletes it from the list.
 * remove() relies on setRemove having been called first.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;

import java.util.ArrayList;
import java.util.List;

public class NewsOtherChannelAdapter extends BaseAdapter {

	private Context context;
	public List<NewsTagBean> channelList;
	private TextView item_text;
	boolean isVisible = true;
	/**
	 * Position whose text is blanked and that remove() deletes; -1 means none.
	 */
	public int remove_position = -1;

	public NewsOtherChannelAdapter(Context context) {
		this.context = context;
		this.channelList = new ArrayList<NewsTagBean>();
	}

	public void addItem(NewsTagBean newstag) {
		channelList.add(newstag);
		notifyDataSetChanged();
	}

	/**
	 * Empties the list without notifying the view.
	 */
	public void clear() {
		channelList.clear();
	}

	public List<NewsTagBean> getChannnelLst() {
		return channelList;
	}

	@Override
	public int getCount() {
		return (channelList == null ? 0 : channelList.size());
	}

	@Override
	public NewsTagBean getItem(int position) {
		if (channelList == null || channelList.size() == 0)
			return null;
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call; convertView is not reused.
		View view = LayoutInflater.from(context).inflate(R.layout.news_tag_item, null);
		item_text = (TextView) view.findViewById(R.id.text_item);
		NewsTagBean channel = getItem(position);
		item_text.setText(channel.getTag());
		
		if (!isVisible && (position == -1 + channelList.size())) {
			item_text.setText("");
		}
		if (remove_position == position) {
			item_text.setText("");
		}
		return view;
	}

	/** 是否可见 */
	public boolean isVisible() {
		return isVisible;
	}

	/**
	 * Requires a prior setRemove; with remove_position at -1, List.remove throws
	 * IndexOutOfBoundsException.
	 */
	public void remove() {
		channelList.remove(remove_position);
		remove_position = -1;
		notifyDataSetChanged();
	}

	/**
	 * Keeps the caller's list object itself without notifying, so later changes to that list show
	 * here.
	 */
	public void setListDate(List<NewsTagBean> channelList) {
		this.channelList = channelList;
	}

	public void setRemove(int position) {
		remove_position = position;
		notifyDataSetChanged();
	}

	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	public void updateList(List<NewsTagBean> newsTagList) {
		if (newsTagList != null) {
			channelList.clear();
			channelList.addAll(newsTagList);
			notifyDataSetChanged();
		}
	}
}
