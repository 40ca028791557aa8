/*
 * Lets the user pick one car model from a list passed in as JSON, then reports the choice and
 * closes. createIntent stores the JSON under data_json. onStartupReady parses it into
 * CarScoreSelectionBean items and fills the adapter. On an item tap, it posts a
 * CarSeriesOwerScoreModelPickEvent on the default EventBus before finishing. Callers therefore
 * receive the choice only through a subscriber to that event, not through an activity result.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.CarSeriesOwnerScoreModelPickAdapter
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.framework.SimpleActivity
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil

import org.greenrobot.eventbus.EventBus

class CarSeriesOwnerScoreModelPickActivity : SimpleActivity(), IDvtActivity {

    private var pickAdapter : CarSeriesOwnerScoreModelPickAdapter? = null

    override fun onStartupReady() {
        setContentView(R.layout.car_series_real_test_model_pick_activity)

        // When the extra is missing or empty, data stays null and is passed to replaceItems as it
        // is.
        val jsonData : String? = intent?.getStringExtra("data_json")
        var data : MutableList<CarScoreSelectionBean>? = null
        if (intent != null && LocalTextUtil.isNotEmpty(jsonData)) {
            data = (JsonUtil.jsonToObjectList(jsonData, CarScoreSelectionBean::class.java))
        }

        findViewById<TextView>(R.id.title_name).setText("选择车型")
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener {
            finish()
        }

        // Divider lines use the gap-line width and colour and are inset 16dp on each side.
        val builder = RecyclerViewItemDecoration.Builder(this)
        builder.thickness(resources.getDimensionPixelSize(R.dimen.gap_line_width))
        builder.color(this, R.color.color_gap_line)
        builder.paddingLeft(ScreenUtil.dpToPx(this, 16.toFloat()))
        builder.paddingRight(ScreenUtil.dpToPx(this, 16.toFloat()))
        findViewById<RecyclerView>(R.id.modelRV).addItemDecoration(builder.create())
        findViewById<RecyclerView>(R.id.modelRV).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        pickAdapter = CarSeriesOwnerScoreModelPickAdapter()
        findViewById<RecyclerView>(R.id.modelRV).adapter = pickAdapter
        pickAdapter!!.replaceItems(data)
        // The event carries the tapped bean, which the listener type allows to be null, and is
        // posted before finish is called.
        pickAdapter!!.setOnItemClickedListener(object : RecyclerBaseAdapter.OnItemClickedListener<CarScoreSelectionBean> {
            override fun onItemClick(data: CarScoreSelectionBean?) {
                val event = ObroNoEvent.CarSeriesOwerScoreModelPickEvent()
                event.setSelectionBean(data)
                EventBus.getDefault().post(event)
                finish()
            }
        })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, dataJson: String?) : Intent {
            val intent = Intent(context, CarSeriesOwnerScoreModelPickActivity::class.java)
            intent.putExtra("data_json", dataJson)
            return intent
        }
    }

    private var delegate: DvtActivityDelegate? = null

    /**
     * Creates the delegate on first use and returns the same instance afterwards.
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
