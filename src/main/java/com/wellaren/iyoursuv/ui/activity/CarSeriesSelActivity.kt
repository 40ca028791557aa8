/*
 * Shows two tabs of car series, one selling and one stopped selling, in a view pager bound to a
 * tab layout. createIntent stores an IntentExtraBean and a StatArgsBean as JSON extras.
 * setUpViewAndData parses them back, uses the bean's id and extraId as the user and car ids, and
 * builds both fragments with the same ids and stat arguments. initViewPager then adds the two
 * fragments to a pager adapter, so the fragments must be created before it runs. Views come from a
 * map filled by findItemView, and the lifecycle forwards to a DvtActivityDelegate created on first
 * use.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.IntentExtraBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFmPagerAdapter
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed
import com.wellaren.iyoursuv.ui.fragment.CarSeriesSellingFragment
import com.wellaren.iyoursuv.ui.fragment.CarSeriesStopSellingFragment
import com.wellaren.iyoursuv.ui.framework.SimpleActivity
import com.wellaren.library.view.tablayout.AutoTabLayout

class CarSeriesSelActivity : SimpleActivity(), IDvtActivity {

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, bean: IntentExtraBean?, statArgsBean: StatArgsBean?): Intent {
            val intent = Intent(context, CarSeriesSelActivity::class.java)
            intent.putExtra("data_json", JsonUtil.objectToJson(bean))
            intent.putExtra("stats_args", JsonUtil.objectToJson(statArgsBean))
            return intent
        }
    }

    private lateinit var sellingFragment: CarSeriesSellingFragment

    private lateinit var stopSellingFragment: CarSeriesStopSellingFragment

    /**
     * Stays null when "stats_args" is absent; either way the value is passed to both fragments.
     */
    private var statArgsBean: StatArgsBean? = null

    override fun setUpViewAndData() {
        setContentView(R.layout.car_series_sel_activity)
        var extraBean: IntentExtraBean? = null
        if (this.intent != null) {
            extraBean = JsonUtil.jsonToObject(intent.getStringExtra("data_json"), IntentExtraBean::class.java)
            val strStatArgs = intent.getStringExtra("stats_args")
            // The stat arguments are parsed only when the extra is present.
            if (strStatArgs != null) {
                statArgsBean = JsonUtil.jsonToObject(strStatArgs, StatArgsBean::class.java)
            }
        }

        // The ids default to 0 when no extra bean was parsed, so both fragments then get userId 0
        // and carId 0.
        var userId = 0
        var carId = 0
        if (extraBean != null) {
            userId  = extraBean.id
            carId  = extraBean.extraId
        }

        // Both lateinit fragments are assigned here because initViewPager reads them straight
        // away.
        sellingFragment = CarSeriesSellingFragment.newInstance(userId, carId);
        sellingFragment.setStatArgs(statArgsBean);
        stopSellingFragment = CarSeriesStopSellingFragment.newInstance(userId, carId);
        stopSellingFragment.setStatArgs(statArgsBean);

        initViewPager()
    }

    private fun initViewPager() {
        findItemView<View>(R.id.title_back_btn).setOnClickListener { v -> finish() }
        // The selling tab comes first and the stopped-selling tab second, each titled by its
        // fragment's getTitle.
        val adapter = CommonFmPagerAdapter(supportFragmentManager)
        adapter.addFragment(sellingFragment, CarSeriesSellingFragment.getTitle())
        adapter.addFragment(stopSellingFragment, CarSeriesStopSellingFragment.getTitle())
        findItemView<ViewPagerFixed>(R.id.carVP).setAdapter(adapter)
        // The adapter is attached to the pager before the pager is passed to the tab layout.
        findItemView<AutoTabLayout>(R.id.tabLayout).setViewPager(findItemView<ViewPagerFixed>(R.id.carVP))
    }
    private var viewCache: HashMap<Int,View>? = null

    /**
     * Stores each looked-up view by id; the cast to T is unchecked.
     */
    fun <T: View> findItemView(id: Int): T{
        if (viewCache == null){
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null){
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T
    }


    private var activityDelegate: DvtActivityDelegate? = null

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (this.activityDelegate == null) {
            this.activityDelegate = DvtActivityDelegate(this)
        }
        return this.activityDelegate!!

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate, and onPause and onResume notify it after
        // their superclass calls.
        this.getDvtActivityDelegate()!!.initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        this.getDvtActivityDelegate()!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.getDvtActivityDelegate()!!.onResume()
    }
}
