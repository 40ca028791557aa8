/*
 * Binds feed cards for three kinds of data (news entries, forum posts and car model scores) onto
 * one shared card layout held by NewsRecommendViewHolder. Each bind method works in a fixed order.
 * First it picks and loads a cover image, which decides whether mNewsImg is visible and whether
 * the title may use 2 or 5 lines. Then it sets tags, title, user row and counter, several of which
 * check that image visibility. Last, adjustLayoutPadding restyles the title box from the final
 * visibilities. The pixel sizes are computed once per adapter, and showLikes switches the counter
 * shown by bindUserInfo.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.model.bean.TopicColumnItemBean
import com.wellaren.iyoursuv.model.bean.UserArticleBean
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean
import com.wellaren.iyoursuv.network.request.Images
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.NewsUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.PortraitView
import com.wellaren.toolslib.utils.PicPathUtil

/**
 * Abstract base for feed adapters. The binders here always take a NewsRecommendViewHolder,
 * whatever VH a subclass declares, and every view they touch is looked up by id through
 * holder.findView. Because holders are recycled, each binder first resets the tags, badges and
 * layouts it may later show, so no state from an earlier row survives.
 */
abstract class NewsPostImgCommmonAdapter<M, VH : RecyclerView.ViewHolder> constructor(
    val mFragmentActivity: FragmentActivity
) : RecyclerViewAdapter<M, VH>() {
    /**
     * Fixed width in px of every cover image: the screen width minus 21dp, halved with integer
     * division. For example, on a 1080px-wide screen where dpToPx(21) gives 63, it is (1080 - 63)
     * / 2 = 508. It is computed once at construction, so it does not follow later changes in
     * screen width.
     */
    @JvmField
    val imageWidth = (ScreenUtil.getScreenWidth(mFragmentActivity) - ScreenUtil.dpToPx(mFragmentActivity, 21f)) / 2
    /**
     * Padding on all four sides of the title box, applied only when a card has a title but no
     * image.
     */
    @JvmField
    var titlePadding = ScreenUtil.dip2px(mFragmentActivity, 10f)
    /**
     * One gap used three ways by adjustLayoutPadding: as the title box's bottom margin on
     * text-only cards, as its bottom padding otherwise, and as the image container's bottom margin
     * when an image shows.
     */
    @JvmField
    var bottomGap = ScreenUtil.dip2px(mFragmentActivity, 6f)
    /**
     * Left and right padding of the title box whenever the card is not in the text-only boxed
     * style.
     */
    @JvmField
    var sidePadding = ScreenUtil.dip2px(mFragmentActivity, 4f)

    /**
     * Read only by bindUserInfo, where true shows the like count with "赞" instead of the comment
     * count. bindNewsItem ignores it and always shows comments. The setter only stores the value
     * and does not rebind rows already on screen.
     */
    var showLikes = false
        set(showLikes) {
            field = showLikes
        }

    /**
     * Fills a card from a NewsBean. The image is bound first because the type tag and video badge
     * are only considered when mNewsImg ended up visible. The generic title, tag and user logic
     * comes next. Checks on layoutType 14, 11 and 19 then run in that order and override what came
     * before, and adjustLayoutPadding runs last on the final visibilities.
     */
    fun bindNewsItem(holder: NewsRecommendViewHolder, bean: NewsBean?) {
        // A null bean returns before any view is touched, so the row keeps whatever its previous
        // bind set.
        bean ?: return
        // Re-shown on every bind because the layoutType 19 path below can hide the whole image
        // container on a recycled view.
        holder.findView<RoundAngleFrameLayout>(R.id.mNewsImgLayout).visibility =
            View.VISIBLE
        // NewsImg
        bindNewsImage(bean, holder)

        // The tag and the video badge start hidden, so a row only shows them if a rule below turns
        // them on for this bean.
        holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility = View.GONE
        holder.findView<ImageView>(R.id.mNewsVideoTagImg).visibility = View.GONE
        val refPost: PostBean? = bean.refPost
        // The type tag and video badge are only decided when bindNewsImage left the image visible.
        // A text-only card gets neither from this block, though layoutType 14, 11 and 19 can still
        // set a tag later.
        if (holder.findView<ImageView>(R.id.mNewsImg).visibility == View.VISIBLE) {
            val newsType: Int = bean.type
            // Inclusive range: types 1 through 9 all get the "资讯" tag. For example, type 5 gets
            // this tag and also the video badge two checks below, while type 10 gets no tag here.
            if (1 <= newsType && 9 >= newsType) {
                holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
                    View.VISIBLE
                holder.findView<ImageView>(R.id.mNewsTagImg)
                    .setImageResource(R.mipmap.icon_flow_post_h24)
                holder.findView<TextView>(R.id.mNewsTagTv).text = "资讯"
            } else if (newsType == 410) {
                // 口碑logo
                holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
                    View.VISIBLE
                holder.findView<ImageView>(R.id.mNewsTagImg)
                    .setImageResource(R.mipmap.icon_flow_koubei_h24)
                holder.findView<TextView>(R.id.mNewsTagTv).text = "口碑"
            } else if (newsType == 315) {
                holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
                    View.VISIBLE
                holder.findView<ImageView>(R.id.mNewsTagImg)
                    .setImageResource(R.mipmap.icon_live_red_h24)
                holder.findView<TextView>(R.id.mNewsTagTv).text = "现场直播"
            }
            // The video badge is independent of the tag: types 5, 6 and 322 get it even when no
            // tag branch matched, as with 322.
            if (bean.type == 5
                || bean.type == 6
                || bean.type == 322) {
                holder.findView<ImageView>(R.id.mNewsVideoTagImg).visibility =
                    View.VISIBLE
            }
            // These checks can only turn the badge on, never off. It shows when the bean has a
            // live post video, or otherwise when its referenced post has displayType 5.
            if (!bean.hasLivePostVideo()) {
                if (refPost != null && refPost.displayType == 5) {
                    holder.findView<ImageView>(R.id.mNewsVideoTagImg).visibility =
                        View.VISIBLE
                }
            } else {
                holder.findView<ImageView>(R.id.mNewsVideoTagImg).visibility =
                    View.VISIBLE
            }
            // layoutType 8 drops any tag chosen above but keeps the video badge.
            if (bean.layoutType == 8) {
                holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility = View.GONE
            }
        }

        // 更新titleTag和Title展示顺序
        holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
            View.GONE
        // The grade tag is only ever hidden in this class. The clock tag is shown again by
        // adjustLayoutPadding when the card ends up text-only.
        holder.findView<ImageView>(R.id.mGradeTagImg).visibility = View.GONE
        holder.findView<ImageView>(R.id.mClockTagImg).visibility = View.GONE
        // The title box is hidden just above, so it stays hidden unless a non-empty title, or a
        // layoutType 20/21 source below, supplies text.
        if (LocalTextUtil.isNotEmpty(bean.title)) {
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                View.VISIBLE
            holder.findView<TextView>(R.id.mNewsTitleTv).setText(bean.title)
        }
        // fillPostTitle only writes when the referenced post has chosenTopic, topic or content.
        // When the post has none, the bean's own title set above stays.
        if (bean.layoutType == 20) {
            fillPostTitle(refPost,
                holder.findView(R.id.mNewsTitleTv), holder.findView(R.id.mNewsTitleLayout))
        }
        // The car score's chosen topic replaces bean.title only when it is non-empty; otherwise
        // the bean's title (if any) remains.
        if (bean.layoutType == 21) {
            val carModelScoreBean: CarModelScoreBean? = bean.refCarScore
            if (carModelScoreBean != null && LocalTextUtil.isNotEmpty(carModelScoreBean.getChosenTopic())) {
                holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                    View.VISIBLE
                holder.findView<TextView>(R.id.mNewsTitleTv)
                    .setText(carModelScoreBean.getChosenTopic())
            }
        }

        // 更新剩下的细节
        holder.findView<LinearLayout>(R.id.mUserParentLayout).visibility =
            View.VISIBLE
        // Fetched once and used as the user source for layoutType 21 in the when below.
        val refCarScore: CarModelScoreBean? = bean.refCarScore
        // Picks where the avatar and name come from. layoutType 20 uses the referenced post's
        // user, 21 uses the car score, and every other layout uses bean.userAccount.
        when (bean.layoutType) {
            20 -> {
                if (refPost != null) {
                    holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                        .loadPortraitThumb(glideRequests, refPost.user.icon)
                    holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                        .visibility = View.VISIBLE
                    holder.findView<TextView>(R.id.mUserNameTv).visibility =
                        View.VISIBLE
                    // A null nickname becomes an empty string; otherwise it goes through
                    // TextUtil.truncate with limit 7.
                    holder.findView<TextView>(R.id.mUserNameTv).text =
                        if (refPost.user.nickname != null) TextUtil.truncate(refPost.user.nickname, 7) else ""
                } else {
                    // Clearing the image resource stops a recycled row from keeping the last
                    // avatar. The name is set INVISIBLE rather than GONE, so its slot keeps its
                    // space in the row.
                    holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                        .setImageResource(0)
                    holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                        .visibility = View.GONE
                    holder.findView<TextView>(R.id.mUserNameTv).visibility =
                        View.INVISIBLE
                }
            }
            // Same steps as the post branch, but the icon and nickname come from the car score's
            // own getters.
            21 -> if (refCarScore != null) {
                holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                    .loadPortraitThumb(glideRequests, refCarScore.getIcon())
                holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                    .visibility = View.VISIBLE
                holder.findView<TextView>(R.id.mUserNameTv).visibility =
                    View.VISIBLE
                holder.findView<TextView>(R.id.mUserNameTv).text =
                    if (refCarScore.getNickname() != null) TextUtil.truncate(refCarScore.getNickname(), 7) else ""
            } else {
                holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                    .setImageResource(0)
                holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                    .visibility = View.GONE
                holder.findView<TextView>(R.id.mUserNameTv).visibility =
                    View.INVISIBLE
            }
            else -> {
                // With no userAccount, the avatar is hidden and the name slot shows
                // articleSourceTx instead. If that is empty too, the slot is left invisible.
                val userAccountBean: UserInfoDataBean? = bean.userAccount
                if (userAccountBean != null) {
                    holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                        .loadPortraitThumb(glideRequests, userAccountBean.icon)
                    holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                        .visibility = View.VISIBLE
                    holder.findView<TextView>(R.id.mUserNameTv).visibility =
                        View.VISIBLE
                    holder.findView<TextView>(R.id.mUserNameTv).text =
                        if (userAccountBean.nickname != null) TextUtil.truncate(userAccountBean.nickname, 7) else ""
                } else {
                    holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                        .setImageResource(0)
                    holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                        .visibility = View.GONE

                    // 没有用户信息, 显示articleSourceTx
                    if (LocalTextUtil.isNotEmpty(bean.articleSourceTx)) {
                        holder.findView<TextView>(R.id.mUserNameTv).visibility =
                            View.VISIBLE
                        holder.findView<TextView>(R.id.mUserNameTv).text =
                            bean.articleSourceTx
                    } else {
                        holder.findView<TextView>(R.id.mUserNameTv).visibility =
                            View.INVISIBLE
                    }
                }
            }
        }
        // The comment count is always used here, whatever showLikes holds, and is formatted by
        // IYourSuvUtil.formatCount with "评论" appended.
        holder.findView<TextView>(R.id.mUserFlowCommentNumTv).text =
            IYourSuvUtil.formatCount(bean.commentsCount.toLong()) + "评论"
        // layoutType 14 turns the card into a badge-only card: the tag shows the column icon and
        // the bean's title (or is blank), and both the title box and the user row are hidden.
        // Because it runs after the generic steps, it overrides them.
        if (bean.layoutType == 14) {
            holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
                View.VISIBLE
            holder.findView<ImageView>(R.id.mNewsTagImg)
                .setImageResource(R.mipmap.icon_flow_lanmu_h24)
            holder.findView<TextView>(R.id.mNewsTagTv).text = ""
            if (LocalTextUtil.isNotEmpty(bean.title)) {
                holder.findView<TextView>(R.id.mNewsTagTv).text =
                    bean.title
            }
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                View.GONE
            holder.findView<LinearLayout>(R.id.mUserParentLayout).visibility =
                View.GONE
        }
        // Only for layoutType 11. Types 315, 301, 8 and 10 lose the user row; 301 and 8 also swap
        // the title box for a topic tag.
        if (bean.layoutType == 11) {
            if (bean.type == 315 ||
                bean.type == 301 ||
                bean.type == 8 ||
                bean.type == 10) {
                holder.findView<LinearLayout>(R.id.mUserParentLayout).visibility =
                    View.GONE
            }
            if (bean.type == 301) {
                holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                    View.GONE
                val refPostTheme: PostThemeBean? = bean.refPostTheme
                // The safe call means a null refPostTheme counts as empty, so the tag stays as
                // earlier steps left it.
                if (LocalTextUtil.isNotEmpty(refPostTheme?.getTheme())) {
                    holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
                        View.VISIBLE
                    holder.findView<ImageView>(R.id.mNewsTagImg)
                        .setImageResource(R.mipmap.icon_flow_topic_h24)
                    holder.findView<TextView>(R.id.mNewsTagTv)
                        .setText(bean.refPostTheme.getTheme())
                }
            } else if (bean.type == 8) {
                holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                    View.GONE
                // For type 8 the bean's title moves from the title box into the topic tag; with an
                // empty title, neither shows.
                if (LocalTextUtil.isNotEmpty(bean.title)) {
                    holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
                        View.VISIBLE
                    holder.findView<ImageView>(R.id.mNewsTagImg)
                        .setImageResource(R.mipmap.icon_flow_topic_h24)
                    holder.findView<TextView>(R.id.mNewsTagTv)
                        .setText(bean.title)
                }
            }
        }
        // layoutType 19 hides the title and user rows and relies on the image. When bindNewsImage
        // found no cover, the whole image container is hidden, leaving the card with only what
        // remains outside these views.
        if (bean.layoutType == 19) {
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                View.GONE
            holder.findView<LinearLayout>(R.id.mUserParentLayout).visibility =
                View.GONE
            // mNewsImg is GONE only when bindNewsImage fell through all of its sources for this
            // bean.
            if (holder.findView<ImageView>(R.id.mNewsImg).visibility == View.GONE) {
                holder.findView<RoundAngleFrameLayout>(R.id.mNewsImgLayout).visibility =
                    View.GONE
            } else {
                if (LocalTextUtil.isNotEmpty(bean.title)) {
                    holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
                        View.VISIBLE
                    holder.findView<ImageView>(R.id.mNewsTagImg)
                        .setImageResource(R.mipmap.icon_flow_topic_h24)
                    holder.findView<TextView>(R.id.mNewsTagTv)
                        .setText(bean.title)
                }
            }
        }

        // 处理Title的Padding
        adjustLayoutPadding(holder)
        // The adjustLayoutPadding call just above must stay after every visibility change, because
        // it reads them. The listener captures this bean, so each rebind replaces the previous
        // row's target.
        holder.itemView.setOnClickListener(View.OnClickListener {
            openNews(
                bean
            )
        })
    }

    /**
     * Shows mNewsImg with a 2-line title, then tries image sources in a fixed order for the
     * layoutType. Each success sizes the view and returns at once. If nothing loads, the code
     * reaches the end, which sets 5 title lines and hides the image. Branches 14, 19 and 20 drop
     * to that end when their single source is missing, while 21 always returns because
     * loadCarScoreImage does its own hiding.
     */
    fun bindNewsImage(bean: NewsBean, holder: NewsRecommendViewHolder) {
        // NewsImg
        holder.findView<ImageView>(R.id.mNewsImg).visibility = View.VISIBLE
        holder.findView<TextView>(R.id.mNewsTitleTv).maxLines = 2
        when (bean.layoutType) {
            // layoutType 14 only looks at the first imageList entry; it must be non-null before
            // the cast to Images.
            14 ->
                if (IYourSuvUtil.isListNotEmpty(bean.imageList) && bean.imageList[0] != null) {
                    val refImages = bean.imageList[0] as Images
                    val imgParams: ViewGroup.LayoutParams =
                        holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                    imgParams.width = imageWidth
                    // Height = width / clamped aspect ratio, truncated by toInt. For example, with
                    // width 508 and a 1600x900 image, the ratio clamps to 1.3308271, so the height
                    // is 381. A 400x800 image clamps to 0.75, giving a height of 677.
                    imgParams.height = (1.0f * imageWidth
                        / clampAspectRatio(refImages.getWidth(), refImages.getHeight())).toInt()
                    holder.findView<ImageView>(R.id.mNewsImg).layoutParams = imgParams
                    loadImage(refImages.getImage(), holder.findView(R.id.mNewsImg))
                    return
                }
            // layoutType 19 uses the first post's cover as a square, width by width, ignoring its
            // real proportions.
            19 ->
                if (IYourSuvUtil.isListNotEmpty(bean.posts) && bean.posts[0] != null) {
                    val topicColumnItemBean =
                        bean.posts[0] as TopicColumnItemBean
                    if (LocalTextUtil.isNotEmpty(topicColumnItemBean.getCover())) {
                        val params: ViewGroup.LayoutParams =
                            holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                        params.width = imageWidth
                        params.height = imageWidth
                        holder.findView<ImageView>(R.id.mNewsImg).layoutParams = params
                        loadImage(topicColumnItemBean.getCover(), holder.findView(R.id.mNewsImg))
                        return
                    }
                }
            // layoutType 20 delegates to loadPostImage, which may itself hide the image; here the
            // method returns either way once refPost exists.
            20 ->
                if (bean.refPost != null) {
                    loadPostImage(bean.refPost,
                        holder.findView(R.id.mNewsImg), holder.findView(R.id.mNewsTitleTv))
                    return
                }
            // Always returns, even for a null refCarScore, because loadCarScoreImage hides the
            // image and sets 5 lines itself.
            21 -> {
                loadCarScoreImage(bean.refCarScore,
                    holder.findView(R.id.mNewsImg), holder.findView(R.id.mNewsTitleTv))
                return
            }
            else -> {
                // layoutType 8 prefers the GIF list over flowImageList, the reverse of the other
                // layouts. When both fail, it falls through to the shared imageList, article image
                // and images chain below.
                if (bean.layoutType == 8) {
                    if (IYourSuvUtil.isListNotEmpty(bean.imageGifList) && bean.imageGifList[0] != null) {
                        val refImages = bean.imageGifList[0] as Images
                        val imgParams: ViewGroup.LayoutParams =
                            holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                        imgParams.width = imageWidth
                        imgParams.height = (1.0f * imageWidth
                            / clampAspectRatio(refImages.getWidth(), refImages.getHeight())).toInt()
                        holder.findView<ImageView>(R.id.mNewsImg).layoutParams =
                            imgParams
                        loadImage(refImages.getImage(), holder.findView(R.id.mNewsImg))
                        return
                    } else if (IYourSuvUtil.isListNotEmpty(bean.flowImageList)) {
                        val images = bean.flowImageList[0] as Images
                        if (LocalTextUtil.isNotEmpty(images.getImage())) {
                            val params: ViewGroup.LayoutParams =
                                holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                            params.width = imageWidth
                            params.height = (1.0f * imageWidth
                                / clampAspectRatio(images.getWidth(),
                                images.getHeight())).toInt()
                            holder.findView<ImageView>(R.id.mNewsImg).layoutParams =
                                params
                            loadImage(images.getImage(), holder.findView(R.id.mNewsImg))
                            return
                        }
                    }
                } else {
                    /**
                     * 优先加载静图
                     */
                    if (IYourSuvUtil.isListNotEmpty(bean.flowImageList)) {
                        // Same sizing as the GIF path; only the source order differs from
                        // layoutType 8.
                        val images = bean.flowImageList[0] as Images
                        if (LocalTextUtil.isNotEmpty(images.getImage())) {
                            val params: ViewGroup.LayoutParams =
                                holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                            params.width = imageWidth
                            params.height = (1.0f * imageWidth
                                / clampAspectRatio(images.getWidth(),
                                images.getHeight())).toInt()
                            holder.findView<ImageView>(R.id.mNewsImg).layoutParams =
                                params
                            loadImage(images.getImage(), holder.findView(R.id.mNewsImg))
                            return
                        }
                    }
                    if (IYourSuvUtil.isListNotEmpty(bean.imageGifList) && bean.imageGifList[0] != null) {
                        val refImages = bean.imageGifList[0] as Images
                        val imgParams: ViewGroup.LayoutParams =
                            holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                        imgParams.width = imageWidth
                        imgParams.height = (1.0f * imageWidth
                            / clampAspectRatio(refImages.getWidth(), refImages.getHeight())).toInt()
                        holder.findView<ImageView>(R.id.mNewsImg).layoutParams =
                            imgParams
                        loadImage(refImages.getImage(), holder.findView(R.id.mNewsImg))
                        return
                    }
                }
                // Shared fallbacks for every layoutType handled by the else branch, tried in
                // order: imageList, the first article image (square), then images.
                if (IYourSuvUtil.isListNotEmpty(bean.imageList) && bean.imageList[0] != null) {
                    val refImages = bean.imageList[0] as Images
                    val imgParams: ViewGroup.LayoutParams =
                        holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                    imgParams.width = imageWidth
                    imgParams.height = (1.0f * imageWidth
                        / clampAspectRatio(refImages.getWidth(), refImages.getHeight())).toInt()
                    holder.findView<ImageView>(R.id.mNewsImg).layoutParams = imgParams
                    loadImage(refImages.getImage(), holder.findView(R.id.mNewsImg))
                    return
                }
                // The article image has no dimensions, so it is drawn square, imageWidth by
                // imageWidth.
                val articleImgUrl: String? = bean.getArticleImgAtPosition(0)
                if (LocalTextUtil.isNotEmpty(articleImgUrl)) {
                    val imgParams: ViewGroup.LayoutParams =
                        holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                    imgParams.width = imageWidth
                    imgParams.height = imageWidth
                    holder.findView<ImageView>(R.id.mNewsImg).layoutParams = imgParams
                    loadImage(articleImgUrl, holder.findView(R.id.mNewsImg))
                    return
                }
                if (IYourSuvUtil.isListNotEmpty(bean.images) && bean.images[0] != null) {
                    val refImages = bean.images[0] as Images
                    val imgParams: ViewGroup.LayoutParams =
                        holder.findView<ImageView>(R.id.mNewsImg).layoutParams
                    imgParams.width = imageWidth
                    imgParams.height = (1.0f * imageWidth
                        / clampAspectRatio(refImages.getWidth(), refImages.getHeight())).toInt()
                    holder.findView<ImageView>(R.id.mNewsImg).layoutParams = imgParams
                    loadImage(refImages.getImage(), holder.findView(R.id.mNewsImg))
                    return
                }
            }
        }
        // Reached only when no source loaded. The title may then use 5 lines, and hiding mNewsImg
        // is what later steps and adjustLayoutPadding read as a text-only card.
        holder.findView<TextView>(R.id.mNewsTitleTv).maxLines = 5
        holder.findView<ImageView>(R.id.mNewsImg).visibility = View.GONE
    }

    /**
     * Opens the screen for a news bean, chosen by type and, for type 10, by layoutType. Types not
     * listed, such as 3 or 7, go to NewsUtil.openNewsAdWithStats. Type 10 with a layoutType other
     * than 14, 15, 18 or 24 opens nothing.
     */
    fun openNews(bean: NewsBean?) {
        bean ?: return
        when (bean.type) {
            1 -> NavigatorUtil.openNewsDetail(mFragmentActivity, bean.id, null)
            2 -> NavigatorUtil.openNewsPicCollect(mFragmentActivity, bean.id, null)
            4 -> NavigatorUtil.openNewsTopic(mFragmentActivity, bean.id, null)
            // The id is passed with the constant 205, while bindPostItem passes 322 to the same
            // call.
            5 -> // 短视频合集
                NavigatorUtil.openShortVideoNewPlayer(mFragmentActivity, bean.id, 205)
            6 -> NavigatorUtil.openNewsVideoDetail(mFragmentActivity, bean.id, null)
            // Type 8 passes the bean's redirectH5Url and title along with its id.
            8 -> NavigatorUtil.openWebRichTopicWithUrl(mFragmentActivity, bean.id,
                bean.redirectH5Url, bean.title, null)
            9 -> NavigatorUtil.openWebRealTestWholeDetail(mFragmentActivity, bean.id, null)
            // The nested when has no else, so a click on an unlisted layoutType of type 10 does
            // nothing.
            10 -> when (bean.layoutType) {
                14 ->  // 图文专题
                    NavigatorUtil.openNewsArticleColumn(mFragmentActivity, bean.id, bean.title, null)
                15 ->  // 音视频专题
                    NavigatorUtil.openNewsMediaColumn(mFragmentActivity, bean.id, bean.title, null)
                18 ->  // 作者专题
                    NavigatorUtil.openEditorColumn(mFragmentActivity, bean.id, bean.title, null)
                24 -> {
                    NavigatorUtil.openSeriesColumnDetail(mFragmentActivity, bean.id)
                }
            }
            11 -> NavigatorUtil.openNewsHotCommentRank(mFragmentActivity, bean.id, null)
            12 -> NavigatorUtil.openWebNewsSubjectColumn(mFragmentActivity, bean.id, null)
            else -> NewsUtil.openNewsAdWithStats(mFragmentActivity, bean, null)
        }
    }

    /**
     * Fills the same card from a PostBean. The image goes first because the video badge and
     * adjustLayoutPadding both depend on whether it became visible. A null bean returns without
     * touching the row.
     */
    fun bindPostItem(bean: PostBean?, holder: NewsRecommendViewHolder) {
        bean ?: return
        holder.findView<RoundAngleFrameLayout>(R.id.mNewsImgLayout).visibility =
            View.VISIBLE
        holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility = View.GONE
        holder.findView<ImageView>(R.id.mGradeTagImg).visibility = View.GONE
        holder.findView<ImageView>(R.id.mClockTagImg).visibility = View.GONE

        // set newsImg
        loadPostImage(bean, holder.findView(R.id.mNewsImg), holder.findView(R.id.mNewsTitleTv))

        // 更新Title
        holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
            View.GONE
        // The title box is hidden just above because fillPostTitle only ever makes it visible.
        // When chosenTopic, topic and content are all empty, it therefore stays hidden.
        fillPostTitle(bean,
            holder.findView(R.id.mNewsTitleTv), holder.findView(R.id.mNewsTitleLayout))
        holder.findView<ImageView>(R.id.mNewsVideoTagImg).visibility = View.GONE
        // The video badge requires both a visible image and displayType 5.
        if (holder.findView<ImageView>(R.id.mNewsImg).visibility == View.VISIBLE &&
            bean.displayType == 5) {
            holder.findView<ImageView>(R.id.mNewsVideoTagImg).visibility =
                View.VISIBLE
        }

        // 更新用户信息Layout
        holder.findView<LinearLayout>(R.id.mUserParentLayout).visibility =
            View.VISIBLE
        // The post's followCount fills the comment-count argument and favourites fills the
        // like-count argument; showLikes decides which of the two is displayed.
        bindUserInfo(
            bean.user,
            bean.followCount.toLong(),
            bean.favourites.toLong(),
            holder
        )
        adjustLayoutPadding(holder)
        // Clicks do nothing while auditStatus is 0 or 3. Otherwise, displayType 5 opens the
        // short-video player with the constant 322, and any other type opens post details with
        // status -1.
        holder.itemView.setOnClickListener {
            if (bean.auditStatus != 0 &&
                bean.auditStatus != 3) {
                if (bean.displayType == 5) {
                    NavigatorUtil.openShortVideoNewPlayer(
                        mFragmentActivity,
                        bean.id,
                        322
                    )
                } else {
                    val info = PostDetailsActivity.PostDetailIntentInfo()
                    info.setPostId(bean.id)
                    info.setStatus(-1)
                    NavigatorUtil.openPostDetails(mFragmentActivity, info, null)
                }
            }
        }
    }

    /**
     * Fills the card from a car model score. The image is bound first because the "口碑" tag is
     * shown only when it is visible. This method sets no click listener.
     */
    fun bindCarScoreItem(
        carModelScoreBean: CarModelScoreBean?,
        holder: NewsRecommendViewHolder
    ) {
        carModelScoreBean ?: return
        holder.findView<RoundAngleFrameLayout>(R.id.mNewsImgLayout).visibility =
            View.VISIBLE

        // set newsImg
        loadCarScoreImage(carModelScoreBean,
            holder.findView(R.id.mNewsImg), holder.findView(R.id.mNewsTitleTv))
        // These two tags are reset for recycled rows; adjustLayoutPadding may turn the clock tag
        // back on.
        holder.findView<ImageView>(R.id.mGradeTagImg).visibility = View.GONE
        holder.findView<ImageView>(R.id.mClockTagImg).visibility = View.GONE

        // 更新Title
        if (LocalTextUtil.isNotEmpty(carModelScoreBean.getChosenTopic())) {
            holder.findView<TextView>(R.id.mNewsTitleTv)
                .setText(carModelScoreBean.getChosenTopic())
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                View.VISIBLE
        } else {
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                View.GONE
        }

        // tag 口碑
        holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
            View.GONE
        // A text-only score card shows no tag; with an image it always gets the "口碑" tag and icon.
        if (View.VISIBLE == holder.findView<ImageView>(R.id.mNewsImg).visibility) {
            holder.findView<LinearLayout>(R.id.mNewsTagLayout).visibility =
                View.VISIBLE
            holder.findView<TextView>(R.id.mNewsTagTv).text = "口碑"
            holder.findView<ImageView>(R.id.mNewsTagImg)
                .setImageResource(R.mipmap.icon_flow_koubei_h24)
        }
        // Score cards never show the video badge.
        holder.findView<ImageView>(R.id.mNewsVideoTagImg).visibility = View.GONE

        // 用户Layout
        holder.findView<LinearLayout>(R.id.mUserParentLayout).visibility =
            View.VISIBLE
        // The score's comment and like counts go in directly; showLikes picks which one shows.
        bindUserInfo(carModelScoreBean.getUser(), carModelScoreBean.getCommentCount().toLong(),
            carModelScoreBean.getLikeCount().toLong(), holder)
        adjustLayoutPadding(holder)
    }

    /**
     * Sets the title from the post, in order of preference: chosenTopic, then topic, then content.
     * It can only make the box visible, so callers hide it first if it may need to stay hidden. A
     * null post, or one with all three empty, leaves both views unchanged.
     */
    fun fillPostTitle(bean: PostBean?, view: TextView, group: ViewGroup) {
        if (bean != null) {
            if (LocalTextUtil.isNotEmpty(bean.chosenTopic)) {
                group.visibility = View.VISIBLE
                view.setText(bean.chosenTopic)
            } else if (LocalTextUtil.isNotEmpty(bean.topic)) {
                group.visibility = View.VISIBLE
                view.text = bean.topic
            } else if (LocalTextUtil.isNotEmpty(bean.content)) {
                group.visibility = View.VISIBLE
                view.text = bean.content
            }
        }
    }

    /**
     * Shows the avatar and nickname, or hides them when bean is null, then writes one counter.
     * Exactly one of the two blocks below runs, since the null case leaves through run and let is
     * skipped for null.
     */
    fun bindUserInfo(
        bean: UserArticleBean?, commentCount: Long,
        likeCount: Long, holder: NewsRecommendViewHolder
    ) {
        // On null the avatar is cleared and hidden, and the name is emptied but kept INVISIBLE, so
        // the row keeps its height.
        bean ?: run {
            // 隐藏Layout
            holder.findView<PortraitView>(R.id.mUserIconPortraitView).visibility =
                View.GONE
            holder.findView<TextView>(R.id.mUserNameTv).visibility = View.INVISIBLE
            holder.findView<PortraitView>(R.id.mUserIconPortraitView).setImageResource(0)
            holder.findView<TextView>(R.id.mUserNameTv).setText("")
        }
                // 加载Layout
        bean?.let {
            holder.findView<PortraitView>(R.id.mUserIconPortraitView).visibility =
                View.VISIBLE
            holder.findView<TextView>(R.id.mUserNameTv).visibility = View.VISIBLE
            holder.findView<PortraitView>(R.id.mUserIconPortraitView)
                .loadPortraitThumb(glideRequests, bean.icon)
            // Unlike bindNewsItem, the nickname here is set without truncation.
            holder.findView<TextView>(R.id.mUserNameTv).setText(bean.nickname)
        }
                // 加载评论数
        if (!showLikes) {
            // For example, with showLikes false the text is formatCount(commentCount) followed by
            // "评论"; with true it is formatCount(likeCount) followed by "赞".
            holder.findView<TextView>(R.id.mUserFlowCommentNumTv).text =
                IYourSuvUtil.formatCount(commentCount) + "评论"
        } else {
            holder.findView<TextView>(R.id.mUserFlowCommentNumTv).text =
                IYourSuvUtil.formatCount(likeCount) + "赞"
        }
    }

    /**
     * Restyles the title box and image container from their current visibilities, so it must run
     * after all of them are set. Both views must have LinearLayout.LayoutParams, or the casts
     * throw ClassCastException.
     */
    fun adjustLayoutPadding(holder: NewsRecommendViewHolder) {
        val titleParams: LinearLayout.LayoutParams = holder.findView<RelativeLayout>(R.id.mNewsTitleLayout)
            .layoutParams as LinearLayout.LayoutParams
        // 无图有Title
        if (holder.findView<ImageView>(R.id.mNewsImg).visibility == View.GONE &&
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).visibility == View.VISIBLE) {
            // Text-only card with a title: padded on all sides, given the bordered background,
            // separated by bottomGap, and marked with the clock tag.
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).setPadding(
                titlePadding, titlePadding,
                titlePadding, titlePadding
            )
            // 更新背景
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).setBackgroundResource(
                R.drawable.solid_white_stroke_grey500_corners_6dp_shape
            )
            // Writes to the params object; it takes effect when the params are set back on the
            // view below.
            titleParams.bottomMargin = bottomGap
            holder.findView<ImageView>(R.id.mClockTagImg).visibility =
                View.VISIBLE
        } else {
            // Any other case (image shown, or title hidden) removes the background and uses side
            // padding with bottomGap below the text.
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout)
                .setBackgroundResource(0)
            holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).setPadding(
                sidePadding, 0,
                sidePadding, bottomGap
            )
            titleParams.bottomMargin = 0
            holder.findView<ImageView>(R.id.mClockTagImg).visibility = View.GONE
        }
        // Setting the params back on the view makes Android lay it out again with the new margin.
        holder.findView<RelativeLayout>(R.id.mNewsTitleLayout).layoutParams =
            titleParams
        val imgLayoutParams: LinearLayout.LayoutParams = holder.findView<RoundAngleFrameLayout>(R.id.mNewsImgLayout)
            .layoutParams as LinearLayout.LayoutParams
        // The image container keeps a bottom gap only while the image shows. It stays VISIBLE,
        // with zero margin, when the image is gone.
        if (holder.findView<ImageView>(R.id.mNewsImg).visibility == View.VISIBLE) {
            imgLayoutParams.bottomMargin = bottomGap
        } else {
            imgLayoutParams.bottomMargin = 0
        }
        holder.findView<RoundAngleFrameLayout>(R.id.mNewsImgLayout).layoutParams =
            imgLayoutParams
    }

    /**
     * Tries three sources in order: flowImage sized by its own dimensions, then the first entry of
     * images sized by its ratio, then the first recommendImages entry drawn square. With a null
     * bean or none of these, it hides the image and gives the title 5 lines.
     */
    fun loadCarScoreImage(
        carModelScoreBea: CarModelScoreBean?,
        iconImg: ImageView, titleTv: TextView
    ) {
        iconImg.visibility = View.VISIBLE
        titleTv.maxLines = 2
        if (carModelScoreBea != null && LocalTextUtil.isNotEmpty(carModelScoreBea.flowImage)) {
            val params: ViewGroup.LayoutParams = iconImg.layoutParams
            params.width = imageWidth
            params.height = (1.0f * imageWidth
                / clampAspectRatio(carModelScoreBea.flowImageWidth, carModelScoreBea.flowImageHeight)).toInt()
            iconImg.layoutParams = params
            loadImage(carModelScoreBea.flowImage, iconImg)
        } else if (carModelScoreBea != null && IYourSuvUtil.isListNotEmpty(carModelScoreBea.images)) {
            val params: ViewGroup.LayoutParams = iconImg.layoutParams
            params.width = imageWidth
            // Only the list is checked as non-empty; its first entry is cast to Images as is.
            val refImages = carModelScoreBea.images[0] as Images
            params.height = (1.0f * imageWidth
                / clampAspectRatio(refImages.getWidth(), refImages.getHeight())).toInt()
            iconImg.layoutParams = params
            loadImage(refImages.getImage(), iconImg)
        } else if (carModelScoreBea != null && IYourSuvUtil.isListNotEmpty(carModelScoreBea.recommendImages)) {
            val params: ViewGroup.LayoutParams = iconImg.layoutParams
            params.width = imageWidth
            params.height = imageWidth
            iconImg.layoutParams = params
            val images = carModelScoreBea.recommendImages[0] as Images
            loadImage(images.getImage(), iconImg)
        } else {
            iconImg.visibility = View.GONE
            titleTv.maxLines = 5
        }
    }

    /**
     * Picks the post's cover by displayType, trying sources in order and stopping at the first
     * non-empty one. isLoad records whether any branch loaded, so a single check at the end can
     * hide the image and widen the title to 5 lines.
     */
    fun loadPostImage(postBean: PostBean, iconImg: ImageView, titleTv: TextView) {
        iconImg.visibility = View.VISIBLE
        titleTv.maxLines = 2
        var isLoad = false
        when (postBean.displayType) {
            // displayType 1 tries flowImage, then cover, then videoImage, each sized by its own
            // width and height.
            1 -> {
                if (LocalTextUtil.isNotEmpty(postBean.flowImage)) {
                    val params: ViewGroup.LayoutParams = iconImg.layoutParams
                    params.width = imageWidth
                    params.height = (1.0f * imageWidth
                        / clampAspectRatio(postBean.flowImageWidth, postBean.flowImageHeight)).toInt()
                    iconImg.layoutParams = params
                    loadImage(postBean.flowImage, iconImg)
                    isLoad = true
                } else if (LocalTextUtil.isNotEmpty(postBean.cover)) {
                    val params: ViewGroup.LayoutParams = iconImg.layoutParams
                    params.width = imageWidth
                    params.height = (1.0f * imageWidth
                        / clampAspectRatio(postBean.coverWidth, postBean.coverHeight)).toInt()
                    iconImg.layoutParams = params
                    loadImage(postBean.cover, iconImg)
                    isLoad = true
                } else if (LocalTextUtil.isNotEmpty(postBean.videoImage)) {
                    val params: ViewGroup.LayoutParams = iconImg.layoutParams
                    params.width = imageWidth
                    params.height = (1.0f * imageWidth
                        / clampAspectRatio(postBean.videoWidth, postBean.videoHeight)).toInt()
                    iconImg.layoutParams = params
                    loadImage(postBean.videoImage, iconImg)
                    isLoad = true
                }
            }
            // displayType 5 prefers the GIF cover, then flowImage, videoImage and cover.
            5 -> {
                if (LocalTextUtil.isNotEmpty(postBean.coverGif)) {
                    val params: ViewGroup.LayoutParams = iconImg.layoutParams
                    params.width = imageWidth
                    params.height = (1.0f * imageWidth
                        / clampAspectRatio(postBean.coverGifWidth, postBean.coverGifHeight)).toInt()
                    iconImg.layoutParams = params
                    loadImage(postBean.coverGif, iconImg)
                    isLoad = true
                } else if (LocalTextUtil.isNotEmpty(postBean.flowImage)) {
                    val params: ViewGroup.LayoutParams = iconImg.layoutParams
                    params.width = imageWidth
                    params.height = (1.0f * imageWidth
                        / clampAspectRatio(postBean.flowImageWidth, postBean.flowImageHeight)).toInt()
                    iconImg.layoutParams = params
                    loadImage(postBean.flowImage, iconImg)
                    isLoad = true
                } else if (LocalTextUtil.isNotEmpty(postBean.videoImage)) {
                    val params: ViewGroup.LayoutParams = iconImg.layoutParams
                    params.width = imageWidth
                    params.height = (1.0f * imageWidth
                        / clampAspectRatio(postBean.videoWidth, postBean.videoHeight)).toInt()
                    iconImg.layoutParams = params
                    loadImage(postBean.videoImage, iconImg)
                    isLoad = true
                } else if (LocalTextUtil.isNotEmpty(postBean.cover)) {
                    val params: ViewGroup.LayoutParams = iconImg.layoutParams
                    params.width = imageWidth
                    params.height = (1.0f * imageWidth
                        / clampAspectRatio(postBean.coverWidth, postBean.coverHeight)).toInt()
                    iconImg.layoutParams = params
                    loadImage(postBean.cover, iconImg)
                    isLoad = true
                }
            }
            else -> if (LocalTextUtil.isNotEmpty(postBean.flowImage)) {
                // Any other displayType tries flowImage, cover, livePostVideoImage (square), the
                // first images entry, then the first recommendImages entry (square).
                val params: ViewGroup.LayoutParams = iconImg.layoutParams
                params.width = imageWidth
                params.height = (1.0f * imageWidth
                    / clampAspectRatio(postBean.flowImageWidth, postBean.flowImageHeight)).toInt()
                iconImg.layoutParams = params
                loadImage(postBean.flowImage, iconImg)
                isLoad = true
            } else if (LocalTextUtil.isNotEmpty(postBean.cover)) {
                val params: ViewGroup.LayoutParams = iconImg.layoutParams
                params.width = imageWidth
                params.height = (1.0f * imageWidth
                    / clampAspectRatio(postBean.coverWidth, postBean.coverHeight)).toInt()
                iconImg.layoutParams = params
                loadImage(postBean.cover, iconImg)
                isLoad = true
            } else if (LocalTextUtil.isNotEmpty(postBean.livePostVideoImage)) {
                val params: ViewGroup.LayoutParams = iconImg.layoutParams
                params.width = imageWidth
                params.height = imageWidth
                iconImg.layoutParams = params
                loadImage(postBean.livePostVideoImage, iconImg)
                isLoad = true
            } else if (IYourSuvUtil.isListNotEmpty(postBean.images) && postBean.images[0] != null) {
                val params: ViewGroup.LayoutParams = iconImg.layoutParams
                params.width = imageWidth
                // This is the only branch that loads getImageOriginal instead of getImage.
                val images = postBean.images[0] as Images
                params.height = (1.0f * imageWidth
                    / clampAspectRatio(images.getWidth(), images.getHeight())).toInt()
                iconImg.layoutParams = params
                loadImage(images.getImageOriginal(), iconImg)
                isLoad = true
            } else if (IYourSuvUtil.isListNotEmpty(postBean.recommendImages) && postBean.recommendImages[0] != null) {
                val params: ViewGroup.LayoutParams = iconImg.layoutParams
                params.width = imageWidth
                params.height = imageWidth
                iconImg.layoutParams = params
                val images = postBean.recommendImages[0] as Images
                loadImage(images.getImage(), iconImg)
                isLoad = true
            }
        }
        // Also reached when displayType is 1 or 5 and none of that branch's sources were
        // non-empty.
        if (!isLoad) {
            titleTv.maxLines = 5
            iconImg.visibility = View.GONE
        }
    }

    /**
     * Every cover goes through here: PicPathUtil.appendSizeSuffix adds "-690x" to the URL, and
     * GlideUtil loads the result into the view with the adapter's glideRequests.
     */
    fun loadImage(url: String?, view: ImageView) {
        GlideUtil.getInstance().loadImageFromRequests(glideRequests,
            PicPathUtil.appendSizeSuffix(url, "-690x"), view)
    }

    // 宽高比限制在0.75到1.3308271之间, 无效尺寸时为1
    fun clampAspectRatio(width: Int, height: Int): Float {
        // A zero or negative width or height returns 1, so the image is drawn square. For example,
        // 0x600 gives a height equal to imageWidth.
        if (width > 0 && height > 0) {
            // Float division; for example, 800x600 gives 1.3333 before the clamp.
            var ratio = width * 1.0f / height
            // For example, 600x1200 gives 0.5, which rises to 0.75 (a tall image capped), and
            // 1920x1080 gives about 1.78, which drops to 1.3308271. A 1000x1000 image keeps 1.0.
            if (ratio < 0.75f) {
                ratio = 0.75f
            } else if (ratio > 1.3308271f) {
                ratio = 1.3308271f
            }
            return ratio
        }
        return 1.0f
    }
}
