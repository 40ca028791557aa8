/*
 * Shows parameter descriptions in a two-column staggered grid and offers a share action.
 * onPreCreate builds the Dagger component and injects this activity, and createPresenter returns
 * the component's presenter. onStartupReady sets the layout, configures the views and then asks
 * the presenter to load the descriptions, which arrive through showParamDescriptions. The share
 * button preloads a bundled image with Glide and opens the share dialog once loading ends, whether
 * it succeeds or fails.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarRealTestDescriptionComponent
import com.wellaren.iyoursuv.dagger.DaggerCarRealTestDescriptionComponent
import com.wellaren.iyoursuv.model.bean.RealTestParamDescriptionBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.presenter.CarRealTestDescriptionPresenter
import com.wellaren.iyoursuv.ui.adapter.CarRealTestDescriptionAdapter
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarRealTestDescriptionView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.toolslib.utils.ColorUtil
import kotlinx.android.synthetic.main.car_real_test_description_activity.*

class CarRealTestDescriptionActivity : ObroNoNoStateActivity<CarRealTestDescriptionView, CarRealTestDescriptionPresenter>(), CarRealTestDescriptionView, IDvtActivity {
    // Set in onPreCreate; createPresenter reads it, so the component must be built first.
    private lateinit var component: CarRealTestDescriptionComponent
    // Created in setupViews; a replaceItems call before then is silently dropped.
    private var adapter: CarRealTestDescriptionAdapter? = null
    override fun onPreCreate() {
        component = DaggerCarRealTestDescriptionComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        component.inject(this)
    }

    // A null list shows the error state. An empty list is passed on as it is and gives an empty
    // grid with no empty state.
    override fun showParamDescriptions(list: MutableList<RealTestParamDescriptionBean>?) {
        showStateLoading()
        if (list == null) {
            showStateError()
            return
        }
        adapter?.replaceItems(list)
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(false)
    }

    override fun onStartupReady() {
        setContentView(R.layout.car_real_test_description_activity)
        setupViews()
        // Loading starts after setupViews, so the adapter already exists when results arrive.
        presenter.loadDescription()
    }

    private fun setupViews() {
        title_layout.setBackgroundResource(R.color.transparent)
        title_name.setText("实测参数说明")
        title_name.setTextColor(ColorUtil.getColor(this, R.color.color_white))
        title_back_btn.setImageResource(R.mipmap.icon_top_back_white)
        // Back simply finishes the activity, with no confirmation.
        title_back_btn.setOnClickListener(View.OnClickListener { finish() })
        goto_share_img.visibility = View.VISIBLE
        goto_share_img.setImageResource(R.mipmap.btn_top_share_white)
        // Each tap starts a new preload, and the dialog opens only from a Glide callback, never
        // directly from the tap.
        goto_share_img.setOnClickListener(View.OnClickListener {
            //预加载图片
            GlideUtil.getInstance().preloadResource(glideRequests,
                    R.mipmap.car_param_rule_share, object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap?,
                                             model: Any, target: Target<Bitmap>,
                                             dataSource: DataSource,
                                             isFirstResource: Boolean): Boolean {
                    // On success the loaded bitmap becomes the share thumbnail.
                    showShareDialog(createShareBean(resource))
                    // Returning false lets Glide continue its normal handling of the result.
                    return false
                }

                override fun onLoadFailed(e: GlideException?,
                                          model: Any,
                                          target: Target<Bitmap>,
                                          isFirstResource: Boolean): Boolean {
                    // On failure the share still goes ahead, just without a thumbnail.
                    showShareDialog(createShareBean(null))
                    return false
                }
            })
        })
        // Two columns that scroll vertically.
        carRealTestDescRV.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = CarRealTestDescriptionAdapter()
        carRealTestDescRV.adapter = adapter
        adapter?.glideRequests = glideRequests
    }

    // Only the thumbnail varies; the URL, title and brief are fixed for every share.
    private fun createShareBean(thumbBmp: Bitmap?): WebPageShareBean {
        val shareBean = WebPageShareBean()
        shareBean.shareUrl = "http://m.sharehost.example/car_rank_select/param_rule"
        shareBean.thumbBmp = thumbBmp
        shareBean.shareTitle = "示例应用实测参数说明"
        shareBean.shareBrief = "专业实测数据如何测得,点击即可查看"
        return shareBean
    }

    private fun showShareDialog(shareBean: WebPageShareBean?) {
        // A new dialog is built on every call.
        CommonShareChannelDialog(this, shareBean, 1)
                .show()
    }

    override fun createPresenter(): CarRealTestDescriptionPresenter {
        return component.presenter
    }

    // Created lazily by getDvtActivityDelegate.
    private var dvtDelegate: DvtActivityDelegate? = null

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, matching the other screens.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            // Carries no extras; the screen needs no input.
            return Intent(context, CarRealTestDescriptionActivity::class.java)
        }
    }
}
