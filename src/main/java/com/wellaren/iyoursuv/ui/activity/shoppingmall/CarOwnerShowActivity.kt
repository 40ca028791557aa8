/*
 * Shows a refreshable, paged list of car owner posts for the item id passed in the intent.
 * onAppStateReady sets the layout, reads the id and builds the adapter, wires the listeners and
 * then starts the first load. The presenter's loadCarOwnerShows reports back through
 * showOwnerShows or showOwnerShowError, where a key of 1 replaces the list and any other key
 * appends to it. Scroll direction shows or hides a top button through two lazily built animators.
 * A lazily created DvtActivityDelegate receives the onCreate, onPause and onResume calls.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarOwnerShowComponent
import com.wellaren.iyoursuv.dagger.DaggerCarOwnerShowComponent
import com.wellaren.iyoursuv.model.bean.CarOwnerShowBean
import com.wellaren.iyoursuv.presenter.CarOwnerShowPresenter
import com.wellaren.iyoursuv.ui.adapter.CarOwnerShowListAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.CarOwnerShowView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout

import kotlinx.android.synthetic.main.car_owner_show_activity.*

class CarOwnerShowActivity : ObroNoNoStateKotlinActivity<CarOwnerShowView, CarOwnerShowPresenter>()
    , CarOwnerShowView, SwipeRefreshLayout.OnRefreshListener
    , LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    companion object {

        /**
         * The "item_id" extra key must match the key that initViews reads back.
         */
        fun createIntent(context: Context, itemId: String) : Intent {
            val intent = Intent(context, CarOwnerShowActivity::class.java)
            intent.putExtra("item_id", itemId)
            return intent
        }
    }

    // Nullable so that getDvtActivityDelegate can create it on first use.
    private var dvtActivityDelegate : DvtActivityDelegate? = null

    // Assigned in injectDependencies, so injection must run before createPresenter reads the
    // presenter from it.
    private lateinit var carOwnerShowComponent: CarOwnerShowComponent
    private lateinit var carOwnerShowListAdapter: CarOwnerShowListAdapter
    // Set in initViews, so initViews must run before trackPageView calls onRefresh, which is the
    // order in onAppStateReady.
    private lateinit var itemId : String
    // Both animators stay null until the first animateTopImage call builds them through
    // initAnimators.
    private var showAnimator : Animator? = null
    private var hideAnimator: Animator? = null

    override fun injectDependencies() {
        this.carOwnerShowComponent = DaggerCarOwnerShowComponent.newBuilder()
            .setComponent(getApplicationComponent())
            .setActivityModule(getActivityModule())
            .build()
        carOwnerShowComponent.inject(this)
    }

    // The top view's scaleX stands for its shown state: a value of 0 or below lets the show
    // animator start, and a value above 0 lets the hide animator start. While either animator
    // runs, every call returns early, so direction changes made during the 150 ms run are dropped.
    fun animateTopImage(isRising: Boolean) {
        initAnimators()
        // initAnimators, called just above, leaves both animators non-null.
        if (showAnimator!!.isRunning || hideAnimator!!.isRunning) {
            return
        }
        // The synthetic view lookup can yield null, and then no animation starts.
        if (carOwnerShowTop == null) {
            return
        }
        if (isRising) {
            if (carOwnerShowTop.scaleX <= 0) {
                showAnimator?.start()
            }
        }
        if (!isRising) {
            if (carOwnerShowTop.scaleX > 0) {
                hideAnimator?.start()
            }
        }
    }

    override fun onAppStateReady() {
        setContentView(R.layout.car_owner_show_activity)
        initViews()
        initListeners()
        trackPageView()
    }

    // Besides tracking, this starts the first load through onRefresh, so the spinner shows as soon
    // as the page opens. The page data is then recorded under the "spu" key with the item id.
    fun trackPageView() {
        onRefresh()
        val map = DataTrackerUtil.createMap("spu", itemId)
        DataViewTracker.setActivityData(this, map)
    }

    // Both animators are built again if either one is missing. The show animator makes the view
    // visible when it starts, so the grow is seen. The hide animator sets the view to GONE only
    // when it ends, so the view stays visible while it shrinks.
    fun initAnimators() {
        if (showAnimator == null || hideAnimator == null) {
            showAnimator = AnimatorInflater.loadAnimator(this,
                                                               R.animator.exp_img_anim)
            showAnimator?.duration = 150L
            showAnimator?.setTarget(carOwnerShowTop)
            showAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (carOwnerShowTop == null) {
                        return
                    }
                    carOwnerShowTop.visibility = View.VISIBLE
                }
            })
            
            hideAnimator = AnimatorInflater.loadAnimator(this,
                                                               R.animator.exp_img_anim_reverse)
            hideAnimator?.duration = 150L
            hideAnimator?.setTarget(carOwnerShowTop)
            hideAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (carOwnerShowTop == null) {
                        return
                    }
                    carOwnerShowTop.visibility = View.GONE
                }
            })
        }
    }

    fun initListeners() {
        carOwnerShowRefreshLayout.setOnRefreshListener(this)
        carOwnerShowRV.setOnLoadMoreListener(this)
        // 返回按钮
        title_back_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        title_back_btn.setImageResource(R.mipmap.icon_top_back_grey900)
        // onScrollUp hides the top button and onScrollDown shows it, both through animateTopImage.
        val recyclerScrollListener = object : LoadMoreRecyclerView.RecyclerScrollSimpleListener() {
            override fun onScrollUp() {
                animateTopImage(false)
            }

            override fun onScrollDown() {
                animateTopImage(true)
            }
        }
        carOwnerShowRV.setRecyclerScrollListener(recyclerScrollListener)
        // 添加滑动监听
        carOwnerShowRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager that initViews sets.
                val linearLayoutManager : LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The adapter's player is released whenever the first visible item is no longer
                // position 0.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                    carOwnerShowListAdapter.releasePlayer()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(-1) is false only at the top of the list, and there the top
                // button is hidden at once, without the animator.
                if (!recyclerView.canScrollVertically(-1)) {
                    carOwnerShowTop.visibility = View.GONE
                }
            }
        })

        carOwnerShowTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the top button scrolls back to the first item.
                carOwnerShowRV.smoothScrollToPosition(0)
            }
        })
    }

    fun initViews() {
        carOwnerShowRefreshLayout.setColorSchemeResources(R.color.color_c1)
        title_name.text = getString(R.string.car_owner_show)
        title_name.gravity = Gravity.CENTER
        // title设定
        share_img.visibility = View.INVISIBLE
        location_layout.visibility = View.GONE
        // The item id is read once here and reused by every later load and by the adapter.
        itemId = intent.getStringExtra("item_id")
        carOwnerShowListAdapter = CarOwnerShowListAdapter(itemId
                                                        ,this
                                                        ,getOrCreateGlideRequests())
        carOwnerShowListAdapter.setGlideRequests(getOrCreateGlideRequests())
        carOwnerShowRV.layoutManager = LinearLayoutManager(this,
                                                           LinearLayoutManager.VERTICAL,false)
        carOwnerShowRV.adapter = carOwnerShowListAdapter
    }

    // A load-more call passes false, while a refresh passes true.
    override fun onLoadMore2() {
        presenter.loadCarOwnerShows(itemId, false)
    }

    // Both spinners are stopped before the list changes. A key of 1 replaces the items and any
    // other key appends them. An empty page marks the list as having no more pages, for example
    // after a page of 10 and then a page of 0.
    override fun showOwnerShows(list: MutableList<CarOwnerShowBean>, loadMoreKey: Int) {
        carOwnerShowRefreshLayout.isRefreshing = false
        hideLoadingDialog()
        carOwnerShowRV.loadComplete()
        if (loadMoreKey == 1) {
            carOwnerShowListAdapter.replaceItems(list)
        } else {
            carOwnerShowListAdapter.addItems(list)
        }
        carOwnerShowRV.setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    // The refresh spinner is stopped and the load-more footer is reset so paging can be retried.
    override fun showOwnerShowError(e: Throwable, loadMoreKey: Int) {
        carOwnerShowRefreshLayout.isRefreshing = false
        hideLoadingDialog()
        carOwnerShowRV.loadComplete()
    }

    // The spinner is set here by code because trackPageView calls this method without a user
    // swipe.
    override fun onRefresh() {
        carOwnerShowRefreshLayout.isRefreshing = true
        presenter.loadCarOwnerShows(itemId, true)
    }

    // Returns the presenter from the component that injectDependencies built.
    override fun createPresenter(): CarOwnerShowPresenter {
        return carOwnerShowComponent.presenter
    }

    // Builds the delegate on the first call and reuses it on every later call.
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = DvtActivityDelegate(this)
        }
        return dvtActivityDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate, so it exists before the base class's setup
        // runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The delegate is told about the pause after the base class has handled it.
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        // The delegate is told about the resume after the base class has handled it.
        getDvtActivityDelegate().onResume()
    }
}
