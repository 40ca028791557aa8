/*
 * Pages RealTestBean items as NewsRealTestDetailFragment instances, handing each bean to its
 * fragment as JSON. Because getItemPosition always returns POSITION_NONE, setItems and every
 * notify make the pager rebuild its pages through getItem rather than reuse them. carId is written
 * into each bean only when its page is created, so it must be set first. currentFragment follows
 * the page most recently made primary.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.wellaren.iyoursuv.model.bean.RealTestBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.fragment.NewsRealTestDetailFragment
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil

/**
 * A null FragmentManager throws here.
 */
class NewsRealTestPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    private val items = mutableListOf<RealTestBean>()
    var currentFragment: NewsRealTestDetailFragment? = null


    fun setItems(items: List<RealTestBean>?) {
        this.items.clear()
        if (!IYourSuvUtil.isListEmpty(items)) {
            this.items.addAll(items!!)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {
        var json: String? = null
        getBeanAt(position)?.let {
            // Mutates the stored bean before serializing it; a position out of range leaves json
            // null.
            it.carId = carId
            it.index = position
            json = JsonUtil.objectToJson(it)
        }
        return NewsRealTestDetailFragment.newInstance(json)
    }

    override fun getPageTitle(position: Int): CharSequence? = getBeanAt(position)?.typeName ?: ""

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        try {
            // An item of another type is caught and logged, leaving currentFragment unchanged.
            currentFragment = item as NewsRealTestDetailFragment
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        super.setPrimaryItem(container, position, item)
    }

    /**
     * Returns null outside 0..size-1; for example, position 3 with three items gives null.
     */
    fun getBeanAt(position: Int): RealTestBean? {
        return if (position < 0 || position >= items.size ) {
            null
        } else {
            items[position]
        }
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    var carId: Int = 0

}
