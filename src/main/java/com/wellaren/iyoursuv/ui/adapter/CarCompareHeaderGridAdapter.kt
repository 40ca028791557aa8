/*
 * Feeds the header row of the comparison screen with one cell per model, plus a trailing add-more
 * cell when activity.dataGetType is 2. The add-more cell is a placeholder model whose id equals
 * the sentinel, and getItemViewType turns that id into its own view type so onCreateViewHolder
 * inflates the add-more layout. Binding reads shared activity state to choose visibility,
 * highlights, button labels and the landscape layout: filteredModelIds, containsModelId,
 * comparingCarIds and landscape. Clicks call back into the activity to open, remove, compare or
 * pin a model. The pinned flag switches the pin button labels and decides which of the activity's
 * pin methods a click calls.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.CarUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_compare_header_grid_adapter.*
import kotlinx.android.synthetic.main.car_compare_header_grid_adapter_add_more.*

class CarCompareHeaderGridAdapter(private val activity: CarCompareActivity) :
        RecyclerBaseAdapter<CarModelDetailBean, RecyclerView.ViewHolder>() {

    // When true, cells show the pinned label and are not hidden by activity.containsModelId. A pin
    // click then calls pinHeaderItem instead of onHeaderItemPinned.
    var pinned = false
    // Serves as both the placeholder model's id and its view type, so getItemViewType depends on
    // no real model ever carrying this id.
    private val addMoreViewType = -100
    private val addMoreModel: CarModelDetailBean = CarModelDetailBean()

    init {
        addMoreModel.id = addMoreViewType
    }

//----------------------------------------------------------------------------------------------
// called by parent
//----------------------------------------------------------------------------------------------

    fun setSingleModel(carModelDetailBean: CarModelDetailBean) {
        items.clear()
        items.add(carModelDetailBean)
        notifyDataSetChanged()
    }

    // Keeps at most three items. When three or more exist, the one at index 2 is dropped before
    // appending, so [a,b,c] plus d becomes [a,b,d].
    fun addModel(carModelDetailBean: CarModelDetailBean) {
        if (items.size >= 3) {
            items.removeAt(2)
        }
        items.add(carModelDetailBean)
        notifyDataSetChanged()
    }


    // A null or empty list leaves only the placeholder when dataGetType is 2, and an empty adapter
    // otherwise.
    fun setModels(models: List<CarModelDetailBean>?) {
        items.clear()
        if (!models.isNullOrEmpty()) {
            items.addAll(models)
        }
        if (activity.dataGetType == 2) {
            items.add(addMoreModel)
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item != null && item.id == addMoreViewType) {
            return addMoreViewType
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddMoreVH) {
            // The count includes the placeholder, so 10 models plus the placeholder (11 items)
            // already shows the limit image and disables the button.
            if (getItemCount() > 10) { // 最多只能有10辆车
                holder.addMoreCarImg?.isEnabled = false
                holder.addMoreCarImg?.setImageResource(
                        R.mipmap.btn_cars_compare_car_limit)
            } else if (activity.landscape) {
                holder.addMoreCarImg?.isEnabled = false
                holder.addMoreCarImg?.setImageResource(
                        R.mipmap.btn_cars_compare_car_add1)
            } else {
                holder.addMoreCarImg?.setImageResource(
                        R.mipmap.btn_cars_compare_car_add)
                holder.addMoreCarImg?.isEnabled = true
            }
            return
        } else if (holder is ViewHolder) {
            holder.index = position
            // Reset on every bind because holders are recycled; only requestRemove turns the red
            // highlight back on.
            holder.redRect?.visibility = View.GONE

            val item = getItem(position) ?: return
            var visible = true
            // A cell is hidden when a filter is active and excludes its id. An unpinned cell is
            // also hidden when the activity already contains its model id.
            if (!activity.filteredModelIds.isNullOrEmpty()
                    && !activity.filteredModelIds.contains(item.id)) { // 筛选器
                visible = false
            }

            if (visible && !pinned) { // item从左侧被移除，更新adapter数据
                visible = !activity.containsModelId(item.id)
            }
            holder.headerModelItemLayout.visibility =
                    if (visible) View.VISIBLE else View.GONE

            holder.pinBtn.isSelected = pinned
            holder.pinBtn.text = if (pinned) "已钉住" else "钉在左侧"
            holder.pinBtn1.isSelected = pinned
            holder.pinBtn1.text = if (!pinned) "钉在左侧" else "已钉住"

            // Landscape shows only the single pin button; portrait shows the button container
            // instead.
            if (activity.landscape) {
                holder.pinBtn1.visibility = View.VISIBLE
                holder.btnsContainer.visibility = View.GONE
            } else {
                holder.btnsContainer.visibility = View.VISIBLE
                holder.pinBtn1.visibility = View.GONE
            }

            // The compare button's state and label come from activity.comparingCarIds, so toggling
            // a comparison needs a rebind to show the change.
            val isCompared = activity.comparingCarIds.contains(item.id)
            holder.addPKBtn.isSelected = isCompared
            holder.addPKBtn.text = if (isCompared) "取消对比" else "对比"
            holder.modelNameTv?.text = CarUtil.removeSubstring(item.name, null)
            holder.priceTv?.text = CarUtil.noQuotePlaceholder(item.price) // 报价

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
            viewType: Int): RecyclerView.ViewHolder {
        if (viewType == addMoreViewType) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.car_compare_header_grid_adapter_add_more, parent, false)
            return AddMoreVH(view)
        }
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_compare_header_grid_adapter, parent, false)
        return ViewHolder(view)
    }

//----------------------------------------------------------------------------------------------
// called by sub
//----------------------------------------------------------------------------------------------

    fun removeModel(carModelDetailBean: CarModelDetailBean) {
        items.remove(carModelDetailBean)
        notifyDataSetChanged()
    }

    private fun requestRemove(item: CarModelDetailBean, holder: ViewHolder) {
        // Refuses with a toast while two or fewer models are visible. Otherwise it highlights the
        // cell in red and leaves the removal itself to activity.removeCompareModel.
        if (activity.visibleModelCount <= 2) {
            activity.showToastRes(R.string.can_not_del_more)
        } else {
            holder.redRect?.visibility = View.VISIBLE
            activity.removeCompareModel(item)
        }
    }

//----------------------------------------------------------------------------------------------
// inner class
//----------------------------------------------------------------------------------------------

    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(
            containerView), LayoutContainer {

        init {
            modelNameTv?.setOnClickListener(this)
            deleteModelBtn?.setOnClickListener(this)
            addPKBtn?.setOnClickListener(this)
            pinBtn?.setOnClickListener(this)
            pinBtn1?.setOnClickListener(this)
            // INVISIBLE rather than GONE, so the hidden compare button still takes its space in
            // the layout.
            if (activity.dataGetType == 2) {
                addPKBtn?.visibility = View.INVISIBLE
            }
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.modelNameTv -> {
                    // Tracking data is attached before the landscape check, so it is set even when
                    // the click is then ignored.
                    val map = DataTrackerUtil.createMap("car_series_id_list", activity.getStatsSeriesIdList())
                    DataViewTracker.setViewData(v, map)
                    if (activity.landscape) { // 横屏模式，车型名不能设置点击
                        return
                    }
                    getItem(index)?.let {
                        NavigatorUtil.openCarModelDetailById(activity, it.id, null)
                    }
                }
                R.id.deleteModelBtn -> {
                    getItem(index)?.let {
                        requestRemove(it, this)
                    }
                }
                R.id.addPKBtn -> {
                    getItem(index)?.let {
                        activity.toggleCompare(it, addPKBtn)
                    }
                }
                // Both pin buttons share this branch and pass the holder's adapter position to the
                // activity.
                R.id.pinBtn, R.id.pinBtn1 -> {
                    if (pinned) {
                        activity.pinHeaderItem(index)
                    } else {
                        activity.onHeaderItemPinned(index)
                    }
                }
            }
        }
    }

    inner class AddMoreVH(override val containerView: View?) : BaseClickViewHolder(
            containerView), LayoutContainer {

        init {
            addMoreCarImg?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.addMoreCarImg -> {
                    NavigatorUtil.openChoseCarWithName(activity, 1, 901, activity.eventTag)
                }
            }
        }
    }

}
