/*
 * Lists car series or zone entries so the user can pick one at a time, storing the choice in each
 * bean's isSelected flag and mirroring it onto the name text. A tap runs selectItem to update the
 * flags, then passes the tapped bean to listener.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.edit_post_cfgroup_choice_adapter.*

class EditPostCfgroupChoiceAdapter(private val mFragmentActivity: FragmentActivity) :
    RecyclerViewAdapter<CarSeriesDetailBean, EditPostCfgroupChoiceAdapter.EditPostCfgroupChoiceViewHolder>() {

    var listener: OnCfgroupItemClickListener? = null

    // 单选功能
    private fun selectItem(position: Int) {
        // 正在选中的
        val selectedItem = getItem(position)
        // Selecting a new row clears the first row already selected and stops there, which keeps a
        // single selection as long as at most one flag was set beforehand; tapping the selected
        // row clears it, leaving none selected.
        if (!selectedItem.isSelected) {
            // 把之前的放开
            for (i in items.indices) {
                if (items[i].isSelected) {
                    items[i].isSelected = false
                    break
                }
            }

            // 锁死当前选中的
            selectedItem.isSelected = true
        } else {
            selectedItem.isSelected = false
        }

        // 统一刷新
        notifyDataChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EditPostCfgroupChoiceViewHolder {
        val view = LayoutInflater.from(mFragmentActivity)
            .inflate(R.layout.edit_post_cfgroup_choice_adapter, parent, false)
        return EditPostCfgroupChoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: EditPostCfgroupChoiceViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // Zone rows show cfGroupZoneName and other rows carSeriesName, with a null name shown
            // as empty text.
            if (!it.isZone) {
                holder.choiceCfgroupNameTv.apply {
                    text = it.carSeriesName ?: ""
                }
                holder.choiceCfgroupNameTv.apply {
                    isSelected = it.isSelected
                }
            } else {
                holder.choiceCfgroupNameTv.apply {
                    text = it.cfGroupZoneName ?: ""
                }
                holder.choiceCfgroupNameTv.apply {
                    isSelected = it.isSelected
                }
            }

            // position is captured at bind time, so selectItem acts on the index this view had
            // when last bound.
            holder.itemView.setOnClickListener { _ ->
                selectItem(position)
                // Runs after selectItem, so the bean already carries its new isSelected value.
                listener?.onCfgroupItemClick(it)
            }
        }
    }

    class EditPostCfgroupChoiceViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    }

    interface OnCfgroupItemClickListener {
        fun onCfgroupItemClick(bean: CarSeriesDetailBean)
    }
}
