/*
 * Provides a filter panel with one RecyclerView that switches between three adapters: style, sort
 * and oil. callBack is set by newInstance() and is handed to all three adapters in
 * onActivityCreated(). The show methods only swap which adapter is attached, so each adapter keeps
 * its own state between switches.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.CarRealTestDetailFilterBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.CarRealTestDetailFilterOilAdapter
import com.wellaren.iyoursuv.ui.adapter.CarRealTestDetailFilterSortAdapter
import com.wellaren.iyoursuv.ui.adapter.CarRealTestDetailFilterStyleAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.framework.SimpleFragment

class CarRealTestDetailFilterFragment : SimpleFragment() {
	
	/**
	 * Stored in a field rather than in arguments, so a fragment that the system recreates from
	 * saved state gets null here.
	 */
	private var callBack : CarRealTestDetailFilterBaseAdapter.ICallBack? = null
	private var styleAdapter : CarRealTestDetailFilterStyleAdapter? = null
	private var sortAdapter : CarRealTestDetailFilterSortAdapter? = null
	private var oilAdapter : CarRealTestDetailFilterOilAdapter? = null
	
	override fun getLayoutRes4(): Int {
		return R.layout.car_real_test_detail_filter_fragment
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		initRecyclerView()
	}
	
	private fun initRecyclerView(){
		// The divider is gap_line_width thick, and color 0 makes it fully transparent, so it acts
		// only as spacing.
		val gap = resources.getDimensionPixelSize(R.dimen.gap_line_width)
		requireView().findViewById<RecyclerView>(R.id.cond_rv).addItemDecoration(
				RecyclerViewItemDecoration.Builder(activity)
						.thickness(gap)
						.setDividerColor(0)
						.create()
		)
		requireView().findViewById<RecyclerView>(R.id.cond_rv).layoutManager = LinearLayoutManager(activity)
		styleAdapter = CarRealTestDetailFilterStyleAdapter(1)
		sortAdapter = CarRealTestDetailFilterSortAdapter(2)
		oilAdapter = CarRealTestDetailFilterOilAdapter(3)
		// The callback is captured once here; assigning callBack later would not reach the
		// adapters.
		styleAdapter!!.setCallBack(callBack)
		sortAdapter!!.setCallBack(callBack)
		oilAdapter!!.setCallBack(callBack)
	}
	
	fun showOilAdapter(){
		// Needs the view to exist, otherwise requireView() throws. Before onActivityCreated() the
		// adapter field is still null and the list is left without an adapter.
		requireView().findViewById<RecyclerView>(R.id.cond_rv).adapter = oilAdapter
	}
	
	fun showSortAdapter(){
		requireView().findViewById<RecyclerView>(R.id.cond_rv).adapter = sortAdapter
	}

	fun showStyleAdapter(){
		requireView().findViewById<RecyclerView>(R.id.cond_rv).adapter = styleAdapter
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	companion object{
		val TAG: String = CarRealTestDetailFilterFragment::class.java.name
		
		fun newInstance(callBack: CarRealTestDetailFilterBaseAdapter.ICallBack?): CarRealTestDetailFilterFragment {
			val fragment = CarRealTestDetailFilterFragment()
			fragment.callBack = callBack
			return fragment
		}
	}
}
