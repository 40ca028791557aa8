/*
 * Fragment that lays out the items of carRealTestTypeRv in wrapping rows. The layout is inflated
 * from getLayoutRes4, and the layout manager is attached only after the activity has been created.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import com.google.android.flexbox.FlexboxLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.framework.SimpleFragment
import kotlinx.android.synthetic.main.car_filter_real_test_cond_fragment.*

class CarFilterRealTestCondFragment : SimpleFragment() {

    fun setupLayoutManager() {
        // FlexboxLayoutManager puts items side by side and wraps to a new row when one is full,
        // instead of using fixed columns.
        val outsideLayoutManager = FlexboxLayoutManager(activity)
        carRealTestTypeRv.layoutManager = outsideLayoutManager
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after super.onActivityCreated so the synthetic view carRealTestTypeRv and
        // activity are available.
        setupLayoutManager()
    }

    override fun getLayoutRes4(): Int {
        return R.layout.car_filter_real_test_cond_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
