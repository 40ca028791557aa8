/*
 * Shows one dealer's main car brand with a pinned list of its series, plus a drop-down selector
 * that filters the list by series. Startup builds a Dagger component and injects the activity,
 * then inflates the layout, wires the adapters and asks the presenter to load the brand for the
 * dealer and brand ids passed in the intent. The presenter answers through showMainBrand, which
 * fills the header, the selector adapter and the series list. The selector panel's open or closed
 * state lives in the view tag of conds_selectors_layout, which is noSelectedTag when closed or the
 * index of the open selector.
 */
package com.wellaren.iyoursuv.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarBrandForSaleComponent
import com.wellaren.iyoursuv.dagger.DaggerCarBrandForSaleComponent
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.presenter.CarDealerMainBrandsPresenter
import com.wellaren.iyoursuv.ui.adapter.CarDealerMainBrandsAdapter
import com.wellaren.iyoursuv.ui.adapter.CarDealerMainBrandsCondAdapter
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarDealerMainBrandsView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.app.ScreenUtil

class CarDealerMainBrandsActivity : ObroNoNoStateActivity<CarDealerMainBrandsView, CarDealerMainBrandsPresenter>(), CarDealerMainBrandsView, IDvtActivity {
    /**
     * Assigned in onPreCreate; createPresenter reads it, so calling createPresenter first throws
     * for an uninitialized lateinit.
     */
    internal lateinit var component: CarBrandForSaleComponent
    internal lateinit var mainBrandsAdapter: CarDealerMainBrandsAdapter
    internal lateinit var condAdapter: CarDealerMainBrandsCondAdapter
    /**
     * Tag value meaning no selector is open; onCondSelected compares the stored tag against it.
     */
    internal val noSelectedTag = -1
    internal var inAnimation: Animation? = null
    internal var outAnimation: Animation? = null
    internal var rotateAnimator: ObjectAnimator? = null
    private var dvtDelegate: DvtActivityDelegate? = null

    override fun onPreCreate() {
        component = DaggerCarBrandForSaleComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(activityModule)
                .build()
        component.inject(this)
    }

    override fun onStartupReady() {
        setContentView(R.layout.car_brand_for_sale_activity)
        initViews()
        initData()
    }

    /**
     * Builds the animations on first use only; later calls return at the guard.
     */
    internal fun initAnimations() {
        if (inAnimation != null && outAnimation != null && rotateAnimator != null) {
            return
        }
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.feedback_type_out_anim)
        outAnimation!!.duration = 200
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.feedback_type_in_anim)
        inAnimation!!.duration = 200
        // The in animation collapses the panel, and when it ends resetCondsLayout(false) hides the
        // panel, clears the tag and straightens the arrow.
        inAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                findViewById<View>(R.id.shade_view).visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                resetCondsLayout(false)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        rotateAnimator = ObjectAnimator()
        // The animation target is set later in startArrowAnimation, so the same animator is reused
        // for every arrow turn.
        rotateAnimator!!.propertyName = "rotation"
    }

    internal fun initData() {
        if (intent != null) {
            // A missing extra falls back to 0 for both ids; the keys match those written by
            // createIntent.
            val dealerId = intent.getIntExtra("dealer_id", 0)
            getPresenter().setShopId(dealerId)
            val brandId = intent.getIntExtra("brand_id", 0)
            getPresenter().setBrandId(brandId)
        }
        getPresenter().loadDealerMainBrand()
    }

    internal fun initViews() {
        stateView = StateView.inject(findViewById<FrameLayout>(R.id.list_layout), false)
        // Reload retries the same brand request that initData makes.
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onReloadClick() {
                super.onReloadClick()
                getPresenter().loadDealerMainBrand()
            }
        })
        ((findViewById(R.id.title_name)) as TextView).setText(R.string.main_brand)
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        condAdapter = CarDealerMainBrandsCondAdapter(this)
        (findViewById(R.id.selector_listview) as ListView).setAdapter(condAdapter)
        (findViewById(R.id.selector_listview) as ListView).setOnItemClickListener(itemClickListener)

        (findViewById(R.id.listview) as PinnedSectionListView).setShadowVisible(false)
        mainBrandsAdapter = CarDealerMainBrandsAdapter(this)
        (findViewById(R.id.listview) as PinnedSectionListView).setAdapter(mainBrandsAdapter)
        // A blank 10dp header view adds spacing above the first list row.
        val headerView = View(this)
        val headerViewHeight = ScreenUtil.dip2px(this, 10f)
        headerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headerViewHeight)
        (findViewById(R.id.listview) as PinnedSectionListView).addHeaderView(headerView)

        findViewById<LinearLayout>(R.id.total_models_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onCondSelected(1)
            }
        })
        // Sets the panel tag to noSelectedTag before any click, so the Int cast in onCondSelected
        // never sees a null tag.
        resetCondsLayout(true)
    }

    //==============start ui==============
    internal fun resetCondsLayout(visibility: Boolean) {
        findViewById<LinearLayout>(R.id.conds_selectors_layout).setTag(noSelectedTag)
        findViewById<LinearLayout>(R.id.conds_selectors_layout).setVisibility(View.GONE)
        findViewById<View>(R.id.shade_view).setVisibility(View.GONE)
        if (!visibility) {
            selectCondTag(noSelectedTag)
        }
    }

    internal fun toggleCondsLayout(index: Int, visibility: Boolean) {
        // A close request while the panel is already gone does nothing, and an open request while
        // it is visible only turns the arrow.
        if (!visibility && findViewById<LinearLayout>(R.id.conds_selectors_layout).getVisibility() == View.GONE) {
            return
        }
        if (visibility && findViewById<LinearLayout>(R.id.conds_selectors_layout).getVisibility() == View.VISIBLE) {
            startArrowAnimation(index, visibility)
            return
        }
        initAnimations()
        startArrowAnimation(index, visibility)
        if (visibility) {
            findViewById<View>(R.id.shade_view).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.conds_selectors_layout).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.conds_selectors_layout).startAnimation(outAnimation)
        } else {
            // Closing only starts the animation; the panel is hidden by the in animation's end
            // listener.
            findViewById<LinearLayout>(R.id.conds_selectors_layout).startAnimation(inAnimation)
        }
    }

    internal fun startArrowAnimation(index: Int, visibility: Boolean) {
        initAnimations()
        // Only index 1 sets a target, so for any other index the animator keeps its previous
        // target, or none.
        if (index == 1) {
            rotateAnimator!!.target = findViewById<ImageView>(R.id.models_tri_img)
        }
        if (visibility) {
            rotateAnimator!!.setFloatValues(0f, 180f)
        } else {
            rotateAnimator!!.setFloatValues(180f, 0f)
        }
        rotateAnimator!!.start()
    }

    internal fun onCondSelected(tag: Int) {
        val preTag = findViewById<LinearLayout>(R.id.conds_selectors_layout).getTag() as Int
        // Opens when nothing is open or a different selector is tapped, and closes when the open
        // one is tapped again. Example: tag -1, tap 1 gives true and opens; tapping 1 again gives
        // preTag 1 == tag, so false and the panel closes.
        val visibility = preTag == noSelectedTag || preTag != tag
        if (visibility) {
            // Storing the tag first also sets the arrow rotation to 0, so the following 0 to 180
            // turn starts from a known angle.
            selectCondTag(tag)
        }
        toggleCondsLayout(tag, visibility)
    }

    internal fun selectCondTag(index: Int) {
        findViewById<LinearLayout>(R.id.conds_selectors_layout).setTag(index)
        findViewById<ImageView>(R.id.models_tri_img).setRotation(0f)
    }

    internal val itemClickListener: AdapterView.OnItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The shade's click handler is installed on item clicks, and closes the panel with
            // whatever tag is currently stored.
            findViewById<View>(R.id.shade_view).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val tag = findViewById<LinearLayout>(R.id.conds_selectors_layout).getTag() as Int
                    toggleCondsLayout(tag, false)
                }
            })

            val item = condAdapter.getItem(position)
            if (item != null) {
                // Records the chosen row on the adapter and shows its series name as the selector
                // label.
                condAdapter.selectedIndex = position
                (findViewById (R.id.models_tv) as TextView).setText(item.seriesName)
                // -100 is the entry that stands for all series
                if (item.seriesId == -100) {
                    showSeriesList(getPresenter().getSeriesList())
                } else {
                    showSeriesList(getPresenter().filterSeriesById(item.seriesId))
                }
            }
        }
    }

    internal fun showSeriesList(seriesBeans: List<CarSeriesSimpleBean>?) {
        mainBrandsAdapter.setSeriesList(seriesBeans)
        // A null shop id from the presenter is passed as 0.
        mainBrandsAdapter.setSeriesId(getPresenter().getShopId() ?: 0)
        (findViewById(R.id.listview) as PinnedSectionListView).setSelection(0)
        // An empty or missing list shows the error state; otherwise showStateLoading runs, the
        // call showMainBrand uses to clear the state view.
        if (IYourSuvUtil.isListEmpty(seriesBeans)) {
            showStateError()
        } else {
            showStateLoading()
        }
    }

    //==============start view callback==============
    override fun createPresenter(): CarDealerMainBrandsPresenter {
        return component.getPresenter()
    }

    override fun showMainBrand(bean: CarBrandBean?) {
        // The state view is cleared first, so a null bean then brings it back with the error state.
        showStateLoading()
        if (bean == null) {
            showStateError()
            return
        }
        if (bean.brandPic != null) {
            // The brand image is loaded only when a picture is present.
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), bean.brandPic, findViewById(R.id.brand_img)) }
        if (bean.brandName != null) {
            (findViewById (R.id.car_series_name_tv) as TextView).setText(bean.brandName)
        }
        // The same series list feeds both the selector options and the main list.
        condAdapter.updateSeriesList(bean.seriesList)
        showSeriesList(bean.seriesList)
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Creates the delegate lazily, so onCreate, onPause and onResume all share one instance.
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate, which runs the base activity's startup.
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
        @JvmStatic
        fun createIntent(context: Context, dealerId: Int, brandId: Int): Intent {
            val intent = Intent(context, CarDealerMainBrandsActivity::class.java)
            intent.putExtra("dealer_id", dealerId)
            intent.putExtra("brand_id", brandId)
            return intent
        }
    }
}
