/*
 * Shows posts that carry a car score as a rating card with its own layout, and hands every other
 * row to the parent post adapter. getItemViewType picks the score type for those rows,
 * onCreateViewHolder inflates a ScoreVH for it, and onBindViewHolder fills the card through
 * bindScoreItem and reports a show event. Taps reach ScoreVH.onClick, which either calls the
 * comment callback and sends a click report, or calls onFavorClick. onFavorClick changes the
 * bean's like count and the stored favor ids in place. Both reports share one mutable stats map.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean
import com.wellaren.iyoursuv.model.bean.ScorePostMixBean
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.ui.customview.FavorBangView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.CarScoreUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.toolslib.utils.DimenUtil
import com.wellaren.toolslib.utils.NumberUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_owner_recommond_adapter.view.*

class SeriesOwnerRecommendAdapter(
    activity: FragmentActivity,
    glideRequests: GlideRequests,
    seriesId: Int
) : CfgroupPostAdapter(activity, glideRequests) {

  // Set to 2 in init; onCreateViewHolder builds a ScoreVH for every view type equal to this value.
  private val scoreViewType: Int
  // Gets comment taps and likes with the adapter position; while null, a tap only sends the stats
  // report.
  var callBack: CarScoreRVAdapter.CallBack? = null

  // Loaded once and applied to the total score text of each ScoreVH; a null value is assigned as
  // is.
  private val typeface: Typeface?
  private var favorBangView: FavorBangView? = null
  // Ids of scores already liked; bindScoreItem marks the like area selected from it, and each like
  // replaces it with the list addFavorId returns.
  private var favorIds: List<Long>? = null
  // Zero until getPicWidth fills it, then reused for every card.
  private var picWidth = 0f
  // Stats args of the score cards, made on first use by buildStatsMap and reused after.
  private var mSeriesStatsMap: MutableMap<String, String?>? = null

  init {
    this.activity = activity
    this.scoreViewType = 2
    this.typeface = CommonUtil.loadBebasNeueFont(activity)
    this.favorBangView = FavorBangView.attachToActivity(activity)
    this.favorIds = CarScoreUtil.loadFavorIds()
    // Both reports return early while this is zero or below, so no stats are sent for such a
    // series.
    this.carSeriesId = seriesId
    this.subType = "推荐"
  }

  // A row is a score card exactly when its post has a carScore; a null item goes to the parent.
  override fun getItemViewType(position: Int): Int {
    val item: PostBean? = getItem(position)
    if (item?.scorePostMixBean?.carScore != null) {
      return this.scoreViewType
    }
    return super.getItemViewType(position)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ScoreVH) {
      val scoreVH: ScoreVH = holder
      // The index is stored first so onClick and onFavorClick can look the item up again at tap
      // time.
      scoreVH.setIndex(position)
      val item: PostBean? = getItem(position)
      if (item?.scorePostMixBean?.carScore != null) {
        bindScoreItem(scoreVH, item.scorePostMixBean!!.carScore!!)
      }
      // Sent on every bind, so a card that scrolls back into view reports a show again.
      this.reportCarScoreShow(getItem(position)?.scorePostMixBean)
      return
    }
    super.onBindViewHolder(holder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == this.scoreViewType) {
      val view: View = LayoutInflater.from(parent.context)
          .inflate(R.layout.car_series_owner_recommond_adapter, parent, false)
      return ScoreVH(view)
    }
    return super.onCreateViewHolder(parent, viewType)
  }

  // Screen width minus 64dp, worked out on first use; at density 3 on a 1080 px screen this gives
  // 1080 - 192 = 888. A result of zero or less is recomputed on the next call.
  private fun getPicWidth(): Float {
    if (this.picWidth <= 0) {
      this.picWidth = (DimenUtil.getScreenWidth(this.activity) - DimenUtil.dp2px(
          this.activity, 64.0f)).toFloat()
    }
    return this.picWidth
  }

  fun reportCarScoreClick(bean: ScorePostMixBean?) {
    // No click event is sent unless the series id is positive; the args are the shared stats map
    // as JSON.
    if (this.carSeriesId <= 0) {
      return
    }
    IYourStatsUtil.reportViewTapWithArgs("12198",
        activity.javaClass.name, JsonUtil.objectToJson(buildStatsMap(bean)))
  }

  fun reportCarScoreShow(bean: ScorePostMixBean?) {
    if (this.carSeriesId <= 0) {
      return
    }
    IYourStatsUtil.reportViewShowWithArgs("12199",
        activity.javaClass.name, JsonUtil.objectToJson(buildStatsMap(bean)))
  }

  inner class ScoreVH(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {

    var spaceDecoration: GridSpaceItemDecoration? = null
      private set
    var picAdapter: PicsSquareRVAdapter? = null
      private set

    init {
      containerView.findViewById<TextView>(R.id.total_score_tv).typeface = this@SeriesOwnerRecommendAdapter.typeface
      itemView.setOnClickListener(this)
      containerView.favor_layout.setOnClickListener(this)
      initPicRecycler()
    }

    /**
     * Starts with a 3-column grid; bindScoreItem later sets the decoration and the layout manager
     * to the same span count.
     */
    private fun initPicRecycler() {
      val sepWidth = ScreenUtil.dp2px(activity, 4F).toInt()
      spaceDecoration = GridSpaceItemDecoration(3, sepWidth)

      containerView.pic_rv.addItemDecoration(spaceDecoration!!)
      val layoutManager = GridLayoutManager(activity, 3)
      containerView.pic_rv.layoutManager = layoutManager
      picAdapter = PicsSquareRVAdapter(activity, "-1x1_200x200")
      picAdapter!!.setGlideRequests(glideRequests)
      containerView.pic_rv.adapter = picAdapter

      containerView.pic_rv.addOnItemTouchListener(object : OnRVItemClickListener(containerView.pic_rv) {
        override fun onItemClick(vh: RecyclerView.ViewHolder?) {
          // If the listener hands over no holder, the tap is passed on as a row click, which
          // onClick treats as opening the comment.
          if (vh == null) {
            itemView.performClick()
            return
          }
          // The cast needs the adapter's items to be an ArrayList; the viewer gets at most the
          // three bound pictures and opens at the tapped one.
          NavigatorUtil.openImgShowList(activity, picAdapter!!.items as
              ArrayList<String?>, vh.adapterPosition)
        }
      })
    }

    override fun onClick(v: View) {
      // The row (where a tap on the comment button, which is not clickable, also lands) opens the
      // comment; the like area likes.
      if (v == itemView || v.id == R.id.comment_btn) {
        if (callBack != null) {
          callBack!!.onCommentClick(index)
        }
        this@SeriesOwnerRecommendAdapter.reportCarScoreClick(
            this@SeriesOwnerRecommendAdapter.getItem(index)?.scorePostMixBean)
      } else if (v.id == R.id.favor_layout) {
        this@SeriesOwnerRecommendAdapter.onFavorClick(this, index)
      }
    }
  }

  // Needs a logged-in user and a score bean. A like area that is already selected makes the tap do
  // nothing, so one row likes a score only once. The callback runs first, then the view is
  // selected, the animation plays, the count goes up and the id is stored.
  private fun onFavorClick(holder: ScoreVH, index: Int) {
    if (!NavigatorUtil.ensureLoggedInWithDialog(this.activity)) {
      return
    }
    val bean = getItem(index)?.scorePostMixBean?.carScore ?: return

    if (holder.containerView.favor_layout.isSelected) {
      return
    }
    if (callBack != null) {
      callBack!!.onLike(index, bean)
    }
    holder.containerView.favor_layout.isSelected = true
    this.favorBangView!!.playAt(holder.containerView.favor_img)

    // Only the in-memory bean changes, e.g. 9 becomes 10, so a later rebind of the same bean shows
    // the new count.
    bean.likeCount = bean.likeCount + 1
    holder.containerView.favor_tv.text =
        IYourSuvUtil.formatCount(bean.likeCount.toLong())
    favorIds = CarScoreUtil.addFavorId(bean.id)
  }

  // Writes every field of the card on each bind, because holders are reused and any field left
  // unset would show the last card's values.
  private fun bindScoreItem(holder: ScoreVH, bean: CarModelScoreBean) {
    holder.containerView.portrait_view.loadPortraitThumb(
        glideRequests, bean.icon)
    holder.containerView.nickname_tv.text = bean.nickname

    holder.containerView.score_bar.setStarWithoutAnim(bean.scoreAvg)
    holder.containerView.total_score_tv.text =
        NumberUtil.formatNumber(bean.scoreAvg)
    val isNewSource = bean.isNewSource
    val scoreStarLvResId = bean.scoreStarLvResId

    val timeStr: String = CarScoreUtil.formatFirstNonEmptyDate(
        bean.createtime, bean.upgradetime)
    holder.containerView.time_tv.text = timeStr
    holder.containerView.car_name_tv.text = bean.carModelName
    holder.containerView.car_price_tv.text =
        NumberUtil.formatNumber(bean.carPrice) + "万"
    holder.containerView.total_price_tv.text =
        NumberUtil.formatNumber(bean.totalPrice) + "万"

    holder.containerView.buy_city_tv.text = bean.city
    holder.containerView.most_satisfied_tv.text = bean.mostSatisfied
    holder.containerView.most_dissatisfied_tv.text = bean.mostDissatisfied

    // An isNewSource of 0 shows fuel use. Any other value shows range, which becomes "暂无" when the
    // mileage cut to an int is zero or less, e.g. 0.6 gives 0.
    if (isNewSource == 0) {
      holder.containerView.adapter_score_consumption_type_tv.text = "油耗"
      holder.containerView.fuel_consumption_tv.text =
          NumberUtil.formatNumber(bean.fuelConsumption) + "L/100KM"
    } else {
      holder.containerView.adapter_score_consumption_type_tv.text = "续航里程"
      if (bean.mileage.toInt() <= 0) {
        holder.containerView.fuel_consumption_tv.text = "暂无"
      } else {
        holder.containerView.fuel_consumption_tv.text =
            bean.mileage.toInt().toString() + "KM"
      }
    }
    // A resource id of zero or less hides the star level image instead of loading it.
    if (scoreStarLvResId <= 0) {
      holder.containerView.star_lv_img.visibility = View.GONE
    } else {
      holder.containerView.star_lv_img.visibility = View.VISIBLE
      holder.containerView.star_lv_img.setImageResource(
          scoreStarLvResId)
    }

    holder.containerView.comment_btn.text =
        IYourSuvUtil.formatCount(bean.commentCount.toLong())
    holder.containerView.favor_tv.text =
        IYourSuvUtil.formatCount(bean.likeCount.toLong())
    // A null favor list counts as not liked; the state is set on every bind so a reused holder
    // drops the old selection.
    val isFavored = favorIds?.contains(bean.id) ?: false
    holder.containerView.favor_layout.isSelected = isFavored

    val picUrls = bean.imageList

    // The whole picture block is hidden for an empty list and shown again for a card that has
    // pictures.
    if (IYourSuvUtil.isListEmpty(picUrls)) {
      holder.containerView.pic_layout.visibility = View.GONE
    } else {
      holder.containerView.pic_layout.visibility = View.VISIBLE

      val picCount = picUrls.size

      val layoutParams = holder.containerView.pic_rv.layoutParams as FrameLayout.LayoutParams
      val spanCount: Int
      // One or two pictures use a proportionally narrower grid; otherwise three columns at full width
      if (picCount in 1..2) {
        // With the 888 px example, two pictures get 592 px and one gets 296 px, so each cell stays
        // a third of the full width.
        layoutParams.width = (getPicWidth() * picCount / 3).toInt()
        spanCount = picCount
      } else {
        layoutParams.width = getPicWidth().toInt()
        spanCount = 3
      }
      holder.containerView.pic_rv.layoutParams = layoutParams
      // The decoration and the layout manager must use the same span count, or the cell spacing
      // would not match the columns.
      holder.spaceDecoration?.setSpanCount(spanCount)
      if (holder.containerView.pic_rv.layoutManager is GridLayoutManager) {
        (holder.containerView.pic_rv.layoutManager as GridLayoutManager).spanCount = spanCount
      }

      // Only the first three pictures are shown; subList is a view of the bean's list, not a copy.
      if (picCount > 3) {
        holder.picAdapter?.replaceItems(picUrls.subList(0, 3))
      } else {
        holder.picAdapter?.replaceItems(picUrls)
      }
    }
  }

  // Makes the map once with car_series_id and returns that same instance each time. sub_type and
  // content_type are rewritten on every call, but gid changes only for a non-null bean, so a null
  // bean reports the gid set by the call before.
  private fun buildStatsMap(bean: ScorePostMixBean?): Map<String, String?>?{
    if (mSeriesStatsMap == null) {
      mSeriesStatsMap = DataTrackerUtil.createLongMap("car_series_id", carSeriesId.toLong())
    }
    mSeriesStatsMap!!["sub_type"] = subType
    bean?.let{
      mSeriesStatsMap!!["gid"] = bean.gid
    }
    mSeriesStatsMap!!["content_type"] = "口碑"
    return mSeriesStatsMap
  }
}
