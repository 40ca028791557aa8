/*
 * Screen that lists car brands with a letter index bar beside the list and keeps itself in
 * portrait. onCreate sets up the DvtActivityDelegate first. onPreCreate builds the Dagger
 * component that createPresenter reads, and onStartupReady sets the layout, builds the views and
 * loads data. The presenter's series list returns through showCarSeriesList, which flattens the
 * brands into the adapter and rebuilds the index; the letter bar then scrolls the list through
 * LetterIndexManager. A contact number fetched by CustomQrcodeModel is stored in the group-join
 * dialog, which appears after request code 19 returns unless the user has already joined.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.Car3DSubjectComponent
import com.wellaren.iyoursuv.dagger.DaggerCar3DSubjectComponent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.manager.LetterIndexManager
import com.wellaren.iyoursuv.model.CustomQrcodeModel
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarBrandCarSeriesListBean
import com.wellaren.iyoursuv.network.result.CustomQrcodeResult
import com.wellaren.iyoursuv.presenter.Car3DSubjectPresenter
import com.wellaren.iyoursuv.ui.adapter.Car3dSubjectAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.JoinQQAndWeChatGroupsDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.Car3DSubjectView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.view.listview.LetterIndexView
import com.wellaren.toolslib.utils.ColorUtil
import kotlinx.android.synthetic.main.car_3d_subject_activity.*
import java.util.HashMap

/**
 * 3D车型选择页面
 */
class Car3DSubjectActivity : ObroNoNoStateActivity<Car3DSubjectView, Car3DSubjectPresenter>()
    , Car3DSubjectView, CustomQrcodeModel.ICallBack, IDvtActivity {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, Car3DSubjectActivity::class.java)
        }

    }

    //生成依赖
    private lateinit var component: Car3DSubjectComponent

    private var letterIndexManager: LetterIndexManager? = null

    private lateinit var car3DSubjectAdapter: Car3dSubjectAdapter

    private var dvtDelegate: DvtActivityDelegate? = null

    private var wechatNumber: String = ""

    /**
     * One dialog instance lives as long as the activity, so the number set in
     * resultGetWeChatNumber is still there when the dialog is shown.
     */
    private val joinGroupsDialog = JoinQQAndWeChatGroupsDialog.newInstance()

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Created on first use, so onCreate can call it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onPreCreate() {
        // applicationComponent and activityModule come from the base class. The component must be
        // built here because createPresenter reads it.
        component = DaggerCar3DSubjectComponent.builder()
                .setApplicationComponent(applicationComponent)
                .setActivityModule(activityModule)
                .build()

        component.inject(this)
    }

    override fun createPresenter(): Car3DSubjectPresenter {
        return component.getPresenter()
    }

    override fun showCarSeriesList(list: MutableList<CarBrandCarSeriesListBean>?) {
        // A null or empty list shows the error state and leaves the adapter's current items
        // unchanged.
        if (IYourSuvUtil.isListEmpty(list)) {
            showStateError()
            return
        }
        showStateLoading()

        val brandSeriesList = mutableListOf<CarBrandBean>()
        // Null beans and null brandSeries are skipped. For example, groups of 3 and 2 brands
        // become one list of 5 in the same order.
        list!!.forEach { carBrandCarSeriesListBean ->
            carBrandCarSeriesListBean?.let { carBrandCarSeriesList ->
                carBrandCarSeriesList.brandSeries?.let { carBrandSeries ->
                    for (i in 0 until carBrandSeries.size) {
                        brandSeriesList.add(carBrandSeries.get(i))
                    }
                }

            }
        }

        car3DSubjectAdapter.replaceItems(brandSeriesList)

        //刷新索引栏
        setupLetterIndex(brandSeriesList)
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(false)
    }

    override fun onStartupReady() {
        // Views exist only after setContentView, so initViews and loadInitialData must follow it.
        setContentView(R.layout.car_3d_subject_activity)

        //竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        initViews()
        loadInitialData()
    }

    private fun loadInitialData() {
        // Both requests run again on every retry, because onRetryClick calls this method.
        presenter.loadBrandSeriesList()
        val helper = CustomQrcodeModel(this)
        helper.callBack = this
        helper.getWeChatNum()
    }

    private fun initLetterIndex() {
        letterIndexManager = LetterIndexManager(
            object : Ret1C1pListener<Int> {
                override fun callBack(p0: Int) {

                    // A negative position from LetterIndexManager sends the list to the top.
                    if (p0 < 0) {
                        carBrandRv.scrollToPosition(0)
                    } else {
                        carBrandRv?.apply {
                            scrollToPosition(p0)
                            // An offset of 0 puts the section's first brand at the very top of the
                            // list rather than anywhere on screen.
                            val mLayoutManager = layoutManager as LinearLayoutManager?
                            mLayoutManager!!.scrollToPositionWithOffset(p0, 0)
                        }
                    }
                }
            }
        )
        letterIndexView.setLetterChangedListener(object : LetterIndexView.OnTouchingLetterChangedListener{
            override fun onLetterChanged(s: String) {
                letterIndexManager?.scrollToLetter(s)
            }
        })
    }

    private fun initViews() {
        stateView = StateView.create(this).apply {
            setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
                override fun onRetryClick() {
                    super.onRetryClick()
                    // Retry swaps the state view back to content before repeating both loads.
                    showStateContent()
                    loadInitialData()
                }
            })
        }

        titleLayout!!.setBackgroundResource(R.color.transparent)
        title_back_btn!!.setImageResource(R.mipmap.btn_top_back_white)
        title_name.setText(R.string.vr_select_car)
        title_name.setTextColor(ColorUtil.getColor(this, R.color.color_d4e7ff))
        right_image_icon.setImageResource(R.mipmap.btn_3d_wanna_see)

        letterIndexView.setFlag(false)
        letterIndexView.setIndexOverlayFlag(true)

        title_back_btn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })

        right_image_icon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The "want to see" page opens only for a logged-in user.
                if (NavigatorUtil.checkLoggedInWithDialog(this@Car3DSubjectActivity)) {
                    NavigatorUtil.openWantSeeCar(this@Car3DSubjectActivity)
                }
            }
        })


        carBrandRv.layoutManager = LinearLayoutManager(this)

        car3DSubjectAdapter = Car3dSubjectAdapter(this, Car3DSubjectActivity::class.java.name)
        car3DSubjectAdapter.setGlideRequests(getGlideRequests())

        carBrandRv.adapter = car3DSubjectAdapter

        // The index listener uses carBrandRv, so it is wired after the list is set up.
        initLetterIndex()
    }


    private fun setupLetterIndex(brandList: List<CarBrandBean?>) {
        val sectionPositionList = mutableListOf<Int>()
        val letterPositions = HashMap<String, Int>()
        val letters = mutableListOf<String>()
        // This starting value makes the first brand open the first section unless its prefix is
        // literally "####".
        var prevLetter = "####"
        for (i in 0 until brandList.size) {
            val brand = brandList[i]
            brand?.apply {
                // Only a change from the previous brand's prefix starts a section, so the list has
                // to be grouped by prefix. For example, prefixes A,A,B,C,C give A→0, B→2, C→3 and
                // letters A,B,C. A prefix that comes back later overwrites its map position and
                // appears twice in letters.
                if (prevLetter != brandPrefix) {
                    prevLetter = brandPrefix!!
                    letterPositions[brandPrefix!!] = i
                    sectionPositionList.add(i)
                    letters.add(brandPrefix!!)
                }
            }
        }

        letterIndexManager?.apply {
            // The manager gets the letter positions before the bar is resized to fit the letter
            // count.
            setLetterPositions(letterPositions)
            adjustHeightCompact(this@Car3DSubjectActivity,
                letterIndexView, letters, letterIndexView.layoutParams)
        }

        letterIndexView.setIndexLetterList(letters)
        letterIndexView.visibility = View.VISIBLE
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 19 is handled here; other results just go to the base class.
        if(requestCode == 19)
        {
            val context = ObroNoContext.getInstance()
            if(context.isAlreadyJoinGroup) {
                return
            }
            // isAdded keeps the same fragment from being shown twice.
            if(!joinGroupsDialog.isAdded) {
                joinGroupsDialog.show(supportFragmentManager, JoinQQAndWeChatGroupsDialog.getTag())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy, onPause and onResume each force sensor portrait again whenever the current
        // configuration is landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // The delegate's pause and resume follow the activity's own lifecycle calls.
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        getDvtActivityDelegate().onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate gets the saved state before the base class's creation steps run.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun resultGetWeChatNumber(weChatResult: CustomQrcodeResult?) {
        // A null result leaves the earlier number in place, both in the field and in the dialog.
        if (weChatResult == null) {
            return
        }
        wechatNumber = weChatResult.wechatno.toString()
        joinGroupsDialog.weChatNumber = wechatNumber
    }
}
