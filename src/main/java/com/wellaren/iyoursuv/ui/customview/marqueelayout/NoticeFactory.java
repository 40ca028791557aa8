/*
 * Builds one marquee row view for each PostTagNoticeBean. It inflates a notice layout and fills a
 * tag label with the notice type name and the content text with the title.
 */
package com.wellaren.iyoursuv.ui.customview.marqueelayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostTagNoticeBean;

public class NoticeFactory extends MarqueeFactory<View, PostTagNoticeBean> {

    private LayoutInflater inflater;

    public NoticeFactory(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public View createView(PostTagNoticeBean data) {
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // applied; the marquee must size the view itself.
        View rootView = inflater.inflate(
                R.layout.discuss_car_prefecture_notice_item_layout, null);
        TextView tips = rootView.findViewById(R.id.notice_tips);
        TextView content = rootView.findViewById(R.id.notice_content);
        // getNoticeType() must not be null here, otherwise getName() throws.
        String type = data.getNoticeType().getName();
        // A null or empty type name falls back to the default "公告" label.
        if (type == null || "".equals(type)) {
           type = "公告";
        }
        tips.setText(type);
        content.setText(data.getTitle());
        return rootView;
    }

}
