/*
 * Lists on-sale and pre-sale series with the hot series grid shown, and loads them with request
 * type 5.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle

class CarSeriesSellingFragment : CarSeriesSelBaseFragment() {
    companion object {
        private var title2 = "在售/预售"

        fun getTitle(): String {
            return CarSeriesSellingFragment.title2
        }

        /**
         * The argument keys match the ones initViews reads.
         */
        fun newInstance(brandId: Int, typeId: Int): CarSeriesSellingFragment {
            val seriesFragment = CarSeriesSellingFragment()
            val arguments = Bundle()
            arguments.putInt("brand_id", brandId)
            arguments.putInt("type_id", typeId)
            seriesFragment.arguments = arguments
            return seriesFragment
        }
    }

    override fun onLazyLoad() {
        // Set before super.onLazyLoad so that the first request already uses this type.
        presenter.setReqType(5)
        super.onLazyLoad()
    }

    override fun showsHotSeries(): Boolean {
        return true  // 有热销车系入口
    }
}
