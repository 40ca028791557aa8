/*
 * Binds posts into waterfall rows by inflating a news recommend layout and delegating display to
 * the inherited bindPostItem. Before that, each non-null post tags the row with a tracking map.
 * pageType and pageName are read at bind time, so set them before the list is bound.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil

/**
 * @desc 帖子瀑布流
 */
class PostWaterfallFlowAdapter(mFragmentActivity: FragmentActivity) : NewsPostImgCommmonAdapter<PostBean, NewsRecommendViewHolder>(mFragmentActivity) {

    val activity4 = mFragmentActivity
    /**
     * 统计埋点的页面类型
     */
    var pageType = -1
    /**
     * 统计埋点的页面名称
     */
    var pageName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsRecommendViewHolder {
        return NewsRecommendViewHolder(LayoutInflater.from(activity4).inflate(R.layout.news_recommend_adapter_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: NewsRecommendViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            DataViewTracker.setViewData(holder.itemView, buildTrackingMap(item))
        }
        bindPostItem(getItem(position), holder)
    }

    /**
     * 生成埋点数据：gid、页面类型与页面名称
     */
    fun buildTrackingMap(bean: PostBean): MutableMap<String, String> {
        // Adds the page type and name to the gid map; with the defaults it holds page_type -1 and
        // an empty page_name.
        val map = DataTrackerUtil.createGidMap(bean.gid)
        map["page_type"] = pageType.toString()
        map["page_name"] = pageName.orEmpty()
        return map
    }

}
