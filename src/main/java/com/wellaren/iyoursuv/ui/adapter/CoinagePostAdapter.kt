/*
 * Shows posts in a grid, where each cell is a square cover image with a title, and tapping a cell
 * opens the post detail screen for that post's id. The cell size is computed once when the adapter
 * is built. bind, called from onBindViewHolder with the item at that position, forces the image
 * container to that square and fills in the title, cover and click target.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.coinage_task_post_item.*

class CoinagePostAdapter(mFragmentActivity: FragmentActivity) :
        RecyclerViewAdapter<PostBean, CoinagePostAdapter.CoinagePostViewHolder>() {

    private val activity = mFragmentActivity

    // Three square images per row, 72dp of horizontal margins in total
    private val itemWidth = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 72f)) / 3

    inner class CoinagePostViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: PostBean?) {
            // A null item skips every step, so a recycled view keeps whatever it showed for its
            // previous item.
            item?.let { bean ->
                val layoutParams = mPostImgLayout.layoutParams
                // itemWidth is computed once, at construction, and used for both sides so the cell
                // stays square. For example, a 1080px screen at density 3 gives (1080 - 216) / 3 =
                // 288px.
                layoutParams.width = itemWidth
                layoutParams.height = itemWidth
                mPostImgLayout.layoutParams = layoutParams

                // A non-empty topic takes priority. Otherwise the content is shown, and a null
                // content becomes an empty string so the old text is cleared.
                if (LocalTextUtil.isNotEmpty(bean.topic)) {
                    mPostTitleTv.setText(bean.topic)
                } else {
                    mPostTitleTv.setText(bean.content ?: "")
                }

                GlideUtil.getInstance().loadImageSized(glideRequests,
                        PicPathUtil.getSizedPath(bean.cover, "-1x1_200x200"),
                        mPostIconImg,
                        R.mipmap.small_image_bg)

                // The listener captures this bean, so rebinding a recycled holder replaces it with
                // the new post's id.
                itemView.setOnClickListener {
                    val info = PostDetailsActivity.PostDetailIntentInfo()
                    info.postId = bean.id
                    NavigatorUtil.openPostDetailsDefault(activity, info)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinagePostViewHolder {
        val convertView = LayoutInflater.from(activity).inflate(
                R.layout.coinage_task_post_item, parent, false)
        return CoinagePostViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: CoinagePostViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
