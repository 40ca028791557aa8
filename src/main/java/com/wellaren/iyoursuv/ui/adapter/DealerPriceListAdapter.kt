/*
 * Binds dealer whole-price items into list rows that show the shop, its address and distance, the
 * price in units of ten thousand, the subscriber count, up to three offer tags and a live
 * countdown of the item's valid time. Each ViewHolder keeps the last bean it bound, so its click
 * handler can open a whole-price dialog, a price-question dialog or the dealer shop screen for
 * that item. Countdown timers live in an adapter-wide map keyed by the countdown view's hash code.
 * Rebinding a recycled row therefore cancels that row's old timer before it starts a new one, and
 * callers can stop every timer through cancelAllTimers.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.ui.fragment.WholePriceDialogFragment
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.view.flowlayout.FlowLayout
import com.wellaren.library.view.flowlayout.TagAdapter
import com.wellaren.toolslib.utils.DimenUtil
import com.wellaren.toolslib.utils.NumberUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_dealer_shop_whole_price.*

class DealerPriceListAdapter(private val context: Context, val supportFragmentManager: FragmentManager):
        RecyclerViewAdapter<WholePriceBean, DealerPriceListAdapter.ViewHolder>() {

    // One timer per countdown view, keyed by the view's hash code
    private val countDownTimers = HashMap<Int, CountDownTimer>()

    // Cancels every timer but keeps them in the map; a rebind replaces the timer of its countdown
    // view with a new one.
    fun cancelAllTimers() {
        for (countDownTimer in countDownTimers.values) {
            countDownTimer.cancel()
        }
    }

    // Inflates with the adapter's own context rather than the parent's, and does not attach to the
    // parent, so RecyclerView can add the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dealer_shop_whole_price, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    // Inner class, so it can reach the adapter's context, supportFragmentManager and timer map.
    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView),
            LayoutContainer {
        private var quesPriceDialogUtil: QuesPriceDialogUtil? = null
        /**
         * Set on every bind and read by onClick; a click handled before the first bindData would
         * throw UninitializedPropertyAccessException.
         */
        private lateinit var wholePriceBean: WholePriceBean
        init {
            // The holder is the listener for all four views, and onClick tells them apart by view
            // id.
            dealerAllPrice.setOnClickListener(this)
            dealerAllPriceImg.setOnClickListener(this)
            dealersSign.setOnClickListener(this)
            dealersItem.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.dealerAllPrice,R.id.dealerAllPriceImg->{
                    WholePriceDialogFragment.newInstance(wholePriceBean).show(supportFragmentManager, WholePriceDialogFragment.tagName)
                }
                R.id.dealersSign->{
                    // The dialog helper is created on the first tap and reused by this holder
                    // across later rebinds.
                    if (quesPriceDialogUtil == null) {
                        quesPriceDialogUtil = QuesPriceDialogUtil()
                    }
                    // A null shopId is passed on as null here, whereas the shop navigation below
                    // falls back to 0.
                    quesPriceDialogUtil?.showQuesWholePriceDialog(supportFragmentManager, wholePriceBean.modelId, wholePriceBean.modelName, wholePriceBean.seriesImage, wholePriceBean.shopId?.toInt(), wholePriceBean.shopName, wholePriceBean.id, wholePriceBean.wholePrice, null, null)
                }
                R.id.dealersItem-> NavigatorUtil.openCarDealerShop(context, wholePriceBean.shopId?.toInt()?:0)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bindData(bean: WholePriceBean) {
            wholePriceBean = bean
            dealerName.text = bean.shopName
            // Any timer already running on this countdown view is cancelled, and a new one is
            // started with the bound item's valid time.
            countDownTimers.remove(dealerCountDown.hashCode())?.cancel()
            if (countDownTimers.containsKey(dealerCountDown.hashCode()).not()) {
                // The duration is vaildTime seconds turned into milliseconds, with a null time
                // giving 0 ms; for example, 90 becomes 90000 ms, and the ticks then write about
                // 90, 89 and so on seconds through formatDurationClock.
                val cdTimer = object : CountDownTimer((bean.vaildTime ?: 0L) * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        dealerCountDown.text = TimeUtil.formatDurationClock(millisUntilFinished / 1000)
                    }

                    // Nothing happens on finish, so the view keeps the text of the last tick.
                    override fun onFinish() {
                    }
                }
                cdTimer.start()
                countDownTimers[dealerCountDown.hashCode()] = cdTimer
            }
            dealerAddress.text = bean.address
            if (!bean.discountPrice.isNullOrBlank() && (bean.discountPrice?:"0").toDouble() >= 1000) {
                dealerCompletePriceTv.visibility = View.VISIBLE
                dealerCompletePrice.visibility = View.VISIBLE
                // The second parse reads a Double and drops any decimal part.
                val price = (bean.discountPrice?:"0").toDouble().toLong()
                // Prices from 1000 to 9999 are written in full with the 元 suffix, for example
                // "5000" becomes "￥5000元"; 10000 and above, such as "12345.6" read as 12345, are
                // passed to IYourSuvUtil.formatCount.
                if (1000 <= price && 9999 >= price) {
                    dealerCompletePrice.text = "￥${price}元"
                } else {
                    dealerCompletePrice.text = "￥${IYourSuvUtil.formatCount(price)}"
                }
            } else {
                dealerCompletePriceTv.visibility = View.GONE
                dealerCompletePrice.visibility = View.GONE
            }
            dealerDistance.text = "距离${bean.distance}"
            // wholePrice is divided by 10000 before formatting, for example 235000 becomes 23.5,
            // and a null price shows as 0.
            dealerPrice.text = NumberUtil.formatDecimal((bean.wholePrice?:0).toDouble()/10000)
            dealerOrderNum.text = "${bean.subscribeNum}人"
            if (!bean.offerTag.isNullOrBlank()) {
                dealerTagLayout.visibility = View.VISIBLE
                // Commas split the tags and only the first three are kept, so "a,b,c,d" shows a, b
                // and c; a new TagAdapter is attached on every bind.
                val list = bean.offerTag.toString().split(",").take(3)
                dealerTagLayout.adapter = object : TagAdapter<String>(list) {
                    override fun getView(
                            layout: FlowLayout?,
                            i: Int,
                            t: String
                    ): View {
                        return createTagView(t)
                    }
                }
            } else {
                dealerTagLayout.visibility = View.GONE
            }
            // Assigning flags replaces every paint flag, anti-aliasing included, with just the
            // underline, which is why the next line turns anti-aliasing back on.
            dealerAllPrice.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)
            dealerAllPrice.paint.isAntiAlias = true
        }

        private fun createTagView(s: String): TextView {
            return TextView(context).apply {
                setBackgroundResource(R.drawable.solid_color_fff2e2_corner_4dp_shape)
                textSize = 12f
                setTextColor(containerView.context.resources.getColor(R.color.color_FF9600))
                // Labels longer than 7 characters are cut to 7 followed by "...", so a 9-character
                // tag shows its first 7 characters.
                text = if (s.length > 7) "${s.take(7)}..." else s
                paint.isFakeBoldText = true
                // The dp values are turned into pixels: 5 dp gives the horizontal padding and
                // bottom margin, 1 dp the vertical padding, and 8 dp the end margin between tags.
                val padding = DimenUtil.dipToPx(containerView.context, 5f)
                val padding2 = DimenUtil.dipToPx(containerView.context, 1f)
                val padding3 = DimenUtil.dipToPx(containerView.context, 8f)
                setPadding(padding, padding2, padding, padding2)
                val tlp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                tlp.marginEnd = padding3
                tlp.bottomMargin = padding
                layoutParams = tlp
            }
        }
    }
}
