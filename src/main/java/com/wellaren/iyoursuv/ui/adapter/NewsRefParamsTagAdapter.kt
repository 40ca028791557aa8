/*
 * Shows a list of strings as tag chips and styles them in code on every bind: yellow text, a
 * grey-filled yellow-bordered background and 12sp size. Callers can set a max width, which is used
 * only when the list holds exactly one tag. They can also set a right margin for the last tag,
 * used only when there are two or more tags. Both values are read at bind time, so they take
 * effect on the next bind.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseViewHolder

import kotlinx.android.extensions.LayoutContainer

class NewsRefParamsTagAdapter(private val context: Context) :
        RecyclerBaseAdapter<String, NewsRefParamsTagAdapter.ViewHolder>() {

    /**
     * Zero or less means no max width is applied.
     */
    private var tagMaxWidth: Int = 0
    /**
     * Zero or less means the last tag gets no extra margin.
     */
    private var lastItemRightMargin: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.car_discount_tag_adapter, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) :
            BaseViewHolder(containerView), LayoutContainer {

        private var viewCache: HashMap<Int?, View?>? = null

        fun findCachedView(id: Int): View {
            val viewCache = viewCache ?: HashMap<Int?, View?>().also { viewCache = it }
            var view = viewCache[id]
            if (view == null) {
                view = containerView.findViewById(id)
                viewCache[id] = view
            }
            return view!!
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.findCachedView(R.id.tagNameTv) as TextView).setBackgroundResource(
                R.drawable.solid_grey300_stroke_yellow500_corners_2dp_shape)

        (holder.findCachedView(R.id.tagNameTv) as TextView).setTextColor(
                context.getResources().getColor(R.color.color_yellow500))

        // Applies only to a lone tag: itemCount 1 with tagMaxWidth 200 sets a max width of 200,
        // and with two or more tags the value is not applied.
        if (itemCount == 1 && tagMaxWidth > 0) {
            (holder.findCachedView(R.id.tagNameTv) as TextView).setMaxWidth(tagMaxWidth);
        }

        // The cast holds only while tagNameTv is the root of the inflated row, because its params
        // were generated by the RecyclerView parent.
        val layoutParams: RecyclerView.LayoutParams = (holder.findCachedView(R.id.tagNameTv) as TextView)
                .layoutParams as RecyclerView.LayoutParams
        // Reset first because holders are recycled, so a holder last bound at the end does not
        // carry its margin to another position; for example, 3 tags with margin 16 give 0, 0, 16.
        layoutParams.rightMargin = 0

        if (lastItemRightMargin > 0 && itemCount > 1 && position == itemCount - 1) {
            layoutParams.rightMargin = lastItemRightMargin;
        }

        (holder.findCachedView(R.id.tagNameTv) as TextView).layoutParams = layoutParams;

        (holder.findCachedView(R.id.tagNameTv) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F);

        (holder.findCachedView(R.id.tagNameTv) as TextView).setText(getItem(position));
    }

    fun setTagMaxWidth(maxWidth: Int) {
        this.tagMaxWidth = maxWidth
    }

    fun setLastItemRightMargin(margin: Int) {
        this.lastItemRightMargin = margin
    }
}
