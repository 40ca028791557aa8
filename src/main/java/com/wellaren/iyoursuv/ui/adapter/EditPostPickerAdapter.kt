/*
 * Shows media files as picker cells whose badge, grey mask and duration tag are all computed from
 * the shared SelectionManager singleton rather than from per-adapter state. onCreateViewHolder
 * inflates the cell and onBindViewHolder loads the thumbnail, then derives the cell's look from
 * the current selection. Taps go straight to the itemClick lambda without changing anything here,
 * so the owner updates SelectionManager and then calls refresh so every visible cell re-reads the
 * new selection.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.videopicker.data.MediaFile
import com.wellaren.iyoursuv.utils.videopicker.manager.ConfigManager
import com.wellaren.iyoursuv.utils.videopicker.manager.SelectionManager
import com.wellaren.iyoursuv.utils.videopicker.utils.Utils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.edit_post_picker_adapter.*

class EditPostPickerAdapter(mFragmentActivity: FragmentActivity,
                            itemClick: ((MediaFile) -> (Unit))) : RecyclerViewAdapter<MediaFile, EditPostPickerAdapter.EditPostPickerViewHolder>() {
    private val fragmentActivity = mFragmentActivity
    private val itemClick = itemClick

    fun refresh(){
        notifyDataChanged()
    }

    override fun onBindViewHolder(holder: EditPostPickerViewHolder, position: Int) {
        getItem(position)?.let {
            with(holder){
                val item = it
                // Holders are recycled and the mask branch below only ever turns the mask on, so
                // these defaults must be restored first or a reused cell would stay greyed out.
                pickerMaskView.visibility = View.GONE
                pickerSelectorTv.visibility = View.VISIBLE

                // A failing image load is swallowed so the badge, mask and click listener below
                // are still bound for this cell.
                try {
                    ConfigManager.getInstance().getImageLoader().loadImage(pickerImg, item.getPath())
                }catch (e: Exception){

                }

                if (SelectionManager.getInstance().isSelected(item)) {
                    pickerSelectorTv.isSelected = true
                    // The badge text is whatever order number SelectionManager reports for this
                    // item.
                    pickerSelectorTv.text = SelectionManager.getInstance().getSelectionOrder(item).toString()
                } else {
                    pickerSelectorTv.isSelected = false
                    // Clearing the text matters because a recycled cell may still show another
                    // item's number.
                    pickerSelectorTv.text = ""
                }

                // The first selected path is the reference media type: once anything is selected,
                // items of a different type get the mask and lose their badge.
                val selected = SelectionManager.getInstance().getSelectedPaths()
                //选中的列表和第一个不同 为灰色 不可选
                if (IYourSuvUtil.isListNotEmpty(selected) && !SelectionManager.isSameMediaType(item.getPath(), selected[0])) {
                    pickerMaskView.visibility = View.VISIBLE
                    pickerSelectorTv.visibility = View.GONE
                }

                // A positive duration marks the item as a video; a duration of 0 hides the tag and
                // skips the formatting below.
                pickerVideoTagTv.visibility = if (item.getDuration() > 0L) View.VISIBLE else View.GONE

                if (item.getDuration() > 0L) {
                    pickerVideoTagTv.text = Utils.formatDuration(item.getDuration())
                }

                // The listener is replaced on every bind so it captures the item this cell now
                // shows, not one from an earlier binding.
                itemView.setOnClickListener(View.OnClickListener {
                    itemClick(item)
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPostPickerViewHolder {
        val view = LayoutInflater.from(fragmentActivity)
                .inflate(R.layout.edit_post_picker_adapter, parent, false)
        return EditPostPickerViewHolder(view)
    }


    // LayoutContainer lets the synthetic view ids such as pickerImg resolve against containerView.
    class EditPostPickerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
