/*
 * Renders a topic's live feed as a vertical timeline in a RecyclerView, where each row is one of
 * seven layouts chosen from a post's display type or from the item's class. getItemViewType maps
 * each item to a view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * sends the item to one bind method per holder type, which reads the item again with getItem.
 * Clicks go back through the TopicLiveController passed to the constructor, or open screens
 * through NavigatorUtil. Inline video rows share currentVideoPlayer and playingPosition, so the
 * host can release playback with releaseVideoPlayer or releaseVideoIfOutOfRange.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.UserAccBean;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.CompareSeriesesBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.adapter.base.PostOfTopicBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseViewHolder;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed adapter for a topic's live timeline. Sizes for pictures and grid cells are computed once in
 * the constructor from the screen width, and the nested view holders read them as shared state.
 * Every holder finds its item by subtracting getHeaderCount() from its adapter position.
 */
public class TopicLiveAdapter extends PostOfTopicBaseAdapter {

    /**
     * Receives like, comment, reply, item and favour events from every holder; likePost checks it
     * for null, other call sites do not.
     */
    public TopicLiveController controller;
    /**
     * Controller of the last inline video that reported an active play state, or null; release
     * methods clear it together with playingPosition.
     */
    public TxVideoPlayerController currentVideoPlayer;
    /**
     * Header-free list position of the row whose video last reported an active state; -1 means no
     * video is tracked.
     */
    public int playingPosition = -1;
    /**
     * Overlay attached to the host activity once, in the constructor, and used by likePost to
     * animate the like icon.
     */
    public FavorBangView favorBangView;
    /**
     * Long side, in pixels, of a single post picture, set to screen width × 229 / 375 and used by
     * setUniquePicBySize together with smallPicSize.
     */
    public int largePicSize;
    public int smallPicSize;
    /**
     * Edge length of one grid cell in the post picture grid. The value is an integer quotient
     * stored as a float.
     */
    public float gridItemSize;

    /**
     * Callbacks the host supplies so the adapter can report user actions without handling them
     * itself.
     */
    public interface TopicLiveController {
        /**
         * Called from TopicLiveViewHolder.onClick for the comment_btn and follow_enable_layout ids
         * with the row's PostBean.
         */
        void onLikeClick(PostBean postBean);

        /**
         * Called when the follow-count background of a post row is tapped; the position already
         * has the header count subtracted.
         */
        void onCommentsClick(int position, PostBean postBean);

        //回复评论
        void onReplyClick(int position, PostFollowListBean postFollowListBean);

        /**
         * Opens a post from a row tap, from the unique picture in non-image display types, or from
         * a grid tap when big-picture mode is off.
         */
        void onItemClick2(int position, PostBean item);

        /**
         * Receives the id of a follow entry right after likePost has updated its like state and
         * count locally.
         */
        void onFavorPost(long postId);
    }

    /**
     * Stores the activity, controller and Glide requests and precomputes picture sizes, so it must
     * run before any holder is created because holders read these fields.
     */
    public TopicLiveAdapter(FragmentActivity activity, TopicLiveController controller,
                            GlideRequests glideRequest) {
        this.activity = activity;
        this.controller = controller;
        this.favorBangView = FavorBangView.attachToActivity(activity);
        setGlideRequests(glideRequest);
        int screenWidth = ScreenUtil.getScreenWidth(this.activity);
        // With a 1080 px screen, largePicSize = 1080 × 229 / 375 = 659 and smallPicSize = 1080 ×
        // 171 / 375 = 492, giving roughly a 4:3 pair of sides.
        largePicSize = screenWidth * 229 / 375;
        smallPicSize = screenWidth * 171 / 375;
        int spanSpace = ScreenUtil.dip2px(activity, 57);
        // The subtraction and division are integer math before the float store, e.g. screen 1080
        // and 57dp = 171 px at density 3 give (1080 − 171) / 3 = 303.
        gridItemSize = (screenWidth - spanSpace) / 3;
    }

    /**
     * Maps items to layouts: PostBean display type 10 → 3 (buy tips), 11 → 2 (same-level
     * comparison), 12 → 4 (multi-picture card), 3 → 5 (guess post), 13 → 7 (redirect card). Any
     * other PostBean, a null item or an unknown class gets 1, the standard post row.
     * PostFollowListBean gets 6.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // A null item still needs a valid type, so it falls back to the standard post layout;
        // onBindViewHolder then skips binding it.
        if (item == null) {
            return 1;
        }
        //根据displayType选择布局类型
        if(item instanceof PostBean){
            PostBean postBean = (PostBean)item;
            if(postBean.getDisplayType() == 10){
                return 3;
            }else if(postBean.getDisplayType() == 11){
                return 2;
            }else if (postBean.getDisplayType() == 12){
                return 4;
            }else if (postBean.getDisplayType() == 3){
                return 5;
            }else if (postBean.getDisplayType() == 13){
                return 7;
            }
            else{
                return 1;
            }
        }
        // Follow entries shown as hot comments have their own layout regardless of any other
        // field.
        if(item instanceof PostFollowListBean){
            return 6;
        }
        return 1;
    }

    /**
     * Dispatches on both holder class and item class, so an item whose class does not match the
     * holder is left unbound instead of being cast wrongly. The position is passed unchanged to
     * the bind methods, which fetch the item again with it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding one row is caught and printed, so a malformed item
        // leaves that row partly bound rather than ending the bind pass.
        try {
            Object item = getItem(position);
            if(item == null){
                return;
            }
            if(holder instanceof TopicLiveViewHolder && item instanceof PostBean){
                bindTopicLiveViewHolder((TopicLiveViewHolder) holder, position);
            }
            if(holder instanceof GuessPostViewHolder && item instanceof PostBean){
                bindGuessPostViewHolder((GuessPostViewHolder) holder, position);
            }
            if(holder instanceof PostFollowViewHolder && item instanceof PostFollowListBean){
                bindPostFollowViewHolder((PostFollowViewHolder) holder, position);
            }
            if(holder instanceof TopicLiveBuyTipsViewHolder && item instanceof PostBean){
                bindBuyTipsViewHolder((TopicLiveBuyTipsViewHolder) holder, position);
            }
            if(holder instanceof TopicLiveMultiPicCardViewHolder && item instanceof PostBean){
                bindMultiPicCardViewHolder((TopicLiveMultiPicCardViewHolder) holder, position);
            }
            if(holder instanceof TopicLiveSameLevelViewHolder && item instanceof PostBean){
                bindSameLevelViewHolder((TopicLiveSameLevelViewHolder) holder, position);
            }
            if(holder instanceof CardViewHolder && item instanceof PostBean){
                bindCardViewHolder((CardViewHolder) holder, position);
            }
        } catch (Exception e) {
            // Swallowing here also covers null sub-objects that the bind methods dereference
            // without checks, such as the purchase suggestion in buy-tips rows.
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout for each type from getItemViewType; type 1 and any unlisted type fall
     * through to the standard post row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 3){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.buy_tips_item, parent, false);
            return new TopicLiveBuyTipsViewHolder(view);
        }else if(viewType == 4){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.multi_pic_card_item, parent, false);
            return new TopicLiveMultiPicCardViewHolder(view);
        }else if(viewType == 5){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.topic_live_hot_post_item, parent, false);
            return new GuessPostViewHolder(view);
        }else if(viewType == 6){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.topic_live_hot_comment_item, parent, false);
            return new PostFollowViewHolder(view);
        } else if (viewType == 2){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.same_level_compare_item, parent, false);
            return new TopicLiveSameLevelViewHolder(view);
        } else if (viewType == 7){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_topic_live_card, parent, false);
            return new CardViewHolder(view);
        }
        else{
            // Default branch: item_topic_live_post bound by TopicLiveViewHolder, which has the
            // most varied content of all the row types.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_topic_live_post, parent, false);
            return new TopicLiveViewHolder(view);
        }
    }

    /**
     * Binds a redirect card with a title and a cover image; its click is set up in the
     * CardViewHolder constructor, not here.
     */
    public final void bindCardViewHolder(CardViewHolder holder, int position) {
        Object object = getItem(position);
        if(null == object){
            return;
        }
        PostBean postBean = (PostBean)object;

        // The top badge is hidden first because holders are recycled and a previous pinned post
        // may have left it visible.
        holder.mTopIcon.setVisibility(View.GONE);
        if(postBean.getIsThemeTop() == 1){
            holder.mTopIcon.setVisibility(View.VISIBLE);
        }

        // The first row hides the upper timeline segment with INVISIBLE rather than GONE, so the
        // dot and line keep their place in the layout.
        if(position == 0){
            holder.mTimelineUpper.setVisibility(View.INVISIBLE);
        }else{
            holder.mTimelineUpper.setVisibility(View.VISIBLE);
        }

        holder.mCardTitleTv.setText(postBean.getTopic());
        GlideUtil.getInstance()
                .loadImageDefault(getGlideRequests(), postBean.getCover(), holder.mCardImg);
    }

    /**
     * Binds a two-car comparison. The left car is always entry 0 of getCompareSerieses(), and the
     * right car is the entry at the post's stored compareSeriesesPosition.
     */
    public final void bindSameLevelViewHolder(TopicLiveSameLevelViewHolder holder, int position) {
        Object object = getItem(position);
        if(null == object){
            return;
        }
        PostBean postBean = (PostBean)object;

        holder.mTopIcon.setVisibility(View.GONE);
        if(postBean.getIsThemeTop() == 1){
            holder.mTopIcon.setVisibility(View.VISIBLE);
        }

        if(position == 0){
            holder.mTimelineUpper.setVisibility(View.INVISIBLE);
        }else{
            holder.mTimelineUpper.setVisibility(View.VISIBLE);
        }

        holder.mTitleTv.setText(postBean.getTopic());
        // Binding stops after the title unless there are at least two entries and both the first
        // entry and the selected entry are non-null.
        if (postBean.getCompareSerieses() == null || postBean.getCompareSerieses().size() <= 1 || postBean.getCompareSerieses().get(0) == null || postBean.getCompareSerieses().get(postBean.getCompareSeriesesPosition()) == null) {
            return;
        }
        // With entries [A, B, C] and compareSeriesesPosition 2, the left side shows A and the
        // right side shows C.
        CompareSeriesesBean leftBean = postBean.getCompareSerieses().get(0);
        CompareSeriesesBean rightBean = postBean.getCompareSerieses().get(postBean.getCompareSeriesesPosition());

        holder.mLeftCarNameTv.setText(leftBean.getCname());
        holder.mLeftCarBriefTv.setText(leftBean.getDescription());
        holder.mLeftCarPriceTv.setText(leftBean.getPrice());
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), leftBean.getImage(), holder.mLeftCarPic);

        holder.mRightCarNameTv.setText(rightBean.getCname());
        holder.mRightCarBriefTv.setText(rightBean.getDescription());
        holder.mRightCarPriceTv.setText(rightBean.getPrice());
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), rightBean.getImage(), holder.mRightCarPic);

        holder.mSeeDetailTv.setOnClickListener(holder);
        // With exactly two entries the only possible right-hand car is index 1, so the cycle
        // button is hidden; with three or more it is shown and wired to the holder.
        if (postBean.getCompareSerieses().size() < 3) {
            holder.mNextCarBtn.setVisibility(View.GONE);
        } else {
            holder.mNextCarBtn.setVisibility(View.VISIBLE);
            holder.mNextCarBtn.setOnClickListener(holder);
        }
    }

    /**
     * Binds a card whose pictures scroll horizontally inside a nested RecyclerView.
     */
    public final void bindMultiPicCardViewHolder(TopicLiveMultiPicCardViewHolder holder, int position) {
        Object object = getItem(position);
        if(null == object){
            return;
        }
        PostBean postBean = (PostBean)object;

        holder.mTopIcon.setVisibility(View.GONE);
        if(postBean.getIsThemeTop() == 1){
            holder.mTopIcon.setVisibility(View.VISIBLE);
        }

        if(position == 0){
            holder.mTimelineUpper.setVisibility(View.INVISIBLE);
        }else{
            holder.mTimelineUpper.setVisibility(View.VISIBLE);
        }

        // The nested layout manager and adapter are created the first time this holder is bound;
        // later binds reuse them and only swap the items.
        if((null == holder.mRecycler.getLayoutManager()
        || null == holder.mRecycler.getAdapter())){
            holder.mRecycler.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            holder.mRecycler.setAdapter(new MultiPicCardAdapter(activity));
        }
        // The cast relies on the adapter installed just above, or on an earlier bind of this
        // holder.
        MultiPicCardAdapter multiPicCardAdapter = (MultiPicCardAdapter)holder.mRecycler.getAdapter();
        multiPicCardAdapter.replaceItems(postBean.getMultiGraph());
        holder.mTitleTv.setText(postBean.getTopic());
    }

    /**
     * Binds a buying-suggestion row: optional title, suggestion text and a vertical list of car
     * models from getPurchaseSuggestion(), which must be non-null.
     */
    public final void bindBuyTipsViewHolder(TopicLiveBuyTipsViewHolder holder, int position) {
        Object object = getItem(position);
        if(null == object){
            return;
        }
        PostBean postBean = (PostBean)object;

        holder.mTopIcon.setVisibility(View.GONE);
        if(postBean.getIsThemeTop() == 1){
            holder.mTopIcon.setVisibility(View.VISIBLE);
        }

        if(position == 0){
            holder.mTimelineUpper.setVisibility(View.INVISIBLE);
        }else{
            holder.mTimelineUpper.setVisibility(View.VISIBLE);
        }

        // Rows reach this holder only with display type 10 through getItemViewType, so in practice
        // the title is shown exactly when the topic is non-empty.
        if(postBean.getDisplayType() != 0 && LocalTextUtil.isNotEmpty(postBean.getTopic())){
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mTitleTv.setText(postBean.getTopic());
        }else{
            holder.mTitleTv.setVisibility(View.GONE);
            holder.mTitleTv.setText("");
        }
        // A null purchase suggestion throws here, and the exception is caught in onBindViewHolder.
        holder.mContentTv.setText(postBean.getPurchaseSuggestion().getContent());
        // The nested list is set up once per holder; each later bind calls replaceItems on the
        // same BuyTipsCarAdapter.
        if((null == holder.mRecycler.getLayoutManager()
                || null == holder.mRecycler.getAdapter())){
            holder.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
            holder.mRecycler.setAdapter(new BuyTipsCarAdapter(activity));
        }
        BuyTipsCarAdapter buyTipsCarAdapter = (BuyTipsCarAdapter)holder.mRecycler.getAdapter();
        buyTipsCarAdapter.replaceItems(postBean.getPurchaseSuggestion().getCarModels());
    }

    /**
     * Binds a hot comment (a PostFollowListBean): author, tags, audit label, quoted reply, text,
     * image grid, like state and the parent post's title. Entries without a user are skipped
     * entirely.
     */
    public final void bindPostFollowViewHolder(final PostFollowViewHolder holder, final int position) {
        Object object = getItem(position);
        if(object == null){
            return;
        }
        PostFollowListBean postBean = (PostFollowListBean)object;
        // Every later step reads user fields, so a null user ends binding before any view is
        // changed.
        if(postBean.getUser() == null){
            return;
        }

        // Same timeline rule as the other rows: only position 0 hides the upper segment.
        if(position == 0){
            holder.mTimelineUpper.setVisibility(View.INVISIBLE);
        }else{
            holder.mTimelineUpper.setVisibility(View.VISIBLE);
        }

        holder.mIconIv.loadPortraitThumb(getGlideRequests(), postBean.getUser().getIcon());

        // Both tag views are reset before the check because recycled holders may still show the
        // previous author's tags.
        holder.mHotOfficialTagImg.setVisibility(View.GONE);
        holder.mHotOfficialTagTv.setVisibility(View.GONE);
        if(IYourSuvUtil.isListNotEmpty(postBean.getUser().getOfficialCerTags())){
            holder.mHotOfficialTagImg.setVisibility(View.VISIBLE);
            holder.mHotOfficialTagTv.setVisibility(View.VISIBLE);
            // Shows at most two tag names: [A] gives "A", [A, B] gives "A·B", and [A, B, C] gives
            // "A·B..." with the rest dropped.
            StringBuilder nameBuilder = new StringBuilder(postBean.getUser().getOfficialCerTags()
                    .get(0).getTagName());
            if(postBean.getUser().getOfficialCerTags().size() >= 2){
                nameBuilder.append("·");
                nameBuilder.append(postBean.getUser().getOfficialCerTags()
                        .get(1).getTagName());
                if(postBean.getUser().getOfficialCerTags().size() > 2){
                    nameBuilder.append("...");
                }
            }
            holder.mHotOfficialTagTv.setText(nameBuilder.toString());
        }

        // An audit status of 0 shows the pending-audit label on this comment.
        holder.mPostAuditNowTv.setVisibility(View.GONE);
        if(postBean.getAuditStatus() == 0) {
            holder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }

        holder.mNameTv.setNicknameText(postBean.getUser().getNickname());

        // The quoted reply needs a non-null qFollow, a non-null user on it and non-empty content;
        // otherwise the reply line is hidden.
        if (postBean.getqFollow() != null && postBean.getqFollow().getUser() != null &&
                LocalTextUtil.isNotEmpty(postBean.getqFollow().getContent())){
            holder.mReplyBriefTv.setVisibility(View.VISIBLE);
            // 设置回复信息
            SpannableStringBuilder replyContent
                    = new SpannableStringBuilder();
            // Builds the quoted reply as the reply prefix, the quoted author's nickname, a colon,
            // then the quoted text with emotion codes turned into images.
            replyContent.append("回复").append(postBean.getqFollow().getUser().getNickname()).append("：");
            replyContent.append(EmotionUtil.parseEmotionText(holder.mReplyBriefTv, postBean.getqFollow().getContent()));

            // 如果有图片，就加上图片标识
            if (IYourSuvUtil.isListNotEmpty(postBean.getqFollow().getImages())){
                String flag = "[图片]";
                replyContent.append(flag);
            }
            // A quoted comment still waiting for audit gets a lock icon appended as an image span.
            if (postBean.getqFollow().getAuditStatus() == 0) {
                TextUtil.appendImage(activity, replyContent, R.mipmap.icon_locked_comments);
            }
            holder.mReplyBriefTv.setText(replyContent);
        } else {
            holder.mReplyBriefTv.setVisibility(View.GONE);
        }

        holder.mTimeTv.setText(TimeUtil.getRelativeTimeText(postBean.getCreatetime()));

        EmotionUtil.setEmotionText(holder.mContentTv, postBean.getContent());

        // The image grid is rebuilt with a new adapter on every bind, so no image state carries
        // over between recycled rows.
        if (postBean.getImages() != null && postBean.getImages().size() > 0) {
            holder.mPicsLayout.setVisibility(View.VISIBLE);
            // Each image contributes its original URL, in list order, to the grid and to the
            // viewer list.
            DiscussFollowImgGridAdapter discussFollowImgGridAdapter = new DiscussFollowImgGridAdapter(activity);
            ArrayList<String> imgs = new ArrayList<>();
            // Declared final so the click listener below can capture it; the tapped cell index is
            // passed to the viewer as the starting image.
            final ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < postBean.getImages().size(); i++) {
                Images imagesBean = postBean.getImages().get(i);
                imgs.add(imagesBean.getImageOriginal());
                imageUrls.add(imagesBean.getImageOriginal());
            }

            discussFollowImgGridAdapter.addItems(imgs);
            holder.mPicsLayout.setAdapter(discussFollowImgGridAdapter);
            // The listener's position parameter hides the bind position; it is the index of the
            // tapped grid cell.
            holder.mPicsLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NavigatorUtil.openImgShowList(activity, imageUrls, position);
                }
            });
        } else {
            holder.mPicsLayout.setVisibility(View.GONE);
        }

        // The like icon and count are selected only when isLike is 1; likePost later reads this
        // selected state to block a second like.
        if (postBean.getIsLike() == 1){
            holder.mFavorImg.setSelected(true);
            holder.mFavorTv.setSelected(true);
        } else {
            holder.mFavorImg.setSelected(false);
            holder.mFavorTv.setSelected(false);
        }

        holder.mFavorTv.setText(IYourSuvUtil.formatCount(postBean.getFavourites()));
        // A comment whose content equals the fixed hidden-comment text gets no like or reply
        // controls. INVISIBLE keeps the row height, and likePost then refuses because the favour
        // layout is not visible.
        if("评论涉及不良内容，已被隐藏".equals(postBean.getContent())){
            holder.mFavorLayout.setVisibility(View.INVISIBLE);
            holder.mReplyTv.setVisibility(View.INVISIBLE);
        }else{
            holder.mFavorLayout.setVisibility(View.VISIBLE);
            holder.mReplyTv.setVisibility(View.VISIBLE);
        }
        // The post title line is written only when the parent post title is non-empty; otherwise
        // the text view keeps whatever it already had.
        if(LocalTextUtil.isNotEmpty(postBean.getPostTopic())){
            holder.mPostBriefTv.setText("帖子：" + postBean.getPostTopic());
        }
    }

    /**
     * Binds a guess-post row: optional title, a 16:9 cover or an inline video player, and a strip
     * of avatars with a participant count.
     */
    public final void bindGuessPostViewHolder(GuessPostViewHolder holder, int position) {
        Object object = getItem(position);
        if(null == object){
            return;
        }
        PostBean postBean = (PostBean)object;
        // Pinned posts (isThemeTop 1) show the top badge; every other value hides it.
        if(postBean.getIsThemeTop() == 1){
            holder.mTopIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mTopIcon.setVisibility(View.GONE);
        }
        if(position == 0){
            holder.mTimelineUpper.setVisibility(View.INVISIBLE);
        }else{
            holder.mTimelineUpper.setVisibility(View.VISIBLE);
        }
        if (postBean.getTopic() != null && !postBean.getTopic().equals("")){
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.mTitle.setText(postBean.getTopic());
        } else {
            holder.mTitle.setVisibility(View.GONE);
        }

        // With a cover, the cover is loaded with the 16:9 size suffix and a corner radius of 4;
        // without one, the picture area is collapsed.
        String coverPic = postBean.getCover();
        if(LocalTextUtil.isNotEmpty(coverPic)){
            holder.mUniquePicLayout.setVisibility(View.VISIBLE);
            holder.mUniquePicIv.setVisibility(View.VISIBLE);
            // PicPathUtil.appendPicSuffix adds "-16x9_750x422" to the cover URL before Glide loads
            // it, so the server-sized variant is requested.
            GlideUtil.getInstance().loadRoundedImageWithIcons(getGlideRequests(),
                    PicPathUtil.appendPicSuffix(coverPic, "-16x9_750x422"),
                    holder.mUniquePicIv, 4, 0, 0);
        }else{
            holder.mUniquePicLayout.setVisibility(View.GONE);
            holder.mUniquePicIv.setVisibility(View.GONE);
        }

        //视频
        if(postBean.getHasLivePostVideo() == 1){
            holder.mUniquePicLayout.setVisibility(View.VISIBLE);
            holder.mVideoPlayer.setVisibility(View.VISIBLE);
            holder.mUniquePicIv.setVisibility(View.GONE);
            holder.mVideoDurationTv.setVisibility(View.VISIBLE);
            holder.mVideoDurationTv.setText(postBean.getLivePostVideoDuration());
            // The controller and its state listener are created only once per player. The listener
            // reads the holder's current position when playback starts, so playingPosition follows
            // the row the holder is bound to now.
            if(null == holder.mVideoPlayer.getController()){
                final TxVideoPlayerController controller = new TxVideoPlayerController(activity);
                holder.mVideoPlayer.setController(controller);
                controller.setPlayStateListener(new TxVideoPlayerController.PlayStateListener() {
                    @Override
                    public void onPlayStateChanged(int playState) {
                        // Play states 1 through 6 count as active: they hide the duration label
                        // and make this row the tracked player. Any other state shows the duration
                        // again.
                        if(playState > 0 && playState < 7){
                            holder.mVideoDurationTv.setVisibility(View.GONE);
                            currentVideoPlayer = controller;
                            // The header count is subtracted so playingPosition uses the same
                            // numbering as getItem and releaseVideoIfOutOfRange.
                            playingPosition = holder.getAdapterPosition() - getHeaderCount();
                        }else{
                            holder.mVideoDurationTv.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // Passes the existing controller back to the player before setUp loads this row's
            // video URL.
            holder.mVideoPlayer.setController(holder.mVideoPlayer.getController());
            holder.mVideoPlayer.setUp(postBean.getLivePostVideoUrl(), null);

            // The preview frame uses the post cover when present, otherwise the video's own image,
            // in both cases with the 16:9 size suffix.
            String picUrl = "";
            if(LocalTextUtil.isNotEmpty(postBean.getCover())){
                //如果有封面，使用封面url
                picUrl = postBean.getCover();
            }else{
                picUrl = postBean.getLivePostVideoImage();
            }

            // The preview is loaded into the controller's cover view, so it shows until playback
            // starts.
            GlideUtil.getInstance()
                    .loadImageFromRequests(getGlideRequests(),
                          PicPathUtil.appendPicSuffix(picUrl, "-16x9_750x422"),
                          holder.mVideoPlayer.getController().getCoverView());
        }else{
            holder.mVideoPlayer.setVisibility(View.GONE);
            holder.mVideoDurationTv.setVisibility(View.GONE);
        }

        // 参与人数
        if(IYourSuvUtil.isListEmpty(postBean.getPostFollows())){
            // Without follow entries the avatar strip and count are hidden; otherwise the shared
            // joinUserAdapter gets the new list and the count comes from getFollowCount, not the
            // list size.
            holder.mJoinUserLayout.setVisibility(View.GONE);
        }else{
            holder.mJoinUserLayout.setVisibility(View.VISIBLE);
            holder.joinUserAdapter.replaceItems(postBean.getPostFollows());
            holder.mPeopleCountTv.setText(String.valueOf(postBean.getFollowCount()));
        }
    }

    /**
     * Binds the standard post row. Media views are reset, then one branch is chosen: short video,
     * image post, inline video, or cover and compact grid. Title, content, comment previews,
     * divider and click wiring are bound afterwards for every branch.
     */
    public final void bindTopicLiveViewHolder(TopicLiveViewHolder holder, int position) {
        Object object = getItem(position);
        if(null == object){
            return;
        }
        PostBean postBean = (PostBean)object;
        // The picture adapter is told whether tapping a cell may open the big-picture viewer; the
        // grid touch listener in the constructor reads this flag.
        holder.picAdapter.setCanShowBigPic(postBean.canShowBigPic());
        if(position == 0){
            holder.mTimelineUpper.setVisibility(View.INVISIBLE);
        }else{
            holder.mTimelineUpper.setVisibility(View.VISIBLE);
        }

        // Holds the relative creation time text, shown only when the post has a user.
        StringBuilder dateStringBuilder = new StringBuilder();
        if(ValueUnpackUtil.unpack(postBean.getFollowCount()) == 0){
            //如果没被评论过，正常显示发表时间
            dateStringBuilder.append(TimeUtil.getRelativeTimeText(postBean.getCreatetime()));
        }else{
            dateStringBuilder.append(TimeUtil.getRelativeTimeText(postBean.getCreatetime()));

        }

        //官方认证解析
        holder.mPostOfficialTagImg.setVisibility(View.GONE);
        // The tag image is hidden with GONE but the tag text with INVISIBLE, so the text keeps its
        // space in the header line.
        holder.mPostOfficialTagTv.setVisibility(View.INVISIBLE);
        if(null != postBean.getUser()){
            holder.mIconIv.loadPortraitThumb(activity, postBean.getUser().getIcon());
            holder.mNameTv.setNicknameText(postBean.getUser().getNickname());
            holder.mNameTv.setIdentityEM(postBean.getUser().geteVerifyStatus(),
                    postBean.getUser().getIsManager());
            holder.mTimeTv.setText(dateStringBuilder.toString());

            if(IYourSuvUtil.isListNotEmpty(postBean.getUser().getOfficialCerTags())){
                holder.mPostOfficialTagImg.setVisibility(View.VISIBLE);
                holder.mPostOfficialTagTv.setVisibility(View.VISIBLE);
                StringBuilder nameBuilder = new StringBuilder(postBean.getUser().getOfficialCerTags()
                        .get(0).getTagName());
                if(postBean.getUser().getOfficialCerTags().size() >= 2){
                    nameBuilder.append("·");
                    nameBuilder.append(postBean.getUser().getOfficialCerTags()
                            .get(1).getTagName());
                    if(postBean.getUser().getOfficialCerTags().size() > 2){
                        nameBuilder.append("...");
                    }
                }
                holder.mPostOfficialTagTv.setText(nameBuilder.toString());
            }
        }

        holder.mPostAuditNowTv.setVisibility(View.GONE);
        // Audit status 0 or 3 shows the pending-audit label on the post.
        if(postBean.getAuditStatus() == 0
        || postBean.getAuditStatus() == 3) {
            holder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }

        // Every media view is hidden first because the holder is recycled across display types;
        // each branch below turns on only what it uses.
        holder.mPicsContainer.setVisibility(View.GONE);
        holder.mUniquePicLayout.setVisibility(View.GONE);
        holder.mUniquePicIv.setVisibility(View.GONE);
        holder.mVideoPlayer.setVisibility(View.GONE);
        holder.mVideoDurationTv.setVisibility(View.GONE);
        holder.mMultiImagesTips.setVisibility(View.GONE);
        holder.mVideoPlayIv.setVisibility(View.GONE);

        // Display type 5 shows a fixed portrait cover with a play icon, and tapping it opens the
        // short-video player rather than playing inline.
        if(postBean.getDisplayType() == 5){
            //短视频
            holder.mUniquePicLayout.setVisibility(View.VISIBLE);
            holder.mUniquePicIv.setVisibility(View.VISIBLE);
            holder.mVideoPlayIv.setVisibility(View.VISIBLE);
            holder.setVideoCover(postBean);
        }else if(postBean.getDisplayType() == 0
        || postBean.getDisplayType() == 4){
            //展示的是图片
            if(IYourSuvUtil.isListNotEmpty(postBean.getImages())){
                // A single image gets a frame whose shape follows its aspect ratio; two or more
                // images go to the grid.
                if(postBean.getImages().size() == 1){
                    //只有一张图，就直接大图展示
                    holder.mUniquePicLayout.setVisibility(View.VISIBLE);
                    holder.mUniquePicIv.setVisibility(View.VISIBLE);
                    // Passes the stored width and height so setUniquePicBySize can choose a
                    // landscape, portrait or square frame before loading the picture.
                    holder.setUniquePicBySize(postBean.getImages().get(0).getWidth(),
                            postBean.getImages().get(0).getHeight(),
                            postBean.getImages().get(0).getImageOriginal());
                }else{
                    //有多于一张图，九宫格展示
                    holder.mPicsContainer.setVisibility(View.VISIBLE);
                    // At most the first nine images are shown. For example, 12 images show items
                    // 0–8 in three columns, and 5 images show all five in three columns.
                    List<Images> imagesList = null;
                    if(postBean.getImages().size() > 9){
                        //如果有多于9张图，取前9张图
                        imagesList = postBean.getImages().subList(0, 9);
                    }else{
                        //不多于9张图，将全部图片加入
                        imagesList = postBean.getImages();
                    }

                    //如果有4张图或2张图，用两列网格显示
                    int spanCount = imagesList.size() == 2 || imagesList.size() == 4
                            ? 2 : 3;
                    // The decoration and the GridLayoutManager get the same span count so spacing
                    // matches the columns; 2 or 4 images use two columns, giving a 2×1 or 2×2
                    // block.
                    holder.spaceDecoration.setSpanCount(spanCount);
                    ((GridLayoutManager)holder.mPicsLayout.getLayoutManager())
                            .setSpanCount(spanCount);
                    // Grid cells here are square and use the 300×300 suffix, which replaces the
                    // 200×200 suffix set in the holder constructor.
                    holder.picAdapter.setItemSize(gridItemSize, gridItemSize);
                    holder.picAdapter.setSizeSuffix("-1x1_300x300");
                    holder.picAdapter.setImages(imagesList);
                }
            }
        }else if(postBean.getHasLivePostVideo() == 1){
            //视频
            holder.mUniquePicLayout.setVisibility(View.VISIBLE);
            holder.mVideoPlayer.setVisibility(View.VISIBLE);
            // An empty URL only sizes the frame to the 16:9 box; no picture is loaded because the
            // player draws its own cover.
            holder.setUniquePic("");
            holder.mVideoDurationTv.setVisibility(View.VISIBLE);
            holder.mVideoDurationTv.setText(postBean.getLivePostVideoDuration());
            holder.mMultiImagesTips.setVisibility(View.GONE);

            // Same once-per-player setup as in the guess-post row. The listener reads the holder's
            // current position when playback starts.
            if(holder.mVideoPlayer.getController() == null){
                // The controller is attached once per player view, and its listener reads the
                // holder's current adapter position, so it stays correct after the holder is
                // rebound elsewhere.
                final TxVideoPlayerController controller = new TxVideoPlayerController(activity);
                holder.mVideoPlayer.setController(controller);
                controller.setPlayStateListener(new TxVideoPlayerController.PlayStateListener() {
                    @Override
                    public void onPlayStateChanged(int playerState) {
                        // States 1 through 6 are treated as playing, matching the guess-post row,
                        // so both row types feed the same currentVideoPlayer and playingPosition.
                        if(playerState > 0 && playerState < 7){
                            //播放中，隐藏视频时长
                            holder.mVideoDurationTv.setVisibility(View.GONE);
                            currentVideoPlayer = controller;
                            playingPosition = holder.getAdapterPosition() - getHeaderCount();
                        }else{
                            //显示视频时长
                            holder.mVideoDurationTv.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            holder.mVideoPlayer.setController(holder.mVideoPlayer.getController());
            holder.mVideoPlayer.setUp(postBean.getLivePostVideoUrl(), null);

            String picUrl = "";
            if(LocalTextUtil.isNotEmpty(postBean.getCover())){
                //如果有封面，使用封面url
                picUrl = postBean.getCover();
            }else{
                picUrl = postBean.getLivePostVideoImage();
            }

            GlideUtil.getInstance()
                    .loadImageFromRequests(getGlideRequests(),
                            PicPathUtil.appendPicSuffix(picUrl, "-16x9_750x422"),
                            holder.mVideoPlayer.getController().getCoverView());

        }else{
            //其他情况都是展示图片的
            String mUniqePicUrl = "";
            // A non-empty cover wins; otherwise a post with exactly one image uses that image as
            // the large picture.
            if(LocalTextUtil.isNotEmpty(postBean.getCover())){
                //如果有封面，使用封面url
                mUniqePicUrl = postBean.getCover();
            }else if(IYourSuvUtil.isListNotEmpty(postBean.getImages())
                    && postBean.getImages().size() == 1
            && postBean.getImages() != null){
                //如果图片数只有1个，则同样，以大图的样式显示
                mUniqePicUrl = postBean.getImages().get(0).getImageOriginal();
            }

            // The large picture shows the multiple-images marker only when hasMultiImage is 1, to
            // hint that more pictures exist than the one shown.
            if (LocalTextUtil.isNotEmpty(mUniqePicUrl)) {
                holder.mUniquePicLayout.setVisibility(View.VISIBLE);
                holder.mUniquePicIv.setVisibility(View.VISIBLE);
                holder.setUniquePic(mUniqePicUrl);
                // The marker depends only on hasMultiImage, not on how many images the list holds.
                if(postBean.getHasMultiImage() == 1){
                    holder.mMultiImagesTips.setVisibility(View.VISIBLE);
                }else{
                    holder.mMultiImagesTips.setVisibility(View.GONE);
                }
            }else if (IYourSuvUtil.isListNotEmpty(postBean.getImages())){
                //有多于一张图，网格展示
                holder.mPicsContainer.setVisibility(View.VISIBLE);

                // This branch is reached only with no cover and two or more images, so it shows
                // the first two or three in one compact row.
                List<Images> imagesList = null;
                if (postBean.getImages().size() > 3){
                    imagesList = postBean.getImages().subList(0, 3);
                }else{
                    imagesList = postBean.getImages();
                }

                //如果有2张图，用两列网格显示
                int spanCount = imagesList.size() == 2 ? 2 : 3;
                // Exactly two images use two columns; three or more use three, cut to the first
                // three.
                holder.spaceDecoration.setSpanCount(spanCount);
                ((GridLayoutManager)holder.mPicsLayout.getLayoutManager())
                        .setSpanCount(spanCount);

                // Cells keep a 106:85 width to height ratio, e.g. a 303 px cell gets 303 × 85 /
                // 106 ≈ 243 px height, with the 4:3 picture suffix.
                holder.picAdapter.setItemSize(gridItemSize, 85f * gridItemSize / 106f); //106 : 85
                holder.picAdapter.setSizeSuffix("-4x3_226x170");
                holder.picAdapter.setImages(imagesList);
            }
            holder.mVideoPlayer.setVisibility(View.GONE);
            holder.mVideoDurationTv.setVisibility(View.GONE);
        }

        // With a title the content text uses the color_g1plus color, and without one it uses
        // color_g1.
        if(LocalTextUtil.isNotEmpty(postBean.getTopic())){
            holder.mTitle.setVisibility(View.VISIBLE);
            holder.mTitle.setText(postBean.getTopic());
            holder.mContentTv.setTextColor(activity.getResources().getColor(R.color.color_g1plus));
        }else{
            holder.mTitle.setVisibility(View.GONE);
            holder.mContentTv.setTextColor(activity.getResources().getColor(R.color.color_g1));
        }
        // Image posts (display types 0 and 4) allow seven lines of content, other types three; the
        // ellipsize budget is the line count times the content width.
        int maxEllipseWidth = 0;
        if(postBean.getDisplayType() == 0
                || postBean.getDisplayType() == 4){
            //显示文字多的模式，显示7行
            holder.mContentTv.setMaxLines(7);
            // For example, with a content width of 921 px, image posts get a budget of 7 × 921 =
            // 6447 px of text width before ellipsizing.
            maxEllipseWidth = 7 * getContentWidth();
        }else{
            //如果不是，就设置最多3行显
            holder.mContentTv.setMaxLines(3);
            maxEllipseWidth = 3 * getContentWidth();
        }

        // Empty content collapses the text view; otherwise the full text is set first and then
        // passed to setEllipsizedText with the width budget.
        String content = postBean.getContent();
        if(LocalTextUtil.isEmpty((CharSequence) content)){
            holder.mContentTv.setVisibility(View.GONE);
        }else{
            holder.mContentTv.setVisibility(View.VISIBLE);
            //如果不为空
            holder.mContentTv.setText(content);
            // setEllipsizedText is given the text view after its text is set, the computed width
            // budget, and true.
            setEllipsizedText(holder.mContentTv, null, maxEllipseWidth, true);
        }

        holder.mTopIcon.setVisibility(View.GONE);
        // Pinned posts show the top badge and hide every comment control, and they get no comment
        // click listeners.
        if(postBean.getIsThemeTop() == 1){
            holder.mTopIcon.setVisibility(View.VISIBLE);
            holder.mCommentBtn.setVisibility(View.GONE);
            holder.mCommentExampleRecycler.setVisibility(View.GONE);
            holder.mFollowCountBg.setVisibility(View.GONE);
            holder.mFollowCountTv.setVisibility(View.GONE);
            holder.mCommentTipsTv.setVisibility(View.GONE);
        }else{
            holder.mCommentBtn.setVisibility(View.VISIBLE);
            // With at least one follow entry, a preview list and the total count label are shown;
            // without any, only the empty-comment tip is shown.
            if(postBean.getPostFollows() != null
                    && postBean.getPostFollows().size() > 0){
                holder.mCommentExampleRecycler.setVisibility(View.VISIBLE);
                holder.mFollowCountBg.setVisibility(View.VISIBLE);
                holder.mFollowCountTv.setVisibility(View.VISIBLE);
                holder.mCommentTipsTv.setVisibility(View.GONE);
                holder.mFollowCountTv.setText("全部" + postBean.getFollowCount() + "条评论");
                holder.mFollowCountBg.setOnClickListener(holder);
                List<PostFollowListBean> postFollowListBeans = postBean.getPostFollows();
                // A new preview adapter is made on every bind and given the controller and this
                // row's position, so replies from the preview can name the post row.
                RecyclerViewAdapter<PostFollowListBean, ThemeLiveCommentAdapter.ViewHolder> recommendAdapter
                        = new ThemeLiveCommentAdapter(activity, controller, position);
                // The vertical layout manager is created only the first time; a RecyclerView keeps
                // it across rebinds of this holder.
                if(null == holder.mCommentExampleRecycler.getLayoutManager()){
                    LinearLayoutManager linearLayoutManager
                            = new LinearLayoutManager(activity,
                            LinearLayoutManager.VERTICAL, false);

                    holder.mCommentExampleRecycler.setLayoutManager(linearLayoutManager);
                }

                // The adapter is attached before replaceItems fills it, and the new adapter
                // replaces the one from any earlier bind.
                holder.mCommentExampleRecycler.setAdapter(recommendAdapter);
                recommendAdapter.replaceItems(postFollowListBeans);
            }else{
                holder.mCommentExampleRecycler.setVisibility(View.GONE);
                holder.mFollowCountBg.setVisibility(View.GONE);
                holder.mFollowCountTv.setVisibility(View.GONE);
                holder.mCommentTipsTv.setVisibility(View.VISIBLE);
            }
            // The comment button and the follow area both send clicks to the holder's onClick,
            // which then calls the controller.
            holder.mCommentBtn.setOnClickListener(holder);
            holder.mFollowEnableLayout.setOnClickListener(holder);
        }

        // The divider is hidden only on the row at position getItemCount() − 1, the last row.
        if(position == getItemCount() - 1){
            holder.mDividerView.setVisibility(View.GONE);
        }else{
            holder.mDividerView.setVisibility(View.VISIBLE);
        }

        // A tap anywhere else on the row reaches onClick with v == itemView and opens the post.
        holder.itemView.setOnClickListener(holder);
    }

    /**
     * Returns the width available for post text, computed once and cached in contentWidth; a value
     * of 0 or below means it has not been computed yet.
     */
    @Override
    public int getContentWidth() {
        if (contentWidth <= 0){
            // Screen width minus the 15dp dimension and 38dp more: on a 1080 px screen at density
            // 3, 1080 − 45 − 114 = 921 px.
            contentWidth = (int) (ScreenUtil.getScreenWidth(activity) - activity.getResources().getDimension(R.dimen.dimen_15dp) - ScreenUtil.dip2px(activity, 20 + 10 + 8));
        }
        return contentWidth;
    }

    /**
     * Releases the tracked video, if any, and resets tracking; with nothing tracked it does
     * nothing.
     */
    public void releaseVideoPlayer() {
        if (currentVideoPlayer != null) {
            currentVideoPlayer.release();
            currentVideoPlayer = null;
            playingPosition = -1;
        }
    }

    /**
     * 检查当前播放的视频是否在指定区间外，
     * 如果在，则释放视频资源，
     * 否则视频不中断继续播放
     *
     * @param firstVisibleItem 指定区间开始位置
     * @param lastVisibleItem  指定区间结束位置
     */
    public void releaseVideoIfOutOfRange(int firstVisibleItem, int lastVisibleItem) {
        // playingPosition has the header count subtracted, so the range passed in must use the
        // same numbering. For example, playing row 5 with visible rows 0–3 is released, while
        // visible rows 4–8 keep it playing.
        if (playingPosition != -1
                && (playingPosition < firstVisibleItem
                || playingPosition > lastVisibleItem)) {
            if (currentVideoPlayer != null) {
                currentVideoPlayer.release();
                currentVideoPlayer = null;
                playingPosition = -1;
            }
        }
    }


    /**
     * Holder for the standard post row; it owns the picture grid setup and handles every click
     * inside the row.
     */
    public class TopicLiveViewHolder extends BaseClickViewHolder {

        @BindView(R.id.content_layout)
        public LinearLayout mContentLayout;
        @BindView(R.id.mIconIv)
        public PortraitView mIconIv;
        @BindView(R.id.mNameTv)
        public NicknameView mNameTv;
        @BindView(R.id.mPostOfficialTagImg)
        public ImageView mPostOfficialTagImg;
        @BindView(R.id.mPostOfficialTagTv)
        public TextView mPostOfficialTagTv;
        @BindView(R.id.mTimeTv)
        public TextView mTimeTv;
        @BindView(R.id.mTopIcon)
        public ImageView mTopIcon;
        @BindView(R.id.mPostAuditNowTv)
        public TextView mPostAuditNowTv;
        @BindView(R.id.mPicsLayout)
        public RecyclerView mPicsLayout;
        @BindView(R.id.mCommentBtn)
        public ImageView mCommentBtn;
        @BindView(R.id.mTimelineUpper)
        public View mTimelineUpper;
        @BindView(R.id.mTimelineLower)
        public View mTimelineLower;
        @BindView(R.id.mFollowEnableLayout)
        public RelativeLayout mFollowEnableLayout;
        @BindView(R.id.mFollowCountBg)
        public ImageView mFollowCountBg;
        @BindView(R.id.mFollowCountTv)
        public TextView mFollowCountTv;
        @BindView(R.id.mCommentExampleRecycler)
        public RecyclerView mCommentExampleRecycler;
        @BindView(R.id.mCommentTipsTv)
        public TextView mCommentTipsTv;
        @BindView(R.id.mContentTv)
        public TextView mContentTv;
        @BindView(R.id.mDividerView)
        public View mDividerView;
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.mPicsContainer)
        public RoundAngleFrameLayout mPicsContainer;
        @BindView(R.id.mUniquePicLayout)
        public FrameLayout mUniquePicLayout;
        @BindView(R.id.mUniquePicIv)
        public ImageView mUniquePicIv;
        @BindView(R.id.mMultiImagesTips)
        public ImageView mMultiImagesTips;
        @BindView(R.id.mVideoPlayer)
        public NiceVideoPlayer mVideoPlayer;
        @BindView(R.id.mVideoDurationTv)
        public TextView mVideoDurationTv;
        @BindView(R.id.mVideoPlayIv)
        public ImageView mVideoPlayIv;

        /**
         * Kept so bindTopicLiveViewHolder can change the spacing's column count together with the
         * GridLayoutManager.
         */
        public GridSpaceItemDecoration spaceDecoration;
        /**
         * Grid adapter reused across binds; its big-picture flag, cell size, suffix and images are
         * all reset on each bind.
         */
        public PostGridPicAdapter picAdapter;

        /**
         * Builds a three-column picture grid with 3dp spacing once per holder; later binds only
         * change the span count, cell size and images.
         */
        public TopicLiveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


            // The 200×200 suffix is a default; every bind that shows the grid overwrites it with
            // its own suffix.
            picAdapter = new PostGridPicAdapter(activity, getGlideRequests(), "-1x1_200x200");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            mPicsLayout.setLayoutManager(gridLayoutManager);
            mPicsLayout.setAdapter(picAdapter);
            // The column count and both 3dp spacing values are passed to the decoration, which is
            // updated again whenever the span count changes.
            spaceDecoration = new GridSpaceItemDecoration(3,
                    ScreenUtil.dip2px(activity, 3), ScreenUtil.dip2px(activity, 3));
            mPicsLayout.addItemDecoration(spaceDecoration);
            // Grid taps open the tapped picture in the viewer when big pictures are allowed;
            // otherwise, or when no cell holder was found, they act as a tap on the post.
            mPicsLayout.addOnItemTouchListener(new OnRVItemClickListener(mPicsLayout) {

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if(vh != null && picAdapter.isCanShowBigPic()){
                        picAdapter.showBigPic(vh.getAdapterPosition());
                    }else{
                        onPostClicked();
                    }
                }
            });

            mIconIv.setOnClickListener(this);
            mNameTv.setOnClickListener(this);
            mTimeTv.setOnClickListener(this);
            mUniquePicIv.setOnClickListener(this);

            // The default cell is square at gridItemSize; the compact-grid branch of the bind
            // replaces it with the 106:85 shape.
            picAdapter.setItemSize(gridItemSize, gridItemSize);


            // The duration label uses the DIN Alternate typeface when CommonUtil can load it and
            // keeps the default typeface otherwise.
            Typeface typeface = CommonUtil.loadDinAlternateFont(activity);
            if(typeface != null){
                mVideoDurationTv.setTypeface(typeface);
            }
        }

        /**
         * Opens the post bound to this holder through the controller, using the header-adjusted
         * position so it matches getItem.
         */
        public final void onPostClicked() {
            int position = getAdapterPosition() - getHeaderCount();
            Object object = getItem(position);
            if(null == object){
                return;
            }
            PostBean postBean = (PostBean)object;
            controller.onItemClick2(position, postBean);
        }

        /**
         * Sizes the large picture to the 16:9 box and loads pic_url into it when non-empty; an
         * empty URL only resizes.
         */
        public final void setUniquePic(String pic_url) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            FrameLayout.LayoutParams picParams = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();
            // The frame is the screen width minus 53dp; 181/323 is close to 9/16. For example 1080
            // − 159 = 921 px wide and 921 × 181 / 323 = 516 px tall.
            int picWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 53);
            int picHeight = (int) (picWidth * 181f / 323); //16 : 9 约等于

            layoutParams.width = picWidth;
            layoutParams.height = picHeight;
            picParams.width = picWidth;
            picParams.height = picHeight;
            mUniquePicLayout.setLayoutParams(layoutParams);
            mUniquePicIv.setLayoutParams(picParams);
            // The URL gets the 16:9 suffix with the third argument false and is loaded with the
            // corner radius 4.
            if(LocalTextUtil.isNotEmpty(pic_url)){
                GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(),
                        PicPathUtil.appendPicSuffix(pic_url, "-16x9_750x422", false),
                        mUniquePicIv, 4, 0, 0);
            }
        }

        /**
         * Picks the frame shape from the image's stored width and height, sets both layout sizes,
         * and loads a server-sized variant whose suffix matches the shape.
         */
        public final void setUniquePicBySize(int width, int height, String pic_url) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            FrameLayout.LayoutParams picParams = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();

            String sizedPicUrl;
            // A ratio above 1.1 is landscape, below 0.9 is portrait, and anything between is
            // square. For example 800×600 (1.33) gives 659×492 on a 1080 px screen, 600×800 (0.75)
            // gives 492×659, and 1000×950 (1.05) gives 659×659.
            float rate = (float) width / height;
            //横图
            if(rate > 1.1){
                layoutParams.width = largePicSize;
                layoutParams.height = smallPicSize;
                picParams.width = largePicSize;
                picParams.height = smallPicSize;
                sizedPicUrl = PicPathUtil.appendPicSuffix(pic_url, "-4x3_400x300", false);
            }else if(rate < 0.9){
                layoutParams.width = smallPicSize;
                layoutParams.height = largePicSize;
                picParams.width = smallPicSize;
                picParams.height = largePicSize;
                sizedPicUrl = PicPathUtil.appendPicSuffix(pic_url, "-3x4_360x480", false);
            }else{
                layoutParams.width = largePicSize;
                layoutParams.height = largePicSize;
                picParams.width = largePicSize;
                picParams.height = largePicSize;
                sizedPicUrl = PicPathUtil.appendPicSuffix(pic_url, "-1x1_400x400", false);
            }



            mUniquePicLayout.setLayoutParams(layoutParams);
            mUniquePicIv.setLayoutParams(picParams);
            GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                    sizedPicUrl, mUniquePicIv, 4);
            // The unsuffixed original URL is stored as the view tag, so a tap opens the full image
            // instead of the resized one.
            mUniquePicIv.setTag(com.wellaren.iyoursuv.R.id.iv_tag, pic_url);
        }

        /**
         * Sizes the short-video cover as a fixed 171×229 dp portrait box and loads the post's
         * video image, not its cover.
         */
        public final void setVideoCover(@NonNull PostBean postBean){
            String videoImage = postBean.getVideoImage();

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            FrameLayout.LayoutParams picParams = (FrameLayout.LayoutParams) mUniquePicIv.getLayoutParams();

            // These dp sizes are fixed, unlike the screen-proportional largePicSize and
            // smallPicSize used for image posts.
            int picWidth = ScreenUtil.dp2px(activity, 171);
            int picHeight = ScreenUtil.dp2px(activity, 229);

            layoutParams.width = picWidth;
            layoutParams.height = picHeight;
            picParams.width = picWidth;
            picParams.height = picHeight;
            // The 16:9 suffix is appended even though the box is portrait;
            // loadCroppedImageWithIcons is then given the view and corner radius 4.
            String url = PicPathUtil.appendPicSuffix(videoImage, "-16x9_750x422", false);

            mUniquePicLayout.setLayoutParams(layoutParams);
            mUniquePicIv.setLayoutParams(picParams);
            GlideUtil.getInstance().loadCroppedImageWithIcons(getGlideRequests(),
                    url, mUniquePicIv, 4, 0, 0);


        }

        /**
         * Handles every click in the row. The view id picks an action, then a second check runs
         * the row-level action only when the clicked view is the row itself.
         */
        @Override
        public void onClick(View v) {
            // Header rows are excluded so position matches getItem and the position passed to the
            // controller.
            int position = getAdapterPosition() - getHeaderCount();
            Object object = getItem(position);
            if(null == object){
                return;
            }
            PostBean postBean = (PostBean)object;
            // The ids in these cases are compared directly with the clicked view's id; a view
            // whose id matches none of them reaches only the itemView check below.
            switch (v.getId()){
                case R.id.comment_btn:
                    controller.onLikeClick(postBean);
                    break;
                case R.id.follow_count_bg:
                    controller.onCommentsClick(position, postBean);
                    break;
                case R.id.follow_enable_layout:
                    controller.onLikeClick(postBean);
                    break;
                case R.id.icon_iv:
                case R.id.name_tv:
                case R.id.time_tv:
                    // The user profile opens only when the post has a user; the uid and verify
                    // status are passed along with the fixed argument 0.
                    if (postBean.getUser() != null)
                        NavigatorUtil.openUserDetailsOrBindWeChat(activity,
                                postBean.getUser().getUid(), 0, postBean.getUser().geteVerifyStatus());
                    break;
                // Image posts (types 0 and 4) open the URL tagged by setUniquePicBySize; short
                // videos (type 5) open the video player; every other type opens the post through
                // the controller.
                case R.id.unique_pic_iv:
                    if(postBean.getDisplayType() == 0
                            || postBean.getDisplayType() == 4){
                        //展示的是图片
                        if(v.getTag(com.wellaren.iyoursuv.R.id.iv_tag) != null
                                && v.getTag(com.wellaren.iyoursuv.R.id.iv_tag) instanceof String){
                            NavigatorUtil.openImgShow(activity,
                                    (String)v.getTag(com.wellaren.iyoursuv.R.id.iv_tag));
                        }
                    }else if(postBean.getDisplayType() == 5){
                        //短视频
                         NavigatorUtil.openShortVideoNewPlayer(activity,
                                 postBean.getId(), 322);
                    }else {
                        controller.onItemClick2(position, postBean);
                    }
                    break;
                case 2131299506:
                    String imageOriginal = postBean.getImages().get(0).getImageOriginal();
                    NavigatorUtil.openImgShow(activity, imageOriginal);
                    break;
                default:
                    break;
            }
            // The row body opens the short-video player for display type 5 and the post through
            // the controller for all other types.
            if(v == itemView){
                if(postBean.getDisplayType() == 5){
                    //短视频
                    NavigatorUtil.openShortVideoNewPlayer(activity,
                            postBean.getId(), 322);
                }else{
                    controller.onItemClick2(position, postBean);
                }
            }
        }

    }

    /**
     * Holder for a hot-comment row; it handles profile, reply and like clicks and opens the parent
     * post from row taps.
     */
    public class PostFollowViewHolder extends BaseClickViewHolder {

        @BindView(R.id.content_layout)
        public LinearLayout mContentLayout;
        @BindView(R.id.mIconIv)
        public PortraitView mIconIv;
        @BindView(R.id.mNameTv)
        public NicknameView mNameTv;
        @BindView(R.id.mHotOfficialTagImg)
        public ImageView mHotOfficialTagImg;
        @BindView(R.id.mHotOfficialTagTv)
        public TextView mHotOfficialTagTv;
        @BindView(R.id.mTimeTv)
        public TextView mTimeTv;
        @BindView(R.id.mTimelineUpper)
        public View mTimelineUpper;
        @BindView(R.id.mTimelineLower)
        public View mTimelineLower;
        @BindView(R.id.mPostAuditNowTv)
        public TextView mPostAuditNowTv;


        @BindView(R.id.mContentTv)
        public TextView mContentTv;
        @BindView(R.id.mDividerView)
        public View mDividerView;

        @BindView(R.id.mReplyBriefTv)
        public TextView mReplyBriefTv;

        @BindView(R.id.mPostBriefLayout)
        public RelativeLayout mPostBriefLayout;
        @BindView(R.id.mPostBriefTv)
        public TextView mPostBriefTv;
        @BindView(R.id.mPicsLayout)
        public SquareGridView mPicsLayout;
        @BindView(R.id.mReplyTv)
        public TextView mReplyTv;
        @BindView(R.id.mFavorLayout)
        public LinearLayout mFavorLayout;
        @BindView(R.id.mFavorImg)
        public ImageView mFavorImg;
        @BindView(R.id.mFavorTv)
        public TextView mFavorTv;

        /**
         * Wires reply, like, avatar and whole-row clicks to onClick. Taps on empty grid space open
         * the parent post.
         */
        public PostFollowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            mReplyTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);

            mIconIv.setOnClickListener(this);

            // Called when the image grid is touched outside any cell; it opens the parent post and
            // returns false.
            mPicsLayout.setOnTouchInvalidPositionListener(new SquareGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition() {
                    openPostDetail();
                    return false;
                }
            });
            // Registering the row itself lets onClick open the parent post when the tap lands
            // outside the inner controls.
            view.setOnClickListener(this);
        }


        /**
         * Resolves the entry from the header-adjusted position, runs the action for the clicked
         * control, and opens the parent post only when the row itself was clicked.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition() - getHeaderCount();
            Object object = getItem(position);

            if(null == object){
                return;
            }
            PostFollowListBean postFollowListBean = (PostFollowListBean)object;
            switch (v.getId()) {
                case R.id.icon_iv:
                    if (postFollowListBean.getUser() != null)
                        NavigatorUtil.openUserDetailsOrBindWeChat(activity,
                                postFollowListBean.getUser().getUid(), 0, postFollowListBean.getUser().geteVerifyStatus());
                    break;
                // The reply target passed to the controller is a new bean holding only the
                // author's nickname and the entry's index, not the full entry.
                case R.id.reply_tv:
                    if(postFollowListBean.getUser() == null){
                        return;
                    }
                    // Only the nickname is copied into the new user; other user fields stay at the
                    // UserAccBean defaults.
                    PostFollowListBean bean = new PostFollowListBean();
                    UserAccBean userAccBean = new UserAccBean();
                    userAccBean.setNickname(postFollowListBean.getUser().getNickname());
                    bean.setUser(userAccBean);
                    bean.setIndex(postFollowListBean.getIndex());
                    controller.onReplyClick(position, bean);
                    break;
                case R.id.favor_layout:
                    // Likes are counted on the local entry first with the large animation; the
                    // server side is told through controller.onFavorPost.
                    likePost(this, postFollowListBean, true, false);
                    break;
                default:
                    break;
            }

            // Reaches the parent post only for row-level clicks; clicks on reply, like or avatar
            // do not navigate.
            if(v == itemView){
                openPostDetail();
            }
        }

        /**
         * Opens the post this comment belongs to, using the entry's pid cast to long as the post
         * id.
         */
        public final void openPostDetail() {
            int position = getAdapterPosition() - getHeaderCount();
            Object postBeanObject = getItem(position);

            if(null == postBeanObject){
                return;
            }
            PostFollowListBean postBean = (PostFollowListBean)postBeanObject;
            PostDetailsActivity.PostDetailIntentInfo postInfo = new PostDetailsActivity.PostDetailIntentInfo();
            // The comment's own id is not used here; pid selects the parent post.
            postInfo.setPostId((long) postBean.getPid());
            NavigatorUtil.openPostDetailsDefault(activity, postInfo);
        }

        /**
         * Applies a like to a comment locally and reports it to the controller; the two boolean
         * flags are passed only to the like animation.
         */
        public final void likePost(PostFollowViewHolder holder, PostFollowListBean postFollowBean, boolean isBigSelf, boolean isDoWithHead) {
            // A hidden favour layout, for example on a hidden comment, means the comment cannot be
            // liked.
            if (holder.mFavorLayout.getVisibility() != View.VISIBLE)
                return;
            // 确保登陆
            if (!NavigatorUtil.checkLogin(activity)
                    || !NetworkUtil.isNetworkAvailable(activity)){
                return;
            }

            // Login and network are checked before the null check, so a null bean can still
            // trigger the login check.
            if (postFollowBean == null)
                return;

            // 已经点过赞就不能再点了
            if (holder.mFavorImg.isSelected())
                return;

            // An already selected icon ends the call at the check above, so each entry is liked at
            // most once from this row.
            holder.mFavorImg.setSelected(true);
            postFollowBean.setIsLike(1); // 已经点过赞了
            favorBangView.playRotationAndRise(holder.mFavorImg, isBigSelf, isDoWithHead);
            // The count is raised by one and shown as a plain number, while a full bind shows it
            // through IYourSuvUtil.formatCount.
            postFollowBean.setFavourites(postFollowBean.getFavourites() + 1);
            holder.mFavorTv.setText(String.valueOf(postFollowBean.getFavourites()));

            // Only the comment id is reported; the local like state and count are not rolled back
            // if the host's request fails.
            if(controller != null){
                controller.onFavorPost(postFollowBean.getId());
            }
        }
    }
    
    
    /**
     * Holder for a guess-post row: a 16:9 picture or video area, an avatar strip of participants,
     * and a whole-row click that opens the post.
     */
    public class GuessPostViewHolder extends BaseClickViewHolder{
        @BindView(R.id.content_layout)
        public LinearLayout mContentLayout;
        @BindView(R.id.mTimelineUpper)
        public View mTimelineUpper;
        @BindView(R.id.mTimelineLower)
        public View mTimelineLower;

        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.mUniquePicLayout)
        public FrameLayout mUniquePicLayout;
        @BindView(R.id.mUniquePicIv)
        public ImageView mUniquePicIv;
        @BindView(R.id.mVideoPlayer)
        public NiceVideoPlayer mVideoPlayer;
        @BindView(R.id.mVideoDurationTv)
        public TextView mVideoDurationTv;
        @BindView(R.id.mHeaderRecycler)
        public RecyclerView mHeaderRecycler;
        @BindView(R.id.mPeopleCountTv)
        public TextView mPeopleCountTv;

        @BindView(R.id.mDividerView)
        public View mDividerView;
        @BindView(R.id.mTopIcon)
        public ImageView mTopIcon;
        @BindView(R.id.mJoinUserLayout)
        public LinearLayout mJoinUserLayout;

        /**
         * Created once in the constructor and filled with replaceItems on each bind.
         */
        public TopicLiveJoinGuessUserAdapter joinUserAdapter;
        
        /**
         * Sets up the horizontal avatar list and the fixed picture height once per holder; binds
         * only change content and visibility.
         */
        public GuessPostViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            mHeaderRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            joinUserAdapter = new TopicLiveJoinGuessUserAdapter(activity);
            mHeaderRecycler.setAdapter(joinUserAdapter);
            // The picture area height is fixed here, before any bind, so covers and videos share
            // one 16:9 box.
            applyUniquePicHeight();
            view.setOnClickListener(this);
            Typeface typeface = CommonUtil.loadDinAlternateFont(activity);
            if(typeface != null){
                mVideoDurationTv.setTypeface(typeface);
            }
        }

        /**
         * 指定固定高度
         */
        public final void applyUniquePicHeight() {
            // Only the height is set, using the same width minus 53dp and 181/323 ratio as
            // setUniquePic; the width keeps its layout value.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUniquePicLayout.getLayoutParams();
            int picWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 53);
            int picHeight = (int) (picWidth * 181f / 323); //16 : 9 约等于
            layoutParams.height = picHeight;
            mUniquePicLayout.setLayoutParams(layoutParams);
        }
        
        /**
         * Only a tap on the row itself opens the post details; taps on other views that reach this
         * method do nothing.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition() - getHeaderCount();
            Object object = getItem(position);
            if(null == object){
                return;
            }
            PostBean postBean = (PostBean)object;
            // The post id comes from getId(), passed to the post details screen.
            if(v == itemView){
                PostDetailsActivity.PostDetailIntentInfo postInfo = new PostDetailsActivity.PostDetailIntentInfo();
                postInfo.setPostId(postBean.getId());
                NavigatorUtil.openPostDetailsDefault(activity, postInfo);
            }
        }
    }
    
    
    /**
     * Holder for the car comparison row; click listeners are attached in bindSameLevelViewHolder,
     * not in the constructor.
     */
    public class TopicLiveSameLevelViewHolder extends BaseClickViewHolder{

        @BindView(R.id.mTimelineLower)
        public View mTimelineLower;
        @BindView(R.id.mTimelineUpper)
        public View mTimelineUpper;
        @BindView(R.id.mTopIcon)
        public ImageView mTopIcon;
        @BindView(R.id.mTitleTv)
        public TextView mTitleTv;
        @BindView(R.id.mLeftCarLayout)
        public LinearLayout mLeftCarLayout;
        @BindView(R.id.mLeftCarPic)
        public ImageView mLeftCarPic;
        @BindView(R.id.mLeftCarNameTv)
        public TextView mLeftCarNameTv;
        @BindView(R.id.mLeftCarBriefTv)
        public TextView mLeftCarBriefTv;
        @BindView(R.id.mLeftCarPriceTv)
        public TextView mLeftCarPriceTv;
        @BindView(R.id.mRightCarLayout)
        public LinearLayout mRightCarLayout;
        @BindView(R.id.mRightCarPic)
        public ImageView mRightCarPic;
        @BindView(R.id.mRightCarNameTv)
        public TextView mRightCarNameTv;
        @BindView(R.id.mRightCarBriefTv)
        public TextView mRightCarBriefTv;
        @BindView(R.id.mRightCarPriceTv)
        public TextView mRightCarPriceTv;
        @BindView(R.id.mNextCarBtn)
        public ImageView mNextCarBtn;
        @BindView(R.id.mSeeDetailTv)
        public TextView mSeeDetailTv;

        /**
         * Only binds the views; whether the cycle button gets a listener depends on each post's
         * entry count.
         */
        public TopicLiveSameLevelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Handles the cycle button and the see-details link for the post at the header-adjusted
         * position.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition() - getHeaderCount();
            Object object = getItem(position);
            if(null == object){
                return;
            }
            PostBean postBean = (PostBean)object;
            switch (v.getId()){
                case R.id.mNextCarBtn:
                    // Moves the right-hand car through indexes 1 to size − 1 and wraps back to 1,
                    // so index 0 never appears on both sides. With 4 entries: 1 → 2 → 3 → 1.
                    if (postBean.getCompareSeriesesPosition() + 1 == postBean.getCompareSerieses().size()) {
                        postBean.setCompareSeriesesPosition(1);
                    } else {
                        postBean.setCompareSeriesesPosition(postBean.getCompareSeriesesPosition() + 1);
                    }
                    // The new index lives on the PostBean, so the rebind shows the next car, and
                    // the choice survives recycling.
                    notifyDataChanged();
                    break;
                case R.id.mSeeDetailTv:
                    // Sends two car ids to the comparison screen: the left car (entry 0) and the
                    // currently selected right car.
                    ArrayList<Integer> cids = new ArrayList<>();
                    cids.add(postBean.getCompareSerieses().get(0).getCid());
                    cids.add(postBean.getCompareSerieses().get(postBean.getCompareSeriesesPosition()).getCid());

                    NavigatorUtil.openCarSeriesPKWithList(activity, null, cids);
                    break;
                default:
                    break;
            }


        }


    }


    /**
     * Holder for a redirect card; unlike the other holders it extends RecyclerView.ViewHolder
     * directly and sets its own click listener in the constructor.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mTimelineUpper)
        public View mTimelineUpper;
        @BindView(R.id.mTopIcon)
        public ImageView mTopIcon;
        @BindView(R.id.mCardImg)
        public RatioImageView mCardImg;
        @BindView(R.id.mCardTitleTv)
        public TextView mCardTitleTv;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The click resolves the post at the header-adjusted position and treats it as an ad
            // redirect.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition() - getHeaderCount();
                    Object object = getItem(position);
                    if(null == object){
                        return;
                    }
                    PostBean postBean = (PostBean)object;
                    // Copies only the redirect type, target and the two wxApp fields into a fresh
                    // AdBean; GlobalAdUtil.handleAdClick decides where to go from these.
                    AdBean adBean = new AdBean();
                    adBean.setRedirectType(postBean.getRedirectType());
                    adBean.setRedirectTarget(postBean.getRedirectTarget());
                    adBean.setWxAppOriginalId(postBean.getWxAppOriginalId());
                    adBean.setWxAppPath(postBean.getWxAppPage());
                    GlobalAdUtil.handleAdClick(activity, adBean);
                }
            });
        }
    }

    /**
     * Holder for the multi-picture card; the horizontal list's layout manager and adapter are
     * added on its first bind.
     */
    public class TopicLiveMultiPicCardViewHolder extends BaseViewHolder{

        @BindView(R.id.mTimelineUpper)
        public View mTimelineUpper;
        @BindView(R.id.mTimelineLower)
        public View mTimelineLower;
        @BindView(R.id.mTopIcon)
        public ImageView mTopIcon;
        @BindView(R.id.mTitleTv)
        public TextView mTitleTv;
        @BindView(R.id.mRecycler)
        public RecyclerView mRecycler;

        /**
         * Only binds views; there are no click listeners in this row.
         */
        public TopicLiveMultiPicCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the buying-suggestion row; its nested car list is set up on first bind and
     * refilled with replaceItems after that.
     */
    public class TopicLiveBuyTipsViewHolder extends BaseViewHolder{

        @BindView(R.id.mTopIcon)
        public ImageView mTopIcon;
        @BindView(R.id.mTimelineUpper)
        public View mTimelineUpper;
        @BindView(R.id.mTimelineLower)
        public View mTimelineLower;

        @BindView(R.id.mTitleTv)
        public TextView mTitleTv;
        @BindView(R.id.mContentTv)
        public TextView mContentTv;
        @BindView(R.id.mRecycler)
        public RecyclerView mRecycler;

        public TopicLiveBuyTipsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
