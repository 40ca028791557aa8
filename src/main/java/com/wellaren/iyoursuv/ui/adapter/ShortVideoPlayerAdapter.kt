/*
 * Feeds a ViewPager2 with one ShortVideoPagerFragment per video, and keeps each page's fragment
 * tied to its video object while videos are appended, prepended or replaced. Item ids come from
 * itemIds, which gives out a new number the first time it sees a given object instance. getItemId
 * and containsItem therefore let FragmentStateAdapter keep or drop fragments by video identity
 * rather than by position.
 */
package com.wellaren.iyoursuv.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.ui.fragment.ShortVideoPagerFragment
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import java.util.IdentityHashMap

class ShortVideoPlayerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val videoList: MutableList<VideoListResult> = ArrayList()
    /**
     * Keyed by reference, not equals, so two equal but distinct video objects get separate ids and
     * separate pages.
     */
    private val itemIds = IdentityHashMap<VideoListResult, Long>()
    private var nextItemId = 0L

    /**
     * Ids are assigned lazily on first lookup and never reused; after appending A and B they get 0
     * and 1, and prepending C later gives C 2 while A keeps 0, so A's fragment survives the shift.
     */
    private fun idOf(item: VideoListResult): Long = itemIds.getOrPut(item) { nextItemId++ }

    fun setGlideRequests(glideRequests: GlideRequests?) {

    }

    fun appendVideos(videos: List<VideoListResult>?) {
        if (!IYourSuvUtil.isListEmpty(videos)) {
            val oldSize = videoList.size
            videoList.addAll(videos!!)
            notifyItemRangeInserted(oldSize, videos.size)
        }
    }

    fun prependVideos(videos: List<VideoListResult>?) {
        if (!IYourSuvUtil.isListEmpty(videos)) {
            videoList.addAll(0, videos!!)
            notifyItemRangeInserted(0, videos.size)
        }
    }

    fun replaceVideos(videos: List<VideoListResult>?) {
        videoList.clear()
        // Clearing the ids makes every old fragment unknown to containsItem, while nextItemId
        // keeps counting so new ids never match old ones.
        itemIds.clear()
        if (!IYourSuvUtil.isListEmpty(videos)) {
            videoList.addAll(videos!!)
        }
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun getItemId(position: Int): Long {
        return idOf(videoList[position])
    }

    override fun containsItem(itemId: Long): Boolean {
        // A video that getItemId has not yet been called for has no entry here and so matches
        // nothing.
        return videoList.any { itemIds[it] == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return ShortVideoPagerFragment.newInstance(videoList[position])
    }

    fun getItem(position: Int): VideoListResult? {
        return if (position >= 0 && position < videoList.size) {
            videoList[position]
        } else {
            null
        }
    }

    fun isEmpty(): Boolean {
        return videoList.size <= 0
    }
}
