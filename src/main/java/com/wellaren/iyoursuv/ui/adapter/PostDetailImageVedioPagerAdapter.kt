/*
 * Pages through a post's media, where items of type 3 become video players and every other item
 * becomes an image. Each page's frame takes the item's aspect ratio, kept within a fixed range.
 * Every video bind creates its own controller, and the controller's play-state callback records
 * itself and its position in the adapter's shared fields. releaseOnPageChange and releasePlayer
 * read those fields to stop that one player. Item views carry tracking data, and image taps and
 * video play-state changes send tap reports.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.PostImageSectionBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.customview.RatioFrameLayout
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.toolslib.utils.PicPathUtil
import com.wellaren.videolib.NiceVideoPlayer
import com.wellaren.videolib.TxVideoPlayerController

class PostDetailImageVedioPagerAdapter(val mFragmentActivity: FragmentActivity)
    : RecyclerBaseAdapter<PostImageSectionBean, PostDetailImageVedioPagerAdapter.PostDetailImageVedioViewHolder>() {

    /**
     * Holds the controller that most recently reported a play state from 1 to 6, paired with
     * playingPosition. A position of -1 means none is recorded.
     */
    private var playerController: TxVideoPlayerController? = null
    private var playingPosition: Int = -1

    var imgShowCallBack: OnImgShowCallBack? = null

    /**
     * Callers pass a 1-based position, for example position + 1.
     */
    fun buildTrackMap(materialType: Int, position: Int): Map<String, String> {
        val params = HashMap<String, String>()
        params["material_type"] = materialType.toString()
        params["position"] = position.toString()
        return params
    }

    /**
     * Releases the recorded player only when the new page differs from the one it plays on. For
     * example, with playingPosition 2, a call with 3 releases it and resets the state to -1, while
     * a call with 2 does nothing.
     */
    fun releaseOnPageChange(position: Int) {
        if (-1 == playingPosition) {
            return
        }
        if (position != playingPosition && playerController != null) {
            // 控制器存在，不是正在播放的Position，销毁控制器
            playerController!!.release()
            playerController = null
            playingPosition = -1
        }
    }

    /**
     * 销毁播放器。
     */
    fun releasePlayer() {
        if (null != playerController) {
            playerController!!.release()
            playerController = null
            playingPosition = -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostDetailImageVedioViewHolder {
        val view = LayoutInflater.from(mFragmentActivity).inflate(R.layout.post_content_image_video_adapter_item, parent, false)
        return PostDetailImageVedioViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostDetailImageVedioViewHolder, position: Int) {
        // Keeps this holder out of the recycling pool, so a bound video player and its controller
        // are never handed to another position.
        holder.setIsRecyclable(false)
        val item = getItem(position) ?: return
        // Both views start hidden, and exactly one is shown below according to the type.
        holder.imageView.visibility = View.GONE
        holder.videoPlayer.visibility = View.GONE

        // 拿到 image or video 的url
        val type = item.type
        val url = item.target
        val width = item.width
        val height = item.height
        // The ratio is clamped to the range 0.75 to 3.75. For example, 4000x1000 gives 4.0, which
        // becomes 3.75, and 600x1000 gives 0.6, which becomes 0.75. Missing or zero dimensions
        // fall back to a fixed ratio.
        if (width > 0 && height > 0) {
            var ratio = width.toFloat() / height
            if (ratio > 3.75f) {
                ratio = 3.75f
            }
            if (ratio < 0.75f){
                ratio = 0.75f
            }
            holder.ratioLayout.setRatio(ratio)
        } else {
            holder.ratioLayout.setRatio(1.7772512f)
        }

        // 数据埋点
        val materialType = if (type == 3) 2 else 1
        val trackMap = buildTrackMap(materialType, position + 1)
        DataViewTracker.setViewData(holder.itemView, trackMap)
        DataViewTracker.setViewData(holder.imageView, trackMap)

        // 根据view type 做不同的处理
        if (type == 3) {
            // video view type 做多种情况的控制
            holder.videoPlayer.visibility = View.VISIBLE
            // A fresh controller is made on every bind, and the listener below captures it
            // together with this bind's position.
            val controller = TxVideoPlayerController(mFragmentActivity)
            holder.videoPlayer.setController(controller)
            holder.videoPlayer.setUp(url, null)
            controller.setPlayStateListener(object : TxVideoPlayerController.PlayStateListener {
                override fun onPlayStateChanged(playState: Int) {
                    // Only states 1 to 6 mark this controller as the current one. State 3 also
                    // sends a tap report for a video.
                    if (playState > 0 && playState < 7) {
                        // 列表。详情的视频播放要互斥。 记录ViewHolder中的Controller。进行释放操作
                        playerController = controller
                        playingPosition = position
                    }
                    if (playState == 3) {
                        IYourStatsUtil.reportViewTapWithArgs(
                                "11864",
                                mFragmentActivity.javaClass.name,
                                JsonUtil.objectToJson(DataTrackerUtil.createMap("material_type", "2"))
                                );
                    }
                }
            })
        } else {
            // 默认image view type
            holder.imageView.visibility = View.VISIBLE
            // Loads a "-1080x" sized variant of the image path through the adapter's
            // glideRequests.
            val target = PicPathUtil.getSizedPicPath(url, "-1080x", false)
            GlideUtil.getInstance().loadImageFromRequests(glideRequests, target, holder.imageView)
            // Sends the image tap report, then passes the 0-based position to imgShowCallBack if
            // one is set.
            holder.imageView.setOnClickListener {
                IYourStatsUtil.reportViewTapWithArgs(
                        "11864",
                        mFragmentActivity.javaClass.name,
                        JsonUtil.objectToJson(DataTrackerUtil.createMap("material_type", "1"))
                        );
                imgShowCallBack?.onImageClick(position)
            }
        }
    }

    /**
     * Looks up the frame, the image view and the video player once per holder.
     */
    class PostDetailImageVedioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ratioLayout: RatioFrameLayout = itemView.findViewById(R.id.post_img_layout)
        val imageView: ImageView = itemView.findViewById(R.id.post_imageview)
        val videoPlayer: NiceVideoPlayer = itemView.findViewById(R.id.post_video_player)
    }

    /**
     * 图片点击回调
     */
    interface OnImgShowCallBack {
        /**
         * position is the 0-based adapter position that was captured when the image was bound.
         */
        fun onImageClick(position: Int)
    }
}
