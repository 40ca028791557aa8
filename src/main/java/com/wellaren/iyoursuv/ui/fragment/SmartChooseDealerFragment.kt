/*
 * Dealer-choice fragment that hands sort type 1 to BaseChooseDealerFragment and packs its query
 * parameters into arguments through a factory.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle

class SmartChooseDealerFragment : BaseChooseDealerFragment() {

    override fun getSortType(): Int {
        return 1
    }

    companion object {

        /**
         * Read-only accessor that returns the private Title4 label.
         */
        val Title: String
            get() = Title4

        private val Title4 = "智能排序"

        /**
         * Stores each parameter under a fixed string key; selectDealer is put into the bundle as
         * an IntArray.
         */
        fun newInstance(cityId: Int, carModelId: Int, carSeriesId: Int, regionId: Int, selectDealer: IntArray, moduleType: Int, firstWays: Boolean): SmartChooseDealerFragment {
            val cacheNearDealerFragment = SmartChooseDealerFragment()
            val args = Bundle()
            args.putInt("city_id", cityId)
            args.putInt("car_model_id", carModelId)
            args.putInt("car_series_id", carSeriesId)
            args.putInt("fragment_type_mark", moduleType)
            args.putBoolean("first_mark", firstWays)
            args.putInt("region_id", regionId)
            args.putIntArray("select_dealer", selectDealer)
            cacheNearDealerFragment.arguments = args
            return cacheNearDealerFragment
        }
    }
}
