/*
 * Runs a vertically paged short-video player, with a comment input area that offers an emotion
 * keyboard and a picture picker. onStartupReady builds the views, reads the video id and redirect
 * type from the intent, and asks the presenter for the video detail. The view callbacks
 * showMoreVideos, showVideos and showVideoError replace, append or prepend the adapter's items.
 * Page selection tracks currentPosition and, on the first or last page, requests more videos by
 * the score of that item's referenced post or article. Picked pictures arrive through EventBus and
 * are filtered by instanceTag.
 */
package com.wellaren.iyoursuv.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerShortVideoPlayerComponent
import com.wellaren.iyoursuv.dagger.ShortVideoPlayerComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.presenter.ShortVideoPlayerPresenter
import com.wellaren.iyoursuv.ui.adapter.ShortVideoPlayerAdapter
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.ShortVideoPagerFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter
import com.wellaren.iyoursuv.ui.view.ShortVideoPlayerView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.gridview.SquareGridView
import com.wellaren.videolib.shortvideo.ShortVideoPlayerManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the presenter's view and as click listener for the tip, mask, cancel and picture-add
 * views. As an IDvtActivity, it forwards onCreate, onPause and onResume to its delegate.
 */
class ShortVideoNewPlayerActivity: ObroNoNoStateActivity<ShortVideoPlayerView, ShortVideoPlayerPresenter>(),
    ShortVideoPlayerView, View.OnClickListener, IDvtActivity {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, videoId: Long, redirectType: Int): Intent {
            val intent = Intent(context, ShortVideoNewPlayerActivity::class.java)
            intent.putExtra("id", videoId)
            intent.putExtra("redirect_type", redirectType)
            return intent
        }
    }

    /**
     * Stays 0 until onStartupReady reads the intent; the state view's retry reuses it.
     */
    private var videoId: Long = 0

    private var redirectType: Int = 0

    /**
     * Created lazily by showSlideSwitchTip and reused on later calls; showFavorTip cancels it and
     * onDestroy clears it.
     */
    var slideHandAnimator: ObjectAnimator? = null

    /**
     * Assigned in onPreCreate and read by createPresenter, so onPreCreate must run first or the
     * lateinit access throws.
     */
    lateinit var component: ShortVideoPlayerComponent

    /**
     * Set through setPagerFragment; onKeyDown gives it the first chance to handle a back press.
     */
    private var pagerFragment: ShortVideoPagerFragment? = null

    private var dvtDelegate: DvtActivityDelegate? = null

    private var picAdapter: PickPictureAdapter? = null

    var videoAdapter: ShortVideoPlayerAdapter? = null

    /**
     * Class name plus this instance's hash code. PickPictureAdapter receives it, and
     * SelectPicResultEvent handling compares against it, so two open players apply only their own
     * picture results.
     */
    private val instanceTag = ShortVideoNewPlayerActivity::class.java.simpleName +
            this.hashCode()

    /**
     * -1 means no page is selected yet, so the first onPageSelected, even for position 0, is not
     * skipped by the duplicate check.
     */
    private var currentPosition = -1

    /**
     * Builds the Dagger component from the application component and activity module before the
     * presenter is created.
     */
    override fun onPreCreate() {
        val builder = DaggerShortVideoPlayerComponent.builder()
        builder.setApplicationComponent(applicationComponent)
        builder.activityModule(activityModule)
        component = builder.build()
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(false)
    }

    override fun onStartupReady() {
        // The layout must be set before initListeners, initVideoPager and showSlideSwitchTip,
        // because each of them looks up views by id.
        setContentView(R.layout.short_video_player_activity)
        initListeners()
        initVideoPager()
        showSlideSwitchTip()

        // Extras are read after the views exist; missing extras leave both values at 0.
        intent?.apply {
            videoId = getLongExtra("id", 0)
            redirectType = getIntExtra("redirect_type", 0)
        }
        presenter.loadVideoDetail(videoId, redirectType)
    }

    /**
     * Each of these lookups searches the current layout on every call instead of caching the view.
     */
    fun getCommentEdit() : EmotionEditText{
        return findViewById(R.id.comment_edit)
    }

    fun getCommentKeyboardLayout() : ViewGroup{
        return findViewById<LinearLayout>(R.id.comment_keyboard_layout)
    }

    fun getCommentSendView() : TextView?{
        return findViewById(R.id.comment_send)
    }

    fun getEmotionKeyBoard() : XEmotionKeyBoard{
        return findViewById(R.id.emotionKeyboard)
    }

    fun getMaskLayer() : View{
        return findViewById(R.id.maskLayer)
    }

    /**
     * The safe call skips the change when the pager is not in the layout; false blocks swiping
     * between videos.
     */
    fun setVideoPagerInputEnabled(enabled: Boolean){
        val videoVP2 = findViewById<ViewPager2>(R.id.videoVP2)
        videoVP2?.apply {
            isUserInputEnabled = enabled
        }
    }

    fun getPicAdapter() : PickPictureAdapter?{
        return picAdapter
    }

    fun getPicAddImg() : ImageView{
        return findViewById(R.id.pic_add_img)
    }

    // ViewPager2 keeps its pages in an internal RecyclerView at child index 0
    fun getVideoRecyclerView() : RecyclerView{
        return findViewById<ViewPager2>(R.id.videoVP2).getChildAt(0) as RecyclerView
    }

    /**
     * Replaces the emotion keyboard's function area with a picture grid and connects emoji clicks
     * to comment_edit. It is called from initListeners, so the content view must already be set.
     */
    fun initPicPicker() {
        val inputLimitTip = findViewById<TextView>(R.id.input_limit_tv)
        inputLimitTip.visibility = View.GONE

        val picAddLayout = View.inflate(this, R.layout.news_add_pic_keyboard_layout,
            null)
        val picPickerGV = picAddLayout.findViewById<SquareGridView>(R.id.pic_gv)
        val emotionKeyboard = findViewById<XEmotionKeyBoard>(R.id.emotionKeyboard)
        // -2 is the key that onPicAddClicked passes to toggleFuncView; both places must use the
        // same value.
        emotionKeyboard.addFuncView(-2, picAddLayout)
        val inputAware = EmotionUtil.createEmotionClickListener(findViewById<EmotionEditText>(R.id.comment_edit))
        emotionKeyboard.setAdapter(EmotionUtil.createEmotionAdapter(glideRequests, inputAware))

        initLoadingDialog()
        // instanceTag travels with the adapter so the resulting SelectPicResultEvent can be
        // matched back to this activity.
        picAdapter = PickPictureAdapter(this, 4, instanceTag, true)
        picPickerGV.adapter = picAdapter
    }

    fun initVideoPager() {
        videoAdapter = ShortVideoPlayerAdapter(this)
        videoAdapter?.setGlideRequests(glideRequests)
        val videoVP2 = findViewById<ViewPager2>(R.id.videoVP2)
        videoVP2.adapter = videoAdapter

        // Every page change goes through onVideoPageSelected, which ignores repeats of the current
        // position.
        videoVP2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onVideoPageSelected(position)
            }
        })
    }

    fun initListeners() {
        // Registration here is paired with unregisterSafely in onDestroy.
        EventBusUtil.registerSafely(this)

        stateView = StateView.attachTo(this)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            // Retry repeats the original detail request with the same id and redirect type.
            override fun onRetryClick() {
                presenter.loadVideoDetail(videoId, redirectType)
            }
        })
        initPicPicker()
        findViewById<View>(R.id.favor_tip_layout).setOnClickListener(this)
        findViewById<View>(R.id.slide_switch_tip_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.pic_add_img).setOnClickListener(this)
        findViewById<View>(R.id.maskLayer).setOnClickListener(this)
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener(this)
        // Lets the shared ShortVideoPlayerManager instance observe this activity's lifecycle
        // events.
        lifecycle.addObserver(ShortVideoPlayerManager.getInstance())
    }

    /**
     * Uses only frontList. Reversing it puts its first element next to the current first page, the
     * same layout showMoreVideos uses. For example, frontList [A, B] is prepended as [B, A].
     */
    override fun showVideoError(result: VideoListResult?) {
        result?.frontList?.let {
            if (IYourSuvUtil.isListEmpty(it)) {
                return@let
            }

            videoAdapter?.prependVideos(it.reversed())
        }
    }

    fun hideFavorTip() {
        findViewById<View>(R.id.favor_tip_layout).visibility = View.GONE
        // Sets the flag that showSlideSwitchTip checks, so neither tip appears again.
        commonPreference.putBoolean("slide_switch_and_favor_tip", true)
    }

    /**
     * The null check returns early when the mask is not in the layout. The keyboard is reset
     * before the mask and the input layout are hidden.
     */
    fun closeAddCommentLayout() {
        if (findViewById<View>(R.id.maskLayer) == null) return
        findViewById<XEmotionKeyBoard>(R.id.emotionKeyboard).reSet()
        findViewById<View>(R.id.maskLayer).visibility = View.GONE
        findViewById<LinearLayout>(R.id.comment_keyboard_layout).visibility = View.GONE
    }

    /**
     * Second step of the tip sequence: tapping the slide tip stops its animation and shows the
     * favor tip; tapping the favor tip calls hideFavorTip.
     */
    fun showFavorTip() {
        findViewById<View>(R.id.slide_switch_tip_layout).visibility = View.GONE
        slideHandAnimator?.cancel()
        findViewById<View>(R.id.favor_tip_layout).visibility = View.VISIBLE
    }

    fun showSlideSwitchTip() {
        if (commonPreference.getBoolean("slide_switch_and_favor_tip", false)) {
            return
        }
        findViewById<View>(R.id.slide_switch_tip_layout).visibility = View.VISIBLE

        if (slideHandAnimator == null) {
            // The hand image moves from 0 up to -transX over 1000 ms and restarts from 0 forever,
            // until showFavorTip or onDestroy cancels it.
            val transX = resources.getDimension(R.dimen.dimen_90dp)
            slideHandAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.slide_hand_img),
                "translationY",
                *floatArrayOf(0f, -transX)
            ).apply {
                duration = 1000L
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
        }

        slideHandAnimator?.start()
    }

    /**
     * Only the first and last positions trigger loading, and only for redirect types 322 and 205
     * with the matching reference set. With 5 items, selecting 4 loads the next videos and
     * selecting 0 loads the previous ones. With a single item, position 0 is also the last, so
     * only the next videos are requested.
     */
    private fun onVideoPageSelected(pos: Int) {
        if (currentPosition == pos) {
            return
        }

        currentPosition = pos
        val videoResult = videoAdapter?.getItem(pos)
        if (videoResult != null) {
            if (pos + 1 == videoAdapter?.itemCount) {
                if (videoResult.redirectType == 322 && videoResult.refPost != null) {
                    presenter.loadNextVideos(videoResult.refPost!!.score)
                } else if (videoResult.redirectType == 205 && videoResult.refArticle != null) {
                    presenter.loadNextVideos(videoResult.refArticle!!.score)
                }
            } else if (pos == 0) {
                if (videoResult.redirectType == 322 && videoResult.refPost != null) {
                    presenter.loadPreviousVideos(videoResult.refPost!!.score)
                } else if (videoResult.redirectType == 205 && videoResult.refArticle != null) {
                    presenter.loadPreviousVideos(videoResult.refArticle!!.score)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The mask and the cancel text both close the comment input.
        when(v?.id){
            R.id.favor_tip_layout -> hideFavorTip()
            R.id.slide_switch_tip_layout -> showFavorTip()
            R.id.pic_add_img -> onPicAddClicked()
            R.id.maskLayer, R.id.cancel_tv -> closeAddCommentLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here and clearing the animator stop EventBus delivery and the endless
        // animation after destruction.
        EventBusUtil.unregisterSafely(this)
        slideHandAnimator?.cancel()
        slideHandAnimator = null
        pagerFragment?.apply {
            pagerFragment = null
        }
    }

    /**
     * Returns early if the activity is finishing. The pictures are applied only when the event
     * carries a non-empty list and a tag equal to instanceTag; they are appended to the adapter's
     * own list, and then the whole grid is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.SelectPicResultEvent) {
        if (isFinishing) {
            return
        }

        if (picAdapter != null && IYourSuvUtil.isListNotEmpty(event.picList) && LocalTextUtil.isNotEmpty(
                event.tag
            )
        ) {
            if (event.tag == instanceTag) {
                val picList = picAdapter?.items
                picList?.addAll(event.picList)
                picAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only a back key-down goes to the pager fragment; if it returns true, the key is consumed.
     * The event!! throws if the system passes a null event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                pagerFragment?.let {
                    if (it.onBackPressed()) {
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Toggles the function view registered under -2 in initPicPicker, then runs the adapter's add
     * action.
     */
    fun onPicAddClicked() {
        val keyboard = findViewById<XEmotionKeyBoard>(R.id.emotionKeyboard)
        keyboard.toggleFuncView(-2)
        picAdapter?.performAddClick()
    }


    /**
     * A null result shows the error state only when nothing is displayed yet. While the list is
     * empty, a type-322 post whose display is 0 shows a toast and closes the activity.
     */
    override fun showMoreVideos(result: VideoListResult?) {
        if (result == null) {
            if (videoAdapter?.isEmpty() == true) {
                showStateError()
            }
            return
        }

        if (videoAdapter?.isEmpty() == true && result.redirectType == 322
            && result.refPost != null && result.refPost!!.display == 0
        ) {
            showToast("可能是在审核中，请等会再来看看...")
            finish()
            return
        }

        showStateLoading()
        val videoList = ArrayList<VideoListResult>()
        var goIndex = 0

        // frontList [A, B] with behindList [C] builds [B, A, R, C], and goIndex 2 lands on R.
        // setCurrentItem is called with false, so the pager jumps there without animation.
        if (IYourSuvUtil.isListNotEmpty(result.frontList)) {
            videoList.addAll(result.frontList!!.reversed())
            goIndex = videoList.size
        }

        videoList.add(result)

        if (IYourSuvUtil.isListNotEmpty(result.behindList)) {
            videoList.addAll(result.behindList!!)
        }

        videoAdapter?.replaceVideos(videoList)
        findViewById<ViewPager2>(R.id.videoVP2).setCurrentItem(goIndex, false)
    }

    override fun createPresenter(): ShortVideoPlayerPresenter {
        return component.shortVideoPlayerPresenter
    }

    fun setPagerFragment(fragment: ShortVideoPagerFragment?) {
        this.pagerFragment = fragment
    }

    /**
     * Appends only behindList; a null result or an empty list changes nothing.
     */
    override fun showVideos(result: VideoListResult?) {
        if (result == null) {
            return
        }

        if (IYourSuvUtil.isListEmpty(result.behindList)) {
            return
        }

        videoAdapter?.appendVideos(result.behindList)
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Created lazily on first use and then reused, so onCreate, onPause and onResume all share
        // one delegate.
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate runs.
        getDvtActivityDelegate()?.initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate()?.onResume()
    }
}
