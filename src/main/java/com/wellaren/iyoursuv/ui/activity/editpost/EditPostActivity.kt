/*
 * Hosts a paged screen for creating a post. The first page is always a media picker; a photo
 * camera page and a short-video recorder page are added only when the all-tabs flag is true.
 * createIntent packs that flag and an optional IntentInfo, and initPagerAndTabs reads them back to
 * fill the fragment list the inner pager adapter serves and to build a three-column tab bar whose
 * taps move the pager. The page listener keeps currentPage in step, and currentPage drives the tab
 * highlight, the tab background, the system UI flags and keep-screen-on across pause and resume.
 */
package com.wellaren.iyoursuv.ui.activity.editpost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerEmptyComponent
import com.wellaren.iyoursuv.dagger.EmptyComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter
import com.wellaren.iyoursuv.presenter.EmptyPresenter
import com.wellaren.iyoursuv.ui.activity.EditShortVideoActivity
import com.wellaren.iyoursuv.ui.adapter.EditPostTabAdapter
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostBaseFragment
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostCameraPictureRecordFragment
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostPicAndVideoPickerFragment
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostShortVideoRecordFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.EmptyView
import kotlinx.android.synthetic.main.edit_post_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditPostActivity : ObroNoNoStateKotlinActivity<EmptyView, EmptyPresenter>(), EmptyView, IDvtActivity {
    private var decorView: View? = null
    /**
     * List order fixes page positions (0 picker, 1 camera, 2 short video). It must be filled
     * before the pager adapter is attached, because the adapter reads it by index.
     */
    private val fragments: MutableList<EditPostBaseFragment> = mutableListOf()
    /**
     * Starts at 0 to match the pager's initial page and is updated only by onPageSelected.
     */
    private var currentPage = 0

    private lateinit var mComponent: EmptyComponent

    private lateinit var mPagerAdapter: EditPostPagerAdapter
    private lateinit var mTabAdapter: EditPostTabAdapter

    /**
     * When false, only the picker page exists, the tab bar is hidden and the back key posts no
     * event.
     */
    var showAllTab: Boolean = true
        private set

    private var intentInfo:EditShortVideoActivity.IntentInfo? = null

    private var activityDelegate: DvtActivityDelegate? = null

    override fun initComponent() {
        val builder = DaggerEmptyComponent.newBuilder()
        builder.activityModule(getActivityModule())
        builder.applicationComponent(appComponent)
        mComponent = builder.build()
        mComponent.inject(this)
    }

    override fun applyStatusBarDark() {
        setStatusBarViewVisibility(View.GONE)
        setStatusBarDark(false)
    }

    /**
     * The layout must be set before decorView and the synthetic viewPager and tabRecyclerView are
     * touched.
     */
    override fun onAppStateReady() {
        setContentView(R.layout.edit_post_activity)
        decorView = window?.decorView
        initPagerAndTabs()
        bindPageListener()
    }

    private fun bindPageListener() {
        viewPager.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                mTabAdapter.setSelectedPosition(currentPage)
                // Index 2 exists only when showAllTab is true.
                if (currentPage == 2) {
                    //拍视频
                    tabRecyclerView.setBackgroundColor(resources.getColor(R.color.transparent))
                } else {
                    tabRecyclerView.setBackgroundColor(resources.getColor(R.color.color_000000))
                }

                // The picker keeps the status bar; every capture page goes fullscreen.
                if (currentPage == 0) {
                    setFullscreen(false)
                } else {
                    setFullscreen(true)
                }
            }

        })
    }

    private fun initPagerAndTabs() {
        // Falls back to true when the extra is absent or the intent is null.
        showAllTab = intent?.getBooleanExtra(EXTRA_IS_SHOW_ALL_TAB, true) ?: true
        val intentInfoSerializable = intent?.getSerializableExtra(EXTRA_KEY_INTENT_INFO) ?: null
        // Any extra that is not an IntentInfo is ignored, so the fragments then receive null.
        if (intentInfoSerializable != null && intentInfoSerializable is EditShortVideoActivity.IntentInfo) {
            intentInfo = intentInfoSerializable
        }

        val pickerFragment = EditPostPicAndVideoPickerFragment.newInstance(intentInfo)
        fragments.add(pickerFragment)
        if (showAllTab) {
            val cameraFragment = EditPostCameraPictureRecordFragment.newInstance()
            val shortVideoFragment = EditPostShortVideoRecordFragment.newInstance(intentInfo)
            fragments.add(cameraFragment)
            fragments.add(shortVideoFragment)
        }
        // With this behavior only the visible page reaches RESUMED; the other pages stay at
        // STARTED.
        mPagerAdapter = EditPostPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        viewPager.adapter = mPagerAdapter

        // Always three columns, even when fewer tabs exist.
        tabRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mTabAdapter = EditPostTabAdapter(this) {
            position ->
            if (currentPage != position) {
                viewPager?.setCurrentItem(position, false)
            }
        }

        tabRecyclerView.adapter = mTabAdapter

        // One label per fragment, added in the same order, so a tab position equals its pager
        // position.
        val tabs = mutableListOf<String>()
        tabs.add("相册")
        if (showAllTab) {
            tabs.add("拍照")
            tabs.add("拍视频")
        }
        mTabAdapter.replaceItems(tabs)
        tabRecyclerView.visibility = if (showAllTab) View.VISIBLE else View.GONE
    }

    /**
     * Both branches hide the navigation bar in sticky immersive mode. Only fullscreen adds the
     * flags that hide the status bar and lay content out under it.
     */
    fun setFullscreen(fullscreen: Boolean) {
        decorView?.systemUiVisibility = if (fullscreen)
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            else
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        setStatusBarViewVisibility(View.GONE)
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    /**
     * Events that arrive after finishing has started, or null events, are dropped.
     */
    fun onEventMainThread(event: ObroNoEvent.EditPostPickerEvent?) {
        if(isFinishing || event == null) return
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event is posted only for the ACTION_DOWN of back with all tabs shown. The key still
        // goes to super, so normal back handling continues.
        if (showAllTab && keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(ObroNoEvent.EditPostRichFinishEvent())
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Keep-screen-on is only cleared here when a capture page is current. Page 0 never sets it
        // in onResume.
        if (currentPage != 0) {
            window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        if (currentPage != 0) {
            window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Reapplies the same page rule as onPageSelected, so resuming restores the current page's
        // fullscreen mode.
        if (currentPage != 0) {
            setFullscreen(true)
        } else {
            setFullscreen(false)
        }
        getDvtActivityDelegate().onResume()
    }

    override fun createPresenter(): EmptyPresenter {
        return mComponent.emptyPresenter
    }

    // Created lazily on first access
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Later calls return the same instance. onCreate is the first caller.
        return activityDelegate ?: DvtActivityDelegate(this).also { activityDelegate = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before the superclass's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    inner class EditPostPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

        override fun getItem(position: Int): Fragment {
            // Returns the pre-built instances from the activity's list, not new ones.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object {
        private val EXTRA_IS_SHOW_ALL_TAB = "is_show_all_tab"
        private val EXTRA_KEY_INTENT_INFO = "intent_info"
        /**
         * intentInfo may be null. The receiver then leaves its own field null.
         */
        fun createIntent(context: Context, isShowAllTab: Boolean, intentInfo: EditShortVideoActivity.IntentInfo?): Intent {
            val intent = Intent(context, EditPostActivity::class.java)
            intent.putExtra(EXTRA_IS_SHOW_ALL_TAB, isShowAllTab)
            intent.putExtra(EXTRA_KEY_INTENT_INFO, intentInfo)
            return intent
        }
    }

}
