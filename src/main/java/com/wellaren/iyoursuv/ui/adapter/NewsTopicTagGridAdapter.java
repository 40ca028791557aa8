/*
 * Supplies a grid of topic tag labels, one per NewsTopicTagArticlesBean name. Each getView call
 * inflates a new row with no parent and puts the item's name in its tag_name_tv. It also reassigns
 * nameTv, so that field always points at the most recently built row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsTopicTagArticlesBean;

public class NewsTopicTagGridAdapter extends IYourSuvBaseAdapter<NewsTopicTagArticlesBean> {

    public Context context;
    public TextView nameTv;

    public NewsTopicTagGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_topic_tag_item_layout, null);
        nameTv = view.findViewById(R.id.tag_name_tv);

        NewsTopicTagArticlesBean bean = getItem(position);
        if (bean != null) {
            nameTv.setText(bean.getName());
        }

        return view;
    }

}
