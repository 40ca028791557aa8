/*
 * Binds car price offer cards. Each card shows an image, a name, and up to three model tags and
 * three offer tags in nested horizontal lists, plus a subscriber count, a price, an optional
 * discount block and a per-second countdown. Each bound row keeps a CountDownTimer in
 * countDownTimers, keyed by the hash of its countdown TextView. A rebind cancels and replaces that
 * view's timer, and cancelAllTimers is the only way to stop the rest. Clicks on the card, the
 * price button or the booking text reach callBack with the bean that setBean saved during the
 * row's last bind.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.DimenUtil
import kotlinx.android.extensions.LayoutContainer

class CarDealerWholePriceAdapter : RecyclerViewAdapter<WholePriceBean,
        CarDealerWholePriceAdapter.ViewHolder>() {

    var callBack: ICallBack? = null
    /**
     * Keyed by the hash of a row's countdown TextView, so at most one timer runs per
     * recycled view, not per item.
     */
    val countDownTimers: HashMap<Int, CountDownTimer> = HashMap()

    /**
     * Timers keep running and touching their views until cancelled; the map is not cleared here,
     * and a later bind on the same view replaces that view's timer.
     */
    fun cancelAllTimers() {
        for (timer in countDownTimers.values) {
            timer.cancel()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the row showing whatever it was bound to before.
        val bean = getItem(position) ?: return
        // Saved before the views are filled, so clicks on this row report this bean.
        holder.setBean(bean)
        GlideUtil.getInstance().loadSmallImage(glideRequests, bean.seriesImage,
                holder.containerView.findViewById(R.id.carImg))
        holder.containerView.findViewById<TextView>(R.id.carName).text = bean.modelName
        val tagRv = holder.containerView.findViewById<RecyclerView>(R.id.carTagRv)
        tagRv.visibility = if(LocalTextUtil.isEmpty(bean.tag)) View.GONE else View.VISIBLE
        val offerTagRv = holder.containerView.findViewById<RecyclerView>(R.id.carOfferTagRv)
        offerTagRv.visibility = if(LocalTextUtil.isEmpty(bean.offerTag)) View.GONE else View.VISIBLE

        // New layout managers are created on every bind, while the two tag adapters belong to the
        // holder and are reused across binds.
        tagRv.layoutManager = LinearLayoutManager(holder.containerView.context,
                LinearLayoutManager.HORIZONTAL, false)
        offerTagRv.layoutManager = LinearLayoutManager(holder.containerView.context,
                LinearLayoutManager.HORIZONTAL, false)
        tagRv.adapter = holder.tagAdapter
        offerTagRv.adapter = holder.offerTagAdapter

        // 车型标签通过 "," 分割，最多显示3个
        val dividedTag = bean.tag?.split(",")?.toMutableList()?.let {
            if (it.size > 3) it.subList(0, 3) else it }
        holder.tagAdapter.replaceItems(dividedTag)

        val dividedOfferTag = bean.offerTag?.split(",")?.toMutableList()?.let {
            if (it.size > 3) it.subList(0, 3) else it }
        holder.offerTagAdapter.replaceItems(dividedOfferTag)

        // 根据优惠标签来判定倒计时布局的位置，有优惠标签为4，无优惠标签为26
        val subscribeTimeLp = holder.containerView.findViewById<LinearLayout>(R.id.subscribeTimeLl)
                .layoutParams as LinearLayout.LayoutParams
        // The params object is taken from the view, changed, then set back; setting it back makes
        // the view lay out again with the new margin.
        subscribeTimeLp.topMargin = DimenUtil.dp2px(holder.containerView.context,
                if (LocalTextUtil.isEmpty(bean.offerTag)) 26.0f else 4.0f)
        holder.containerView.findViewById<LinearLayout>(R.id.subscribeTimeLl).layoutParams = subscribeTimeLp
        holder.containerView.findViewById<TextView>(R.id.subscribeNum).text = "${bean.subscribeNum}人"
        // A null price is formatted as 0.
        holder.containerView.findViewById<TextView>(R.id.wholePriceTv).text = IYourSuvUtil.formatCountWanTruncated(bean.wholePrice?.toLong() ?: 0)

        // dealer count down
        val countDownTv = holder.containerView
                .findViewById<TextView>(R.id.dealerCountDown)
        // A view's earlier timer is cancelled on rebind, so the countdown shown belongs to the
        // item currently bound to that view.
        countDownTimers.remove(countDownTv.hashCode())?.cancel()
        // After the removal above, no entry remains for this view, so this check is false and a
        // new timer starts on every bind.
        val exist = countDownTimers.containsKey(countDownTv.hashCode())
        if (!exist) {
            // vaildTime counts seconds and becomes milliseconds here, with a tick every 1000 ms.
            // For example, 90 gives a 90000 ms timer whose first tick shows about 90 seconds; a
            // null vaildTime gives a zero-length timer.
            object : CountDownTimer(1000 * (bean.vaildTime ?: 0), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The text is written through the captured holder, so it lands on whatever
                    // that holder shows at tick time; cancelling on rebind keeps it tied to the
                    // current item.
                    holder.containerView.findViewById<TextView>(R.id.dealerCountDown).text =
                            TimeUtil.formatDurationClock(millisUntilFinished / 1000)
                }

                override fun onFinish() {

                }
            }.apply { start() }.also {
                // Stored under the same hash that the removal uses, so the next bind of this view
                // finds and cancels it.
                countDownTimers[countDownTv.hashCode()] = it
            }
        }

        // Whether to show favorable
        if (isCheapPrice(bean.discountPrice)) {
            holder.containerView.findViewById<LinearLayout>(R.id.cheapPriceLl).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.cheapPriceTv).text = "￥${IYourSuvUtil.
                    formatCountWan(bean.discountPrice?.toLong()?:0, false)}"
        } else {
            holder.containerView.findViewById<LinearLayout>(R.id.cheapPriceLl).visibility = View.GONE
        }
    }

    /**
     * The price must parse as a whole number above 1000. "1500" gives true and "1000" gives false.
     * Empty or null text gives false, and so does text such as "12.5" that makes toInt throw.
     */
    fun isCheapPrice(price: String?): Boolean {
        if (LocalTextUtil.isEmpty(price)) {
            return false
        }
        return try {
            price.toString().toInt() > 1000
        } catch (ignore: Exception) {
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.car_dealer_whole_price_adapter, parent, false))
    }

    inner class ViewHolder(override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {

        /**
         * Model tags and offer tags each get their own adapter, told apart by the boolean passed
         * to WholePriceCarTagAdapter.
         */
        var tagAdapter = WholePriceCarTagAdapter(true)
        var offerTagAdapter = WholePriceCarTagAdapter(false)

        private var bean: WholePriceBean? = null

        fun setBean(bean: WholePriceBean?) {
            this.bean = bean
        }

        init {
            // Three views share this holder as their listener, and onClick tells them apart by id.
            this.containerView.findViewById<LinearLayout>(R.id.itemLayout).setOnClickListener(this)
            this.containerView.findViewById<TextView>(R.id.wholePriceBtn).setOnClickListener(this)
            this.containerView.findViewById<TextView>(R.id.bookingTv).setOnClickListener(this)
            // 设置字体
            val bebasNeueRegular = CommonUtil.loadBebasNeueFont(containerView.context)
            containerView.findViewById<TextView>(R.id.subscribeNum).typeface = bebasNeueRegular
            containerView.findViewById<TextView>(R.id.wholePriceTv).typeface = bebasNeueRegular
            containerView.findViewById<TextView>(R.id.cheapPriceTv).typeface = bebasNeueRegular
            containerView.findViewById<TextView>(R.id.dealerCountDown).typeface = bebasNeueRegular
            containerView.findViewById<TextView>(R.id.cheapPriceTv).typeface = bebasNeueRegular
        }

        override fun onClick(v: View?) {
            // A click before any bind, when no bean is stored yet, is ignored.
            val bean = bean ?: return
            val callBackTemp = callBack
            when (v?.id) {
                R.id.itemLayout -> {
                    callBackTemp?.onItemClick(bean)
                }
                R.id.wholePriceBtn -> {
                    callBackTemp?.onWholePriceClick(bean)
                }
                R.id.bookingTv -> {
                    callBackTemp?.onBookingClick(bean)
                }
                else -> {}
            }
        }
    }

    /**
     * Each method receives the non-null bean of the row that was clicked.
     */
    interface ICallBack {
        fun onItemClick(bean: WholePriceBean)
        fun onBookingClick(bean: WholePriceBean)
        fun onWholePriceClick(bean: WholePriceBean)
    }

}
