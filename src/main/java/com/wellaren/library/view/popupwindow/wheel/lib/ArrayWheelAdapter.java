/*
 * Exposes an ArrayList to a wheel: each item's toString by index, the list size as the count, and
 * a fixed maximum length that is 4 unless one is given.
 */
package com.wellaren.library.view.popupwindow.wheel.lib;

import java.util.ArrayList;

/**
 * The simple Array wheel adapter
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
	public ArrayList<T> items;
	public int length;
	
	/**
	 * Constructor
	 */
	public ArrayWheelAdapter(ArrayList<T> items, int length) {
		this.items = items;
		this.length = length;
	}

	/**
	 * Constructor
	 */
	public ArrayWheelAdapter(ArrayList<T> items) {
		this(items, 4);
	}

	public String getItem(int index) {
		// An index outside the list returns null instead of throwing.
		if (index >= 0 && index < items.size()) {
			return items.get(index).toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public int getMaximumLength() {
		return length;
	}
}
