/*
 * Converts location data into city info through a LocationNetService that it builds itself from
 * the context rather than having it injected. Results go straight to a nullable view given at
 * construction. There is no attach state as in the Mosby presenters, so each callback just makes a
 * safe call on view.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.wellaren.iyoursuv.network.request.LocationConvertRequest
import com.wellaren.iyoursuv.network.result.LocationConvertResult
import com.wellaren.iyoursuv.network.service.LocationNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.LocationView
import com.wellaren.iyoursuv.utils.ext.LocationUtil

class LocationPresenter(context: Context?, private val view: LocationView?) {

  private val locationNetService: LocationNetService = LocationNetService(context)

  fun loadCityInfoWithName(cityName: String?, countyName: String?,
                           latitude: Double, longitude: Double) {
    // A new request is built per call, so calls share no fields. The coordinates are sent as
    // strings; for example, 31.23 becomes "31.23".
    val request = LocationConvertRequest()
    request.type = 3
    request.cityName = cityName
    request.countyName = countyName
    request.latitude = latitude.toString()
    request.longitude = longitude.toString()

    locationNetService.getCityInfoWithName(request).subscribe(object : ResponseSubscriber<LocationConvertResult?>() {
      override fun onNext(result: LocationConvertResult?) {
        view?.showConvertedLocation(result)
      }

      override fun onFailed(e: Throwable) {
        view?.showConvertedLocation(null)
      }
    })
  }

  fun loadCityInfoWithIp() {
    locationNetService.cityInfoWithIP.subscribe(object : ResponseSubscriber<LocationConvertResult?>() {
      override fun onNext(result: LocationConvertResult?) {
        // Both city names pass through LocationUtil.trimCitySuffix before the view sees them; a
        // null result skips this and is passed on as null.
        if (result != null) {
          result.mostCityName = LocationUtil.trimCitySuffix(result.mostCityName)
          result.cityName = LocationUtil.trimCitySuffix(result.cityName)
        }
        view?.showLocationConvertFailed(result)
      }

      override fun onFailed(e: Throwable) {
        view?.showLocationConvertFailed(null)
      }
    })
  }
}
