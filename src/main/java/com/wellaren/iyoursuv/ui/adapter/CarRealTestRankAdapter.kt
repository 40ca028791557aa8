/*
 * Renders ranking cards, one per CarRealTestRankBean. Each card shows the category name, the
 * leading car model in the card's own views, and up to four following models in a nested
 * two-column grid run by a CarRealTestTopRankAdapter. Binding first computes shared ranks over the
 * category's car model list, and the nested adapter reads those values to pick its rank icons.
 * Each ViewHolder owns its nested adapter and keeps the bound category, leading item and type id,
 * so its click handler can call seeMoreListener or open the leading model's detail page.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarRealTestRankBean
import com.wellaren.iyoursuv.model.bean.CarRealTestRankItemBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.ui.customview.RatioImageView
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer

class CarRealTestRankAdapter(private val mActivity: FragmentActivity) : RecyclerBaseAdapter<CarRealTestRankBean, CarRealTestRankAdapter.ViewHolder>() {

    /** 排行list点击"查看更多"监听响应  */
    var seeMoreListener: (CarRealTestRankBean) -> Unit = {}

    /**
     * Nullable font; ViewHolder init applies it to the leading item's value text only when it is
     * non-null.
     */
    private val typeface: Typeface? = CommonUtil.loadDinAlternateFont(mActivity)

    /**
     * 给TopRank设置第一名，第二名，第三名等名次
     * 如果前后两者属性值相同，则设置为一样
     *
     * 排序的各自属性值变化
     * 如：燃油经济性 (L/100km)
     * 60、60、58、58、56
     * 报排名的时候前两个应该为第一名，第三、第四名为第三名，以此类推
     */
    private fun assignRanks(list: List<CarRealTestRankItemBean?>?) {
        if (list == null) {
            return
        }

        val sizeOfList = list.size
        for (index in 0 until sizeOfList) {
            // Null entries are skipped. An entry whose predecessor is null keeps the rank it
            // already had, because the inner continue skips the assignment.
            val bean = list[index] ?: continue

            if (index == 0) {
                bean.rank = 0
            } else {
                val beforeBean = list[index - 1] ?: continue

                // Ranks are zero-based indexes. For 60, 60, 58, 58, 56 the loop gives 0, 0, 2, 2,
                // 4, because a tie copies the previous rank and any change takes the current
                // index.
                if (beforeBean.attributeValue == bean.attributeValue) {
                    bean.rank = beforeBean.rank
                } else {
                    bean.rank = index
                }
            }
        }
    }

    private fun setMaskImage(holder: ViewHolder, position: Int){
        // Cycles through five mask images by adapter position, so positions 0, 5 and 10 get
        // color_1 and position 7 (7 % 5 = 2) gets color_3.
        when(position % 5){
            1-> holder.containerView.findViewById<ImageView>(R.id.mask_img)!!.setImageResource(R.mipmap.icon_realtest_firstname_color_2)
            2-> holder.containerView.findViewById<ImageView>(R.id.mask_img)!!.setImageResource(R.mipmap.icon_realtest_firstname_color_3)
            3-> holder.containerView.findViewById<ImageView>(R.id.mask_img)!!.setImageResource(R.mipmap.icon_realtest_firstname_color_4)
            4-> holder.containerView.findViewById<ImageView>(R.id.mask_img)!!.setImageResource(R.mipmap.icon_realtest_firstname_color_5)
            else-> holder.containerView.findViewById<ImageView>(R.id.mask_img)!!.setImageResource(R.mipmap.icon_realtest_firstname_color_1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.car_real_test_rank_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The mask depends only on position, so it is set even when the item at that position is
        // null.
        setMaskImage(holder, position)
        bindRankBean(holder, getItem(position))
    }

    private fun bindRankBean(holder: ViewHolder, bean: CarRealTestRankBean?) {
        // Stored before the null check, so a null item also clears the previous category and the
        // "see more" click then has nothing to report.
        holder.rankBean = bean
        if (bean == null) {
            return
        }

        // Tags the "see more" view with the category name under measure_type for view tracking.
        DataViewTracker.setViewData(holder.containerView.findViewById<TextView>(R.id.see_more_tv)!!, DataTrackerUtil.createMap("measure_type", bean.name))

        // 名字
        holder.containerView.findViewById<TextView>(R.id.title_tv)!!.text = bean.name

        var topOneItemBean: CarRealTestRankItemBean? = null
        var topTwoToFiveItemBeanList: List<CarRealTestRankItemBean>? = null

        // 分类，第一名，之后四个
        assignRanks(bean.carModelList)

        // The ranks are written into the item beans in place, so the nested adapter reads them
        // from the same objects. Index 0 becomes the leading item, and subList(1, min(size, 5))
        // keeps at most four more: 7 models give indices 1 to 4, and a single model gives null for
        // the grid.
        if (!IYourSuvUtil.isListEmpty(bean.carModelList)) {
            topOneItemBean = bean.carModelList[0]
            val sizeOfCarModelList = bean.carModelList.size
            topTwoToFiveItemBeanList = if (sizeOfCarModelList > 1) {
                val sizeToDisplay = Math.min(sizeOfCarModelList, 5)
                bean.carModelList.subList(1, sizeToDisplay)
            } else {
                null
            }
        }

        // The leading item gets the category id. For an empty list, both calls below receive null
        // and clear the card.
        topOneItemBean?.subId = bean.id
        bindTopItem(holder, topOneItemBean, bean.testDriveTypeId)
        // Stored on the nested adapter, whose row click handler reads it when a grid row is
        // tapped.
        holder.topRankAdapter.testDriveTypeId = bean.testDriveTypeId
        holder.topRankAdapter.replaceItems(topTwoToFiveItemBeanList)
    }

    private fun bindTopItem(holder: ViewHolder, bean: CarRealTestRankItemBean?, testDriveTypeId: Int) {
        // The card click in ViewHolder.onClick uses these two fields. With a null bean the texts
        // are cleared, the value text is hidden and the image load gets a null path.
        holder.itemBean = bean
        holder.testDriveTypeId = testDriveTypeId

        var carSeriesName: String? = null
        var posterPath: String? = null
        var attrib: String? = null

        if (bean != null) {
            carSeriesName = bean.carSeriesName
            // Asks PicPathUtil for a sized variant of the image URL, using a fixed size suffix.
            posterPath = PicPathUtil.getSizedImageUrl(bean.image, "-1x1_200x200")
            attrib = bean.attributeValue
        }

        holder.containerView.findViewById<TextView>(R.id.top_one_tv)!!.text = carSeriesName

        holder.containerView.findViewById<TextView>(R.id.top_one_desc_tv)!!.text = attrib
        // Hidden when the value text is empty, so the card shows no blank row.
        holder.containerView.findViewById<TextView>(R.id.top_one_desc_tv)!!.visibility = if (LocalTextUtil.isEmpty(attrib)) View.GONE else View.VISIBLE

        GlideUtil.getInstance().loadImageFromRequests(glideRequests, posterPath, holder.containerView.findViewById<RatioImageView>(R.id.top_one_img))
    }

    /**
     * One holder per card. It builds its nested grid once, here, and keeps it across rebinds,
     * where only the grid's items are replaced.
     */
    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {

        var rankBean: CarRealTestRankBean? = null
        var itemBean: CarRealTestRankItemBean? = null
        var testDriveTypeId: Int = 0
        val topRankAdapter: CarRealTestTopRankAdapter

        init {

            if (typeface != null) {
                containerView.findViewById<TextView>(R.id.top_one_desc_tv)!!.typeface = typeface
            }

            // Two-column grid, with spacing taken from the 6dp dimension resource and applied by
            // GridSpaceItemDecoration.
            val spaceHeight = mActivity.resources.getDimensionPixelSize(R.dimen.dimen_6dp)
            containerView.findViewById<RecyclerView>(R.id.rank_rv).addItemDecoration(GridSpaceItemDecoration(2, spaceHeight))
            containerView.findViewById<RecyclerView>(R.id.rank_rv).layoutManager = GridLayoutManager(mActivity, 2)

            topRankAdapter = CarRealTestTopRankAdapter(mActivity)
            // Copies the outer adapter's glideRequests as it is at the moment this holder is
            // created.
            topRankAdapter.glideRequests = glideRequests

            containerView.findViewById<RecyclerView>(R.id.rank_rv).adapter = topRankAdapter

            // Both the "see more" text and the whole card route to onClick below, which tells them
            // apart by view id.
            containerView.findViewById<TextView>(R.id.see_more_tv).setOnClickListener(this)

            containerView.findViewById<RoundAngleFrameLayout>(R.id.rankItemLayout).setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val viewId = v?.id
            when (viewId) {
                // Each branch does nothing when its stored bean is null.
                R.id.see_more_tv -> rankBean?.let {
                    seeMoreListener.invoke(it)
                }
                R.id.rankItemLayout -> itemBean?.let {
                    NavigatorUtil.openWebRealTestWholeDetailById(mActivity, it.id, testDriveTypeId)
                }
                else -> {
                }
            }
        }
    }
}
