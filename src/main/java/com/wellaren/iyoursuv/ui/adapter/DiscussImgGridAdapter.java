/*
 * Shows a grid of images given as path strings. Each image is loaded center-cropped through
 * GlideUtil, with small_image_bg passed along, into a square ImageView. addList replaces the whole
 * list and redraws. The cell size comes from the height passed to the three-argument constructor,
 * or from half the screen width when that height is 0, as it always is with the one-argument
 * constructor.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscussImgGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mClist = new ArrayList<String>();
    private int mWidth;
    private int mHeight;


    public DiscussImgGridAdapter(Context context){
        this.mContext = context;
    }

    /**
     * A null list leaves the current images as they are, while a non-null list, even an empty one,
     * replaces all of them.
     */
    public void addList(List<String> strlist){
        if(strlist == null){
            return;
        }
        mClist.clear();
        mClist.addAll(strlist);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mClist == null ? 0 : mClist.size();
    }

    @Override
    public Object getItem(int position) {
        return mClist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only a non-zero height changes the cell size in getView.
     */
    public DiscussImgGridAdapter(Context context, int width , int hight){
        this.mContext = context;
        this.mWidth = width;
        this.mHeight = hight;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String imagePath = mClist.get(position);

        convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.discuss_grid_img_layout, null);
        ImageView mGridImg = (ImageView) convertView
                .findViewById(R.id.item_grid_image);
        // Both sides use one value, so every cell is square. With height 200 a cell is 200 by 200,
        // and with height 0 on a screen 1080 pixels wide it is 540 by 540.
        if (mHeight != 0) {
            LinearLayout.LayoutParams imgPacLP = new LinearLayout.LayoutParams(mHeight, mHeight);
            mGridImg.setLayoutParams(imgPacLP);
        } else {
            LinearLayout.LayoutParams imgPacLP = new LinearLayout.LayoutParams(
                    ScreenUtil.getScreenWidth(mContext) / 2,
                    ScreenUtil.getScreenWidth(mContext) / 2);

            mGridImg.setLayoutParams(imgPacLP);
        }
        GlideUtil.getInstance().loadBitmapCenterCrop(mContext, imagePath,
                mGridImg, R.mipmap.small_image_bg);

        return convertView;
    }
}
