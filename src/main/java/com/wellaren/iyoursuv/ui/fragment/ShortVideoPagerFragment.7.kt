package com.wellaren.iyoursuv.ui.fragment

import android.view.View
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.bean.ViewTapEventBean
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.ShortVideoPagerComponent
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean
import com.wellaren.iyoursuv.model.bean.OfficialCertTagBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShortVideoPagerPresenter
import com.wellaren.iyoursuv.ui.activity.ShortVideoNewPlayerActivity
import com.wellaren.iyoursuv.ui.adapter.NewsArticleCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.PostCommentAdapter
import com.wellaren.iyoursuv.ui.adapter.ShortVideoTopicOrCarSeriesAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.dialog.ShortVideoOpDialog
import com.wellaren.iyoursuv.ui.view.ShortVideoPagerView
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.listview.LoadMoreListView
import com.wellaren.videolib.shortvideo.ShortVideoPlayerControllerImp
import kotlinx.android.synthetic.main.fragment_short_video_pager.*

class ShortVideoPagerFragment : BaseShortVideoPagerFragment<ShortVideoPagerView, ShortVideoPagerPresenter>(), ShortVideoPagerView, ShortVideoOpDialog.ICallBack, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener, ShortVideoPlayerControllerImp.ControlLayerVisibilityChangedListener, LoadMoreListView.OnLoadMoreListener, NewsArticleCommentAdapter.NewsCommentAdapterClick {
    private var pageSize = 4
    private lateinit var component: ShortVideoPagerComponent

    private var desc: String? = null
    private var descStr: String? = null
    private var postBean: PostBean? = null
    private lateinit var shortVideoPlayerActivity: ShortVideoNewPlayerActivity
    private var newsBean: NewsBean? = null

    private var commentDraft: String? = null
    private var topicAdapter: ShortVideoTopicOrCarSeriesAdapter? = null
    private var postCommentAdapter: PostCommentAdapter? = null
    private var favorInProgress = false

    override fun createPresenter(): ShortVideoPagerPresenter {
        return component.shortVideoPagerPresenter()
    }

    /**
     * 刷新评论、点赞、收藏状态及话题/车系标签
     */
    private fun bindVideoStats(videoBean: VideoListResult) {
        // 322：帖子类型
        if (videoBean.getRedirectType() == 322) {
            postBean?.run {
                comment_tv.text = IYourSuvUtil.getSplitNumStr(followCount.toLong())
                favor_img.isSelected = isLike()
                // Each icon and its label carry opposite selected states, so the pair can be
                // styled differently for the same liked or unliked state. This post branch treats
                // isLike() as the liked state.
                favor_tv.isSelected = !isLike()
                favor_tv.text = IYourSuvUtil.getSplitNumStr(favourites.toLong())
                // For posts, isFavorite is an Int and only the value 1 counts as collected.
                collect_img.isSelected = isFavorite == 1
                collect_tv.isSelected = isFavorite != 1
                desc_publish_time_tv.text = "发布于 ${TimeUtil.getDateDot(createtime)}"
                // For posts, the topic tag goes first, followed by at most one car-series tag
                // taken from refCfgroup.
                val topicList = ArrayList<NewsRefCarSeriesBean>()
                if (LocalTextUtil.isNotEmpty(postThemeName)) {
                    val postThemeDTO = NewsRefCarSeriesBean()
                    postThemeDTO.setPostTheme(true)
                    postThemeDTO.postThemeId = postThemeId
                    postThemeDTO.postThemeName = postThemeName
                    postThemeDTO.postThemeIsLive = postThemeIsLive
                    topicList.add(postThemeDTO)
                }
                refCfgroup?.run {
                    if (LocalTextUtil.isNotEmpty(carSeriesName)) {
                        val relatedTopic = NewsRefCarSeriesBean()
                        relatedTopic.carSeriesId = carSeriesId
                        relatedTopic.carSeriesName = carSeriesName
                        topicList.add(relatedTopic)
                    }
                }
                // replaceItems only runs when at least one tag was built. With no topic and no car
                // series, the adapter keeps whatever items it already held.
                if (topicList.size > 0) {
                    topicAdapter?.replaceItems(topicList)
                }
            }
        } else {
            newsBean?.run {
                comment_tv.text = IYourSuvUtil.getSplitNumStr(getCommentsCount().toLong())
                favor_img.setSelected(isFavorite())
                favor_tv.setSelected(!isFavorite())
                favor_tv.setText(IYourSuvUtil.getSplitNumStr(favoriteCount.toLong()))
                collect_img.setSelected(isCollect())
                collect_tv.setSelected(!isCollect())
                desc_publish_time_tv.text = "发布于 ${TimeUtil.getDateDot(createtime)}"
                val topicList = ArrayList<NewsRefCarSeriesBean>()
                refPostTheme?.run {
                    if (LocalTextUtil.isNotEmpty(theme)) {
                        val postThemeDTO = NewsRefCarSeriesBean()
                        postThemeDTO.setPostTheme(true)
                        postThemeDTO.postThemeId = refPostTheme.postThemeId
                        postThemeDTO.postThemeName = refPostTheme.theme
                        // The news model holds the live flag as a Boolean, while the tag bean
                        // stores an Int, so true becomes 1 and false becomes 0.
                        postThemeDTO.postThemeIsLive = if (refPostTheme.isLive) 1 else 0
                        topicList.add(postThemeDTO)
                    }
                }
                // For news, the topic tag goes first and every item of extCarSeriesList is added
                // after it, unchanged.
                if (IYourSuvUtil.isListNotEmpty(extCarSeriesList)) {
                    topicList.addAll(extCarSeriesList)
                }
                if (topicList.size > 0) {
                    topicAdapter?.replaceItems(topicList)
                }
            }
        }


        // Both description views are hidden first, so a pager page that is rebound with no
        // description does not keep the previous video's text visible.
        desc_open_tv.visibility = View.GONE
        desc_tv.visibility = View.GONE
        // The description shows if either desc or descStr has text; nothing in this method writes
        // either field.
        if (LocalTextUtil.isNotEmpty(descStr) || LocalTextUtil.isNotEmpty(desc)) {
            desc_tv.visibility = View.VISIBLE
            // Posted so it runs after layout: before the first layout pass measuredWidth is 0, and
            // the line-limit measurement would be wrong.
            desc_tv.post(Runnable {
                updateTextPaint(desc_tv.paint, CONTENT_DEF_MAX_LINES, desc_tv.measuredWidth)
            })
        }


    }

    /**
     * 填充创作者信息
     */
    private fun bindHostBrief(videoBean: VideoListResult) {
        // Only redirect types 205 and 322 are handled. For any other type, host_brief_layout keeps
        // the visibility it already had.
        when (videoBean.getRedirectType()) {
            // 205：资讯文章
            205 -> videoBean.getRefArticle()?.let {
                if (it.getUserAccount() != null) {
                    host_brief_layout.visibility = View.VISIBLE
                    //用户头像
                    icon.loadPortraitThumb(shortVideoPlayerActivity, it.getUserAccount().getIcon())
                    //用户昵称
                    user_name_tv.text = it.userAccount.nickname ?: ""
                    // 官方认证标志
                    user_official_tag_tv.visibility = View.GONE
                    if (IYourSuvUtil.isListNotEmpty(it.userAccount.officialCerTags)) {
                        // Builds the tag text from at most two names, joined by ".", and adds
                        // "..." when there are more. Tags ["A","B","C"] give "A.B...", while ["A"]
                        // gives "A".
                        var content: String = (it.userAccount.officialCerTags[0] as OfficialCertTagBean).tagName
                        val newContent = StringBuilder(content)
                        if (it.userAccount.officialCerTags.size >= 2) {
                            newContent.append(".").append((it.userAccount.officialCerTags[1] as OfficialCertTagBean).tagName)
                            if (it.userAccount.officialCerTags.size > 2) {
                                newContent.append("...")
                            }
                        }
                        user_official_tag_tv.visibility = View.GONE
                        user_official_tag_tv.text = newContent.toString()
                    }
                    //关注按钮
                    showFollowButton(it.userAccount.uid,it.userAccount.isFollow)
                } else {
                    // Without a userAccount, the editor identity is used only when both uid and
                    // articleSourceTx are non-empty; otherwise the whole host block is hidden.
                    if (LocalTextUtil.isNotEmpty(it.uid) && LocalTextUtil.isNotEmpty(it.articleSourceTx)) {
                        host_brief_layout.visibility = View.VISIBLE
                        //用户头像
                        icon.loadPortraitThumb(shortVideoPlayerActivity, it.getEditorFrontIcon());
                        //用户昵称
                        user_name_tv.text = it.articleSourceTx
                        //关注按钮
                        user_official_tag_tv.visibility = View.GONE
                        showFollowButton(it.uid,it.followStatus)
                    } else {
                        host_brief_layout.visibility = View.GONE
                    }
                }
            }
            // 322：帖子
            322 -> videoBean.getRefPost()?.let {
                if (it.getUser() != null) {
                    host_brief_layout.visibility = View.VISIBLE
                    //用户头像
                    icon.loadPortraitThumb(shortVideoPlayerActivity, it.getUser().getIcon())
                    //用户昵称
                    user_name_tv.text = it.getUser().getNickname() ?: ""
                    // 官方认证标志
                    user_official_tag_tv.visibility = View.GONE
                    if (IYourSuvUtil.isListNotEmpty(it.user.officialCerTags)) {
                        var content: String = it.user.officialCerTags[0].tagName
                        val newContent = StringBuilder(content)
                        if (it.getUser().getOfficialCerTags().size >= 2) {
                            newContent.append(".").append(it.getUser().getOfficialCerTags()[1].tagName)
                            if (it.getUser().getOfficialCerTags().size > 2) {
                                newContent.append("...")
                            }
                        }
                        user_official_tag_tv.visibility = View.GONE
                        user_official_tag_tv.text = newContent.toString()
                    }
                    //关注按钮
                    showFollowButton(it.getUser().getUid(),it.getUser().getIsFollow())
                } else {
                    host_brief_layout.visibility = View.GONE
                }
            }
        }

    }

    private fun reportCommentTap(view: String?, postId: Int){
        val viewTapEventBean: ViewTapEventBean = IYourStatsUtil.createViewTapEvent(view, mFmActivity.localClassName)
        val statArgsBean =  StatArgsBean()
        // The gid argument is filled from commentDraft, and commentId from postId, widened to
        // Long.
        statArgsBean.gid = commentDraft
        statArgsBean.commentId = postId.toLong()
        // The statistics arguments are sent as a JSON string inside the tap event.
        viewTapEventBean.args = JsonUtil.objectToJson(statArgsBean)
        DataViewTracker.reporter.reportViewTap(viewTapEventBean)
    }

    /**
     * 便函数封装（判断和自己的关系：自己、已关注、未关注）
     */
    private fun showFollowButton(uid: String?,status: Int){
       val currentUid = ObroNoContext.getInstance().uid
        follow_btn.visibility = View.GONE
        // The button shows only for a user who is not the current user and whose status is 0,
        // meaning not followed. A null uid compares equal to a null current uid, so the button
        // stays hidden in that case.
        if (!uid.equals(currentUid) && status == 0) {
            //未关注，显示
            follow_btn.visibility = View.VISIBLE
        }
    }

    override fun setCommentEnabled(success: Boolean) {
        // The result can arrive after the host activity has started finishing, so no views are
        // touched then.
        if (mFmActivity == null || mFmActivity.isFinishing) {
            return
        }

        // The animation is hidden 1000 ms after the result, whether or not it succeeded. Safe
        // calls are used because these views may be null by the time the runnable runs.
        collect_img?.postDelayed(Runnable { //1s后，隐藏动画
            collectAnimationView?.run {
                visibility = View.GONE
            }
            collectAnimationView?.run {
                cancelAnimation()
            }
        }, 1000)

        // Only success changes the selection; a failure leaves the collect icons as they were.
        if (success) {
            collect_img.isSelected = true
            collect_tv.isSelected = false
        }
    }

    override fun setLikeEnabled(success: Boolean) {
        if (mFmActivity == null || mFmActivity.isFinishing) {
            return
        }

        favor_img?.postDelayed(Runnable { //1s后，隐藏动画
            favorAnimationView?.run {
                visibility = View.GONE
            }
            favorAnimationView?.run {
                cancelAnimation()
            }
        }, 1000)
        // The flag is cleared before the success check, so a failed like also allows another
        // attempt.
        favorInProgress = false
        if (success) {
            favor_img!!.isSelected = true
            favor_tv!!.isSelected = false
            // On success the local post is marked liked and its count goes up by one, with no
            // reload: 41 becomes 42 and is shown through getSplitNumStr. This path requires
            // postBean to be non-null.
            postBean!!.setIsLike(1)
            postBean!!.favourites = postBean!!.favourites + 1
            favor_tv!!.text = IYourSuvUtil.getSplitNumStr((postBean!!.favourites).toLong())
        }
    }


    companion object {
        /**
         * Line limit passed to updateTextPaint when measuring the collapsed description.
         */
        private const val CONTENT_DEF_MAX_LINES = 2
    }
}
