/*
 * Reuses the real-test ranking list as a preset "ranking selection" page. Once its view exists, it
 * hides the inherited show and title layouts and applies the hot-feature preference list straight
 * away. onShow() and onHide() time each visible span into one reusable show event.
 * loadShareImage() loads a bundled bitmap asynchronously and opens the share dialog whether or not
 * the load succeeds. newInstance() stores the source page in the arguments under "source_page".
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil

class CarRankingSelectFragment : CarNewRealTestRankFragment() {

    private var showEvent : ViewShowEventBean? = null

    // Loads the share image, then shares the page; shares without an image if loading fails.
    fun loadShareImage() {
        // The dialog opens from inside the Glide callbacks, so it appears only after loading
        // finishes or fails. Returning false from both callbacks leaves Glide's normal target
        // handling in place.
        GlideUtil.getInstance()
            .loadBitmap(requireContext(), R.mipmap.car_rank_select_share, object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The bitmap can be null here; buildShareBean receives it unchanged.
                    val shareBean = buildShareBean(resource)
                    CommonShareChannelDialog(requireActivity(), shareBean).show()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    val shareBean = buildShareBean(null)
                    CommonShareChannelDialog(requireActivity(), shareBean).show()
                    return false
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.showLayout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.titleLayout).visibility = View.GONE

        // The inherited preferenceList is replaced before onConfirm runs, so the first query uses
        // the hot-feature filters instead of whatever the parent class set.
        preferenceList = CarCondFilterUtil.buildHotFeatureKeyValues()
        onConfirm(preferenceList, true)
    }

    override fun onShow() {
        super.onShow()
        // Created only on the first show. Later shows reuse the same event and its args.
        if (null == showEvent) {
            showEvent = IYourStatsUtil.createPageViewShowEvent(
                "11941",
                MainActivity.TAG + "-" + CarFragment.TAG
            )
            showEvent?.args =
                JsonUtil.objectToJson(StatArgsBean().apply {
                    pageType = "排行榜选车"
                })
        }
        // Each show overwrites the start time, so onHide() measures only the latest visible span.
        showEvent?.st = System.currentTimeMillis()
    }

    override fun onHide() {
        super.onHide()
        // A hide that comes before any show finds showEvent null and reports nothing.
        if (null != showEvent) {
            showEvent!!.et = System.currentTimeMillis()
            DataViewTracker.getReporter().reportViewShow(showEvent!!)
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        fun newInstance(page : String) : CarRankingSelectFragment{
            val fragment = CarRankingSelectFragment();
            val bundle = Bundle();
            bundle.putString("source_page", page)
            fragment.arguments = bundle
            return fragment;
        }
    }
}
