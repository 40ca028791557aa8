/*
 * Plays a paged list of short videos for one post, which callers open with a post id through
 * newIntent. On startup it builds the views, attaches a ShortVideoPlayerAdapter to a ViewPager2
 * and asks the presenter for the post's detail. The presenter answers through showMoreVideos,
 * which fills the pager with the front items, the post and the behind items, then jumps to the
 * post. Selecting a page at either end asks for more items, which come back through showVideos
 * (appended) or showVideoError (prepended). A comment keyboard with an emoji panel and a picture
 * panel receives picked pictures through an event bus event matched on pageTag, and a one-time
 * swipe and favor tip is remembered in a preference.
 */
package com.wellaren.iyoursuv.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.obrono.android.dvtlibrary.DataViewTracker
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
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter
import com.wellaren.iyoursuv.ui.view.ShortVideoPlayerView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.gridview.SquareGridView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

class ShortVideoPlayerActivity : ObroNoNoStateActivity<ShortVideoPlayerView, ShortVideoPlayerPresenter>(), ShortVideoPlayerView, View.OnClickListener, IDvtActivity {

  /**
   * createPresenter reads this, so it is built in onPreCreate; reading it before then throws
   * because it is lateinit.
   */
  private lateinit var component: ShortVideoPlayerComponent

  private var videoAdapter: ShortVideoPlayerAdapter? = null
  var picAdapter: PickPictureAdapter? = null
    private set
  private var postId: Long = 0
  private var slideHandAnimator: ObjectAnimator? = null
  /**
   * -1 matches no real page, so the first onPageSelected is handled even when it reports position
   * 0.
   */
  private var currentPosition = -1

  override fun onPreCreate() {
    component = DaggerShortVideoPlayerComponent.builder()
      .activityModule(activityModule)
      .setApplicationComponent(applicationComponent)
      .build()
  }

  override fun onStartupReady() {
    setContentView(R.layout.short_video_player_activity)
    setupViews()
    initVideoPager()

    showSlideSwitchTip()

    // Without an id extra, postId stays 0 and that value is still sent to loadVideoDetail.
    if (intent != null) {
      postId = intent.getLongExtra(ARG_ID, 0)
    }
    presenter.loadVideoDetail(postId, 322)
  }

  override fun onResume() {
    super.onResume()
    getDvtActivityDelegate().onResume()
  }

  override fun onPause() {
    super.onPause()
    getDvtActivityDelegate().onPause()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The tracking delegate is created and told about onCreate before super.onCreate, which is
    // where onPreCreate and onStartupReady run.
    getDvtActivityDelegate().initOnCreate(savedInstanceState)
    super.onCreate(savedInstanceState)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Registration happens in setupViews during onStartupReady; it is undone here so the bus no longer
    // holds this activity.
    EventBusUtil.unregisterSafely(this)
    if (slideHandAnimator != null) {
      slideHandAnimator!!.cancel()
      slideHandAnimator = null
    }
  }

  /**
   * Only pictures tagged with this instance's pageTag are taken, so a picker result meant for
   * another screen is ignored; matching pictures are appended to those already chosen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: ObroNoEvent.SelectPicResultEvent) {
    if (!isFinishing && picAdapter != null && IYourSuvUtil.isListNotEmpty(event.picList)
      && LocalTextUtil.isNotEmpty(event.tag)
      && event.tag == pageTag) {
      picAdapter!!.items.addAll(event.picList)
      picAdapter!!.notifyDataSetChanged()
    }
  }

  fun setupViews() {
    EventBusUtil.registerSafely(this)
    stateView = StateView.attachTo(this)
    // Retry sends the same request as onStartupReady, using the postId read from the intent.
    stateView!!.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
      override fun onRetryClick() {
        presenter.loadVideoDetail(postId, 322)
      }
    })

    titleLayout.setBackgroundResource(R.color.transparent)
    titleBackBtn.isSelected = true
    rightImageIcon.setImageResource(R.mipmap.icon_operate_white)
    titleBackBtn.setOnClickListener(this)
    setupPicKeyboard()

    favorTipLayout.setOnClickListener(this)
    slideSwitchTipLayout.setOnClickListener(this)
    picAddImg.setOnClickListener(this)
    maskLayer.setOnClickListener(this)
    cancelTv.setOnClickListener(this)
  }

  fun setupPicKeyboard() {
    inputLimitTv.visibility = View.GONE
    val picLayout = View.inflate(this, R.layout.news_add_pic_keyboard_layout, null)
    val picGrid = picLayout.findViewById<View>(R.id.pic_gv) as SquareGridView
    // -2 is the key of the picture panel inside the emotion keyboard
    emotionKeyboard!!.addFuncView(-2, picLayout)
    // The emoji adapter gets a click listener tied to commentEdit, so tapping an emoji acts on
    // that field.
    emotionKeyboard!!.setAdapter(EmotionUtil.createEmotionAdapter(glideRequests, EmotionUtil.createEmotionClickListener(commentEdit)))
    initLoadingDialog()

    picAdapter = PickPictureAdapter(this, 4, pageTag, true)
    picGrid.adapter = picAdapter
  }

  override fun createPresenter(): ShortVideoPlayerPresenter {
    return component.shortVideoPlayerPresenter
  }

  /**
   * A null result shows the error state only when nothing is loaded yet; if videos are already
   * shown, the failure is silently ignored.
   */
  override fun showMoreVideos(newsData: VideoListResult?) {
    if (newsData == null) {
      if (videoAdapter!!.isEmpty()) {
        showStateError()
      }
      return
    }
    DataViewTracker.setActivityData(this, DataTrackerUtil.createGidMap(newsData.refPost?.gid))

    // A post with display 0 closes the screen only on the first fill, when the adapter is still
    // empty.
    if (videoAdapter!!.isEmpty() && newsData.refPost?.display == 0) {
      showToast("可能是在审核中，请等会再来看看...")
      finish()
      return
    }

    showStateLoading()

    // Items are ordered front list, post, behind list; with 3 front and 2 behind items the list
    // holds 6 entries and the post sits at index 3.
    val items = ArrayList<VideoListResult>()
    val frontCount: Int
    if (IYourSuvUtil.isListNotEmpty(newsData.frontList)) {
      items.addAll(newsData.frontList!!)
      frontCount = items.size
    } else {
      frontCount = 0
    }
    items.add(newsData)
    if (IYourSuvUtil.isListNotEmpty(newsData.behindList)) {
      items.addAll(newsData.behindList!!)
    }
    videoAdapter!!.replaceVideos(items)

    // Jumping to frontCount lands on the post itself, without a scroll animation.
    val goIndex = frontCount
    videoVP2.setCurrentItem(goIndex, false)
  }

  override fun showVideoError(newsData: VideoListResult?) {
    if (newsData != null && !IYourSuvUtil.isListEmpty(newsData.frontList)) {
      // Front items are handed to prependVideos, which puts them before the current items; the
      // shown code does not adjust currentPosition for the shift.
      videoAdapter!!.prependVideos(newsData.frontList)
    }
  }

  override fun showVideos(newsData: VideoListResult?) {
    if (newsData != null && !IYourSuvUtil.isListEmpty(newsData.behindList)) {
      videoAdapter!!.appendVideos(newsData.behindList)
    }
  }

  fun showNoData() {
    stateView.visibility = View.GONE
    hideLoadingDialog()
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.title_back_btn -> finish()
      R.id.favor_tip_layout -> hideFavorTip()
      R.id.slide_switch_tip_layout -> switchToFavorTip()
      R.id.maskLayer, R.id.cancel_tv -> closeAddCommentLayout()
      R.id.pic_add_img -> onPicAddClicked()
    }
  }

  fun hideFavorTip() {
    favorTipLayout!!.visibility = View.GONE
    // Setting this flag makes showSlideSwitchTip return early on later visits, so the tips show
    // only until the favor tip is dismissed.
    commonPreference.putBoolean("slide_switch_and_favor_tip", true)
  }

  /**
   * Tip flow is swipe tip, then a tap switches to the favor tip, then a tap hides it and stores
   * the flag.
   */
  fun showSlideSwitchTip() {
    if (commonPreference.getBoolean("slide_switch_and_favor_tip", false)) {
      return
    }
    slideSwitchTipLayout.visibility = View.VISIBLE
    // The animator is created once and reused; it moves slideHandImg from 0 up to -90dp on
    // translationY each second, forever, until switchToFavorTip or onDestroy cancels it.
    if (slideHandAnimator == null) {
      val leftMove = -resources.getDimension(R.dimen.dimen_90dp)
      slideHandAnimator = ObjectAnimator.ofFloat(slideHandImg, "translationY", 0f, leftMove)
      slideHandAnimator!!.duration = 1000
      slideHandAnimator!!.repeatCount = ValueAnimator.INFINITE
      slideHandAnimator!!.repeatMode = ValueAnimator.RESTART
    }
    slideHandAnimator!!.start()
  }

  fun switchToFavorTip() {
    slideSwitchTipLayout!!.visibility = View.GONE
    if (slideHandAnimator != null) {
      slideHandAnimator!!.cancel()
    }
    favorTipLayout!!.visibility = View.VISIBLE
  }

  /**
   * With false the pager ignores swipes, while setCurrentItem from code still moves it.
   */
  fun setVideoPagerInputEnabled(enabled: Boolean) {
    videoVP2.isUserInputEnabled = enabled
  }

  fun initVideoPager() {
    videoAdapter = ShortVideoPlayerAdapter(this)
    videoAdapter!!.setGlideRequests(glideRequests)
    videoVP2.adapter = videoAdapter
    videoVP2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        handlePageSelected(position)
      }
    })
  }

  /**
   * Repeated callbacks for the same position are dropped, so each page triggers at most one load
   * while it stays selected.
   */
  private fun handlePageSelected(position: Int) {
    if (currentPosition == position) {
      return
    }
    currentPosition = position
    val item = videoAdapter!!.getItem(currentPosition)

    if (item != null) {
      // Reaching the last page loads more after it and page 0 loads more before it, both keyed by
      // that item's score; with a single item, position 0 is also the last, so only loadNextVideos
      // runs.
      if (position + 1 == videoAdapter!!.itemCount) {
        presenter.loadNextVideos(item.refPost?.score)
      } else if (currentPosition == 0) {
        presenter.loadPreviousVideos(item.refPost?.score)
      }
    }
  }

  fun onPicAddClicked() {
    emotionKeyboard!!.toggleFuncView(-2)
    picAdapter!!.performAddClick()
  }

  fun closeAddCommentLayout() {
    // Returns early when the mask view is absent from the layout, before the non-null getters
    // below would throw.
    if (findCachedView(R.id.maskLayer) == null) {
      return
    }
    emotionKeyboard!!.reSet()
    maskLayer!!.visibility = View.GONE
    commentKeyboardLayout!!.visibility = View.GONE
  }

  /**
   * These getters go through findCachedView; the !! and casts throw when the id is missing or has
   * another view type.
   */
  val titleLayout: View
    get() = findCachedView(R.id.titleLayout)!!

  val rightImageIcon: ImageView
    get() = findCachedView(R.id.right_image_icon) as ImageView

  private val titleBackBtn: ImageView
    get() = findCachedView(R.id.title_back_btn) as ImageView

  val commentEdit: EmotionEditText
    get() = findCachedView(R.id.comment_edit) as EmotionEditText

  val maskLayer: View
    get() = findCachedView(R.id.maskLayer)!!

  val emotionKeyboard: XEmotionKeyBoard
    get() = findCachedView(R.id.emotionKeyboard) as XEmotionKeyBoard

  val commentKeyboardLayout: ViewGroup
    get() = findCachedView(R.id.comment_keyboard_layout) as LinearLayout

  val commentSend: TextView
    get() = findCachedView(R.id.comment_send) as TextView

  private val favorTipLayout: View
    get() = findCachedView(R.id.favor_tip_layout)!!

  private val slideSwitchTipLayout: View
    get() = findCachedView(R.id.slide_switch_tip_layout)!!

  private val slideHandImg: ImageView?
    get() = findCachedView(R.id.slide_hand_img) as ImageView?

  private val videoVP2: ViewPager2
    get() = findCachedView(R.id.videoVP2) as ViewPager2

  private val inputLimitTv: TextView
    get() = findCachedView(R.id.input_limit_tv) as TextView

  private val picAddImg: ImageView
    get() = findCachedView(R.id.pic_add_img) as ImageView

  private val cancelTv: TextView
    get() = findCachedView(R.id.cancel_tv) as TextView

  private val viewCache = HashMap<Int, View?>()
  /**
   * A null lookup result is stored, but the null check treats it as a miss, so absent views are
   * looked up again on each call while found views are reused.
   */
  fun findCachedView(id: Int): View? {
    var view: View? = viewCache[id]
    if (view == null) {
      view = findViewById<View>(id)
      viewCache[id] = view
    }
    return view
  }

  /**
   * Appending hashCode gives each instance its own tag, which is handed to PickPictureAdapter and
   * compared against incoming picture events.
   */
  val pageTag: String = ShortVideoPlayerActivity::class.java.simpleName + hashCode()

  companion object {

    private const val ARG_ID = "id"

    @JvmStatic
    fun newIntent(context: Context, id: Long): Intent {
      val intent = Intent(context, ShortVideoPlayerActivity::class.java)
      intent.putExtra(ARG_ID, id)
      return intent
    }
  }

  private var dvtActivityDelegate: DvtActivityDelegate? = null
  /**
   * Created lazily on first use, so onCreate can call it before super.onCreate, and every later
   * call returns the same delegate.
   */
  override fun getDvtActivityDelegate(): DvtActivityDelegate {
    if (dvtActivityDelegate == null) {
      dvtActivityDelegate = DvtActivityDelegate(this)
    }
    return dvtActivityDelegate!!
  }

}
