/*
 * Hands the screen collected activity beans as a java.util.ArrayList rather than a read-only List.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.library.utils.app.CollectedActivityBean
import java.util.ArrayList

interface StatsExtraView : StateMvpView {

    fun showCollectedActivities(collectedActivityBeans: ArrayList<CollectedActivityBean>)


}
