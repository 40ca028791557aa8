/*
 * Debug screen that lists collected activities from the presenter, lets the user pick one by name
 * and type optional JSON parameters, then launches it by reflection with those parameters as
 * intent extras. Startup runs initViews, bindListeners and initTracking in that order. The
 * presenter answers through showCollectedActivities, which fills the adapter that both the list
 * click handler and the name lookup read. The navigate button checks the name, then the
 * parameters, and only then builds and starts the intent, stopping with a toast at the first
 * failure. Lifecycle calls are also forwarded to a lazily created DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerStatsExtraComponent
import com.wellaren.iyoursuv.dagger.StatsExtraComponent
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.StatsExtraPresenter
import com.wellaren.iyoursuv.ui.adapter.StatsExtraAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.StatsExtraView
import com.wellaren.library.utils.app.CollectedActivityBean

class StatsExtraActivity :
    ObroNoNoStateActivity<StatsExtraView, StatsExtraPresenter<StatsExtraView>>(),
    StatsExtraView, IDvtActivity {
    /**
     * Set in onPreCreate; createPresenter reads it, so asking for the presenter before onPreCreate
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var statsExtraComponent: StatsExtraComponent
    /**
     * Created in initViews and null until then, so any adapter?. call made earlier is silently
     * skipped.
     */
    private var adapter: StatsExtraAdapter? = null

    override fun onPreCreate() {
        statsExtraComponent = DaggerStatsExtraComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build()
    }

    private fun initTracking() {
        presenter.loadCollectedActivities()
    }

    /**
     * initViews must come before bindListeners: bindListeners attaches the item listener through
     * adapter?., which would do nothing if the adapter did not exist yet.
     */
    override fun onStartupReady() {
        setContentView(R.layout.stats_extra_activity)
        initViews()
        bindListeners()
        initTracking()
    }

    private fun bindListeners() {
        this.adapter?.setOnItemViewClickListener(
            object : StatsExtraAdapter.OnItemViewClickListener {
                override fun onItemViewClick(view: View, position: Int) {
                    // Copies the tapped row's simpleName into the name field so
                    // findMatchedActivityBean can match it; falls back to an empty string when
                    // items or simpleName is null.
                    val activityName = this@StatsExtraActivity.adapter?.items
                        ?.get(position)?.simpleName ?: ""
                    findViewById<EditText>(R.id.activityNameEt).setText(activityName)
                }
            })

        findViewById<Button>(R.id.navigateBtn).setOnClickListener(navigateClickListener)
    }

    private fun initViews() {
        stateView = StateView.inject(this, false)

        findViewById<TextView>(R.id.title_name).text = "动态跳转埋点测试"
        findViewById<RecyclerView>(R.id.activityListRv).layoutManager =
            LinearLayoutManager(this)
        adapter = StatsExtraAdapter()
        findViewById<RecyclerView>(R.id.activityListRv).adapter = adapter
        findViewById<RecyclerView>(R.id.activityListRv)
            .addItemDecoration(
                RecyclerViewItemDecoration.Builder(this).apply {
                    thickness(resources.getDimension(R.dimen.dimen_2dp).toInt())
                    lastLineVisible(false)
                    setDividerColor(resources.getColor(R.color.colorAccentTransparent30))
                }.create()
            )
    }

    /**
     * Callback for presenter.loadCollectedActivities; the list it receives is what
     * findMatchedActivityBean searches.
     */
    override fun showCollectedActivities(collectedActivityList: ArrayList<CollectedActivityBean>) {
        adapter?.replaceItems(collectedActivityList)
    }

    @OnClick(R.id.back_btn)
    fun goBack() {
        finish()
    }

    override fun createPresenter(): StatsExtraPresenter<StatsExtraView> {
        return statsExtraComponent.statsExtraPresenter
    }

    // 动态跳转埋点
    private val navigateClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The name is checked before parsing, so an unknown name reports only the name error
            // even if the parameters are also invalid.
            val activityBean = findMatchedActivityBean() ?: run {
                showToast(getString(R.string.activity_name_incorrect))
                return
            }

            // Any exception from parsing, such as malformed JSON, ends the click with the
            // parameters toast; a blank field yields null and is not an error.
            val params = try {
                parseParams()
            } catch (e: Exception) {
                showToast(getString(R.string.activity_params_incorrect))
                return
            }
            launchActivity(activityBean, params)
        }
    }

    private fun findMatchedActivityBean(): CollectedActivityBean? {
        // Returns the first item whose simpleName equals the trimmed field text exactly, case
        // included; returns null when the adapter, its items or a match is missing.
        adapter?.items?.forEach {
            val activityName = findViewById<EditText>(R.id.activityNameEt).text.toString().trim()
            if (activityName == it.simpleName) {
                return it
            }
        }
        return null
    }

    private fun parseParams(): Map<*, *>?  {
        val paramsStr = findViewById<EditText>(R.id.paramsEt).text.toString().trim()
        if (paramsStr.isEmpty()) {
            return null
        }
        return JsonUtil.JsonStrToMap(paramsStr)
    }

    private fun launchActivity(activityBean: CollectedActivityBean, params: Map<*, *>?) {
        try {
            val activityClassName = activityBean.name
            // name goes to Class.forName, so it must be a fully qualified class name; an unknown
            // one throws ClassNotFoundException, which the catch below turns into a toast.
            val clazz = Class.forName(activityClassName)
            val intent = Intent(this, clazz)
            params?.let {
                for (key in it.keys) {
                    val value = it[key]
                    // Entries with a null key or a null value add no extra.
                    if (key == null || value == null) {
                        continue
                    }
                    // A Long value becomes a Long extra when its key starts with #, stored under
                    // the key without the #; otherwise it becomes an Int extra. So {"#uid":
                    // 5000000000} puts uid=5000000000L, while {"page": 3} puts page=3, and a Long
                    // outside Int range wraps on toInt. Every other value is stored as its
                    // toString text.
                    if (value is Long) {
                        if (key.toString().startsWith("#")) {
                            intent.putExtra(key.toString().substring(1), value.toLong())
                        } else {
                            intent.putExtra(key.toString(), value.toLong().toInt())
                        }
                    } else {
                        intent.putExtra(key.toString(), value.toString())
                    }
                }
            }
            startActivity(intent)
        } catch (exception: Exception) {
            exception.stackTrace
            showToast(getString(R.string.navigate_failed) + "\n" + exception)
        }
    }

    companion object {
        /**
         * Fully qualified name of this class, returned by getClassName.
         */
        private val className = StatsExtraActivity::class.java.name

        fun getClassName(): String {
            return className
        }

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, StatsExtraActivity::class.java)
        }
    }

    private var dvtActivityDelegate: DvtActivityDelegate? = null

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Creates the delegate on the first call and returns the same instance afterwards.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = DvtActivityDelegate(this)
        }
        return dvtActivityDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume reach the delegate only after the base class has handled them.
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }
}
