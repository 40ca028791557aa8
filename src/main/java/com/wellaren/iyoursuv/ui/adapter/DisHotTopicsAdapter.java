/*
 * Fills a ListView-style list of discussion topics, one row per PostThemeBean, from an
 * IYourSuvBaseAdapter that supplies the items. getView reuses a row's ViewHolder through the row
 * tag, then sets the icon, name, anonymous marker, brief and post count. The context given to the
 * constructor is used both to inflate rows and to load images.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class DisHotTopicsAdapter extends IYourSuvBaseAdapter<PostThemeBean> {

    public Context context;

    public DisHotTopicsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds the icon path from the URL plus a fixed size suffix and loads it through GlideUtil
     * with a default placeholder; a null view is ignored.
     */
    public void loadTopicImage(ImageView v, String imgUrl) {
        if (v == null) {
            return;
        }
        GlideUtil.getInstance().loadImageSquare(context,
                PicPathUtil.buildPicPath(imgUrl, "-4x3_200x150"),
                v,
                R.mipmap.bg_head_store_default);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets a holder stored in its tag and a recycled row returns that holder, so the
        // view lookups run once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dis_hot_topics_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PostThemeBean item = getItem(position);
        if (item != null) {
            //主题的图片
            loadTopicImage(holder.mTopicImg, item.getIcon());
            //主题名字
            holder.mTopicNameTv.setText(item.getTheme());
            //Anonymous 默认是实名 anonymous==1 匿名
            if (item.getAnonymous() == 1) {
                // Visibility is set in both branches because a recycled row may still carry the
                // other state.
                holder.mTopicAnonymousImg.setVisibility(View.VISIBLE);
            } else {
                holder.mTopicAnonymousImg.setVisibility(View.GONE);
            }

            // An empty brief hides the description line instead of leaving an empty gap.
            if (LocalTextUtil.isNotEmpty(item.getBrief())) {
                holder.mTopicInfoTv.setVisibility(View.VISIBLE);
                holder.mTopicInfoTv.setText(item.getBrief());
            } else {
                holder.mTopicInfoTv.setVisibility(View.GONE);
            }
            // formatCount turns the int post count, widened to long, into display text.
            holder.mTopicCommentNumTv.setText(IYourSuvUtil.formatCount((long) item.getPostcount()));
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.topic_img)
        public ImageView mTopicImg;
        @BindView(R.id.topic_name_tv)
        public TextView mTopicNameTv;
        @BindView(R.id.topic_anonymous_img)
        public TextView mTopicAnonymousImg;
        @BindView(R.id.topic_des_tv)
        public TextView mTopicInfoTv;
        @BindView(R.id.topic_comment_num_tv)
        public TextView mTopicCommentNumTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
