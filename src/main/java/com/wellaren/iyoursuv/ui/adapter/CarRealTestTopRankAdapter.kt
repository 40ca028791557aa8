/*
 * Fills the two-column grid inside each ranking card with the car models that follow the leader.
 * Each row shows a rank icon, the series name, the attribute value and an image. The parent
 * adapter sets testDriveTypeId and the rank fields on the beans before replacing the items, and
 * each row's click opens the detail page with that type id.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarRealTestRankItemBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer

class CarRealTestTopRankAdapter(private val activity: FragmentActivity) : RecyclerBaseAdapter<CarRealTestRankItemBean, CarRealTestTopRankAdapter.ViewHolder>() {

    /** 排行方式  */
    var testDriveTypeId: Int = 0

    private val typeface: Typeface? = CommonUtil.loadDinAlternateFont(activity)

    /**
     * position is the one-based rank: 3, 4 and 5 choose their own icons, and any other value uses
     * the number 2 icon. With values 60, 58, 58, 57, 56, the grid items carry ranks 1, 1, 3, 4,
     * are passed 2, 2, 4, 5 and show icons 2, 2, 4, 5. An item tied with the leader passes 1 and
     * still shows icon 2.
     */
    private fun setRankDrawable(holder: ViewHolder, position: Int) {
        var drawable: Drawable? = null
        when (position) {
            3 ->
                drawable = activity.resources.getDrawable(R.mipmap.icon_paihang_number3)
            4 -> drawable = activity.resources.getDrawable(R.mipmap.icon_paihang_number4)
            5 -> drawable = activity.resources.getDrawable(R.mipmap.icon_paihang_number5)
            else -> drawable = activity.resources.getDrawable(R.mipmap.icon_paihang_number2)
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // a square the size of the 21dp dimension.
            val iconSize = activity.resources.getDimensionPixelOffset(R.dimen.dimen_21dp)
            drawable!!.setBounds(0, 0, iconSize, iconSize)
        }

        holder.containerView.findViewById<TextView>(R.id.rank_tv)!!.setCompoundDrawables(drawable, null, null, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.car_real_test_top_rank_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)

        // Stored before the null check, so a null item leaves the row's click with no item to
        // open.
        holder.itemBean = bean
        if (bean == null) {
            return
        }

        // 设置排名序号-- 2  3  4  5
        setRankDrawable(holder, bean.rank + 1)

        // 车型名称
        holder.containerView.findViewById<TextView>(R.id.rank_tv)!!.text = bean.carSeriesName

        holder.containerView.findViewById<TextView>(R.id.desc_tv)!!.text = bean.attributeValue
        holder.containerView.findViewById<TextView>(R.id.desc_tv)!!.visibility = if (LocalTextUtil.isEmpty(bean.attributeValue)) View.GONE else View.VISIBLE

        // 图片
        val ImageUrl = PicPathUtil.getSizedImageUrl(bean.image, "-4x3_200x150")
        // Uses a different sized variant from the leading item's image, loaded through the
        // glideRequests the parent holder copied in.
        GlideUtil.getInstance().loadImageFromRequests(glideRequests, ImageUrl, holder.containerView.findViewById<ImageView>(R.id.rank_img))

    }

    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {

        var itemBean: CarRealTestRankItemBean? = null

        init {

            // Applies the font once per holder rather than on every bind.
            containerView.findViewById<TextView>(R.id.desc_tv).typeface = typeface

            containerView.findViewById<RoundAngleFrameLayout>(R.id.rankItemLayout).setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                // Does nothing when no item is bound.
                R.id.rankItemLayout -> itemBean?.let {
                    NavigatorUtil.openWebRealTestWholeDetailById(activity, it.id, testDriveTypeId)
                }
                else -> {
                }
            }
        }
    }

}
