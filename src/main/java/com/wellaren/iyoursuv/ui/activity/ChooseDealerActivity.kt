/*
 * Builds a two-page dealer picker from the extras of the launching Intent, which createIntent
 * writes and setupContent reads back under the same keys. setupContent gives a smart fragment and
 * a distance fragment the same arguments and puts them in a pager linked to a tab strip, opening
 * on the page chosen by the fragment type mark. onStartupReady sets the layout before the pages
 * are built, because setupContent uses views from that layout. The delegate is created lazily,
 * initialised in onCreate before super.onCreate, and told of pause and resume after each matching
 * super call.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFmPagerAdapter
import com.wellaren.iyoursuv.ui.fragment.DistanceChooseDealerFragment
import com.wellaren.iyoursuv.ui.fragment.SmartChooseDealerFragment
import com.wellaren.iyoursuv.ui.framework.SimpleActivity
import kotlinx.android.synthetic.main.choose_dealer_activity.*

class ChooseDealerActivity : SimpleActivity(), IDvtActivity {

    private lateinit var smartFragment: SmartChooseDealerFragment
    private lateinit var distanceFragment: DistanceChooseDealerFragment

    override fun onStartupReady() {
        setContentView(R.layout.choose_dealer_activity)

        setupContent()
    }

    private fun setupContent() {
        // Any missing int extra reads as 0 and a missing first_mark reads as true; the series id
        // is stored under "car_series_id" and read here as brandId.
        val brandId = intent.getIntExtra("car_series_id", 0)
        val modeId = intent.getIntExtra("car_model_id", 0)
        val regionId = intent.getIntExtra("region_id", 0)
        val cityId = intent.getIntExtra("city_id", 0)
        // This is null when the caller put no "select_dealer" array, and it is handed on to both
        // fragments unchanged.
        val selectDealer = intent.getIntArrayExtra("select_dealer")
        val type = intent.getIntExtra("fragment_type_mark", 0)
        val firstMark = intent.getBooleanExtra("first_mark", true)

        title_back_btn.setImageResource(R.mipmap.icon_top_back_grey900)
        title_back_btn.setOnClickListener { finish() }
        title_name_tv.text = "选择经销商"

        // Both factories take city, model, brand, region, selection, type and mark in that order,
        // which differs from the parameter order of createIntent.
        smartFragment = SmartChooseDealerFragment.newInstance(
            cityId,
            modeId,
            brandId,
            regionId,
            selectDealer,
            type,
            firstMark
        )
        // The !! throws a NullPointerException if newInstance returns null.
        distanceFragment = DistanceChooseDealerFragment.newInstance(
            cityId,
            modeId,
            brandId,
            regionId,
            selectDealer,
            type,
            firstMark
        )!!

        carVP.setIsCanSlide(false)
        val pagerAdapter = CommonFmPagerAdapter(supportFragmentManager)

        // The order of addFragment sets the page indexes, smart first at 0 and distance at 1, and
        // the type mapping below relies on this.
        pagerAdapter.addFragment(smartFragment, SmartChooseDealerFragment.Title)
        pagerAdapter.addFragment(distanceFragment, DistanceChooseDealerFragment.getSortLabel())

        // Type 1 opens the smart page and type 2 opens the distance page; any other value keeps
        // selectedTabIndex at its initial 0.
        when (type) {
            1 -> selectedTabIndex = 0
            2 -> selectedTabIndex = 1
            else -> {
            }
        }
        // The adapter is set before the tab strip is linked and before the current item is set, so
        // both see the filled pager.
        carVP.adapter = pagerAdapter
        tabLayout.setViewPager(carVP)
        carVP.currentItem = selectedTabIndex
    }

    private var selectedTabIndex: Int = 0
    private var delegate: DvtActivityDelegate? = null

    // The first call creates the delegate and every later call returns that same instance.
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (delegate == null) {
            delegate = DvtActivityDelegate(this)
        }
        return delegate!!
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate so that it already exists during the
        // base class's own creation work.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    companion object {
        /**
         * @param cityId          所在城市id
         * @param carModelId      车型id
         * @param carBrandId      车系id
         * @param regionId        区域id
         * @param selDealer       已选择的经销商
         */
        fun createIntent(
            context: Context,
            cityId: Int,
            carModelId: Int?,
            carBrandId: Int?,
            regionId: Int?,
            selDealer: IntArray,
            fragmentTypeMark: Int,
        firstMark: Boolean): Intent {
            // The keys written here must match the keys read in setupContent; carBrandId is stored
            // as "car_series_id".
            val intent = Intent(context, ChooseDealerActivity::class.java)
            intent.putExtra("city_id", cityId)
            intent.putExtra("car_model_id", carModelId)
            intent.putExtra("car_series_id", carBrandId)
            intent.putExtra("fragment_type_mark", fragmentTypeMark)
            intent.putExtra("first_mark", firstMark)
            intent.putExtra("region_id", regionId)
            intent.putExtra("select_dealer", selDealer)
            return intent
        }
    }
}
