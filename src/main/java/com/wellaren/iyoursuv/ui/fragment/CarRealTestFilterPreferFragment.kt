/*
 * Shows a four-column grid of selectable KeyValueBean options above a confirm button, and keeps
 * the current selection in beans. The adapter reports each selection change through
 * onSelectionChanged, which replaces beans and enables the button only when something is chosen.
 * On confirm, the selection goes to the registered OnClickListener. The chosen names are also
 * serialized to JSON and attached to the button as tracking data. updateData may run before the
 * views exist, in which case setUpViews later hands the stored list to the adapter.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.KeyValueBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.CarRealTestFilterPreferAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.framework.SimpleFragment
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import kotlinx.android.synthetic.main.car_real_test_filter_prefer_fragment.*

class CarRealTestFilterPreferFragment : SimpleFragment(), CarRealTestFilterPreferAdapter.OnItemClick {
    private var adapter: CarRealTestFilterPreferAdapter? = null
    private var listener: OnClickListener? = null
    private var beans: MutableList<KeyValueBean> = ArrayList()
    private var selectedNames = ArrayList<String>()

    // Text, selected state and enabled state always change together, so an empty selection leaves
    // a disabled button showing the no-match label.
    private fun updateConfirmButton(confirm: Boolean) {
        filterPreferTv.text = if (confirm) "确定" else "暂无车系符合条件"
        filterPreferTv.isSelected = confirm
        filterPreferTv.isEnabled = confirm
    }

    override fun getLayoutRes4(): Int {
        return R.layout.car_real_test_filter_prefer_fragment
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun setUpViews() {
        val spacing = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val spacingDecoration = GridSpaceItemDecoration(4, spacing)
        filterPreferRv.addItemDecoration(spacingDecoration)
        filterPreferRv.layoutManager = GridLayoutManager(activity, 4)
        adapter = CarRealTestFilterPreferAdapter()
        adapter?.itemClickListener = this
        filterPreferRv.adapter = adapter
        // Applies any list stored by updateData before the views were created; adapter was still
        // null then, so that earlier call did nothing.
        adapter?.setSelectedItems(beans)

        updateConfirmButton(beans.size > 0)

        filterPreferTv.setOnClickListener{
            if (getListener() != null){
                // fromUser is always true here because this path only runs on a tap of the confirm
                // button.
                getListener()!!.onConfirm(beans, true)
            }

            // Collect the names of the chosen items for tracking
            selectedNames.clear()
            for(bean in beans){
                // Beans without a name are skipped, so the tracked list can be shorter than the
                // selection.
                if (bean.name != null){

                    selectedNames.add(bean.name!!)
                }
            }
            val jsonElement = DataTrackerUtil.createMap("choose_hobby_list", JsonUtil.objectToJson(selectedNames))
            DataViewTracker.setViewData(filterPreferTv, jsonElement)
        }
    }
    override fun onSelectionChanged(data: MutableList<KeyValueBean>) {
        // beans now refers to the adapter's own list, not a copy, so confirm sends whatever the
        // adapter last reported.
        this.beans = data
        updateConfirmButton(beans.size > 0)
    }

    fun updateData(data: MutableList<KeyValueBean>) {
        this.beans = data
        // Before setUpViews the adapter is null, so only beans is stored here.
        adapter?.setSelectedItems(data)
    }

    fun getListener(): OnClickListener? {
        return listener
    }

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onConfirm(beans: List<KeyValueBean>, fromUser: Boolean)
    }

    companion object {
        val TAG: String = CarRealTestFilterPreferFragment::class.java.simpleName

        fun newInstance(): CarRealTestFilterPreferFragment {
            val carRealTestFilterPreferFragment = CarRealTestFilterPreferFragment()
            val args = Bundle()
            // The arguments Bundle stays empty; this class reads nothing from it.
            carRealTestFilterPreferFragment.arguments = args
            return carRealTestFilterPreferFragment
        }
    }
}
