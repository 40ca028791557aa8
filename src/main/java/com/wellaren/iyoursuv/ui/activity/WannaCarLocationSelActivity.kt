/*
 * Hosts an address-selection dialog for choosing a location, then reports the choice through
 * EventBus and remembers it. On startup it restores the last saved WannaCarLocationEvent from
 * commonPreference and hands it to the presenter before asking it to load the city list. The
 * presenter answers through showProvinces, which builds a QuesPriceAddressSelector and shows it in
 * a SelectQuesPriceAddressDialog. The selector calls back onAddressSelected, which builds, posts
 * and saves the event and closes the screen. When there is a single province, the selector is
 * advanced by simulated clicks.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerWannaCarLocationSelComponent
import com.wellaren.iyoursuv.dagger.WannaCarLocationSelComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.WannaCarLocationSelPresenter
import com.wellaren.iyoursuv.ui.customview.address.quesprice.QuesPriceAddressSelector
import com.wellaren.iyoursuv.ui.customview.address.quesprice.SelectQuesPriceAddressDialog
import com.wellaren.iyoursuv.ui.customview.address.quesprice.SelectedQuesPriceListener
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.WannaCarLocationSelView
import org.greenrobot.eventbus.EventBus

class WannaCarLocationSelActivity :
    ObroNoNoStateActivity<WannaCarLocationSelView, WannaCarLocationSelPresenter>(),
    WannaCarLocationSelView, SelectedQuesPriceListener, IDvtActivity {
    private var component: WannaCarLocationSelComponent? = null
    private var addressDialog: SelectQuesPriceAddressDialog? = null

    override fun onPreCreate() {
        component = DaggerWannaCarLocationSelComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build()
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        setActivityAnim(
            R.anim.activity_no_effect_anim,
            R.anim.activity_hold_anim,
            R.anim.activity_fadeout_anim
        )
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(true)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun onStartupReady() {
        setContentView(R.layout.wanna_car_location_sel_activity)

        // This is the key that onAddressSelected writes, so the previous choice survives restarts;
        // a null or blank value skips restoring, and the presenter gets no event.
        val cachedEventJson = commonPreference.getString("wanna_car_location_sel_data", null)
        if (!cachedEventJson.isNullOrBlank()) {
            presenter.setEvent(JsonUtil.jsonToObject(
                cachedEventJson,
                ObroNoEvent.WannaCarLocationEvent::class.java))
        }
        // The cached event is handed over before this call, so the presenter already has it when
        // the list loads.
        presenter.loadCityList()
    }

    override fun onAddressSelected(list: ArrayList<ISelectAble?>?, provinceBean: LocationProvinceBean?, cityBean: LocationCityBean?) {
        val event = ObroNoEvent.WannaCarLocationEvent()
        if (!list.isNullOrEmpty()) {
            // This local shadows the cityBean parameter only inside the block: here it is the last
            // list element, giving the location name and id, with id 0 when that element or its id
            // is null. The check further down uses the parameter.
            val cityBean = list[list.size - 1]
            event.setLocationName(cityBean?.name)
            event.setLocationId(cityBean?.id ?: 0)
        }
        if (provinceBean != null) {
            event.setProvinceName(provinceBean.provinceName)
            event.setProvinceId(provinceBean.provinceId)
        }
        if (cityBean != null) {
            event.setCityName(cityBean.cityName)
            event.setCityId(cityBean.id)
        }

        EventBus.getDefault().post(event)
        // Saved as JSON under the startup key, so onStartupReady can read it back with
        // jsonToObject.
        commonPreference.putString("wanna_car_location_sel_data", JsonUtil.objectToJson(event))

        addressDialog?.dismiss()
        finish()
    }

    override fun showProvinces(list: List<LocationProvinceBean>?) {
        // The check uses presenter.provinceList rather than the list argument; with no provinces
        // there is nothing to choose, so the screen closes at once.
        if (presenter.provinceList.isNullOrEmpty()) {
            finish()
            return
        }

        val quesPriceAddressSelector = QuesPriceAddressSelector(this,
            3, presenter.provinceList)
        addressDialog = SelectQuesPriceAddressDialog.newInstance(this, quesPriceAddressSelector)
        // When the dialog reports dismissal the activity finishes too, since this screen exists
        // only to host the dialog.
        addressDialog?.dismissListener = {
            finish()
        }
        // Choices made in the selector arrive in onAddressSelected on this activity.
        quesPriceAddressSelector.setSelectedListener(this)
        quesPriceAddressSelector.setDialogFragment(addressDialog)
        addressDialog?.show(supportFragmentManager, SelectQuesPriceAddressDialog.dialogTag)

        // jump directly if possible
        try {
            // The auto-advance runs only when there is exactly one province. The first simulated
            // click uses index 0, and if the presenter holds a cityIndex, a second click uses that
            // index, for example 2. Any exception is printed, and the dialog stays open for a
            // manual choice.
            if (presenter.provinceList.size != 1) {
                return
            }
            quesPriceAddressSelector.onItemClick(null, null,0 , 0)
            if (presenter.cityIndex == null) {
                return
            }
            quesPriceAddressSelector.onItemClick(null, null, presenter.cityIndex!!, 0)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun createPresenter(): WannaCarLocationSelPresenter {
        // !! throws if onPreCreate has not built the component yet.
        return component!!.wannaCarLocationSelPresenter
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, WannaCarLocationSelActivity::class.java)
        }
    }

    private var activityDelegate: DvtActivityDelegate? = null

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Created on the first call and reused afterwards.
        if (activityDelegate == null) {
            activityDelegate = DvtActivityDelegate(this);
        }
        return activityDelegate!!
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before the base class's onCreate runs.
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
