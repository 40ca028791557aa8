/*
 * Lists coinage tasks in one of three layouts chosen by pageType: a plain card for 0 or any
 * unknown value, a theme card with a nested three-column post grid for 1, or a left-image tutorial
 * card for 2. getItemViewType ignores the position, so all rows share the layout of the current
 * pageType. onCreateViewHolder and onBindViewHolder switch on the same constants to inflate and
 * cast the matching holder. Each bind tags the row view with tracking parameters built from
 * pageType and the task's gid, and loads images through the adapter's glideRequests. It also sets
 * a click listener that either routes the task's redirect fields through GlobalAdUtil or opens a
 * post theme.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CoinageTaskBean
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.coinage_task_common_item.*
import kotlinx.android.synthetic.main.coinage_task_left_img_item.*
import kotlinx.android.synthetic.main.coinage_task_theme_item.*

class CoinageTaskItemAdapter(
        mFragmentActivity: FragmentActivity,
        itemClick: (CoinageTaskBean) -> Unit) :
        RecyclerViewAdapter<CoinageTaskBean, RecyclerView.ViewHolder>() {

    private val activity = mFragmentActivity
    // Called only by tutorial rows, after the redirect has been passed to GlobalAdUtil.
    private val itemClickListener = itemClick

    // 0: limited-time activities, 1: theme tasks, 2: creation tutorials
    var pageType = 0

    // Every position maps to the same type, so one list never mixes layouts.
    override fun getItemViewType(position: Int): Int {
        return when (pageType) {
            1 -> TYPE_THEME
            2 -> TYPE_LEARN
            else -> TYPE_COMMON
        }
    }

    inner class TaskItemViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: CoinageTaskBean?) {
            item ?.let { bean ->
                DataViewTracker.setViewArgs(itemView, buildPageParamsJson(bean.gid))

                GlideUtil.getInstance().loadImageFromRequests(glideRequests,
                        PicPathUtil.getSizedPath(bean.cover, "-4x3_226x170"),
                        mTaskIconImg)

                mTaskTitleTv.setText(bean.title ?: "")
                mTaskSubTitleTv.setText(bean.subTitle ?: "")
                // A null button text falls back to a fixed label, while a null title or subtitle
                // becomes an empty string.
                mTaskPartakeTv.setText(bean.buttonText ?: "立即参与")

                itemView.setOnClickListener {
                    GlobalAdUtil.handleAdClick(activity, bean.toAdBean())
                }
            }
        }
    }

    inner class TaskThemeViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Each theme holder owns its own nested adapter and decoration. Both are created once per
         * holder and reused across rebinds.
         */
        private val postAdapter = CoinagePostAdapter(activity)
        private val decoration = GridSpaceItemDecoration(3,
                ScreenUtil.dp2px(activity, 8f),
                ScreenUtil.dp2px(activity, 8f))

        init {
            mPostRecyclerView.layoutManager = GridLayoutManager(activity, 3)
            mPostRecyclerView.addItemDecoration(decoration)
            // The nested adapter receives whatever glideRequests the outer adapter holds at the
            // moment this holder is created.
            postAdapter.glideRequests = glideRequests
            mPostRecyclerView.adapter = postAdapter
        }

        fun bind(item: CoinageTaskBean?) {
            item ?.let { bean ->
                DataViewTracker.setViewArgs(itemView, buildPageParamsJson(bean.gid))
                // Both layouts are hidden first because a recycled holder may still show the
                // layout chosen for its previous task.
                mTaskPostLayout.visibility = View.GONE
                mTaskNoPostLayout.visibility = View.GONE

                val themeBean = bean.postTheme
                // Fewer than three posts is treated the same as none. For example, two posts show
                // the empty-state layout, while five posts show only the first three.
                if (null == themeBean
                        || !IYourSuvUtil.isNotEmpty(themeBean.posts)
                        || themeBean.posts.size < 3) {

                    mTaskNoPostLayout.visibility = View.VISIBLE
                    // The title is the theme name, falling back to the task name when there is no
                    // theme or its name is null.
                    this@TaskThemeViewHolder.mTaskNoPostTitleTv.setText(themeBean?.theme ?: bean.name)
                    this@TaskThemeViewHolder.mTaskNoPostRewardTv.setText("最高可获" + bean.fineLevelMaxAward
                            + "创作币")
                    // Without a theme there is no icon path, so a bundled placeholder image is
                    // shown instead.
                    if (null == themeBean) {
                        mTaskNoPostIconImg.setImageResource(R.mipmap.small_image_bg)
                    } else {
                        GlideUtil.getInstance().loadImageFromRequests(glideRequests,
                                PicPathUtil.getSizedPath(themeBean.icon, "-4x3_226x170"),
                                this@TaskThemeViewHolder.mTaskNoPostIconImg)
                    }
                } else {
                    mTaskPostLayout.visibility = View.VISIBLE

                    this@TaskThemeViewHolder.mPostThemeNameTv.setText(themeBean.theme ?: bean.name)
                    this@TaskThemeViewHolder.mPostThemeRewardTv.setText("最高可获" + bean.fineLevelMaxAward
                            + "创作币")
                    // The size check above guarantees at least three posts, so subList(0, 3) stays
                    // in range.
                    val posts = themeBean.posts.subList(0, 3)
                    postAdapter.replaceItems(posts)
                }

                itemView.setOnClickListener {
                    // Tapping a task without a theme does nothing. Otherwise only the theme name,
                    // id and live flag are copied into a fresh PostThemeBean for navigation.
                    bean.postTheme ?.let { postThemeBean ->
                        val jumpTheme = PostThemeBean()
                        jumpTheme.theme = postThemeBean.theme
                        jumpTheme.id = postThemeBean.id
                        // The boolean from isLive() is turned back into the 1/0 form that
                        // setIsLive takes.
                        jumpTheme.setIsLive(if (postThemeBean.isLive()) 1 else 0)
                        NavigatorUtil.openPostTheme(activity, jumpTheme)
                    }
                }
            }
        }
    }

    inner class TaskLeftViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: CoinageTaskBean?) {
            item ?.let { bean ->
                DataViewTracker.setViewArgs(itemView, buildPageParamsJson(bean.gid))

                GlideUtil.getInstance().loadImageFromRequests(glideRequests,
                        PicPathUtil.getSizedPath(bean.cover, "-4x3_226x170"),
                        mTaskLeftIconImg)

                mTaskLeftTitleTv.setText(bean.title ?: "")
                // clickCount is formatted by IYourSuvUtil and then prefixed with a fixed label.
                mTaskReadTv.setText("学习" + IYourSuvUtil.formatCount(bean.clickCount))

                // Tutorial rows both follow the redirect and pass the bean to the constructor's
                // callback. Common rows only follow the redirect, and theme rows only open the
                // theme.
                itemView.setOnClickListener {
                    GlobalAdUtil.handleAdClick(activity, bean.toAdBean())
                    itemClickListener(bean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_THEME -> {
                val convertView = LayoutInflater.from(activity).inflate(R.layout.coinage_task_theme_item,
                        parent, false)
                return TaskThemeViewHolder(convertView)
            }
            TYPE_LEARN -> {
                val convertView = LayoutInflater.from(activity).inflate(R.layout.coinage_task_left_img_item,
                        parent, false)
                return TaskLeftViewHolder(convertView)
            }
            else -> {
                val convertView = LayoutInflater.from(activity).inflate(R.layout.coinage_task_common_item,
                        parent, false)
                return TaskItemViewHolder(convertView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from pageType, and the casts assume it matches the type this
        // holder was created for in onCreateViewHolder.
        when (getItemViewType(position)) {
            TYPE_THEME -> {
                val bindHolder = (holder as TaskThemeViewHolder)
                bindHolder.bind(getItem(position))
            }
            TYPE_LEARN -> {
                val bindHolder = (holder as TaskLeftViewHolder)
                bindHolder.bind(getItem(position))
            }
            else -> {
                val bindHolder = (holder as TaskItemViewHolder)
                bindHolder.bind(getItem(position))
            }
        }
    }

    private fun buildPageParamsJson(gid: String?): String {
        val params = HashMap<String, String?>()

        // This local name shadows the property. Each pageType maps to a fixed label, and any value
        // other than 1 or 2 gets the same label as 0.
        val pageType = when (pageType) {
            1 -> "任务中心"
            2 -> "创作教程"
            else -> "限时活动"
        }
        params.put("page_type", pageType)
        // A null gid is stored as-is in the map before JsonUtil serializes it.
        params.put("gid", gid)
        return JsonUtil.objectToJson(params)
    }

    // Only the redirect type and target are carried over. Every other field stays as AdBean()
    // creates it when GlobalAdUtil receives it.
    private fun CoinageTaskBean.toAdBean(): AdBean {
        val adBean = AdBean()
        adBean.redirectType = redirectType
        adBean.redirectTarget = redirectTarget
        return adBean
    }

    companion object {
        /**
         * These values equal the pageType codes 1 and 2 that they are returned for, and
         * TYPE_COMMON covers every other code.
         */
        private val TYPE_COMMON = 0
        private val TYPE_THEME = 1
        private val TYPE_LEARN = 2
    }
}
