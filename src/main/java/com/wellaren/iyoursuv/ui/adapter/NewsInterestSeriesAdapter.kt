/*
 * Shows car series as list rows: each row shows the series image and name, and opens the series
 * detail page when tapped. When a series has a positive carModelId, the row also shows a 3D
 * button; it opens a 3D page with a PageDataBean holding refPage and the model and color ids.
 * onCreateViewHolder inflates the row layout from the activity. onBindViewHolder sets the row's
 * left margin and then passes the item to the holder's bindView. All child views are reached
 * through a per-holder lookup cache.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean
import com.wellaren.iyoursuv.model.bean.PageDataBean
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil

import kotlinx.android.extensions.LayoutContainer

class NewsInterestSeriesAdapter(private val mFragmentActivity: FragmentActivity, private val refPage: String)
    : RecyclerBaseAdapter<NewsRefCarSeriesBean, NewsInterestSeriesAdapter.InterestSeriesViewHolder>() {

    override fun onBindViewHolder(holder: InterestSeriesViewHolder, position: Int) {
        val lp = (holder.findView<LinearLayout>(R.id.mInterestParentLayout)!!.layoutParams as RecyclerView.LayoutParams)
        // Holders are recycled, so the margin is reset first; otherwise a holder that once showed
        // position 0 would keep its 16dp inset at any later position.
        lp.leftMargin =  0
        if (position == 0) {
            lp.leftMargin = ScreenUtil.dip2px(mFragmentActivity, 16f)
        }
        // Assigning the params back makes the view request a layout with the changed margin.
        holder.findView<LinearLayout>(R.id.mInterestParentLayout)!!.layoutParams = lp

        holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestSeriesViewHolder {
        return InterestSeriesViewHolder(LayoutInflater.from(mFragmentActivity)
                .inflate(R.layout.news_interest_series_adapter, parent, false))
    }


    inner class InterestSeriesViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindView(seriesBean: NewsRefCarSeriesBean?) {
            // A null item returns early, so the row keeps whatever views and listeners an earlier
            // bind gave it.
            if (seriesBean == null) {
                return
            }
            // Attaches the series id, as a long under car_series_id, to the row view for
            // DataViewTracker.
            DataViewTracker.setViewData(itemView, DataTrackerUtil.createLongMap("car_series_id", seriesBean.id.toLong()))
            GlideUtil.getInstance().loadActivityDefaultImage(mFragmentActivity, seriesBean.image, findView<ImageView>(R.id.mInterestSeriesIconImg))
            findView<TextView>(R.id.mInterestSeriesNameTv)!!.text = seriesBean.series ?: ""
            // Zero or negative model ids hide the 3D button.
            if (seriesBean.carModelId > 0) {
                findView<ImageView>(R.id.show3DSelecar)!!.visibility = View.VISIBLE
                // Built once per bind and captured by the click listener below, so a tap uses the
                // values from the latest bind.
                val bean = PageDataBean().apply {
                    this.refPage = this@NewsInterestSeriesAdapter.refPage
                    this.car_id = seriesBean.carModelId
                    this.color_id = seriesBean.carModelColorId
                }
                findView<ImageView>(R.id.show3DSelecar)!!.setOnClickListener {
                    NavigatorUtil.open3DPage(containerView.context, bean, MainActivity.joinGroupRequestCode)
                    IYourStatsUtil.reportViewTap("12948", refPage)
                }
            }
            else {
                // Needed for recycled holders: a previous item may have left the button visible;
                // its old listener stays attached but cannot be tapped while gone.
                findView<ImageView>(R.id.show3DSelecar)!!.visibility = View.GONE
            }
            // Replaced on every bind so the tap opens the current item's series.
            itemView.setOnClickListener {
                NavigatorUtil.openCarSeriesDetail(mFragmentActivity, seriesBean.series, seriesBean.id, null)
            }
        }


        // Caches view lookups by id within the container view.
        private var viewCache: HashMap<Int, View?>? = null
        /**
         * The map is created on first use. A lookup that returns null is stored, but it reads back
         * as a miss, so it is searched again on the next call.
         */
        fun <T : View?> findView(viewId: Int): T? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view: View? = viewCache!![viewId]
            if (view == null) {
                view = containerView.findViewById(viewId)
                viewCache!![viewId] = view
            }
            return view as T?
        }

    }

}
