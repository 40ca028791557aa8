/*
 * Renders the score tags for one side of a two-car comparison. When isRight is true, each row is
 * aligned to the end and its tag is left unselected. Otherwise, the row is aligned to the start
 * and the tag is marked selected. Each row shows the tag, shortened when long, followed by its
 * thousands-formatted count inside full-width parentheses.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarScoreTagBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_two_car_compare_score_tag_adapter.*

class SearchCarScoreTagAdapter(val mFragmentActivity: FragmentActivity, val isRight: Boolean) : RecyclerBaseAdapter<CarScoreTagBean
, SearchCarScoreTagAdapter.SearchCarScoreTagViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCarScoreTagAdapter.SearchCarScoreTagViewHolder {
        return SearchCarScoreTagViewHolder(LayoutInflater.from(mFragmentActivity).
                inflate(R.layout.search_two_car_compare_score_tag_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: SearchCarScoreTagAdapter.SearchCarScoreTagViewHolder, position: Int) {
        // Alignment and selection are set before the null check, so they apply even when the item
        // is null.
        holder.scoreTagItemLayout.gravity = if (isRight) Gravity.END else Gravity.START
        holder.scoreTagTv.isSelected = !isRight
        getItem(position)?.run {
            var tagStr = switchTextStr(this.tag)
            // The count is converted to Int before formatting.
            val tagCountStr = IYourSuvUtil.formatThousands(this.count.toInt())
            holder.scoreTagTv.text = "$tagStr（$tagCountStr）"
        }
    }

    // Long tags are cut down to at most 7 characters
    private fun switchTextStr(tag: String?): String {
        // A null tag becomes an empty string, and that empty string is returned unchanged.
        var text = tag ?: ""
        // Only tags longer than 8 characters are shortened, so a tag of exactly 8 characters comes
        // back whole.
        if (LocalTextUtil.isNotEmpty(text) && text.length > 8)  {
            return TextUtil.getMaxSubStr(text, 7)
        }
        return text
    }

    // The holder declares no fields, and its views are reached through the synthetic accessors on
    // containerView.
    inner class SearchCarScoreTagViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
