/*
 * Turns a list of data items into a matching list of views for a marquee view, one view per item,
 * each built by a subclass's createView. setData builds the views, and bindItems then tags each
 * view with a holder carrying its item and sends its clicks to the listener. The listener can be
 * set before or after setData, since both paths call bindItems. items and views share indexes, and
 * clearData drops both.
 */
package com.wellaren.iyoursuv.ui.customview.marqueelayout;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"ForLoopReplaceableByForEach", "unused"})
public abstract class MarqueeFactory<T extends View, E> {
	public static class ViewHolder<V extends View, P> {
		public P data;

		public ViewHolder(V view, P data, int position) {
			this.data = data;
		}
	}

	public interface OnItemClickListener<V extends View, E> {
		void onItemClick(ViewHolder<V, E> holder);
	}

	public List<E> items;
	public List<T> views;
	public OnItemClickListener listener;
	public MarqueeView marqueeView;

	public MarqueeFactory(Context mContext) {
	}

	/**
	 * 当外部调用setData,执行构造views
	 * @param data 显示的条目数据
	 */
	@SuppressWarnings("unchecked")
	public void setData(List<E> data) {
		// Null or empty data is ignored, leaving any earlier items and views in place.
		if (null == data || data.size() == 0) {
			return;
		}
		this.items = data;
		views = new ArrayList<>();
		//需要显示的条目size
		int mSize = data.size();
		for (int i = 0; i < mSize; i++) {
			//根据数据生成视图
			T view = createView(data.get(i));
			views.add(view);
		}
		// Binding runs only after every view exists, because bindItems reads views by the same
		// index as items.
		bindItems();
		//MarqueeFactory与MarqueeView互为引用
		if (null != marqueeView) {
			marqueeView.setMarqueeFactory(this);
		}
	}

	//绑定ViewHolder数据和点击事件
	@SuppressWarnings("unchecked")
	public final void bindItems() {
		// With no listener nothing is bound; a later setOnItemClickListener does the binding then.
		if (null == listener || null == items) {
			return;
		}
		int mSize = items.size();
		for (int i = 0; i < mSize; i++) {
			View view = views.get(i);
			E data = items.get(i);
			ViewHolder holder = new ViewHolder(view, data, i);
			view.setTag(holder);
			// The click handler reads the holder back from the view's tag, so it gets the item
			// bound to that view.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// noinspection unchecked
					listener.onItemClick((ViewHolder) v.getTag());
				}
			});
		}
	}


	/**
	 * 设置监听
	 */
	public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
		this.listener = listener;
		bindItems();
	}

	/**
	 * 返回已生成的视图列表
	 */
	public List<T> getViews() {
		return views;
	}

	/**
	 * 当监听到setData()时候调用
	 * 根据不同业务返回这条数据需要展示的view
	 */
	public abstract T createView(E data);

	public void setMarqueeView(MarqueeView marqueeView) {
		this.marqueeView = marqueeView;
	}

	/**
	 * Drops the items and their views, as before the first setData. The item list is let go, not
	 * emptied, since it is the caller's own list.
	 */
	public void clearData() {
		items = null;
		views = null;
	}
}
