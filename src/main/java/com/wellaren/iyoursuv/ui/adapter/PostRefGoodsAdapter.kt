/*
 * Binds goods records attached to a post into list rows and reports their exposure to the
 * DataViewTracker library. setDataList replaces the items but does not notify the adapter, so the
 * caller refreshes afterwards. Each bind tags the row with an spu map, loads a thumbnail, writes
 * the name and one of two price layouts, and opens goods detail on click. Each attach to the
 * window reports a view-show event with the same spu id, so rows scrolled back into view are
 * reported again.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.obrono.android.dvtlibrary.util.toJson
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.PostBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer

class PostRefGoodsAdapter(mFragmentActivity: FragmentActivity) : RecyclerViewAdapter<PostBean.RefGoodsDetailBean, PostRefGoodsAdapter.PostRefGoodsViewHolder>() {

    val activity = mFragmentActivity

    /**
     * Null or empty input leaves no items; otherwise the items are the given elements in order.
     */
    fun setDataList(dataList: List<PostBean.RefGoodsDetailBean>?) {
        items.clear()

        if (IYourSuvUtil.isListNotEmpty(dataList)) {
            dataList!!.run { items.addAll(this) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostRefGoodsViewHolder {
        return PostRefGoodsViewHolder(LayoutInflater.from(activity).inflate(R.layout.post_ref_goods_adapter, parent, false))
    }

    override fun onViewAttachedToWindow(holder: PostRefGoodsViewHolder) {
        val bean: ViewShowEventBean = IYourStatsUtil.createViewShowEvent("12597", "shop_goods_list_item_layout-androidxrecycle",
                activity::class.java.name)
        // Uses adapterPosition directly; a holder whose position is no longer valid (-1) reports
        // nothing.
        val refGoodsDetailBean = getItem(holder.adapterPosition) ?: return
        // args becomes a JSON object whose only key, spu, holds the item id, and et stamps the
        // exposure time.
        bean.args = DataTrackerUtil.createMap("spu", refGoodsDetailBean.id.toString()).toJson()
        bean.et = System.currentTimeMillis()
        DataViewTracker.getReporter().reportViewShow(bean)
    }

    override fun onBindViewHolder(holder: PostRefGoodsViewHolder, position: Int) {
        val bean = getItem(position) ?: return
        DataViewTracker.setViewData(holder.itemView, DataTrackerUtil.createMap("spu", bean.id.toString()))

        GlideUtil.getInstance().loadActivityDefaultImage(activity, PicPathUtil.getSizedPicPath(bean.thumbnail, "-1x1_400x400"),
                holder.findViewCached<ImageView>(R.id.refGoodsImg))

        holder.findViewCached<TextView>(R.id.refGoodsNameTv).text = bean.name.orEmpty()
        // Both price views start hidden because holders are recycled; the branch below shows
        // exactly one of them.
        holder.findViewCached<TextView>(R.id.refGoodsPriceTv).visibility = View.GONE
        holder.findViewCached<LinearLayout>(R.id.refGoodsPrivelegePriceLayout).visibility = View.GONE
        //首项不偏移，其余项向左偏移 20dp
        var lp = holder.findViewCached<FrameLayout>(R.id.shop_goods_list_item_layout).layoutParams as RecyclerView.LayoutParams
        // A holder last bound at position 3 keeps its -20dp margin, so without this reset it would
        // shift the first row when rebound at position 0.
        lp.leftMargin = 0
        if (position > 0) {
            lp.leftMargin = ScreenUtil.dpToPx(activity, -20f)
        }
        holder.findViewCached<FrameLayout>(R.id.shop_goods_list_item_layout).layoutParams = lp
        // Plain price, used when neither privilege price nor privilege score is positive. A
        // sellPrice of 1990 with a sellScore of 50 gives ¥, the formatted 1990, then +50有车币; only
        // a score gives 50有车币; neither gives ¥0.
        if (bean.privilegePrice <= 0 && bean.privilegeScore <= 0) {
            holder.findViewCached<TextView>(R.id.refGoodsPriceTv).visibility = View.VISIBLE
            val priceStr = StringBuilder()
            if (bean.sellPrice > 0) {
                priceStr.append("¥" + IYourSuvUtil.formatCentsAsYuan(bean.sellPrice))
            }
            if (bean.sellPrice > 0 && bean.sellScore > 0) {
                priceStr.append("+")
            }
            if (bean.sellScore > 0) {
                priceStr.append(bean.sellScore.toString() + "有车币")
            }
            if (bean.sellPrice <= 0 && bean.sellScore <= 0) {
                priceStr.append("¥0")
            }
            holder.findViewCached<TextView>(R.id.refGoodsPriceTv).text = priceStr.toString()
        } else {
            // Shows the regular and privilege prices together, built with the same ¥/+/有车币 rules;
            // there is no ¥0 fallback here, so a regular price with both parts at zero leaves that
            // text empty.
            holder.findViewCached<LinearLayout>(R.id.refGoodsPrivelegePriceLayout).visibility = View.VISIBLE
            //原价
            val priceStr = StringBuilder()
            if (bean.sellPrice > 0) {
                priceStr.append("¥" + IYourSuvUtil.formatCentsAsYuan(bean.sellPrice))
            }
            if (bean.sellPrice > 0 && bean.sellScore > 0) {
                priceStr.append("+")
            }
            if (bean.sellScore > 0) {
                priceStr.append(bean.sellScore.toString() + "有车币")
            }
            holder.findViewCached<TextView>(R.id.refGoodsNotPrivelegePriceTv).text = priceStr.toString()
            //特权价
            val priceStr2 = StringBuilder()
            if (bean.privilegePrice > 0) {
                priceStr2.append("¥" + IYourSuvUtil.formatCentsAsYuan(bean.privilegePrice))
            }
            if (bean.privilegePrice > 0 && bean.privilegeScore > 0) {
                priceStr2.append("+")
            }
            if (bean.privilegeScore > 0) {
                priceStr2.append(bean.privilegeScore.toString() + "有车币")
            }
            holder.findViewCached<TextView>(R.id.refGoodsPrivelegePriceTv).text = priceStr2.toString()
        }

        // Captures this bind's bean, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener { _ ->
            NavigatorUtil.openGoodsDetailWithString(activity, bean.id, null)
        }
    }

    class PostRefGoodsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private var viewCache: HashMap<Int, View>? = null

        /**
         * Builds the map on first use; the first lookup of an id searches the row and stores the
         * result, and later lookups return it. The cast to T is unchecked, and the id must exist
         * in the row, since a missing view fails the cast to View.
         */
        fun <T : View> findViewCached(viewId: Int): T {
            var cache = viewCache
            if (cache == null) {
                cache = HashMap()
                viewCache = cache
            }
            var view = cache.get(viewId)

            return if (view != null) {
                view as T
            } else {
                view = containerView.findViewById(viewId)
                cache?.put(viewId, view as View)
                view as T
            }
        }
    }
}
