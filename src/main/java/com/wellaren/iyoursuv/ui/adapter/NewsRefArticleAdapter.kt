/*
 * Shows a list of related news articles in four layouts and appends further pages to it.
 * getItemViewType picks a layout from each item's type and image count, and onCreateViewHolder
 * inflates the matching holder. onBindViewHolder attaches tracking data to each row and then hands
 * the item to that holder's bindData. An item of type -1 is a "more" row kept at the end of the
 * list, and tapping it calls the listener given to setOnMoreClickListener. addItems inserts new
 * pages ahead of that row and removes it once a page comes back short or empty.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.NewsUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.news_ref_article_adapter.comment_mark_tv
import kotlinx.android.synthetic.main.news_ref_article_adapter.comment_num_tv
import kotlinx.android.synthetic.main.news_ref_article_adapter.extra_adapter_line
import kotlinx.android.synthetic.main.news_ref_article_adapter.extra_desc_tv
import kotlinx.android.synthetic.main.news_ref_article_adapter.news_preview_img
import kotlinx.android.synthetic.main.news_ref_article_adapter.news_title_tv
import kotlinx.android.synthetic.main.news_ref_article_adapter.news_video_tag_tv
import kotlinx.android.synthetic.main.news_ref_article_adapter.parent_layout
import kotlinx.android.synthetic.main.news_ref_article_adapter.time_tv
import kotlinx.android.synthetic.main.news_ref_article_left_right_adapter.news_left_preview_img
import kotlinx.android.synthetic.main.news_ref_article_left_right_adapter.news_left_title_tv
import kotlinx.android.synthetic.main.news_ref_article_more_tv_adapter.refMoreTv
import kotlinx.android.synthetic.main.news_ref_article_three_pic_adapter.news_three_recycler
import kotlinx.android.synthetic.main.news_ref_article_three_pic_adapter.news_three_title_tv

class NewsRefArticleAdapter(private val mFragmentActivity: FragmentActivity) : RecyclerBaseAdapter<NewsBean, BaseClickViewHolder>() {
    /**
     * View types are 0 for the more row, 1 for the single-preview layout, 2 for the left-image
     * layout and 3 for the three-picture grid. A position with no item falls back to 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return 1

        // type -1 marks the trailing "more" entry
        return when (item.type) {
            -1 -> 0
            // Types 1 and 5 use the grid only when there are at least three images, otherwise
            // layout 1. For example, a type 5 item with two images gets 1 and shows its video tag,
            // while one with four images gets 3, a holder that has no video tag.
            1, 5 -> {
                // The emptiness check runs before size is read.
                if (!IYourSuvUtil.isListEmpty(item.articleImages)
                        && item.articleImages.size >= 3
                ) 3 else 1
            }
            else -> {
                // Every other type uses the left-image layout 2 unless it has three or more
                // images.
                if (!IYourSuvUtil.isListEmpty(item.articleImages)
                        && item.articleImages.size >= 3
                ) 3 else 2
            }
        }
    }

    override fun addItems(list: MutableList<NewsBean>?) {
        // Nothing is added while the adapter holds no items, so this method only extends a list
        // that already has data.
        if (isEmpty) return

        // A null or empty page means there is nothing more to load, so only the trailing more row
        // is dropped, if it is there.
        if (IYourSuvUtil.isListEmpty(list)) {
            var item = getItem(itemCount - 1)
            if (item != null && item.type == -1) {//更多 -- 移除
                removeItemAt(itemCount - 1)
            }
            return
        }

        // A page of fewer than 5 items is treated as the last one: the more row is removed and the
        // items are appended. For example, [a, b, more] plus [x, y, z] gives [a, b, x, y, z].
        if (list!!.size < 5) {
            val item = getItem(itemCount - 1)
            if (item != null && item.type == -1) {
                // The backing list is changed directly, and the single notifyDataSetChanged below
                // refreshes both the removal and the additions.
                items.removeAt(itemCount - 1)
            }
            items.addAll(list)
            notifyDataSetChanged()
            return
        }
        val item = getItem(itemCount - 1)
        // With 5 or more items the page goes in before the more row so that row stays last. For
        // example, [a, more] plus p1 to p5 inserts at index 1, giving [a, p1, ..., p5, more].
        if (item != null && item.type == -1) {
            items.addAll(itemCount - 1, list)
        } else {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseClickViewHolder {
        // View type 1, and any value not listed, inflates the single-preview layout.
        return when (viewType) {
            3 -> {
                val view = LayoutInflater.from(mFragmentActivity).inflate(
                    R.layout.news_ref_article_three_pic_adapter,
                    parent, false
                )
                NewsRefArticleThreeViewHolder(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(mFragmentActivity).inflate(
                        R.layout.news_ref_article_left_right_adapter,
                        parent, false
                    )
                NewsRefArticleLeftViewHolder(view)
            }
            0 -> {
                val view =
                    LayoutInflater.from(mFragmentActivity).inflate(
                        R.layout.news_ref_article_more_tv_adapter,
                        parent, false
                    )
                NewsRefArticleMoreViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(mFragmentActivity).inflate(
                    R.layout.news_ref_article_adapter,
                    parent, false
                )
                NewsRefArticleTopViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseClickViewHolder, position: Int) {
        // The view type is worked out again here, so each cast below matches the holder created
        // for this position as long as the item has not changed in between.
        val item = getItem(position) ?: return

        val trackParams = buildTrackingParams(item)
        // Rank is the zero-based adapter position at bind time. The more row is tagged too, using
        // its own gid and sourceCode.
        trackParams.put("rank", position.toString())
        DataViewTracker.setViewArgs(holder.itemView, JsonUtil.objectToJson(trackParams))

        when (getItemViewType(position)) {
            3 -> {
                (holder as NewsRefArticleThreeViewHolder).bindData(item)
            }
            2 -> {
                (holder as NewsRefArticleLeftViewHolder).bindData(item)
            }
            // The more row binds no data; its holder only forwards clicks.
            0 -> {

            }
            else -> {
                (holder as NewsRefArticleTopViewHolder).bindData(item)
            }
        }
    }

    /**
     * The left-image holder also reads the comment, time and extra-description views through the
     * ids of news_ref_article_adapter.
     */
    inner class NewsRefArticleLeftViewHolder(override val containerView: View) :
        BaseClickViewHolder(containerView), LayoutContainer {

        init {
            // A tap anywhere on the row goes to onClick below.
            parent_layout.setOnClickListener(this)
        }

        fun bindData(newsBean: NewsBean) {
            news_left_title_tv.text = newsBean.title
            // Loads the first article image, with a size suffix appended to its path, through the
            // holder's glideRequests.
            GlideUtil.getInstance()
                .loadImageFromRequests(
                    glideRequests,
                    PicPathUtil.appendPathSuffix(
                        newsBean.getArticleImgAtPosition(0),
                        "-4x3_400x300"
                    ), news_left_preview_img
                )

            // Visibility is set on every bind because holders are reused: this layout hides the
            // description and its divider but shows the comment count and time.
            extra_desc_tv.visibility = View.GONE
            extra_adapter_line.visibility = View.GONE
            comment_num_tv.visibility = View.VISIBLE
            comment_mark_tv.visibility = View.VISIBLE
            comment_num_tv.text =
                IYourSuvUtil.formatCount(newsBean.commentsCount.toLong())
            time_tv.text =
                TimeUtil.formatSmartDate(newsBean.createtime)
            // The text is cleared even though the view is hidden, so no earlier item's text stays
            // behind.
            extra_desc_tv.text = ""
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.parent_layout -> {
                    // The item is looked up by its current adapterPosition when tapped, not by the
                    // bean that was bound, and nothing opens if the lookup gives null.
                    val item = getItem(adapterPosition) ?: return
                    NewsUtil.openNewsDetail(mFragmentActivity, item, tag)
                }
            }
        }
    }

    inner class NewsRefArticleThreeViewHolder(override val containerView: View) :
        BaseClickViewHolder(containerView), LayoutContainer {
        var picsAdapter: NewsThreePicsAdapter? = null

        /**
         * The decoration, a 3-column grid manager and the picture adapter are set up once per
         * holder, so decorations do not pile up when the holder is reused.
         */
        init {
            val resource = news_three_recycler.resources
            val dimen = resource.getDimensionPixelSize(R.dimen.dimen_5dp)
            news_three_recycler.addItemDecoration(GridSpaceItemDecoration(3, dimen))
            news_three_recycler.layoutManager = GridLayoutManager(mFragmentActivity, 3)
            picsAdapter = NewsThreePicsAdapter()
            picsAdapter?.setGlideRequests(glideRequests)
            news_three_recycler.adapter = picsAdapter
            parent_layout.setOnClickListener(this)
        }

        fun bindData(newsBean: NewsBean) {
            news_three_title_tv.text = newsBean.title
            // At most three images are shown. For example, five images become subList(0, 3), the
            // first three.
            if (newsBean.getArticleImages().size <= 3) {
                picsAdapter?.replaceItems(newsBean.getArticleImages())
            } else {
                picsAdapter?.replaceItems(newsBean.getArticleImages().subList(0, 3))
            }

            extra_desc_tv.visibility = View.VISIBLE
            extra_adapter_line.visibility = View.VISIBLE
            comment_num_tv.visibility = View.VISIBLE
            comment_mark_tv.visibility = View.VISIBLE
            comment_num_tv.text =
                IYourSuvUtil.formatCount(newsBean.commentsCount.toLong())
            time_tv.text =
                TimeUtil.formatSmartDate(newsBean.createtime)

            // The description line is chosen in priority order: the category name with a "原创·"
            // prefix, then the user's nickname, then the article's source text, and otherwise
            // empty text so a reused holder loses its old value.
            if (LocalTextUtil.isNotEmpty(newsBean.getWxCategoryName())) {
                extra_desc_tv.text = "原创·" + newsBean.getWxCategoryName()
            } else {
                val userAccount = newsBean.userAccount
                if (userAccount != null && LocalTextUtil.isNotEmpty(userAccount.getNickname())) {
                    extra_desc_tv.text = userAccount.getNickname()
                } else {
                    val sourceTx = newsBean.articleSourceTx
                    if (LocalTextUtil.isNotEmpty(sourceTx)) {
                        extra_desc_tv.text = sourceTx
                    } else {
                        extra_desc_tv.text = ""
                    }
                }
            }
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.parent_layout -> {
                    val item = getItem(adapterPosition) ?: return
                    NewsUtil.openNewsDetail(mFragmentActivity, item, tag)
                }
            }
        }
    }

    /**
     * The single-preview holder covers type 1 and the video type 5 when there are fewer than three
     * images.
     */
    inner class NewsRefArticleTopViewHolder(override val containerView: View) :
        BaseClickViewHolder(containerView), LayoutContainer {

        init {
            parent_layout.setOnClickListener(this)
        }

        fun bindData(newsBean: NewsBean) {
            news_title_tv.text = newsBean.title
            GlideUtil.getInstance()
                .loadImageFromRequests(
                    glideRequests,
                    PicPathUtil.appendPathSuffix(
                        newsBean.getArticleImgAtPosition(0),
                        "-4x3_400x300"
                    ), news_preview_img
                )

            // The duration tag shows only for type 5. Other types leave the old tag text in place
            // but hide it.
            news_video_tag_tv.visibility =
                if (newsBean.getType() == 5) View.VISIBLE else View.GONE
            if (newsBean.getType() == 5) {
                news_video_tag_tv.text =
                    IYourSuvUtil.formatDuration(newsBean.videoTime)
            }
            extra_desc_tv.visibility = View.VISIBLE
            extra_adapter_line.visibility = View.VISIBLE
            comment_num_tv.visibility = View.VISIBLE
            comment_mark_tv.visibility = View.VISIBLE
            comment_num_tv.text =
                IYourSuvUtil.formatCount(newsBean.commentsCount.toLong())
            time_tv.text =
                TimeUtil.formatSmartDate(newsBean.createtime)
            // Uses the same fallback order as the grid holder: category name, then nickname, then
            // source text, then empty.
            if (LocalTextUtil.isNotEmpty(newsBean.getWxCategoryName())) {
                extra_desc_tv.text = "原创·" + newsBean.getWxCategoryName()
            } else {
                val userAccount = newsBean.userAccount
                if (userAccount != null && LocalTextUtil.isNotEmpty(userAccount.getNickname())) {
                    extra_desc_tv.text = userAccount.getNickname()
                } else {
                    val sourceTx = newsBean.articleSourceTx
                    if (LocalTextUtil.isNotEmpty(sourceTx)) {
                        extra_desc_tv.text = sourceTx
                    } else {
                        extra_desc_tv.text = ""
                    }
                }
            }


        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.parent_layout -> {
                    val item = getItem(adapterPosition) ?: return
                    NewsUtil.openNewsDetail(mFragmentActivity, item, tag)
                }
            }
        }
    }

    /**
     * The holder for the trailing more row listens only to refMoreTv.
     */
    inner class NewsRefArticleMoreViewHolder(override val containerView: View) :
        BaseClickViewHolder(containerView), LayoutContainer {

        init {
            refMoreTv.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.refMoreTv -> {
                    // With no listener set, the tap is ignored.
                    if (moreClickListener != null) {
                        moreClickListener!!.onMoreClick()
                    }
                }
            }
        }
    }

    /**
     * Starts from the gid map built by DataTrackerUtil and adds source_code. onBindViewHolder then
     * adds rank and stores the result as JSON on the row view.
     */
    fun buildTrackingParams(bean: NewsBean): MutableMap<String, String> {
        val map = DataTrackerUtil.createGidMap(bean.gid)
        map["source_code"] = bean.sourceCode
        return map
    }

    /**
     * Passing null removes the listener, so taps on the more row do nothing.
     */
    fun setOnMoreClickListener(listener: OnMoreClickListener?) {
        this.moreClickListener = listener
    }

    private var moreClickListener: OnMoreClickListener? = null

    /**
     * Implemented by the host screen and called when the more row is tapped.
     */
    interface OnMoreClickListener {
        fun onMoreClick()
    }

    companion object
}
