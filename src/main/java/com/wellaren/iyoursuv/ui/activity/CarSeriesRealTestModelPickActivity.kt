/*
 * Shows a vertical list of car models read from the "data_json" extra and, when one is tapped,
 * posts it on the default EventBus and closes the screen. onInitView parses the extra into
 * CarModelBean items only when the intent exists and the string is non-empty, and hands the
 * result, possibly null, to the adapter. Views are fetched through findItemView, which keeps
 * findViewById results in a map that is created on first use. Lifecycle callbacks forward to a
 * DvtActivityDelegate that is also created on first use: onCreate sets it up before
 * super.onCreate, while onPause and onResume call it after super.
 */
package com.wellaren.iyoursuv.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.CarSeriesRealTestModelPickAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.framework.SimpleActivity
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import org.greenrobot.eventbus.EventBus

class CarSeriesRealTestModelPickActivity : SimpleActivity(), IDvtActivity {
    /**
     * Created in onInitView and read only through safe calls, so code running before onInitView
     * does nothing with it.
     */
    var carModelAdapter: CarSeriesRealTestModelPickAdapter? = null
    private var viewCache: HashMap<Int, View>? = null

    companion object

    override fun onInitView() {
        setContentView(R.layout.car_series_real_test_model_pick_activity)
        val dataJson = this.intent?.getStringExtra("data_json")

        // When the intent is missing or the extra is empty, carModelList is null and null is what
        // replaceItems receives.
        val carModelList = if (this.intent != null && LocalTextUtil.isNotEmpty(dataJson)) {
            JsonUtil.jsonToObjectList(dataJson, CarModelBean::class.java)
        } else {
            null
        }

        (findItemView(R.id.title_name) as TextView).text = "选择车型"
        (findItemView(R.id.title_back_btn) as ImageView).setOnClickListener() {
            finish()
        }
        // Divider lines use the gap width and colour resources and are inset 16dp on each side,
        // converted to pixels for the current screen density.
        val itemDecorationBuilder = RecyclerViewItemDecoration.Builder(this)
        itemDecorationBuilder.setLineWidth(resources.getDimensionPixelSize(R.dimen.gap_line_width))
        itemDecorationBuilder.setColor(this, R.color.color_gap_line)
        itemDecorationBuilder.paddingLeft(ScreenUtil.dpToPx(this, 16f))
        itemDecorationBuilder.paddingRight(ScreenUtil.dpToPx(this, 16f))
        (findItemView(R.id.modelRV) as RecyclerView).addItemDecoration(itemDecorationBuilder.build())
        (findItemView(R.id.modelRV) as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        carModelAdapter = CarSeriesRealTestModelPickAdapter()
        (findItemView(R.id.modelRV) as RecyclerView).adapter = carModelAdapter
        carModelAdapter?.replaceItems(carModelList)
        // The tapped bean goes into a new pick event that is posted before finish(), so a
        // subscriber registered on the default bus gets the chosen model as this screen closes.
        carModelAdapter?.setOnItemClickedListener() {
            EventBus.getDefault().post(
                ObroNoEvent.CarSeriesRealTestModelPickEvent().apply {
                    this.bean = it
                }
            )
            finish()
        }
    }
    /**
     * A null lookup is stored in the map but reads back as null, so that id is looked up again on
     * every call.
     */
    fun findItemView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap();
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    private var activityDelegate: DvtActivityDelegate? = null

    /**
     * Creating the delegate on demand lets onCreate use it before super.onCreate runs.
     */
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (activityDelegate == null) {
            activityDelegate = DvtActivityDelegate(this)
        }
        return activityDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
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
}
