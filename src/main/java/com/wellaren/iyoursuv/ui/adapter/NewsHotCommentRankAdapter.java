/*
 * Supplies ListView rows in three layouts: a ranked hot comment, a styled image and a styled text
 * block, chosen in getItemViewType from the item's type. getView inflates the layout on first use
 * and keeps the matching holder in the view's tag; on reuse it reads the holder back from the tag,
 * records the position in it and calls that layout's bind method. The bind methods copy item data
 * and style values into the views and reset some properties a recycled row may carry. Clicks are
 * handled in the holders, and the picture and text holders pass their stored position to openItem.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsHotCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsHotCommentRankBean;
import com.wellaren.iyoursuv.model.bean.RichTopicStyleBean;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.iyoursuv.utils.ext.RichTopicUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.BlankClickRV;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;

/**
 * There are three kinds of view type by content type
 * <p/>
 * 0, hot comment
 * 1, pic
 * 2, word
 */
public class NewsHotCommentRankAdapter
        extends IYourSuvBaseAdapter<NewsHotCommentRankBean> {

    /**
     * Serves as the context for inflating rows, reading dimensions, converting sizes and
     * navigating; every holder reaches it through the outer instance.
     */
    public FragmentActivity activity;

    public NewsHotCommentRankAdapter(FragmentActivity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemViewType(int position) {
        NewsHotCommentRankBean rankBean = getItem(position);
        if (rankBean == null) {
            return 0;
        }
        int viewType = 0;
        if (rankBean.getType() == 1) {
            viewType = 1;
        } else if (rankBean.getType() == 2) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, 0 through 2, so the list hands back a
        // convertView of the same type whose tag holds the matching holder class.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        int viewType = getItemViewType(position);
        ViewHolder holder = null;
        PicVH picVH = null;
        TextVH textVH = null;
        if (view == null) {
            if (viewType == 0) {
                view = View.inflate(activity, R.layout.news_hot_comment_rank_adapter, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else if (viewType == 1) {
                view = View.inflate(activity, R.layout.rich_topic_adapter_pic, null);
                picVH = new PicVH(view);
                view.setTag(picVH);
            } else if (viewType == 2) {
                view = View.inflate(activity, R.layout.rich_topic_adapter_text, null);
                textVH = new TextVH(view);
                view.setTag(textVH);
            }
        } else {
            if (viewType == 0) {
                // The cast relies on the recycled view having been created for this same view
                // type.
                holder = (ViewHolder) view.getTag();
            } else if (viewType == 1) {
                picVH = (PicVH) view.getTag();
            } else if (viewType == 2) {
                textVH = (TextVH) view.getTag();
            }
        }

        if (viewType == 0) {
            // The stored index is what the picture and text holders' click handlers later pass to
            // openItem.
            holder.setIndex(position);
            bindCommentHolder(holder, getItem(position), position);
        } else if (viewType == 1) {
            picVH.setIndex(position);
            bindPicHolder(picVH, getItem(position));
        } else if (viewType == 2) {
            textVH.setIndex(position);
            bindTextHolder(textVH, getItem(position));
        }

        return view;
    }

    public final void bindCommentHolder(ViewHolder holder, NewsHotCommentRankBean item, int position) {
        // Returns without touching the views when the item is null or not a NewsHotCommentBean,
        // such as an item of an unknown type that still got view type 0.
        if (item == null) {
            return;
        }

        if (!(item instanceof NewsHotCommentBean)){
            return;
        }

        NewsHotCommentBean data = (NewsHotCommentBean) item;

        // Stores the comment so the holder's click handlers act on this row's article, comment and
        // author.
        holder.setComment(data);

        // Refills the four-column picture grid with the comment's images.
        holder.picAdapter.updateList(data.getImageCommentList());

        EmotionUtil.setEmotionText(holder.contentTv, data.getCommentContent());

        holder.fromTv.setText("来自《" + data.getTitle() + "》的热评");

        if (data.getUserAccount() != null) {
            // The nickname goes through TextUtil.limitLength with a limit of 10, and the portrait
            // loads through the adapter's Glide instance; both run only when the comment has a
            // user account.
            holder.nicknameTv.setText(TextUtil.limitLength(data.getUserAccount().getNickname(),
                    10));
            holder.portraitImg.loadPortraitThumb(getGlide(),
                    data.getUserAccount().getIcon());
        }

        // Visibility is restored first because a recycled row may have hidden the mark for an
        // earlier item ranked outside 1 to 20.
        holder.rankMark.setVisibility(View.VISIBLE);
        // Ranks 1 to 20 each get their own badge image; zero, negative or higher ranks such as 21
        // hide the badge.
        switch (data.getRank()) {
            case 1:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top1);
                break;
            case 2:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top2);
                break;
            case 3:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top3);
                break;
            case 4:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top4);
                break;
            case 5:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top5);
                break;
            case 6:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top6);
                break;
            case 7:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top7);
                break;
            case 8:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top8);
                break;
            case 9:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top9);
                break;
            case 10:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top10);
                break;
            case 11:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top11);
                break;
            case 12:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top12);
                break;
            case 13:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top13);
                break;
            case 14:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top14);
                break;
            case 15:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top15);
                break;
            case 16:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top16);
                break;
            case 17:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top17);
                break;
            case 18:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top18);
                break;
            case 19:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top19);
                break;
            case 20:
                holder.rankMark.setImageResource(R.mipmap.tag_chart_top20);
                break;
            default:
                holder.rankMark.setVisibility(View.GONE);
                break;
        }


    }

    public final void bindPicHolder(PicVH vh, NewsHotCommentRankBean item) {
        if (item == null || item.getBoxDetail() == null) {
            return;
        }

        RichTopicStyleBean style = item.getBoxDetail();

        // The image spans the screen width minus a margin on each side equal to half of
        // imageMargin after ScreenUtil.dip2px conversion; with no positive margin it spans the
        // full width.
        int maxWidthForPadding = ScreenUtil.getScreenWidth(activity);
        int horizontalMargin = 0;
        if (style.getImageMargin() > 0) {
            horizontalMargin = ScreenUtil.dip2px(activity, style.getImageMargin() / 2f);
        }
        maxWidthForPadding -= horizontalMargin * 2;
        // Sizing is skipped when imageWidth is zero or negative, which keeps the height
        // calculation from dividing by zero.
        if (style.getImageWidth() > 0) {
            // The cast requires the image's parent in the picture row layout to be a LinearLayout.
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) vh.mStyleImg.getLayoutParams();
            imageParams.width = maxWidthForPadding;
            // Height keeps the image's aspect ratio, and the 1f factor forces float division. For
            // example, a width of 1020 px with imageWidth 1200 and imageHigh 600 gives 1020 * 600
            // / 1200 = 510 px.
            imageParams.height = (int) (1f * maxWidthForPadding * style.getImageHigh()
                    / style.getImageWidth());
            imageParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);

            vh.mStyleImg.setLayoutParams(imageParams);
            vh.mStyleImg.setMaxWidth(maxWidthForPadding);
            vh.mStyleImg.setMaxHeight(imageParams.height);
        }

        // A size suffix is added to the URL through PicPathUtil before Glide loads it into the
        // image view.
        String imageUrl = PicPathUtil.appendSizeSuffix(style.getImageUrl(), "-750x");

        GlideUtil.getInstance().loadSmallImage(getGlide(),
                imageUrl, vh.mStyleImg);
    }

    public final void bindTextHolder(TextVH vh, NewsHotCommentRankBean item) {
        // The block starts transparent so a recycled row shows nothing when the item has no style;
        // it becomes opaque only after its background is applied.
        vh.mContentLayout.setAlpha(0);
        if (item == null || item.getBoxDetail() == null) {
            return;
        }
        RichTopicStyleBean style = item.getBoxDetail();

        if (style == null) {
            return;
        }

        RichTopicUtil.applyBackgroundColor(style.getBackgroundColor(), vh.mContentLayout);
        vh.mContentLayout.setAlpha(1f);
        // mutate gives this view its own drawable state, so changing the alpha does not alter
        // other views that share the background. backgroundDiaphane is read as a percentage: 40
        // gives 255 * 40 / 100 = 102.
        if (vh.mContentLayout.getBackground() != null) {
            vh.mContentLayout.getBackground().mutate()
                    .setAlpha((int) (255 * style.getBackgroundDiaphane() / 100f));
        }

        vh.mContentTv.setText(style.getContent());
        vh.mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
        RichTopicUtil.applyTextColor(style.getTextColor(), vh.mContentTv);
        // textDiaphane is also a percentage, so 80 makes the text 0.8 opaque.
        vh.mContentTv.setAlpha(style.getTextDiaphane() / 100f);
        if (style.isBold()) {
            vh.mContentTv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            vh.mContentTv.setTypeface(Typeface.DEFAULT);
        }
        // Text positions 1, 2 and 3 align the text to start, centre and end; any other value
        // leaves the gravity unchanged.
        if (style.getTextPosition() == 1) {
            vh.mContentTv.setGravity(Gravity.START);
        } else if (style.getTextPosition() == 2) {
            vh.mContentTv.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (style.getTextPosition() == 3) {
            vh.mContentTv.setGravity(Gravity.END);
        }
        // A line height above 1 adds extra spacing of textSize times the excess, converted by
        // ScreenUtil.dip2px; textSize 16 with lineHight 1.5 passes 8 to the conversion. Spacing is
        // always set, so a recycled row's extra spacing returns to 0 when lineHight is 1 or less.
        float lineSpacingExtra = 0;
        if (style.getLineHight() > 1) {
            lineSpacingExtra = ScreenUtil.dip2px(activity,
                    (float) (style.getTextSize() * (style.getLineHight() - 1)));
        }
        vh.mContentTv.setLineSpacing(lineSpacingExtra, 1f);
    }

    /**
     * Acts on the item at a position stored by getView. A redirect type above 0 goes to
     * RichTopicUtil.openStyleRedirect and stops there. Otherwise a non-empty image URL is passed
     * to NavigatorUtil.openImgShowList as a one-element list at index 0, and an item with neither
     * does nothing.
     */
    public final void openItem(int position) {
        NewsHotCommentRankBean item = getItem(position);
        if (item == null || item.getBoxDetail() == null) {
            return;
        }
        RichTopicStyleBean style = item.getBoxDetail();

        //1. open style
        if (style.getRedirectType() > 0) {
            RichTopicUtil.openStyleRedirect(activity, style);
            return;
        }

        //2. view origin pic
        if (LocalTextUtil.isNotEmpty(style.getImageUrl())) {
            ArrayList<String> urlList = new ArrayList<>();
            urlList.add(style.getImageUrl());
            NavigatorUtil.openImgShowList(activity, urlList, 0);
        }
    }

    /**
     * Holder for a hot comment row; the constructor sets up the picture grid and click listeners,
     * and the comment set by bindCommentHolder drives every click action.
     */
    public class ViewHolder extends BaseLVClickViewHolder
            implements BlankClickRV.OnItemClickListener {

        @BindView(R.id.tv_content)
        public TextView contentTv;
        @BindView(R.id.rv_pic_list)
        public BlankClickRV picRV;
        @BindView(R.id.share)
        public TextView share;
        @BindView(R.id.tv_from)
        public TextView fromTv;
        @BindView(R.id.img_portrait)
        public PortraitView portraitImg;
        @BindView(R.id.tv_nickname)
        public TextView nicknameTv;
        @BindView(R.id.rl_root)
        public ViewGroup parentLayout;
        @BindView(R.id.iv_rank_mark)
        public ImageView rankMark;

        /**
         * comment holds the row's current data; newsBean and newsCommentBean are created on the
         * first share click and reused on later clicks, with their fields overwritten.
         */
        public NewsHotCommentBean comment;
        public NewsBean newsBean;
        public NewsCommentBean newsCommentBean;
        public NewsCommentPicAdapter picAdapter;

        public ViewHolder(View itemView) {
            ButterKnife.bind(ViewHolder.this, itemView);

            int space = activity.getResources()
                    .getDimensionPixelSize(R.dimen.dimen_5dp);
            // The grid has 4 columns, matched by the decoration's column count, with dimen_5dp
            // spacing.
            picRV.addItemDecoration(new GridSpaceItemDecoration(4, space));
            picRV.setLayoutManager(new GridLayoutManager(activity,
                    4));
            picAdapter = new NewsCommentPicAdapter();
            picAdapter.setGlide(getGlide());
            picRV.setAdapter(picAdapter);
            picRV.setOnItemClickListener(this);
            // A tap on empty grid space does the same as tapping the row itself.
            picRV.setBlankAreaClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNews();
                }
            });

            // The holder itself handles clicks on the portrait, nickname, row and share button;
            // see onClick.
            portraitImg.setOnClickListener(this);
            nicknameTv.setOnClickListener(this);
            parentLayout.setOnClickListener(this);
            share.setOnClickListener(this);
        }

        public final void openNews() {
            if (comment == null) {
                return;
            }
            // A fresh bean with only the article type and online id is built, and the comment id
            // is passed along with it.
            NewsBean bean = new NewsBean();
            bean.setType(comment.getArticleType());
            bean.setId(comment.getArticleOnlineId());
            NewsUtil.openNewsItem(activity, bean, null, 2, comment.getCommendId());
        }

        /**
         * Copies the article type, id and title into the news bean, and the images, author,
         * content and time into the comment bean, then hands both to
         * NavigatorUtil.openNewsCommentPosterFactory.
         */
        public final void openNewsComment() {
            if (newsBean == null) {
                newsBean = new NewsBean();
            }
            newsBean.setType(comment.getArticleType());
            newsBean.setId(comment.getArticleOnlineId());
            newsBean.setTitle(comment.getTitle());
            if (newsCommentBean == null) {
                newsCommentBean = new NewsCommentBean();
            }
            newsCommentBean.setImageCommentList(comment.getImageCommentList());
            // Icon and nickname are copied only when the comment has a user account.
            if (comment.getUserAccount() != null) {
                newsCommentBean.setIcon(comment.getUserAccount().getIcon());
                newsCommentBean.setNickname(comment.getUserAccount().getNickname());
            }
            newsCommentBean.setContent(comment.getCommentContent());
            newsCommentBean.setCreatetime(comment.getCommentCreatetime());
            NavigatorUtil.openNewsCommentPosterFactory(activity, newsBean, newsCommentBean);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_root:
                    openNews();
                    break;
                case R.id.share:
                    openNewsComment();
                    break;
                case R.id.img_portrait:
                case R.id.tv_nickname:
                    // Runs only when the comment and its account exist, passing the account's uid
                    // and verify status.
                    if (comment != null && comment.getUserAccount() != null) {
                        NavigatorUtil.openUserDetailsOrBindWeChat(activity,
                        comment.getUserAccount().getUid(),
                            0,
                        comment.getUserAccount().geteVerifyStatus());
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            // Passes the grid's whole list and the tapped position; the raw cast requires
            // getDataList to return an ArrayList.
            NavigatorUtil.openImgShowList(activity, (ArrayList) picAdapter.getDataList(),
                    position);
        }

        public void setComment(NewsHotCommentBean comment) {
            this.comment = comment;
        }
    }

    /**
     * Holder for a picture row; tapping the image opens the item at this holder's index.
     */
    public class PicVH extends BaseLVClickViewHolder {
        @BindView(R.id.img_style)
        public ImageView mStyleImg;

        public PicVH(View itemView) {
            ButterKnife.bind(PicVH.this, itemView);
            mStyleImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_style:
                    // getIndex returns the position set in getView, so the click acts on the item
                    // currently shown.
                    openItem(getIndex());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holder for a styled text row; only a tap on the text itself, not the surrounding layout,
     * opens the item.
     */
    public class TextVH extends BaseLVClickViewHolder {
        @BindView(R.id.tv_content)
        public TextView mContentTv;
        @BindView(R.id.content_layout)
        public FrameLayout mContentLayout;

        public TextVH(View itemView) {
            ButterKnife.bind(TextVH.this, itemView);
            mContentTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_content:
                    openItem(getIndex());
                    break;
                default:
                    break;
            }
        }
    }
}
