/*
 * Lists the activities declared by an app package, sorted by simple class name. The constructor
 * keeps the application context, and getActivitiesFromApp refills the shared collectedActivities
 * list from the package manager. detachApplication drops the reference, after which lookups return
 * an empty list.
 */
package com.wellaren.library.utils.app

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class ActivityUtil(val context: Context) {
    public var application: Application? = null;
    public val collectedActivities : ArrayList<CollectedActivityBean> = ArrayList()
    init {
        // The safe cast leaves application null when the application context is not an
        // Application.
        this.application = context.applicationContext as? Application
    }

    fun detachApplication() {
        this.application = null;
    }

    /**
     * The default package is read at call time. The returned list is the field itself, so a later
     * call changes what earlier callers hold.
     */
    fun getActivitiesFromApp(packageName: String? = application?.packageName): ArrayList<CollectedActivityBean> {
        try {
            collectedActivities.clear();
            val pinfo: PackageInfo? = application?.packageManager?.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            pinfo?.activities?.forEach {
                var activityName : String = it.name;
                // keep only the part after the last dot as the simple class name
                var simpleName : String = activityName.substring(activityName.lastIndexOf(".") + 1, activityName.length);
                var collectedActivityBean = CollectedActivityBean(activityName, simpleName);
                collectedActivities.add(collectedActivityBean);
            }
            // The list is ordered by simple name, so activities from different packages sharing a
            // name end up next to each other.
            collectedActivities.sortWith(compareBy { it.simpleName })
        } catch (e:Exception) {
            // Any failure, such as an unknown package, yields an empty list instead of a partial
            // one.
            collectedActivities.clear();
        }

        return collectedActivities;
    }
}
