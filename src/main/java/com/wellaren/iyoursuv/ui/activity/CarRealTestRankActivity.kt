/*
 * Shows a ranked list of real-test results that the user filters by five vehicle-type tabs and,
 * for two of those tabs, by a horizontal row of sub-conditions. Each filter change goes through
 * selectType or selectCondition, which set the rank id on the presenter and call loadRank. The
 * presenter answers through showRealTestRank, which fills the rank adapter. The presenter also
 * holds the shared state: its rank id, which selectType compares against to skip repeat loads, and
 * its page, which updateTabState writes and selectCondition reads. onPreCreate must build the
 * Dagger component before createPresenter runs.
 */
package com.wellaren.iyoursuv.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarRealTestRankComponent
import com.wellaren.iyoursuv.dagger.DaggerCarRealTestRankComponent
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean
import com.wellaren.iyoursuv.model.bean.CarRealTestRankBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarRealTestRankPresenter
import com.wellaren.iyoursuv.ui.adapter.CarRealTestCondAdapter
import com.wellaren.iyoursuv.ui.adapter.CarRealTestRankAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarRealTestRankView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.layoutmanager.ScrollCenterLayoutManager
import com.wellaren.toolslib.utils.ColorUtil

class CarRealTestRankActivity : ObroNoNoStateActivity<CarRealTestRankView, CarRealTestRankPresenter>(), CarRealTestRankView, IDvtActivity {

    companion object

    /**
     * Both adapters are created in initView and stay null until then, hence the safe calls on
     * them.
     */
    private var condAdapter: CarRealTestCondAdapter? = null
    private var rankAdapter: CarRealTestRankAdapter? = null

    /**
     * Built in onPreCreate; createPresenter dereferences it with !!, so creating the presenter
     * first would throw.
     */
    private var component: CarRealTestRankComponent? = null
    /**
     * Starting type id read from the intent extra, 0 (the all tab) when absent; only loadRankList
     * reads it.
     */
    private var rankId: Int = 0

    // Ids that are shown under the "all" tab
    private val allTypeIds = arrayOf(9, 10, 11, 19, 20, 21)

    override fun onPreCreate() {
        super.onPreCreate()
        component = DaggerCarRealTestRankComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(false)
    }

    /**
     * Sends a tap statistic whose arguments are a JSON object with a single car_type entry, the
     * label passed by each tab listener.
     */
    fun trackCarType(carType : String) {
        val map = DataTrackerUtil.createMap("car_type", carType)
        IYourStatsUtil.reportViewTapWithArgs("13322", CarRealTestRankActivity::class.java.name, JsonUtil.objectToJson(map))
    }

    override fun onStartupReady() {
        setContentView(R.layout.car_real_test_rank_activity)

        initView()
        loadRankList()
    }

    fun getSelectedCarType() : String {
        return presenter.rankName
    }


    /**
     * Sets the presenter's rank id to -1 first so the equality guard in selectType cannot skip the
     * first load, even when the starting id is 0.
     */
    fun loadRankList() {
        presenter.setRankId(-1)
        selectType(rankId)
    }

    fun initView() {
        stateView = StateView.inject(findViewById<FrameLayout>(R.id.list_layout))
        // Retry reloads with whatever rank id the presenter currently holds.
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                super.onRetryClick()
                presenter.loadRank()
            }
        })

        rankId = intent.getIntExtra("car_rank_id", 0)

        findViewById<View>(R.id.title_layout)?.setBackgroundResource(R.color.transparent)
        findViewById<ImageView>(R.id.title_back_btn)?.setImageResource(R.mipmap.btn_top_back_white)
        findViewById<TextView>(R.id.title_name)?.setText(R.string.real_test_rank)
        findViewById<TextView>(R.id.title_name)?.setTextColor(ColorUtil.getColor(this, R.color.color_white))

        findViewById<RecyclerView>(R.id.conds_rv)?.layoutManager = ScrollCenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        condAdapter = CarRealTestCondAdapter(this)
        findViewById<RecyclerView>(R.id.conds_rv)?.adapter = condAdapter
        // A condition tap changes the rank id through selectCondition, then scrolls the condition
        // row to the tapped position.
        condAdapter?.setOnItemClickListener(object : CarRealTestCondAdapter.OnItemClickListener {
            override fun onItemSelected(bean: CarConditionItemBean?, pos: Int) {
                this@CarRealTestRankActivity.selectCondition(bean)
                findViewById<RecyclerView>(R.id.conds_rv).smoothScrollToPosition(pos)
            }
        })

        findViewById<RecyclerView>(R.id.rankRV).layoutManager = LinearLayoutManager(this)

        rankAdapter = CarRealTestRankAdapter(this)
        findViewById<RecyclerView>(R.id.rankRV).adapter = rankAdapter
        rankAdapter?.glideRequests = glideRequests
        // The see-more action of a rank row opens the detail page for that row's bean.
        rankAdapter?.seeMoreListener = {bean -> openRankDetail(bean)}

        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener {
            finish()
        }
        // Tab ids here are 0 for all, 18 saloon, 17 SUV, 8 sports and 7 MPV; updateTabState uses
        // the same values as page numbers.
        findViewById<FrameLayout>(R.id.total_tab_layout)?.setOnClickListener {
            selectType(0)
            trackCarType("全部")
        }
        findViewById<FrameLayout>(R.id.saloon_tab_layout)?.setOnClickListener {
            selectType(18)
            trackCarType("轿车")
        }
        findViewById<FrameLayout>(R.id.suv_tab_layout)?.setOnClickListener {
            selectType(17)
            trackCarType("SUV")
        }
        findViewById<FrameLayout>(R.id.sports_tab_layout)?.setOnClickListener {
            selectType(8)
            trackCarType("跑车")
        }
        findViewById<FrameLayout>(R.id.mpv_tab_layout)?.setOnClickListener {
            selectType(7)
            trackCarType("MPV")
        }
    }

    /**
     * The guard compares the raw id, before any mapping, with the presenter's rank id. Ids listed
     * in allTypeIds are folded to 0, so selectType(10) stores rank id 0 and highlights the all
     * tab. Sub-condition ids such as 3 or 14 are stored unchanged; only updateTabState maps them
     * to a tab.
     */
    fun selectType(id : Int) {
        if (id == presenter.getRankId()) {
            return
        }

        var typeId = id
        for (v in allTypeIds) {
            if (id == v) {
                typeId = 0
            }
        }
        presenter.setRankId(typeId)

        presenter.loadRank()

        updateTabState(typeId)
    }

    /**
     * Hides every arrow, then shows the one for the page the id maps to: ids 1..6 give page 18
     * with isSaloon set, and ids 12..16 give page 17. Any other id is its own page. For example,
     * id 14 gives page 17, so the SUV arrow and the condition row appear, and the adapter marks 14
     * as a non-saloon selection. An id matching no branch, such as 22, leaves all arrows hidden
     * and the row's visibility unchanged.
     */
    fun updateTabState(id: Int) {
        findViewById<ImageView>(R.id.total_arrow_img)?.visibility = View.GONE
        findViewById<ImageView>(R.id.saloon_arrow_img)?.visibility = View.GONE
        findViewById<ImageView>(R.id.suv_arrow_img)?.visibility = View.GONE
        findViewById<ImageView>(R.id.sports_arrow_img)?.visibility = View.GONE
        findViewById<ImageView>(R.id.mpv_arrow_img)?.visibility = View.GONE

        // Sub-condition ids 1..6 belong to the saloon tab, 12..16 to the SUV tab
        var page = id
        var isSaloon = false
        if (id in 1..6) {
            page = 18
            isSaloon = true
        } else if (id in 12..16) {
            page = 17
        }

        when(page) {
            0 -> {
                findViewById<RecyclerView>(R.id.conds_rv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.total_arrow_img)?.visibility = View.VISIBLE
            }
            18 -> {
                findViewById<RecyclerView>(R.id.conds_rv)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.saloon_arrow_img)?.visibility = View.VISIBLE
            }
            17 -> {
                findViewById<RecyclerView>(R.id.conds_rv)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.suv_arrow_img)?.visibility = View.VISIBLE
            }
            8 -> {
                findViewById<RecyclerView>(R.id.conds_rv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.sports_arrow_img)?.visibility = View.VISIBLE
            }
            7 -> {
                findViewById<RecyclerView>(R.id.conds_rv)?.visibility = View.GONE
                findViewById<ImageView>(R.id.mpv_arrow_img)?.visibility = View.VISIBLE
            }
        }

        // Stored so that selectCondition can pick which id of a condition bean to use.
        presenter.page = page
        condAdapter?.selectCarType(id, isSaloon)
    }

    override fun showRealTestRank(result: CommonListResult<CarRealTestRankBean>?) {
        // Clears the state view before replacing items. If the new list is null or empty, the
        // error state follows, and its retry reloads with the current rank id.
        showStateLoading()
        val list = result?.list
        rankAdapter?.replaceItems(list)
        if (rankAdapter?.isEmpty == true) {
            showStateError()
        }

        // Returns the list to the top so a new filter does not open mid-list.
        findViewById<RecyclerView>(R.id.rankRV)?.scrollToPosition(0)
    }

    override fun createPresenter(): CarRealTestRankPresenter {
        return component!!.getPresenter()
    }

    /**
     * On page 17 the bean's SUV id becomes the rank id, and on page 18 its saloon id does. On any
     * other page the rank id is left as it is, and loadRank still runs with it. A null bean does
     * nothing.
     */
    fun selectCondition(bean: CarConditionItemBean?) {
        if (bean == null) {
            return
        }

        when(presenter.page) {
            17 -> {
                presenter.setRankId(bean.getSUVId());
            }
            18 -> {
                presenter.setRankId(bean.saloonId);
            }
        }

        presenter.loadRank()
    }

    /**
     * Passes the presenter's current request together with the bean's id; a null bean is ignored.
     */
    fun openRankDetail(bean: CarRealTestRankBean?) {
        if (bean == null) {
            return
        }

        NavigatorUtil.openCarRealTestRankDetail(this, presenter.request, bean.id)
    }

    private var delegate: DvtActivityDelegate? = null

    /**
     * Creates the delegate on first call and returns that same instance on every later call.
     */
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (delegate == null) {
            delegate = DvtActivityDelegate(this)
        }
        return delegate!!
    }

    /**
     * The delegate is initialised before the base onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }


    /**
     * Pause and resume reach the delegate after the base class has handled them.
     */
    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }
}
