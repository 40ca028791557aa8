/*
 * Static state shared by the picture picker: max counts items already processed, drr holds local
 * paths and bs their encoded bytes, sImgUrlList holds network URLs, and the Upload and Rich lists
 * have their own limits.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Bimp {
	public static int max = 0;

	public static int maxUpload = 0;

	public static int maxRich = 0;

	public static List<Bitmap> bmp = new ArrayList<Bitmap>();
	
	public static List<String> drr = new ArrayList<String>();

	public static List<String> drrUpload = new ArrayList<String>();
	public static List<String> drrRich = new ArrayList<String>();

	public static List<byte[]> bs = new ArrayList<byte[]>();
	public static List<byte[]> bsUpload = new ArrayList<byte[]>();
	public static List<byte[]> bsRich = new ArrayList<byte[]>();
	/**
	 * 网络图片链接
	 */
	public static List<String> sImgUrlList = new ArrayList<>();

	public static void clearResources() {
		bmp.clear();
		drr.clear();
		max = 0;
		bs.clear();
		sImgUrlList.clear();
	}

	public static void setImgUrlList(List<String> imgList) {
		// Replaces rather than appends; a null list leaves the URL list empty.
		sImgUrlList.clear();
		if (imgList != null) {
			for (String bean : imgList) {
				sImgUrlList.add(bean);
			}
		}
	}
}
