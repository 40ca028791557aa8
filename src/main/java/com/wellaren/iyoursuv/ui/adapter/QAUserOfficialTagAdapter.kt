/*
 * Lists official certification tag names as text rows. The holder finds its TextView once when
 * created, and each bind writes the tag name of the item at that position.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.OfficialCertTagBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter

class QAUserOfficialTagAdapter(mFragmentActivity: FragmentActivity) : RecyclerBaseAdapter<OfficialCertTagBean,
        QAUserOfficialTagAdapter.QAOfficalTagViewHolder>() {

    private var activity: FragmentActivity = mFragmentActivity

    override fun onBindViewHolder(holder: QAOfficalTagViewHolder, position: Int) {
        // A null item or a null tagName skips the write, so a recycled row keeps whatever name it
        // showed before.
        items[position]?.run {
            tagName?.run {
                holder.nameView.text = this
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QAOfficalTagViewHolder {
        return QAOfficalTagViewHolder(
                LayoutInflater.from(activity)
                        .inflate(R.layout.qa_user_official_tag_adapter, parent, false))
    }

    class QAOfficalTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tag_name_tv)
    }
}
