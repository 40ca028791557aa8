/*
 * Shows a bottom sheet of coin records that fills one page at a time. The caller supplies a MeView
 * and a MeCoinageCreatorView. Scrolling to the end of the list calls onMeLoaded on the first and
 * showCoinageEmpty on the second, and results come back through updateContent, which replaces the
 * list and sets the expiry notice, or showRecords, which appends a further page. Both use the
 * adapter made in initViews, so they may run only after onViewCreated.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.MeYcbResult
import com.wellaren.iyoursuv.ui.adapter.MeCoinageDetailAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.view.MeCoinageCreatorView
import com.wellaren.iyoursuv.ui.view.MeView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil

class MeCoinageRecordDialog : BaseBottomDialogFragment() {

    private lateinit var mAdapter: MeCoinageDetailAdapter
    private var meView: MeView? = null
    private var creatorView: MeCoinageCreatorView? = null
    private var stateView: StateView? = null

    companion object {
        fun newInstance(): MeCoinageRecordDialog {
            return MeCoinageRecordDialog()
        }
    }

    fun getCreatorView():MeCoinageCreatorView? {
        return creatorView
    }
    fun getMeView():MeView?{
        return meView
    }

    /**
     * Without an attached activity it returns early and leaves mAdapter unset, so later calls to
     * showRecords or updateContent would throw.
     */
    fun initViews() {
        if(activity==null) {
            return
        }
        stateView = StateView.attach(requireView().findViewById<RelativeLayout>(R.id.mMeCoinageContentLayoput))
        requireView().findViewById<ImageView>(R.id.mMeCoinageCloseImg).setOnClickListener {
            dismiss()
        }
        // Each load-more request goes to both views. If neither setter has run, nothing is asked
        // for.
        requireView().findViewById<LoadMoreRecyclerView>(R.id.mMeCoinageRecyclerview).setOnLoadMoreListener {
            meView?.onMeLoaded()
            creatorView?.showCoinageEmpty()
        }
        requireView().findViewById<LoadMoreRecyclerView>(R.id.mMeCoinageRecyclerview).layoutManager = LinearLayoutManager(activity)
        mAdapter = MeCoinageDetailAdapter(activity!!)
        requireView().findViewById<LoadMoreRecyclerView>(R.id.mMeCoinageRecyclerview).adapter = mAdapter

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflates without a parent, so the layout's root sizing is applied by the dialog window
        // rather than a container.
        return LayoutInflater.from(activity).inflate(R.layout.me_coinage_record_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Ends the loading indicator and appends the page. It marks the list as finished when the page
     * is empty or missing, and a null result counts as empty.
     */
    fun showRecords(result: MeYcbResult?) {
        requireView().findViewById<LoadMoreRecyclerView>(R.id.mMeCoinageRecyclerview).loadComplete()
        mAdapter.addItems(result?.list)
        requireView().findViewById<LoadMoreRecyclerView>(R.id.mMeCoinageRecyclerview).setNoMore(IYourSuvUtil.isListEmpty(result?.list))
    }

    fun updateContent(result: MeYcbResult?) {
        // An empty result shows the empty state and leaves the current items and the expiry notice
        // unchanged.
        if (IYourSuvUtil.isListEmpty(result?.list)) {
            stateView?.showEmpty()
            return
        }else{
            // The notice appears only when the expiry time is non-empty and the coin count is
            // positive.
            if (!LocalTextUtil.isEmpty(result?.expiredTime) && result!!.expiredCoin > 0){
                requireView().findViewById<LinearLayout>(R.id.mMeCoinageExpireLayout).visibility = View.VISIBLE
                val expiredCoin = result.expiredCoin
                val ss = SpannableString("将有$expiredCoin")
                // The span starts at index 2, just past the two-character prefix, so only the
                // count is coloured. With 35 coins the text has 4 characters, and indices 2 to 4
                // cover 35.
                ss.setSpan(ForegroundColorSpan(activity!!.resources.getColor(R.color.color_red500)),
                    2,
                    "将有$expiredCoin".length,
                    SpannableString.SPAN_INCLUSIVE_INCLUSIVE)

                requireView().findViewById<TextView>(R.id.mMeCoinageCountTv).text = SpannableStringBuilder(ss)
                // Keeps the first 10 characters of the expiry time and uses shorter values whole.
                val substring : CharSequence = if(result.expiredTime.length >=10) result.expiredTime.subSequence(0,10) else result.expiredTime
                requireView().findViewById<TextView>(R.id.mMeCoinageExpireDateTv).text = String.format(activity!!.resources.getString(R.string.me_coinage_no_expire_date_str),substring)
            }else{
                requireView().findViewById<LinearLayout>(R.id.mMeCoinageExpireLayout).visibility = View.GONE
            }
            // The new items replace the old ones rather than being appended.
            mAdapter.replaceItems(result!!.list)
        }
    }

    fun setMeView(meView: MeView?) {
        this.meView = meView
    }

    fun setCreatorView(creatorView: MeCoinageCreatorView?){
        this.creatorView = creatorView
    }
}
