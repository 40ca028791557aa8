/*
 * Builds one marquee row per AdBean by inflating the shop notice layout and showing the ad's
 * content in its single text view. The base factory's setData calls createView for each item.
 */
package com.wellaren.iyoursuv.ui.customview.marqueelayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;

public class ShopNoticeFactory extends MarqueeFactory<View, AdBean> {

    public LayoutInflater inflater;
    public ShopNoticeFactory(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    //重写createView方法，返回根据数据定义的视图（或者布局填充的也行）
    @Override
    public View createView(AdBean data) {
        View mView = inflater.inflate(R.layout.shop_notice_item_layout, null);
        TextView mTitle = (TextView) mView.findViewById(R.id.notice_tv);
        mTitle.setText(data.getContent());
        return mView;
    }
}
