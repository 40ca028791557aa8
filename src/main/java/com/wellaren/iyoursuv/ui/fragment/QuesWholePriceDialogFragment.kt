/*
 * Extends the quote-request dialog with a whole-price offer: the price amount is shown when the
 * intent bean carries one, and a whole-price id triggers a presenter load. The presenter answers
 * through showBossWholePrice, which starts a countdown of the offer's validity and a rotation of
 * copy-writing lines driven by a handler and a weakly held runnable. Hiding the fragment stops the
 * rotation and showing it restarts it, while destroying the view cancels the countdown. submit
 * validates the form, fills the presenter's clue request, sends the phone number and reports a
 * stats event with the collected params.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.customview.AutoVerticalScrollTextView
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import java.lang.ref.WeakReference

class QuesWholePriceDialogFragment : QuesPriceDialogFragment() {
    private var handler: Handler? = null
    private var timeRunnable: Runnable? = null

    /**
     * The handler and runnable are created only here, before the load request, so startTicking has
     * something to post when the reply arrives; without a whole-price id both stay null and every
     * ticking call does nothing.
     */
    private fun loadWholePrice(wholePriceId: Int) {
        handler = TimeHandler()
        timeRunnable = TimeRunnable(this)
        presenter.loadWholePrice(wholePriceId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onTick calls requireView, so the countdown is cancelled here to keep it from firing
        // after the view is gone.
        countDownTimer?.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Removing the runnable pauses the rotation; startTicking reposts it at once, so the next
        // line appears immediately when the fragment is shown again.
        if (hidden) {
            stopTicking()
        } else {
            startTicking()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById(R.id.quesTypeName) as TextView).text = "预约登记"
        (requireView().findViewById(R.id.freeQuesBtn) as TextView).text = "预约登记"
        val arialBold = CommonUtil.loadBebasNeueFont(activity)
        intentBean?.let {
            if (it.haveWholePrice()) {
                requireView().findViewById<LinearLayout>(R.id.wholePriceLl).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.wholePriceTv).typeface = arialBold
                // A null wholePrice falls back to 0L before formatting.
                requireView().findViewById<TextView>(R.id.wholePriceTv).text = IYourSuvUtil.formatCountWanTruncated((intentBean?.wholePrice?.toLong())?:0L)
            }
        }
        intentBean?.let {
            if (it.haveWholePriceId()) {
                requireView().findViewById<TextView>(R.id.dealerCountDown).typeface = arialBold
                loadWholePrice(intentBean?.wholePriceId?:0)
            }
        }
        requireView().findViewById<TextView>(R.id.freeQuesBtn).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // A visible series row is treated as no series chosen yet, so submission stops with a
        // prompt.
        if (requireView().findViewById<LinearLayout>(R.id.carSeriesLl).visibility == View.VISIBLE) {
            showToast("请选择车系")
            return
        }
        val nameEdit = requireView().findViewById<EditText>(R.id.nameEdit)!!
        val name = nameEdit.text.toString().trim { it <= ' ' } //姓名
        if (LocalTextUtil.isEmpty(name)) {
            showToast("姓名不能为空")
            return
        }
        presenter.cluePhoneRequest.name = name
        val context = ObroNoContext.instance
        context.quesPriceUserName = name
        var phone: String? = requireView().findViewById<EditText>(R.id.phoneEdit)!!.text.toString()
            .trim { it <= ' ' } //电话
        // A value containing an asterisk is replaced by the phone property from the base class
        // before validation.
        if (phone?.contains("*") == true)
            phone = this.phone
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty)
            return
        }
        if (!RegexFormatUtil.isMobileNumber(phone)) {
            showToastRes(R.string.phone_format_error)
            return
        }
        // Each selected platform mark adds its number, 1 or 2, to consultTypes; with neither
        // selected, submission stops.
        if (platformConsult) {
            consultTypes.clear()
            var selectItemCount = 0
            if (requireView().findViewById<ImageView>(R.id.platform_1_selected_mark).isSelected) {
                consultTypes.add(1)
                selectItemCount++
            }
            if (requireView().findViewById<ImageView>(R.id.platform_2_selected_mark).isSelected) {
                consultTypes.add(2)
                selectItemCount++
            }
            if (selectItemCount < 1) {
                ToastUtils.showShort(activity, "至少选择一家咨询平台")
                return
            }
            presenter.cluePhoneRequest.consultTypeList = consultTypes
        }
        // Only positive ids count, so dealerIds [0, 12, 35] give [12, 35]; each is registered with
        // addRefShop and the list is stored as JSON in the stats params.
        if (recommendDealerMode) {
            val selectRecommendDealerIds: MutableList<Int> = mutableListOf()
            for (dealerId in dealerIds) {
                if (dealerId > 0) {
                    selectRecommendDealerIds.add(dealerId)
                }
            }
            if (selectRecommendDealerIds.size <= 0) {
                showToast("未选择经销商")
                return
            }
            for (dealerId in selectRecommendDealerIds) {
                presenter.addRefShop(dealerId)
            }
            params["car_dealer_ids"] = JsonUtil.objectToJson(selectRecommendDealerIds)
        }
        // The button is disabled only after every check has passed, so a failed check leaves it
        // tappable.
        requireView().findViewById<TextView>(R.id.freeQuesBtn).isEnabled = false
        if (refCarSeriesAdapter != null) {
            val selectIds = refCarSeriesAdapter!!.getSelectedIds()
            (presenter as FindBossCutPricePresenter).setRecommendSeriesIdList(selectIds)
        }
        // A whole-price id tags the clue with the "whole-price" label and sends that id as the car
        // model price id.
        if (intentBean != null && intentBean?.haveWholePriceId()!!) {
            presenter.cluePhoneRequest.labelParam = "whole-price"
            presenter.cluePhoneRequest.carModelPriceId = intentBean?.wholePriceId?.toLong()
        }
        presenter.submitCluePhone(phone)
        params["phone"] = phone!!
        params["chan"] = Machine.getUmengChannelCode(activity).toString()
        params["city"] = presenter.cluePhoneRequest.cityName!!
        params["channel_param"] = statArgs!!.channelParam
        if (statArgs!!.pageType != null) {
            params["page_type"] = (statArgs?.pageType).toString()
        }
        if (regionId > 0) {
            params["region_id"] = regionId.toString()
        }
        // The stats event carries every param gathered above, serialized to one JSON string.
        IYourStatsUtil.reportViewTapWithArgs("12700", StatsExtraActivity.getClassName(), JsonUtil.objectToJson(params))
    }

    private fun startTicking() {
        // Removing before posting keeps at most one pending copy, so repeated calls cannot speed
        // up the rotation.
        handler?.removeCallbacks(timeRunnable)
        handler?.post(timeRunnable)
    }

    private fun stopTicking() {
        handler?.removeCallbacks(timeRunnable)
    }

    private fun showNextCopyWriting():Boolean {
        if (copyWritings != null && copyWritings!!.isNotEmpty()) {
            val size = copyWritings!!.size
            // The index wraps around the list: with 3 lines, an index of 3 becomes 0. Empty lines
            // are skipped but still advance the index.
            copyWritingIndex %= size
            val copyWriting = copyWritings!![copyWritingIndex]
            val textView: AutoVerticalScrollTextView? = view?.findViewById(R.id.quesInfoTv)
            if (LocalTextUtil.isNotEmpty(copyWriting) && textView != null) {
                textView.next()
                textView.tag = copyWriting
                textView.setText(copyWriting)
            }
            copyWritingIndex++
            return size > 1
        }
        return false
    }

    private fun scheduleNextCopyWriting() {
        // A nonzero pausedState holds the current line while keeping the loop scheduled every 5
        // seconds.
        if (pausedState != 0) {
            handler?.postDelayed(timeRunnable, updateDelayMs.toLong())
            return
        }
        if (showNextCopyWriting()) {
            handler?.postDelayed(timeRunnable, updateDelayMs.toLong())
        }
    }

    override fun showBossWholePrice(wholePriceBean: WholePriceBean?) {
        // Without data the countdown row is hidden and neither the timer nor the rotation starts.
        if (wholePriceBean == null) {
            requireView().findViewById<LinearLayout>(R.id.wholePriceTimeLl).visibility = View.GONE
            return
        }
        requireView().findViewById<LinearLayout>(R.id.wholePriceTimeLl).visibility = View.VISIBLE
        copyWritings = wholePriceBean.copyWritings
        // With null copy-writings the text view is hidden, and showNextCopyWriting returns false,
        // so the loop ends after one run.
        if (copyWritings == null) {
            requireView().findViewById<AutoVerticalScrollTextView>(R.id.quesInfoTv).visibility = View.GONE
        }
        // vaildTime is in seconds: 3600 becomes 3,600,000 ms with a tick each second, and each
        // tick shows the remaining whole seconds as a clock. A null value gives 0 ms, so the timer
        // finishes at once.
        countDownTimer = object : CountDownTimer((wholePriceBean.vaildTime
                ?: 0L) * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.dealerCountDown).text = TimeUtil.formatDurationClock(millisUntilFinished / 1000)
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
        startTicking()
    }

    private val updateDelayMs: Int = 5_000
    private var copyWritings: List<String>? = null
    private var pausedState: Int = 0
    private var copyWritingIndex: Int = 0
    private var countDownTimer: CountDownTimer? = null

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, which
     * is the one running onViewCreated.
     */
    private class TimeHandler : Handler()

    /**
     * The fragment is held weakly, so a pending post does not keep it alive; once it is collected,
     * run returns without rescheduling and the loop ends.
     */
    private class TimeRunnable internal constructor(fragment: QuesWholePriceDialogFragment) : Runnable {
        private val fragmentRef: WeakReference<QuesWholePriceDialogFragment>? = WeakReference(fragment)

        override fun run() {
            val fragment = fragmentRef?.get() ?: return
            fragment.scheduleNextCopyWriting()
        }
    }

    companion object {
        val TAG2 = QuesWholePriceDialogFragment::class.java.simpleName
        /**
         * Both values are assigned directly on the new instance rather than passed as arguments.
         */
        fun newInstance(intentPriceBean: IntentQuesPriceBean?,
                        statArgsBean: StatArgsBean?): QuesWholePriceDialogFragment {
            val fragment = QuesWholePriceDialogFragment()
            fragment.intentBean = intentPriceBean
            fragment.statArgs = statArgsBean
            return fragment
        }
    }
}
