/*
 * Feeds a grid of feedback picture thumbnails. Each URL is resized with the suffix given at
 * construction and loaded as a rounded image. When showMore is set, the last cell also shows a
 * "more" indicator. setPics updates the flag and the URLs together, so each batch of pictures
 * carries its own flag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class FeedbackPicsAdapter extends IYourSuvBaseAdapter<String> {



    /**
     * Size suffix applied to every URL through PicPathUtil.getSizedPath.
     */
    public String picSuffix;
    /**
     * Stays false until setPics is called.
     */
    public boolean showMore = false;
    public FragmentActivity activity;



    public FeedbackPicsAdapter(FragmentActivity activity, String picSuffix) {
        super();
        this.activity = activity;
        this.picSuffix = picSuffix;
    }


    public void setPics(List<String> pics, boolean showMore) {
        // The flag is stored before setItems, so it is already current when the new items are
        // used.
        this.showMore = showMore;
        setItems(pics);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled cell keeps its holder in the tag, so the views are looked up only once per
        // inflated cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.feedback_pic_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        String url = PicPathUtil.getSizedPath(getItem(position), picSuffix);
        GlideUtil.getInstance().loadActivityRoundedImage(activity, url, holder.mFeedbackPic, R.color.color_00000000);

        // Only the final position can show the indicator. With 4 pictures and showMore true,
        // position 3 shows it and positions 0 to 2 hide it. Resetting to GONE clears the button on
        // recycled cells.
        if (position == getCount() - 1 && showMore) {
            holder.mFeedbackMoreBtn.setVisibility(View.VISIBLE);
        }else {
            holder.mFeedbackMoreBtn.setVisibility(View.GONE);
        }


        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.feedback_pic)
        public ImageView mFeedbackPic;
        @BindView(R.id.feedback_more_btn)
        public ImageView mFeedbackMoreBtn;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
