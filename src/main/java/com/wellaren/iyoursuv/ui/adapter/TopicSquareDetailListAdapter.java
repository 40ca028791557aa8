/*
 * Shows a list of topic-square themes in a RecyclerView using two row layouts. getItemViewType
 * asks resolveLayoutType to choose the row. A theme gets the three-tile top-text row only when its
 * style is "1" and it has at least three posts carrying a topic or content; every other theme gets
 * the left-text row. onBindViewHolder tags each row with tracking parameters and then fills it
 * through bindLeftHolder or bindTopHolder. The holders handle clicks themselves, opening the theme
 * detail, a post detail or a short-video player. They reach the hosting activity through the
 * static getActivity accessor.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.TopicSquarePostThemeBean;
import com.wellaren.iyoursuv.model.bean.TopicSquarePostThemeListBean;
import com.wellaren.iyoursuv.model.bean.TopicSquarePostsBean;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NumberUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicSquareDetailListAdapter
        extends RecyclerViewAdapter<TopicSquarePostThemeListBean, RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder. They only need to differ from each other.
     */
    private static final int TYPE_LEFT_TEXT = 2;
    private static final int TYPE_TOP_TEXT = 1;

    /**
     * Host activity, used for left-row image loads and for every navigation started from a click.
     */
    public FragmentActivity activity;
    public LayoutInflater inflater;
    /**
     * Side length in pixels of each square post tile, fixed once at construction from the screen
     * width.
     */
    public float itemWidth;

    /**
     * Sent as page_type with each row's tracking data. Nothing here assigns it, so it stays null
     * until the owner sets it.
     */
    public String pageType;

    public TopicSquareDetailListAdapter(FragmentActivity activity,
                                        GlideRequests glideRequests) {
        this.activity = activity;
        // The request manager is kept by the base adapter, and bindTopHolder reads it back through
        // getGlideRequests.
        setGlideRequests(glideRequests);
        inflater = LayoutInflater.from(activity);
        // The screen width minus 40 dp is split over three tiles. For example, a 1080 px screen at
        // 3x density gives 40 dp = 120 px, so each tile is (1080 - 120) / 3 = 320 px.
        itemWidth = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 40.0F)) / 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the adapter position directly as the index into items, the same indexing the two
        // bind methods use.
        TopicSquarePostThemeListBean listBean = items.get(position);
        return resolveLayoutType(listBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TOP_TEXT gets the left-text layout, so the left row is the
        // fallback.
        if (viewType == TYPE_TOP_TEXT) {
            return new TopViewHoldler(inflater.inflate(R.layout.topic_square_top_text_bottom_img_layout, parent, false));
        } else {
            return new LeftViewHolder(inflater.inflate(R.layout.topic_square_left_text_right_img_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // Tracking data is attached before the type check, so rows of both layouts carry page_type
        // and gid.
        DataViewTracker.INSTANCE.setViewData(holder.itemView,
                buildParams(getItem(position).getGid()));
        // The holder's own view type decides the cast, so the cast always matches the class built
        // in onCreateViewHolder.
        if (viewType == TYPE_LEFT_TEXT) {
            bindLeftHolder((LeftViewHolder) holder, position);
        } else if (viewType == TYPE_TOP_TEXT) {
            bindTopHolder((TopViewHoldler) holder, position);
        }
    }

    public final Map<String, String> buildParams(String gid) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns an unset pageType into the text "null", so the map never holds a
        // null value for this key.
        params.put("page_type", String.valueOf(pageType));
        params.put("gid", gid);
        return params;
    }

    public final int resolveLayoutType(TopicSquarePostThemeListBean listBean) {
        // Any style other than "1", including null, goes straight to the left row. Calling equals
        // on the literal avoids dereferencing a null style.
        if (!"1".equals(listBean.getStyle())) {
            return TYPE_LEFT_TEXT;
        }

        // For style "1" the post theme is used without a null check, so such items must carry one.
        TopicSquarePostThemeBean postThemeBean = listBean.getPostTheme();
        List<TopicSquarePostsBean> posts = postThemeBean.getPosts();
        // The top row needs three filled tiles. For example, style "1" with posts [topic "a",
        // nothing, content "b"] counts 2 and still falls back to the left row.
        int count = countValidPosts(posts);
        if(count < 3) {
            return TYPE_LEFT_TEXT;
        }

        return TYPE_TOP_TEXT;
    }

    public final int countValidPosts(List<TopicSquarePostsBean> posts) {
        // A null or empty list counts as zero valid posts.
        if(IYourSuvUtil.isEmpty(posts)) {
            return 0;
        }
        int count = 0;
        for(int i = 0, size = posts.size(); i < size;  ++i) {
            String topic = posts.get(i).getTopic();
            String content = posts.get(i).getContent();
            // A post counts when its topic or its content is non-empty. This is the same test that
            // bindTopHolder and getPostAt apply when they fall back from topic to content.
            if(LocalTextUtil.isNotEmpty(topic) || LocalTextUtil.isNotEmpty(content)) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Static accessor the inner holders use to reach the activity field of their enclosing
     * adapter.
     */
    public static FragmentActivity getActivity(TopicSquareDetailListAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Holder for the left-text row. The whole row is its only click target.
     */
    public class LeftViewHolder extends BaseClickViewHolder {
        @BindView(R.id.topic_content_layout)
        public LinearLayout mTopicContentLayout;
        @BindView(R.id.topic_title_tv)
        public TextView mTopicTitleTv;
        @BindView(R.id.topic_discuss_tv)
        public TextView mTopicDiscussTv;
        @BindView(R.id.topic_img)
        public ImageView mTopicImg;

        public LeftViewHolder(View itemView) {
            super(itemView);
            // Views are bound before the listener is set. The holder itself is the listener, and
            // its onClick does the dispatch.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(v == itemView) {
                // Subtracts getHeaderCount from the adapter position to get the data index. If the
                // item or its post theme is missing, the check below makes the click do nothing.
                TopicSquarePostThemeListBean listBean =
                        getItem(getAdapterPosition() - getHeaderCount());
                if(listBean != null && listBean.getPostTheme() != null) {
                    // Only the id, the type and the live flag go into the bean passed to the theme
                    // detail screen. The live flag is run through NumberUtil.parseInt.
                    PostThemeBean postThemeBean = new PostThemeBean();
                    postThemeBean.setId(listBean.getPostTheme().getId());
                    postThemeBean.setType(listBean.getPostTheme().getType());
                    postThemeBean.setIsLive(NumberUtil.parseInt(listBean.getPostTheme().getIsLive()));
                    NavigatorUtil.goPostThemeDetail(getActivity(TopicSquareDetailListAdapter.this),
                            postThemeBean);
                }
            }
        }

    }

    public final void bindLeftHolder(LeftViewHolder itemHolder, int position) {
        TopicSquarePostThemeListBean listBean = items.get(position);
        TopicSquarePostThemeBean postTheme = listBean.getPostTheme();
        // Five leading spaces are part of the title text, placed ahead of the theme name.
        itemHolder.mTopicTitleTv.setText("     " + postTheme.getTheme());
        itemHolder.mTopicDiscussTv.setText(IYourSuvUtil.formatCount(postTheme.getPostCount()) + "讨论");
        // Uses the theme icon and falls back to the theme image when the icon is empty. The chosen
        // path then gets "-4x3_200x150" appended through PicPathUtil.
        String url = LocalTextUtil.isNotEmpty(postTheme.getIcon())? postTheme.getIcon(): postTheme.getImage();
        url = PicPathUtil.appendSuffix(url, "-4x3_200x150");
        // This load is given the activity, whereas bindTopHolder loads through getGlideRequests().
        GlideUtil.getInstance()
                .loadCenterCropRoundImage(
                        activity, url, itemHolder.mTopicImg, 4, 0,
                        R.mipmap.icon_img_topic_square_default);
    }

    /**
     * Holder for the three-tile row. Tapping the row opens the theme, and tapping a tile's image
     * or title opens that tile's post.
     */
    public class TopViewHoldler extends BaseClickViewHolder {
        @BindView(R.id.topic_title_tv)
        public TextView mTopicTitleTv;
        @BindView(R.id.topic_discuss_tv)
        public TextView mTopicDiscussTv;
        @BindView(R.id.go_more_img)
        public ImageView mGoMoreImg;
        @BindView(R.id.topic_layout1)
        public ViewGroup mTopicLayout1;
        @BindView(R.id.topic_post_img1)
        public ImageView mTopicPostImg1;
        @BindView(R.id.topic_play_img1)
        public ImageView mTopicPlayImg1;
        @BindView(R.id.topic_post_title_tv1)
        public TextView mTopicPostTitleTv1;
        @BindView(R.id.topic_layout2)
        public ViewGroup mTopicLayout2;
        @BindView(R.id.topic_post_img2)
        public ImageView mTopicPostImg2;
        @BindView(R.id.topic_play_img2)
        public ImageView mTopicPlayImg2;
        @BindView(R.id.topic_post_title_tv2)
        public TextView mTopicPostTitleTv2;
        @BindView(R.id.topic_layout3)
        public ViewGroup mTopicLayout3;
        @BindView(R.id.topic_post_img3)
        public ImageView mTopicPostImg3;
        @BindView(R.id.topic_play_img3)
        public ImageView mTopicPlayImg3;
        @BindView(R.id.topic_post_title_tv3)
        public TextView mTopicPostTitleTv3;

        public TopViewHoldler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Six child views share this holder as their listener. onClick tells them apart from
            // the row itself by identity, and from each other by id.
            itemView.setOnClickListener(this);
            mTopicPostImg1.setOnClickListener(this);
            mTopicPostImg2.setOnClickListener(this);
            mTopicPostImg3.setOnClickListener(this);
            mTopicPostTitleTv1.setOnClickListener(this);
            mTopicPostTitleTv2.setOnClickListener(this);
            mTopicPostTitleTv3.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Looked up once for all branches and may be null. The theme branch checks for null,
            // and getPostId and getPostAt both return empty results for it.
            TopicSquarePostThemeListBean listBean =
                    getItem(getAdapterPosition() - getHeaderCount());
            if(v == itemView) {
                if(listBean != null && listBean.getPostTheme() != null) {
                    PostThemeBean postThemeBean = new PostThemeBean();
                    postThemeBean.setId(listBean.getPostTheme().getId());
                    postThemeBean.setType(listBean.getPostTheme().getType());
                    postThemeBean.setIsLive(NumberUtil.parseInt(listBean.getPostTheme().getIsLive()));
                    NavigatorUtil.goPostThemeDetail(getActivity(TopicSquareDetailListAdapter.this),
                            postThemeBean);
                }
            } else {
                TopicSquarePostsBean bean;
                int postId;
                // Slot 1 maps to valid-post index 0 and slot 2 to index 1. The final else covers
                // slot 3's image and title, the only other views registered in the constructor.
                if(v.getId() == R.id.topic_post_title_tv1 ||  v.getId() == R.id.topic_post_img1) {
                    // getPostId and getPostAt both skip posts without text, so they match what the
                    // tile shows.
                    postId = (int) getPostId(listBean, 0);
                    // getPostAt and getPostId refer to the same post.
                    bean = getPostAt(listBean, 0);
                } else if(v.getId() == R.id.topic_post_title_tv2 || v.getId() == R.id.topic_post_img2) {
                    postId = (int) getPostId(listBean, 1);
                    bean =  getPostAt(listBean, 1);
                } else {
                    postId = (int) getPostId(listBean, 2);
                    bean =  getPostAt(listBean, 2);
                }
                // A short-video post opens the player with its id and the value 322. Any other
                // post, including a missing one, opens the post details.
                if(bean != null && bean.isShortVideoType()) {
                    NavigatorUtil.openShortVideoNewPlayer(
                            getActivity(TopicSquareDetailListAdapter.this), bean.getId(),
                            322);
                } else {
                    PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
                    // When the slot has no post, getPostId returned 0, so the detail screen opens
                    // with post id 0. The id was cast from long to int above.
                    intentInfo.setPostId(postId);
                    NavigatorUtil.openPostDetailsDefault(
                            getActivity(TopicSquareDetailListAdapter.this), intentInfo);
                }
            }
        }

        /**
         * Id of the post that getPostAt finds for the slot, or 0 when there is none.
         */
        public final long getPostId(TopicSquarePostThemeListBean listBean, int index) {
            TopicSquarePostsBean bean = getPostAt(listBean, index);
            if(bean != null) {
                return bean.getId();
            }
            return 0;
        }

        /**
         * Returns the index-th post that has a topic or content, counting from 0 among those posts
         * only, as getPostId does. It returns null for a null bean, null theme, empty list or an
         * out-of-range index.
         */
        public final TopicSquarePostsBean getPostAt(TopicSquarePostThemeListBean listBean, int index) {
            if(listBean != null && listBean.getPostTheme() != null) {
                if(IYourSuvUtil.isEmpty(listBean.getPostTheme().getPosts())){
                    return null;
                }
                List<TopicSquarePostsBean> posts = listBean.getPostTheme().getPosts();
                // The bound is checked against the full list size, not the count of valid posts.
                // For example, with 3 posts whose middle one is empty, index 2 passes this check,
                // but only 2 posts count, so the loop ends without a match and null is returned.
                if(index >= 0  && index < posts.size()) {
                    int currentIndex = 0;
                    for(TopicSquarePostsBean bean : posts) {
                        // Uses the same topic-then-content fallback as bindTopHolder, so index k
                        // here is the post shown in tile k + 1.
                        String topic = LocalTextUtil.isNotEmpty(bean.getTopic())?
                                bean.getTopic() : bean.getContent();
                        if (LocalTextUtil.isNotEmpty(topic)) {
                            if(currentIndex == index) {
                                return bean;
                            }
                            currentIndex++;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Runs only for TYPE_TOP_TEXT rows, so resolveLayoutType has already ensured a post theme with
     * at least three valid posts. All three tiles are therefore rewritten on every bind, and
     * nothing stale is left from a recycled row.
     */
    public final void bindTopHolder(TopViewHoldler itemHolder, int position) {
        TopicSquarePostThemeListBean listBean = items.get(position);
        TopicSquarePostThemeBean postTheme = listBean.getPostTheme();
        List<TopicSquarePostsBean> posts = postTheme.getPosts();

        itemHolder.mTopicTitleTv.setText(postTheme.getTheme());
        itemHolder.mTopicDiscussTv.setText(IYourSuvUtil.formatCount(postTheme.getPostCount()) + "讨论");

        // Each tile container is forced to an itemWidth square, and the cast requires its parent
        // to be a LinearLayout.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)itemHolder.mTopicLayout1.getLayoutParams();
        params1.width = (int)itemWidth;
        params1.height = (int)itemWidth;
        itemHolder.mTopicLayout1.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)itemHolder.mTopicLayout2.getLayoutParams();
        params2.width = (int)itemWidth;
        params2.height = (int)itemWidth;
        itemHolder.mTopicLayout2.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)itemHolder.mTopicLayout3.getLayoutParams();
        params3.width = (int)itemWidth;
        params3.height = (int)itemWidth;
        itemHolder.mTopicLayout3.setLayoutParams(params3);

        // Each title gets the tile width, so it spans exactly the width of its tile.
        LinearLayout.LayoutParams tvParams1 =(LinearLayout.LayoutParams) itemHolder.mTopicPostTitleTv1.getLayoutParams();
        tvParams1.width = (int) itemWidth;
        itemHolder.mTopicPostTitleTv1.setLayoutParams(tvParams1);

        LinearLayout.LayoutParams tvParams2 =(LinearLayout.LayoutParams) itemHolder.mTopicPostTitleTv2.getLayoutParams();
        tvParams2.width = (int) itemWidth;
        itemHolder.mTopicPostTitleTv2.setLayoutParams(tvParams2);

        LinearLayout.LayoutParams tvParams3 =(LinearLayout.LayoutParams) itemHolder.mTopicPostTitleTv3.getLayoutParams();
        tvParams3.width = (int) itemWidth;
        itemHolder.mTopicPostTitleTv3.setLayoutParams(tvParams3);

        // index is the 1-based tile slot. It advances only for posts with text, so empty posts are
        // skipped without using up a slot.
        int index = 1;
        for(TopicSquarePostsBean bean : posts) {
            String topic = LocalTextUtil.isNotEmpty(bean.getTopic())? bean.getTopic() : bean.getContent();
            if(LocalTextUtil.isNotEmpty(topic)) {
                if(index == 1) {
                    // Each tile's cover is the post's share cover with "-1x1_200x200" appended,
                    // loaded through the stored Glide requests.
                    GlideUtil.getInstance()
                            .loadCroppedImageWithIcons(getGlideRequests(),
                                    PicPathUtil.appendSuffix(bean.getShareCover(), "-1x1_200x200"),
                                    itemHolder.mTopicPostImg1, 4, 0,
                                    R.mipmap.icon_img_topic_square_default);
                    itemHolder.mTopicPostTitleTv1.setText(topic);
                    // The play marker is shown only for short-video posts and set to GONE
                    // otherwise, so a reused holder never keeps an old marker.
                    itemHolder.mTopicPlayImg1.setVisibility(bean.isShortVideoType()? View.VISIBLE : View.GONE);
                } else if(index == 2) {
                    GlideUtil.getInstance()
                            .loadCroppedImageWithIcons(getGlideRequests(),
                                    PicPathUtil.appendSuffix(bean.getShareCover(), "-1x1_200x200"),
                                    itemHolder.mTopicPostImg2, 4, 0,
                                    R.mipmap.icon_img_topic_square_default);
                    itemHolder.mTopicPostTitleTv2.setText(topic);
                    itemHolder.mTopicPlayImg2.setVisibility(bean.isShortVideoType()? View.VISIBLE : View.GONE);
                } else if(index == 3) {
                    GlideUtil.getInstance()
                            .loadCroppedImageWithIcons(getGlideRequests(),
                                    PicPathUtil.appendSuffix(bean.getShareCover(), "-1x1_200x200"),
                                    itemHolder.mTopicPostImg3, 4, 0,
                                    R.mipmap.icon_img_topic_square_default);
                    itemHolder.mTopicPostTitleTv3.setText(topic);
                    itemHolder.mTopicPlayImg3.setVisibility(bean.isShortVideoType()? View.VISIBLE : View.GONE);
                }
                index ++;
            }

            // Once three tiles are filled the loop returns, and any further posts are ignored.
            if(index > 3) {
                return;
            }
        }
    }
}
