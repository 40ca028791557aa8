/*
 * Renders real-test parameter descriptions as rows with a cover image, a name, an introduction and
 * an optional unit; tapping a row opens a video overlay for that row's video. onBindViewHolder
 * stores the bean in the holder before filling the views, because the click handler reads the
 * stored item rather than looking up the adapter position. Views are found through a per-holder
 * cache that getViewById fills lazily.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.IdRes

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.RealTestParamDescriptionBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil

import kotlinx.android.extensions.LayoutContainer

class CarRealTestDescriptionAdapter : RecyclerBaseAdapter<RealTestParamDescriptionBean, CarRealTestDescriptionAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.car_real_test_description_adapter,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = getItem(position)
        if(item != null){
            holder.setItem(item)
            glideRequests.let {
                GlideUtil.getInstance().loadCroppedRoundImage(it, item.videoCover, holder.getViewById(R.id.carImg) as ImageView?, 4)
            }
            (holder.getViewById(R.id.carTestNameTv) as TextView).text = item.friendlyName ?: ""
            (holder.getViewById(R.id.carTestDescTv) as TextView).text = item.introduction ?: ""
            // The unit label is shown only when unitType is non-null and is then prefixed with the
            // "单位：" label; otherwise it is hidden, so a recycled row does not keep a previous
            // unit.
            item.unitType?.let {
                (holder.getViewById(R.id.carTestUnitTv) as TextView).visibility = View.VISIBLE
                (holder.getViewById(R.id.carTestUnitTv) as TextView).text = "单位：" + it
            } ?: run {
                (holder.getViewById(R.id.carTestUnitTv) as TextView).visibility = View.GONE
            }
        }

    }



    inner class ViewHolder(override val containerView: View?): BaseClickViewHolder(containerView), LayoutContainer {

        private var viewCache: HashMap<Int, View>? = null
        private var item: RealTestParamDescriptionBean ?= null

        /**
         * Only parentLayout gets the click listener, and onClick acts only on that id.
         */
        init {
            (getViewById(R.id.parentLayout) as RelativeLayout).setOnClickListener(this)
        }


        override fun onClick(v: View?) {
            when(v?.id) {
                R.id.parentLayout -> {
                    // A tap before setItem has stored a bean does nothing; a missing URL or cover
                    // is passed on as an empty string.
                    item?.let {

                        NavigatorUtil.openVideoPlayOverlay(
                            containerView?.context,
                            it.videoUrl ?: "",
                            it.videoCover ?: ""
                        )


                    }
                }
            }
        }

        fun setItem(item: RealTestParamDescriptionBean?) {
            this.item = item
        }


        /**
         * Creates the cache on first use. A miss falls back to findViewById, and only found views
         * are cached, so an absent id is searched again on every call and yields null.
         */
        fun getViewById(@IdRes id: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view: View? = viewCache!![id]
            if (view == null) {
                view = containerView?.findViewById<View>(id) ?: return null
                viewCache!![id] = view
            }
            return view
        }
    }
}
