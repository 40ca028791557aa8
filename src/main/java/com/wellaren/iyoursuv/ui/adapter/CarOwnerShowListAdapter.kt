/*
 * Shows a list of car owner posts, each row with an avatar, an author name and a nested vertical
 * list of contents driven by its own CarOwnerShowItemAdapter. Each ViewHolder creates its inner
 * adapter once and wires its listeners there. bind pushes the post's contents into that adapter
 * and reports a view-show stat for the post. Every row's inner adapter writes the video controller
 * it reports into the shared playController, so the owner can free it through releasePlayer. When
 * goods are viewed, tracking data keyed by the post's position is attached to the viewed view.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.model.bean.CZXSpu
import com.wellaren.iyoursuv.model.bean.CarOwnerShowBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarOwnerShowActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.videolib.NiceVideoPlayerManager
import com.wellaren.videolib.TxVideoPlayerController

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_car_show_rv.view.*

class CarOwnerShowListAdapter (val goodsId: String, val activity: FragmentActivity, val request: GlideRequests)
    : RecyclerViewAdapter<CarOwnerShowBean, CarOwnerShowListAdapter.ViewHolder>() {
    // Shared by all rows: holds the last controller reported through onPlayerReady, and each
    // report overwrites the previous one.
    private var playController :TxVideoPlayerController ?= null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_car_show_rv, parent, false))
    }

    // Releases the held controller and clears the reference, so a second call does nothing.
    fun releasePlayer() {
        playController?.let {
            playController?.release()
            playController = null
        }
    }

    // Declared inner so it can read activity, request, goodsId and playController. The inner
    // adapter lives as long as the holder and is reused across binds of different posts.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val itemAdapter = CarOwnerShowItemAdapter(activity)
        init {
            itemAdapter.setGlideRequests(request)
            containerView.findViewById<NestedRecyclerView>(R.id.carOwnerContentRv).apply {
                layoutManager = LinearLayoutManager(containerView.context, RecyclerView.VERTICAL, false)
                adapter = itemAdapter
                isNestedScrollingEnabled = false
                //当Recycle被滑动到屏幕外的时候回收
                setRecyclerListener {
                    if (it is CarOwnerShowItemAdapter.VideoHolder && it.videoPlayer == NiceVideoPlayerManager.getInstance().currentPlayer) {
                        NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer()
                    }
                }
            }

            itemAdapter.setOnPlayControllerListener(object : CarOwnerShowItemAdapter.OnPlayControllerListener {
                override fun onPlayerReady(controller: TxVideoPlayerController) {
                    playController = controller
                }
            })

            itemAdapter.setOnGoodsClickListener(object : CarOwnerShowItemAdapter.OnGoodsClickListener {
                override fun onGoodsClicked(view: View, id: String?) {

                }

                override fun onGoodsViewed(view: View, id: String?) {
                    // adapterPosition is NO_POSITION while the holder is detached or pending
                    // layout; returning early keeps getItem from being called with -1.
                    val rank = adapterPosition
                    if (rank == RecyclerView.NO_POSITION) return
                    reportRedirectClick(getItem(rank).id, rank, view, id)
                }
            })


        }

        /**
         * Called from onBindViewHolder, where adapterPosition is the position being bound, so the
         * stat rank matches the row index.
         */
        fun bind(data: CarOwnerShowBean) {
            GlideUtil.getInstance().loadImageCropped(
                request, data.icon, containerView.carOwnerAvatar
            )
            containerView.carOwnerName.text = data.author

            itemAdapter.replaceItems(data.carShowContents)
            reportCzxStats(data.id, adapterPosition)
        }

        /**
         * Builds the tracking map and attaches it to the viewed view: spu is goodsId, rank and
         * content id become strings (rank 2, id 31 gives "2" and "31"), and the target spu may be
         * null.
         */
        private fun reportRedirectClick(contentId: Int, rank: Int, view: View, targetSpu: String?) {
            val map = DataTrackerUtil.createMap("spu", goodsId)
            map["czx_rank"] = "$rank"
            map["content_czx_id"] = "$contentId"
            map["redirect_target_spu"] = targetSpu
            DataViewTracker.setViewData(view, map)
        }
    }

    // Serializes a CZXSpu holding goodsId and the stringified id and rank to JSON, then reports it
    // under the fixed event id with the activity's class name.
    fun reportCzxStats(czxId: Int, czxRank: Int) {
        val data = CZXSpu().apply {
            spu = goodsId
            this.czxId = "$czxId"
            this.czxRank = "$czxRank"
        }
        IYourStatsUtil.reportViewShowWithArgs(
            "12566",
            CarOwnerShowActivity::class.java.name,
            JsonUtil.objectToJson(data)
        )
    }
}
