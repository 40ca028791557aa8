/*
 * Fills ListView rows of subscription push history with a title, a brief, a relative time built
 * from the creation time, and a category icon picked from the redirect type. The three icons are
 * loaded once in the constructor and shared by all rows. Recycled rows reuse the holder kept in
 * their view tag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SubscribePushHistoryBean;
import com.wellaren.library.utils.time.TimeUtil;

public class MyInterestPushAdapter extends IYourSuvBaseAdapter<SubscribePushHistoryBean> {

    public Context context;

    public Drawable newsDrawable;
    public Drawable communityDrawable;
    public Drawable praiseDrawable;

    public MyInterestPushAdapter(Context context) {
        this.context = context;
        // Loading the drawables here avoids a resource lookup for each row; the same Drawable
        // instances are set on many ImageViews.
        newsDrawable = context.getResources().getDrawable(R.mipmap.icon_list_tag_search_news);
        communityDrawable = context.getResources().getDrawable(R.mipmap.icon_list_tag_search_community);
        praiseDrawable = context.getResources().getDrawable(R.mipmap.icon_list_tag_search_praise);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Only new rows inflate item_my_interest_push and do the view lookups; recycled rows bring
        // their holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_interest_push, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SubscribePushHistoryBean item = getItem(position);
        viewHolder.titleTv.setText(item.getTitle());
        viewHolder.briefTv.setText(item.getBrief());
        viewHolder.timeTv.setText(TimeUtil.getTimeAgo(item.getCreatetime()));

        // the icon is chosen by the leading digit of the redirect type
        if(("" + item.getRedirectType()).startsWith("2")) {
            viewHolder.icon.setImageDrawable(newsDrawable);
        } else if(("" + item.getRedirectType()).startsWith("3")){
            viewHolder.icon.setImageDrawable(communityDrawable);
        } else {
            viewHolder.icon.setImageDrawable(praiseDrawable);
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(butterknife.R.id.icon)
        public ImageView icon;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.brief_tv)
        public TextView briefTv;
        @BindView(R.id.time_tv)
        public TextView timeTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
