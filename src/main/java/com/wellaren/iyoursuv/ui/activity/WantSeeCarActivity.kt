/*
 * Runs a feedback form where the user picks a car series and model year they want to see and
 * writes free text. In reward mode the form also asks which channels they heard from, a video host
 * and whether they would modify the car. onPreCreate builds the injected presenter, then
 * onStartupReady lays out the views, wires listeners and asks CustomQrcodeModel for a WeChat
 * number whose callback shows or hides the join bar. Car series and year choices arrive through
 * EventBus handlers and go straight into the presenter's wantSeeCarRequest. The submit click fills
 * the remaining request fields from view state and calls submitWantSeeCar. Scrolling collapses the
 * join bar, and soft keyboard changes pad and scroll the form so the focused field stays visible.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerWantSeeCarComponent
import com.wellaren.iyoursuv.dagger.WantSeeCarComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.model.CustomQrcodeModel
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean
import com.wellaren.iyoursuv.network.result.CustomQrcodeResult
import com.wellaren.iyoursuv.presenter.WantSeeCarPresenter
import com.wellaren.iyoursuv.ui.adapter.MultiSelectedChannelAdapter
import com.wellaren.iyoursuv.ui.dialog.FlowSelectDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.WantSeeCarView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.keyboard.KeyBoardUtil
import com.wellaren.toolslib.utils.ColorUtil
import com.wellaren.toolslib.utils.DimenUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view, the channel adapter's callback, the WeChat number model's callback
 * and the click listener for the join bar's QQ and WeChat targets.
 */
class WantSeeCarActivity : ObroNoNoStateActivity<WantSeeCarView, WantSeeCarPresenter>(), WantSeeCarView,
    MultiSelectedChannelAdapter.CallBack, CustomQrcodeModel.ICallBack, View.OnClickListener, IDvtActivity {

    /**
     * Set in onPreCreate; createPresenter reads the presenter from it, so reading it before
     * onPreCreate has run would throw because the property is lateinit.
     */
    lateinit var component: WantSeeCarComponent
    //是否展示其他渠道
    private var otherChannelShown = false
    //改装意愿选项
    private var modifyType = 0
    //是否显示有奖征集
    private var rewardMode = 0

    /**
     * The scroll panel's top padding as captured at the end of initViews; the keyboard listener
     * subtracts it when scrolling a focused row into view.
     */
    private var scrollPaddingTop = 0
    //手动测量的joinGroup尺寸
    private var joinGroupWidth = 0
    private var joinGroupHeight = 0
    /**
     * Collapse fraction of the join bar, from 0 (fully open) to 1 (fully collapsed), recomputed on
     * each scroll.
     */
    private var joinProgress = 0f

    /**
     * Extra right padding for the QQ side at full collapse; set to 16dp in pixels by
     * measureJoinGroup.
     */
    private var joinGap = 0

    /**
     * Holds 120 only until measureJoinGroup replaces it with 120dp converted to pixels;
     * bindListeners calls that before attaching the scroll listener that reads it.
     */
    private var joinGroupMaxHeight = 120

    private var dvtDelegate: DvtActivityDelegate? = null

    /**
     * Creates the delegate on first use, so onCreate, onResume and onPause all share one instance.
     */
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    /**
     * Must run before createPresenter, because the presenter comes from the component built and
     * injected here.
     */
    override fun onPreCreate() {
        component = DaggerWantSeeCarComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build()
        component.inject(this)
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(false)
    }

    override fun createPresenter(): WantSeeCarPresenter {
        return component.wantSeeCarPresenter
    }

    /**
     * true is taken as a successful submit, so the screen shows a toast and closes; false only
     * shows a failure toast and keeps the form open.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            showLongToast("提交成功")
            finish()
        } else {
            showLongToast("提交失败")
        }
    }

    /**
     * initViews has to run before bindListeners, because bindListeners branches on the rewardMode
     * that initViews sets.
     */
    override fun onStartupReady() {
        setContentView(R.layout.want_see_car_activity)
        initViews()
        bindListeners()
        loadWeChatNumber()
    }

    /**
     * A view's width and height read as 0 until it has been laid out, so updateJoinAnimation calls
     * this again if either stored size is still 0.
     */
    fun measureJoinGroup() {
        joinGroupMaxHeight = DimenUtil.dp2px(this, 120f)
        joinGap = DimenUtil.dp2px(this, 16f)
        joinGroupWidth = findViewById<RelativeLayout>(R.id.joinGroup)!!.width
        joinGroupHeight = findViewById<RelativeLayout>(R.id.joinGroup)!!.height
    }

    /**
     * 点击其他时显示其他渠道
     */
    override fun onSelectStateChanged(selected: Boolean) {
        // The flag also decides at submit time whether the typed other-channel text is merged into
        // the channel string.
        otherChannelShown = selected
        findViewById<RelativeLayout>(R.id.otherChannelRl).visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * 0 means no series has been chosen; the year picker, submit validation and the empty-text
     * button state all test for a value above 0.
     */
    private var carSeriesId = 0
    private var weChatNumber = ""
    private val rewardText = SpannableString("我们将抽取50名认真填写的小伙伴，赠送一张20元无门槛的商城代金券，请留意消息推送~")
    private val channelOptions: List<String> = arrayOf("抖音", "快手", "微博", "小红书", "微视", "微信", "B站", "其他").toList()
    /**
     * Comma-joined channels from the adapter's current selection, rebuilt whole by
     * onSelectionChanged; it is empty until a channel is selected.
     */
    private var otherChannels = ""

    fun getCarSeriesId(): Int {
        return carSeriesId
    }

    /**
     * When the keyboard opens, the form gets a bottom padding equal to the keyboard height so its
     * lower rows can scroll above it. The focused field's row is then scrolled to just below the
     * captured top padding.
     */
    private val keyboardListener: KeyBoardUtil.OnSoftKeyboardChangeListener =
        object : KeyBoardUtil.OnSoftKeyboardChangeListener {
            override fun onSoftKeyboardChange(height: Int, input: Boolean) {
                // Returns early if the layout is not set, because the callback may arrive while
                // scrollPanelLayout cannot be found.
                if (findViewById<View?>(R.id.scrollPanelLayout) == null) {
                    return
                }
                // Keyboard closed: only the bottom padding is reset to 0; the other three sides
                // keep their current values.
                if (!input) {
                    findViewById<LinearLayout>(R.id.scrollPanelLayout).setPadding(
                        findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingLeft,
                        findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingTop,
                        findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingRight,
                        0
                    )
                } else {
                    findViewById<LinearLayout>(R.id.scrollPanelLayout).setPadding(
                        findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingLeft,
                        findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingTop,
                        findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingRight,
                        height
                    )
                    // The other-channel and video host rows take their top from channelLayout, so
                    // channelLayout's top is added to get the row's offset in the scroll content.
                    // The content row needs no such offset.
                    if (findViewById<EditText>(R.id.otherChannelEdit).hasFocus()) {
                        findViewById<NestedScrollView>(R.id.parentScrollView).scrollTo(
                            findViewById<LinearLayout>(R.id.scrollPanelLayout).scrollX,
                            findViewById<RelativeLayout>(R.id.otherChannelRl).top +
                                    findViewById<LinearLayout>(R.id.channelLayout).top -
                                    scrollPaddingTop
                        )
                    } else if (findViewById<EditText>(R.id.videoNarratorEdit).hasFocus()) {
                        findViewById<NestedScrollView>(R.id.parentScrollView).scrollTo(
                            findViewById<LinearLayout>(R.id.scrollPanelLayout).scrollX,
                            findViewById<RelativeLayout>(R.id.videoNarratorRl).top +
                                    findViewById<LinearLayout>(R.id.channelLayout).top -
                                    scrollPaddingTop
                        )
                    } else if (findViewById<EditText>(R.id.contentEdit).hasFocus()) {
                        findViewById<NestedScrollView>(R.id.parentScrollView).scrollTo(
                            findViewById<LinearLayout>(R.id.scrollPanelLayout).scrollX,
                            findViewById<RelativeLayout>(R.id.contentRl).top -
                                    scrollPaddingTop
                        )
                    }
                }
            }
        }

    /**
     * The WeChat launch is posted 1000 ms later on the icon's view, so the copy toast is visible
     * before the app switches away.
     */
    fun copyWeChatNumber() {
        //复制微信号到剪切板
        IYourSuvUtil.copyToClipboard(this, weChatNumber)
        showLongToast("已复制微信号$weChatNumber")
        findViewById<View>(R.id.gotoWeChatIcon).postDelayed({
            NavigatorUtil.openWeChat(this@WantSeeCarActivity)
        }, 1000)
    }

    /**
     * The reply comes back through resultGetWeChatNumber, which shows or hides the join bar
     * depending on the result and rewardMode.
     */
    fun loadWeChatNumber() {
        val customQrcodeModel = CustomQrcodeModel(this)
        customQrcodeModel.callBack = this
        customQrcodeModel.getWeChatNum()
    }

    /**
     * Sets the title bar and content limit, then chooses reward mode from car3DVersion. Version 1
     * hides the reward sections, version 2 shows them, and any other value leaves rewardMode at
     * its default, REWARD_HIDE.
     */
    fun initViews() {
        findViewById<View>(R.id.titleLayout).setBackgroundResource(R.color.transparent)
        findViewById<ImageView>(R.id.title_back_btn).setImageResource(R.mipmap.btn_top_back_white)
        findViewById<TextView>(R.id.title_name).setText("想看")
        findViewById<TextView>(R.id.title_name).setTextColor(ColorUtil.getColor(this, R.color.color_d4e7ff))
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        //最大输入字数
        val maxText = 500
        val contentEdit = findViewById<EditText>(R.id.contentEdit)
        // The content field is the only one passed canSubmit = true, so only its text state
        // switches the submit button image.
        addLimitedTextWatcher(contentEdit, findViewById(R.id.textNumTv), maxText, true)

        // Registers keyboardListener, which pads the form and scrolls the focused field into view
        // as the soft keyboard opens and closes.
        KeyBoardUtil.observeSoftKeyboard(this, keyboardListener)

        if (ObroNoContext.getInstance().car3DVersion == 1) {
            rewardMode = REWARD_HIDE
        } else if (ObroNoContext.getInstance().car3DVersion == 2) {
            rewardMode = REWARD_DISPLAY
        }

        if (rewardMode == REWARD_HIDE) {
            findViewById<RelativeLayout>(R.id.rewardTxt).visibility = View.GONE
            findViewById<LinearLayout>(R.id.channelLayout).visibility = View.GONE
            // With the reward and channel blocks gone, the top padding is cleared so the form
            // starts at the top.
            findViewById<LinearLayout>(R.id.scrollPanelLayout).setPadding(
                findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingLeft,
                0,
                findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingRight,
                findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingBottom
            )
        } else if (rewardMode == REWARD_DISPLAY) {
            findViewById<RelativeLayout>(R.id.rewardTxt).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.channelLayout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.channelRv).layoutManager = FlexboxLayoutManager(this)
            val adapter = MultiSelectedChannelAdapter()
            findViewById<RecyclerView>(R.id.channelRv).adapter = adapter
            adapter.replaceItems(channelOptions)
            adapter.setCallBack(this)
            // Colors characters 3 to 33 of the reward text; the span is exclusive at both ends.
            rewardText.setSpan(
                ForegroundColorSpan(ColorUtil.getColor(this, R.color.color_ff425c)),
                3, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val rewardVoucher = findViewById<TextView>(R.id.rewardVoucher)
            rewardVoucher.text = rewardText
        }
        // Read after the reward branch so it reflects the 0 top padding in hide mode.
        // resultGetWeChatNumber later changes the padding without updating this value.
        scrollPaddingTop = findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingTop
    }

    /**
     * Switches only the button image between its active and inactive look; the submit click
     * listener stays attached either way.
     */
    fun updateSubmitButton(submitable: Boolean) {
        if (submitable) {
            findViewById<ImageView>(R.id.btnSubmit).setImageResource(R.mipmap.btn_3d_submit)
        } else {
            findViewById<ImageView>(R.id.btnSubmit).setImageResource(R.mipmap.btn_3d_submit_lose)
        }
    }

    /**
     * The channel and video host limits, the willingness rows, the join bar clicks and the scroll
     * collapse are wired only in REWARD_DISPLAY mode. Series, year and submit listeners are always
     * wired.
     */
    fun bindListeners() {
        if (rewardMode == REWARD_DISPLAY) {
            //最大输入字数
            run {
                val maxText = 30
                val otherChannelEdit = findViewById<EditText>(R.id.otherChannelEdit)
                addLimitedTextWatcher(otherChannelEdit, findViewById(R.id.otherChannelNum), maxText, false)
            }
            run {
                val maxText = 100
                val videoNarratorEdit = findViewById<EditText>(R.id.videoNarratorEdit)
                addLimitedTextWatcher(videoNarratorEdit, findViewById(R.id.videoNarratorNum), maxText, false)
            }
            // Measures before the scroll listener is attached, so updateJoinAnimation already has
            // joinGroupMaxHeight and joinGap in pixels.
            measureJoinGroup()
            findViewById<NestedScrollView>(R.id.parentScrollView)
                .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: NestedScrollView, scrollX: Int, scrollY: Int,
                        oldScrollX: Int, oldScrollY: Int
                    ) {
                        updateJoinAnimation(scrollY)
                    }
                })
            findViewById<View>(R.id.gotoQQIcon).setOnClickListener(this)
            findViewById<View>(R.id.qqNumber).setOnClickListener(this)
            findViewById<View>(R.id.gotoWeChatIcon).setOnClickListener(this)
            findViewById<View>(R.id.weChatNumber).setOnClickListener(this)
            // Each row passes its own image first, and updateModifySelection toggles that image
            // and clears the other two. The codes are 1 for willing, 2 for unwilling and 3 for
            // consideration.
            findViewById<LinearLayout>(R.id.willingModifyLl).setOnClickListener {
                updateModifySelection(
                    findViewById(R.id.willingModifyImg),
                    findViewById(R.id.unWillingModifyImg),
                    findViewById(R.id.considerationImg),
                    1
                )
            }
            findViewById<LinearLayout>(R.id.unWillingModifyLl).setOnClickListener {
                updateModifySelection(
                    findViewById(R.id.unWillingModifyImg),
                    findViewById(R.id.willingModifyImg),
                    findViewById(R.id.considerationImg),
                    2
                )
            }
            findViewById<LinearLayout>(R.id.considerationLl).setOnClickListener {
                updateModifySelection(
                    findViewById(R.id.considerationImg),
                    findViewById(R.id.willingModifyImg),
                    findViewById(R.id.unWillingModifyImg), 3
                )
            }
        }
        findViewById<LinearLayout>(R.id.chooseCarSeries).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                NavigatorUtil.openChoseCarWithPair(
                    this@WantSeeCarActivity,
                    4,
                    13
                )
            }
        })
        // Asks for model years only after a series is chosen; otherwise the click does nothing.
        findViewById<LinearLayout>(R.id.chooseCarYear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (getCarSeriesId() > 0) {
                    presenter.carSeriesDetailRequest.carSeriesId = getCarSeriesId()
                    presenter.loadCarSeriesYears()
                }
            }
        })
        // Builds the request from current view state and sends it; setRefreshing reports the
        // outcome.
        findViewById<View>(R.id.btnSubmit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //提交的对象置空
                presenter.wantSeeCarRequest.knowSource = null
                presenter.wantSeeCarRequest.knowUser = null
                presenter.wantSeeCarRequest.modifiedService = null
                // Starts from the adapter selection, so when the other-channel row is hidden the
                // typed text is ignored.
                var submitChannels = this@WantSeeCarActivity.otherChannels
                if (otherChannelShown) {
                    val otherChannels: String
                    //checkBox选中的项
                    if (TextUtils.isEmpty(this@WantSeeCarActivity.otherChannels)) {
                        val otherChannelEdit = findViewById<EditText>(R.id.otherChannelEdit)
                        val channels = otherChannelEdit.text.toString()
                        otherChannels = channels.trim { it <= ' ' }
                    } else {
                        val otherChannelEdit = findViewById<EditText>(R.id.otherChannelEdit)
                        otherChannels = this@WantSeeCarActivity.otherChannels + "," + otherChannelEdit.text.trim { it <= ' ' }
                    }
                    // The merged string is used for this submit only. The field keeps the adapter
                    // selection.
                    submitChannels = otherChannels
                }
                //视频主播
                val videoNarratorEdit = findViewById<EditText>(R.id.videoNarratorEdit)
                val videoNarrator = videoNarratorEdit.text.toString()
                val videoNarratorText = videoNarrator.trim { it <= ' ' }
                val contentEdit = findViewById<EditText>(R.id.contentEdit)
                val content = contentEdit.text.toString()
                val contentText = content.trim { it <= ' ' }
                // Text alone or a chosen series is enough to submit. With neither, a toast is
                // shown and nothing is sent.
                if (!TextUtils.isEmpty(contentText)) {
                    presenter.wantSeeCarRequest.content = contentText
                } else if (getCarSeriesId() <= 0) {
                    showLongToast("请选择想看车系或提交相关建议")
                    return
                }
                if (!TextUtils.isEmpty(submitChannels)) {
                    presenter.wantSeeCarRequest.knowSource = submitChannels
                }
                if (!TextUtils.isEmpty(videoNarratorText)) {
                    presenter.wantSeeCarRequest.knowUser = videoNarratorText
                }
                // A modifyType of 0 means the user made no choice or deselected one, so
                // modifiedService stays null.
                if (modifyType > 0) {
                    presenter.wantSeeCarRequest.modifiedService = modifyType
                }
                // Sends the mode as the advice version: 0 for hidden reward, 1 for displayed
                // reward.
                presenter.wantSeeCarRequest.adviseVer = rewardMode
                presenter.submitWantSeeCar()
            }
        })
    }

    /**
     * A null list is treated as a failed request; otherwise the items are shown in a
     * FlowSelectDialog. The FlowSelectEvent handler below fills in the year field.
     */
    override fun showThemes( list: List<QASelectThemeBean>?) {
        if (list == null) {
            showToast("请求错误")
            return
        }
        val dialog = FlowSelectDialog()
        dialog.items = list
        dialog.show(supportFragmentManager, FlowSelectDialog.getTag())
    }


    //随滚动收起加群栏
    private fun updateJoinAnimation(y: Int) {
        var y = y
        // Clamps the scroll offset so progress never exceeds 1 once the page has scrolled past the
        // bar's full height.
        y = if (y > joinGroupMaxHeight) {
            joinGroupMaxHeight
        } else {
            y
        }
        // Example: with a max height of 360 px, a scrollY of 180 gives progress 0.5, and any
        // scrollY of 360 or more gives 1.
        joinProgress = 1f * y / joinGroupMaxHeight
        //重新提取
        if (joinGroupWidth == 0 || joinGroupHeight == 0) {
            measureJoinGroup()
        }
        //QQ父容器多出的部分，设置padding撑开
        val qQParentPadding = 1f * joinGroupWidth / 2 * joinProgress + joinGap * joinProgress
        val qqParentLayout = findViewById<RelativeLayout>(R.id.qqParentLayout)
        qqParentLayout.setPadding(
            findViewById<RelativeLayout>(R.id.qqParentLayout).paddingLeft,
            findViewById<RelativeLayout>(R.id.qqParentLayout).paddingTop,
            qQParentPadding.toInt(),
            findViewById<RelativeLayout>(R.id.qqParentLayout).paddingBottom
        )

        //微信父容器多出的部分，设置padding撑开
        val wechatParentPadding = 1f * joinGroupWidth / 2 * joinProgress
        val wechatParentLayout = findViewById<RelativeLayout>(R.id.weChatParentLayout)
        wechatParentLayout.setPadding(
            wechatParentPadding.toInt(),
            findViewById<RelativeLayout>(R.id.weChatParentLayout).paddingTop,
            findViewById<RelativeLayout>(R.id.weChatParentLayout).paddingRight,
            findViewById<RelativeLayout>(R.id.weChatParentLayout).paddingBottom
        )

        // The horizontal divider disappears as soon as any scroll happens and returns only at
        // progress 0.
        findViewById<View>(R.id.splitLineWidth).alpha = if (joinProgress > 0) 0f else 1f

        // The labels fade out twice as fast as the bar collapses and reach 0 at progress 0.5.
        findViewById<TextView>(R.id.joinQQTxt).alpha = 1f - joinProgress * 2
        findViewById<TextView>(R.id.joinWeChatTxt).alpha = 1f - joinProgress * 2
        findViewById<View>(R.id.splitLineHeight).alpha = joinProgress
        // The number text turns the lighter color only at exactly full collapse; any partial
        // collapse keeps the accent color.
        if (joinProgress == 1f) {
            findViewById<TextView>(R.id.qqNumber).setTextColor(ColorUtil.getColor(this, R.color.color_d4e7ff))
            findViewById<TextView>(R.id.weChatNumber).setTextColor(ColorUtil.getColor(this, R.color.color_d4e7ff))
        } else {
            findViewById<TextView>(R.id.qqNumber).setTextColor(ColorUtil.getColor(this, R.color.color_ff425c))
            findViewById<TextView>(R.id.weChatNumber).setTextColor(ColorUtil.getColor(this, R.color.color_ff425c))
        }
        val joinGroupLayoutParams = findViewById<RelativeLayout>(R.id.joinGroup).layoutParams
        // This local value shadows the measured field and shrinks the bar to half its maximum at
        // full collapse. In the example, 360 px becomes 360 - 180 × 0.5 = 270 px at progress 0.5.
        val joinGroupHeight = joinGroupMaxHeight - 1f * joinGroupMaxHeight / 2 * joinProgress
        joinGroupLayoutParams.height = joinGroupHeight.toInt()
        findViewById<RelativeLayout>(R.id.joinGroup).setLayoutParams(joinGroupLayoutParams)
    }

    /**
     * The icon and the number text share one action on each side: QQ opens the QR code page,
     * WeChat copies the number and then opens WeChat.
     */
    override fun onClick(v: View?) {
        //点击控件
        if (v?.id == R.id.gotoQQIcon || v?.id == R.id.qqNumber) {
            NavigatorUtil.openQqQrCode(this)
        } else if (v?.id == R.id.gotoWeChatIcon || v?.id == R.id.weChatNumber) {
            copyWeChatNumber()
        }
    }

    //选取车系的回传
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.SeriesSeledEvent?) {
        // Ignores events without a series bean, so an earlier choice stays in place.
        if (event == null || event.seriesBean == null) {
            return
        }
        findViewById<LinearLayout>(R.id.chooseCarSeries).alpha = 1f
        findViewById<TextView>(R.id.carSeriesName).text = event.seriesBean!!.series
        // Stored both locally, for gating year selection and submit, and on the request that will
        // be sent.
        carSeriesId = event.seriesBean!!.id
        presenter.wantSeeCarRequest.carSeriesId = event.seriesBean!!.id
        updateSubmitButton(true)
    }

    /**
     * A null result or hidden reward mode removes the join bar and divider and clears the top
     * padding.
     */
    override fun resultGetWeChatNumber(result: CustomQrcodeResult?) {
        if (result == null || rewardMode == REWARD_HIDE) {
            findViewById<LinearLayout>(R.id.scrollPanelLayout).setPadding(
                findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingLeft,
                0,
                findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingRight,
                findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingBottom
            )
            findViewById<RelativeLayout>(R.id.joinGroup).visibility = View.GONE
            findViewById<View>(R.id.line).visibility = View.GONE
            return
        }
        // Leaves a 145dp top padding for the join bar and clears the bottom padding.
        findViewById<LinearLayout>(R.id.scrollPanelLayout).setPadding(
            findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingLeft,
            DimenUtil.dp2px(this, 145f),
            findViewById<LinearLayout>(R.id.scrollPanelLayout).paddingRight,
            0
        )
        findViewById<RelativeLayout>(R.id.joinGroup).visibility = View.VISIBLE
        findViewById<View>(R.id.line).visibility = View.VISIBLE
        // Kept for copyWeChatNumber, which puts this text on the clipboard.
        weChatNumber = result.wechatno.toString()
        findViewById<TextView>(R.id.weChatNumber).text = weChatNumber
    }

    /**
     * Works like a radio group that can be deselected. Tapping the selected row sets the type to
     * 0; tapping another row selects it and clears the rest.
     */
    private fun updateModifySelection(
        tv1: ImageView, tv2: ImageView,
        tv3: ImageView, modifyType: Int
    ) {
        if (tv1.isSelected) {
            this.modifyType = 0
            tv1.isSelected = false
        } else {
            this.modifyType = modifyType
            tv1.isSelected = true
            tv2.isSelected = false
            tv3.isSelected = false
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.FlowSelectEvent?) {
        // Writes the chosen model id into the request and re-enables the submit button image.
        if (event == null) {
            return
        }
        findViewById<LinearLayout>(R.id.chooseCarYear).alpha = 1f
        findViewById<TextView>(R.id.carYearName).text = event.modelName
        presenter.wantSeeCarRequest.modelId = event.modelId
        updateSubmitButton(true)
    }

    /**
     * Limits the trimmed length of a field to maxInput and shows a count like "12/500". When
     * canSubmit is true, the field's emptiness also toggles the submit button image.
     */
    fun addLimitedTextWatcher(
        editText: EditText,
        limitView: TextView,
        maxInput: Int,
        canSubmit: Boolean
    ) {
        editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                var input = s.toString()
                // Only the trimmed length is counted, so leading and trailing spaces do not use up
                // the limit.
                var len = input.trim { it <= ' ' }.length

                // 如果输入超过最大值时，做截断处理
                if (len > maxInput) {
                    // setText fires this watcher again, but the trimmed length of the first
                    // maxInput characters can never exceed maxInput, so the re-entry ends there.
                    val weChatNumber = s?.subSequence(0, maxInput)
                    editText.setText(weChatNumber as Editable?)
                    editText.setSelection(maxInput)
                    showToast("输入字数上限为$maxInput")
                }
            }

            override fun afterTextChanged(s: Editable) {
                var input = s.toString()
                var len = input.trim { it <= ' ' }.length
                // The counter never shows more than the limit, even in the pass before truncation
                // takes effect.
                var showNum = if (len > maxInput) maxInput else len
                limitView.text = "$showNum/$maxInput"
                if (len > 0) {
                    if (canSubmit) {
                        updateSubmitButton(true)
                    }
                    editText.alpha = 1f
                } else {
                    // An empty or spaces-only field is dimmed. The submit image goes inactive only
                    // when no series is chosen either, because a series alone is enough to submit.
                    editText.alpha = 0.6f
                    if (getCarSeriesId() > 0) { //有车才可提交,并且输入框不能只输入空格
                        return
                    }
                    if (canSubmit) {
                        updateSubmitButton(false)
                    }
                }
            }
        })
    }


    /**
     * Rebuilds the whole string each time: ["抖音", "B站"] gives "抖音,B站", and an empty list gives "".
     */
    override fun onSelectionChanged(channels: MutableList<String>) {
        var channelSelected = ""
        for ((index, channel) in channels.withIndex()) {
            channelSelected +=  if (index == 0) channel else ",$channel"
        }
        this.otherChannels = channelSelected
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    /**
     * The delegate is initialized before the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, WantSeeCarActivity::class.java)
            return intent
        }

        /**
         * Also the value rewardMode starts with, so an unknown car3DVersion falls into the hidden
         * mode.
         */
        private const val REWARD_HIDE = 0

        private const val REWARD_DISPLAY = 1 //显示有奖征集

    }
}
