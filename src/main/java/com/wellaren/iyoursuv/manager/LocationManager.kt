/*
 * Finds the user's city, caches it through LocationUtil and reports it as a LocationCityBean or a
 * MapLocationBean. In locate, a cached city less than two minutes old is answered at once;
 * otherwise location permission is requested. Once permission is granted, the location client
 * starts, and the first fix stops it and sends the city name and district to the presenter for
 * conversion. A missing fix, an empty city or a diagnostic error falls back to an IP lookup. The
 * presenter answers through showConvertedLocation or showLocationConvertFailed, and both end in
 * notifyCityGot.
 */
package com.wellaren.iyoursuv.manager

import android.app.Activity
import android.content.Context
import android.view.View
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.MapLocationBean
import com.wellaren.iyoursuv.network.result.LocationConvertResult
import com.wellaren.iyoursuv.presenter.LocationPresenter
import com.wellaren.iyoursuv.ui.view.LocationView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder
import com.wellaren.toolslib.utils.PermissionUtil

/**
 * 定位管理器
 */
class LocationManager(context: Context, private val listener: OnCityGotListener?)
    : LocationView {

  /**
   * Called from notifyCityGot, or directly by locate when the cache is fresh.
   */
  interface OnCityGotListener {
    fun onCityGot(city: LocationCityBean)
  }

  private val appContext: Context = context.applicationContext
  /**
   * Built lazily in startLocating and reused afterwards, so its listener is registered only once.
   */
  private var locationClient: LocationClient? = null
  /**
   * Receives this manager as its LocationView, so conversion results come back through the two
   * override methods below.
   */
  private val presenter = LocationPresenter(context.applicationContext, this)
  /**
   * Set only by the secondary constructor; it is null for managers created by locate.
   */
  private var mapLocationListener: Ret1C1pListener<MapLocationBean>? = null

  /**
   * For callers that want the whole located position (coordinates, city, district) rather than
   * the city alone; they start it with startLocate.
   */
  constructor(context: Context, mapLocationListener: Ret1C1pListener<MapLocationBean>?)
      : this(context, null as OnCityGotListener?) {
    this.mapLocationListener = mapLocationListener
  }

  companion object {
    private val TAG = LocationManager::class.java.simpleName


    /**
     * 定位 && 获取城市
     */
    @JvmStatic
    fun locate(activity: Activity, listener: OnCityGotListener?) {
      // Say the last fix was 90000 ms ago and a city is cached: the cached city is returned. At
      // 130000 ms, or with no city cached, a new manager asks for permission.
      if (System.currentTimeMillis() - LocationUtil.lastLocateTime < 120000
          && LocationUtil.getCurrentCity() != null) {
        // 120秒定位间隔
        listener?.onCityGot(LocationUtil.getCityDataBeanWithDef())
        return
      }
      // Each call that misses the cache builds a fresh manager, which has its own client and
      // presenter.
      LocationManager(activity, listener).requestLocationPermission(activity)
    }

    /** Set when the guide dialog is shown, so it is offered at most once per process. */
    private var guideLocateDialogShown = false

    /** A new fix is needed when the last one is 120000 ms (2 minutes) old or more, as in locate. */
    @JvmStatic
    fun checkNeedRelocate(): Boolean =
        System.currentTimeMillis() - LocationUtil.lastLocateTime >= 120000

    @JvmStatic
    fun getLocationFromCache(): MapLocationBean = LocationUtil.getMapLocation()

    @JvmStatic
    fun getCacheLocationCity(): LocationCityBean = LocationUtil.getCityDataBeanWithDef()

    @JvmStatic
    fun putCacheLocationCity(city: LocationCityBean) = LocationUtil.selectCity(city)

    /**
     * Asks whether to switch to the located city; the listener gets the city only when the user
     * agrees.
     */
    @JvmStatic
    fun showGetLocationDialog(activity: Activity, city: LocationCityBean,
                              listener: Ret1C1pListener<LocationCityBean>?) {
      val builder = NiftyDialogBuilder.createDefault(activity)
      builder.setTitleRes(R.string.warm_tip)
      builder.setMessageText("定位到您在${city.cityName}，是否切换？")
      builder.setCancelVisibility(View.VISIBLE)
      builder.setOkVisibility(View.VISIBLE)
      builder.setCancelClickListener(null)
      builder.setOkClickListener(View.OnClickListener {
        builder.dismiss()
        listener?.callBack(city)
      })
      builder.show()
    }

    /**
     * Returns true until showGuideLocateDialog has run in this process.
     */
    @JvmStatic
    fun isGuideLocateDialogVisible(): Boolean = !guideLocateDialogShown

    /**
     * Guides the user to the location permission when no city could be located; the located
     * position then reaches the activity through its own LocationManager.
     */
    @JvmStatic
    fun showGuideLocateDialog(activity: Activity) {
      guideLocateDialogShown = true
      LocationUtil.showLocationPermissionDialog(activity)
    }
  }

  /**
   * Even on failure, a non-null result still updates the coordinates and cache, so listeners
   * always receive an answer.
   */
  override fun showLocationConvertFailed(resultBean: LocationConvertResult?) {
    resultBean?.let {
      LocationUtil.setMapCoordinates(it.latitude, it.longitude)
      LocationUtil.applyConvertResult(it)
    }
    notifyCityGot(resultBean)
  }

  /**
   * For the name lookup, the coordinates were already stored in resolveCityFromLocation.
   */
  override fun showConvertedLocation(resultBean: LocationConvertResult?) {
    resultBean?.let { LocationUtil.applyConvertResult(it) }
    notifyCityGot(resultBean)
  }

  /**
   * The map listener always receives the cached map location first. After that, an already cached
   * current city wins over the new result, and a null result gives the default city. Only
   * otherwise is a city built from the result.
   */
  private fun notifyCityGot(resultBean: LocationConvertResult?) {
    mapLocationListener?.callBack(LocationUtil.getMapLocation())
    if (LocationUtil.getCurrentCity() != null) {
      listener?.onCityGot(LocationUtil.getCityDataBeanWithDef())
      return
    }
    if (resultBean == null) {
      listener?.onCityGot(LocationUtil.getCityDataBeanWithDef())
      return
    }
    var city = LocationCityBean()
    // A non-empty mostCityName, together with mostCityId, is preferred; when it is empty, cityName
    // and cityId are used instead.
    if (LocalTextUtil.isNotEmpty(resultBean.mostCityName)) {
      city.cityName = resultBean.mostCityName
      city.id = resultBean.mostCityId
    } else {
      city.cityName = resultBean.cityName
      city.id = resultBean.cityId
    }
    city.provinceName = resultBean.provinceName
    // The city is cached so that later getCurrentCity checks, including the one in locate, find
    // it.
    LocationUtil.setCurrentCity(city)
    listener?.onCityGot(city)
  }

  private fun resolveCityFromLocation(location: BDLocation) {

    val cityName = LocationUtil.trimCitySuffix(location.city)

    // With no usable city name from the fix, the city is looked up by IP instead.
    if (!LocalTextUtil.isNotEmpty(cityName)) {
      presenter.loadCityInfoWithIp()
      return
    }

    //把city和区县传到后台，重新进行转换
    LocationUtil.setMapCoordinates(location.latitude, location.longitude)
    presenter.loadCityInfoWithName(cityName, location.district, location.latitude, location.longitude)
  }

  private fun startLocating() {
    // A repeated start only restarts the existing client.
    if (locationClient == null) {
      locationClient = LocationClient(appContext, createLocationOption())
      locationClient?.registerLocationListener(ReBDAbstractLocationListener(this))
    }
    locationClient?.start()
  }

  /**
   * Starts locating without asking for the permission, for callers that hold no activity; without
   * the permission the SDK reports an error and the IP lookup answers instead.
   */
  fun startLocate() {
    startLocating()
  }

  /**
   * Permission granted starts the location client. A required rationale only runs the IP lookup,
   * and permanent denial also shows the permission dialog.
   */
  private fun requestLocationPermission(activity: Activity) {
    PermissionUtil.requestLocationPermissions(activity,
        object : PermissionUtil.RequestPermission {
          override fun onGranted() {
            startLocating()
          }

          override fun onRationaleRequired(permissions: MutableList<String>) {
            presenter.loadCityInfoWithIp()
          }

          override fun onPermanentlyDenied(permissions: MutableList<String>) {
            LocationUtil.showLocationPermissionDialog(activity)
            presenter.loadCityInfoWithIp()
          }
        })
  }

  /**
   * Any code other than 161 stops the client, so no later fix can arrive, and the IP lookup
   * answers instead.
   */
  private fun logDiagnosticError(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
    // 161：网络定位结果，不做处理
    if (locType == 161) return

    stopLocating()

    presenter.loadCityInfoWithIp()
  }

  private fun stopLocating() = locationClient?.stop()

  /**
   * Address output must be on, because resolveCityFromLocation reads location.city and
   * location.district.
   */
  private fun createLocationOption() = LocationClientOption()
      .apply {
        setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        setCoorType("bd09ll")//返回百度经纬度坐标
        setIsNeedAddress(true)
        setOpenGps(true)
      }

  /**
   * Forwards location client callbacks to the manager's private methods; when the manager is null,
   * they do nothing.
   */
  private class ReBDAbstractLocationListener(private val manager: LocationManager?) : BDAbstractLocationListener() {

    override fun onReceiveLocation(bdLocation: BDLocation) = manager?.onLocationReceived(bdLocation) ?: Unit

    override fun onLocDiagnosticMessage(errorCode: Int, diagnosticType: Int, diagnosticMessage: String) {
      super.onLocDiagnosticMessage(errorCode, diagnosticType, diagnosticMessage)
      manager?.logDiagnosticError(errorCode, diagnosticType, diagnosticMessage)
    }
  }

  private fun onLocationReceived(bdLocation: BDLocation?) {
    // Stopping on the first fix means one start leads to exactly one lookup; a null fix goes to
    // the IP lookup.
    stopLocating()
    bdLocation?.let { resolveCityFromLocation(it) } ?: presenter.loadCityInfoWithIp()
  }
}
