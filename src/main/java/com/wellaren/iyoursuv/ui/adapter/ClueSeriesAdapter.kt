/*
 * Binds rows for car series, each showing an image, a series name and a price range, and reads
 * each row's views through a per-holder cache. The image path gets a fixed suffix appended by
 * PicPathUtil and is loaded through GlideUtil with the glideRequests supplied by the base adapter.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.customview.RatioImageView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer

class ClueSeriesAdapter : RecyclerBaseAdapter<CarSeriesSimpleBean, ClueSeriesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        bean?.let {
            GlideUtil.getInstance().loadSmallImage(
                glideRequests,
                PicPathUtil.appendSuffix(it.image,"-4x3_400x300"),
                holder.findViewCached(R.id.carImg) as RatioImageView?
            )
            (holder.findViewCached(R.id.carNameTv) as TextView?)?.text = it.series
            (holder.findViewCached(R.id.carPriceTv) as TextView?)?.text = it.priceRange
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.clue_series_adapter, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),View.OnClickListener , LayoutContainer{

        override fun onClick(v: View) {
        }

        private var viewCache: HashMap<Int, View?>? = null
        fun findViewCached(resId: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view = viewCache!![resId]
            // Each view is looked up once per holder and id, then reused on later binds; an id
            // that is not found is stored as null and searched for again next time.
            if (view == null) {
                view = containerView.findViewById(resId)
                viewCache!![resId] = view
            }
            return view
        }
    }
}
