/*
 * Binds NewsBean items to news cards in a staggered grid. onBindViewHolder fills one card with the
 * title, a cover sized by a layoutType ratio and loaded from the path getPicPath builds, the
 * comment count, the author's portrait and name, and an optional best-comment bubble. The bubble
 * is pinned to the card's left or right bottom corner after layout, depending on which half of the
 * screen the card starts in, and the same side is handed to the dialog its tap opens. The public
 * activity field is the context for navigation, portrait loading, screen width and that dialog.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.dialog.NewsGodCommentDialog;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.RippleView;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

/**
 * 瀑布流风格Adapter
 */
public class NewsStaggeredGridAdapter extends RecyclerViewAdapter<NewsBean, NewsStaggeredGridAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.make_car_officer_news_layout)
        public LinearLayout mNewsLayout;
        @BindView(R.id.make_car_officer_news_title_tv)
        public TextView mNewsTitleTv;
        @BindView(R.id.make_car_officer_news_img)
        public RatioImageView mNewsImg;
        @BindView(R.id.news_tag_tv)
        public TextView mTagTv;
        @BindView(R.id.news_staggered_god_comment_ripple)
        public RippleView mGodCommentRipple;
        @BindView(R.id.pv_microtopic_user_header_image)
        public PortraitView mPortraitImg;
        @BindView(R.id.ntv_microtopic_user_name_text)
        public NicknameView mNicknameView;
        @BindView(R.id.microtopic_head_comment_num)
        public TextView mCommentNumTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Nothing in this class assigns it; it is read during binds and clicks.
     */
    public FragmentActivity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_staggered_grid_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null item returns before any view is touched, so a recycled holder keeps the contents
        // of its previous bind.
        final NewsBean item = getItem(position);
        if (item == null) {
            return;
        }

        // 保存上报json需要的数据
        DataViewTracker.INSTANCE.setViewData(holder.mNewsLayout, DataTrackerUtil.createGidMap(item.getGid()));

        holder.mNewsImg.setRatio(getImageRatio(item));

        // Replaced on every bind and capturing this item, so a recycled card opens the news it
        // currently shows.
        holder.mNewsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.openNewsDetail(activity, item, getTag());
            }
        });

        holder.mNewsTitleTv.setText(item.getTitle());

        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), getPicPath(item),
                holder.mNewsImg);

        String commentCount = IYourSuvUtil.formatCount(item.getCommentsCount());
        holder.mCommentNumTv.setText(commentCount);

        String icon = null;
        String nickname = null;
        if (item.getUserAccount() != null) {
            icon = item.getUserAccount().getIcon();
            nickname = item.getUserAccount().getNickname();
        }
        // 头像
        if (LocalTextUtil.isEmpty((CharSequence) icon)) {
            holder.mPortraitImg.setVisibility(View.GONE);
        } else {
            holder.mPortraitImg.setVisibility(View.VISIBLE);
            holder.mPortraitImg.loadPortraitThumb(activity, icon);
        }
        // 昵称
        if (LocalTextUtil.isEmpty((CharSequence) icon)) {
            holder.mNicknameView.setVisibility(View.INVISIBLE);
        } else {
            holder.mNicknameView.setVisibility(View.VISIBLE);
            holder.mNicknameView.setNicknameText(nickname);
        }

        bindGodComment(holder, item);
    }

    /**
     * Shows the bubble only for a best comment with non-empty content. The side is computed in a
     * Runnable posted to mNewsLayout so the screen position is read after layout; the one-element
     * array lets that Runnable and the click listener share the result, which stays false, the
     * start side, until the Runnable has run.
     */
    public final void bindGodComment(final ViewHolder holder, @NonNull final NewsBean item) {
        if (item.getBestComment() == null
                || LocalTextUtil.isEmpty((CharSequence) item.getBestComment().getContent())) {
            holder.mGodCommentRipple.setVisibility(View.GONE);
            // Dropping the listener also drops the item an earlier bind captured in it.
            holder.mGodCommentRipple.setOnClickListener(null);
            return;
        }
        holder.mGodCommentRipple.setVisibility(View.VISIBLE);
        final boolean[] rightGravity = new boolean[] {false};
        holder.mNewsLayout.post(new Runnable() {
            @Override
            public void run() {
                rightGravity[0] = updateGodCommentGravity(holder);
            }
        });
        holder.mGodCommentRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bubble's screen y at tap time goes to the dialog together with the side and
                // the comment content; any exception is printed and the tap does nothing more.
                try {
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    final int yPos = location[1];
                    NewsGodCommentDialog.create(activity, yPos, rightGravity[0],
                            item.getBestComment().getContent()).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns true when the card's left edge lies right of the screen center, setting END|BOTTOM
     * then and START|BOTTOM otherwise. Example: width 1080 gives 540f, so x 560 picks the end side
     * and x 0 the start side; if reading the location throws, xPos stays 0 and the start side is
     * chosen.
     */
    public final boolean updateGodCommentGravity(ViewHolder holder) {
        boolean rightGravity = false;
        int xPos = 0;
        try {
            int[] location = new int[2];
            holder.mNewsLayout.getLocationOnScreen(location);
            xPos = location[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast requires the bubble's parent to be a FrameLayout; another parent type would
        // throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)holder
                .mGodCommentRipple.getLayoutParams();
        rightGravity = xPos > ScreenUtil.getScreenWidth(activity) / 2f;
        if (rightGravity) {
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        } else {
            layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        }
        holder.mGodCommentRipple.setLayoutParams(layoutParams);
        return rightGravity;
    }

    //获取布局中图片ImageView的长宽比例
    public final float getImageRatio(@NonNull NewsBean item) {
        // Types 6, 8, 10, 11, 12, 13 and 16 give ratio21, 7 gives ratio3623, 9 gives ratio4332,
        // and 4 and every other value fall back to ratio43; for example layoutType 7 yields
        // 1.3362069.
        final float ratio21 = 1.7783505f;
        final float ratio43 = 1.3294117f;
        final float ratio3623 = 1.3362069f;
        final float ratio4332 = 1.3432835f;
        final int layoutType = item.getLayoutType();
        if (layoutType == 10 || layoutType == 11
                || layoutType == 6) {
            return ratio21;
        } else if (layoutType == 8) {
            return ratio21;
        } else if (layoutType == 7) {
            return ratio3623;
        } else if (layoutType == 9) {
            return ratio4332;
        } else if (layoutType == 4) {
            return ratio43;
        } else if (layoutType == 12) {
            return ratio21;
        } else if (layoutType == 13) {
            return ratio21;
        } else if (layoutType == 16) {
            return ratio21;
        } else {
            return ratio43;
        }
    }

    /**
     * Type 9 uses the first image of the first getVideoCollectList entry with the 400x300 suffix,
     * other types their own first image with the 200x150 suffix; a type 9 item with an empty list
     * or a null first entry passes null for both arguments.
     */
    public final String getPicPath(@NonNull NewsBean bean) {
        String baseUrl = null;
        String url = null;
        if (bean.getLayoutType() == 9) {
            List<NewsBean> collResList = bean.getVideoCollectList();
            if (!IYourSuvUtil.isListEmpty(collResList) && collResList.get(0) != null) {
                baseUrl = collResList.get(0).getArticleImgAtPosition(0);
                url = "-4x3_400x300";
            }
        } else {
            baseUrl = bean.getArticleImgAtPosition(0);
            url = "-4x3_200x150";
        }
        return PicPathUtil.buildPicPath(baseUrl, url);
    }

}
