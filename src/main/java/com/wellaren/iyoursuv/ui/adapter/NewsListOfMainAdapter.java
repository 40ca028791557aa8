/*
 * Adds four row kinds to the main news feed list: a "refresh from here" divider row, post rows,
 * car-score review rows and topic/live rows. getItemViewType maps each item's layout type to one
 * of these view types, and getView inflates or recycles the matching layout, makes its holder and
 * hands the row to a bind method. The inner view holders turn taps into navigation, likes, sharing
 * or read marking. Post and review text is fitted to a line budget by ellipsizeText, which can
 * trim the text again on the next pre-draw pass so a suffix fits. Image box sizes are worked out
 * once in the constructor from the screen width, and every holder reads them.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsRefTopicBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.fragment.NewsFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoBaseActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.ratingbar.RatingBar;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsListOfMainAdapter extends NewsListItemAdapter {
    /**
     * Lazily built colored "全文" span that getFullTextSpan caches and ellipsizeText appends after
     * trimmed text; the same instance is reused on every row.
     */
    public SpannableString fullTextSpan;
    /**
     * Cached content width in pixels; 0 or less means "not computed yet", and getTextContentWidth
     * fills it on first use.
     */
    public int cachedTextWidth;
    /**
     * Single sentinel item for the refresh row; insertRefreshItem moves this one instance, so the
     * list holds at most one refresh row added through it.
     */
    public NewsBean refreshItem = new NewsBean(-2);

    /**
     * Despite the names, both values are also used as widths: loadCroppedPicture swaps them to
     * build landscape, portrait or square boxes.
     */
    public int bigImageHeight;
    public int smallImageHeight;
    /**
     * Pixel gap between grid cells, shared by all grid decorations and by the width sums in
     * bindCarScore.
     */
    public float gridSpacing;
    /**
     * Pixel width of one cell in a three-column picture grid, also used as the row height for
     * square grids.
     */
    public float gridPicWidth;

    public NewsListOfMainAdapter(FragmentActivity activity, int categoryType, int pageType,
                                 Ret1C2pListener<String, AdBean> adPicClickListener,
                                 Ret1C1pListener<NewsBean> topicWallCallback) {
        super(activity, categoryType, pageType, adPicClickListener, topicWallCallback);
        // With a 1080 px screen, bigImageHeight = 1080 * 229 / 375 = 659 and smallImageHeight =
        // 1080 * 171 / 375 = 492 (integer division).
        int screenWidth = ScreenUtil.getScreenWidth(this.activity);
        bigImageHeight = screenWidth * 229 / 375;
        smallImageHeight = screenWidth * 171 / 375;

        gridSpacing = ScreenUtil.dip2px(this.activity, 3.0F);
        // The pixel spacing is passed back into dip2px together with 32 dp of side margins; at
        // density 3, gridSpacing is 9, dip2px(50) gives 150, and (1080 - 150) / 3 gives a cell
        // width of 310.
        gridPicWidth = (screenWidth - ScreenUtil.dip2px(this.activity, gridSpacing * 2.0F + 32.0F)) / 3.0F;
    }

    /**
     * Clickable span that forwards taps to a plain OnClickListener and draws the linked text in
     * the accent color; appendClickableImages uses it for the image hint.
     */
    public class Clickable extends ClickableSpan implements View.OnClickListener{
        public final View.OnClickListener clickListener; // 点击事件响应

        public Clickable(View.OnClickListener onClickListener){
            clickListener = onClickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
            // Runs after the listener so the tapped span does not stay painted in the selection
            // highlight color.
            clearTextHighlight(v);
        }

        /**
         * 设置链接文字颜色为 color_ff6300，白色背景，并去除下划线
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(
                    R.color.color_ff6300));
            ds.bgColor = Color.WHITE;
            ds.setUnderlineText(false);    //去除超链接的下划线
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items with no bean fall through to the base adapter's view types.
        NewsBean itemDataBean = getItem(position);
        if (itemDataBean == null) {
            return super.getItemViewType(position);
        }
        int layoutType = itemDataBean.getLayoutType();
        // -2 is the layout type of refreshItem, giving the refresh row view type 20.
        if (layoutType == -2) {
            return 20;
        } else if (layoutType == 20) {
            return 17;
        } else if (layoutType == 21) {
            return 18;
        } else if ((layoutType == 11
                && itemDataBean.getType() == 315)
                || (layoutType == 11
                && itemDataBean.getType() == 301)) {
            // Layout 11 with type 315 or 301 both use the topic row; getView later binds 301 as a
            // theme topic and any other as a live topic.
            return 19;
        }
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each branch inflates its layout only when convertView is null and otherwise reuses the
        // holder stored in the view tag; unmatched types go to the base adapter.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 20) {
            RefreshVH holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.news_adapter_item_refresh,
                        parent, false);
                holder = new RefreshVH(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RefreshVH) convertView.getTag();
            }
            // The wording depends on whether any item follows the refresh row, i.e. whether it is
            // the last row.
            if (position + 1 < getCount()) {
                holder.mNewsRefreshTv.setText(R.string.news_list_refresh_item_tips);
            } else {
                holder.mNewsRefreshTv.setText(R.string.news_list_refresh_item_tips_1);
            }
            // Reports each time the refresh row is bound, which may happen many times as the list
            // scrolls.
            if (callBack != null) {
                callBack.onRefreshItemShow();
            }
            return convertView;
        } else if (itemViewType == 17) {
            ViewHolder holder;
            if (convertView == null) {
                // The layout is chosen only at inflation; a recycled view keeps the layout it was
                // made with.
                if (isRecommendPage()) {
                    convertView = LayoutInflater.from(activity).inflate(
                            R.layout.news_adapter_item_post_selected_title_for_recommend_wrap,
                            parent, false);
                } else {
                    convertView = LayoutInflater.from(activity).inflate(
                            R.layout.news_adapter_item_post_selected_title_wrap,
                            parent, false);
                }
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The position is stored on the bean and the bean is reported to itemListener before
            // binding.
            NewsBean news = getItem(position);
            if (news != null) {
                news.setPosition(position);
                if (itemListener != null) {
                    itemListener.onCallback(news);
                }
            }
            // bindPost returns early for a null bean or a bean with no post, leaving the recycled
            // views as they were.
            bindPost(holder, news, position);
            if (news != null) {
                // The read color is applied after bindPost, so it overrides any color that binding
                // set.
                if (hasRead(readRecord, news)) {
                    holder.mTitle.setTextColor(activity.getResources().getColor((R.color.article_has_read)));
                    holder.mContentTv.setTextColor(activity.getResources().getColor((R.color.article_has_read)));
                } else {
                    holder.mTitle.setTextColor(activity.getResources().getColor((R.color.color_grey900)));
                    holder.mContentTv.setTextColor(activity.getResources().getColor((R.color.color_grey800)));
                }
            }

            // 如果postBean的display type等于3, 内容标签隐藏
            if (news != null && news.getRefPost() != null && news.getRefPost().getDisplayType() == 3) {
                // Display type 3 rows hide the content text even after bindContent made it
                // visible.
                holder.mContentTv.setVisibility(View.GONE);
            }
            return convertView;
        } else if (itemViewType == 18) {
            CarScoreBaseViewHolder holder;
            // Type 18 rows use one of two holder classes, chosen by isRecommendPage at inflation.
            if (convertView == null) {
                if (!isRecommendPage()) {
                    convertView = LayoutInflater.from(activity).inflate(
                            R.layout.news_adapter_item_car_score_selected_title_wrap,
                            parent, false);
                    holder = new CarScoreViewHolder(convertView);
                } else {
                    convertView = LayoutInflater.from(activity).inflate(
                            R.layout.news_adapter_item_car_score_selected_title_for_recommend_wrap,
                            parent, false);
                    holder = new CarScoreForRecommendViewHolder(convertView);
                }
                convertView.setTag(holder);
            } else {
                if (!isRecommendPage()) {
                    // The cast must match the class created at inflation; both choices depend on
                    // isRecommendPage giving the same answer for the same adapter.
                    holder = (CarScoreViewHolder) convertView.getTag();
                } else {
                    holder = (CarScoreForRecommendViewHolder) convertView.getTag();
                }
            }

            NewsBean news = getItem(position);
            if (news != null) {
                news.setPosition(position);
                if (itemListener != null) {
                    itemListener.onCallback(news);
                }
            }
            // bindCarScore stores the bean in the holder first, so a tap never acts on the
            // previous row's bean.
            bindCarScore(holder, news);
            return convertView;
        } else if (itemViewType == 19) {
            LiveTopicViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(
                        R.layout.news_adapter_item_rich_topic_live, parent, false);
                // Inflation builds the holder, whose constructor binds the views and sets the
                // parent click listener.
                holder = new LiveTopicViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (LiveTopicViewHolder) convertView.getTag();
            }
            NewsBean news = getItem(position);
            if (news != null) {
                news.setPosition(position);
                if (itemListener != null) {
                    itemListener.onCallback(news);
                }
            }
            // bindData must run before bindRefTopic because it creates topicIconAdapter, which
            // bindRefTopic fills.
            holder.bindData(news);
            if (news != null) {
                bindRefTopic(holder, news);
                // The shared topic fields are bound first; only the header texts and description
                // differ between theme and live rows.
                if (news.getType() == 301) {
                    bindThemeTopic(holder, news);
                } else {
                    bindLiveTopic(holder, news);
                }
            }
            return convertView;
        }
        return super.getView(position, convertView, parent);
    }

    /**
     * Text area width is the screen width minus 16 dp on each side, e.g. 1080 - 2 * 48 = 984 at
     * density 3.
     */
    public final int getTextContentWidth() {
        if (cachedTextWidth <= 0) {
            cachedTextWidth = (int) (ScreenUtil.getScreenWidth(activity)
                    - activity.getResources().getDimension(R.dimen.dimen_16dp) * 2);
        }
        return cachedTextWidth;
    }

    public SpannableString getFullTextSpan() {
        // The span covers both characters (0 to 2) so the whole word gets the color.
        if (fullTextSpan == null) {
            fullTextSpan = new SpannableString("全文");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    activity.getResources().getColor(R.color.color_c1b));
            fullTextSpan.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return fullTextSpan;
    }

    /**
     * Setting the highlight to transparent hides the background that a tapped link keeps until the
     * next redraw.
     */
    public final void clearTextHighlight(View v) {
        if (v instanceof TextView) {
            ((TextView)v).setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Positions of 0 or less are ignored, so the refresh row is never placed at the top.
     */
    public void insertRefreshItem(int position) {
        if (position <= 0) {
            return;
        }

        try {
            // The old copy of the sentinel is removed first, so indices after it shift down; with
            // the row at 2 and a request for 5, it ends up at index 5 of the shortened list.
            items.remove(refreshItem);
            // A position at or past the end appends the row instead of throwing.
            if (position < items.size()) {
                items.add(position, refreshItem);
            } else {
                items.add(refreshItem);
            }
            // Any exception from the list operations is only printed, and then no refresh happens.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for the refresh row; tapping the row reports to callBack, which decides what reloads.
     */
    public class RefreshVH extends BaseLVClickViewHolder {
        @BindView(R.id.news_refresh_layout)
        public ViewGroup mNewsRefreshLayout;
        @BindView(R.id.news_refresh_tv)
        public TextView mNewsRefreshTv;

        public RefreshVH(View itemView) {
            ButterKnife.bind(this, itemView);
            // Only the layout itself takes clicks; the text view inside it relies on the parent's
            // listener.
            mNewsRefreshLayout.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.news_refresh_layout) {
                if (callBack != null) {
                    callBack.onRefreshItemClick();
                }
            }
        }
    }

    /**
     * Holder for topic and live rows; the whole row is one tap target that opens the bound news
     * item.
     */
    public class LiveTopicViewHolder implements View.OnClickListener {
        @BindView(R.id.topic_parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.topic_img)
        public ImageView mTopicImg;
        @BindView(R.id.topic_commend_tv)
        public TextView mTopicCommendTv;
        @BindView(R.id.topic_see_tv)
        public TextView mTopicSeeTv;
        @BindView(R.id.topic_content_tv)
        public TextView mTopicContentTv;
        @BindView(R.id.topic_desc_tv)
        public TextView mTopicDescTv;
        @BindView(R.id.topic_recycler_view)
        public RecyclerView mTopicRecyclerView;
        @BindView(R.id.tb_icon_img)
        public ImageView mTbIconImg;
        @BindView(R.id.tb_title_tv)
        public TextView mTbTitleTv;
        @BindView(R.id.tb_more_tv)
        public TextView mTbMoreTv;

        public NewsBean newsBean;
        public NewsTopicLiveIconAdapter topicIconAdapter;

        public LiveTopicViewHolder(View view) {
            ButterKnife.bind(this, view);
            // This row layout does not use the "more" link.
            mTbMoreTv.setVisibility(View.GONE);
            mParentLayout.setOnClickListener(this);
        }

        /**
         * A new layout manager and icon adapter are made on every bind, so topicIconAdapter always
         * belongs to the current item.
         */
        public void bindData(NewsBean newsBean) {
            this.newsBean = newsBean;
            mTopicRecyclerView.setLayoutManager(new LinearLayoutManager(
                    activity, LinearLayoutManager.HORIZONTAL, false));
            topicIconAdapter = new NewsTopicLiveIconAdapter(activity, getGlideRequests());
            mTopicRecyclerView.setAdapter(topicIconAdapter);
        }

        @Override
        public void onClick(View v) {
            // Only the parent layout registers this listener, so other ids fall to the default
            // branch.
            switch (v.getId()) {
                case R.id.topic_parent_layout:
                    onNewsClick(newsBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tracker data is set before the null check, so rows with no topic bean still carry tracking
     * data.
     */
    public final void bindRefTopic(LiveTopicViewHolder holder, @NonNull NewsBean newsBean) {
        DataViewTracker.INSTANCE.setViewData(holder.mParentLayout, getDvtDataMap(newsBean));
        NewsRefTopicBean refTopicBean = newsBean.getRefPostTheme();
        if (refTopicBean == null) {
            return;
        }
        // The first article image is used as the topic cover, converted to a sized thumbnail path.
        String firstPicUrl = newsBean.getArticleImgAtPosition(0);
        GlideUtil.getInstance().loadImageDefault(getGlideRequests(), PicPathUtil.getThumbPath(
                firstPicUrl, "-16x9_750x422"), holder.mTopicImg);
        // The participant count is formatted by IYourSuvUtil.formatCount and followed by a fixed
        // caption.
        holder.mTopicCommendTv.setText(IYourSuvUtil.formatCount((long) refTopicBean.getPostcount()) + "人参与讨论");
        // The avatar strip is shown only when the topic has users; otherwise it is hidden so a
        // recycled row keeps no old icons.
        if (IYourSuvUtil.isListNotEmpty(refTopicBean.getUsers())) {
            holder.mTopicRecyclerView.setVisibility(View.VISIBLE);
            holder.topicIconAdapter.replaceItems(refTopicBean.getUsers());
        } else {
            holder.mTopicRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the header icon and titles for a theme topic; returns without touching the views when
     * the bean has no theme, leaving whatever the recycled row showed.
     */
    public final void bindThemeTopic(LiveTopicViewHolder holder, @NonNull NewsBean newsBean) {
        PostThemeBean postThemeBean = newsBean.getRefPostTheme();
        if (postThemeBean == null) {
            return;
        }

        holder.mTbIconImg.setImageResource(R.mipmap.icon_title_topic);
        holder.mTbTitleTv.setText("今日话题");
        holder.mTopicSeeTv.setText("火热开聊");
        // Theme rows show the brief as description; the theme text is shown only when it is not
        // empty.
        holder.mTopicDescTv.setVisibility(View.VISIBLE);
        holder.mTopicDescTv.setText(postThemeBean.getBrief());
        if (LocalTextUtil.isNotEmpty(postThemeBean.getTheme())) {
            holder.mTopicContentTv.setVisibility(View.VISIBLE);
            holder.mTopicContentTv.setText(postThemeBean.getTheme());
        } else {
            holder.mTopicContentTv.setVisibility(View.GONE);
        }
    }

    /**
     * Live rows hide the description and use the news title as the main text, hiding it when
     * empty.
     */
    public final void bindLiveTopic(LiveTopicViewHolder holder, @NonNull NewsBean newsBean) {
        holder.mTbIconImg.setImageResource(R.mipmap.icon_title_live);
        holder.mTbTitleTv.setText("现场直播");
        holder.mTopicSeeTv.setText("马上观看");
        holder.mTopicDescTv.setVisibility(View.GONE);
        if (LocalTextUtil.isNotEmpty(newsBean.getTitle())) {
            holder.mTopicContentTv.setVisibility(View.VISIBLE);
            holder.mTopicContentTv.setText(newsBean.getTitle());
        } else {
            holder.mTopicContentTv.setVisibility(View.GONE);
        }
    }


    /********************************[ViewHolder]********************************/
    public class CarScoreBaseViewHolder implements View.OnClickListener {
        /**
         * Shared holder for car-score rows: binds the common views, stores the bean and handles
         * the like button; subclasses add the header and parent-click behavior.
         */
        @BindView(R.id.car_score_parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.pics_layout)
        public ViewGroup mPicsLayout;
        @BindView(R.id.pics_rv)
        public RecyclerView mPicsRv;
        @BindView(R.id.head_icon_iv)
        public PortraitView mHeadIconIv;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.bottom_layout)
        public FrameLayout mBottomLayout;
        @BindView(R.id.clockin_theme_layout)
        public LinearLayout mClockinThemeLayout;
        @BindView(R.id.clockin_theme_icon)
        public ImageView mClockinThemeIcon;
        @BindView(R.id.clockin_theme_tv)
        public TextView mClockinThemeTv;
        @BindView(R.id.discuss_tv)
        public TextView mDiscussTv;
        @BindView(R.id.cfgroup_name_tv)
        public TextView mCfgroupNameTv;
        @BindView(R.id.zone_layout)
        public LinearLayout mZoneLayout;
        @BindView(R.id.zone_name_tv)
        public TextView mZoneNameTv;
        @BindView(R.id.common_read_comment_layout)
        public LinearLayout mCommonReadCommentLayout;
        @BindView(R.id.common_comment_btn)
        public TextView mCommonCommentBtn;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;

        /**
         * picAdapter and gridDecoration stay null here; each subclass constructor creates them
         * before bindCarScore uses them.
         */
        public NewsBean newsBean;
        public ScoreGridPicAdapter picAdapter;
        public GridSpaceItemDecoration gridDecoration;
        /**
         * ButterKnife binds the subclass fields too, so subclass constructors can use their own
         * bound views right after super returns.
         */
        public CarScoreBaseViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            mParentLayout.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
        }

        public void setNews(NewsBean newsBean) {
            this.newsBean = newsBean;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a bean with a car score has been bound.
            if (newsBean == null) {
                return;
            }
            CarModelScoreBean refCarScore = newsBean.getRefCarScore();
            if (refCarScore == null) {
                return;
            }
            final int id = v.getId();
            // Only the like button is handled here; parent and share taps are handled in the
            // subclasses.
            if (id == R.id.favor_layout) {
                likeCarScore(this, refCarScore, true, false);
            }
        }

        public final void likeCarScore(CarScoreBaseViewHolder baseVH, CarModelScoreBean carScore,
                                  boolean needAnim, boolean switchToRead) {
            // A like needs a visible button, a logged-in user (checkLogin may open the login flow)
            // and an available network; any failed check ends the call with no change.
            if (baseVH.mFavorLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            if (!NavigatorUtil.checkLogin(activity)) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                return;
            }
            // The selected state is the guard against double likes: once selected, further taps do
            // nothing until a rebind resets it.
            if (carScore != null && !baseVH.mFavorLayout.isSelected()) {
                baseVH.mFavorLayout.setSelected(true);
                carScore.setIsLike(1);
                likeAnimator.playLikeAnim(baseVH.mFavorImg, needAnim, switchToRead);
                // The count is bumped locally, e.g. 41 becomes 42, before callBack reports the
                // like, so the view does not wait for a response.
                long curLikeCount = carScore.getLikeCount() + 1;
                carScore.setLikeCount((int) curLikeCount);
                baseVH.mFavorTv.setText(String.valueOf(curLikeCount));
                if (callBack != null) {
                    callBack.onCarScoreLike(carScore.getId());
                }
            }
        }
    }


    /**
     * Car-score holder for the normal page, showing the car model line, rating bar and score
     * value.
     */
    public class CarScoreViewHolder extends CarScoreBaseViewHolder {
        @BindView(R.id.car_model_name)
        public TextView mCarModelName;
        @BindView(R.id.score_bar)
        public RatingBar mScoreBar;
        @BindView(R.id.score_value_tv)
        public TextView mScoreValueTv;
        @BindView(R.id.head_layout)
        public RelativeLayout mHeadLayout;

        public CarScoreViewHolder(View itemView) {
            super(itemView);
            // The grid starts with three columns; bindCarScore later sets the real span count per
            // item.
            gridDecoration = new GridSpaceItemDecoration(3, (int) gridSpacing);
            mPicsRv.addItemDecoration(gridDecoration);
            mPicsRv.setLayoutManager(new GridLayoutManager(activity, 3));
            picAdapter = new ScoreGridPicAdapter(activity);
            picAdapter.setGlideRequests(getGlideRequests());
            mPicsRv.setAdapter(picAdapter);
            // Taps on a picture cell are forwarded to the parent layout, so they open the review
            // instead of a picture viewer.
            mPicsRv.addOnItemTouchListener(new OnRVItemClickListener(mPicsRv) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (mParentLayout != null) {
                        mParentLayout.performClick();
                    }
                }
            });

            // Head taps reach onClick but match neither branch, so they only run the base class
            // checks.
            mHeadLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The base handles the like button first; this override adds opening the review and
            // marking it read.
            super.onClick(v);
            if (newsBean == null) {
                return;
            }
            CarModelScoreBean refCarScore = newsBean.getRefCarScore();
            if (refCarScore == null) {
                return;
            }
            final int id = v.getId();
            if (id == R.id.car_score_parent_layout) {
                onNewsClick(newsBean);
                // Both title and content are greyed because this layout shows a title.
                markAsRead(newsBean, mTitle, mContentTv);
            }
        }
    }

    /**
     * Car-score holder for the recommend page, with user header, car series tag and a share
     * button.
     */
    public class CarScoreForRecommendViewHolder extends CarScoreBaseViewHolder {
        @BindView(R.id.post_head_layout)
        public ConstraintLayout mHeadLayout;
        @BindView(R.id.post_official_tag_tv)
        public TextView mPostOfficialTagTv;
        @BindView(R.id.car_series_layout)
        public LinearLayout mCarSeriesLayout;
        @BindView(R.id.car_series_tv)
        public TextView mCarSeriesTv;

        public CarScoreForRecommendViewHolder(View itemView) {
            super(itemView);
            gridDecoration = new GridSpaceItemDecoration(3, (int) gridSpacing);
            // Overrides the decoration spacing with 4 dp and a second value of 0, replacing the
            // gridSpacing given to the constructor.
            gridDecoration.setSpacing((int) activity.getResources()
                    .getDimension(R.dimen.dimen_4dp), 0);
            mPicsRv.addItemDecoration(gridDecoration);
            mPicsRv.setLayoutManager(new GridLayoutManager(activity, 3));
            picAdapter = new ScoreGridPicAdapter(activity);
            picAdapter.setGlideRequests(getGlideRequests());
            // isRecommendPage is true when this holder is created, so pictures use the adapter's
            // ratio mode.
            picAdapter.setUseRatio(isRecommendPage());
            mPicsRv.setAdapter(picAdapter);
            mPicsRv.addOnItemTouchListener(new OnRVItemClickListener(mPicsRv) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (mParentLayout != null) {
                        mParentLayout.performClick();
                    }
                }
            });
            // mShareLayout is bound by the super constructor even though its field is declared
            // further down in this class.
            mHeadLayout.setOnClickListener(this);
            mShareLayout.setOnClickListener(this);
        }

        /**
         * Builds the share payload from shared share data, the official site URL and a
         * mini-program path with the item id appended.
         */
        public final WebPageShareBean buildShareBean(NewsBean newsBean) {
            WebShareBean shareBean = ShareModel.getShareDataInstance().getCarScoreDetailWithDef();
            WebPageShareBean pageShareBean = new WebPageShareBean();
            pageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
            // The redirect target must be a numeric string; otherwise Long.parseLong throws
            // NumberFormatException, which nothing in this chain catches.
            String pagePath = ShareUtil.appendId(shareBean.getPath(), Long.parseLong(newsBean.getRedirectTarget()));
            pageShareBean.setMiniProgramPath(pagePath);
            // Falls back to a fixed share title when the shared data has none.
            if (LocalTextUtil.isNotEmpty(shareBean.getShareTitle())) {
                pageShareBean.setShareTitle(shareBean.getShareTitle());
            } else {
                pageShareBean.setShareTitle("发表精华口碑，获取多重高额奖励");
            }
            return pageShareBean;
        }

        public final void shareCarScore(NewsBean newsBean) {
            // The payload is built per tap from the bean bound at that time.
            WebPageShareBean pageShareBean = buildShareBean(newsBean);
            // The activity must be an ObroNoBaseActivity for sharing to work.
            WXShareManager wxShareManager = ((ObroNoBaseActivity)activity).getWXShareManager();
            wxShareManager.shareMiniProgramDefault(pageShareBean);
        }

        /**
         * These fields use the same ids as the base-class fields of the same names; bindUserHeader
         * reads these subclass fields.
         */
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.head_icon_iv)
        public PortraitView mHeadIconIv;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.share_layout)
        public LinearLayout mShareLayout;


        @Override
        public void onClick(View v) {
            // After the base like handling, this override opens the review or shares it.
            super.onClick(v);
            if (newsBean == null) {
                return;
            }
            CarModelScoreBean refCarScore = newsBean.getRefCarScore();
            if (refCarScore == null) {
                return;
            }
            final int id = v.getId();
            if (id == R.id.car_score_parent_layout) {
                onNewsClick(newsBean);
                // No title view is passed here, so only the content text is greyed.
                markAsRead(newsBean, null, mContentTv);
            } else if (id == R.id.share_layout) {
                shareCarScore(newsBean);
            }
        }
    }

    /**
     * Holder for post rows: binds every post view, handles clicks on each part of the row and
     * routes taps in the content text to its links.
     */
    public class ViewHolder implements View.OnTouchListener, View.OnClickListener {
        @BindView(R.id.content_layout)
        public LinearLayout mContentLayout;
        @BindView(R.id.news_parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.title_layout_height)
        public Space mTitleLayoutHeight;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.content_adapter_view)
        public Space mContentAdapterView;

        @BindView(R.id.pics_layout)
        public RecyclerView mPicsLayout;

        @BindView(R.id.zone_cfgroup_topic_layout)
        public ViewGroup mZoneCfgroupTopicLayout;
        @BindView(R.id.zone_layout)
        public LinearLayout mZoneLayout;
        @BindView(R.id.zone_name_tv)
        public TextView mZoneNameTv;
        @BindView(R.id.cfgroup_name_tv)
        public TextView mCfgroupNameTv;

        @BindView(R.id.unique_pic_layout)
        public FrameLayout mUniquePicLayout;
        @BindView(R.id.unique_pic_iv)
        public ImageView mUniquePicIv;
        @BindView(R.id.head_layout)
        public LinearLayout mHeadLayout;
        @BindView(R.id.head_icon_iv)
        public PortraitView mHeadIconIv;
        @BindView(R.id.head_official_tag_img)
        public ImageView mHeadOfficialTagImg;
        @BindView(R.id.post_official_tag_tv)
        public TextView mPostOfficialTagTv;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.action_btn)
        public ImageView mActionBtn;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.common_comment_btn)
        public TextView mCommonCommentBtn;
        @BindView(R.id.common_read_comment_layout)
        public LinearLayout mCommonReadCommentLayout;
        @BindView(R.id.video_play_iv)
        public ImageView mVideoPlayIv;
        @BindView(R.id.video_duration_tv)
        public TextView mVideoDurationTv;
        @BindView(R.id.multi_images_tips)
        public ImageView mMultiImagesTips;
        @BindView(R.id.bottom_layout)
        public FrameLayout mBottomLayout;

        @BindView(R.id.fine_tag_icon)
        public ImageView mFineTagIcon;
        @BindView(R.id.hot_tag_icon)
        public ImageView mHotTagIcon;
        @BindView(R.id.top_tag_icon)
        public ImageView mTopTagIcon;
        @BindView(R.id.discuss_tv)
        public TextView mDiscussTv;

        //帖子被转发的内容
        @BindView(R.id.news_award_pic_iv)
        public ImageView mNewsForwardPicIv;
        @BindView(R.id.news_award_content_tv)
        public TextView mNewswardContentTv;
        @BindView(R.id.news_award_layout)
        public LinearLayout mNewsForwardLayout;

        @BindView(R.id.content_senior_pic_img)
        public ImageView mContentSeniorPicImg;

        @BindView(R.id.clockin_theme_layout)
        public LinearLayout mClockinThemeLayout;
        @BindView(R.id.clockin_theme_icon)
        public ImageView mClockinThemeIcon;
        @BindView(R.id.clockin_theme_tv)
        public TextView mClockinThemeTv;

        @BindView(R.id.news_guess_type_layout)
        public RelativeLayout mGuessTypeLayout;
        @BindView(R.id.guess_time_tv)
        public CountDownItemTextView mGuessTimeTv;
        @BindView(R.id.join_info_layout)
        public ViewGroup mJoinInfoLayout;
        @BindView(R.id.now_join_tv)
        public TextView mNowJoinTv;
        @BindView(R.id.join_user_num_tv)
        public TextView mJoinUserNumTv;
        @BindView(R.id.join_user_rv)
        public RecyclerView mJoinUserRV;
        /**
         * Per-row state: the bound bean, the picture grid adapter and decoration, and the adapter
         * for the guess participants.
         */
        public NewsBean newsBean;
        public PostGridPicAdapter picAdapter;
        public GridSpaceItemDecoration gridDecoration;
        public TopicLiveJoinGuessUserAdapter joinUserAdapter;

        public ViewHolder(View itemView) {
            // The adapter and decoration are made before binding because they only need the
            // activity; the adapter gets a default size suffix that bindPostImages and bindPost
            // later replace.
            picAdapter = new PostGridPicAdapter(activity, getGlideRequests(), "-1x1_200x200");
            gridDecoration = new GridSpaceItemDecoration(3, ScreenUtil.dip2px(activity, 3.0F),
                    ScreenUtil.dip2px(activity, 3.0F));

            ButterKnife.bind(this, itemView);
            mPicsLayout.setLayoutManager(new GridLayoutManager(activity, 3));
            mPicsLayout.setAdapter(picAdapter);
            // A picture tap opens the large-picture viewer when the adapter allows it and the
            // holder exists; otherwise it acts as a tap on the whole row.
            mPicsLayout.addOnItemTouchListener(new OnRVItemClickListener(mPicsLayout) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (vh != null && picAdapter.isCanShowBigPic()) {
                        picAdapter.showBigPic(vh.getAdapterPosition());
                        return;
                    }
                    if (mParentLayout != null) {
                        mParentLayout.performClick();
                    }
                }
            });

            mJoinUserRV.setLayoutManager(new LinearLayoutManager(
                    activity, LinearLayoutManager.HORIZONTAL, false));
            joinUserAdapter = new TopicLiveJoinGuessUserAdapter(activity);
            mJoinUserRV.setAdapter(joinUserAdapter);
            // Taps on participant avatars open the post, like the row itself.
            mJoinUserRV.addOnItemTouchListener(new OnRVItemClickListener(mJoinUserRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (mParentLayout != null) {
                        mParentLayout.performClick();
                    }
                }
            });

            mNewsForwardLayout.setOnClickListener(this);
            mCfgroupNameTv.setOnClickListener(this);
            mZoneLayout.setOnClickListener(this);
            mUniquePicIv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            mHeadLayout.setOnClickListener(this);
            // Square cells are the default; bindPost changes the height for its three-image
            // layout.
            picAdapter.setItemSize(gridPicWidth, gridPicWidth);
            mPicsLayout.addItemDecoration(gridDecoration);
            // The duration text uses the alternate font when it loads; otherwise it keeps the
            // layout's font.
            Typeface drawerTypeFace = CommonUtil.loadDinAlternateFont(activity);
            if (drawerTypeFace != null) {
                mVideoDurationTv.setTypeface(drawerTypeFace);
            }
            mDiscussTv.setOnClickListener(this);
            mParentLayout.setOnClickListener(this);
        }

        public void setNews(NewsBean newsBean) {
            this.newsBean = newsBean;
        }

        /**
         * One listener serves every clickable view in the row; it acts only when a bean with a
         * post is bound.
         */
        @Override
        public void onClick(View v) {
            if (newsBean == null) {
                return;
            }
            PostBean postBean = newsBean.getRefPost();
            if (postBean == null) {
                return;
            }
            final int id = v.getId();
            switch (id) {
                // Opening a post also greys its title and content through markAsRead.
                case R.id.news_parent_layout:
                    onNewsClick(newsBean);
                    markAsRead(newsBean, mTitle, mContentTv);
                    break;
                case R.id.cfgroup_name_tv:
                    if (postBean.getRefCfgroup() != null) {
                        // The group link is followed only when the post has a group.
                        NavigatorUtil.goCarSeriesCfgroup(activity, postBean.getRefCfgroup().getCarSeriesName(),
                                postBean.getRefCfgroup().getCarSeriesId(),
                                (StatArgsBean) null);
                    }
                    break;
                case R.id.zone_layout:
                    // Starts a mini program through a new share manager using the group's category
                    // and zone ids.
                    new WXShareManager(activity).launchMiniProgramByShareId(postBean.getRefCfgroup().getCfgroupCategoryId(),
                            postBean.getRefCfgroup().getCfgroupZoneId());
                    break;
                case R.id.favor_layout:
                    // needAnim is true and switchToRead false for taps in the list.
                    likePost(this, postBean, true, false);
                    break;
                case R.id.head_layout:
                    // Opens the author's home page with the uid, anonymity flag and verify status.
                    NavigatorUtil.goUserHomePage(activity, postBean.getUid(), postBean.getAnonymous(), postBean.getUser().geteVerifyStatus());
                    break;
                case R.id.news_award_layout:
                    // The forwarded content is opened through the ad click handler by wrapping the
                    // post's redirect type and target in a throwaway AdBean.
                    AdBean adBean = new AdBean();
                    adBean.setRedirectType(postBean.getRedirectType());
                    adBean.setRedirectTarget(postBean.getRedirectTarget());
                    GlobalAdUtil.handleAdClick(activity, adBean);
                    break;
                case R.id.unique_pic_iv:
                    // A display type 4 post with a video acts as a tap on the play button, so the
                    // picture and the button behave the same.
                    if (postBean.getDisplayType() == 4 && postBean.getHasVideo() == 1) {
                        onClick(mVideoPlayIv);
                        break;
                    }
                    if (postBean.getDisplayType() == 0
                            || postBean.getDisplayType() == 4) {
                        // Types 0 and 4 open the original image URL that loadCroppedPicture stored
                        // in the tag; with no string tag nothing happens.
                        if (v.getTag(R.id.position_tag) != null
                                && v.getTag(R.id.position_tag) instanceof String) {
                            NavigatorUtil.openImgShow(activity, (String) v.getTag(R.id.position_tag));
                        }
                    } else {
                        mParentLayout.performClick();
                    }
                    break;
                case R.id.video_play_iv:
                    // Display type 5 opens the post; otherwise the post's own video is preferred
                    // over a live-post video, and with neither URL the tap does nothing.
                    if (postBean.getDisplayType() == 5) {
                        mParentLayout.performClick();
                    } else if (postBean.getHasVideo() == 1
                            && LocalTextUtil.isNotEmpty(postBean.getVideoUrl())) {
                        NavigatorUtil.openVideoPlayOverlay(activity, postBean.getVideoUrl(), postBean.getVideoImage());
                    } else if (postBean.getHasLivePostVideo() == 1 && LocalTextUtil.isNotEmpty(postBean.getLivePostVideoUrl())) {
                        NavigatorUtil.openVideoPlayOverlay(activity, postBean.getLivePostVideoUrl(), postBean.getLivePostVideoImage());
                    }
                    break;
                case R.id.discuss_tv:
                    // A discussion theme page opens only for a positive theme id; the bean is
                    // built from the post's theme fields.
                    if (postBean.getPostThemeId() > 0) {
                        PostThemeBean postThemeBean = new PostThemeBean();
                        postThemeBean.setTheme(postBean.getPostThemeName());
                        postThemeBean.setId(postBean.getPostThemeId());
                        postThemeBean.setIsLive(postBean.getPostThemeIsLive());
                        NavigatorUtil.goPostThemeDetail(activity, postThemeBean);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Same gating as likeCarScore: visible button, login, network, and not already selected.
         */
        public final void likePost(ViewHolder baseVH, PostBean postBean,
                              boolean needAnim, boolean switchToRead) {
            if (baseVH.mFavorLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            if (!NavigatorUtil.checkLogin(activity)) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                return;
            }
            if (postBean != null && !baseVH.mFavorLayout.isSelected()) {
                baseVH.mFavorLayout.setSelected(true);
                postBean.setIsLike(1);
                likeAnimator.playLikeAnim(baseVH.mFavorImg, needAnim, switchToRead);
                // The favourite count is incremented locally, e.g. 7 becomes 8, before the like is
                // reported through callBack.
                int curLikeCount = postBean.getFavourites() + 1;
                postBean.setFavourites(curLikeCount);
                baseVH.mFavorTv.setText(String.valueOf(curLikeCount));
                if (callBack != null) {
                    callBack.onPostLike(postBean.getId());
                }
            }
        }

        /**
         * Installed on the content text by bindContent; it consumes every touch and makes up the
         * link handling itself.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (newsBean.getRefPost() == null) {
                return true;
            }
            switch (v.getId()) {
                case R.id.content_tv:
                    int action = event.getAction();
                    TextView textView = (TextView) v;
                    CharSequence text = textView.getText();
                    // Only the finger lift on spannable text is handled; other actions are
                    // consumed without effect.
                    if (text instanceof SpannableString && action == MotionEvent.ACTION_UP) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        // Touch coordinates are moved into layout space: padding removed and
                        // scroll added, e.g. x 120 with 16 px padding and no scroll gives 104.
                        x -= textView.getTotalPaddingLeft();
                        y -= textView.getTotalPaddingTop();
                        x += textView.getScrollX();
                        y += textView.getScrollY();
                        Layout layout = textView.getLayout();
                        // The line under the touch and the character offset within it select the
                        // span under the finger.
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] spans = ((SpannableString) text).getSpans(off, off, ClickableSpan.class);
                        if (spans.length != 0) {
                            // The first span at that offset gets the tap; a tap on plain text
                            // opens the post through the parent layout.
                            spans[0].onClick(textView);
                        } else {
                            if (mParentLayout != null) {
                                mParentLayout.performClick();
                            }
                        }
                    }
                    // Returning true here consumes the event, so the text view's own handling of
                    // it does not run.
                    return true;
                default:break;
            }
            return true;
        }


        /**
         * Only display type 5 gets this fixed 171 x 229 dp video cover; the return value tells
         * bindVideo whether it still has to load a cover.
         */
        public final boolean bindVideoCover(@NonNull PostBean postBean) {
            if (postBean.getDisplayType() == 5) {
                String url = postBean.getVideoImage();
                LinearLayout.LayoutParams picLayoutParam = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
                FrameLayout.LayoutParams picParams = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();

                // At density 3 this gives a 513 x 687 px box for both the frame and the image.
                int width = ScreenUtil.dp2px(activity, 171.0F);
                int height = ScreenUtil.dp2px(activity, 229.0F);
                picLayoutParam.width = width;
                picLayoutParam.height = height;
                picParams.width = width;
                picParams.height = height;
                mUniquePicLayout.setLayoutParams(picLayoutParam);
                mUniquePicIv.setLayoutParams(picParams);

                // The video image is loaded with a size suffix added, cropped with rounded corners
                // of radius 6.
                url = PicPathUtil.getSizedPicPath(url, "-16x9_750x422", false);
                GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(), url, mUniquePicIv, 6, 0, 0);
                return true;
            }

            return false;
        }

        /**
         * Picks a box from the image's aspect ratio, sizes the frame and image to it, and loads a
         * sized copy.
         */
        public final void loadCroppedPicture(int width, int height, String url) {
            LinearLayout.LayoutParams picLayoutParam = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            FrameLayout.LayoutParams picParams = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();

            // 1200 x 800 gives 1.5, landscape; 600 x 900 gives 0.67, portrait; 1000 x 1000 gives
            // 1.0, square. A height of 0 gives Infinity (landscape), and 0 x 0 gives NaN, which
            // fails both tests and falls to square.
            float picScale = (float)width / height;
            String imgSize = "-1x1_400x400";
            if (picScale > 1.1) {
                picLayoutParam.width = bigImageHeight;
                picLayoutParam.height = smallImageHeight;
                picParams.width = bigImageHeight;
                picParams.height = smallImageHeight;
                imgSize = "-4x3_400x300";
            } else if (picScale < 0.9){
                picLayoutParam.width = smallImageHeight;
                picLayoutParam.height = bigImageHeight;
                picParams.width = smallImageHeight;
                picParams.height = bigImageHeight;
                imgSize = "-3x4_360x480";
            } else {
                picLayoutParam.width = smallImageHeight;
                picLayoutParam.height = smallImageHeight;
                picParams.width = smallImageHeight;
                picParams.height = smallImageHeight;
            }
            // Both the frame and the image get the new size, since recycled rows still hold the
            // previous sizes.
            mUniquePicLayout.setLayoutParams(picLayoutParam);
            mUniquePicIv.setLayoutParams(picParams);

            String sizedUrl = PicPathUtil.getSizedPicPath(url, imgSize, false);
            GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(), sizedUrl, mUniquePicIv, 6, 0, 0);
            // The tag keeps the original, unsized URL for the full-screen viewer in onClick.
            mUniquePicIv.setTag(R.id.position_tag, url);
        }

        /**
         * Full-width box with a 343:194 shape: at 1080 px and density 3 the width is 1080 - 96 =
         * 984 and the height 984 * 194 / 343 = 556.
         */
        public final void loadUniquePicture(String url) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            FrameLayout.LayoutParams uniquePicParams = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();
            int imgLayoutWidth = (int) (ScreenUtil.getScreenWidth(activity)
                    - ScreenUtil.dip2px(activity, 16.0F) * 2.0F);
            int imgLayoutHeight = (int) (imgLayoutWidth * 194.0F / 343.0F);

            layoutParams.width = imgLayoutWidth;
            layoutParams.height = imgLayoutHeight;
            uniquePicParams.width = imgLayoutWidth;
            uniquePicParams.height = imgLayoutHeight;
            mUniquePicLayout.setLayoutParams(layoutParams);
            mUniquePicIv.setLayoutParams(uniquePicParams);
            url = PicPathUtil.getSizedPicPath(url, "-16x9_750x422", false);
            GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(), url, mUniquePicIv,
                    6, 0, 0);
        }

        /**
         * Loads the side image into the senior picture view; its size comes from the layout, not
         * from this method.
         */
        public final void loadBigImage(String url) {
            url = PicPathUtil.getSizedPicPath(url, "-4x3_400x300", false);
            GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(), url, mContentSeniorPicImg,
                    6, 0, 0);
        }
    }

    // 在内容末尾追加可点击的图片提示
    public final void bindImageHint(ViewHolder holder, PostBean postBean) {
        // Posts with no images get no hint.
        if (IYourSuvUtil.isListEmpty(postBean.getImages())) {
            return;
        }
        // The content view is shown even if bindContent hid it for empty text, so the hint can
        // appear alone.
        if (holder.mContentTv.getVisibility() == View.GONE) {
            holder.mContentTv.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(holder.mContentTv.getText());

        // The span starts right after the existing text, so only the appended marker is clickable.
        int start = holder.mContentTv.getText().length();

        if (postBean.getImages().size() == 1) {
            // One image gets the single-image marker; two or more get the multi-image marker.
            builder.append("[图片]");
        } else {
            builder.append("[多图]");
        }
        int end = builder.length();
        appendClickableImages(builder, start, end, postBean.getImages());
        // A zero-width space follows the span so the span is not the last character of the text.
        builder.append("\u200b");
        holder.mContentTv.setText(builder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        holder.mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Attaches a Clickable over start to end that opens the full-screen image list; the same
     * builder is returned.
     */
    public final SpannableStringBuilder appendClickableImages(
            SpannableStringBuilder builder, int start, int end,
            final List<Images> images) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is checked again at tap time; an empty list does nothing.
                if (IYourSuvUtil.isListEmpty(images)) {
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                for (Images postImage : images) {
                    list.add(postImage.getImageOriginal());
                }
                // The viewer always opens at the first image, whichever marker was tapped.
                NavigatorUtil.openImgShowList(activity, list, 0);
            }
        };
        try {
            // A range outside the builder makes setSpan throw; the exception is printed and the
            // text stays unlinked.
            builder.setSpan(new Clickable(clickListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return builder;
    }

    /**
     * Binds a car-score row in either holder class; the branches on isRecommendPage assume the
     * holder class matches the page.
     */
    public final void bindCarScore(CarScoreBaseViewHolder holder, NewsBean newsBean) {
        // The bean is stored before the null check so a later tap sees the current row, even when
        // it is null.
        holder.setNews(newsBean);
        if (newsBean == null) {
            return;
        }
        Map<String, String> contentDataMap = getDvtDataMap(newsBean);
        DataViewTracker.INSTANCE.setViewData(holder.mParentLayout, contentDataMap);
        DataViewTracker.INSTANCE.setViewData(holder.mFavorLayout, contentDataMap);
        // Only the recommend holder has a share button; its tracking map adds the page type and
        // gid.
        if (isRecommendPage()) {
            Map<String, String> shareDataMap = getDvtDataMap(newsBean);
            shareDataMap.put("page_type", String.valueOf(pageType));
            shareDataMap.put("gid", newsBean.getGid());
            DataViewTracker.INSTANCE.setViewData(((CarScoreForRecommendViewHolder)holder).mShareLayout, shareDataMap);
        }
        CarModelScoreBean carModelScore = newsBean.getRefCarScore();
        if (carModelScore == null) {
            return;
        }
        // The grid is hidden first and shown again only when there are pictures, so recycled rows
        // lose old pictures.
        holder.mPicsLayout.setVisibility(View.GONE);
        List images = carModelScore.getImageList();
        // On the recommend page the article images replace the review images, but only when there
        // are at least three.
        if (isRecommendPage()) {
            List<String> articleImages = newsBean.getArticleImages();
            if (IYourSuvUtil.isListNotEmpty(articleImages)
                    && articleImages.size() >= 3) {
                images = articleImages;
            }
        }
        if (IYourSuvUtil.isListNotEmpty(images)) {
            holder.mPicsLayout.setVisibility(View.VISIBLE);
            holder.picAdapter.setSpacing(carModelScore.getImageCount());
            holder.picAdapter.replaceItems(images);
            // The span count is the picture count capped at 3: one picture gives 1 column, two
            // give 2, five give 3.
            int spanCount = images.size();
            if (spanCount > 3) {
                spanCount = 3;
            }
            holder.gridDecoration.setSpanCount(spanCount);
            ((GridLayoutManager)holder.mPicsRv.getLayoutManager()).setSpanCount(spanCount);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                    holder.mPicsRv.getLayoutParams();
            // The grid is narrowed to fit its columns: with 310 px cells and 9 px gaps, 3 columns
            // give 948, 2 give 629 and 1 gives 310.
            if (spanCount >= 3) {
                params.width = (int)(gridPicWidth * 3 + gridSpacing * 2);
            } else if (spanCount == 2) {
                params.width = (int)(gridPicWidth * 2 + gridSpacing);
            } else {
                params.width = (int)gridPicWidth;
            }
            holder.mPicsRv.setLayoutParams(params);
        }

        if (LocalTextUtil.isNotEmpty(carModelScore.getIcon())) {
            holder.mHeadIconIv.loadPortraitThumb(activity, carModelScore.getIcon());
        }
        // The name is hidden and cleared first so a recycled row does not show the previous
        // nickname when this one is empty.
        holder.mNameTv.setVisibility(View.INVISIBLE);
        holder.mNameTv.setText("");
        if (LocalTextUtil.isNotEmpty(carModelScore.getNickname())) {
            holder.mNameTv.setVisibility(View.VISIBLE);
            holder.mNameTv.setText(carModelScore.getNickname());
        }

        // The recommend page shows the user header; the normal page shows the car model, stars and
        // score.
        if (isRecommendPage()) {
            bindUserHeader(holder, carModelScore);
        } else {
            CarScoreViewHolder baseVH = (CarScoreViewHolder)holder;
            baseVH.mCarModelName.setVisibility(View.GONE);
            if (LocalTextUtil.isNotEmpty(carModelScore.getCarModelName())) {
                baseVH.mCarModelName.setVisibility(View.VISIBLE);
                baseVH.mCarModelName.setText("点评了" + carModelScore.getCarModelName());
            }
            baseVH.mScoreBar.setStarWithoutAnim(carModelScore.getScoreAvg());
            baseVH.mScoreValueTv.setText("" + carModelScore.getScoreAvg());
        }

        // The chosen topic, when present, is shown as the title.
        holder.mTitle.setVisibility(View.GONE);
        if (LocalTextUtil.isNotEmpty(carModelScore.getChosenTopic())) {
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.mTitle.setText(carModelScore.getChosenTopic());
        }
        String mostSatisfied = carModelScore.getMostSatisfied();
        String mostDissatisfied = carModelScore.getMostDissatisfied();
        holder.mContentTv.setVisibility(View.GONE);
        // An average of 4 or more shows the "most satisfied" text with the good icon; e.g. 3.5
        // shows the "most dissatisfied" text with the bad icon.
        if (carModelScore.getScoreAvg() >= 4) {
            if (LocalTextUtil.isNotEmpty(mostSatisfied)) {
                holder.mContentTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder evaluation1 = TextUtil.buildIconText(
                        activity, mostSatisfied, R.mipmap.tag_evaluation_good_red500_fill);
                EmotionUtil.setEmotionText(holder.mContentTv, evaluation1);
                if (isRecommendPage()) {
                    // The width budget is two lines of content width, e.g. 984 * 2 = 1968 px.
                    ellipsizeText(holder.mContentTv, evaluation1, getTextContentWidth() * 2, true);
                }
            }
        } else {
            if (LocalTextUtil.isNotEmpty(mostDissatisfied)) {
                holder.mContentTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder evaluation0 = TextUtil.buildIconText(
                        activity, mostDissatisfied, R.mipmap.tag_evaluation_bad_grey900_fill);
                EmotionUtil.setEmotionText(holder.mContentTv, evaluation0);
                if (isRecommendPage()) {
                    ellipsizeText(holder.mContentTv, evaluation0, getTextContentWidth() * 2, true);
                }
            }
        }


        // The bottom bar is visible only on the recommend page, but its theme, discussion, group
        // and zone parts are all hidden.
        if (isRecommendPage()) {
            holder.mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomLayout.setVisibility(View.GONE);
        }
        holder.mClockinThemeLayout.setVisibility(View.GONE);
        holder.mDiscussTv.setVisibility(View.GONE);
        holder.mCfgroupNameTv.setVisibility(View.GONE);
        holder.mZoneLayout.setVisibility(View.GONE);

        // The series tag is the hash symbol string followed by the series name, with no check for
        // an empty name.
        if (isRecommendPage()) {
            String carSeriesName = carModelScore.getCarSeriesName();
            String carSeries = activity.getString(R.string.simbol_hash_key) + carSeriesName;
            CarScoreForRecommendViewHolder baseVH = (CarScoreForRecommendViewHolder)holder;
            baseVH.mCarSeriesLayout.setVisibility(View.VISIBLE);
            baseVH.mCarSeriesTv.setText(carSeries);
        }

        holder.mCommonCommentBtn.setText(IYourSuvUtil.formatCount((long) carModelScore.getCommentCount()));
        // The like state is restored from the bean on every bind, which also resets the guard used
        // by likeCarScore.
        if (carModelScore.getIsLike() == 1) {
            holder.mFavorLayout.setSelected(true);
        } else {
            holder.mFavorLayout.setSelected(false);
        }
        holder.mFavorTv.setText(IYourSuvUtil.formatCount((long) carModelScore.getLikeCount()));

        // On the recommend page only the content is greyed for read items; the normal page greys
        // the title too.
        if (hasRead(readRecord, newsBean)) {
            if (!isRecommendPage()) {
                CarScoreViewHolder baseVH = (CarScoreViewHolder)holder;
                baseVH.mTitle.setTextColor(activity.getResources().getColor((R.color.article_has_read)));
            }
            holder.mContentTv.setTextColor(activity.getResources().getColor((R.color.article_has_read)));
        } else {
            if (!isRecommendPage()) {
                CarScoreViewHolder baseVH = (CarScoreViewHolder)holder;
                baseVH.mTitle.setTextColor(activity.getResources().getColor((R.color.color_grey900)));
            }
            holder.mContentTv.setTextColor(activity.getResources().getColor((R.color.color_grey900)));
        }
    }

    /**
     * Fills the avatar, name and tag line from a recommend car-score holder or a post holder and a
     * car-score or post bean; any other combination leaves the views unchanged.
     */
    public final void bindUserHeader(Object vh, Object data) {
        // 标注: 点评和帖子 头像相同
        ViewGroup headLayout = null;
        TextView postOfficialTagTv = null;
        PortraitView headIconIv = null;
        TextView nameTv = null;

        if (vh instanceof CarScoreForRecommendViewHolder) {
            CarScoreForRecommendViewHolder vho = (CarScoreForRecommendViewHolder)vh;
            headLayout = vho.mHeadLayout;
            postOfficialTagTv = vho.mPostOfficialTagTv;
            headIconIv = vho.mHeadIconIv;
            nameTv = vho.mNameTv;
        } else if(vh instanceof ViewHolder) {
            ViewHolder vho = (ViewHolder)vh;
            headLayout = vho.mHeadLayout;
            postOfficialTagTv = vho.mPostOfficialTagTv;
            headIconIv = vho.mHeadIconIv;
            nameTv = vho.mNameTv;
        }

        // Returns when the holder class is not one of the two handled types.
        if (headLayout == null || postOfficialTagTv == null ||
                headIconIv == null || nameTv == null) {
            return;
        }

        UserInfoDataBean userInfoDataBean = null;
        String createTime = "";
        // With a data object of another type, the user stays null and the header is hidden.
        if (data instanceof CarModelScoreBean) {
            CarModelScoreBean carModelScoreBean = (CarModelScoreBean) data;
            userInfoDataBean = carModelScoreBean.getUser();
            createTime = carModelScoreBean.getCreatetime();
        } else if (data instanceof PostBean) {
            PostBean postBean = (PostBean) data;
            userInfoDataBean = postBean.getUser();
            createTime = postBean.getCreatetime();
        }

        // The tag line is hidden first; it ends visible in every branch that finds a user.
        postOfficialTagTv.setVisibility(View.GONE);
        if (userInfoDataBean != null) {
            headLayout.setVisibility(View.VISIBLE);
            if (LocalTextUtil.isNotEmpty(userInfoDataBean.getIcon())) {
                headIconIv.loadPortraitThumb(activity, userInfoDataBean.getIcon());
            }

            // The name is cleared and hidden first, so an empty nickname leaves a blank space
            // rather than a stale name.
            nameTv.setVisibility(View.INVISIBLE);
            nameTv.setText("");
            if (LocalTextUtil.isNotEmpty(userInfoDataBean.getNickname())) {
                nameTv.setVisibility(View.VISIBLE);
                nameTv.setText(userInfoDataBean.getNickname());
            }

            // The tag line falls back in order: official tags, then certification name with the
            // car-owner suffix, then a fan count of 10 or more, then the relative creation time.
            if (IYourSuvUtil.isListNotEmpty(userInfoDataBean.getOfficialCerTags())) {
                postOfficialTagTv.setVisibility(View.VISIBLE);
                StringBuilder officialBuilder = new StringBuilder(userInfoDataBean.getOfficialCerTags()
                        .get(0).getTagName());
                // At most two tags are shown, joined with a middle dot; extra tags are left out
                // without a marker.
                if (userInfoDataBean.getOfficialCerTags().size() >= 2) {
                    officialBuilder.append("·");
                    officialBuilder.append(userInfoDataBean.getOfficialCerTags().get(1).getTagName());
                }
                postOfficialTagTv.setText(officialBuilder.toString());
            } else if (LocalTextUtil.isNotEmpty(userInfoDataBean.getCertName())) {
                postOfficialTagTv.setVisibility(View.VISIBLE);
                postOfficialTagTv.setText(userInfoDataBean.getCertName()
                        + activity.getString(R.string.car_owner));
            } else if (userInfoDataBean.getFansCount() >= 10) {
                // 粉丝数大于等于10
                postOfficialTagTv.setVisibility(View.VISIBLE);
                postOfficialTagTv.setText(IYourSuvUtil.formatCount((long)userInfoDataBean
                        .getFansCount()) + activity.getResources().getString(R.string.fans));
            } else {
                // 时间
                postOfficialTagTv.setVisibility(View.VISIBLE);
                postOfficialTagTv.setText(TimeUtil.getRelativeTimeText(createTime));
            }
        } else {
            headLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a post row: resets every optional view, picks the media layout by display type, binds
     * and trims the text, then fills the header, counts and bottom tag.
     */
    public final void bindPost(@NonNull ViewHolder holder, NewsBean newsBean, int position) {
        // The bean is stored before the null checks so taps on this row act on the current item.
        holder.setNews(newsBean);
        if (newsBean == null) {
            return;
        }
        PostBean postBean = newsBean.getRefPost();
        if (postBean == null) {
            return;
        }

        // Everything after this point runs inside a catch-all, so an exception stops binding at
        // that step and only prints its trace.
        try {
            postBean.setPosition(position);
            Map<String, String> contentDataMap = getDvtDataMap(newsBean);
            DataViewTracker.INSTANCE.setViewData(holder.mParentLayout, contentDataMap);
            DataViewTracker.INSTANCE.setViewData(holder.mFavorLayout, contentDataMap);
            // All media views start hidden so a recycled row shows only what this post needs.
            holder.mPicsLayout.setVisibility(View.GONE);
            holder.mGuessTypeLayout.setVisibility(View.GONE);
            holder.mUniquePicLayout.setVisibility(View.GONE);
            holder.mVideoPlayIv.setVisibility(View.GONE);
            holder.mVideoDurationTv.setVisibility(View.GONE);
            holder.mMultiImagesTips.setVisibility(View.GONE);
            holder.mContentSeniorPicImg.setVisibility(View.GONE);

            // Zone and cfGroup layout
            holder.mZoneCfgroupTopicLayout.setVisibility(View.VISIBLE);
            holder.mJoinInfoLayout.setVisibility(View.GONE);
            // The grid adapter decides from the post whether picture taps open the large viewer.
            holder.picAdapter.setCanShowBigPic(postBean.canShowBigPic());
            // Display type 0 is the picture post, type 4 a video or picture post, and all others
            // are handled below by content, cover and video.
            if (postBean.getDisplayType() == 0) {
                // Clock-in type 2 posts get no picture grid; the clickable image hint added after
                // trimming takes its place.
                if (postBean.getClockinType() != 2) {
                    bindPostImages(holder, postBean);
                }
            } else if (postBean.getDisplayType() == 4) {
                // Type 4 shows the video with its duration as a clock string; without a video it
                // falls back to the picture grid.
                if (postBean.getHasVideo() == 1) {
                    bindVideo(holder, postBean, postBean.getVideoUrl(), TimeUtil
                            .formatSecondsAsClock(postBean.getVideoDuration()));
                } else {
                    bindPostImages(holder, postBean);
                }
            } else {
                // A display type 2 post with both content and a cover shows the cover as a side
                // image next to the text.
                String content = postBean.getContent();
                if (postBean.getDisplayType() == 2 && LocalTextUtil
                        .isNotEmpty(content) && LocalTextUtil.isNotEmpty(postBean.getCover())) {
                    holder.mContentSeniorPicImg.setVisibility(View.VISIBLE);
                    holder.loadBigImage(postBean.getCover());
                } else if (postBean.getHasVideo() == 1) {
                    bindVideo(holder, postBean, postBean.getVideoUrl(), TimeUtil
                            .formatSecondsAsClock(postBean.getVideoDuration()));
                } else if (postBean.getHasLivePostVideo() == 1) {
                    bindVideo(holder, postBean, postBean.getLivePostVideoUrl(),
                            postBean.getLivePostVideoDuration());
                } else {
                    // A single picture comes from the cover or, failing that, from a list with
                    // exactly one image.
                    String uniqueUrl = "";
                    if (LocalTextUtil.isNotEmpty(postBean.getCover())) {
                        uniqueUrl = postBean.getCover();
                    } else if (IYourSuvUtil.isListNotEmpty(postBean.getImages())
                            && postBean.getImages().size() == 1) {
                        Images uniqueImage = postBean.getImages().get(0);
                        if (uniqueImage != null) {
                            uniqueUrl = uniqueImage.getImageOriginal();
                        }
                    }

                    // Content and a display type other than 1 or 3 put the picture beside the
                    // text; otherwise it is shown full width.
                    if (LocalTextUtil.isNotEmpty(uniqueUrl)) {
                        if (LocalTextUtil.isNotEmpty(content) &&
                                postBean.getDisplayType() != 1 &&
                                postBean.getDisplayType() != 3) {
                            holder.mContentSeniorPicImg.setVisibility(View.VISIBLE);
                            holder.loadBigImage(uniqueUrl);
                        } else {
                            holder.mUniquePicLayout.setVisibility(View.VISIBLE);
                            holder.loadUniquePicture(uniqueUrl);
                        }
                    } else {
                        // With no single picture, up to three images are shown in a grid.
                        if (IYourSuvUtil.isListNotEmpty(postBean.getImages())) {
                            holder.mPicsLayout.setVisibility(View.VISIBLE);
                            List<Images> imageList = postBean.getImages();
                            if (postBean.getImages().size() > 3) {
                                imageList = postBean.getImages().subList(0, 3);
                            }
                            // Two images use two columns; one or three use three, so a single
                            // image takes one cell of a three-wide grid.
                            holder.gridDecoration.setSpanCount(imageList.size() == 2 ? 2 : 3);
                            ((GridLayoutManager)holder.mPicsLayout.getLayoutManager())
                                    .setSpanCount(imageList.size() == 2 ? 2 : 3);
                            float width = gridPicWidth;
                            // Cells are 113:85 landscape, e.g. a 310 px width gives a 233 px
                            // height.
                            float height = gridPicWidth * 85 / 113;
                            holder.picAdapter.setItemSize(width, height);
                            holder.picAdapter.setSizeSuffix("-4x3_226x170");
                            holder.picAdapter.setImages(imageList);
                        }
                    }
                }
            }

            // The touch listener and movement method are cleared before rebinding; bindContent
            // sets them again only when there is content.
            holder.mContentTv.setOnTouchListener(null);
            holder.mContentTv.setMovementMethod(null);
            String content = postBean.getContent();
            if (content == null) {
                content = "";
            }
            // Newlines are removed so the text can be trimmed as one run against the line budget.
            content = content.replace("\n", "");
            int contentTvWidth;
            boolean showEllipsis = true;
            // Display types 0 and 4 allow 7 lines, the others 3; the width budget is lines times
            // width, e.g. 984 * 7 = 6888, or (984 - 324) * 3 = 1980 with the side image.
            if (postBean.getDisplayType() != 0 && postBean.getDisplayType() != 4) {
                if (holder.mContentSeniorPicImg.getVisibility() == View.VISIBLE) {
                    holder.mContentTv.setMaxLines(3);
                    // Beside the side image the text is trimmed with plain dots and no "全文" link.
                    showEllipsis = false;
                    contentTvWidth = getContentMaxWidth(holder) * 3;
                } else {
                    holder.mContentTv.setMaxLines(3);
                    contentTvWidth = getContentMaxWidth(holder) * 3;
                }
            } else {
                holder.mContentTv.setMaxLines(7);
                contentTvWidth = getContentMaxWidth(holder) * 7;
            }

            // Content is set before the title and ellipsis steps, which work on the text already
            // in the view.
            bindContent(holder, postBean, content);

            // The title is decided here and then overridden below for types 0 and 3.
            bindPostTitle(holder, postBean);

            // 核心标题
            if (postBean.getDisplayType() == 0) {
                // Picture posts have no title even when bindPostTitle showed one.
                holder.mTitle.setVisibility(View.GONE);
            } else if (postBean.getDisplayType() == 3) {
                holder.mTitle.setVisibility(View.GONE);
                // 隐藏专区圈子 标签
                holder.mZoneCfgroupTopicLayout.setVisibility(View.GONE);
                // Guess posts swap the group tags for the guess block and participant strip.
                holder.mGuessTypeLayout.setVisibility(View.VISIBLE);
                holder.mJoinInfoLayout.setVisibility(View.VISIBLE);

                // Status 1 with an announce time starts a countdown, 2 shows the waiting text and
                // 3 the announced text; other statuses leave the countdown view's text as it was.
                if (postBean.getGuessStatus() == 1 && LocalTextUtil
                        .isNotEmpty(postBean.getGuessAnnouncetime())) {
                    holder.mGuessTimeTv.setTimes(postBean.getGuessAnnouncetime());
                } else if (postBean.getGuessStatus() == 2) {
                    holder.mGuessTimeTv.setText(R.string.guess_wait_announce);
                } else if (postBean.getGuessStatus() == 3) {
                    holder.mGuessTimeTv.setText(R.string.guess_announced);
                }

                // The participant count is formatted by IYourSuvUtil.formatCount and followed by a
                // fixed caption.
                holder.mJoinUserNumTv.setText(IYourSuvUtil
                        .formatCount((long)postBean.getFollowCount()) + "人正在竞猜");
                if (IYourSuvUtil.isListNotEmpty(postBean.getPostFollows())) {
                    holder.mJoinUserRV.setVisibility(View.VISIBLE);
                    holder.joinUserAdapter.replaceItems(postBean.getPostFollows());
                } else {
                    holder.mJoinUserRV.setVisibility(View.GONE);
                }
            }

            // 相关 精 热 顶
            holder.mFineTagIcon.setVisibility(View.GONE);
            // All three tag icons are hidden for every post in this list.
            holder.mTopTagIcon.setVisibility(View.GONE);
            holder.mHotTagIcon.setVisibility(View.GONE);

            holder.mContentAdapterView.setVisibility(View.GONE);

            // 当帖子无标题和竞猜时隐藏标题占位
            if (holder.mTitle.getVisibility() == View.GONE && holder.mGuessTypeLayout
                    .getVisibility() == View.GONE) {
                holder.mTitleLayoutHeight.setVisibility(View.GONE);
            } else {
                holder.mTitleLayoutHeight.setVisibility(View.VISIBLE);
                // The spacer under the content is shown only when a title or guess block is
                // present above it.
                holder.mContentAdapterView.setVisibility(View.VISIBLE);
            }

            // 显示省略号 '...全文'等
            bindContentEllipsis(holder, contentTvWidth, 0.0F, showEllipsis);
            // 在内容后添加图片提示
            if (postBean.getClockinType() == 2) {
                // Runs on the first pre-draw, after any pre-draw pass that ellipsizeText
                // registered above, so the image hint is appended to the final trimmed text.
                final ViewHolder hintHolder = holder;
                final PostBean hintPost = postBean;
                holder.mContentTv.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself first, so the hint is appended once
                                // per bind.
                                hintHolder.mContentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                                bindImageHint(hintHolder, hintPost);
                                return true;
                            }
                        });
            }
            // The recommend page uses the shared header; the normal page builds its own header
            // with an official icon and tag.
            if (isRecommendPage()) {
                bindUserHeader(holder, postBean);
            } else {
                // 关于用户数据信息
                holder.mHeadOfficialTagImg.setVisibility(View.GONE);
                // Both official markers are hidden first so recycled rows lose them when the user
                // has no tags.
                holder.mPostOfficialTagTv.setVisibility(View.GONE);
                if (postBean.getUser() != null) {
                    holder.mHeadLayout.setVisibility(View.VISIBLE);
                    holder.mHeadIconIv.loadPortraitThumb(activity, postBean.getUser().getIcon());
                    holder.mNameTv.setText(postBean.getUser().getNickname());

                    if (IYourSuvUtil.isListNotEmpty(postBean.getUser().getOfficialCerTags())) {
                        holder.mHeadOfficialTagImg.setVisibility(View.VISIBLE);
                        holder.mPostOfficialTagTv.setVisibility(View.VISIBLE);

                        StringBuilder officialBuilder = new StringBuilder(postBean.getUser()
                                .getOfficialCerTags().get(0).getTagName());
                        if (postBean.getUser().getOfficialCerTags().size() >= 2) {
                            officialBuilder.append("·");
                            officialBuilder.append(postBean.getUser().getOfficialCerTags()
                                    .get(1).getTagName());
                            // Unlike bindUserHeader, this header adds an ellipsis when the user
                            // has more than two tags.
                            if (postBean.getUser().getOfficialCerTags().size() > 2) {
                                officialBuilder.append("...");
                            }
                        }
                        holder.mPostOfficialTagTv.setText(officialBuilder.toString());
                    }
                } else {
                    holder.mHeadLayout.setVisibility(View.GONE);
                }
            }
            // The action button is hidden for every post row.
            holder.mActionBtn.setVisibility(View.GONE);
            // The comment counter shows the post's follow count.
            holder.mCommonCommentBtn.setText(IYourSuvUtil.formatCount((long)postBean
                    .getFollowCount()));
            // The like state comes from the bean on every bind, resetting the selected guard used
            // by likePost.
            if (postBean.getIsLike() == 1) {
                holder.mFavorLayout.setSelected(true);
            } else {
                holder.mFavorLayout.setSelected(false);
            }
            holder.mFavorTv.setText(IYourSuvUtil.formatCount((long)postBean.getFavourites()));

            // The like button is hidden when the content is the fixed hidden-content notice or
            // when the post is a guess.
            if (!"评论涉及不良内容，已被隐藏".equals(postBean.getContent())
                    && postBean.getDisplayType() != 3) {
                holder.mFavorLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mFavorLayout.setVisibility(View.GONE);
            }
            // The bottom bar is the last step so it reflects the post's theme or group.
            bindBottomTag(holder, postBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the chosen topic, or the topic when there is no chosen one; hides the title when both
     * are empty or the post is display type 4.
     */
    public final void bindPostTitle(@NonNull ViewHolder holder, @NonNull PostBean postBean) {
        // By operator precedence this reads as (no topic and no chosen topic) or display type 4.
        if (!LocalTextUtil.isNotEmpty(postBean.getTopic()) && !LocalTextUtil.isNotEmpty(postBean
                .getChosenTopic()) || postBean.getDisplayType() == 4) {
            holder.mTitle.setVisibility(View.GONE);
        } else {
            holder.mTitle.setVisibility(View.VISIBLE);
            String title = "";
            if (LocalTextUtil.isNotEmpty(postBean.getChosenTopic())) {
                title = postBean.getChosenTopic();
            } else if (LocalTextUtil.isNotEmpty(postBean.getTopic())) {
                title = postBean.getTopic();
            }
            holder.mTitle.setText(title);
        }
    }

    /**
     * With the side image visible the width shrinks by 108 dp, e.g. 984 - 324 = 660 at density 3.
     */
    public final int getContentMaxWidth(@Nullable ViewHolder holder) {
        int contentMaxWidth = getTextContentWidth();
        if (holder != null && holder.mContentSeniorPicImg.getVisibility() == View.VISIBLE) {
            contentMaxWidth -= ScreenUtil.dp2px(activity, 108.0F);
        }
        return contentMaxWidth;
    }

    /**
     * Adds an optional first-line indent to the current text and then trims it to textViewWidth,
     * the total width over all allowed lines.
     */
    public final void bindContentEllipsis(@NonNull ViewHolder holder, final int textViewWidth,
                                     final float leadingMarginFirst, final boolean enabledEllipsis) {
        SpannableString ss = null;
        if (leadingMarginFirst > 0 && holder.mTitle.getVisibility() != View.VISIBLE
                && holder.mGuessTypeLayout.getVisibility() != View.VISIBLE) {
            // The indent applies only when no title or guess block sits above the text; bindPost
            // passes 0, so this path is not taken from there.
            ss = new SpannableString(holder.mContentTv.getText());
            ss.setSpan(new LeadingMarginSpan.Standard(
                    (int)leadingMarginFirst, 0), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // With no width budget there is nothing to trim; only the indented text, if any, is set.
        if (textViewWidth <= 0) {
            if (ss != null) {
                holder.mContentTv.setText(ss);
            }
            return;
        }
        // A null ss makes ellipsizeText trim the text already in the view.
        ellipsizeText(holder.mContentTv, ss, textViewWidth, enabledEllipsis);
    }


    /**
     * Shortens text to a budget of width times lines, first with TextUtils.ellipsize and then,
     * when that cut the text, by trimming on the next pre-draw until a suffix fits the last
     * allowed line.
     */
    public void ellipsizeText(final TextView textView, final CharSequence sequence,
                              final int textViewWidth, final boolean enabledEllipsis) {
        // The whole budget is treated as one long line, so this only tells whether the text
        // overflows and gives a rough cut.
        final CharSequence charSequence = TextUtils.ellipsize(sequence != null
                ? sequence : textView.getText(), textView
                .getPaint(), textViewWidth, TextUtils.TruncateAt.END);
        // Text that fits comes back without the trailing ellipsis and is set as it is; no pre-draw
        // pass is registered.
        if (charSequence == null || !charSequence.toString().endsWith("…")) {
            textView.setText(charSequence);
            return;
        }
        try {
            // The real layout is only known at draw time, so trimming runs in a one-shot pre-draw
            // listener.
            textView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            textView.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Trimming is measured on the last allowed line, index maxLines - 1.
                            int maxLines = textView.getMaxLines();
                            CharSequence chars = charSequence;
                            try {
                                // The recommend page puts an ideographic space between the dots
                                // and "全文".
                                String fullText = !isRecommendPage() ? "...全文" : "...\u3000全文";
                                int calcWidth = measureTextWidth(textView.getPaint(), fullText);
                                // Without the link only the width of the dots is reserved.
                                if (!enabledEllipsis) {
                                    calcWidth = measureTextWidth(textView.getPaint(), "...");
                                    // One character is removed per pass and the layout read again;
                                    // e.g. a layout width of 984, a last line ending at 960 and a
                                    // 60 px suffix give 1020, so trimming continues until the sum
                                    // is below 984.
                                    while (textView.getLayout()
                                            .getLineRight(maxLines -1) + calcWidth
                                            >= textView.getLayout().getWidth()) {
                                        chars = chars.subSequence(0, chars.length() - 1);
                                        textView.setText(chars);
                                    }
                                    // The trimmed text ends with plain dots and no link.
                                    textView.setText(new SpannableStringBuilder(chars)
                                            .append("..."));
                                } else {
                                    while (textView.getLayout().getLineRight(maxLines -1) +
                                            calcWidth >= textView.getLayout().getWidth()) {
                                        chars = chars.subSequence(0, chars.length() - 1);
                                        textView.setText(chars);
                                    }
                                    // The dots, plus the ideographic space on the recommend page,
                                    // are followed by the shared colored "全文" span.
                                    textView.setText(new SpannableStringBuilder(chars)
                                            .append(isRecommendPage() ? "...\u3000"
                                                    : "...").append(getFullTextSpan()));
                                }
                            } catch (Exception e) {
                                // If measuring or trimming fails, the text from
                                // TextUtils.ellipsize is shown as it came.
                                textView.setText(new SpannableStringBuilder(charSequence));
                            }
                            // Returning false cancels this frame, so the next frame is drawn with
                            // the trimmed text.
                            return false;
                        }
                    });
        } catch (Exception e) {
            // If the listener cannot be registered, the text from TextUtils.ellipsize is shown
            // directly.
            e.printStackTrace();
            textView.setText(charSequence);
        }
    }

    /**
     * Adds per-character widths into an int, so each step drops the fraction: three 10.6 px
     * characters give 30 rather than 31.8.
     */
    public final int measureTextWidth(Paint textPaint, String text) {
        float[] widths = new float[text.length()];
        textPaint.getTextWidths(text, widths);
        int textWidth = 0;
        for (float w : widths) {
            textWidth += w;
        }
        return textWidth;
    }

    /**
     * Greys the given views and records the item as read, but only on the tab whose id matches
     * NewsFragment.MARK_READ_TAB_ID.
     */
    public final void markAsRead(NewsBean newsBean, @Nullable TextView titleTv, @Nullable TextView contentTv) {
        if (newsBean == null) {
            return;
        }
        // On other tabs nothing is greyed or recorded.
        if (!NewsFragment.MARK_READ_TAB_ID.equals(getTabId())) {
            return;
        }
        if (titleTv != null) {
            titleTv.setTextColor(activity.getResources().getColor(R.color.article_has_read));
        }
        if (contentTv != null) {
            contentTv.setTextColor(activity.getResources().getColor(R.color.article_has_read));
        }
        // addReadRecord returns the updated record, which replaces the field used by hasRead when
        // rows are bound.
        readRecord = addReadRecord(readRecord, newsBean);
    }

    /**
     * Hides the whole content block for empty text; otherwise shows it with emotion rendering and
     * wires links and the holder's touch routing.
     */
    public final void bindContent(@NonNull ViewHolder holder, @NonNull PostBean postBean, String content) {
        if (LocalTextUtil.isEmpty((CharSequence) content)) {
            holder.mContentLayout.setVisibility(View.GONE);
            holder.mContentTv.setVisibility(View.GONE);
            // The text is cleared too, since later steps such as bindImageHint read it.
            holder.mContentTv.setText("");
        } else {
            holder.mContentLayout.setVisibility(View.VISIBLE);
            holder.mContentTv.setVisibility(View.VISIBLE);
            // EmotionUtil renders emotion codes in the content before ellipsis trimming runs.
            EmotionUtil.setEmotionText(holder.mContentTv, content);
            holder.mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            // The holder's onTouch decides between span taps and opening the post.
            holder.mContentTv.setOnTouchListener(holder);
        }
    }


    /**
     * Shows either the discussion theme or the car series group name in the bottom bar, preferring
     * the theme; with neither, the bar stays hidden.
     */
    public final void bindBottomTag(@NonNull ViewHolder holder, @NonNull PostBean postBean) {
        holder.mBottomLayout.setVisibility(View.GONE);
        holder.mClockinThemeLayout.setVisibility(View.GONE);
        holder.mDiscussTv.setVisibility(View.GONE);
        holder.mCfgroupNameTv.setVisibility(View.GONE);
        holder.mZoneLayout.setVisibility(View.GONE);

        final String discuss = postBean.getPostThemeName();
        final String cfGroupName = postBean.getRefCfgroup() != null ?
                postBean.getRefCfgroup().getCarSeriesName() : "";

        // A theme name takes priority; the group name shows only when there is no theme.
        if (LocalTextUtil.isNotEmpty(discuss)) {
            holder.mBottomLayout.setVisibility(View.VISIBLE);
            holder.mDiscussTv.setVisibility(View.VISIBLE);
            holder.mDiscussTv.setText(discuss);
        } else if (LocalTextUtil.isNotEmpty(cfGroupName)) {
            holder.mBottomLayout.setVisibility(View.VISIBLE);
            holder.mCfgroupNameTv.setVisibility(View.VISIBLE);
            holder.mCfgroupNameTv.setText(cfGroupName);
        }
    }

    /**
     * One image gets a cropped box sized by its aspect ratio; two or more go into a square grid
     * capped at nine cells.
     */
    public final void bindPostImages(ViewHolder holder, PostBean postBean) {
        if (IYourSuvUtil.isListNotEmpty(postBean.getImages())) {
            // A single image is sized from its stored width and height through loadCroppedPicture.
            if (postBean.getImages().size() == 1) {
                holder.mUniquePicLayout.setVisibility(View.VISIBLE);
                holder.loadCroppedPicture(postBean.getImages().get(0).getWidth(),
                        postBean.getImages().get(0).getHeight(),
                        postBean.getImages().get(0).getImageOriginal());
            } else {
                holder.mPicsLayout.setVisibility(View.VISIBLE);
                int imageCount = postBean.getImages().size();
                List<Images> images = postBean.getImages();
                // More than nine images are cut to the first nine.
                if (imageCount > 9) {
                    images = postBean.getImages().subList(0, 9);
                }
                // Two or four images use two columns (one row or a 2 x 2 square); every other
                // count uses three.
                holder.gridDecoration.setSpanCount(images.size() == 2 || images
                        .size() == 4 ? 2 : 3);
                ((GridLayoutManager)holder.mPicsLayout.getLayoutManager())
                        .setSpanCount(images.size() == 2 || images.size() == 4 ? 2 : 3);
                // Grid cells are square, overriding the height that the three-image layout in
                // bindPost may have set.
                holder.picAdapter.setItemSize(gridPicWidth, gridPicWidth);
                holder.picAdapter.setSizeSuffix("-1x1_300x300");
                holder.picAdapter.setImages(images);
            }
        }
    }

    /**
     * Shows the video cover with a play button and, except for display type 5, the duration text.
     */
    public final void bindVideo(ViewHolder holder, PostBean postBean, String videoUrl, String
            videoDuration) {
        holder.mUniquePicLayout.setVisibility(View.VISIBLE);
        holder.mVideoPlayIv.setVisibility(View.VISIBLE);
        holder.mVideoDurationTv.setVisibility(View.VISIBLE);
        holder.mVideoDurationTv.setText(videoDuration);
        // For type 5 the fixed cover replaces the duration; otherwise the cover falls back from
        // the post cover to the live-post image to the video URL.
        if (holder.bindVideoCover(postBean)) {
            holder.mVideoDurationTv.setVisibility(View.GONE);
        } else {
            holder.mVideoDurationTv.setVisibility(View.VISIBLE);
            if (LocalTextUtil.isNotEmpty(postBean.getCover())) {
                holder.loadUniquePicture(postBean.getCover());
            } else if (LocalTextUtil.isNotEmpty(postBean
                    .getLivePostVideoImage())) {
                holder.loadUniquePicture(postBean
                        .getLivePostVideoImage());
            } else {
                holder.loadUniquePicture(videoUrl);
            }
        }
        // The play button is wired to the holder's onClick, which chooses between opening the post
        // and playing the video.
        holder.mVideoPlayIv.setOnClickListener(holder);
    }

    /**
     * The "+1" overlay of the like buttons, laid over the activity content as the other list
     * adapters do; the super constructor has set the activity before this field is made.
     */
    public final com.wellaren.iyoursuv.ui.customview.FavorBangView likeAnimator =
            com.wellaren.iyoursuv.ui.customview.FavorBangView.attachToActivity(activity);
}
