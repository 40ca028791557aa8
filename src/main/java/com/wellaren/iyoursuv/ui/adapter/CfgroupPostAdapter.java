/*
 * Binds a RecyclerView of posts for several list screens, plus rows whose item carries an AdBean,
 * which get their own ad layout and holder. For each post, bindItem picks media, text, tags, audit
 * notices, author, counters and bottom links from the item's displayType and other flags, and from
 * the adapter-wide listType, which callers set before binding. Taps land in ViewHolder.onClick or
 * onTouch and end in navigation, a like, a selection toggle or one of the callback interfaces.
 * Selection lives in selectedIds and is read on every rebind, while exposure, click and search
 * tracking reuse two lazily built maps shared by all rows.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.adapter.base.PostOfTopicBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.RichTopicUtil;
import com.wellaren.iyoursuv.utils.search.SearchUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on PostOfTopicBaseAdapter for items, getItem, getHeaderCount, notifyDataChanged,
 * getContentWidth, setEllipsizedText and the activity field. A holder's adapter position minus
 * getHeaderCount is the index passed to getItem.
 */
public class CfgroupPostAdapter extends PostOfTopicBaseAdapter<PostBean, RecyclerView.ViewHolder> implements ICollectCfgroupPostAdapter {

    /**
     * Told the header-adjusted position when a row opens normally; it runs before the default
     * navigation in onItemClicked and does not replace it.
     */
    public ItemClickCallback itemClickCallback;
    /**
     * Called from onTouch when a tap on the content text hits no clickable span and the post is
     * not pending review.
     */
    public OnTextContentClickListener textContentClickListener;

    /**
     * Receives likes from tapFavor after the local count has been bumped, and taps on the per-row
     * action button.
     */
    public Callback callback;

    /**
     * When true, every row shows its select image, and a row tap toggles selection instead of
     * opening the post; change it through setSelectMode, which also clears earlier selections.
     */
    public boolean selectMode;
    public SelectPostCallback selectPostCallback;

    /**
     * Chooses per-screen behaviour across bindItem, bindBottomInfo and the click handlers; the
     * values tested here run from 1 to 9, e.g. 8 enables fine and top tags, 2 the hot tag, 4 the
     * edit and audit area, 9 search tracking on click.
     */
    public int listType;
    public RefreshCallback refreshCallback;
    /**
     * Copied into the tracker map on each exposure or click report.
     */
    public String subType;
    /**
     * Stats are reported only while this is above zero; it also seeds car_series_id when the
     * tracker map is first built, and later changes are not written into that map.
     */
    public int carSeriesId;

    /**
     * Built once, then reused and mutated by every report, so a key set for one post, such as gid,
     * stays until a later call overwrites it.
     */
    public Map<String, String> trackerParams;
    /**
     * Shared map behind toSearchJson, created on first use and mutated for every bound row.
     */
    public Map<String, Object> searchParams;
    /**
     * A non-empty list switches bindItem to bindHighlightedText, which highlights each keyword in
     * the content and the topic.
     */
    public List<String> keywords = new ArrayList<>();

    /**
     * Cleared by setSelectMode together with selectedIds.
     */
    public List<Integer> checkedPositions = new ArrayList<>();
    /**
     * Post ids chosen in select mode, kept free of duplicates by addSelectedId; bindItem marks
     * each row's select image by membership in this list.
     */
    public List<Long> selectedIds = new ArrayList<>();
    /**
     * Cached pixel width of the fine tag used to indent text; zero means not yet loaded, see
     * getLargeTagWidth.
     */
    public float largeTagWidth;
    public float smallTagWidth;

    /**
     * Search key and type written into both the per-row search JSON and the click-time search map.
     */
    public String searchKey;
    public String searchType;
    /**
     * Attached to the activity in the constructor; tapFavor plays the like animation on it.
     */
    public FavorBangView favorBangView;

    /**
     * Side length in pixels of one grid cell: the screen width minus 36dp of spacing, split into
     * three.
     */
    public float gridPicSize;
    /**
     * When true, bindItem shows the action button and routes its taps to Callback.onItemAction.
     */
    public boolean showActionBtn;
    /**
     * Long and short edges of the single-image box in pixels, scaled from a 375-wide design:
     * landscape images get bigImageSize by smallImageSize, portrait ones the reverse, square ones
     * smallImageSize on both sides.
     */
    public int bigImageSize;
    public int smallImageSize;

    /**
     * All sizes are computed once from the screen width at construction, so they do not follow
     * later width changes.
     */
    public CfgroupPostAdapter(FragmentActivity activity, GlideRequests glideRequests) {
        this.activity = activity;
        setGlideRequests(glideRequests);
        favorBangView = FavorBangView.attachToActivity(activity);


        int screenWidth = ScreenUtil.getScreenWidth(activity);

        // 中尺寸
        int bigSmallWidth = 229;
        int bigSmallHeight = 171;
        // For a 1080px screen: 1080*229/375 = 659 and 1080*171/375 = 492, since integer division
        // truncates the fractions.
        bigImageSize = screenWidth * bigSmallWidth / 375;
        smallImageSize = screenWidth * bigSmallHeight / 375;

        // At density 3, 36dp is 108px, so gridPicSize = (1080-108)/3 = 324; the division is done
        // on ints before the float store, so any remainder is dropped.
        int allSpacePx = ScreenUtil.dip2px(activity, 36.0F);
        gridPicSize = (screenWidth - allSpacePx) / 3;
    }

    /**
     * Rows whose item carries an AdBean get type 1; all others keep the base adapter's type, and
     * onCreateViewHolder relies on this pairing.
     */
    @Override
    public int getItemViewType(int position) {
        PostBean item = getItem(position);
        if (item != null && item.getAdBean() != null) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 builds the ad holder and every other type a post ViewHolder, so onBindViewHolder
        // tells them apart by holder class rather than by type.
        if (viewType == 1) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_news_adapter_ad, parent,false);
            return new AdVH(adView);
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.post_cfgroup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PostBean item = getItem(position);
        if (holder instanceof ViewHolder) {
            ViewHolder newHolder = ((ViewHolder) holder);
            bindItem((ViewHolder) holder, item, position);
            // Guess posts (displayType 3) never show body text; this must come after bindItem,
            // because bindPlainText or bindHighlightedText may have made the content view visible.
            if (item != null && item.getDisplayType() == 3) {
                newHolder.mContentTv.setVisibility(View.GONE);
            }
            //曝光
            reportExposureStat(item);

            // Attaches search tracking JSON to the row view on every bind; a null item passes a
            // null gid, and toSearchJson then keeps whatever gid an earlier row stored.
            String gid = item != null ? item.getGid() : null;
            DataViewTracker.INSTANCE.setViewArgs(newHolder.itemView, toSearchJson(item != null ? item.getSearchResultType() : null, gid));
        } else if (holder instanceof AdVH) {
            // Ad rows get no exposure report and no tracker view args here.
            bindAd(item, (AdVH) holder);
        }
    }

    /**
     * Returns early on a null item or holder. holder.adBean is assigned before the null check on
     * the bean, so a recycled holder does not keep an earlier row's ad for its click handler.
     */
    public final void bindAd(PostBean item, AdVH holder) {
        if (item == null || holder == null) {
            return;
        }
        AdBean bean = item.getAdBean();
        holder.adBean = bean;
        if (bean == null) {
            return;
        }
        String url = PicPathUtil.getSizedUrl(bean.getDisplayUrl(), "-4x3_200x150");
        // The sized URL is loaded through the adapter's shared Glide requests.
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), url, holder.mFaceImg);

        holder.mTitleTv.setText(bean.getContent());

        // The ad marker is shown only when isAd is true, and explicitly hidden otherwise, so a
        // recycled holder does not keep it.
        holder.mAdMarkImg.setVisibility(bean.isAd() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the shared map, creating it on the first call with car_series_id. Each call
     * overwrites sub_type and content_type, but gid only for a non-null bean, so a null bean
     * leaves the previous gid in place.
     */
    public final Map<String, String> getTrackerParams(PostBean bean) {
        if (trackerParams == null) {
            trackerParams = DataTrackerUtil.createLongMap("car_series_id", carSeriesId);
        }
        trackerParams.put("sub_type", subType);
        if(bean != null) {
            trackerParams.put("gid", bean.getGid());
        }
        trackerParams.put("content_type","帖子");
        return trackerParams;
    }

    /**
     * Skips reporting unless carSeriesId is positive; the tracker map is serialized to JSON and
     * sent together with the activity's class name.
     */
    public final void reportExposureStat(PostBean bean) {
        if(carSeriesId <= 0) {
            return ;
        }
        String json = JsonUtil.objectToJson(getTrackerParams(bean));
        IYourStatsUtil.reportViewShowWithArgs("12199", activity.getClass().getName(), json);
    }

    /**
     * Same guard and payload as reportExposureStat, sent as a tap report under a different event
     * code.
     */
    public final void reportClickStat(PostBean bean) {
        if(carSeriesId <= 0) {
            return ;
        }
        String json = JsonUtil.objectToJson(getTrackerParams(bean));
        IYourStatsUtil.reportViewTapWithArgs("12198", activity.getClass().getName(), json);
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Read by both stat guards and, only when the tracker map is first created, stored as
     * car_series_id.
     */
    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setOnTextContentClickListener(OnTextContentClickListener textContentClickListener) {
        this.textContentClickListener = textContentClickListener;
    }

    /**
     * Rebuilds selectedIds from scratch: it is cleared, then, when selectedAll is true, filled
     * with the id of every non-null item. notifyDataChanged rebinds rows so their select images
     * follow; no collect event is posted here, unlike toggleSelect.
     */
    public void setAllSelected(boolean selectedAll) {
        selectedIds.clear();
        if (selectedAll) {
            for (PostBean bean : items) {
                if (bean != null) {
                    addSelectedId(bean.getId());
                }
            }
        }
        notifyDataChanged();
    }

    public void addSelectedId(Long id) {
        // A linear contains check keeps the list free of duplicates; its cost grows with the size
        // of the selection.
        if (!selectedIds.contains(id)) {
            selectedIds.add(id);
        }
    }

    public void removeSelectedId(Long id) {
        // Because id is a Long, remove resolves to List.remove(Object) and drops the matching id,
        // not an element at that index.
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        }
    }

    public void setSelectPostCallback(SelectPostCallback selectPostCallback) {
        this.selectPostCallback = selectPostCallback;
    }

    /**
     * 设置页面为可选状态
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Entering or leaving select mode always starts with an empty selection; notifyDataChanged
        // then shows or hides every row's select image.
        checkedPositions.clear();
        selectedIds.clear();
        notifyDataChanged();
    }

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public void setKeywords(List<String> keywords) {
        // The list reference itself is stored; it takes effect on the next bind.
        this.keywords = keywords;
    }

    /**
     * Binds one post row in a fixed order: reset media, choose media, set text and its line limit,
     * title and guess block, tags and their indent, edit and audit area, author, counters, bottom
     * links, forward block, selection. Later steps read visibilities set by earlier ones, so
     * reordering them changes the result. A null item leaves the holder as it was.
     */
    public final void bindItem(@NonNull ViewHolder holder, PostBean item, int position) {
        if (item == null) {
            return;
        }
        try {
            // The row position is written onto the item itself.
            item.setPosition(position);
            // Every media view is hidden first so a recycled holder starts clean; the branches
            // below reveal only what this post needs.
            holder.mPicsLayout.setVisibility(View.GONE);
            holder.mGuessTypeLayout.setVisibility(View.GONE);
            holder.mUniquePicLayout.setVisibility(View.GONE);
            holder.mVideoPlayIv.setVisibility(View.GONE);
            holder.mVideoDurationTv.setVisibility(View.GONE);
            holder.mMultiImagesTips.setVisibility(View.GONE);

            holder.mContentSeniorPicImg.setVisibility(View.GONE);
            holder.mZoneCfgroupTopicLayout.setVisibility(View.VISIBLE);
            holder.mJoinInfoLayout.setVisibility(View.GONE);

            // Whether grid taps open the big-picture viewer follows the post's canShowBigPic.
            holder.picAdapter.setCanShowBigPic(item.canShowBigPic());

            // displayType 0 shows its image list unless clockinType is 2; in that case the images
            // become a clickable text marker through bindImageContent further down.
            if (item.getDisplayType() == 0) {
                if (item.getClockinType() != 2) {
                    bindImageList(holder, item);
                }
            } else if (item.getDisplayType() == 4) {
                if (item.getHasVideo() == 1) {
                    bindVideo(holder, item, item.getVideoUrl(),
                            TimeUtil.formatSecondsAsClock(item.getVideoDuration()));
                } else {
                    bindImageList(holder, item);
                }
            } else {
                String postType = item.getContent();
                // displayType 2 with both text and a cover shows the side picture next to the
                // text; every other case falls through to a video, a live video, one picture or a
                // grid.
                if (item.getDisplayType() == 2 && LocalTextUtil.isNotEmpty(postType) && LocalTextUtil.isNotEmpty(item.getCover()))
                {
                    holder.mContentSeniorPicImg.setVisibility(View.VISIBLE);
                    holder.loadSeniorPic(item.getCover());

                } else {
                    if (item.getHasVideo() == 1) {
                        bindVideo(holder, item, item.getVideoUrl(),
                                TimeUtil.formatSecondsAsClock(item.getVideoDuration()));
                    } else if (item.getHasLivePostVideo() == 1) {
                        // 直播视频
                        bindVideo(holder, item, item.getLivePostVideoUrl(),
                                item.getLivePostVideoDuration());
                    } else {
                        // picUrl stays empty unless there is a cover, or exactly one image with a
                        // non-null entry; an empty picUrl with images present leads to the grid.
                        String picUrl = "";
                        if (LocalTextUtil.isNotEmpty(item.getCover())) {
                            // 封面存在
                            picUrl = item.getCover();
                        } else if (IYourSuvUtil.isListNotEmpty(item.getImages()) &&
                                item.getImages().size() == 1) {
                            // 单图
                            Images images = item.getImages().get(0);
                            if (images != null) {
                                picUrl = images.getImageOriginal();
                            }
                        }
                        if (LocalTextUtil.isNotEmpty(picUrl)) {
                            // A single picture goes beside the text only when the post has text
                            // and displayType is neither 1 nor 3; otherwise it spans the full
                            // width.
                            if (LocalTextUtil.isNotEmpty(postType) && item.getDisplayType() != 1
                                    && item.getDisplayType() != 3) {
                                holder.mContentSeniorPicImg.setVisibility(View.VISIBLE);
                                holder.loadSeniorPic(picUrl);
                            } else {
                                holder.mUniquePicLayout.setVisibility(View.VISIBLE);
                                holder.loadFullWidthPic(picUrl);
                            }
                        } else if (IYourSuvUtil.isListNotEmpty(item.getImages())) {
                            // 多图
                            holder.mPicsLayout.setVisibility(View.VISIBLE);

                            List<Images> subItemsList = item.getImages();
                            // The grid shows at most three images: exactly 2 use two columns, any
                            // other count three, e.g. 5 images are cut to 3 in three columns. A
                            // single image with an empty URL also lands here, in a three-column
                            // grid.
                            if (item.getImages().size() > 3) {
                                subItemsList = item.getImages().subList(0, 3);
                            }
                            int count = subItemsList.size() == 2 ? 2 : 3;
                            holder.gridDecoration.setSpanCount(count);
                            ((GridLayoutManager) holder.mPicsLayout.getLayoutManager()).setSpanCount(count);
                            // Cells keep a 113:85 shape; with gridPicSize 324 the height is
                            // 324*85/113, about 243.7 px.
                            float picHeight = gridPicSize * 85.0F / 113.0F;
                            holder.picAdapter.setItemSize(gridPicSize, picHeight);
                            holder.picAdapter.setSizeSuffix("-4x3_226x170");
                            holder.picAdapter.setImages(subItemsList);
                        }
                    }
                }
            }

            // Clears the touch listener and movement method left by a previous bind; bindPlainText
            // or bindHighlightedText set them again only where they apply.
            holder.mContentTv.setOnTouchListener(null);
            holder.mContentTv.setMovementMethod(null);
            String content = item.getContent() == null ? "" : item.getContent();
            // Line breaks are removed, so the text flows as one paragraph within the line limit.
            content = content.replace("\n", "");
            int height = 0;
            boolean useExtraSetHead = true;
            // Image-list layouts allow 7 lines and all others 3. height is computeContentHeight
            // times that count, e.g. 900 gives 6300 for seven lines, and is passed to
            // bindTitleMargin; useExtraSetHead turns false only while the side picture is shown.
            if (item.getDisplayType() == 0 || item.getDisplayType() == 4) {
                holder.mContentTv.setMaxLines(7);
                height = computeContentHeight(holder) * 7;
            } else {
                if (holder.mContentSeniorPicImg.getVisibility() == View.VISIBLE) {
                    holder.mContentTv.setMaxLines(3);
                    height = computeContentHeight(holder) * 3;
                    useExtraSetHead = false;
                } else {
                    holder.mContentTv.setMaxLines(3);
                    height = computeContentHeight(holder) * 3;
                }
            }

            // With search keywords, the content and topic are highlighted; otherwise plain text
            // and the normal title rules apply.
            if (IYourSuvUtil.isListNotEmpty(keywords)) {
                bindHighlightedText(holder, item, content);
            } else {
                bindPlainText(holder, item, content);
                bindTitle(holder, item);
            }
            // displayType 0 never shows the title, even if bindTitle or bindHighlightedText set
            // one.
            if (item.getDisplayType() == 0) {
                holder.mTitle.setVisibility(View.GONE);
            } else if (item.getDisplayType() == 3) {
                holder.mTitle.setVisibility(View.GONE);
                holder.mZoneCfgroupTopicLayout.setVisibility(View.GONE);// 有竞猜标签需要隐藏其他标签
                holder.mGuessTypeLayout.setVisibility(View.VISIBLE);
                holder.mJoinInfoLayout.setVisibility(View.VISIBLE); // 展示竞猜参与用户

                // Status 1 with an announce time runs a countdown; 2 and 3 show fixed texts; any
                // other status leaves the text view as it was.
                if (item.getGuessStatus() == 1
                        && LocalTextUtil.isNotEmpty(item.getGuessAnnouncetime())) { // 竞猜中
                    holder.mGuessTimeTv.setTimes(item.getGuessAnnouncetime());
                } else if (item.getGuessStatus() == 2) { // 等待公布
                    holder.mGuessTimeTv.setText(R.string.guess_wait_announce);
                } else if (item.getGuessStatus() == 3) {// 竞猜结束
                    holder.mGuessTimeTv.setText(R.string.guess_announced);
                }

                String requestParamStr = JsonUtil.objectToJson(item);
                String trackerStr = "竞猜：" + requestParamStr;
                // The participant count reuses followCount, formatted by formatCount.
                holder.mJoinUserNumTv.setText(IYourSuvUtil.formatCount(item.getFollowCount()) + "人正在竞猜");
                // The avatar strip shows only for a non-empty follower list, and replaceItems
                // swaps the whole list in its adapter.
                if (IYourSuvUtil.isListNotEmpty(item.getPostFollows())) {
                    holder.mJoinUserRV.setVisibility(View.VISIBLE);
                    holder.joinUserAdapter.replaceItems(item.getPostFollows());
                } else {
                    holder.mJoinUserRV.setVisibility(View.GONE);
                }
            }

            PostBean.RefCfgroupBean refCfgroup = item.getRefCfgroup();

            // The fine tag is reset first, and only listType 8 can show it; levels 1, 2 and 3 pick
            // different icons, and any other level leaves it hidden.
            holder.mFineTagIcon.setVisibility(View.GONE);

            if (8 == listType) {
                switch (item.getFineLevel()) {
                    case 1:
                        holder.mFineTagIcon.setImageResource(R.mipmap.tag_excellent);
                        holder.mFineTagIcon.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.mFineTagIcon.setImageResource(R.mipmap.tag_essence_super);
                        holder.mFineTagIcon.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.mFineTagIcon.setImageResource(R.mipmap.tag_essence);
                        holder.mFineTagIcon.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // 置顶
            holder.mTopTagIcon.setVisibility(View.GONE);
            // The top tag needs listType 8 and a category-top flag of 1 on the referenced group.
            if (8 == listType && refCfgroup != null
                    && refCfgroup.getIsCfgroupCategoryTop() == 1) {
                holder.mTopTagIcon.setVisibility(View.VISIBLE);
            }

            // 判断是否热门
            if (2 == listType && item.isHot()) {
                holder.mHotTagIcon.setVisibility(View.VISIBLE);
            } else {
                holder.mHotTagIcon.setVisibility(View.GONE);
            }
            // The two spacer views appear only when the title or the guess header is visible.
            holder.mContentAdapterView.setVisibility(View.GONE);
            if (holder.mTitle.getVisibility() == View.GONE && holder.mGuessTypeLayout.getVisibility() == View.GONE) {
                holder.mTitleLayoutHeight.setVisibility(View.GONE);
            } else {
                holder.mTitleLayoutHeight.setVisibility(View.VISIBLE);
                holder.mContentAdapterView.setVisibility(View.VISIBLE);
            }
            // margin adds up the widths of the visible tag icons so the text starts to their
            // right. With listType 8, top (34dp) plus fine (49dp) gives 83dp; listType 2's hot tag
            // alone gives 34dp.
            float margin = 0;

            if (holder.mTopTagIcon.getVisibility() == View.VISIBLE) {
                margin += getSmallTagWidth();
            }

            if (holder.mFineTagIcon.getVisibility() == View.VISIBLE) {
                margin += getLargeTagWidth();
            }
            if (holder.mHotTagIcon.getVisibility() == View.VISIBLE) {
                margin += getSmallTagWidth();
            }

            // Runs after margin is known and after the content text is set, since it re-reads the
            // content text and may wrap it in a leading-margin span.
            bindTitleMargin(holder, height, margin, useExtraSetHead);
            // bindImageContent appends to the content text already set and ellipsized above, so it
            // has to come after bindTitleMargin.
            if (item.getClockinType() == 2) {
                bindImageContent(holder, item);
            }

            // Whenever tags are present, the title gets a first-line indent of margin pixels,
            // visible or not; bindTitleMargin indents the content only when neither title nor
            // guess header is shown.
            if (margin > 0) {
                SpannableString spannableString = new SpannableString(holder.mTitle.getText());
                LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(
                        (int) margin, 0);
                spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.mTitle.setText(spannableString);
            }

            // All edit and audit views are hidden first; the listType 1 and listType 4 branches
            // reveal the ones they need.
            holder.mPostAuditResultLayout.setVisibility(View.GONE);
            holder.mPostAuditBottomAdapterLayout.setVisibility(View.GONE);
            holder.mEditSensitivePostLayout.setVisibility(View.GONE);
            holder.mEditOriginalPostLayout.setVisibility(View.GONE);

            // updateSwitch 1 allows editing in the listType 4 branch.
            boolean isShowEditBtn = item.getUpdateSwitch() == 1;
            // listType 1 turns the edit button into a select-this-post button with a grey icon;
            // its taps reach selectPostCallback through onClick.
            if (1 == listType) {

                holder.mEditPostLayout.setVisibility(View.VISIBLE);
                holder.mEditOriginalPostLayout.setVisibility(View.VISIBLE);

                holder.mEditPostTv.setText(R.string.select_this_post);
                holder.mEditPostTv.setCompoundDrawablePadding(activity.getResources().getDimensionPixelSize(R.dimen.dimen_5dp));
                holder.mEditPostTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_btn_select_gray,
                        0, 0, 0);
                holder.mEditOriginalPostLayout.setOnClickListener(holder);
            } else if (4 == listType && item.getHasRedirectSection() == 0
                    && (item.getDisplayType() == 0 || item.getDisplayType() == 2)) {
                // listType 4 with no redirect section and displayType 0 or 2 shows the audit area,
                // with 12dp below it when an edit button follows and 2dp when none does.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.mPostAuditResultLayout.getLayoutParams();
                params.bottomMargin = ScreenUtil.dip2px(activity, 12.0f);
                holder.mPostAuditResultLayout.setLayoutParams(params);
                if (isShowEditBtn) { // 普通修改帖子
                    holder.mEditPostLayout.setVisibility(View.VISIBLE);
                    holder.mEditOriginalPostLayout.setVisibility(View.VISIBLE);
                    holder.mEditPostTv.setText(R.string.modify_post);
                    holder.mEditOriginalPostLayout.setOnClickListener(holder);
                } else {
                    holder.mEditPostLayout.setVisibility(View.GONE);
                    params.bottomMargin = ScreenUtil.dip2px(activity,2.0f);
                    holder.mPostAuditResultLayout.setLayoutParams(params);
                }
                // Audit status 0 or 3 shows the yellow pending notice; with an edit button, the
                // bottom area is set INVISIBLE, so it keeps its space without being drawn.
                if (item.getAuditStatus() == 0 || item.getAuditStatus() == 3) {
                    holder.mPostAuditResultLayout.setVisibility(View.VISIBLE);
                    holder.mPostAuditResultTv.setBackgroundResource(R.color.color_yellow100);
                    holder.mPostAuditResultTv.setTextColor(activity.getResources().getColor(R.color.color_ff9600));
                    holder.mPostAuditResultTv.setText("内容待审核，暂时仅自己可见，请稍等片刻");

                    if (isShowEditBtn) {
                        holder.mPostAuditBottomAdapterLayout.setVisibility(View.INVISIBLE);
                    }
                } else if (item.getAuditStatus() == 1) {
                    // Status 1 shows the red publish-failed notice and hides the edit-original
                    // button; when editing is allowed, the sensitive-content edit button is
                    // offered instead.
                    holder.mPostAuditResultLayout.setVisibility(View.VISIBLE);
                    holder.mPostAuditResultTv.setBackgroundResource(R.color.color_red200);
                    holder.mPostAuditResultTv.setTextColor(activity.getResources().getColor(R.color.color_ff0013_g1));
                    holder.mPostAuditResultTv.setText("发布失败，内容包含敏感信息，请修改后重新发布");
                    holder.mEditOriginalPostLayout.setVisibility(View.GONE);

                    if (isShowEditBtn) {
                        holder.mPostAuditBottomAdapterLayout.setVisibility(View.INVISIBLE);
                        holder.mEditSensitivePostLayout.setVisibility(View.VISIBLE);
                        holder.mEditSensitivePostLayout.setOnClickListener(holder);
                    }
                } else if (item.getAuditStatus() == 2) {
                    // Status 2 shows the red edit-failed notice and relabels the edit button; the
                    // edit-original button keeps whatever state the edit check above gave it.
                    holder.mPostAuditResultLayout.setVisibility(View.VISIBLE);
                    holder.mPostAuditResultTv.setBackgroundResource(R.color.color_red200);
                    holder.mPostAuditResultTv.setTextColor(activity.getResources().getColor(R.color.color_ff0013_g1));
                    holder.mPostAuditResultTv.setText("修改失败，内容包含敏感信息，请修改后重新发布");

                    holder.mEditPostTv.setText(R.string.modify_original_post_str);

                    if (isShowEditBtn) {
                        holder.mPostAuditBottomAdapterLayout.setVisibility(View.INVISIBLE);
                        holder.mEditSensitivePostLayout.setVisibility(View.VISIBLE);
                        holder.mEditSensitivePostLayout.setOnClickListener(holder);
                    }
                }
            } else {
                // Every other list type hides the edit area.
                holder.mEditPostLayout.setVisibility(View.GONE);
            }

            holder.mTopPostAuditResultTv.setVisibility(View.GONE);
            // Outside listType 4, a pending post (status 0 or 3) gets its notice at the top of the
            // row instead.
            if (4 != listType && (item.getAuditStatus() == 0 || item.getAuditStatus() == 3)) {
                holder.mTopPostAuditResultTv.setVisibility(View.VISIBLE);
                holder.mTopPostAuditResultTv.setBackgroundResource(R.color.color_yellow100);
                holder.mTopPostAuditResultTv.setTextColor(activity.getResources().getColor(R.color.color_ff9600));
                holder.mTopPostAuditResultTv.setText("内容待审核，暂时仅自己可见，请稍等片刻");
            }

            holder.mHeadOfficialTagImg.setVisibility(View.GONE);
            holder.mPostOfficialTagTv.setVisibility(View.GONE);
            // Without a user, the whole header is hidden; with one, the avatar and nickname are
            // loaded.
            if (item.getUser() != null) {
                holder.mHeadLayout.setVisibility(View.VISIBLE);
                holder.mHeadIconIv.loadPortraitThumb(activity, item.getUser()
                        .getIcon());
                holder.mNameTv.setText(item.getUser().getNickname());

                if (IYourSuvUtil.isListNotEmpty(item.getUser().getOfficialCerTags())) {
                    holder.mHeadOfficialTagImg.setVisibility(View.VISIBLE);
                    holder.mPostOfficialTagTv.setVisibility(View.VISIBLE);

                    // Official tags are joined as first·second, plus ... when there are more, e.g.
                    // [A, B, C] gives A·B... and [A] gives A.
                    StringBuilder builder = new StringBuilder(item.getUser().getOfficialCerTags().get(0).getTagName());
                    if (item.getUser().getOfficialCerTags().size() >= 2) {
                        builder.append("·").append(item.getUser().getOfficialCerTags().get(1).getTagName());
                        if (item.getUser().getOfficialCerTags().size() > 2)
                            builder.append("...");
                    }

                    holder.mPostOfficialTagTv.setText(builder.toString());
                }
            } else {
                holder.mHeadLayout.setVisibility(View.GONE);
            }

            if (showActionBtn) {
                holder.mActionBtn.setVisibility(View.VISIBLE);
                holder.mActionBtn.setOnClickListener(holder);
            } else {
                holder.mActionBtn.setVisibility(View.GONE);
            }

            holder.mCommonCommentBtn.setText(IYourSuvUtil.formatCount(item.getFollowCount()));
            // The like state mirrors isLike; tapFavor later reads this selected state to refuse a
            // second like.
            if (item.getIsLike() == 1) {
                holder.mFavorLayout.setSelected(true);
            } else {
                holder.mFavorLayout.setSelected(false);
            }
            holder.mFavorTv.setText(IYourSuvUtil.formatCount(item.getFavourites()));

            // The like area is hidden for that exact hidden-content text and for guess posts;
            // tapFavor ignores taps while it is hidden.
            if ("评论涉及不良内容，已被隐藏".equals(item.getContent()) || item.getDisplayType() == 3) {
                holder.mFavorLayout.setVisibility(View.GONE);
            } else {
                holder.mFavorLayout.setVisibility(View.VISIBLE);
            }

            bindBottomInfo(holder, item);

            // List types 3 to 9 show the forwarded-item block when reproduceClockinTitle is set;
            // other list types leave the block's visibility as the view already had it.
            if (8 == listType || 7 == listType || 3 == listType ||
                    5 == listType || 6 == listType || 9 == listType
                    || 4 == listType) {
                if (LocalTextUtil.isNotEmpty(item.getReproduceClockinTitle())) { // 转发动态
                    holder.mNewsForwardLayout.setVisibility(View.VISIBLE);
                    holder.mNewswardContentTv.setText(item.getReproduceClockinTitle());
                    GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(), PicPathUtil.getSizedUrl(item.getReproduceClockinImage(),
                            "-4x3_400x300"), holder.mNewsForwardPicIv,
                            4);
                } else {
                    holder.mNewsForwardLayout.setVisibility(View.GONE); // 正常打卡贴
                }
            }

            // Select images show only in select mode; their selected state comes from selectedIds,
            // so the rebind after toggleSelect shows the new state.
            if (selectMode) {
                holder.mSelectImg.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectImg.setVisibility(View.GONE);
            }
            // Row clicks go through ViewHolder.onClick, which calls onItemClicked when the item
            // view itself was clicked.
            holder.itemView.setOnClickListener(holder);

            if (selectedIds.contains(item.getId())) {
                holder.mSelectImg.setSelected(true);
            } else {
                holder.mSelectImg.setSelected(false);

            }

        } catch (Exception e) {
            // Any exception during binding is printed and swallowed, leaving the row with whatever
            // was bound before the failure.
            e.printStackTrace();
        }
    }

    //去除TS高亮
    public final void disableTextHighlight(View view) {
        // Makes the tap highlight of a TextView transparent; other views are left alone.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * A ClickableSpan that forwards clicks to a View.OnClickListener and draws its text in
     * color_ff6300 on a white background, without underline.
     */
    public class Clickable extends ClickableSpan implements View.OnClickListener {
        public final View.OnClickListener clickListener;

        public Clickable(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(@NonNull View view) {
            // The listener runs first, then the highlight colour is cleared.
            clickListener.onClick(view);
            disableTextHighlight(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {// 覆盖原有的下划线
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.color_ff6300)); //cfgroup修改字体颜色.
            ds.bgColor = Color.WHITE; //背景色
            ds.setUnderlineText(false); //去掉下划线

        }
    }

    /**
     * Marks start..end of the builder as a Clickable that opens the image viewer at the first
     * picture, with every image's original URL. An empty or null list makes the tap do nothing. A
     * span error, such as a range outside the text, is printed and the builder is returned without
     * the span.
     */
    public final SpannableStringBuilder applyImageClickSpan(SpannableStringBuilder spannableStringBuilder, int start, int end, final List<Images> imageInfoList) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IYourSuvUtil.isListEmpty(imageInfoList)) {
                    return;
                }
                // The URLs are collected when the tap happens, from the list captured at bind
                // time.
                ArrayList<String> imageUrlList = new ArrayList<>();
                for (Images imageInfo : imageInfoList) {
                    imageUrlList.add(imageInfo.getImageOriginal());
                }
                NavigatorUtil.openImgShowList(activity, imageUrlList, 0);
            }
        };
        try {
            Clickable clickable = new Clickable(listener);
            spannableStringBuilder.setSpan(clickable, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableStringBuilder;
    }

    /**
     * Hides the title when topic and chosenTopic are both empty, or whenever displayType is 4; &&
     * binds tighter than ||. Otherwise the chosen topic wins, except in listType 4, which keeps
     * the plain topic even when that is empty.
     */
    public final void bindTitle(@NonNull ViewHolder holder, @NonNull PostBean item) {
        if (!LocalTextUtil.isNotEmpty(item.getTopic()) && !LocalTextUtil.isNotEmpty(item.getChosenTopic())
                || item.getDisplayType() == 4
        ) {
            holder.mTitle.setVisibility(View.GONE);
        } else {
            holder.mTitle.setVisibility(View.VISIBLE);
            String title = item.getTopic();
            if (4 == listType) {
            } else if (LocalTextUtil.isNotEmpty(item.getChosenTopic())) { // 后台精选标题
                title = item.getChosenTopic();
            }
            holder.mTitle.setText(title);
        }
    }

    /**
     * One image gets the sized single-picture box; two or more fill the grid with up to nine
     * square cells. An empty or null list leaves everything hidden.
     */
    public final void bindImageList(ViewHolder holder, PostBean item) {
        if (IYourSuvUtil.isListNotEmpty(item.getImages())) {
            if (item.getImages().size() == 1) {
                // 单图
                holder.mUniquePicLayout.setVisibility(View.VISIBLE);
                holder.loadUniquePic(item.getImages().get(0).getWidth(),
                        item.getImages().get(0).getHeight(),
                        item.getImages().get(0).getImageOriginal());
            } else {
                // 多图，最多显示九张
                holder.mPicsLayout.setVisibility(View.VISIBLE);
                List<Images> images = item.getImages();
                if (item.getImages().size() > 9) {
                    images = images.subList(0, 9);
                }
                // Both the decoration and the layout manager get the same column count: 2 for
                // exactly 2 or 4 images, 3 otherwise, e.g. 4 images form a 2x2 block and 12 are
                // cut to 9 in three columns.
                holder.gridDecoration.setSpanCount(images.size() != 2 && images.size() != 4 ? 3 : 2);
                ((GridLayoutManager) holder.mPicsLayout.getLayoutManager())
                        .setSpanCount(images.size() == 2 || images.size() == 4 ? 2 : 3);
                // Square cells with the -1x1_300x300 suffix, unlike the 113:85 cells used by
                // bindItem.
                holder.picAdapter.setItemSize(gridPicSize, gridPicSize);
                holder.picAdapter.setSizeSuffix("-1x1_300x300");
                holder.picAdapter.setImages(images);
            }
        }
    }

    /**
     * Turns a clock-in post's images into a clickable marker at the end of the content text: [图片]
     * for one image, [多图] for more. The content view is shown if hidden, so a post without text
     * still gets the marker.
     */
    public final void bindImageContent(ViewHolder holder, PostBean item) {
        if (IYourSuvUtil.isListEmpty(item.getImages())) {
            return;
        }
        if (holder.mContentTv.getVisibility() == View.GONE) {
            holder.mContentTv.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(holder.mContentTv.getText());
        // The marker starts where the existing text ends; with 10 characters of text, the
        // four-character marker spans 10 to 14.
        int picInfoStartIndex = holder.mContentTv.getText().length();
        if (item.getImages().size() == 1) {
            spannableStringBuilder.append("[图片]");
        } else {
            spannableStringBuilder.append("[多图]");
        }

        spannableStringBuilder = applyImageClickSpan(spannableStringBuilder, picInfoStartIndex,
                spannableStringBuilder.length(), item.getImages());
        // A zero-width space goes after the span, so the text no longer ends inside the clickable
        // range; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over it.
        spannableStringBuilder.append("\u200B");

        holder.mContentTv.setText(spannableStringBuilder);
        // LinkMovementMethod lets the span receive taps; bindItem cleared it at the start of the
        // bind.
        holder.mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the picture box with a play icon and duration. displayType 5 posts use applyVideoCover
     * and hide the duration; others load a full-width picture from the cover, else the live video
     * image, else the video URL itself.
     */
    public final void bindVideo(ViewHolder holder, PostBean item, String videoUrl, String duration) {
        holder.mUniquePicLayout.setVisibility(View.VISIBLE);
        holder.mVideoPlayIv.setVisibility(View.VISIBLE);
        holder.mVideoDurationTv.setVisibility(View.VISIBLE);
        holder.mVideoDurationTv.setText(duration);

        if (holder.applyVideoCover(item)) {
            holder.mVideoDurationTv.setVisibility(View.GONE);
        } else {
            holder.mVideoDurationTv.setVisibility(View.VISIBLE);
            if (LocalTextUtil.isNotEmpty(item.getCover())) {
                holder.loadFullWidthPic(item.getCover());
            } else if (LocalTextUtil.isNotEmpty(item.getLivePostVideoImage())) { // 有封面
                holder.loadFullWidthPic(item.getLivePostVideoImage());
            } else {
                holder.loadFullWidthPic(videoUrl);
            }
        }

        // Play taps go to ViewHolder.onClick, which checks audit status before opening a player.
        holder.mVideoPlayIv.setOnClickListener(holder);
    }

    /**
     * Holder for ad rows; the bound AdBean is kept so the row click can hand it to GlobalAdUtil.
     */
    public class AdVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * These three fields are filled by ButterKnife.bind in the constructor, using the numeric
         * view ids given here.
         */
        @BindView(2131297724)
        public ImageView mFaceImg;
        @BindView(2131300896)
        public TextView mTitleTv;
        @BindView(2131296381)
        public ImageView mAdMarkImg;
        public AdBean adBean;

        public AdVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only a click on the whole row view acts; bindAd may have left adBean null.
            if (itemView == v) {
                GlobalAdUtil.handleAdClick(activity, adBean);
            }
        }

    }

    /**
     * Holds one post row's views, bound by ButterKnife, plus its own grid adapter, grid decoration
     * and participant adapter. It is the click listener for most child views and the touch
     * listener for the content text, so each tap resolves its item from the adapter position minus
     * the header count.
     */
    public class ViewHolder extends BaseClickViewHolder implements View.OnTouchListener {
        @BindView(R.id.content_layout)
        public LinearLayout mContentLayout;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.video_play_iv)
        public ImageView mVideoPlayIv;
        @BindView(R.id.video_duration_tv)
        public TextView mVideoDurationTv;
        @BindView(R.id.multi_images_tips)
        public ImageView mMultiImagesTips;
        @BindView(R.id.unique_pic_iv)
        public ImageView mUniquePicIv;
        @BindView(R.id.unique_pic_layout)
        public FrameLayout mUniquePicLayout;
        @BindView(R.id.pics_layout)
        public RecyclerView mPicsLayout;
        @BindView(R.id.content_senior_pic_img)
        public ImageView mContentSeniorPicImg;

        // 话题
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.title_layout_height)
        public Space mTitleLayoutHeight;
        @BindView(R.id.bottom_layout)
        public FrameLayout mBottomLayout;
        // 话题归属板块
        @BindView(R.id.zone_cfgroup_topic_layout)
        public ViewGroup mZoneCfgroupTopicLayout;
        @BindView(R.id.discuss_tv)
        public TextView mDiscussTv;
        @BindView(R.id.cfgroup_name_tv)
        public TextView mCfgroupNameTv;
        @BindView(R.id.zone_layout)
        public LinearLayout mZoneLayout;
        @BindView(R.id.zone_name_tv)
        public TextView mZoneNameTv;

        // WrapperUser
        @BindView(R.id.head_layout)
        public LinearLayout mHeadLayout;
        @BindView(R.id.head_icon_iv)
        public PortraitView mHeadIconIv;
        @BindView(R.id.head_official_tag_img)
        public ImageView mHeadOfficialTagImg;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.post_official_tag_img)
        public TextView mPostOfficialTagTv;

        @BindView(R.id.top_post_audit_result_layout)
        public TextView mTopPostAuditResultTv;


        @BindView(R.id.post_audit_result_layout)
        public LinearLayout mPostAuditResultLayout;
        @BindView(R.id.post_audit_result_tv)
        public TextView mPostAuditResultTv;
        @BindView(R.id.post_audit_bottom_layout)
        public LinearLayout mPostAuditBottomAdapterLayout;

        @BindView(R.id.edit_post_layout)
        public LinearLayout mEditPostLayout;
        @BindView(R.id.edit_post_tv)
        public TextView mEditPostTv;
        @BindView(R.id.edit_original_post_layout)
        public LinearLayout mEditOriginalPostLayout;
        @BindView(R.id.edit_sensitive_post_layout)
        public LinearLayout mEditSensitivePostLayout;
        @BindView(R.id.obtain_news_tv)
        public TextView mNowJoinTv;
        // 点赞
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_num_tv)
        public TextView mFavorTv;
        // 评论
        @BindView(R.id.common_read_comment_layout)
        public LinearLayout mCommonReadCommentLayout;
        @BindView(R.id.common_comment_num_tv)
        public TextView mCommonCommentBtn;

        @BindView(R.id.guess_type_layout)
        public RelativeLayout mGuessTypeLayout;
        @BindView(R.id.guess_time_tv)
        public CountDownItemTextView mGuessTimeTv;
        @BindView(R.id.join_user_num_tv)
        public TextView mJoinUserNumTv;
        @BindView(R.id.join_info_layout)
        public ViewGroup mJoinInfoLayout;
        @BindView(R.id.join_user_cfgroup_rv)
        public RecyclerView mJoinUserRV;
        @BindView(R.id.top_tag_icon)
        public ImageView mTopTagIcon;

        @BindView(R.id.fine_tag_icon)
        public ImageView mFineTagIcon;
        @BindView(R.id.hot_tag_icon)
        public ImageView mHotTagIcon;

        @BindView(R.id.action_btn)
        public ImageView mActionBtn;
        @BindView(R.id.select_img)
        public ImageView mSelectImg;
        @BindView(R.id.content_adapter_view)
        public Space mContentAdapterView;
        @BindView(R.id.news_forward_layout)
        public LinearLayout mNewsForwardLayout;
        @BindView(R.id.news_forward_pic_iv)
        public ImageView mNewsForwardPicIv;
        @BindView(R.id.newsward_content_tv)
        public TextView mNewswardContentTv;

        @BindView(R.id.clockin_theme_layout)
        public LinearLayout mClockinThemeLayout;
        @BindView(R.id.clockin_theme_icon)
        public ImageView mClockinThemeIcon;
        @BindView(R.id.clockin_theme_tv)
        public TextView mClockinThemeTv;

        public TopicLiveJoinGuessUserAdapter joinUserAdapter;

        public PostGridPicAdapter picAdapter;
        public GridSpaceItemDecoration gridDecoration;

        public ViewHolder(View itemView) {
            super(itemView);
            // The grid adapter and decoration are created before ButterKnife.bind, using the
            // enclosing adapter's Glide requests; bindItem later changes their size, suffix and
            // column count per post.
            picAdapter = new PostGridPicAdapter(activity,
                    getGlideRequests(), "-1x1_200x200");
            gridDecoration = new GridSpaceItemDecoration(3, ScreenUtil.dip2px(activity, 3.0f),
                    ScreenUtil.dip2px(activity, 3.0f));
            ButterKnife.bind(this, itemView);
            // Starts at three columns; bindImageList and bindItem reset the count on each bind.
            mPicsLayout.setLayoutManager(new GridLayoutManager(activity, 3));
            mPicsLayout.setAdapter(picAdapter);

            mNewsForwardLayout.setOnClickListener(this);
            mCfgroupNameTv.setOnClickListener(this);
            mZoneLayout.setOnClickListener(this);
            mUniquePicIv.setOnClickListener(this);


            // A grid tap opens the big-picture viewer when allowed; otherwise, or without a
            // holder, it acts as a tap on the whole row.
            mPicsLayout.addOnItemTouchListener(new OnRVItemClickListener(mPicsLayout) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
                    if (holder != null && picAdapter.isCanShowBigPic()) {
                        picAdapter.showBigPic(holder.getAdapterPosition());
                    } else {
                        itemView.performClick();
                    }
                }
            });

            mJoinUserRV.setLayoutManager(new LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL, false));
            joinUserAdapter = new TopicLiveJoinGuessUserAdapter(activity);
            mJoinUserRV.setAdapter(joinUserAdapter);

            // Taps on participant avatars act as a tap on the row.
            mJoinUserRV.addOnItemTouchListener(new OnRVItemClickListener(mJoinUserRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
                    itemView.performClick();
                }
            });

            mFavorLayout.setOnClickListener(this);
            mHeadLayout.setOnClickListener(this);
            picAdapter.setItemSize(gridPicSize, gridPicSize);
            mPicsLayout.addItemDecoration(gridDecoration);

            // The duration text uses the Gobold face when it loads; otherwise the default typeface
            // stays.
            Typeface typeface = CommonUtil.loadGoboldFont(activity);
            if (typeface != null) {
                mVideoDurationTv.setTypeface(typeface);
            }
            mDiscussTv.setOnClickListener(this);
        }

        /**
         * Acts only on ACTION_UP over the content text when its text is a SpannableString: the
         * touch point is moved into layout coordinates, mapped to a line and character offset, and
         * a ClickableSpan there gets the click. A tap on plain text opens the row unless the post
         * is pending, then tells textContentClickListener. Returning true for every event means
         * the TextView's own touch handling does not run while this listener is set.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int position = getAdapterPosition() - getHeaderCount();
            PostBean item = getItem(position);
            if (item == null) {
                return true;
            }

            // 抬起时点中可点击文字则交给对应的 span，否则按条目点击处理
            if (v.getId() == R.id.content_tv) {
                int action = event.getAction();
                TextView widget = (TextView) v;
                Object text = widget.getText();
                if (text instanceof SpannableString && action == MotionEvent.ACTION_UP) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Padding is subtracted and scroll added, e.g. a tap at x=120 with 16px left
                    // padding and no scroll becomes x=104 in layout space.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    // getOffsetForHorizontal picks the character offset nearest that x on the
                    // chosen line; getSpans(off, off) then finds spans covering that offset.
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = ((SpannableString) text).getSpans(off, off, ClickableSpan.class);
                    if (link.length != 0) {
                        link[0].onClick(widget);
                    } else {
                        if (item.getAuditStatus() == 0 || item.getAuditStatus() == 3) {
                            return true;
                        }
                        itemView.performClick();
                        if (textContentClickListener != null) {
                            textContentClickListener.onTextContentClick(position);
                        }
                    }
                }
            }
            return true;
        }

        /**
         * Dispatches by view id; after the switch, a click on the row view itself continues to
         * onItemClicked, and cases that return early skip that step.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition() - getHeaderCount();
            PostBean item = getItem(position);
            if (item == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.favor_layout:
                    tapFavor(this, item, true, false);
                    break;
                case R.id.unique_pic_iv:
                    // For a displayType 4 video post, a picture tap counts as a play tap.
                    if (item.getDisplayType() == 4 && item.getHasVideo() == 1) {
                        onClick(mVideoPlayIv);
                        return;
                    }
                    // For displayType 0 or 4, the tap opens the image whose URL loadUniquePic
                    // stored in the view's tag; with no string tag nothing happens. Other types
                    // forward the tap to the row.
                    if ((item.getDisplayType() == 0
                            || item.getDisplayType() == 4)) {
                        if (v.getTag(R.id.cache_key_postion) != null && v.getTag(R.id.cache_key_postion) instanceof String) {
                            NavigatorUtil.openImgShow(activity, (String) v.getTag(R.id.cache_key_postion));
                        }
                        return;
                    }
                    // performClick on the row re-enters onClick with itemView, which then reaches
                    // onItemClicked.
                    itemView.performClick();
                    break;
                case R.id.head_layout:
                    // List types 5 and 6 don't open the author page; the item's own uid is
                    // preferred over the user's.
                    if (5 != listType && 6 != listType) {
                        NavigatorUtil.goUserHomepage(activity,LocalTextUtil.isNotEmpty(item.getUid())? item.getUid() : item.getUser().getUid(),
                                item.getAnonymous(), item.getUser().geteVerifyStatus());
                    }
                    break;
                case R.id.zone_layout:
                    WXShareManager wxShareManager = new WXShareManager(activity);
                    // Launches the mini program for the referenced group's category and zone ids.
                    wxShareManager.launchMiniProgramByShareId(item.getRefCfgroup().getCfgroupCategoryId(), item.getRefCfgroup().getCfgroupZoneId());
                    break;
                case R.id.cfgroup_name_tv: // 打开cfgroup
                    if (item.getRefCfgroup() != null) {
                        NavigatorUtil.openCfgroup((Context) activity, item.getRefCfgroup().getCarSeriesName(), item.getRefCfgroup().getCarSeriesId(), (StatArgsBean) null);
                    }
                    break;
                case R.id.discuss_tv:
                    // Opens the theme page only for a positive theme id, built from the theme
                    // fields on the post.
                    if (item.getPostThemeId() > 0) {
                        PostThemeBean postThemeBean = new PostThemeBean();
                        postThemeBean.setTheme(item.getPostThemeName());
                        postThemeBean.setId(item.getPostThemeId());
                        postThemeBean.setIsLive(item.getPostThemeIsLive());
                        NavigatorUtil.openPostTheme(activity, postThemeBean);
                    }
                    break;
                case R.id.action_btn:
                    if (callback != null) {
                        callback.onItemAction(position, v);
                    }
                    break;
                case R.id.news_forward_layout:
                    // The forward block reuses ad click handling, fed with the post's redirect
                    // type and target.
                    AdBean bean = new AdBean();
                    bean.setRedirectType(item.getRedirectType());
                    bean.setRedirectTarget(item.getRedirectTarget());
                    GlobalAdUtil.handleAdClick(activity, bean);
                    break;
                case R.id.video_play_iv:
                    // Pending posts (status 0 or 3) cannot play; displayType 5 opens the player
                    // screen; others open an overlay for the regular or live video when its URL is
                    // present.
                    if (item.getAuditStatus() == 0 || item.getAuditStatus() == 3) {
                        return;
                    }
                    if (item.getDisplayType() == 5) {// 跳转到详情
                        NavigatorUtil.openShortVideoNewPlayer(activity, item.getId(), 322);
                        return;
                    }
                    if (item.getHasVideo() == 1 && LocalTextUtil.isNotEmpty(item.getVideoUrl())) {
                        NavigatorUtil.openVideoPlayOverlay(activity, item.getVideoUrl(),
                                item.getVideoImage());
                    } else if (item.getHasLivePostVideo() == 1 && LocalTextUtil.isNotEmpty(item.getLivePostVideoUrl())) {
                        // 直播视频帖
                        NavigatorUtil.openVideoPlayOverlay(activity, item.getLivePostVideoUrl(),
                                item.getLivePostVideoImage());
                    }
                    break;
                case R.id.edit_original_post_layout:
                    // Pending posts ignore the tap. In listType 1, status 1 posts cannot be
                    // chosen; elsewhere refreshCallback gets 1 for status 1 and -1 for any other
                    // status.
                    if (item.getAuditStatus() == 0 || item.getAuditStatus() == 3) {
                        return;
                    }
                    if (1 == listType) { // 可以参与活动的帖子
                        if (item.getAuditStatus() == 1) {
                            return;
                        }
                        if (selectPostCallback != null) {
                            selectPostCallback.onPostSelected(item);
                        }
                    } else {
                        if (refreshCallback != null) {
                            refreshCallback.onPostRefreshed(item, item.getAuditStatus() == 1 ? 1 : -1);
                        }
                    }
                    break;
                case R.id.edit_sensitive_post_layout:
                    // Passes the raw audit status, which is 1 or 2 whenever bindItem shows this
                    // button.
                    if (refreshCallback != null) {
                        refreshCallback.onPostRefreshed(item, item.getAuditStatus());
                    }
                    break;
                default:
                    break;
            }

            if (v == itemView) {
                onItemClicked();
            }
        }

        /**
         * Reports the click when carSeriesId is positive and, for listType 9, attaches search
         * params to the view, both before the null check. Pending posts stop there. Otherwise the
         * tap toggles selection in select mode, or tells itemClickCallback and then opens the
         * post: displayType 5 in the video player, others in post details with status -1.
         */
        public final void onItemClicked() {
            int position = getAdapterPosition() - getHeaderCount();
            PostBean item = getItem(position);
            if (carSeriesId > 0) {
                reportClickStat(item);
            }

            if (listType == 9) {
                DataViewTracker.INSTANCE.setViewData(itemView, getSearchParams(item));
            }

            if (item == null) {
                return;
            }
            if (item.getAuditStatus() == 0 || item.getAuditStatus() == 3) {
                return;
            }

            if (mSelectImg.getVisibility() == View.VISIBLE) {
                // Select mode is detected from the select image's visibility, which bindItem
                // derives from selectMode.
                toggleSelect(mSelectImg, getItem(position).getId());
            } else {
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(position);
                }

                if (item.getDisplayType() == 5) {// 跳转到详情
                    NavigatorUtil.openShortVideoNewPlayer(activity, item.getId(),
                            322);
                } else {
                    PostDetailsActivity.PostDetailIntentInfo postDetailIntentInfo = new PostDetailsActivity.PostDetailIntentInfo();
                    postDetailIntentInfo.setPostId(item.getId());
                    postDetailIntentInfo.setStatus(-1);
                    NavigatorUtil.openPostDetails(activity, postDetailIntentInfo, null); //打开帖子的详情
                }
            }
        }

        /**
         * 选择对象时的逻辑
         */
        public final void toggleSelect(ImageView selectImg, long id) {
            // The image's current selected flag decides between add and remove; notifyDataChanged
            // rebinds so the flag follows selectedIds, then notifyCollectEvent reports whether
            // everything is selected.
            if (!selectImg.isSelected()) {
                addSelectedId(id);
            } else {
                removeSelectedId(id);
            }
            notifyDataChanged();
            notifyCollectEvent();
        }


        /**
         * Adds a like only: an already liked row or a hidden like area does nothing, and failed
         * login or network checks end the tap. The like is applied locally (flag, count plus one,
         * animation) before Callback.onPostFavored, e.g. 41 becomes 42, shown raw with
         * String.valueOf while bindItem uses formatCount.
         */
        public final void tapFavor(ViewHolder holder, PostBean item, boolean robot, boolean favorSelf) {
            if (holder.mFavorLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            if (!NavigatorUtil.checkLogin(activity)) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                return;
            }
            if (item != null && !holder.mFavorLayout.isSelected()) {
                holder.mFavorLayout.setSelected(true);
                item.setIsLike(1);
                favorBangView.playRotationAndRise(holder.mFavorImg, robot, favorSelf);
                int favorCount = item.getFavourites() + 1;
                item.setFavourites(favorCount);
                holder.mFavorTv.setText(String.valueOf(favorCount));
                if (callback != null) {
                    callback.onPostFavored(item);
                }
            }
        }

        public final void loadSeniorPic(String url) {
            // Loads the side picture with the -4x3_400x300 suffix through the adapter's Glide
            // requests.
            String picUrl = PicPathUtil.getSizedPath(url, "-4x3_400x300", false);
            GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(), picUrl, mContentSeniorPicImg, 4, 0, 0);
        }

        /**
         * Sizes the picture box to the screen width minus 16dp on each side, with a 343:194 shape;
         * at 1080px and density 3 that is 984 wide and 556 high. The layout and image must carry
         * LinearLayout and FrameLayout params respectively, or the casts throw.
         */
        public final void loadFullWidthPic(String url) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();

            float titleWidth = ScreenUtil.getScreenWidth(activity) - 2 * ScreenUtil.dip2px(activity, 16f);
            layoutParams.width = (int) titleWidth;
            layoutParams.height = (int) (titleWidth * 194.0F / 343.0F);
            layoutParams1.width = layoutParams.width;
            layoutParams1.height = layoutParams.height;
            mUniquePicLayout.setLayoutParams(layoutParams);
            mUniquePicIv.setLayoutParams(layoutParams1);
            String picUrl = PicPathUtil.getSizedPath(url, "-16x9_750x422", false);
            GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(), picUrl, mUniquePicIv, 4, 0, 0);
        }

        /**
         * Returns false for anything but displayType 5. For those, it sets a fixed 171dp by 229dp
         * box, loads the video image into it and returns true, so bindVideo hides the duration.
         */
        public final boolean applyVideoCover(@NonNull PostBean item) {
            if (item.getDisplayType() != 5)
                return false;

            String videoCoverUrl = item.getVideoImage();

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();
            int width = ScreenUtil.dp2px(activity, 171f);
            int height = ScreenUtil.dp2px(activity, 229f);
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams1.width = width;
            layoutParams1.height = height;
            mUniquePicLayout.setLayoutParams(layoutParams);
            mUniquePicIv.setLayoutParams(layoutParams1);
            String picUrl = PicPathUtil.getSizedPath(videoCoverUrl, "-16x9_750x422", false);

            GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(), picUrl, mUniquePicIv, 4, 0, 0);

            return true;
        }

        /**
         * Picks the box from width/height: above 1.1 landscape, below 0.9 portrait, else square;
         * e.g. 800x600 gives 1.33, 600x800 gives 0.75, 1000x1000 gives 1. A zero height gives an
         * infinite ratio, landscape, for a positive width, while 0/0 is NaN, fails both tests and
         * lands on square. The raw URL is kept in a tag for the tap handler.
         */
        public final void loadUniquePic(int width, int height, String url) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();
            float ratio = width / (height * 1.0f);// <1为竖图， =1为正方形，>1为横图
            String picUrl = "";
            if (ratio > 1.1) {
                layoutParams.width = bigImageSize;
                layoutParams.height = smallImageSize;
                layoutParams1.width = bigImageSize;
                layoutParams1.height = smallImageSize;
                picUrl = PicPathUtil.getSizedPath(url, "-4x3_400x300", false);
            } else if (ratio < 0.9) {// 宽高比小于0.9的为竖图
                layoutParams.width = smallImageSize;
                layoutParams.height = bigImageSize;
                layoutParams1.width = smallImageSize;
                layoutParams1.height = bigImageSize;
                picUrl = PicPathUtil.getSizedPath(url, "-3x4_360x480", false);
            } else {
                layoutParams.width = smallImageSize;
                layoutParams.height = smallImageSize;
                layoutParams1.width = smallImageSize;
                layoutParams1.height = smallImageSize;
                picUrl = PicPathUtil.getSizedPath(url, "-1x1_400x400", false);
            }
            mUniquePicLayout.setLayoutParams(layoutParams);
            mUniquePicIv.setLayoutParams(layoutParams1);

            GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(), picUrl,
                    mUniquePicIv, 4, 0, 0);
            mUniquePicIv.setTag(R.id.cache_key_postion, url);
        }

    }

    /**
     * Notified with the header-adjusted position when a row opens outside select mode.
     */
    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    /**
     * Host hooks for likes and for the per-row action button.
     */
    public interface Callback {

        void onPostFavored(@NonNull PostBean item);

        void onItemAction(int position, View actionView);
    }

    /**
     * Builds a fresh map on each call, unlike toSearchJson, holding search key, search type and,
     * for a non-null post, gid.
     */
    public final Map<String, String> getSearchParams(PostBean bean) {
        Map<String, String> params = DataTrackerUtil.createMap("search_key", searchKey);
        params.put("search_type", searchType);
        if(bean != null) {
            params.put("gid", bean.getGid());
        }
        return params;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    /**
     * Shows at most one bottom link, chosen by listType: 9 only the theme; 1 and 2 only the car
     * series name; 8 theme, else zone; 7 theme, else zone, else clock-in topic; others theme, else
     * zone, else series name. Everything is hidden first, and the container appears only when a
     * link has text.
     */
    public final void bindBottomInfo(@NonNull ViewHolder holder, @NonNull PostBean item) {
        holder.mBottomLayout.setVisibility(View.GONE);
        holder.mClockinThemeLayout.setVisibility(View.GONE);
        holder.mDiscussTv.setVisibility(View.GONE);
        holder.mCfgroupNameTv.setVisibility(View.GONE);
        holder.mZoneLayout.setVisibility(View.GONE);

        String postThemeName = item.getPostThemeName();
        // A null referenced group gives empty zone and series names, which count as missing below.
        String zoneName = item.getRefCfgroup() != null ? item.getRefCfgroup().getCfgroupZoneName() : "";
        String cfgroupName = item.getRefCfgroup() != null ? item.getRefCfgroup().getCarSeriesName() : "";
        if (listType == 9) {
            //帖子讨论的话题
            if (LocalTextUtil.isNotEmpty(postThemeName)) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mDiscussTv.setVisibility(View.VISIBLE);
                holder.mDiscussTv.setText(postThemeName);
            }
        } else if (listType == 2
                || listType == 1) {
            if (LocalTextUtil.isNotEmpty(cfgroupName)) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mCfgroupNameTv.setVisibility(View.VISIBLE);
                holder.mCfgroupNameTv.setText(cfgroupName);
            }
        } else if (listType == 8) {
            if (LocalTextUtil.isNotEmpty(postThemeName)) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mDiscussTv.setVisibility(View.VISIBLE);
                holder.mDiscussTv.setText(postThemeName);
            } else if (LocalTextUtil.isNotEmpty(zoneName)) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mZoneLayout.setVisibility(View.VISIBLE);
                holder.mZoneNameTv.setText(zoneName);
            }
        } else if (listType == 7) {
            if (LocalTextUtil.isNotEmpty(postThemeName)) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mDiscussTv.setVisibility(View.VISIBLE);
                holder.mDiscussTv.setText(postThemeName);
            } else if (LocalTextUtil.isNotEmpty(zoneName)) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mZoneLayout.setVisibility(View.VISIBLE);
                holder.mZoneNameTv.setText(zoneName);
            } else {
                PostBean.RefCfgroupClockinTopicBean clockinTopicBean = item.getRefCfgroupClockinTopic();
                if (clockinTopicBean != null && LocalTextUtil.isNotEmpty(clockinTopicBean.getCctName())) {
                    holder.mBottomLayout.setVisibility(View.VISIBLE);
                    holder.mClockinThemeLayout.setVisibility(View.VISIBLE);
                    holder.mClockinThemeTv.setText("主题：" + item.getRefCfgroupClockinTopic().getCctName());
                    // parseColor throws on a colour string it cannot parse; bindItem's catch then
                    // ends the remaining binding steps for that row.
                    holder.mClockinThemeTv.setTextColor(Color.parseColor(item.getRefCfgroupClockinTopic().getTopicColor()));
                    RichTopicUtil.applyTintedIcon(activity, item.getRefCfgroupClockinTopic().getTopicColor(),
                            holder.mClockinThemeIcon, R.mipmap.icon_theme_blue);
                }
            }
        } else {
            if (LocalTextUtil.isNotEmpty(postThemeName)) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mDiscussTv.setVisibility(View.VISIBLE);
                holder.mDiscussTv.setText(postThemeName);
            } else if (LocalTextUtil.isNotEmpty(zoneName)) {
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mZoneLayout.setVisibility(View.VISIBLE);
                holder.mZoneNameTv.setText(zoneName);
            } else if (LocalTextUtil.isNotEmpty(cfgroupName)) {
                // 直接打开cfg
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mCfgroupNameTv.setVisibility(View.VISIBLE);
                holder.mCfgroupNameTv.setText(cfgroupName);
            }
        }
    }

    /**
     * Empty content hides both the text and its container. Otherwise the text is set with emotion
     * replacement, and for every list type except 2 it also gets LinkMovementMethod and the
     * holder's touch listener, so taps go through onTouch.
     */
    public final void bindPlainText(@NonNull ViewHolder holder, @NonNull PostBean item, String content) {
        if (LocalTextUtil.isEmpty(content)) {
            holder.mContentLayout.setVisibility(View.GONE);
            holder.mContentTv.setVisibility(View.GONE);
        } else {
            holder.mContentLayout.setVisibility(View.VISIBLE);
            holder.mContentTv.setVisibility(View.VISIBLE);
            if (2 == listType) {
                EmotionUtil.setEmotionText(holder.mContentTv, content);
            } else {
                EmotionUtil.setEmotionText(holder.mContentTv, content);

                holder.mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                holder.mContentTv.setOnTouchListener(holder);
            }
        }
    }

    /**
     * Narrows the content around the keywords with trimToKeywordContext, then highlights every
     * keyword in it and in the topic with color_c1. The title here is always the plain topic,
     * never the chosen topic, and is hidden when empty; empty content hides the text area.
     */
    public final void bindHighlightedText(@NonNull ViewHolder holder, @NonNull PostBean item, String content) {
        if (LocalTextUtil.isNotEmpty(content)) {
            holder.mContentLayout.setVisibility(View.VISIBLE);
            holder.mContentTv.setVisibility(View.VISIBLE);
            if (keywords != null && keywords.size() > 0) {
                content = SearchUtil.trimToKeywordContext(content, keywords);
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                for (int i = 0; i < keywords.size(); i++) {
                    TextUtil.highlightKeyword(builder, keywords.get(i), activity.getResources().getColor(
                            R.color.color_c1));
                }
                EmotionUtil.setEmotionText(holder.mContentTv, builder);
            } else {
                EmotionUtil.setEmotionText(holder.mContentTv, content);
            }
            holder.mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            holder.mContentTv.setOnTouchListener(holder);
        } else {
            holder.mContentLayout.setVisibility(View.GONE);
            holder.mContentTv.setVisibility(View.GONE);
        }

        String title = item.getTopic();
        if (LocalTextUtil.isNotEmpty(title)) {
            holder.mTitle.setVisibility(View.VISIBLE);

            holder.mTitle.setText(title);

            // 关键字高亮
            if (keywords != null && keywords.size() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(title);
                for (int i = 0; i < keywords.size(); i++) {
                    TextUtil.highlightKeyword(builder, keywords.get(i), activity.getResources().getColor(
                            R.color.color_c1));
                }
                holder.mTitle.setText(builder);
            }
        } else {
            holder.mTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Starts from the base adapter's content width and subtracts 108dp while the side picture is
     * visible; bindItem multiplies the result by the line limit.
     */
    public final int computeContentHeight(ViewHolder holder) {
        int height = getContentWidth();

        if (holder.mContentSeniorPicImg.getVisibility() == View.VISIBLE) {
            height -= ScreenUtil.dp2px(activity, 108.0F);
        }
        return height;
    }

    /**
     * When tags exist but neither title nor guess header is visible, the content gets the
     * first-line indent. With h at zero or below, only that indented text is set, and nothing at
     * all without an indent; otherwise setEllipsizedText gets the possibly null spanned text, h
     * and useExtra.
     */
    public final void bindTitleMargin(@NonNull ViewHolder holder, int h, float margin, boolean useExtra) {
        SpannableString spanned = null;

        // 没有标题时，标签图标的缩进加在内容上
        if (margin > 0 && holder.mTitle.getVisibility() != View.VISIBLE &&
                holder.mGuessTypeLayout.getVisibility() != View.VISIBLE) {
            spanned = new SpannableString(holder.mContentTv.getText());
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard((int) margin, 0);
            spanned.setSpan(span, 0, spanned.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (h <= 0) {
            if (spanned != null) {
                holder.mContentTv.setText(spanned);
            }
        } else {
            setEllipsizedText(holder.mContentTv, spanned, h, useExtra);
        }
    }

    public final void notifyCollectEvent() {
        // The select-all flag comes from selectedIds. Its size is compared against items, so an
        // empty items list always reports select-all as true.
        boolean collectAll = selectedIds.size() >= items.size();
        // Posted on EventBus's default bus with type 1 and the select-all flag.
        ObroNoEvent.CollectEvent collectEvent = new ObroNoEvent.CollectEvent();
        collectEvent.setType(1);
        collectEvent.setSelectAll(collectAll);
        EventBus.getDefault().post(collectEvent);
    }

    public final float getLargeTagWidth() {
        // Loads the 49dp dimension on first use and caches it; a stored value of zero or less
        // triggers a reload.
        if (largeTagWidth <= 0) {
            largeTagWidth = activity.getResources().getDimension(R.dimen.dimen_49dp);
        }
        return largeTagWidth;
    }

    public final float getSmallTagWidth() {
        // Same lazy caching for the 34dp tag width used by the top and hot tags.
        if (smallTagWidth <= 0) {
            smallTagWidth = activity.getResources().getDimension(R.dimen.dimen_34dp);
        }
        return smallTagWidth;
    }

    /**
     * Invoked by onTouch with the header-adjusted row position.
     */
    public interface OnTextContentClickListener {
        void onTextContentClick(int position);
    }

    /**
     * Receives the post and an audit code: 1 or -1 from the edit-original button, the raw status
     * from the sensitive edit button.
     */
    public interface RefreshCallback {
        void onPostRefreshed(@NonNull PostBean item, int auditStatus);
    }

    /**
     * Called when a post is chosen in listType 1, unless its audit status is 0, 1 or 3.
     */
    public interface SelectPostCallback {
        void onPostSelected(PostBean item);
    }

    /**
     * Reuses one map across rows. gid is written only when non-empty, so an empty one keeps the
     * last row's value; result type, search type and key are overwritten each time, possibly with
     * null. Returns the map as JSON.
     */
    public String toSearchJson(Integer searchResultType, String gid) {
        if (searchParams == null) {
            searchParams = new HashMap<>();
        }
        if (LocalTextUtil.isNotEmpty(gid)) {
            searchParams.put("gid", gid);
        }
        searchParams.put("search_result_type", searchResultType);
        searchParams.put("search_type", searchType);
        searchParams.put("search_key", searchKey);
        return JsonUtil.objectToJson(searchParams);
    }


    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Returns the live list, not a copy, so callers see later selection changes and can alter it.
     */
    public List<Long> getSelectedIds() {
        return selectedIds;
    }
}
