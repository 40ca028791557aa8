/*
 * Binds a user's own published items (car scores, posts, news, questions and answers) into a
 * shared row layout inherited from NewsPostImgCommmonAdapter. onBindViewHolder reads each item's
 * originType, shows either the post-content block or the Q&A block, and hands off to one bind
 * method per content kind. Each bind method resets its grade tag and audit banner to hidden, then
 * shows them again from the item's audit and display fields, because rows are recycled and would
 * otherwise keep another item's state. The viewer's uid is read once at construction and decides
 * whether own-only views such as read counts and pending-review banners appear. Audit re-edit taps
 * on posts go out through an optional OnPostClickListener.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean
import com.wellaren.iyoursuv.model.bean.QAAnswerBean
import com.wellaren.iyoursuv.model.bean.QAQuestionBean
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean
import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.dialog.CustomBottomActionSheetDialog
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.PortraitView

/**
 * Items are nullable UserPublishBean values; a null item at a position binds nothing and leaves
 * the row as it was.
 */
class UserCommonItemAdapter constructor(mFragmentActivity: FragmentActivity) :
    NewsPostImgCommmonAdapter<UserPublishBean?, NewsRecommendViewHolder>(mFragmentActivity) {

    /**
     * Receives audit re-edit choices from post rows; while null, those dialog items do nothing.
     */
    private var postClickListener: OnPostClickListener? = null

    /**
     * Uid of the signed-in viewer, compared with author uids to decide own-only views; it may be
     * null or empty when no uid is available.
     */
    private val currentUid: String?

    init {
        // Read once here, so a uid change after the adapter is built is not seen by later binds.
        currentUid = ObroNoContext.getInstance().uid
    }

    /**
     * One view type serves every row; the parts each content kind needs are shown or hidden in
     * onBindViewHolder rather than inflated separately.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsRecommendViewHolder {
        // Inflating against parent with attachToRoot false keeps the parent's layout params
        // without adding the view, which the RecyclerView does itself.
        val itemView = LayoutInflater.from(mFragmentActivity)
            .inflate(R.layout.news_recommend_adapter_item_layout, parent, false)
        return NewsRecommendViewHolder(itemView)
    }

    /**
     * Each branch sets the post-content and Q&A blocks first so the recycled row shows only one of
     * them before the type-specific bind fills it.
     */
    override fun onBindViewHolder(
        holder: NewsRecommendViewHolder,
        position: Int
    ) {
        // A null item returns early with no visibility changes.
        val userPublishBean = getItem(position) ?: return
        val originType: Int = userPublishBean.originType
        // originType selects which kind of published content the item shows
        when (originType) {
            // Types 1 and 6 both render as a car score; any originType outside 1 to 6 matches no
            // branch and binds nothing.
            1, 6 -> {
                holder.itemView.findViewById<TextView>(R.id.mNewsSelfReadCountTv).visibility =
                    View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.mPostContentLayout).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.mQAParentLayout).visibility =
                    View.GONE
                bindCarScoreItem(userPublishBean, holder)
            }
            // Type 2 is a post, which uses the same post-content block as car scores.
            2 -> {
                holder.itemView.findViewById<TextView>(R.id.mNewsSelfReadCountTv).visibility =
                    View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.mPostContentLayout).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.mQAParentLayout).visibility =
                    View.GONE
                bindPostItem(userPublishBean, holder)
            }
            // The read-count view is not set here because bindNewsReadCount sets it to shown or
            // hidden in both of its branches.
            3 -> {
                holder.itemView.findViewById<RelativeLayout>(R.id.mPostContentLayout).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.mQAParentLayout).visibility =
                    View.GONE
                bindNewsReadCount(userPublishBean, holder)
            }
            // Type 4 is a Q&A question, so the post-content block is hidden in favour of the Q&A
            // block.
            4 -> {
                holder.itemView.findViewById<TextView>(R.id.mNewsSelfReadCountTv).visibility =
                    View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.mPostContentLayout).visibility =
                    View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.mQAParentLayout).visibility =
                    View.VISIBLE
                bindQAQuestionItem(userPublishBean, holder)
            }
            // Type 5 is a Q&A answer; it shares the Q&A block with questions and adds the quoted
            // question line.
            5 -> {
                holder.itemView.findViewById<TextView>(R.id.mNewsSelfReadCountTv).visibility =
                    View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.mPostContentLayout).visibility =
                    View.GONE
                holder.itemView.findViewById<RelativeLayout>(R.id.mQAParentLayout).visibility =
                    View.VISIBLE
                bindQAAnswerItem(userPublishBean, holder)
            }
        }
    }

    /**
     * Binds a news item through the inherited bindNewsItem, then shows a read count only to the
     * news item's author.
     */
    fun bindNewsReadCount(
        bean: UserPublishBean,
        viewHolder: NewsRecommendViewHolder
    ) {
        // bean.news may be null here; that case is passed on unchanged to bindNewsItem.
        bindNewsItem(viewHolder, bean.news)
        // The author uid prefers news.userAccount.uid and falls back to news.uid when the account
        // or its uid is missing.
        val authorUid: String?
        authorUid = if (bean.news?.userAccount?.uid == null) bean.news?.uid else bean.news?.userAccount?.uid
        // Both checks are needed: with no viewer uid, a news item whose author uid is also null
        // would otherwise compare equal.
        if (!LocalTextUtil.isEmpty(currentUid) && currentUid == authorUid) {
            // A null readCountFront counts as 0, and the formatted count is followed by a fixed
            // suffix; for example a read count of 0 still shows the suffix with 0.
            val readCount: String =
                IYourSuvUtil.formatCount((bean.news?.readCountFront ?: 0).toLong())
            viewHolder.itemView.findViewById<TextView>(R.id.mNewsSelfReadCountTv).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.mNewsSelfReadCountTv).text = "${readCount}阅读"
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.mNewsSelfReadCountTv).visibility = View.GONE
        }
    }

    /**
     * Binds a car score row: common content through the CarModelScoreBean overload, then the grade
     * tag, item click and audit banner.
     */
    fun bindCarScoreItem(
        bean: UserPublishBean,
        viewHolder: NewsRecommendViewHolder
    ) {
        // With no car score attached the row keeps whatever the recycled view last showed.
        val carScore: CarModelScoreBean = bean.carscore ?: return
        bindCarScoreItem(carScore, viewHolder)
        // Hidden first so a recycled row loses an earlier tag when isFine is not 1, 2 or 3.
        viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg).visibility = View.GONE
        // isFine 1, 2 and 3 each pick a different corner tag image; any other value leaves the tag
        // hidden.
        when (carScore.isFine) {
            1 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg)
                    .setImageResource(R.mipmap.icon_tag_corner_excellent_h140)
                // A visible tag forces the title layout visible, since the overload may have
                // hidden it.
                if (viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility == View.GONE) {
                    viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                        View.VISIBLE
                }
            }
            2 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg)
                    .setImageResource(R.mipmap.icon_tag_corner_essence_2_h140)
                if (viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility == View.GONE) {
                    viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                        View.VISIBLE
                }
            }
            3 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg)
                    .setImageResource(R.mipmap.icon_tag_corner_essence_super_h140)
                if (viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility == View.GONE) {
                    viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                        View.VISIBLE
                }
            }
        }
        // The item click opens the car score detail only when auditStatus is -1; for other
        // statuses a tap does nothing.
        viewHolder.itemView.setOnClickListener {
            if (bean.auditStatus == -1) {
                NavigatorUtil.openCarScoreDetail(mFragmentActivity, carScore.id)
            }
        }
        // The listener is set on every bind, but the button is visible only in the failed case
        // below, so in practice only failed items reach the edit dialog.
        viewHolder.itemView.findViewById<TextView>(R.id.mAuditAgainTv).setOnClickListener {
            val dialog = CustomBottomActionSheetDialog.newInstance()
            dialog.addItem("修改发布", object : CustomBottomActionSheetDialog.OnCustomSheetItemClickListener {
                override fun onItemClick(index: Int) {
                    // Opens the add screen with the whole score serialized to JSON, so edits start
                    // from the current values.
                    NavigatorUtil.openCarScoreAdd(mFragmentActivity, JsonUtil.objectToJson(carScore))
                }
            })
            dialog.show(mFragmentActivity.supportFragmentManager,
                    CustomBottomActionSheetDialog.getTag())
        }
        // Both banner parts are reset before the status checks for recycled rows.
        viewHolder.itemView.findViewById<LinearLayout>(R.id.mAuditLayout).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.mAuditAgainTv).visibility = View.GONE
        // Status 0 shows the pending banner and status 1 shows the failed banner with the re-edit
        // button; any other status shows no banner.
        val auditing = bean.auditStatus == 0
        val failed = bean.auditStatus == 1
        if (auditing) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.mAuditLayout).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditTitleTv).text = "内容待审核"
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditDesTv).text = "暂仅自己可见，请稍等"
        } else if (failed) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.mAuditLayout).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditAgainTv).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditTitleTv).text = "发布失败"
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditDesTv).text = "审核不通过"
        }
    }

    /**
     * Binds a post row: common content through the PostBean overload, then the grade tag, audit
     * banner and a re-edit button whose dialog depends on auditStatus.
     */
    fun bindPostItem(
        bean: UserPublishBean,
        viewHolder: NewsRecommendViewHolder
    ) {
        // With no post attached the row keeps whatever the recycled view last showed.
        val postBean: PostBean = bean.post ?: return
        bindPostItem(postBean, viewHolder)
        // Hidden first so a recycled row loses an earlier tag when fineLevel is not 1, 2 or 3.
        viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg).visibility = View.GONE
        // Uses fineLevel with the same value-to-image mapping as the car score's isFine.
        when (postBean.fineLevel) {
            1 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg)
                    .setImageResource(R.mipmap.icon_tag_corner_excellent_h140)
                if (viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility == View.GONE) {
                    viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                        View.VISIBLE
                }
            }
            2 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg)
                    .setImageResource(R.mipmap.icon_tag_corner_essence_2_h140)
                if (viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility == View.GONE) {
                    viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                        View.VISIBLE
                }
            }
            3 -> {
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<ImageView>(R.id.mGradeTagImg)
                    .setImageResource(R.mipmap.icon_tag_corner_essence_super_h140)
                if (viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility == View.GONE) {
                    viewHolder.itemView.findViewById<RelativeLayout>(R.id.mNewsTitleLayout).visibility =
                        View.VISIBLE
                }
            }
        }
        // Only posts with updateSwitch equal to 1 can offer the re-edit button.
        val originalPost = postBean.updateSwitch == 1
        // Banner and button are reset here and turned back on only by the matching status checks
        // below.
        viewHolder.itemView.findViewById<LinearLayout>(R.id.mAuditLayout).visibility = View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.mAuditAgainTv).visibility = View.GONE
        // Statuses 0 and 3 share the pending banner; 1 means publishing failed and 2 means an edit
        // failed, each with its own text.
        if (bean.auditStatus == 0 || bean.auditStatus == 3) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.mAuditLayout).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditTitleTv).text = "内容待审核"
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditDesTv).text = "暂仅自己可见，请稍等"
        }
        if (bean.auditStatus == 1) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.mAuditLayout).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditTitleTv).text = "发布失败"
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditDesTv).text = "内容包含敏感信息"
        }
        if (bean.auditStatus == 2) {
            viewHolder.itemView.findViewById<LinearLayout>(R.id.mAuditLayout).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditTitleTv).text = "修改失败"
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditDesTv).text = "修改内容含敏感信息"
        }
        // The re-edit button needs all of: status 1 or 2, hasRedirectSection 0, updateSwitch 1 and
        // displayType 0 or 2; for example status 2 with displayType 1 gets the failed banner but
        // no button.
        if (((bean.auditStatus == 1
                    ) || (bean.auditStatus == 2)) && postBean.hasRedirectSection == 0 && originalPost
            && (postBean.displayType == 0
                    || postBean.displayType == 2)
        ) {
            viewHolder.itemView.findViewById<TextView>(R.id.mAuditAgainTv).visibility = View.VISIBLE
        }
        // The click reads auditStatus when tapped, not when bound; any status other than 1 or 2
        // shows no dialog.
        viewHolder.itemView.findViewById<TextView>(R.id.mAuditAgainTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Status 1 offers a single item that reports the post id with status 1 to the
                // listener.
                when (bean.auditStatus) {
                    1 -> {
                        val dialog = CustomBottomActionSheetDialog.newInstance()
                        dialog.addItem("修改敏感内容", object : CustomBottomActionSheetDialog.OnCustomSheetItemClickListener {
                            override fun onItemClick(position: Int) {
                                postClickListener?.onAuditOperation(postBean.id, bean.auditStatus)
                            }
                        })
                        dialog.show(mFragmentActivity.supportFragmentManager,
                            CustomBottomActionSheetDialog.getTag())
                    }
                    // Status 2 offers two items; the second passes 2 on unchanged, so the listener
                    // can tell the two choices apart by failedType.
                    2 -> {
                        val dialog = CustomBottomActionSheetDialog.newInstance()
                        dialog.addItem("修改原帖", object : CustomBottomActionSheetDialog.OnCustomSheetItemClickListener {
                            override fun onItemClick(position: Int) {
                                // every status other than 1 is reported as -1 here
                                postClickListener?.onAuditOperation(postBean.id, if (bean.auditStatus != 1) -1 else 1)
                            }
                        })
                        dialog.addItem("修改敏感内容", object : CustomBottomActionSheetDialog.OnCustomSheetItemClickListener {
                            override fun onItemClick(position: Int) {
                                postClickListener?.onAuditOperation(postBean.id, bean.auditStatus)
                            }
                        })
                        dialog.show(mFragmentActivity.supportFragmentManager,
                            CustomBottomActionSheetDialog.getTag())
                    }
                }
            }
        })
    }

    /**
     * Binds a Q&A question row: the question text with up to five lines, the asker's portrait and
     * name, the answer count, a click to the detail page and an audit banner.
     */
    fun bindQAQuestionItem(
        bean: UserPublishBean,
        holder: NewsRecommendViewHolder
    ) {
        // With no question attached the row keeps whatever the recycled view last showed.
        val questionBean: QAQuestionBean? = bean.qaQuestion
        if (questionBean == null) {
            return
        }
        holder.itemView.findViewById<ImageView>(R.id.mUserQAImg)
            .setImageResource(R.mipmap.icon_flow_wen_h34)
        holder.itemView.findViewById<TextView>(R.id.mQATitleTv).text = questionBean.content
        holder.itemView.findViewById<TextView>(R.id.mQATitleTv).maxLines = 5
        // The quoted-question line belongs only to answer rows, so it is hidden here.
        holder.itemView.findViewById<LinearLayout>(R.id.mUserQAQuestionLayout).visibility = View.GONE
        var questionUserUid: String? = null
        // With no user, the portrait is cleared and hidden and the name emptied so a recycled row
        // shows no earlier author.
        val user: UserInfoDataBean? = questionBean.user
        if (user != null) {
            questionUserUid = user.uid
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView).visibility = View.VISIBLE
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView)
                .loadPortraitThumb(glideRequests, user.icon)
            holder.itemView.findViewById<TextView>(R.id.mQAUserNameTv).text = user.nickname
        } else {
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView).visibility = View.GONE
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView)
                .setImageResource(0)
            holder.itemView.findViewById<TextView>(R.id.mQAUserNameTv).text = ""
        }
        // The answer count is formatted and followed by a fixed suffix.
        holder.itemView.findViewById<TextView>(R.id.mQAUserFlowCommentNumTv)
            .text = IYourSuvUtil.formatCount(questionBean.answerCount.toLong()) + "回答"
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NavigatorUtil.openQADetail(mFragmentActivity, questionBean.id)
            }
        })
        // Reset before the status checks so recycled rows start without a banner.
        holder.itemView.findViewById<LinearLayout>(R.id.mQAAuditLayout).visibility = View.GONE
        // Own-only state needs both uids present and equal; a null on either side means not the
        // viewer's own item.
        val isSelf = currentUid != null && questionUserUid != null && currentUid == questionUserUid
        // unPass is true for any display value other than 1 and -2.
        val unPass: Boolean = bean.display != 1
                && bean.display != -2
        // auditing is true when auditStatus is 0 or display is -2.
        val auditing: Boolean = bean.auditStatus == 0
                || bean.display == -2
        // Pending is checked first and only for the viewer's own item; for example display -2 seen
        // by someone else shows no banner, since unPass is false for -2.
        if (auditing && isSelf) {
            holder.itemView.findViewById<LinearLayout>(R.id.mQAAuditLayout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.mQAAuditTitleTv).text = "内容待审核"
            holder.itemView.findViewById<TextView>(R.id.mQAAuditDesTv).text = "暂仅自己可见，请稍等"
        } else if (unPass) {
            holder.itemView.findViewById<LinearLayout>(R.id.mQAAuditLayout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.mQAAuditTitleTv).text = "发布失败"
            holder.itemView.findViewById<TextView>(R.id.mQAAuditDesTv).text = "审核不通过"
        }
    }

    /**
     * Binds a Q&A answer row: the answer text with up to two lines, the quoted question and its
     * asker, the answerer's portrait and name, the comment count, a click to the question's detail
     * page and an audit banner.
     */
    fun bindQAAnswerItem(
        bean: UserPublishBean,
        holder: NewsRecommendViewHolder
    ) {
        val answerBean: QAAnswerBean? = bean.qaAnswer
        if (answerBean == null) {
            return
        }
        holder.itemView.findViewById<ImageView>(R.id.mUserQAImg)
            .setImageResource(R.mipmap.icon_flow_da_h34)
        holder.itemView.findViewById<TextView>(R.id.mQATitleTv).text = answerBean.content
        holder.itemView.findViewById<TextView>(R.id.mQATitleTv).maxLines = 2
        holder.itemView.findViewById<LinearLayout>(R.id.mUserQAQuestionLayout).visibility = View.VISIBLE
        // A null question leaves the quoted content text null, which a TextView shows as empty.
        val questionBean: QAQuestionBean? = answerBean.question
        holder.itemView.findViewById<TextView>(R.id.mUserQAQuestionContentTv).text = questionBean?.content
        val questionUser: UserInfoDataBean? = questionBean?.user
        // With no question user, the asker name is not set at all on this bind.
        if (questionUser != null) {
            holder.itemView.findViewById<TextView>(R.id.mUserQAQuestionUserNameTv).text = questionUser.nickname
        }
        var answerUserUid: String? = null
        // The answerer comes from answerBean.user when present, otherwise from
        // answerBean.userInfo; with neither, the portrait and name are cleared.
        val answerUser: UserInfoDataBean? = answerBean.user
        val answerUserInfo: UserInfoDataBean? = answerBean.userInfo
        if (answerUser != null) {
            answerUserUid = answerUser.uid
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView).visibility = View.VISIBLE
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView)
                .loadPortraitThumb(glideRequests, answerUser.icon)
            holder.itemView.findViewById<TextView>(R.id.mQAUserNameTv).text = answerUser.nickname
        } else if (answerUserInfo != null) {
            answerUserUid = answerUserInfo.uid
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView).visibility = View.VISIBLE
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView)
                .loadPortraitThumb(glideRequests, answerUserInfo.icon)
            holder.itemView.findViewById<TextView>(R.id.mQAUserNameTv).text = answerUserInfo.nickname
        } else {
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView).setImageResource(0)
            holder.itemView.findViewById<PortraitView>(R.id.mQAUserIconPortraitView).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.mQAUserNameTv).text = ""
        }
        // Shows the answer's count followed by a fixed suffix.
        holder.itemView.findViewById<TextView>(R.id.mQAUserFlowCommentNumTv)
            .text = IYourSuvUtil.formatCount(answerBean.count.toLong()) + "评论"
        // Navigation goes to the parent question's detail page, so an answer with no question does
        // nothing on tap.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (answerBean.question == null) {
                    return
                }
                NavigatorUtil.openQADetail(mFragmentActivity, answerBean.question!!.id)
            }
        })
        // The banner rules below match bindQAQuestionItem, but isSelf is checked against the
        // answerer's uid.
        holder.itemView.findViewById<LinearLayout>(R.id.mQAAuditLayout).visibility = View.GONE
        val isSelf = (currentUid != null && answerUserUid != null && currentUid == answerUserUid)
        val unPass: Boolean = bean.display != 1
                && bean.display != -2
        val auditing: Boolean = bean.auditStatus == 0
                || bean.display == -2
        // Pending wins when both flags hold for the viewer's own answer; for example auditStatus 0
        // with display 0 shows pending to the answerer and failed to anyone else.
        if (auditing && isSelf) {
            holder.itemView.findViewById<LinearLayout>(R.id.mQAAuditLayout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.mQAAuditTitleTv).text = "内容待审核"
            holder.itemView.findViewById<TextView>(R.id.mQAAuditDesTv).text = "暂仅自己可见，请稍等"
        } else if (unPass) {
            holder.itemView.findViewById<LinearLayout>(R.id.mQAAuditLayout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.mQAAuditTitleTv).text = "发布失败"
            holder.itemView.findViewById<TextView>(R.id.mQAAuditDesTv).text = "审核不通过"
        }
    }

    /**
     * Returns the listener currently used for post audit operations, or null when none is set.
     */
    fun getPostClickListener(): OnPostClickListener? {
        return postClickListener
    }

    /**
     * Replacing or clearing the listener affects dialogs opened after the change, since the dialog
     * items read the field when tapped.
     */
    fun setPostClickListener(postClickListener: OnPostClickListener?) {
        this.postClickListener = postClickListener
    }

    /**
     * Callback for audit re-edit choices made from a post row's dialog.
     */
    interface OnPostClickListener {
        /**
         * postId is the post's id; failedType is 1 for a failed publish, 2 for the edit-content
         * choice on a failed edit, and -1 for the edit-original-post choice.
         */
        fun onAuditOperation(postId: Long, failedType: Int)
    }
}
