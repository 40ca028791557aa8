/*
 * Lists associated-word suggestions and highlights the typed keyword inside each suggestion. When
 * keyword is set and the word is present, the name is wrapped in a SpannableStringBuilder.
 * TextUtil.highlight then colours matches with color_c1 before the text is assigned.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseViewHolder
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.ColorUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_tips_adapter.*

class SearchTipsRvAdapter constructor(private val context: Context) :
        RecyclerBaseAdapter<AssociateWordBean, SearchTipsRvAdapter.ViewHolder>() {
    // Starts as an empty string, so no highlighting happens until the caller sets a keyword.
    var keyword: String? = ""

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        getItem(i)?.apply {
            val wordName = name
            // With an empty keyword or a null name, the raw name is set as is, so a null name
            // clears the text view.
            if (LocalTextUtil.isNotEmpty(keyword) && wordName != null) {
                val spanText = SpannableStringBuilder(wordName)
                val colorId = ColorUtil.getColor(context, R.color.color_c1)
                TextUtil.highlight(spanText, keyword, colorId)
                holder.name_tv.text = spanText
            } else {
                holder.name_tv.text = wordName
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.search_tips_adapter, parent, false)
        return ViewHolder(itemView)
    }

    // LayoutContainer lets the synthetic name_tv lookup resolve against containerView.
    inner class ViewHolder constructor(override val containerView: View) : BaseViewHolder(containerView), LayoutContainer
}
