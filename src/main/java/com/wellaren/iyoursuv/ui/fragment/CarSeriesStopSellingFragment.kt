/*
 * Lists not-yet-sold and discontinued series without the hot series grid, and loads them with
 * request type 6.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle

class CarSeriesStopSellingFragment : CarSeriesSelBaseFragment() {
    companion object {
        private var title3 = "未售/停售"

        fun getTitle(): String {
            return CarSeriesStopSellingFragment.title3
        }

        /**
         * The argument keys match the ones initViews reads.
         */
        fun newInstance(brandId: Int, typeId: Int): CarSeriesStopSellingFragment {
            val seriesFragment = CarSeriesStopSellingFragment()
            val arguments = Bundle()
            arguments.putInt("brand_id", brandId)
            arguments.putInt("type_id", typeId)
            seriesFragment.arguments = arguments
            return seriesFragment
        }
    }

    override fun onLazyLoad() {
        // Set before super.onLazyLoad so that the first request already uses this type.
        presenter.setReqType(6)
        super.onLazyLoad()
    }

    override fun showsHotSeries(): Boolean {
        return false  // 没有热销车系入口
    }
}
