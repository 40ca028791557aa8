/*
 * Supplies the pages of a goods-detail banner pager, one prebuilt view per media item, where an
 * item is either an image or a video shown with a cover. populateBanners first records image paths
 * and video positions through classifyMedia, then either reuses the current page views or inflates
 * a new set, and fills each page. Tapping an image page turns its pager position into its index
 * among images only, skipping earlier videos, and opens the image list at that index. updateItems
 * refills the pages and then tells the pager its data changed.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MallItemImagesBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBannerAdapter extends PagerAdapter {

    /**
     * Page views in item order; pages are attached from here rather than inflated on demand, so
     * getCount and every position depend on this list matching the last populated items.
     */
    public List<View> bannerViews = new ArrayList<>();
    public Context context;
    /**
     * Paths of type 1 items in item order, handed whole to the image viewer by the click listener.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * Pager positions of video items, ascending because classifyMedia scans from first to last;
     * the click listener relies on that order to stop early.
     */
    public List<Integer> videoIndexes = new ArrayList<>();
    public int initialPosition;

    public GoodsDetailBannerAdapter(Context context, List<MallItemImagesBean> items) {
        this.context = context;
        // A null list leaves the adapter with no pages.
        if (items != null) {
            populateBanners(false, items);
        }
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // Only detaches the view; it stays in bannerViews and is attached again when the page
        // returns.
        view.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The stored view doubles as the page key that isViewFromObject compares against.
        View view = bannerViews.get(position);
        container.addView(view);
        return view;
    }


    /**
     * Expects a non-null list; rebuilds both media lists and then fills one page per item.
     */
    public final void populateBanners(boolean isResetPosition, List<MallItemImagesBean> beans) {
        classifyMedia(beans);
        // With a new count the old views are dropped and the loop inflates a fresh set; with an
        // equal count each existing view is refilled in place. Example: 3 items then 3 items
        // reuses three views, 3 then 4 inflates four new ones.
        if (beans.size() != bannerViews.size()) {
            bannerViews = new ArrayList<>();
        }

        // Decided once before the loop, so either every view is inflated or every view is reused,
        // keeping bannerViews aligned with beans.
        boolean isCreate = bannerViews.isEmpty();
        for (int position = 0; position < beans.size(); ++position) {
            View view;
            if (isCreate) {
                view = LayoutInflater.from(context).inflate(
                        R.layout.dealer_detail_banner_adapter, null);
                bannerViews.add(view);
            } else {
                view = bannerViews.get(position);
            }

            // The holder is built before the null check, so a null item still owns a page and
            // later positions stay aligned with the indices classifyMedia records.
            ViewHolder holder = new ViewHolder(view);
            MallItemImagesBean bean = beans.get(position);
            if (bean == null) {
                continue;
            }
            int type = bean.getMediaType();
            // 1 = image, 2 = video
            if (type == 1) {
                holder.mVideoPlayerContainer.setVisibility(View.GONE);
                holder.mBannerImg.setVisibility(View.VISIBLE);
                // 加载图片
                GlideUtil.getInstance().loadImage(context,
                        PicPathUtil.getSizedPath(bean.getImagePath(), "-750x"), holder.mBannerImg);
                // 点击图片打开大图浏览
                holder.mBannerImg.setOnClickListener(new BannerClickListener(position, bean));
            } else if (type == 2) {
                // 加载封面图片
                String coverPath = PicPathUtil.getSizedPath(bean.getCover(), "-750x");
                GlideUtil.getInstance().loadImage(
                        context, coverPath, holder.mBannerImg);
                holder.mBannerImg.setVisibility(View.GONE);
                holder.mVideoPlayerContainer.setVisibility(View.VISIBLE);
                // The type is set only when it differs, so a reused page keeps its current player
                // setup.
                if (holder.mVideoPlayer.getPlayerType() != 111) {
                    holder.mVideoPlayer.setPlayerType(111);
                }
                // A new controller is attached on every fill, replacing the one from an earlier
                // fill of a reused view; the video address is read from the item's image path
                // field.
                TxVideoPlayerController controller = new TxVideoPlayerController(context);
                holder.mVideoPlayer.setController(controller);
                holder.mVideoPlayer.setUp(bean.getImagePath(), null);
                controller.resetPlayerUI();
            }
        }
    }

    /**
     * Null lists are ignored; otherwise pages are refilled before the notify so the pager reads
     * the new count and views.
     */
    public void updateItems(boolean isResetPosition, List<MallItemImagesBean> beans) {
        if (beans != null) {
            populateBanners(isResetPosition, beans);
            notifyDataSetChanged();
        }
    }

    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    /**
     * 分类多媒体文件
     */
    public final void classifyMedia(List<MallItemImagesBean> beans) {
        // Both lists are cleared first so repeated fills don't pile up entries. The loop index is
        // the pager position, so videoIndexes holds positions even when null items are skipped.
        // Example: types [2,1,1,2,1] give videoIndexes [0,3] and three image paths.
        imagePaths.clear();
        videoIndexes.clear();
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            MallItemImagesBean bean = beans.get(i);
            if (bean == null) {
                continue;
            }
            int type = bean.getMediaType();
            if (type == 1) {
                imagePaths.add(bean.getImagePath());
            } else if (type == 2) {
                videoIndexes.add(i);
            }
        }
    }

    /**
     * Built anew for each page on every fill; only binds the page's three child views.
     */
    public static class ViewHolder {
        @BindView(R.id.banner_img)
        public ImageView mBannerImg;
        @BindView(R.id.video_player_container)
        public FrameLayout mVideoPlayerContainer;
        @BindView(R.id.video_player)
        public NiceVideoPlayer mVideoPlayer;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the page position and item from fill time, but reads the adapter's current imagePaths
     * and videoIndexes when clicked.
     */
    public class BannerClickListener implements View.OnClickListener {
        public int position;
        public MallItemImagesBean bean;
        public BannerClickListener(int position, MallItemImagesBean bean) {
            this.position = position;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (bean == null) {
                return;
            }
            // 仅点击图片时才可以使用大图浏览
            if (bean.getMediaType() == 1) {
                // 计算当前位置前面视频数目.
                int currentVideoIndex = 0;
                // Counts videos at or before the clicked position and stops at the first later
                // one. Example: videoIndexes [0,3] and position 4 give two earlier videos, so the
                // image index is 4 - 2 = 2, the third image.
                for (Integer videoIndex : videoIndexes) {
                    if (videoIndex == null || videoIndex > position) {
                        break;
                    } else {
                        currentVideoIndex++;
                    }
                }
                int imageIndex = 0;
                int size = imagePaths.size();
                // index of the clicked image among the images only
                int clickedImageIndex = position - currentVideoIndex;
                // A result past the end is clamped to the last image; a negative result leaves
                // index 0.
                if (clickedImageIndex >= 0) {
                    if (clickedImageIndex >= size) {
                        imageIndex = size - 1;
                    } else {
                        imageIndex = clickedImageIndex;
                    }
                }
                if (initialPosition > 0) {
                    NavigatorUtil.openImgShowList(context, (ArrayList<String>) imagePaths, imageIndex);
                } else {
                    NavigatorUtil.openImgShowList(context, (ArrayList<String>)imagePaths, imageIndex);
                }
            }
        }
    }
}
