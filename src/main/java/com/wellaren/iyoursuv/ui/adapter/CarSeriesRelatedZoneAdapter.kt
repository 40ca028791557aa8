/*
 * Lists group zones related to a car series. Each row shows a lock mask, zone icon, name, area
 * tag, active member count, join label and a divider. Taps on the row or on the join label first
 * check the lock flag and login state, then the isDel flag. Only when both pass does it open the
 * zone's path in a WeChat mini program through WXShareManager, and otherwise it shows a toast. The
 * activity given to the constructor is shared by inflation, icon loading, the share manager and
 * the toast.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.manager.WXShareManager
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.view.PortraitView
import com.wellaren.library.view.toast.CommonToast

import kotlinx.android.extensions.LayoutContainer

class CarSeriesRelatedZoneAdapter(mFragmentActivity: FragmentActivity) : RecyclerViewAdapter<RelatedZoneBean, CarSeriesRelatedZoneAdapter.RelatedZoneViewHolder>() {
    private val activity: FragmentActivity = mFragmentActivity

    /**
     * Created once per adapter and shared by every row's click handlers.
     */
    private val wxShareManager = WXShareManager(activity)
    private val toast = CommonToast(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedZoneViewHolder {
        // Inflates with the activity rather than the parent's context.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.car_series_related_zone_adapter, parent, false)

        return RelatedZoneViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RelatedZoneViewHolder, position: Int) {
        // A position with no item leaves the recycled row showing its old content.
        val zone = getItem(position)
        if (null == zone) {
            return
        }

        with(holder) {
            // Integer flags count as set only when equal to 1, so the mask shows only for isLock
            // == 1.
            findCachedView(R.id.zoneMask)?.visibility = if (zone.isLock == 1) View.VISIBLE else View.GONE

            (findCachedView(R.id.zonePortraitView) as PortraitView).loadPortraitIconWithDefault(activity, zone.cfgroupZoneIcon, R.mipmap.icon_head_default)
            (findCachedView(R.id.zoneNameTv) as TextView).text = if (zone.cfgroupZoneName == null) "" else zone.cfgroupZoneName

            // areaStatus must hold an integer string. Null gives 0, which hides the tag. 1 shows
            // the first label, unselected. Any other value, such as 2, shows the second label with
            // isSelected true.
            val areaStatusCode = if (zone.areaStatus != null) Integer.parseInt(zone.areaStatus) else 0
            (findCachedView(R.id.zoneAreaTv) as TextView).visibility = if (areaStatusCode == 0) View.GONE else View.VISIBLE
            (findCachedView(R.id.zoneAreaTv) as TextView).text = if (areaStatusCode == 1) "全国" else "地区"
            (findCachedView(R.id.zoneAreaTv) as TextView).isSelected = areaStatusCode != 1

            (findCachedView(R.id.zoneActiveNumTv) as TextView).text = IYourSuvUtil.formatThousands(zone.groupUserNum.toInt()) + "活跃车友"
            (findCachedView(R.id.iconJoinTv) as TextView).text = if (zone.isInZone == 1) "已加入" else "加入"
            (findCachedView(R.id.iconJoinTv) as TextView).isSelected = zone.isInZone != 1

            // The divider is hidden only on the last row: with 5 items, position 4 hides it.
            findCachedView(R.id.zoneLine)?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

            (findCachedView(R.id.zoneItem) as RelativeLayout).setOnClickListener(object : View.OnClickListener {
                // Listeners are replaced on every bind and capture that bind's zone, so a recycled
                // row never acts on an earlier zone.
                override fun onClick(v: View?) {
                    // A locked zone shows a message chosen by login state, and the return stops
                    // the launch below.
                    if (zone.isLock == 1) {
                        if (!ObroNoContext.getInstance().isLoggedIn) {
                            toast.show("请先登录并认证该车系，解锁群空间")
                        } else {
                            toast.show("请先认证该车系，解锁群空间")
                        }

                        return
                    }
                    // A deleted (isDel == 1) zone cannot be visited, even when unlocked.
                    if (zone.isDel == 1) {
                        toast.show("此群空间被管理设为私密，暂不支持拜访")
                    } else {
                        // The zone id becomes a mini program path, which the share manager opens.
                        wxShareManager.launchMiniProgramWithPath(ShareUtil.getZonePath(zone.id))
                    }
                }
            })
            (findCachedView(R.id.iconJoinTv) as TextView).setOnClickListener(object : View.OnClickListener {
                // Same checks as the row tap, except that the deleted-zone message depends on
                // whether the user has joined.
                override fun onClick(v: View?) {
                    if (zone.isLock == 1) {
                        if (!ObroNoContext.getInstance().isLoggedIn) {
                            toast.show("请先登录并认证该车系，解锁群空间")
                        } else {
                            toast.show("请先认证该车系，解锁群空间")
                        }

                        return
                    }
                    if (zone.isDel == 1) {
                        // Not joined gets the cannot-join message; joined gets the cannot-visit
                        // message.
                        if (zone.isInZone != 1) {
                            toast.show("此群处于私密状态，暂不支持加入")
                        } else {
                            toast.show("此群空间被管理设为私密，暂不支持拜访")
                        }
                    } else {
                        wxShareManager.launchMiniProgramWithPath(ShareUtil.getZonePath(zone.id))
                    }
                }
            })
        }
    }

    inner class RelatedZoneViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Maps view ids to found views so repeat binds skip findViewById; a missing view is stored
         * as null and looked up again next time.
         */
        var viewCache = HashMap<Int, View?>()
        fun findCachedView(viewId: Int): View? {
            var cachedView = viewCache[viewId]
            if (cachedView == null) {
                cachedView = containerView.findViewById(viewId)
                viewCache[viewId] = cachedView
            }
            return cachedView
        }

    }
}
