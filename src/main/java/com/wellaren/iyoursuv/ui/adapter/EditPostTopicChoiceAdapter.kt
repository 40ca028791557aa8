/*
 * Lists post themes with at most one selected at a time, storing the selection flag on the
 * PostThemeBean objects themselves. A tap first toggles selection through toggleSelection, which
 * rewrites the flags and rebinds everything, and then reports the tapped bean to the optional
 * listener. Nothing is reported if no listener has been set.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.edit_post_topic_choice_adapter.*

class EditPostTopicChoiceAdapter(mFragmentActivity: FragmentActivity) : RecyclerViewAdapter<PostThemeBean, EditPostTopicChoiceAdapter.EditPostTopicChoiceViewHolder>() {
    private val fragmentActivity = mFragmentActivity
    private var listener: OnTopicItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPostTopicChoiceViewHolder {
        val view = LayoutInflater.from(fragmentActivity)
                .inflate(R.layout.edit_post_topic_choice_adapter, parent, false)
        return EditPostTopicChoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: EditPostTopicChoiceViewHolder, position: Int) {
        val c = getItem(position)
        c?.let {
            with(holder){
                choiceTopicNameTv.text = it.theme?: ""
                choiceTopicNameTv.isSelected = it.isSelected
                holder.itemView.setOnClickListener {
                    // The toggle runs before the listener call so the listener sees the bean's
                    // updated isSelected value.
                    toggleSelection(position)
                    getListener()?.onItemClick(c)
                }
            }
        }
    }

    // Selecting an unselected item clears the first selected item found and stops there; e.g. with
    // A selected, tapping B leaves only B selected, and tapping B again leaves nothing selected.
    private fun toggleSelection(i: Int){
        val item = getItem(i)
        if (!item.isSelected){
            for (i in 0 until items.size){
                if (items[i].isSelected){
                    items[i].isSelected = false
                    break
                }
            }
            item.isSelected = true
        }else{
            item.isSelected = false
        }
        // Every row is rebound because both the previously selected row and the tapped row
        // changed.
        notifyDataChanged()
    }

    fun getListener(): OnTopicItemClickListener? {
        return listener
    }

    fun setListener(listener: OnTopicItemClickListener?) {
        this.listener = listener
    }

    // The adapter always passes the tapped bean, so within this class the argument is non-null
    // even though the type allows null.
    interface OnTopicItemClickListener{
        fun onItemClick(bean: PostThemeBean?)
    }

    class EditPostTopicChoiceViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
