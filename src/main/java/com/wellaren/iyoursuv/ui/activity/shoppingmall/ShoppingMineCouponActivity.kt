/*
 * Shows the user's coupons as three swipeable pages, with a tab strip, inside a screen that has a
 * back button. Each page is a ShoppingMineCouponFragment built with its own index, and the adapter
 * reads from the shared fragments list. createIntent stores the tab to open first, and
 * initViewPager reads that value once the layout is set. A DvtActivityDelegate is created on first
 * use and is called from onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerEmptyComponent
import com.wellaren.iyoursuv.dagger.EmptyComponent
import com.wellaren.iyoursuv.presenter.EmptyPresenter
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed
import com.wellaren.iyoursuv.ui.fragment.ShoppingMineCouponFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.EmptyView
import com.wellaren.library.view.tablayout.AutoTabLayout

class ShoppingMineCouponActivity : ObroNoNoStateKotlinActivity<EmptyView, EmptyPresenter>(), EmptyView, IDvtActivity {

    companion object {
        private const val tabIndexExtraKey = "coupon_tab_index"

        /**
         * Use this to open the screen; tabIndex 1 or 2 selects that tab, and any other value
         * leaves the first tab showing.
         */
        fun createIntent(context: Context, tabIndex: Int): Intent {
            val intent = Intent(context, ShoppingMineCouponActivity::class.java)
            intent.putExtra(tabIndexExtraKey, tabIndex)
            return intent
        }
    }

    private lateinit var mComponent: EmptyComponent
    private var pagerAdapter: CouponPagerAdapter? = null
    /**
     * The fragments are built once in initViewPager, and the adapter serves them by position, so
     * list order sets tab order.
     */
    private val fragments: MutableList<ShoppingMineCouponFragment> = ArrayList()
    private var delegate: DvtActivityDelegate? = null

    override fun initInjector() {
        mComponent = DaggerEmptyComponent.newBuilder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
        // mComponent must be set here before createPresenter reads it, or the lateinit access
        // throws.
        mComponent.inject(this)
    }

    override fun onAppStateReady() {
        setContentView(R.layout.shopping_mine_coupon_activity)
        initViewPager()
        initBackButton()
    }

    private fun initBackButton() {
        val backBtn = findViewById<ImageView>(R.id.title_back_btn)
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }


    private fun initViewPager() {
        val titleName = findViewById<TextView>(R.id.title_name)
        titleName.text = "我的优惠券"

        // Index i matches titles[i] in the adapter, so adding a page here also needs a matching
        // title.
        fragments.add(ShoppingMineCouponFragment.newInstance(0))
        fragments.add(ShoppingMineCouponFragment.newInstance(1))
        fragments.add(ShoppingMineCouponFragment.newInstance(2))

        pagerAdapter = CouponPagerAdapter(supportFragmentManager)
        // With three pages, a limit of 3 keeps every page's fragment alive when the user swipes
        // between tabs.
        findViewById<ViewPagerFixed>(R.id.mViewPager).offscreenPageLimit = 3
        findViewById<ViewPagerFixed>(R.id.mViewPager).adapter = pagerAdapter
        findViewById<AutoTabLayout>(R.id.mTabLayout).setViewPager(findViewById<ViewPagerFixed>(R.id.mViewPager))

        if(intent != null) {
            val currentIndex = intent.getIntExtra(tabIndexExtraKey, 0)
            // A value of 0 is already the default tab, so only 1 and 2 need a switch, for example
            // an extra of 2 jumps straight to the third tab without animation.
            if (currentIndex in 1..2) {
                findViewById<AutoTabLayout>(R.id.mTabLayout).setCurrentTab(currentIndex, false)
            }
        }
    }

    /**
     * Inner class so getItem and getCount can read the activity's fragments list.
     */
    private inner class CouponPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Must have at least as many entries as fragments, or getPageTitle throws for the extra
         * positions.
         */
        private val titles = arrayOf("未使用", "已使用", "已过期/失效")

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun createPresenter(): EmptyPresenter {
        return mComponent.emptyPresenter
    }

    //接口--DvtActivity
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Builds the delegate on first call, so onCreate and the lifecycle callbacks all share one
        // instance.
        if(delegate == null){
            delegate = DvtActivityDelegate(this)
        }
        return delegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before the base onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    //lifecycle
    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

}
