/*
 * Shows a list of car brands, each with its name and icon, and opens the car series selection
 * screen for the tapped brand. The click handler and the bind step both read the same base adapter
 * items through getItem, so a click always acts on the brand at the holder's current adapter
 * position. Binding also attaches tracking data to each brand view.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.IntentExtraBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.brand_recommend_adapter.*

class BrandRecommendAdapter(private val activity: FragmentActivity) :
    RecyclerBaseAdapter<CarBrandBean, BrandRecommendAdapter.ViewHolder>() {

    // One holder per brand row; it registers itself as the row's click listener once, when it is
    // created.
    inner class ViewHolder(override val containerView: View) :
        BaseClickViewHolder(containerView), LayoutContainer {


        init {
            brandLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.brandLayout -> {
                    // The brand is looked up at click time rather than cached at bind time, and
                    // the null check skips the click when no item comes back for the position.
                    val brandBean = this@BrandRecommendAdapter.getItem(adapterPosition)
                    brandBean?.let {
                        val extra = IntentExtraBean()
                        extra.id = brandBean.id
                        extra.name = brandBean.name

                        val statArgs = StatArgsBean().apply {
                            // A fixed page type label is passed with the navigation so the next
                            // screen knows where the user came from.
                            pageType = "优惠选车"
                        }

                        NavigatorUtil.openCarSeriesSel(activity, extra, statArgs)

                    }
                }
            }
        }
    }


    // Items that come back null leave the holder's views as they were.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {

            val dataMap = DataTrackerUtil.createMap(
                "button_name",
                it.name
            )

            // The tracking map uses the brand name as the button name, so each row reports which
            // brand it shows.
            DataViewTracker.setViewData(
                holder.brandLayout,
                dataMap
            )

            holder.brandName.text = it.name

            // glideRequests is not declared in this class, so it comes from the base adapter.
            GlideUtil.getInstance()
                .loadImageFromRequests(glideRequests, it.icon, holder.brandImg)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.brand_recommend_adapter, parent, false)
        return ViewHolder(root)
    }


}
