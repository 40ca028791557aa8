/*
 * Shows a post's images and videos as tiles with upload status, a cover mark on the first tile and
 * an add-more tile, and lets the user reorder tiles by dragging. Binding reads each
 * PostSectionBean's type and upload code to choose which overlays are visible, and forwards taps,
 * retries and upload requests to OnEditPostItemListener. Through IItemTouchHelperAdapter, canDrag
 * and canMoveTo keep placeholder tiles fixed and block drags while any upload is running, and
 * moveItem swaps entries and refreshes the affected range.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.PostSectionBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.itemtouchhelper.IItemTouchHelperAdapter
import com.wellaren.library.utils.value.LocalTextUtil
import java.util.Collections
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.edit_post_img_add_adapter.*

class EditPostImgAddAdapter(private val mFragmentActivity: FragmentActivity) :
    RecyclerViewAdapter<PostSectionBean, EditPostImgAddAdapter.EditPostImgAddViewHolder>(),
    IItemTouchHelperAdapter {

    private var listener: OnEditPostItemListener? = null

    fun setListener(listener: OnEditPostItemListener?) {
        this.listener = listener
    }

    // Placeholder tiles are refused first; otherwise, while any item has upload code 2, a toast is
    // shown through the listener and the drag is refused, so the order cannot change mid-upload.
    override fun canDrag(position: Int): Boolean {
        return if (isPlaceholderItem(position)) {
            false
        } else if (hasUploadingItem()) {
            listener?.apply {
                showToast2("别急~还有图片在上传中呢")
            }
            false
        } else {
            true
        }
    }

    // Attached to the tile image as tracking data; only position 0 is labelled as the cover,
    // matching the cover mark drawn in onBindViewHolder.
    fun buildPicDescription(position: Int): Map<String, String> {
        return mapOf("pic_description" to if (position == 0) "封面" else "非封面")
    }

    // Types 3 and -1 count as placeholders; position must be a valid index whenever items is
    // non-empty, and an empty list gives false.
    fun isPlaceholderItem(position: Int): Boolean {
        var isItem = false
        if (IYourSuvUtil.isListNotEmpty(items) && (items[position].type == 3 || items[position].type == -1)) {
            isItem = true
        }
        return isItem
    }

    override val context: Context get() = mFragmentActivity

    fun getListener(): OnEditPostItemListener? = listener

    // Upload code 2 marks an item still uploading; null entries are skipped by the safe call.
    fun hasUploadingItem(): Boolean {
        if (IYourSuvUtil.isListEmpty(items)) {
            return false
        }
        items.forEach {
            if (it?.upload == 2) {
                return true
            }
        }
        return false
    }

    override fun onBindViewHolder(holder: EditPostImgAddViewHolder, position: Int) {
        val bean = getItem(position)
        bean?.let {
            // Every overlay is hidden first because views are recycled, so only the ones chosen
            // below for this bean stay visible.
            holder.itemImg.apply {
                visibility = View.GONE
            }
            holder.itemAddFailImg.apply {
                visibility = View.GONE
            }
            holder.itemAddProgressTv.apply {
                visibility = View.GONE
            }
            holder.itemVideoTagImg.apply {
                visibility = View.GONE
            }
            holder.itemCoverImg.apply {
                visibility = View.GONE
            }
            holder.itemAddMoreImg.apply {
                visibility = View.GONE
            }
            holder.itemContentTagImg.apply {
                visibility = View.GONE
            }

            val state = bean.upload
            val type = bean.type
            var imgUrl = bean.target
            // Type -1 shows only the add-more button; none of the image, status or tag overlays
            // apply to it.
            if (type == -1) { // -1 is AddMore Type
                holder.itemAddMoreImg.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        listener?.onAddMoreClick()
                    }
                }
            } else {
                holder.itemImg.apply {
                    visibility = View.VISIBLE
                    GlideUtil.getInstance().loadImageSimple(
                        mFragmentActivity, imgUrl, this
                    )
                }
                // Upload codes: 2 shows progress, 3 shows the retry icon, 1 shows no status, and
                // any other value asks the listener to start an upload with retry false, which
                // repeats on every bind until the code changes.
                when (state) {
                    2 -> {
                        holder.itemAddProgressTv.apply {
                            visibility = View.VISIBLE
                        }
                    }
                    3 -> {
                        holder.itemAddFailImg.apply {
                            visibility = View.VISIBLE
                        }
                    }
                    1 -> {

                    }
                    else -> {
                        listener?.onUploadAction(position, false)
                    }
                }
                // Position 0 is the cover, so this mark follows whichever tile is first after a
                // move.
                if (position == 0) {
                    holder.itemCoverImg.apply {
                        visibility = View.VISIBLE
                    }
                }
                if (LocalTextUtil.isNotEmpty(bean.content)) {
                    holder.itemContentTagImg.apply {
                        visibility = View.VISIBLE
                    }
                }
                if (type == 3) {
                    holder.itemVideoTagImg.apply {
                        visibility = View.VISIBLE
                    }
                }
                holder.itemAddFailImg.apply {
                    setOnClickListener {
                        // Uses the bind-time position, which moveItem refreshes for every row in
                        // the moved range.
                        listener?.onUploadAction(position, true)
                    }
                }

                DataViewTracker.setViewData(
                    holder.itemImg, buildPicDescription(position)
                )
                holder.itemImg.apply {
                    setOnClickListener {
                        // Type 2 opens the video handler; every other non-add-more type opens the
                        // image handler.
                        if (type == 2) {
                            listener?.onVideoClick(position)
                        } else {
                            listener?.onImageClick(position)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPostImgAddViewHolder {
        val view = LayoutInflater.from(mFragmentActivity)
            .inflate(R.layout.edit_post_img_add_adapter, parent, false)
        return EditPostImgAddViewHolder(view)
    }

    // Keeps drags from landing on placeholder slots such as the add-more tile.
    override fun canMoveTo(position: Int): Boolean {
        return !isPlaceholderItem(position)
    }

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        // Collections.swap exchanges just the two entries, so items between fromPosition and
        // toPosition keep their places.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        // 刷新移动范围内的所有条目
        if (fromPosition < toPosition) {
            // Example: moving 1 to 4 refreshes start 1 with count 4, so the cover mark and the
            // positions captured by click listeners match the new order.
            notifyItemsChanged(fromPosition, toPosition - fromPosition + 1)
        } else {
            notifyItemsChanged(toPosition, fromPosition - toPosition + 1)
        }
    }

    class EditPostImgAddViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    interface OnEditPostItemListener {
        fun onImageClick(position: Int)

        fun onVideoClick(position: Int)

        fun onUploadAction(position: Int, retry: Boolean)

        fun showToast2(text: CharSequence)

        fun onAddMoreClick()
    }
}
