/*
 * A plain interface, not an MVP view. Both callbacks receive the same conversion result type, one
 * on success and one on failure.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.LocationConvertResult

interface LocationView {

    fun showConvertedLocation(convertResult: LocationConvertResult?)

    fun showLocationConvertFailed(convertResult: LocationConvertResult?)
}
