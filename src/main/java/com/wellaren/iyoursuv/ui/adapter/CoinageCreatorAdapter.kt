/*
 * Renders a page of sections chosen by row position: position 0 shows activities, position 1 shows
 * tasks and every later position shows tutorials, each taken from the CoinageTaskResult passed to
 * setTaskResult. Each row holds its own nested CoinageTaskItemAdapter, which is created on the
 * first bind and reused when the holder is recycled, and which receives the section's list and a
 * pageType. Because holders are recycled, each bind first resets visibility and padding, and the
 * section branch then shows either the nested list or an empty message. Taps on nested items go to
 * the itemClick callback passed to the constructor.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.CoinageTaskBean
import com.wellaren.iyoursuv.network.result.CoinageTaskResult
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.extensions.LayoutContainer

/**
 * 创作任务列表：限时活动、任务中心、创作教程
 */
class CoinageCreatorAdapter(private val mFragmentActivity: FragmentActivity
    , private val itemClick: (CoinageTaskBean) -> Unit)
    : RecyclerViewAdapter<Int, CoinageCreatorAdapter.CreatorViewHolder>() {

    private var taskResult: CoinageTaskResult? = null
    private var bottomPadding = 0

    /**
     * Horizontal padding of 16dp, converted to pixels once and applied to both sides of every
     * section.
     */
    private val sidePadding = ScreenUtil.dip2px(mFragmentActivity, 16f)

    /**
     * Only stores the value; it affects the last section's bottom padding on its next bind, and
     * only when it is greater than zero.
     */
    fun setBottomPadding(padding: Int) {
        bottomPadding = padding
    }

    /**
     * Builds the rule page address from the configured prefix plus the fixed id, or from
     * ShareUtil's address for the same id when the prefix is empty, and then appends the display
     * uid as a query parameter.
     */
    fun buildWebUrl(): String {
        val prefix: String? = ObroNoContext.getInstance().getLargeTopicPrefix()
        val webUrl: String = if (LocalTextUtil.isEmpty(prefix)) {
            ShareUtil.getLargeTopicUrl(29290L)
        } else {
            prefix + "29290"
        }
        // Uses & when the address already has a query and ? otherwise; e.g. an address ending in
        // 29290 becomes ...29290?uid=42 for display uid 42, while one ending in ?a=1 becomes
        // ...?a=1&uid=42.
        var url: String = if (webUrl.contains("?")) {
            webUrl + "&"
        } else {
            webUrl + "?"
        }
        url += "uid=" + ObroNoContext.getInstance().getDisplayUid()
        return url
    }

    /**
     * Only stores the result; rows read it when they are next bound.
     */
    fun setTaskResult(taskResult: CoinageTaskResult?) {
        this.taskResult = taskResult
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatorViewHolder {
        return CreatorViewHolder(
                LayoutInflater.from(mFragmentActivity)
                    .inflate(R.layout.coinage_creator_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: CreatorViewHolder, position: Int) {
        // The nested adapter is created once per holder, gets the parent's glideRequests and
        // forwards item taps to itemClick.
        if (holder.getItemAdapter() == null) {
            (holder.findViewCached(R.id.mRecyclerView) as NestedRecyclerView).layoutManager = LinearLayoutManager(mFragmentActivity)
            holder.setItemAdapter(CoinageTaskItemAdapter(mFragmentActivity) { itemBean ->
                itemClick.invoke(itemBean)
            })
            holder.getItemAdapter()!!.setGlideRequests(glideRequests)
            (holder.findViewCached(R.id.mRecyclerView) as NestedRecyclerView).adapter = holder.getItemAdapter()
        }
        // Resets any state a recycled holder may carry from another section before the branch
        // below changes it.
        holder.findViewCached(R.id.mRecyclerView).visibility = View.VISIBLE
        holder.findViewCached(R.id.mEmptyLayout).visibility = View.GONE
        holder.findViewCached(R.id.mRuleTv).visibility = View.GONE
        holder.findViewCached(R.id.mItemParentLayout).setPadding(sidePadding, 0, sidePadding, 0)
        when (position) {
            0 -> {
                // 限时活动
                (holder.findViewCached(R.id.mTitleTv) as TextView).text = "限时活动"
                val activityList = taskResult?.activityList
                if (IYourSuvUtil.isListEmpty(activityList)) {
                    holder.findViewCached(R.id.mRecyclerView).visibility = View.GONE
                    holder.findViewCached(R.id.mEmptyLayout).visibility = View.VISIBLE
                    (holder.findViewCached(R.id.mEmptyDesTv) as TextView).text = "活动陆续策划中啦～"
                } else {
                    // pageType is set before replaceItems so that the reused nested adapter is
                    // told which section its new items belong to.
                    holder.getItemAdapter()?.pageType = 0
                    holder.getItemAdapter()?.replaceItems(activityList)
                }
            }
            1 -> {
                // 任务中心
                (holder.findViewCached(R.id.mTitleTv) as TextView).text = "任务中心"
                (holder.findViewCached(R.id.mRuleTv) as TextView).visibility = View.VISIBLE
                val taskList = taskResult?.taskList
                if (IYourSuvUtil.isListEmpty(taskList)) {
                    holder.findViewCached(R.id.mRecyclerView).visibility = View.GONE
                    holder.findViewCached(R.id.mEmptyLayout).visibility = View.VISIBLE
                    (holder.findViewCached(R.id.mEmptyDesTv) as TextView).text = "任务马上上线啦～"
                    // Returning here means the rule text's click listener is attached only when
                    // the task list is non-empty.
                    return
                } else {
                    holder.getItemAdapter()?.pageType = 1
                    holder.getItemAdapter()?.replaceItems(taskList)
                }
                (holder.findViewCached(R.id.mRuleTv) as TextView).setOnClickListener {
                    // Opens the rule page built by buildWebUrl in the web detail screen.
                    NavigatorUtil.openWebDetail(mFragmentActivity, buildWebUrl())
                }
            }
            else -> {
                // 创作教程
                (holder.findViewCached(R.id.mTitleTv) as TextView).text = "创作教程"
                val tutorialList = taskResult?.tutorialList
                // Runs after the padding reset above, so only this last section keeps the extra
                // bottom padding.
                if (bottomPadding > 0) {
                    (holder.findViewCached(R.id.mItemParentLayout) as LinearLayout).setPadding(sidePadding, 0, sidePadding, bottomPadding)
                }
                if (IYourSuvUtil.isListEmpty(tutorialList)) {
                    holder.findViewCached(R.id.mRecyclerView).visibility = View.GONE
                    holder.findViewCached(R.id.mEmptyLayout).visibility = View.VISIBLE
                    (holder.findViewCached(R.id.mEmptyDesTv) as TextView).text = "创作教程快上线啦～"
                } else {
                    holder.getItemAdapter()?.pageType = 2
                    holder.getItemAdapter()?.replaceItems(tutorialList)
                }
            }
        }
    }

    inner class CreatorViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var itemAdapter: CoinageTaskItemAdapter? = null

        private var viewCache: HashMap<Int, View?>? = null
        fun findViewCached(resId: Int): View {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view = viewCache!![resId]
            if (view == null) {
                view = containerView.findViewById(resId)
                viewCache!![resId] = view
            }
            // Returns a non-null view, so an id missing from the inflated layout throws at the !!
            // here.
            return view!!
        }

        fun getItemAdapter(): CoinageTaskItemAdapter? {
            return itemAdapter
        }

        fun setItemAdapter(mAdapter: CoinageTaskItemAdapter?) {
            this.itemAdapter = mAdapter
        }
    }
}
