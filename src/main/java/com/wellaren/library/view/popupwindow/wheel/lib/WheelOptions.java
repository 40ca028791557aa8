/*
 * Runs up to three WheelViews found inside a given view as a cascading picker. The first wheel
 * lists items1, the second lists the items2 entry for the first wheel's index, and the third lists
 * the items3 entry for the first two indices. setPicker looks up all three wheels, so it must run
 * before justifyWheels, getCurrentItems or setCurrentItems. screenHeight must be set before
 * setPicker, because setPicker sizes the text from it.
 */
package com.wellaren.library.view.popupwindow.wheel.lib;

import android.view.View;

import com.wellaren.library.R;

import java.util.ArrayList;

public class WheelOptions {
	public View view;
	public WheelView wheel1, wheel2, wheel3;
	public ArrayList<String> items1;
	public ArrayList<ArrayList<String>> items2;
	public ArrayList<ArrayList<ArrayList<String>>> items3;
	public int screenHeight;

	public WheelOptions(View view) {
		super();
		this.view = view;
		this.setView(view);
	}

	public void setView(View view) {
		this.view = view;
	}

	public void justifyWheels(){
		wheel1.justify();
		wheel2.justify();
		wheel3.justify();
	}


	/**
	 * @Description: 设置选项数据
	 */
	public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
		// 选项1
		items1 = options1Items;
		// 选项2
		items2 = options2Items;
		// 选项3
		items3 = options3Items;

		// 根据数据的长度显示最合适的字符长度（选项1）
		int len1 = 4;
		// The first wheel's length hint is 4 when all three lists are given, 8 without items3, and
		// 12 whenever items2 is null.
		if (this.items3 == null) {
			len1 = 8;
		}
		if (this.items2 == null) {
			len1 = 12;
		}

		wheel1 = (WheelView) view.findViewById(R.id.options1);
		wheel1.setAdapter(new ArrayWheelAdapter<String>(this.items1, len1));// 设置显示数据
		wheel1.setCurrentItem(0);// 初始化时显示的数据

		wheel2 = (WheelView) view.findViewById(R.id.options2);
		if (items2 != null) {
			wheel2.setAdapter(new ArrayWheelAdapter<String>(this.items2.get(0)));// 设置显示数据
		}
		wheel2.setCurrentItem(wheel1.getCurrentItem());// 初始化时显示的数据

		wheel3 = (WheelView) view.findViewById(R.id.options3);
		if (items3 != null) {
			wheel3.setAdapter(new ArrayWheelAdapter<String>(this.items3.get(0).get(0)));
		}
		wheel3.setCurrentItem(wheel3.getCurrentItem());

		// Integer division floors first: a 1920-pixel screen gives 1920/150 = 12, and 12 × 4 = 48.
		int textSize = (screenHeight / 150) * 4;
		wheel1.TEXT_SIZE = textSize;
		wheel2.TEXT_SIZE = textSize;
		wheel3.TEXT_SIZE = textSize;

		// Wheels without data are hidden but still exist, so getCurrentItems still reads all
		// three.
		if (this.items2 == null) {
			wheel2.setVisibility(View.GONE);
		}
		if (this.items3 == null) {
			wheel3.setVisibility(View.GONE);
		}

		// 联动监听器
		OnWheelChangedListener wheelListener_option1 = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (items2 != null) {
					wheel2.setAdapter(new ArrayWheelAdapter<String>(items2.get(wheel1.getCurrentItem())));
					wheel2.setCurrentItem(0);
				}
				if (items3 != null) {
					wheel3.setAdapter(new ArrayWheelAdapter<String>(items3.get(wheel1.getCurrentItem()).get(wheel2.getCurrentItem())));
					wheel3.setCurrentItem(0);
				}
			}
		};

		OnWheelChangedListener wheelListener_option2 = new OnWheelChangedListener() {

			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (items3 != null) {
					wheel3.setAdapter(new ArrayWheelAdapter<String>(items3.get(wheel1.getCurrentItem()).get(wheel2.getCurrentItem())));
					wheel3.setCurrentItem(0);
				}

			}
		};

		// 添加"选项1"监听
		if (options2Items != null && linkage) {
			wheel1.addChangingListener(wheelListener_option1);
		}

		// 添加"选项2"监听
		if (options3Items != null && linkage) {
			wheel2.addChangingListener(wheelListener_option2);
		}
	}


	public int[] getCurrentItems() {
		int[] currentItems = new int[3];
		currentItems[0] = wheel1.getCurrentItem();
		currentItems[1] = wheel2.getCurrentItem();
		currentItems[2] = wheel3.getCurrentItem();
		return currentItems;
	}

	public void setCurrentItems(int option1, int option2, int option3) {
		wheel1.setCurrentItem(option1);
		wheel2.setCurrentItem(option2);
		wheel3.setCurrentItem(option3);
	}
}
