/*
 * A dealer-choosing screen that differs from BaseChooseDealerFragment only by returning sort type
 * 2 and a matching label. newInstance packs the launch values into the argument bundle.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle

/**
 * 距离最近
 */
class DistanceChooseDealerFragment : BaseChooseDealerFragment() {

    override fun getSortType(): Int {
        return 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance and returned as is by
         * getSortLabel.
         */
        private var defaultSortLabel = "距离最近"
        fun getSortLabel(): String? {
            return defaultSortLabel
        }

        /**
         * Stores all seven values under fixed string keys, and the selectDealer array is put into
         * the bundle as passed. A fragment is always returned despite the nullable return type.
         */
        fun newInstance(
            cityId: Int, carModelId: Int, carSeriesId: Int, regionId: Int,
            selectDealer: IntArray, fragmentTypeMark: Int, firstMark: Boolean
        ): DistanceChooseDealerFragment? {
            val fragment = DistanceChooseDealerFragment()

            val args = Bundle()
            args.putInt("city_id", cityId)
            args.putInt("car_model_id", carModelId)
            args.putInt("car_series_id", carSeriesId)
            args.putInt("fragment_type_mark", fragmentTypeMark)
            args.putBoolean("first_mark", firstMark)
            args.putInt("region_id", regionId)
            args.putIntArray("select_dealer", selectDealer)

            fragment.setArguments(args)
            return fragment
        }
    }
}
