/*
 * Drives a price filter with two choices: a fixed 25-35 tag, and a custom tag that reveals a range
 * seek bar and a result area. Tapping either tag, or receiving a CarCondSelEvent with condType 2,
 * goes through applyPriceRange. That method fills the request from OnClicksListener, asks the
 * presenter to load matching results and reports the change back to the listener. The presenter
 * answers through the view methods: resetPriceFilter starts a spinning searching image, and
 * showPriceFilterNumber stops it and shows the count.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarFilterTestPriceComponent
import com.wellaren.iyoursuv.dagger.DaggerCarFilterTestPriceComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.listener.PriceSelectorChangeListener
import com.wellaren.iyoursuv.model.bean.NumberBean
import com.wellaren.iyoursuv.network.request.CarRealTestRankNewRequest
import com.wellaren.iyoursuv.presenter.CarFilterTestPricePresenter
import com.wellaren.iyoursuv.ui.customview.seekbar.RangeSeekBar
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment
import com.wellaren.iyoursuv.ui.view.CarRealTestFilterPriceView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.synthetic.main.car_real_test_filter_price_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarRealTestFilterPriceFragment :
    ObroNoFragment<CarRealTestFilterPriceView, CarFilterTestPricePresenter>()
    , CarRealTestFilterPriceView {

    /**
     * Resets the seek bar to the default 35-160 range and labels the tag as custom.
     */
    fun setUpPriceSeekBar() {

        val maxPrice: Float = 160f
        val minPrice: Float = 35f

        view?.findViewById<RangeSeekBar<Number>>(R.id.price_seekbar)?.setSelectedMinValue(minPrice)
        view?.findViewById<RangeSeekBar<Number>>(R.id.price_seekbar)?.setSelectedMaxValue(maxPrice)
        // The change listener is created and attached only once; later calls just move the thumbs
        // and reapply the range and label.
        if (priceListener == null) {
            priceListener = PriceSelectorChangeListener(activity, price_tag_tv, 2)
            price_seekbar?.resetPressedThumb()
            priceListener?.let {
                requireView().findViewById<RangeSeekBar<Number>>(R.id.price_seekbar).setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Number> {
                    override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>, minValue: Number, maxValue: Number, fromUser: Int) {
                        // Adapts the generic Number callback to the Float values that
                        // PriceSelectorChangeListener takes.
                        priceListener?.onRangeSeekBarValuesChanged(bar, minValue.toFloat(), maxValue.toFloat(), fromUser)
                    }
                })
            }
        }
        priceListener?.showSelectedRange(minPrice, maxPrice)
        price_tag_tv?.let {
            it.text = "自定义"
        }
    }

    private lateinit var component: CarFilterTestPriceComponent
    private var rotateAnimator: ObjectAnimator? = null
    private var listener: OnClicksListener? = null
    private var priceListener: PriceSelectorChangeListener? = null

    override fun getLayoutRes3(): Int {
        return R.layout.car_real_test_filter_price_fragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
        setUpListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerSafely in setUpViews, and cancels the endlessly repeating rotation so
        // it stops with the fragment.
        EventBusUtil.unregisterSafely(this)
        if (rotateAnimator != null) {
            rotateAnimator!!.cancel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.CarCondSelEvent?) {
        // Only condType 2 is handled here, and the range is applied with commit left false.
        if (event != null && event.condType == 2) {
            applyPriceRange(
                    event.minPrice,
                    event.maxPrice
            )
        }
    }

    override fun resetPriceFilter() {
        // Returns early while the spinner is already visible, so a repeated call does not restart
        // the rotation mid-search.
        if (searching_img.visibility == View.VISIBLE) {
            return
        }
        initAnimator()

        if (rotateAnimator != null) {
            rotateAnimator!!.start()
        }
        filter_result_tv.visibility = View.GONE
        searching_img.visibility = View.VISIBLE
        searching_tv.visibility = View.VISIBLE
    }

    override fun showPriceFilterNumber(numberBean: NumberBean?) {
        showResult()
        if (numberBean != null) {
            val num: Int? = numberBean.num
            // A null bean or a count of 0 falls through to the not-found text; any other count is
            // shown in the message.
            if (num == null || num.toInt() != 0) {
                filter_result_tv.text = "共" + numberBean.num + "款车系符合条件"
                return
            }
        }
        filter_result_tv.setText(R.string.car_conformed_not_found)
    }

    override fun initViews() {
        component = DaggerCarFilterTestPriceComponent.builder()
                .applicationComponent(appComponent)
                .build()
        component.inject(requireContext())
    }

    fun onRangeSelected(righter: Int, maxRighter: Int) {
        // Only the exact pair 25 and 35 switches back to the preset tag; any other pair is
        // ignored.
        if (righter == 25 && maxRighter == 35) {
            updateSelectionState(false)
        }
    }

    /**
     * The preset and custom tags are mutually exclusive, and the seek bar and result area appear
     * only in custom mode. Leaving custom mode also resets the seek bar through setUpPriceSeekBar.
     */
    private fun updateSelectionState(customSelected: Boolean) {
        priceTwentyFivAndThirtyFiveTv?.let { tv ->
            tv.isSelected = !customSelected
        }
        price_tag_tv?.let { tv ->
            tv.isSelected = customSelected
        }
        price_seekbar?.let {
            it.visibility = if(customSelected) View.VISIBLE else View.GONE
        }
        filter_result_layout?.let {
            it.visibility = if(customSelected) View.VISIBLE else View.GONE
        }

        if (!customSelected){
            setUpPriceSeekBar()
        }
    }

    private fun setUpViews() {
        EventBusUtil.registerSafely(this)
        val layoutParams = price_tag_tv!!.layoutParams
        // Sizes the custom tag to half of the screen width minus 40dp. For example, a 1080px
        // screen where 40dp is 120px gives (1080 - 120) / 2 = 480px.
        layoutParams.width =
                ((ScreenUtil.getScreenWidth(activity) -
                        resources.getDimension(R.dimen.dimen_40dp)) /
                        2f
                        ).toInt()
        price_tag_tv!!.layoutParams = layoutParams
        setUpPriceSeekBar()
    }

    private fun setUpListeners() {
        // An empty click listener makes the layout clickable, so taps on its background are
        // consumed instead of reaching views behind it.
        parent_layout.setOnClickListener { }

        priceTwentyFivAndThirtyFiveTv.setOnClickListener {
            updateSelectionState(false)
            // The preset commits at once (commit true), while the custom tag only previews 35-160
            // until the result area is tapped.
            applyPriceRange(25, 35, true)
        }

        price_tag_tv.setOnClickListener {
            // Flips custom mode on each tap; the 35-160 range is then applied in both directions.
            updateSelectionState(!price_tag_tv.isSelected)
            applyPriceRange(35, 160)
        }

        filter_result_layout.setOnClickListener {
            if (listener != null) {
                val request = listener!!.getRequest()
                if (request != null) {
                    // Replaces the condition name with the tag's current text before committing
                    // with confirm true; a null request is still passed to onConditionChanged.
                    request.setCondName(price_tag_tv!!.text.toString())
                }
                listener!!.onConditionChanged(request, true)
            }
        }
    }

    private fun applyPriceRange(minPrice: Int, maxPrice: Int, commit: Boolean = false) {
        if (listener != null) {
            // Reuses the listener's request so its other conditions are kept, and creates a new
            // one only when it returns null. With no listener set, nothing is loaded.
            var request = listener!!.getRequest()
            if (request == null) {
                request = CarRealTestRankNewRequest()
            }
            request.setMinPrice(minPrice)
            request.setMaxPrice(maxPrice)
            // For example, applyPriceRange(25, 35) names the condition "25-35万".
            request.setCondName("$minPrice-${maxPrice}万")
            // The presenter load starts before the listener is told of the change.
            presenter.loadRealTestRank(request)
            listener!!.onConditionChanged(request, commit)
        }
    }


    fun resetPriceTab() {
        // Skips the work when detached, since updateSelectionState touches the views.
        if (activity == null) {
            return
        }

        updateSelectionState(false)
        // updateSelectionState(false) selects the preset tag, so it is deselected again here. This
        // leaves neither tag selected and the seek bar hidden and reset.
        priceTwentyFivAndThirtyFiveTv?.isSelected = false
    }

    fun showResult() {
        searching_img.visibility = View.GONE
        searching_tv.visibility = View.GONE
        filter_result_tv.visibility = View.VISIBLE
        if (rotateAnimator != null) {
            rotateAnimator!!.end()
        }
    }

    fun initAnimator() {
        // Built lazily on first use and then reused: 7200 degrees over 10000 ms is 20 turns every
        // 10 seconds, restarted endlessly.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(
                    searching_img,
                    "rotation",
                    0.0f,
                    7200.0f
            )
            rotateAnimator?.repeatCount = ObjectAnimator.INFINITE
            rotateAnimator?.repeatMode = ObjectAnimator.RESTART
            rotateAnimator?.duration = 10000
        }
    }

    fun setListener(listener: OnClicksListener?) {
        this.listener = listener
    }

    fun getListener(): OnClicksListener? {
        return listener
    }

    fun getPriceListener(): PriceSelectorChangeListener? {
        return priceListener
    }

    interface OnClicksListener {
        fun getRequest(): CarRealTestRankNewRequest?
        fun onConditionChanged(request: CarRealTestRankNewRequest?, confirm: Boolean)
    }

    override fun createPresenter(): CarFilterTestPricePresenter {
        // Reads the component built in initViews; because the field is lateinit, calling this
        // before initViews throws.
        return component.presenter
    }

    companion object {
        val TAG: String = CarRealTestFilterPriceFragment::class.java.simpleName

        fun newInstance(): CarRealTestFilterPriceFragment {
            return CarRealTestFilterPriceFragment()
        }
    }
}
