/*
 * Feeds a RecyclerView of news entries. For each entry it picks one of seven holder types from the
 * layout type and fills it with a title, counts, a source or author label, a featured comment, and
 * pictures or an inline video. getItemViewType maps the layout type to an item type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder records the position on the
 * bean and hands off to a bind method; most of these start with bindBase, which runs bindCounts
 * and bindExtraDesc. Taps lead to openNews, which picks a screen from the bean's type and passes
 * stat arguments from buildStatArgs. Video holders store their players in playersByPosition and
 * mark the last player whose state changed in currentPlayer.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.VideoResolutionBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.recyclerview.AutoPollRecyclerView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.ScrollSpeedLinearLayoutManger;
import com.wellaren.iyoursuv.ui.fragment.NewsFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoBaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.DimenUtil;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.videolib.Clarity;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.NiceVideoPlayerManager;
import com.wellaren.videolib.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewsListItemRVAdapter extends
        RecyclerViewAdapter<NewsBean, RecyclerView.ViewHolder> implements LifecycleOwner{

    /**
     * Item view types. The values only need to differ from each other and are not the bean's
     * layout types: for example, layout type 7 maps to ITEM_TYPE_PIC_COLLECT, which is 1.
     */
    private static final int ITEM_TYPE_NORMAL = 0;
    private static final int ITEM_TYPE_PIC_COLLECT = 1;
    private static final int ITEM_TYPE_NEWS_VIDEO = 2;
    private static final int ITEM_TYPE_NEWS_VIDEO_COLLECT = 3;
    private static final int ITEM_TYPE_RICH = 7;
    private static final int ITEM_TYPE_THREE_PICS = 8;
    private static final int ITEM_TYPE_HOT_COMMENT_RANK = 13;

    /**
     * Used for resources, layouts, image loading, navigation and sharing, so it must stay valid
     * while the adapter is in use.
     */
    public FragmentActivity activity;
    /**
     * Maps an adapter position to the video player bound there; bindNewsVideo fills it and
     * releasePlayerAt reads it.
     */
    public SparseArray<NiceVideoPlayer> playersByPosition = new SparseArray<>();
    /**
     * Attached to the activity in the constructor and played over the tapped icon by favorVideo.
     */
    public FavorBangView favorBangView;
    public int carSeriesId;
    /**
     * When true, bindExtraDesc blanks and hides the label that display type 1 would show.
     */
    public boolean hideExtraDesc;
    /**
     * Sent as sub_type in the exposure data built by buildTrackArgs.
     */
    public String subType;
    /**
     * Created on the first call to buildTrackArgs and reused on every later call.
     */
    public Map<String, String> trackArgs;
    /**
     * The last player whose play state changed, set by the listener that bindNewsVideo installs;
     * pauseCurrentPlayer acts on it.
     */
    public NiceVideoPlayer currentPlayer;
    /**
     * Returned by getLifecycle, so the adapter itself can serve as a LifecycleOwner.
     */
    public final LifecycleRegistry lifecycleRegistry =
            new LifecycleRegistry(this);
    /**
     * Told about a favor by favorVideo after the bean and the counter have already been updated;
     * may stay null.
     */
    public ICallBack callBack;


    public interface ICallBack{

        void onFavorAdded(long newsId);

    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public NewsListItemRVAdapter(FragmentActivity activity) {
        this.activity = activity;
        favorBangView = FavorBangView.attachToActivity(activity);
    }

    /**
     * A positive id turns on exposure tracking in trackExposure; zero or a negative value leaves
     * views untracked.
     */
    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    /**
     * A null bean falls back to the normal item. Several layout types share one item type: 6, 10
     * and 11 all give ITEM_TYPE_RICH, and a layout type that is not listed, say 5, gives
     * ITEM_TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        NewsBean newsBean = getItem(position);
        if (newsBean == null){
            return ITEM_TYPE_NORMAL;
        }
        int layoutType = newsBean.getLayoutType();
        switch (layoutType) {
            case 7:
                return ITEM_TYPE_PIC_COLLECT;
            case 6:
            case 10:
            case 11:
                return ITEM_TYPE_RICH;
            case 8:
                return ITEM_TYPE_NEWS_VIDEO;
            case 9:
                return ITEM_TYPE_NEWS_VIDEO_COLLECT;
            case 4:
                return ITEM_TYPE_THREE_PICS;
            case 17:
                return ITEM_TYPE_HOT_COMMENT_RANK;
            default:
                return ITEM_TYPE_NORMAL;
        }
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Pauses only a player that isPlayerActive accepts; a null player, or one in none of those
     * states, is left alone.
     */
    public void pauseCurrentPlayer(){
        if (isPlayerActive(currentPlayer)){
            currentPlayer.pause();
        }
    }

    /**
     * The position is written into the bean before binding, so buildStatArgs can report it later
     * as the rank. Each branch matches exactly one holder class, since none of these classes
     * extends another. A null bean is still passed on, and each bind method decides how to handle
     * it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsBean bean = getItem(position);
        if (bean != null){
            bean.setPosition(position);
        }
        if (holder instanceof PicCollectVH){
            bindPicCollect((PicCollectVH) holder, bean);
        } else if (holder instanceof NewsVideoVH){
            bindNewsVideo((NewsVideoVH) holder, bean, position);
        } else if (holder instanceof NewsVideoCollectVH){
            bindVideoCollect((NewsVideoCollectVH) holder, bean);
        } else if (holder instanceof RichVH){
            bindRich((RichVH) holder, bean);
        } else if (holder instanceof ThreePicsVH){
            bindThreePics((ThreePicsVH) holder, bean);
        } else if (holder instanceof HotCommentRankVH){
            bindHotCommentRank((HotCommentRankVH) holder, bean);
        } else if (holder instanceof NormalVH){
            bindNormal((NormalVH) holder, bean);
        }
    }

    /**
     * Any view type other than the six listed, including ITEM_TYPE_NORMAL, gets the normal item
     * layout. Each layout is inflated with the parent for its layout parameters but is not
     * attached, as RecyclerView requires.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PIC_COLLECT){
            return new PicCollectVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_adapter_item_pic_collect, parent, false));
        } else if (viewType == ITEM_TYPE_NEWS_VIDEO){
            return new NewsVideoVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_adapter_item_news_video, parent, false));
        } else if (viewType == ITEM_TYPE_NEWS_VIDEO_COLLECT){
            return new NewsVideoCollectVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_adapter_item_news_video_collect, parent, false));
        } else if (viewType == ITEM_TYPE_RICH){
            return new RichVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_adapter_item_rich, parent, false));
        } else if (viewType == ITEM_TYPE_THREE_PICS){
            return new ThreePicsVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_adapter_item_three_pics, parent, false));
        } else if (viewType == ITEM_TYPE_HOT_COMMENT_RANK){
            return new HotCommentRankVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.post_adapter_item_hot_comment_rank, parent, false));
        }
        return new NormalVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_adapter_item_normal, parent, false));
    }

    /**
     * Base for the holders that show a standard news row. ButterKnife binds the annotated fields
     * in this constructor, for the runtime subclass as well, before any subclass constructor body
     * runs; that is why subclasses can use their own bound views right after super(itemView). The
     * holder is its own click listener, and optional views the layout lacks stay null and are
     * skipped.
     */
    public abstract class BaseVH extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * Turned off briefly while a click on mNewsLayout is forced from another tap, so that the
         * mNewsLayout branch of onClick does not open the plain news item.
         */
        public boolean clickEnabled = true;

        @Nullable
        @BindView(R.id.mNewsLayout)
        public ViewGroup mNewsLayout;

        @Nullable
        @BindView(R.id.mNewsTitleTv)
        public TextView mNewsTitleTv;

        @BindView(R.id.mExtraDescTv)
        public TextView mExtraDescTv;

        @BindView(R.id.mCommentMarkTv)
        public TextView mCommentMarkTv;

        @BindView(R.id.mCommentNumTv)
        public TextView mCommentNumTv;

        @BindView(R.id.mReadMarkTv)
        public TextView mReadMarkTv;

        @BindView(R.id.mReadNumTv)
        public TextView mReadNumTv;

        @BindView(R.id.mFlagImg)
        public ImageView mFlagImg;

        @BindView(R.id.mTimeTv)
        public TextView mTimeTv;

        @BindView(R.id.mGodCommentLayout)
        @Nullable
        public ViewGroup mGodCommentLayout;

        @BindView(R.id.mGodCommentTv)
        @Nullable
        public TextView mGodCommentTv;

        @BindView(R.id.mGodPicRV)
        @Nullable
        public RecyclerView mGodPicRV;

        /**
         * Created by initGodPics only when mGodPicRV exists; bindBase reaches it only under the
         * same condition.
         */
        public GodPicsAdapter godPicsAdapter;

        /**
         * The bean that clicks act on. bindBase replaces it on every bind, also with null.
         */
        public NewsBean bean;

        public BaseVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (mNewsLayout != null) {
                mNewsLayout.setOnClickListener(this);
            }
            if (mGodCommentLayout != null) {
                mGodCommentLayout.setOnClickListener(this);
            }
        }

        /**
         * Sets up the featured comment picture strip as a horizontal list with 4dp gaps. Tapping a
         * picture forces the item layout click with clickEnabled off and then opens the news with
         * comments shown. Every subclass constructor except HotCommentRankVH calls this, and
         * godPicsAdapter exists only after it has run.
         */
        public void initGodPics(){
            if (mGodPicRV != null){
                int height = activity.getResources().getDimensionPixelSize(
                        R.dimen.dimen_4dp);
                RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
                builder.thickness(height);
                // Colour 0 is fully transparent, so only the spacing shows.
                builder.setDividerColor(0);
                mGodPicRV.addItemDecoration(builder.create());
                mGodPicRV.setLayoutManager(new LinearLayoutManager(
                        activity, LinearLayoutManager.HORIZONTAL, false));
                godPicsAdapter = new GodPicsAdapter(activity);
                godPicsAdapter.setGlideRequests(getGlideRequests());
                mGodPicRV.setAdapter(godPicsAdapter);
                mGodPicRV.addOnItemTouchListener(new OnRVItemClickListener(mGodPicRV) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        if (mNewsLayout != null){
                            clickEnabled = false;
                            mNewsLayout.performClick();
                            clickEnabled = true;
                        }
                        openNewsWithComment();
                    }
                });
            }
        }

        /**
         * Reads bean at click time, so it opens whatever was bound most recently.
         */
        public final void openNewsWithComment() {
            openNews(bean, true);
        }

        /**
         * A tap on mGodCommentLayout opens the news with comments shown. A tap on mNewsLayout
         * opens the plain item only while clickEnabled is true. NewsVideoVH calls this first and
         * then handles its own ids.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.mGodCommentLayout:
                    // Runs the item layout's click without opening the news from it
                    if (mNewsLayout != null){
                        clickEnabled = false;
                        mNewsLayout.performClick();
                        clickEnabled = true;
                    }
                    openNews(bean, true);
                    break;
                case R.id.mNewsLayout:
                    if (clickEnabled) {
                        openNewsItem(bean);
                    }
                default:
                    break;
            }
        }

        public void setBean(NewsBean bean) {
            this.bean = bean;
        }
    }

    /**
     * Picture collection row: the shared fields plus a horizontal strip of pictures with 3dp
     * transparent gaps. A tap on any picture opens the news item without comments, whichever
     * picture was hit.
     */
    public class PicCollectVH extends BaseVH{

        @BindView(R.id.mPicsRV)
        public RecyclerView mPicsRV;

        public PicsAdapter picsAdapter;

        public PicCollectVH(View itemView) {
            super(itemView);
            initGodPics();
            int height = mPicsRV.getResources().getDimensionPixelSize(
                    R.dimen.dimen_3dp);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
            builder.thickness(height);
            builder.setDividerColor(0);
            mPicsRV.addItemDecoration(builder.create());
            mPicsRV.setLayoutManager(new LinearLayoutManager(
                    activity, LinearLayoutManager.HORIZONTAL, false));
            picsAdapter = new PicsAdapter(activity);
            picsAdapter.setGlideRequests(getGlideRequests());
            mPicsRV.setAdapter(picsAdapter);
            mPicsRV.addOnItemTouchListener(new OnRVItemClickListener(mPicsRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    openNewsItem(bean);
                }
            });
        }
    }

    /**
     * Rich row with a large image whose height is set from the screen width.
     */
    public class RichVH extends BaseVH{

        @BindView(R.id.mNewsImg)
        public ImageView mNewsImg;

        @BindView(R.id.mContentTv)
        public TextView mContentTv;

        public RichVH(View itemView) {
            super(itemView);
            initGodPics();
            // The cast requires mNewsImg to sit in a LinearLayout; any other parent throws
            // ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mNewsImg.getLayoutParams();
            // The height keeps a 343:194 proportion of the usable width. On a 1080px screen where
            // 16dp is 48px, the width is 1080 - 96 = 984 and the height is 984 * 194 / 343,
            // truncated to 556.
            float width = ScreenUtil.getScreenWidth(activity) - activity.getResources().getDimension(R.dimen.dimen_16dp) * 2.0F;
            layoutParams.height = (int) (width * 194.0F / 343.0F);
            mNewsImg.setLayoutParams(layoutParams);
        }
    }

    /**
     * Three picture row with the pictures in a three-column grid and 4dp spacing. bindThreePics
     * never hands it more than three pictures, so they fill a single row.
     */
    public class ThreePicsVH extends BaseVH{

        @BindView(R.id.mPicsRV)
        public RecyclerView mPicsRV;

        public NewsThreePicsAdapter picsAdapter;

        public ThreePicsVH(View itemView) {
            super(itemView);
            initGodPics();
            int height = mPicsRV.getResources().getDimensionPixelSize(
                    R.dimen.dimen_4dp);
            mPicsRV.addItemDecoration(new GridSpaceItemDecoration(3, height));
            mPicsRV.setLayoutManager(new GridLayoutManager(
                    activity, 3));
            picsAdapter = new NewsThreePicsAdapter();
            picsAdapter.setGlideRequests(getGlideRequests());
            mPicsRV.setAdapter(picsAdapter);
            mPicsRV.addOnItemTouchListener(new OnRVItemClickListener(mPicsRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    openNewsItem(bean);
                }
            });
        }
    }

    /**
     * Video collection row. It is a plain holder rather than a BaseVH, so it has no shared fields,
     * no exposure tracking and no featured comment. It binds itself with ButterKnife and gets item
     * and preview taps from its adapter through the CallBack interface.
     */
    public class NewsVideoCollectVH extends RecyclerView.ViewHolder implements
            NewsVideoCollectAdapter.CallBack{

        @BindView(R.id.mVideoRV)
        public RecyclerView mVideoRV;

        @BindView(R.id.mTitleMoreLayout)
        public ViewGroup mTitleMoreLayout;

        @BindView(R.id.mTbTitleTv)
        public TextView mTbTitleTv;

        public NewsVideoCollectAdapter videoAdapter;

        public NewsBean bean;

        public NewsVideoCollectVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Opens the full video list for this collection with stat arguments; it does nothing
            // until a bean has been bound.
            mTitleMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean == null) {
                        return;
                    }
                    StatArgsBean statArgsBean =
                            NewsListItemRVAdapter.this.buildStatArgs(bean);
                    NavigatorUtil.openNewsMoreVideo(activity, bean.getId(), bean.getTitle(), statArgsBean);
                }
            });
            // Horizontal list with 12dp transparent gaps between the videos.
            int height = activity.getResources().getDimensionPixelSize(
                    R.dimen.dimen_12dp);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
            builder.thickness(height);
            builder.color(activity, R.color.transparent);
            mVideoRV.addItemDecoration(builder.create());
            mVideoRV.setLayoutManager(new LinearLayoutManager(
                    activity, LinearLayoutManager.HORIZONTAL, false));
            videoAdapter = new NewsVideoCollectAdapter(activity);
            videoAdapter.setGlideRequests(getGlideRequests());
            mVideoRV.setAdapter(videoAdapter);
            videoAdapter.setCallBack(this);
        }

        public void setBean(NewsBean bean){
            this.bean = bean;
        }

        @Override
        public void onItemClick(NewsBean bean) {
            if (bean == null){
                return ;
            }
            // Setting type 5 on the child bean before opening sends openNews to its short video
            // player branch; the bean keeps the new type.
            bean.setType(5);
            openNewsItem(bean);
        }

        /**
         * Opens the video as onItemClick does, then runs handleDetailClick, which may post a view
         * count event.
         */
        @Override
        public void onPreviewClick(NewsBean bean) {
            if (bean == null){
                return ;
            }
            bean.setType(5);
            openNewsItem(bean);
            handleDetailClick(bean);
        }
    }

    /**
     * Inline video row. Besides the shared fields it holds a player with its controller, a
     * duration label, and a footer with comment, favor and share actions, all handled by this
     * holder's onClick.
     */
    public class NewsVideoVH extends BaseVH{

        @BindView(R.id.mBtnPlayImg)
        public ImageView mBtnPlayImg;

        @BindView(R.id.mPreviewImgLayout)
        public ViewGroup mPreviewImgLayout;

        @BindView(R.id.mVideoWithPlayerLayout)
        public ViewGroup mVideoWithPlayerLayout;

        @BindView(R.id.mVideoPlayer)
        public NiceVideoPlayer mVideoPlayer;

        @BindView(R.id.mCarSeriesTv)
        public TextView mCarSeriesTv;

        @BindView(R.id.mCommonCommentLayout)
        public ViewGroup mCommonCommentLayout;

        @BindView(R.id.mCommonCommentBtn)
        public TextView mCommonCommentBtn;

        @BindView(R.id.mFavorLayout)
        public ViewGroup mFavorLayout;

        @BindView(R.id.mFavorImg)
        public ImageView mFavorImg;

        @BindView(R.id.mFavorTv)
        public TextView mFavorTv;

        @BindView(R.id.mShareLayout)
        public LinearLayout mShareLayout;

        @BindView(R.id.mExtraLayout)
        public ViewGroup mExtraLayout;

        /**
         * Duration label taken from the player layout. It is shown while the player is idle and
         * hidden on play state changes.
         */
        public TextView durationTv;

        public TxVideoPlayerController controller;
        /**
         * Set the first time bindNewsVideo's listener sees state 7, so that report is sent once
         * per holder; favorVideo does not use it.
         */
        public boolean favored;

        public NewsVideoVH(View itemView) {
            super(itemView);
            initGodPics();
            durationTv = mVideoWithPlayerLayout.findViewById(R.id.durationTv);
            durationTv.setBackgroundResource(R.drawable.solid_99000000_corners_2dp_shape);
            // Removing the label and adding it back moves it to the end of the child list, so it
            // is drawn over the other children.
            mVideoWithPlayerLayout.removeView(durationTv);
            mVideoWithPlayerLayout.addView(durationTv);
            mPreviewImgLayout.setVisibility(View.GONE);
            mBtnPlayImg.setOnClickListener(this);
            controller = new TxVideoPlayerController(activity);
            mVideoPlayer.setController(controller);
            // Lets the player manager singleton observe the activity lifecycle.
            activity.getLifecycle().addObserver(NiceVideoPlayerManager.getInstance());
            // The player area is the screen width minus 32dp and keeps the 343:194 ratio. At
            // 1080px and density 3 that gives 984 by 556.
            int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 32);
            ViewGroup.LayoutParams params = mVideoWithPlayerLayout.getLayoutParams();
            params.width = width;
            params.height = (int)(width * 194f/343);
            mVideoWithPlayerLayout.setLayoutParams(params);
            mVideoWithPlayerLayout.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            mCommonCommentLayout.setOnClickListener(this);
            mShareLayout.setOnClickListener(this);
        }

        /**
         * Applies a favor on the client right away. It stops without effect if the favor button is
         * hidden, the user is not logged in, there is no network, the bean is null, or the button
         * is already selected, so a second tap cannot count twice. Otherwise it selects the
         * button, marks the bean, plays the animation, raises the count (for example from 12 to
         * 13), shows it, and then tells callBack.
         */
        public final void favorVideo(NewsVideoVH vh, NewsBean bean, boolean scale, boolean twice) {
            if (vh.mFavorLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            if (!NavigatorUtil.checkLogin(activity)) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                return;
            }
            if (bean == null) {
                return;
            }
            if (vh.mFavorLayout.isSelected()) {
                return;
            }
            vh.mFavorLayout.setSelected(true);
            bean.setIsFavorite(1);
            favorBangView.playRotationAndRise(vh.mFavorImg, scale, twice);
            int count = bean.getFavoriteCount() + 1;
            bean.setFavoriteCount(count);
            vh.mFavorTv.setText(String.valueOf(count));
            if (callBack != null){
                callBack.onFavorAdded(bean.getId());
            }
        }

        @Override
        public void onClick(View v) {
            // super.onClick runs first, so mNewsLayout and mGodCommentLayout keep their base
            // behaviour; the ids below are handled here afterwards.
            super.onClick(v);
            switch (v.getId()){
                case R.id.mBtnPlayImg:
                    // Passing false means no full-screen overlay; the tap can only count a view,
                    // where handleVideoClick allows it.
                    handleVideoClick(bean, false);
                    break;
                case R.id.mFavorLayout:
                    favorVideo(this, bean, true, false);
                    break;
                case R.id.mCommonCommentLayout:
                    // The same pattern as the featured comment tap in BaseVH: run the layout click
                    // without opening the plain item, then open the news with comments shown.
                    if (mNewsLayout != null){
                        clickEnabled = false;
                        mNewsLayout.performClick();
                        clickEnabled = true;
                    }
                    openNews(bean, true);
                    break;
                case R.id.mShareLayout:
                    shareNews(bean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Normal row: the shared fields plus one image. It is also used for any item type that is not
     * recognised.
     */
    public class NormalVH extends BaseVH{

        @BindView(R.id.mNewsImg)
        public ImageView mNewsImg;

        public NormalVH(View itemView) {
            super(itemView);
            initGodPics();
        }
    }

    /**
     * Shows at most eight pictures, so a bean with 12 images lists images 0 to 7; a null list is
     * passed to the pictures adapter as it is. Scrolling back to the start clears the scroll
     * offset a recycled holder kept from its previous row.
     */
    public final void bindPicCollect(PicCollectVH holder, NewsBean bean){
        if (bean == null){
            return ;
        }
        bindBase(holder, bean);
        List<String> pics = bean.getArticleImages();
        if (pics != null && pics.size() > 8) {
            pics = pics.subList(0, 8);
        }
        holder.picsAdapter.replaceItems(pics);
        ((LinearLayoutManager)holder.mPicsRV.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    public final void bindNormal(NormalVH holder, NewsBean bean){
        if (bean == null){
            return ;
        }
        bindBase(holder, bean);
        // Loads the first article image with the 4x3 crop suffix and rounds its corners with a
        // value of 4.
        String picUrl = PicPathUtil.cropPath(bean.getArticleImgAtPosition(0), "-4x3_200x150");
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                picUrl, holder.mNewsImg, 4);
    }

    /**
     * Binds the shared fields and the footer, then sets up the player for this bean. The player is
     * stored under its position for releasePlayerAt. With a resolution list, the controller gets
     * one clarity per entry and starts on the first; without one, it gets the single video URL and
     * size. A new play state listener is set on every bind and captures this bind's bean and
     * holder.
     */
    public final void bindNewsVideo(NewsVideoVH holder, NewsBean bean, int position){
        if (bean == null){
            return ;
        }
        bindBase(holder, bean);
        bindVideoFooter(holder, bean);
        holder.mExtraLayout.setVisibility(View.GONE);
        holder.durationTv.setText(IYourSuvUtil.formatDuration(bean.getVideoTime()));
        // The duration is only made visible here when the player is idle; an active player keeps
        // whatever visibility the listener gave it.
        if (holder.mVideoPlayer.isIdle()){
            holder.durationTv.setVisibility(View.VISIBLE);
        }
        playersByPosition.put(position, holder.mVideoPlayer);
        String picUrl =  bean.getArticleImgAtPosition(0);
        if (IYourSuvUtil.isListNotEmpty(bean.getRefResolutionList())) {
            holder.controller.setControllerOnlyTag("news" + bean.getId());
            holder.controller.setClarity(buildClarities(bean.getRefResolutionList()), 0);
        } else {
            holder.controller.setControllerOnlyTag("news" + bean.getId());
            holder.controller.setTotalSize(bean.getVideoSize());
            holder.controller.setUp(bean.getVideoUrl(), null);
        }
        GlideUtil.getInstance().loadActivityRoundedImage(activity,
                PicPathUtil.cropPath(picUrl, "-16x9_750x422"),
                holder.controller.imageView(), R.mipmap.small_image_bg);
        holder.controller.setPlayStateListener(new TxVideoPlayerController.PlayStateListener() {
            // The previous state seen by this listener; it starts at 0 for each new listener.
            public int lastState;
            @Override
            public void onPlayStateChanged(int playState) {
                // Any state change hides the duration. Reaching state 7 for the first time on this
                // holder shows the duration again and sends the tap report. A change from 0 to 1
                // clicks the play button, which runs handleVideoClick without full screen.
                holder.durationTv.setVisibility(View.GONE);
                if (playState == 7 && !holder.favored) {
                    holder.favored = true;
                    IYourStatsUtil.reportTapWithGid("478",
                            bean.getGid(), this.getClass().getName());
                    holder.durationTv.setVisibility(View.VISIBLE);
                } else if (lastState == 0 && playState == 1) {
                    holder.mBtnPlayImg.callOnClick();
                }
                lastState = playState;
                // Each state change makes this holder's player the current one, which
                // pauseCurrentPlayer acts on.
                NewsListItemRVAdapter.this.currentPlayer = holder.mVideoPlayer;
            }
        });
        holder.controller.resetPlayerUI();
    }

    public final void bindRich(RichVH holder, NewsBean bean){
        if (bean == null){
            return ;
        }
        bindBase(holder, bean);
        // Layout types 6 and 10 hide the content text; any other layout type that reaches this
        // holder, such as 11, shows the brief. The image is the first article picture with the
        // 16x9 crop suffix.
        if (bean.getLayoutType() != 6
                && bean.getLayoutType() != 10) {
            holder.mContentTv.setVisibility(View.VISIBLE);
            holder.mContentTv.setText(bean.getBrief());
        } else {
            holder.mContentTv.setVisibility(View.GONE);
        }
        String picUrl = bean.getArticleImgAtPosition(0);
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                PicPathUtil.cropPath(picUrl, "-16x9_750x422"), holder.mNewsImg, 4);
    }

    public final void bindThreePics(ThreePicsVH holder, NewsBean bean){
        if (bean == null){
            return ;
        }
        bindBase(holder, bean);
        // Caps the grid at three pictures: a null, empty or short list is passed unchanged, and a
        // list of 5 becomes its first 3.
        if (IYourSuvUtil.isListEmpty(bean.getArticleImages()) || bean.getArticleImages().size() <= 3) {
            holder.picsAdapter.replaceItems(bean.getArticleImages());
        } else {
            holder.picsAdapter.replaceItems(bean.getArticleImages().subList(0, 3));
        }
    }

    /**
     * Hot comment rank rows skip bindBase, so their mNewsTitleTv, featured comment and exposure
     * tracking are not bound. This method sets the bean, face image, scrolling comment list,
     * counts, label, time and hot flag itself. When there are comments, a new
     * NewsCommentAutoPollAdapter is made on every bind.
     */
    public final void bindHotCommentRank(HotCommentRankVH holder, NewsBean bean){
        holder.setBean(bean);
        if (bean == null){
            return ;
        }
        GlideUtil.getInstance().loadImageWithRoundedDefault(getGlideRequests(), bean.getArticleImgAtPosition(0),
                holder.mFaceImg, 4);
        if (IYourSuvUtil.isListEmpty(bean.getRankCommentList())){
            holder.mCommentRV.setVisibility(View.GONE);
        } else {
            holder.mCommentRV.setVisibility(View.VISIBLE);
            NewsCommentAutoPollAdapter autoPollAdapter =
                    new NewsCommentAutoPollAdapter(bean.getRankCommentList(), null);
            holder.mCommentRV.setAdapter(autoPollAdapter);
            autoPollAdapter.setGlideRequests(getGlideRequests());
            // Restarting at index 0 makes a recycled row scroll from its first comment again.
            holder.mCommentRV.setIndex(0);
            holder.mCommentRV.start();
        }
        bindCounts(holder, bean);
        bindExtraDesc(holder, bean);
        holder.mTimeTv.setText(TimeUtil.getTimeGapText(bean.getCreatetime()));
        if (bean.isHotTag()) {
            holder.mFlagImg.setVisibility(View.VISIBLE);
            holder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_hot);
        } else {
            holder.mFlagImg.setVisibility(View.GONE);
        }
    }

    /**
     * Shared binding for BaseVH rows. Exposure tracking and setBean run before the null check, so
     * a null bean still clears the holder's previous bean. Titles get a tag icon only on picture
     * collection and rich rows whose news type is 2, 4, 8 or 12, and type 2 uses a different icon
     * from the others. The featured comment block shows when the best comment has text or pictures
     * and is hidden otherwise; its picture strip shows only when there are pictures.
     */
    public final void bindBase(BaseVH holder, NewsBean bean){
        if (holder.mNewsLayout != null) {
            trackExposure(holder.mNewsLayout, bean);
        }
        holder.setBean(bean);
        if (bean == null){
            return ;
        }
        if (holder.mNewsTitleTv != null) {
            int newsType = bean.getType();
            if (holder instanceof PicCollectVH || holder instanceof RichVH) {
                if (newsType == 4
                        || newsType == 8
                        || newsType == 12
                        || newsType == 2) {
                    if (newsType == 2) {
                        holder.mNewsTitleTv.setText(TextUtil.buildTagTitle(activity,
                                bean.getTitle(), R.mipmap.tag_tj_blue500_outline));
                    } else {
                        holder.mNewsTitleTv.setText(TextUtil.buildTagTitle(activity,
                                bean.getTitle(), R.mipmap.tag_zt_red500_outline));
                    }
                } else {
                    holder.mNewsTitleTv.setText(bean.getTitle());
                }
            } else {
                holder.mNewsTitleTv.setText(bean.getTitle());
            }
        }
        bindCounts(holder, bean);
        bindExtraDesc(holder, bean);
        holder.mTimeTv.setText(TimeUtil.getTimeGapText(bean.getCreatetime()));
        if (bean.isHotTag()) {
            holder.mFlagImg.setVisibility(View.VISIBLE);
            holder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_hot);
        } else {
            holder.mFlagImg.setVisibility(View.GONE);
        }
        if (bean.getBestComment() == null) {
            if (holder.mGodCommentLayout != null) {
                holder.mGodCommentLayout.setVisibility(View.GONE);
            }
        } else if (!LocalTextUtil.isEmpty(bean.getBestComment().getContent()) || !IYourSuvUtil.isListEmpty(bean.getBestComment().getImageCommentList())) {
            if (holder.mGodCommentLayout != null) {
                holder.mGodCommentLayout.setVisibility(View.VISIBLE);
            }

            if (holder.mGodCommentTv != null) {
                holder.mGodCommentTv.setVisibility(View.VISIBLE);
                // The comment text gets the hot comment tag image, sized 39 by 16 dp, and is then
                // handed to EmotionUtil together with the view.
                SpannableStringBuilder builder = TextUtil.buildTagText(
                        activity, bean.getBestComment().getContent(), R.mipmap.tag_hot_comment_news, 0, 0,
                        DimenUtil.dp2px(activity, 39), DimenUtil.dp2px(activity, 16));
                EmotionUtil.setEmotionText(holder.mGodCommentTv, builder);
            }

            if (holder.mGodPicRV != null) {
                if (IYourSuvUtil.isListEmpty(bean.getBestComment().getImageCommentList())) {
                    holder.mGodPicRV.setVisibility(View.GONE);
                } else {
                    holder.mGodPicRV.setVisibility(View.VISIBLE);
                    holder.godPicsAdapter.replaceItems(bean.getBestComment().getImageCommentList());
                }
            }
        } else {
            if (holder.mGodCommentLayout != null) {
                holder.mGodCommentLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void bindCounts(BaseVH holder, NewsBean bean){
        // The read count and its mark, and the comment count and its mark, are each shown or
        // hidden as a pair; the numbers are formatted by formatCount.
        if (shouldShowReadCount(bean)) {
            holder.mReadNumTv.setVisibility(View.VISIBLE);
            holder.mReadMarkTv.setVisibility(View.VISIBLE);
            holder.mReadNumTv.setText(IYourSuvUtil.formatCount(bean.getReadCountFront()));
        } else {
            holder.mReadNumTv.setVisibility(View.GONE);
            holder.mReadMarkTv.setVisibility(View.GONE);
        }
        if (shouldShowComment(bean)) {
            holder.mCommentNumTv.setVisibility(View.VISIBLE);
            holder.mCommentMarkTv.setVisibility(View.VISIBLE);
            holder.mCommentNumTv.setText(IYourSuvUtil.formatCount(bean.getCommentsCount()));
        } else {
            holder.mCommentNumTv.setVisibility(View.GONE);
            holder.mCommentMarkTv.setVisibility(View.GONE);
        }
    }

    /**
     * Not a BaseVH, so only the title and at most five videos are bound: a list of 7 shows its
     * first 5, and a null list is passed to the adapter as it is. setBean runs before the null
     * check, so with a null bean the more link does nothing.
     */
    public final void bindVideoCollect(NewsVideoCollectVH holder, NewsBean bean) {
        holder.setBean(bean);
        if (bean == null) {
            return ;
        }
        holder.mTbTitleTv.setText(bean.getTitle());
        List<NewsBean> beanList = bean.getVideoCollectList();
        if (beanList != null && beanList.size() > 5) {
            beanList = beanList.subList(0, 5);
        }

        holder.videoAdapter.replaceItems(beanList);
    }

    /**
     * Fills the video footer: the formatted comment count, the car series label, the favor state
     * from the bean and the formatted favor count. The selected state is set in both directions
     * because favorVideo refuses to act on a selected button, and a recycled holder may still
     * carry the last row's state.
     */
    public final void bindVideoFooter(NewsVideoVH holder, NewsBean bean) {
        holder.mCommonCommentBtn.setText(IYourSuvUtil.formatCount(bean.getCommentsCount()));
        List<NewsRefCarSeriesBean> beans = bean.getExtCarSeriesList();
        if (IYourSuvUtil.isListNotEmpty(beans)) {
            // Only the first related car series is shown. With an empty list the label is
            // cleared.
            String carSeries = activity.getString(R.string.simbol_hash_key) + beans.get(0).getCarSeriesName();
            holder.mCarSeriesTv.setText(carSeries);
        } else {
            holder.mCarSeriesTv.setText(null);
        }
        if (bean.isFavorite()) {
            holder.mFavorLayout.setSelected(true);
        } else {
            holder.mFavorLayout.setSelected(false);
        }
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(bean.getFavoriteCount()));

    }

    /**
     * Picks the label under the title from getDisplayType. Display type 2 shows the brief. Display
     * type 1 shows, in order of preference, nothing when hideExtraDesc is set, a tappable category
     * label with an arrow, the user's nickname, or the article source. Display type 0 blanks the
     * label and makes it INVISIBLE, so it keeps its space. Whenever plain text is shown, an
     * earlier category listener and arrow are removed, which matters for recycled holders.
     */
    public final void bindExtraDesc(BaseVH holder, NewsBean bean){
        int displayType = getDisplayType(bean);
        if (displayType == 1 || displayType == 2){
            holder.mExtraDescTv.setVisibility(View.VISIBLE);
            if (displayType == 2) {
                holder.mExtraDescTv.setText(bean.getBrief());
                if (holder.mExtraDescTv.hasOnClickListeners()){
                    holder.mExtraDescTv.setOnClickListener(null);
                    NewsUtil.setArrowDrawable(activity, holder.mExtraDescTv, false);
                }
            } else {
                if (hideExtraDesc) {
                    holder.mExtraDescTv.setText(null);
                    holder.mExtraDescTv.setVisibility(View.INVISIBLE);
                } else if (LocalTextUtil.isNotEmpty(bean.getWxCategoryName())){
                    NewsUtil.setOriginalLabel(activity, holder.mExtraDescTv, bean.getWxCategoryName());
                    final int categoryId = bean.getWxCategoryId();
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatArgsBean statArgs = new StatArgsBean();
                            NavigatorUtil.goWxCategory(activity, categoryId, statArgs);
                        }
                    };
                    // The arrow is added only when no listener is set yet, so rebinding a holder
                    // that already shows a category does not add it again. The listener itself is
                    // replaced every time, so it carries this bean's category id.
                    if (!holder.mExtraDescTv.hasOnClickListeners()){
                        NewsUtil.setArrowDrawable(activity, holder.mExtraDescTv, true);
                    }
                    holder.mExtraDescTv.setOnClickListener(listener);
                }  else {
                    UserInfoDataBean userInfo = bean.getUserAccount();
                    if (userInfo != null && LocalTextUtil.isNotEmpty(userInfo.getNickname())) {
                        holder.mExtraDescTv.setText(userInfo.getNickname());
                        if (holder.mExtraDescTv.hasOnClickListeners()){
                            holder.mExtraDescTv.setOnClickListener(null);
                            NewsUtil.setArrowDrawable(activity, holder.mExtraDescTv, false);
                        }
                    } else {
                        String authorName = bean.getArticleSourceTx();
                        if (LocalTextUtil.isNotEmpty(authorName)) {
                            holder.mExtraDescTv.setText(authorName);
                            if (holder.mExtraDescTv.hasOnClickListeners()){
                                holder.mExtraDescTv.setOnClickListener(null);
                                NewsUtil.setArrowDrawable(activity, holder.mExtraDescTv, false);
                            }
                        }
                    }
                }
            }
        } else {
            holder.mExtraDescTv.setText(null);
            holder.mExtraDescTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 0不展示
     * 1展示
     * 2展示摘要
     */
    public final int getDisplayType(@NonNull NewsBean bean){
        // Examples: type 302 gives 2, and type 301 with layout type 6 gives 2. Type 301 with
        // layout type 11 passes every check and gives 0. Type 9 gives 2, type 5 gives 1, and type
        // 304 gives 1 only when the article source text is not empty.
        int type = bean.getType();
        int layoutType = bean.getLayoutType();
        if (type > 300 && type != 304 && (type != 301 || layoutType != 11)){
            return 2;
        }
        if (type == 9){
            return 2;
        }
        if (type <= 300){
            return 1;
        }
        if (type == 304
                && LocalTextUtil.isNotEmpty(bean.getArticleSourceTx())){
            return 1;
        }
        return 0;
    }

    /**
     * Opens the item without going to the comments; picture taps and the video collection row use
     * this.
     */
    public void openNewsItem(NewsBean bean){
        openNews(bean, false);
    }

    /**
     * Picks the destination from the bean's type. Only types 1 and 6 pass showComment on, so for
     * other types it has no effect. Type 10 splits further on layout types 15, 14, 18 and 24, and
     * any other layout type opens nothing. Types not listed go to NewsUtil.dispatchNewsNavigation,
     * and a null bean is ignored.
     */
    public final void openNews(NewsBean bean, boolean showComment){
        if (bean == null){
            return ;
        }
        int type = bean.getType();
        StatArgsBean statArgs = buildStatArgs(bean);
        switch (type){
            case 1:
                NavigatorUtil.openNewsDetailWithFlag(activity, bean.getId(), statArgs, showComment);
                break;
            case 2:
                NavigatorUtil.openNewsPicCollect(activity, bean.getId(), statArgs);
                break;
            case 4:
                NavigatorUtil.openWebRichTopic(activity, bean.getId(), statArgs);
                break;
            case 5:
                NavigatorUtil.openShortVideoNewPlayer(activity, bean.getId(), 205);
                break;
            case 6:
                NavigatorUtil.goWebNewsDetail(activity, bean.getId(), statArgs, showComment);
                break;
            case 8:
                NavigatorUtil.openWebRichTopicWithUrl(activity, bean.getId(), bean.getRedirectH5Url(),
                        bean.getTitle(), statArgs);
                break;
            case 9:
                NavigatorUtil.openCarScoreDetailWithStats(activity, bean.getId(), statArgs);
                break;
            case 10:
                if (bean.getLayoutType() == 15) {
                    NavigatorUtil.goCarLiveDetail(activity, bean.getId(),
                            bean.getTitle(), statArgs);
                } else if (bean.getLayoutType() == 14) {
                    NavigatorUtil.goCarDetail(activity, bean.getId(),
                            bean.getTitle(), statArgs);
                } else if (bean.getLayoutType() == 18) {
                    NavigatorUtil.goVoteDetail(activity, bean.getId(),
                            bean.getTitle(), statArgs);
                } else if (bean.getLayoutType() == 24) {
                    NavigatorUtil.goCarLiveStatus(activity, bean.getId());
                }
                break;
            case 11:
                NavigatorUtil.goPostDetailById(activity, bean.getId(), statArgs);
                break;
            case 12:
                NavigatorUtil.goCarInfoDetail(activity, bean.getId(), statArgs);
                break;
            default:
                NewsUtil.dispatchNewsNavigation(activity, bean, statArgs);
                break;
        }
    }

    /**
     * Returns null for a type of 0 or less, and callers then pass that null on to navigation.
     * Otherwise the source page is the adapter's tag and the rank is the position stored by
     * onBindViewHolder: a bean bound at position 3 reports rank 3.
     */
    public final StatArgsBean buildStatArgs(@NonNull NewsBean bean){
        if (bean.getType() <= 0){
            return null;
        }
        StatArgsBean statArgs = new StatArgsBean();
        statArgs.setSourcePage(getTag());
        statArgs.setId(bean.getId());
        statArgs.setRank(bean.getPosition());
        statArgs.setType(bean.getType());
        return statArgs;
    }

    /**
     * Returns false for every bean, so bindCounts always hides the read count and its mark.
     */
    public final boolean shouldShowReadCount(@NonNull NewsBean bean){
        return false;
    }

    /**
     * Comment switch 3 hides the count whatever the type. Otherwise, types up to 300 show it
     * except type 9; type 304 shows it only when there is no article source; types 301 and 315
     * show it only with layout type 11. For example, type 302 returns false, and so does type 304
     * with a source name.
     */
    public final boolean shouldShowComment(@NonNull NewsBean bean){
        if (bean.getCommentSwitch() == 3) return false;
        int type = bean.getType();
        int layoutType = bean.getLayoutType();
        if (type <= 300 && type != 9) {
            return bean.getCommentSwitch() != 3;
        }
        if (type == 304
                && LocalTextUtil.isEmpty(bean.getArticleSourceTx())){
            return true;
        }
        return type == 301
                && layoutType == 11
                || type == 315
                && layoutType == 11;
    }

    /**
     * Posts a view count event only when the adapter's tag equals the community fragment name. It
     * opens the full-screen overlay only when isFullScreen is true, and every call in this class
     * passes false.
     */
    public final void handleVideoClick(NewsBean bean, boolean isFullScreen){
        if (bean == null){
            return ;
        }
        if (NewsFragment.COMMUNITY_FRAGMENT_NAME.equals(getTag())) {
            ObroNoEvent.NewsVideoViewsAdd event = new ObroNoEvent.NewsVideoViewsAdd();
            event.setAid(bean.getId());
            EventBus.getDefault().post(event);
        }
        if (isFullScreen) {
            NavigatorUtil.openVideoPlayOverlay(activity, bean.getVideoUrl(), bean.getArticleImgAtPosition(0));
        }
    }

    public final void handleDetailClick(NewsBean bean){
        handleVideoClick(bean, false);
    }

    /**
     * Only a position whose item type is the inline video is considered. If a player is stored
     * there and it is not idle, the player manager is asked to release its player.
     */
    public void releasePlayerAt(int position, boolean allowed){
        if (getItemViewType(position) == ITEM_TYPE_NEWS_VIDEO) {
            NiceVideoPlayer player = playersByPosition.get(position);
            if (player != null && !player.isIdle()) {
                NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer();
            }
        }
    }

    /**
     * A player counts as active while preparing, prepared, playing or buffering during play; a
     * null player is inactive.
     */
    public final boolean isPlayerActive(NiceVideoPlayer player) {
        return player != null && (player.isPreparing() || player.isPrepared() ||
                player.isPlaying() || player.isBufferingPlaying());
    }

    /**
     * Turns each resolution entry into a clarity and keeps the list order: irType 1 becomes 480P,
     * 2 becomes 720P and any other value 1080P, each with the entry's URL and size. bindNewsVideo
     * starts on index 0, the first entry.
     */
    public List<Clarity> buildClarities(List<VideoResolutionBean> refResolutionList) {
        List<Clarity> clarityList = new ArrayList<>();
        for (VideoResolutionBean item : refResolutionList) {
            if (item.getIrType() == 1) {
                clarityList.add(new Clarity("高清", "480P", item.getUrl(), item.getSize()));
            } else if (item.getIrType() == 2) {
                clarityList.add(new Clarity("超清", "720P", item.getUrl(), item.getSize()));
            } else {
                clarityList.add(new Clarity("蓝光", "1080P", item.getUrl(), item.getSize()));
            }
        }
        return clarityList;
    }

    /**
     * Loads the first article image as a bitmap, or uses an empty URL when there are no images. It
     * then shares the news page to the session scene, with that bitmap as the thumbnail or without
     * one if loading fails.
     */
    public final void shareNews(@NonNull NewsBean bean) {
        List<String> images = bean.getArticleImages();
        String picUrl = IYourSuvUtil.isListNotEmpty(images) ? images.get(0) : "";
        GlideUtil.getInstance().loadBitmapTarget(activity, picUrl,
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap,
                                                @Nullable Transition<? super Bitmap> transition) {
                        WebPageShareBean shareData =
                                buildShareData(bean, bitmap);
                        // The activity is cast to ObroNoBaseActivity, so sharing only works from
                        // activities of that type.
                        if (NewsListItemRVAdapter.this.activity != null) {
                            ((ObroNoBaseActivity) NewsListItemRVAdapter.this.activity)
                                    .getWXShareManager().shareWebPage(SendMessageToWX.Req.WXSceneSession, shareData);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        WebPageShareBean shareData =
                                buildShareData(bean, null);
                        if (NewsListItemRVAdapter.this.activity != null) {
                            ((ObroNoBaseActivity) NewsListItemRVAdapter.this.activity)
                                    .getWXShareManager().shareWebPage(SendMessageToWX.Req.WXSceneSession, shareData);
                        }
                    }
                });
    }

    /**
     * Takes the path, link and title from the shared news detail settings. The news id is appended
     * to the mini program path and to the share URL. The configured title is used when it is not
     * empty, with the news title as the fallback, and a null bitmap leaves the thumbnail unset.
     */
    public final WebPageShareBean buildShareData(@NonNull NewsBean bean,
                                            Bitmap bitmap) {
        WebShareBean webShareBean =
                ShareModel.getShareDataInstance().getNewsDetailWithDef();
        WebPageShareBean shareData = new WebPageShareBean();
        shareData.setMiniProgramPath(ShareUtil.appendId(webShareBean.getPath(),
                bean.getId()));
        shareData.setShareUrl(ShareUtil.appendPathSegment(webShareBean.getShareUrl(),
                bean.getId()));
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareTitle())) {
            shareData.setShareTitle(webShareBean.getShareTitle());
        } else {
            shareData.setShareTitle(bean.getTitle());
        }

        if(bitmap != null) {
            shareData.setThumbBmp(bitmap);
        }

        return shareData;
    }

    /**
     * Attaches tracking data only when carSeriesId is positive; at its default of 0 nothing is
     * attached.
     */
    public final void trackExposure(@NonNull View layout, NewsBean bean) {
        if (carSeriesId <= 0) {
            return ;
        }
        DataViewTracker.INSTANCE.setViewData(layout, buildTrackArgs(bean));
    }

    /**
     * The map is created on the first call with car_series_id taken from the carSeriesId at that
     * time. The same map is then updated and returned on every call: sub_type is rewritten each
     * time, and gid only when a bean is given.
     */
    public final Map<String, String> buildTrackArgs(NewsBean bean) {
        if (trackArgs == null) {
            trackArgs = DataTrackerUtil.createLongMap("car_series_id",
                    carSeriesId);
        }
        trackArgs.put("sub_type", subType);
        if (bean != null) {
            trackArgs.put("gid", bean.getGid());
        }
        return trackArgs;
    }

    /**
     * Hot comment rank row. Its header texts are fixed in the constructor, and its comments scroll
     * in an AutoPollRecyclerView with 5dp transparent gaps and touch enabled. It does not call
     * initGodPics, and a tap on any comment opens the news item.
     */
    public class HotCommentRankVH extends BaseVH implements View.OnClickListener {

        @BindView(R.id.mFaceImg)
        public RatioImageView mFaceImg;

        @BindView(R.id.mCommentRV)
        public AutoPollRecyclerView mCommentRV;

        @BindView(R.id.mTbTitleTv)
        public TextView mTbTitleTv;

        @BindView(R.id.mTbMoreTv)
        public TextView mTbMoreTv;

        public HotCommentRankVH(View itemView) {
            super(itemView);
            mTbTitleTv.setText("每日热评榜");
            mTbMoreTv.setText("快来看看有你吗");
            mCommentRV.setCanTouch(true);
            int height = activity.getResources()
                    .getDimensionPixelSize(R.dimen.dimen_5dp);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
            builder.thickness(height);
            builder.color(activity, R.color.transparent);
            mCommentRV.addItemDecoration(builder.create());
            ScrollSpeedLinearLayoutManger linearLayoutManger =
                    new ScrollSpeedLinearLayoutManger(activity);
            linearLayoutManger.setSmoothScrollbarEnabled(true);
            linearLayoutManger.setAutoMeasureEnabled(true);
            mCommentRV.setLayoutManager(linearLayoutManger);
            mCommentRV.setHasFixedSize(true);
            mCommentRV.setItemAnimator(new DefaultItemAnimator());
            mCommentRV.addOnItemTouchListener(new OnRVItemClickListener(mCommentRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    openNewsItem(bean);
                }
            });
        }
    }
}
