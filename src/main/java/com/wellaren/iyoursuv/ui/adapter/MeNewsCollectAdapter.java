/*
 * Lists collected news items in a classic view-recycling list, using the item list, selected-id
 * set and edit flag inherited from CollectBaseAdapter. In edit mode each row slides right by 40dp
 * and shows a select image. Tapping the row toggles its news id in the selected set, redraws the
 * list and posts a CollectEvent saying whether everything is selected. onCollectStateChanged
 * selects all items or none, and getView rebuilds every row's look from the current set and mode.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import org.greenrobot.eventbus.EventBus;

public class MeNewsCollectAdapter extends CollectBaseAdapter<NewsBean> {

    /**
     * Used for inflating rows, reading dimensions and loading images.
     */
    public FragmentActivity activity;

    public MeNewsCollectAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void postCollectEvent() {
        // True when the selected count is at least the item count, e.g. 3 of 3 gives true and 2 of
        // 3 gives false; an empty list also gives true because 0 >= 0.
        boolean isAllSelected = selectedIds.size() >= this.items.size();
        ObroNoEvent.CollectEvent postEvent = new ObroNoEvent.CollectEvent();
        postEvent.setType(1);
        postEvent.setAllSelected(isAllSelected);
        EventBus.getDefault().post(postEvent);
    }

    @Override
    public void onCollectStateChanged(boolean selectAll) {
        // Clears the set first, so false leaves nothing selected; true adds the id of each
        // non-null item.
        selectedIds.clear();
        for (NewsBean newsBean : items) {
            if (selectAll) {
                if (newsBean == null) {
                    continue;
                }
                addSelected(newsBean.getId());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the row root does not take layout params from the list.
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.me_news_collect_adapter, null);
            viewHolder = new ViewHolder(convertView);
            // The holder rides on the row view's tag so a recycled convertView can skip the
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Mode styling comes before the null-item check, so even an empty row matches the current
        // mode.
        if (editMode) {
            viewHolder.mNewsLayout.setTranslationX(activity.getResources().getDimension(
                    R.dimen.dimen_40dp));
            viewHolder.mSelectImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mNewsLayout.setTranslationX(0);
            viewHolder.mSelectImg.setVisibility(View.GONE);
        }
        NewsBean model = getItem(position);
        if (model == null) {
            return convertView;
        }
        // Requests a sized variant of the first article image for the thumbnail.
        String newsImgUrl = PicPathUtil.getSizedPicUrl(model.getArticleImgAtPosition(0),
                "-4x3_200x150");
        GlideUtil.getInstance().loadImage(activity, newsImgUrl, viewHolder.mNewsImg);

        viewHolder.mNewsTitleTv.setText(model.getTitle());
        bindCommentCount(viewHolder, model);

        viewHolder.mTimeTv.setText(TimeUtil.getRelativeTimeText(model.getCreatetime()));
        if (model.isHotTag()) {
            viewHolder.mFlagImg.setVisibility(View.VISIBLE);
            viewHolder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_hot);
        } else {
            viewHolder.mFlagImg.setVisibility(View.GONE);
        }

        // Select-image visibility stands for edit mode here. Setting a listener makes the layout
        // clickable, and outside edit mode clickable is turned off, so a listener left by an
        // earlier bind does not fire.
        if (viewHolder.mSelectImg.getVisibility() == View.VISIBLE) {
            viewHolder.mParentLayout
                    .setOnClickListener(new ChoseItemClick(viewHolder.mSelectImg, model.getId()));
        } else {
            viewHolder.mParentLayout.setClickable(false);
        }

        // The image's selected state mirrors set membership, and ChoseItemClick reads it to decide
        // between add and remove.
        if (selectedIds.contains(model.getId())) {
            viewHolder.mSelectImg.setSelected(true);
        } else {
            viewHolder.mSelectImg.setSelected(false);
        }
        return convertView;
    }

    /**
     * Shows the formatted comment count and its mark only for items that allow comments, and hides
     * both otherwise.
     */
    public final void bindCommentCount(ViewHolder viewHolder, NewsBean item) {
        if (isCommentEnabled(item)){
            viewHolder.mCommentNumTv.setVisibility(View.VISIBLE);
            viewHolder.mCommentMarkTv.setVisibility(View.VISIBLE);
            viewHolder.mCommentNumTv.setText(IYourSuvUtil.formatCount(item.getCommentsCount()));
        } else {
            viewHolder.mCommentNumTv.setVisibility(View.GONE);
            viewHolder.mCommentMarkTv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false for comment switch 3, any type above 300, or type 9, and true otherwise; e.g.
     * type 301 gives false, type 300 with switch 1 gives true.
     */
    public final boolean isCommentEnabled(@NonNull NewsBean newsBean) {

        if (newsBean.getCommentSwitch() == 3) {
            return false;
        }
        int type = newsBean.getType();
        if (type > 300
                || type == 9
                || newsBean.getCommentSwitch() == 3) {
            return false;
        }
        return true;
    }

    // 收藏单项选择
    public class ChoseItemClick implements View.OnClickListener {

        /**
         * The row's select image, whose selected state tells the click whether the id is already
         * in the set.
         */
        public ImageView selectImg;
        public long newsId;

        public ChoseItemClick(ImageView img, long _id) {
            this.selectImg = img;
            this.newsId = _id;
        }

        @Override
        public void onClick(View v) {
            // After the toggle, the full redraw makes every row's image match the set before the
            // selection event is posted.
            if (!selectImg.isSelected()) {
                addSelected(newsId);
            } else {
                removeSelected(newsId);
            }
            notifyDataSetChanged();
            postCollectEvent();
        }
    }

    // 视图Holder
    public class ViewHolder {

        @BindView(R.id.parent_layout)
        public FrameLayout mParentLayout;
        @BindView(R.id.news_layout)
        public LinearLayout mNewsLayout;
        @BindView(R.id.news_img)
        public ImageView mNewsImg;
        @BindView(R.id.news_title_tv)
        public TextView mNewsTitleTv;
        @BindView(R.id.comment_mark_tv)
        public TextView mCommentMarkTv;
        @BindView(R.id.comment_num_tv)
        public TextView mCommentNumTv;
        @BindView(R.id.read_mark_tv)
        public TextView mReadMarkTv;
        @BindView(R.id.read_num_tv)
        public TextView mReadNumTv;
        @BindView(R.id.flag_img)
        public ImageView mFlagImg;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.select_img)
        public ImageView mSelectImg;

        /**
         * Read counts stay hidden for every row; comment views start visible, and bindCommentCount
         * may hide them per item.
         */
        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
            mReadNumTv.setVisibility(View.GONE);
            mReadMarkTv.setVisibility(View.GONE);
            mCommentNumTv.setVisibility(View.VISIBLE);
            mCommentMarkTv.setVisibility(View.VISIBLE);
        }
    }

}
