/*
 * Lets the user pick cars to compare, showing a ViewPager of pick pages under a title bar with a
 * back button. The car series id in the launching intent decides which pages appear. Without a
 * positive id, only the model chooser page is shown and the tab bar is hidden. With one, a
 * same-level page for that series is added as a second tab. Lifecycle callbacks go to a lazily
 * created DvtActivityDelegate, which is set up before super.onCreate runs.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFmPagerAdapter
import com.wellaren.iyoursuv.ui.fragment.CarSameLevelPKFragment
import com.wellaren.iyoursuv.ui.fragment.ChoseCarModelPKFragment
import com.wellaren.iyoursuv.ui.framework.SimpleActivity
import com.wellaren.library.view.tablayout.SlidingTabLayout

/**
 * 选择车型进行比较
 */
class ChoseCarCompareActivity : SimpleActivity(), View.OnClickListener, IDvtActivity {
    private var dvtDelegate: DvtActivityDelegate? = null

    override fun setUpViewAndData() {
        setContentView(R.layout.chose_car_compare_activity)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener(this)
        // A missing extra, or a null intent, leaves 0, which takes the single-page branch below.
        var carSeriesId = 0
        if (intent != null) {
            carSeriesId = intent.getIntExtra("car_series_id", 0)
        }

        val carChose: TextView = findViewById(R.id.title_name)
        carChose.setText(R.string.select_car_compare)

        if (carSeriesId <= 0) {        //没有车系id，就直接只显示选择车型
            val choseCarModel = ChoseCarModelPKFragment.newInstance()
            val adapter = CommonFmPagerAdapter(supportFragmentManager)
            adapter.addFragment(choseCarModel, ChoseCarModelPKFragment.getPageTitle())
            findViewById<ViewPager>(R.id.view_pager).adapter = adapter
            // The tab layout is bound to the pager even though it is hidden next, matching the
            // two-tab branch.
            findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById(R.id.view_pager))
            //隐藏标签栏
            findViewById<SlidingTabLayout>(R.id.tab_layout).visibility = View.GONE
        } else {    //有车系id，就显示选择车型和同级车
            val choseCarModel = ChoseCarModelPKFragment.newInstance()
            val carSameLevel = CarSameLevelPKFragment.newInstance(carSeriesId)

            val adapter = CommonFmPagerAdapter(supportFragmentManager)
            // The order of addFragment calls sets the tab order, model chooser first and
            // same-level cars second. For example, id 42 gives two tabs, and the second one is
            // built with 42.
            adapter.addFragment(choseCarModel, ChoseCarModelPKFragment.getPageTitle())
            adapter.addFragment(carSameLevel, CarSameLevelPKFragment.getTitle())
            findViewById<ViewPager>(R.id.view_pager).adapter = adapter
            findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById(R.id.view_pager))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_btn -> finish()
        }
    }

    /**
     * Creates the delegate on the first call and returns that same instance afterwards, so
     * onCreate, onPause and onResume all work with one delegate.
     */
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate as DvtActivityDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialized before super.onCreate, while onPause and onResume call it
        // only after their super calls.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, carSeriesId: Int?): Intent {
            // The id is stored under the same key that initViews reads back.
            val intent = Intent(context, ChoseCarCompareActivity::class.java)
            intent.putExtra("car_series_id", carSeriesId)
            return intent
        }
    }

    /** Views and the back click bound by ChoseCarCompareActivity_ViewBinding. */
    @JvmField
    var mTitleNameTv: TextView? = null

    @JvmField
    var mTabLayout: SlidingTabLayout? = null

    @JvmField
    var mViewPager: ViewPager? = null

    fun goBack() {
        finish()
    }
}
