/*
 * Shows one car dealer's detail page. It reads a dealer id from the launching intent and hands it
 * to the presenter. It then waits for a location fix before asking the presenter to load the
 * dealer, whose result comes back through showShopDetail to fill the name, type tag, address,
 * description, cover video and picture grid. The Dagger component built in onPreCreate supplies
 * the presenter, so it must exist before createPresenter runs. A lazily created delegate is driven
 * from onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarDealerShopDetailComponent
import com.wellaren.iyoursuv.dagger.DaggerCarDealerShopDetailComponent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.CarDealerPicBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.presenter.CarDealerShopDetailPresenter
import com.wellaren.iyoursuv.ui.adapter.CarDealerShopDetailPicGridAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.BaseVideoActivity
import com.wellaren.iyoursuv.ui.view.CarDealerShopDetailView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.EmbeddedTitleBar
import com.wellaren.toolslib.utils.PicPathUtil
import com.wellaren.videolib.NiceVideoPlayer
import com.wellaren.videolib.TxVideoPlayerController

class CarDealerShopDetailActivity : BaseVideoActivity<CarDealerShopDetailView, CarDealerShopDetailPresenter>(), CarDealerShopDetailView, IDvtActivity {
    /**
     * Last dealer passed to showShopDetail; it stays null until a non-null dealer arrives, and the
     * address click reads its coordinates.
     */
    public var carDealerBean: CarDealerBean? = null
    /**
     * Assigned in onPreCreate; because it is lateinit, reading it before then, for example from
     * createPresenter, throws.
     */
    lateinit var component: CarDealerShopDetailComponent
    /**
     * Created on the first call to getDvtActivityDelegate rather than at construction.
     */
    private var dvtActivityDelegate: DvtActivityDelegate? = null

    public override fun onPreCreate() {
        component = DaggerCarDealerShopDetailComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).build()
        component.inject(this)
    }

    /**
     * The layout must be set before setupViews, since every findViewById there depends on it;
     * loading starts only once the views are wired.
     */
    public override fun onStartupReady() {
        setContentView(R.layout.car_dealer_shop_detail_activity)
        setupViews()
        loadDealer()
    }

    private fun loadDealer() {
        intent?.let {
            // A missing extra yields dealer id 0, which is still passed to the presenter.
            val dealerId = it.getIntExtra("dealer_id", 0)
            presenter.setDealerId(dealerId)
        }
        // Runs even when intent is null, in which case no dealer id has been set on the presenter.
        requestLocation()
    }

    private fun setupViews() {
        (findViewById<View>(R.id.title_name) as TextView).setText(R.string.dealer_shop_detail)
        stateView = StateView.inject(this, true)
        stateView?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            // Retry reruns the whole location-then-load path, not only the presenter request.
            override fun onRetryClick() {
                super.onRetryClick()
                requestLocation()
            }
        })
        val videoTime = findViewById<TextView>(R.id.video_time_tv)
        videoTime.visibility = View.GONE
        (findViewById<View>(R.id.addressTv) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // These stay 0.0 when no dealer has been shown yet, so the map is asked to open at
                // those coordinates.
                var latitude = 0.0
                var longitude = 0.0
                if (carDealerBean != null) {
                    latitude = carDealerBean!!.latitude
                    longitude = carDealerBean!!.longitude
                }
                try {
                    NavigatorUtil.openMap(this@CarDealerShopDetailActivity, latitude, longitude, (findViewById<View>(R.id.dealerNameTv) as TextView).text.toString())
                } catch (e: ActivityNotFoundException) {
                    showToast("没有检测到任何地图")
                }
            }
        })
        (findViewById<View>(R.id.title_back_btn) as ImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    fun requestLocation() {
        // The state view switches to content first; the dealer detail is requested only inside the
        // callback, once a city has been obtained.
        showStateContent()
        LocationManager.locate(this, object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityDataBean: LocationCityBean) {
                presenter.loadDealerDetail()
            }
        })
    }

    private fun showVideo(carDealerBean: CarDealerBean) {
        // Without a cover video, the whole video section is hidden and no player or controller is
        // built.
        if (LocalTextUtil.isEmpty(carDealerBean.coverVideo)) {
            val videoLayout = findViewById<LinearLayout>(R.id.videoLayout)
            videoLayout.visibility = View.GONE
            return
        }
        // On a 1080-pixel-wide screen the height becomes 1080 × 194 / 375 = 558.72, which
        // truncates to 558.
        val width = ScreenUtil.getScreenWidth(this)
        val layoutParam = findViewById<View>(R.id.videoPlayerLayout).layoutParams as LinearLayout.LayoutParams
        // player height follows the 375:194 design ratio of the screen width
        layoutParam.height = (((width.toFloat() * 1.0f) * 194.0f) / 375.0f).toInt()
        findViewById<View>(R.id.videoPlayerLayout).layoutParams = layoutParam
        val videoLayout2 = findViewById<LinearLayout>(R.id.videoLayout)
        videoLayout2.visibility = View.VISIBLE
        val controller = TxVideoPlayerController(this)
        // The cover picture gets a size suffix appended and is loaded into the controller's image
        // view before the player receives the controller and source.
        GlideUtil.getInstance().loadSmallImage(glideRequests, PicPathUtil.appendSizeSuffix(carDealerBean.coverVideoPicture, "-16x9_750x422"), controller.imageView())
        findViewById<NiceVideoPlayer>(R.id.video_player).setController(controller)
        findViewById<NiceVideoPlayer>(R.id.video_player).setUp(carDealerBean.coverVideo, null)
        controller.resetPlayerUI()
    }

    private fun showPics(dealerAttachment: List<CarDealerPicBean>?) {
        // A null or empty attachment list hides the picture section and skips the grid setup.
        if (IYourSuvUtil.isListEmpty(dealerAttachment)) {
            val picLayout = findViewById<LinearLayout>(R.id.picsLayout)
            picLayout.visibility = View.GONE
            return
        }
        val picLayout2 = findViewById<LinearLayout>(R.id.picsLayout)
        picLayout2.visibility = View.VISIBLE
        val spaceSize = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        // Three columns, with the item decoration spacing cells by the dimen_8dp resource.
        findViewById<NestedRecyclerView>(R.id.picRV).setLayoutManager(GridLayoutManager(this, 3))
        findViewById<NestedRecyclerView>(R.id.picRV).addItemDecoration(GridSpaceItemDecoration(3, spaceSize))
        val adapter = CarDealerShopDetailPicGridAdapter()
        adapter.setGlideRequests(glideRequests)
        findViewById<NestedRecyclerView>(R.id.picRV).setAdapter(adapter)
        // Tapping a picture opens the image viewer over all attachment URLs, starting at the
        // tapped position.
        adapter.callBack = object : CarDealerShopDetailPicGridAdapter.ICallBack {
            override fun onItemClick(position: Int) {
                NavigatorUtil.openImgShowWithTitle(this@CarDealerShopDetailActivity, "-750x_w", adapter.getAttachmentUrls(), position)
            }
        }
        // Items are supplied last, after the adapter and its callback are in place.
        adapter.replaceItems(dealerAttachment)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; landscape passes 8 to
        // setStatusBarColor, and any other orientation passes 0.
        setStatusBarColor(if (newConfig.orientation == 2) 8 else 0)
    }

    override fun showShopDetail(carDealerBean: CarDealerBean?) {
        showStateLoading()
        // A null dealer switches the state view to its error state, where retry reruns
        // requestLocation.
        if (carDealerBean == null) {
            showStateError()
            return
        }
        // Kept so the address click can later read this dealer's latitude and longitude.
        this.carDealerBean = carDealerBean
        GlideUtil.getInstance().loadSmallImage(glideRequests, PicPathUtil.appendSizeSuffix(carDealerBean.coverPicture, "-4x3_200x150"), findViewById<ImageView>(R.id.dealerImg))
        // Dealers flagged isClue get an image span appended after their name.
        if (carDealerBean.isClue) {
            val ss = SpannableStringBuilder(carDealerBean.getName())
            TextUtil.appendImageSpan(this, ss, R.mipmap.icon_carc_store_rec)
            (findViewById<View>(R.id.dealerNameTv) as TextView?)!!.setText(ss)
        } else {
            (findViewById<View>(R.id.dealerNameTv) as TextView?)!!.setText(carDealerBean.getName())
        }
        // Types 1 and 2 each show a different tag image; any other type hides the tag view.
        if (carDealerBean.getType() == 1) {
            val dealerTypeImg = findViewById<ImageView>(R.id.dealerTypeImg)
            dealerTypeImg.visibility = View.VISIBLE
            (findViewById<View>(R.id.dealerTypeImg) as ImageView).setImageResource(R.mipmap.tag_list_4s_blue200_fill)
        } else if (carDealerBean.getType() == 2) {
            val dealerTypeImg2 = findViewById<ImageView>(R.id.dealerTypeImg)
            dealerTypeImg2.visibility = View.VISIBLE
            (findViewById<View>(R.id.dealerTypeImg) as ImageView).setImageResource(R.mipmap.tag_list_zhd_red200_fill)
        } else {
            val dealerTypeImg3 = findViewById<ImageView>(R.id.dealerTypeImg)
            dealerTypeImg3.visibility = View.GONE
        }
        val spannableStringBuilder = CarDealerUtil.buildDistanceAddressText(carDealerBean)
        (findViewById<View>(R.id.addressTv) as TextView?)!!.setText(spannableStringBuilder)
        val addressTv = findViewById<TextView>(R.id.addressTv)
        // Empty distance-and-address text hides the address view, and with it the map click
        // target.
        addressTv.visibility = if (LocalTextUtil.isEmpty(spannableStringBuilder)) View.GONE else View.VISIBLE
        (findViewById<View>(R.id.briefTv) as TextView?)!!.setText(carDealerBean.getDescription())
        // The description title bar and text are shown or hidden together, depending on whether
        // the description is empty.
        if (LocalTextUtil.isEmpty(carDealerBean.getDescription())) {
            val briefTitleBar2 = findViewById<EmbeddedTitleBar>(R.id.briefTitleBar)
            briefTitleBar2.visibility = View.GONE
            val briefTv2 = findViewById<TextView>(R.id.briefTv)
            briefTv2.visibility = View.GONE
        } else {
            val briefTitleBar22 = findViewById<EmbeddedTitleBar>(R.id.briefTitleBar)
            briefTitleBar22.visibility = View.VISIBLE
            val briefTv22 = findViewById<TextView>(R.id.briefTv)
            briefTv22.visibility = View.VISIBLE
        }
        // Video and pictures are filled last, and each hides its own section when it has no data.
        showVideo(carDealerBean)
        showPics(carDealerBean.getDealerAttachment())
    }

    public override fun createPresenter(): CarDealerShopDetailPresenter {
        // Depends on component having been built in onPreCreate.
        return component.getPresenter()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, dealerId: Int): Intent {
            val intent = Intent(context, CarDealerShopDetailActivity::class.java)
            // Uses the same dealer_id key that loadDealer reads back.
            intent.putExtra("dealer_id", dealerId)
            return intent
        }
    }

    public override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // The first call creates the delegate; later calls return the same instance.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = DvtActivityDelegate(this)
        }
        return dvtActivityDelegate!!
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate, so it exists before the base class's
        // own creation work runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    public override fun onPause() {
        super.onPause()
        // The delegate is notified after the framework's own pause handling.
        getDvtActivityDelegate().onPause()
    }

    public override fun onResume() {
        super.onResume()
        // The delegate is notified after the framework's own resume handling.
        getDvtActivityDelegate().onResume()
    }
}
