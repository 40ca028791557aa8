/*
 * Shows a list of post images, passed in as JSON through the launching intent, as pages of a
 * ViewPager2 with one EditPostPicEditFragment per image, and lets the user page through, delete,
 * add remarks and finish. initData decodes the list, builds the fragments and a parallel itemIds
 * list, and sets up the title bar and adapter. bindListeners then wires the buttons and a page
 * callback that keeps currentIndex in step with the visible page. mImgList, imgFragmentList and
 * itemIds stay index-aligned and are changed together on delete. The edited list goes back to the
 * caller as an EventBus EditPostPicResultEvent.
 */
package com.wellaren.iyoursuv.ui.activity.editpost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.hannesdorfmann.mosby.mvp.MvpView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerPicEditComponent
import com.wellaren.iyoursuv.dagger.PicEditComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.PostSectionBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.PicEditPresenter
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostPicEditFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder

import org.greenrobot.eventbus.EventBus

class EditPostPicEditActivity : ObroNoNoStateActivity<MvpView, PicEditPresenter>(), IDvtActivity {

    companion object {

        /**
         * Puts only the JSON list and the add flag in the intent, so initData falls back to topic
         * type 0 and start page 0.
         */
        fun createIntent(context: Context, imgList: List<PostSectionBean>, isAdd: Boolean): Intent {
            val intent = Intent(context, EditPostPicEditActivity::class.java)
            intent.putExtra("pic_edit_key", JsonUtil.objectToJson(imgList))
            intent.putExtra("pic_is_add_key", isAdd)
            return intent
        }

        /**
         * Also carries the topic type, which decides when the last image may be deleted, and the
         * page to open first.
         */
        fun createIntentWithIndex(context: Context, imgList: List<PostSectionBean>,
                                  isAdd: Boolean, topicType: Int, currentIndex: Int): Intent {
            val intent = Intent(context, EditPostPicEditActivity::class.java)
            intent.putExtra("pic_edit_key", JsonUtil.objectToJson(imgList))
            intent.putExtra("pic_is_add_key", isAdd)
            intent.putExtra("pic_topic_type", topicType)
            intent.putExtra("pic_edit_index", currentIndex)
            return intent
        }

    }

    /**
     * Beans decoded from the intent, kept index-aligned with imgFragmentList and itemIds; this
     * list is what the result event carries.
     */
    private lateinit var mImgList: MutableList<PostSectionBean>
    /**
     * One fragment per bean in the same order; the adapter hands these instances out directly
     * instead of creating new ones.
     */
    private lateinit var imgFragmentList: MutableList<EditPostPicEditFragment>
    private lateinit var mStateAdapter: PicStateAdapter
    /**
     * Overwritten from the intent, sent back in the result event and used in the delete-button
     * visibility rule.
     */
    private var isAdd = true
    private var topicType = 0
    /**
     * Position of the visible page, read from the intent and updated by page changes and deletes;
     * it indexes all three parallel lists.
     */
    private var currentIndex = 0

    /**
     * DI
     */
    private lateinit var mComponent: PicEditComponent

    /**
     * Created on first use by getDvtActivityDelegate.
     */
    private var dvtDelegate: DvtActivityDelegate? = null


    /**
     * createPresenter reads mComponent, so the component must be built first; reading a lateinit
     * property before it is set throws.
     */
    override fun onPreCreate() {
        mComponent = DaggerPicEditComponent.newBuilder()
            .applicationComponent(getApplicationComponent())
            .activityModule(activityModule)
            .build()
    }

    /**
     * The layout is set before initData and bindListeners because both look views up by id.
     */
    override fun onStartupReady() {
        setContentView(R.layout.edit_post_pic_edit_activity)
        val window = window
        val decorView = window?.decorView
        initData()
        bindListeners()
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    private fun bindListeners() {
        val backImg = findViewById<ImageView>(R.id.titleBackImg)
        backImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        val deleteImg = findViewById<ImageView>(R.id.titleDeleteImg)
        deleteImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Asks for confirmation before removing the image on the current page.
                val dialog = NiftyDialogBuilder.createDefault(this@EditPostPicEditActivity)
                dialog.hideOptionalPanels()
                dialog.setTitleText("提示")
                dialog.setMessageText("确定要删除该图片吗？")
                dialog.setCancelVisibility(View.VISIBLE)
                dialog.setOkVisibility(View.VISIBLE)
                dialog.setCancelClickListener(null)
                dialog.setOkClickListener(object : View.OnClickListener {
                    override fun onClick(v2: View?) {
                        dialog.dismiss()
                        // Picks the page to show after removal. With 3 images and currentIndex 2
                        // (the last), 2 < 2 is false, so nextIndex is 1. With currentIndex 0 it
                        // stays 0, because the next image slides into that slot.
                        val nextIndex = if (currentIndex < imgFragmentList.size - 1)
                            currentIndex else (currentIndex - 1)
                        // Removes the same index from all three lists so they stay aligned.
                        // Dropping the id makes containsItem report the old fragment as gone.
                        val deleteFragment = imgFragmentList.removeAt(currentIndex)
                        deleteFragment.clearEdited() // 清理编辑的图片
                        mImgList.removeAt(currentIndex)
                        itemIds.removeAt(currentIndex)
                        // Keeps the screen open while images remain. With none left, it also stays
                        // open unless topicType is 1 or 3, or the activity is editing (not adding)
                        // with topicType 0. Only those cases show the delete button on a single
                        // image, so only they can reach the empty-list branch.
                        if ((topicType != 1
                                    && topicType != 3
                                    && (isAdd || topicType != 0))
                            || imgFragmentList.size > 0) {
                            // Renumbers each remaining fragment to its new position after the
                            // removal.
                            for ((index, fragment) in imgFragmentList.withIndex()) {
                                fragment.fragmentIndex = index
                            }
                            // Applies the same single-image delete-button rule as initData.
                            if (imgFragmentList.size <= 1) {
                                var deleteImg = findViewById<ImageView>(R.id.titleDeleteImg)
                                deleteImg.visibility = View.GONE
                                if (topicType == 1
                                    || topicType == 3
                                    || ((!isAdd)
                                            && topicType == 0)) {
                                    deleteImg = findViewById(R.id.titleDeleteImg)
                                    deleteImg.visibility = View.VISIBLE
                                }
                            }
                            // The adapter matches pages by getItemId and containsItem, so the
                            // removed page is dropped and the others keep their fragments.
                            mStateAdapter.notifyDataSetChanged()
                            currentIndex = nextIndex
                            val titleNameTv = findViewById<TextView>(R.id.titleNameTv)
                            // Shows a one-based position, e.g. "2/3" for currentIndex 1 of three
                            // images.
                            titleNameTv.text = "${currentIndex + 1}/${imgFragmentList.size}"
                        } else {
                            // The last image was deleted: report the now-empty list to the caller
                            // and close.
                            val event = ObroNoEvent.EditPostPicResultEvent()
                            event.isAdd = isAdd
                            event.imgList = mImgList
                            EventBus.getDefault().post(event)
                            finish()
                        }
                    }
                })
                dialog.show()
            }
        })
        val nextTv = findViewById<TextView>(R.id.titleNextTv)
        nextTv.setOnClickListener{
            // Attaches the one-based rank of the current page to the tracked view before leaving.
            DataViewTracker.setViewData(findViewById(R.id.titleNextTv),
                buildRankParams(currentIndex))
            // Only the fragment on the current page is asked to save its edit; the bounds check
            // skips it when currentIndex is outside the list.
            if (IYourSuvUtil.isListNotEmpty(imgFragmentList)
                && currentIndex >= 0 && currentIndex < imgFragmentList.size) {
                imgFragmentList[currentIndex].saveEditedImage()
            }
            // Posts the result list, then a picker event, then closes the screen.
            val event = ObroNoEvent.EditPostPicResultEvent()
            event.isAdd = isAdd
            event.imgList = mImgList
            EventBus.getDefault().post(event)
            EventBus.getDefault().post(ObroNoEvent.EditPostPickerEvent())
            finish()
        }
        val cancelTv = findViewById<TextView>(R.id.titlePicRemarkCancelTv)
        // Cancel and OK in the remark bar are forwarded to the current page's fragment, under the
        // same bounds check.
        cancelTv.setOnClickListener {
            if (IYourSuvUtil.isListNotEmpty(imgFragmentList)
                && currentIndex >= 0 && currentIndex < imgFragmentList.size) {
                imgFragmentList[currentIndex].cancelRemarkEdit()
            }
        }
        val okTv = findViewById<TextView>(R.id.titlePicRemarkOkTv)
        okTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (IYourSuvUtil.isListNotEmpty(imgFragmentList)
                    && currentIndex >= 0 && currentIndex < imgFragmentList.size) {
                    imgFragmentList[currentIndex].confirmRemarkEdit()
                }
            }
        })
        val viewpager = findViewById<ViewPager2>(R.id.viewpager2)
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps currentIndex and the "n/total" title in step with swipes and programmatic page
            // changes.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                val titleNameTv = findViewById<TextView>(R.id.titleNameTv)
                titleNameTv.text = "${currentIndex + 1}/${imgFragmentList.size}"
            }
        })
    }

    private fun initData() {
        val backImg: ImageView = findViewById(R.id.titleBackImg)
        backImg.setImageResource(R.mipmap.icon_top_back_white)
        // Missing extras fall back to: add mode on, topic type 0, first page.
        val imgListJson = intent?.getStringExtra("pic_edit_key")
        isAdd = intent?.getBooleanExtra("pic_is_add_key", true) ?: true
        topicType = intent?.getIntExtra("pic_topic_type", 0) ?: 0
        currentIndex = intent?.getIntExtra("pic_edit_index", 0) ?: 0
        // An empty JSON string or an empty decoded list finishes the activity without building any
        // pages.
        if (LocalTextUtil.isEmpty(imgListJson)) {
            finish()
            return
        }
        val imgList = JsonUtil.jsonToObjectList(imgListJson, PostSectionBean::class.java)
        if (IYourSuvUtil.isListEmpty(imgList)) {
            finish()
            return
        }
        mImgList = imgList
        imgFragmentList = mutableListOf()
        for ((index, item) in imgList.withIndex()) {
            val fragment = EditPostPicEditFragment.newInstance(item, index)
            imgFragmentList.add(fragment)
            // The fragment's hashCode serves as a position-independent item id, so after a delete
            // the remaining pages keep the ids the adapter already knows.
            itemIds.add(fragment.hashCode().toLong())
        }
        val picRemarkLayout: LinearLayout = findViewById(R.id.titlePicRemarkLayout)
        picRemarkLayout.visibility = View.GONE
        val titleBarLayout: RelativeLayout = findViewById(R.id.titleBarLayout)
        titleBarLayout.visibility = View.VISIBLE
        val titleNameTv = findViewById<TextView>(R.id.titleNameTv)
        titleNameTv.text = "${currentIndex + 1}/${imgFragmentList.size}"
        // The delete button shows when there is more than one image. With exactly one, it shows
        // only for topicType 1 or 3, or when editing (not adding) with topicType 0.
        var deleteImg = findViewById<ImageView>(R.id.titleDeleteImg)
        deleteImg.visibility = View.GONE
        if (imgFragmentList.size > 1) {
            deleteImg = findViewById(R.id.titleDeleteImg)
            deleteImg.visibility = View.VISIBLE
        }
        if (imgFragmentList.size == 1) {
            if (((topicType == 1
                        || topicType == 3)
                        || ((!isAdd)
                                && topicType == 0))) {
                deleteImg = findViewById(R.id.titleDeleteImg)
                deleteImg.visibility = View.VISIBLE
            }
        }
        val viewPager = findViewById<ViewPager2>(R.id.viewpager2)
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        mStateAdapter = PicStateAdapter(this@EditPostPicEditActivity)
        val viewpager2 = findViewById<ViewPager2>(R.id.viewpager2)
        viewpager2.adapter = mStateAdapter
        // Jumps to the requested start page without animation; page 0 is already the default.
        if (currentIndex > 0) {
            findViewById<ViewPager2>(R.id.viewpager2).setCurrentItem(currentIndex, false)
        }
    }

    fun setTitleBarHidden(hidden: Boolean) {
        val titleBarLayout: RelativeLayout = findViewById(R.id.titleBarLayout)
        titleBarLayout.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * Hides the title bar in full screen and passes the same visibility constant to
     * setStatusBarColor.
     */
    fun setFullScreen(fullScreen: Boolean) {
        val titleBarLayout: RelativeLayout = findViewById(R.id.titleBarLayout)
        titleBarLayout.visibility = if (fullScreen) View.GONE else View.VISIBLE
        setStatusBarColor(if (fullScreen) View.GONE else View.VISIBLE)
    }

    override fun createPresenter(): PicEditPresenter {
        return mComponent.picEditPresenter
    }

    /**
     * Remark Edit Methods
     */
    fun setControlsEnabled(scrollable: Boolean, editable: Boolean) {
        // scrollable turns swipe paging on or off; editable enables or disables the delete and
        // next buttons.
        findViewById<ViewPager2>(R.id.viewpager2).isUserInputEnabled = scrollable
        findViewById<ImageView>(R.id.titleDeleteImg).isEnabled = editable
        findViewById<TextView>(R.id.titleNextTv).isEnabled = editable
    }

    /**
     * Swaps the title bar for the remark bar, or back, and shows the remark length against 140,
     * e.g. "25/140".
     */
    fun showRemarkPanel(show: Boolean, len: Int) {
        val titleBarLayout: RelativeLayout = findViewById(R.id.titleBarLayout)
        titleBarLayout.visibility = if (show) View.GONE else View.VISIBLE
        val picRemarkLayout: LinearLayout = findViewById(R.id.titlePicRemarkLayout)
        picRemarkLayout.visibility = if (show) View.VISIBLE else View.GONE
        val lenTv = findViewById<TextView>(R.id.titlePicRemarkLenTv)
        "$len/140".also { lenTv.text = it }
    }

    /**
     * Stores the remark on the bean at the current page, which is what the result event later
     * carries.
     */
    fun setCurrentContent(content: String?) {
        if (!IYourSuvUtil.isListEmpty(mImgList) && mImgList[currentIndex] != null) {
            mImgList[currentIndex].content = content
        }
    }

    /**
     * The currentIndex parameter shadows the field, so the caller's index is used. Out-of-range
     * indexes and empty or null targets are ignored. Otherwise target is set, imageUrl is reset to
     * "" and upload to 0.
     */
    fun updateItemTarget(target: String?, currentIndex: Int) {
        if (IYourSuvUtil.isListEmpty(mImgList) || currentIndex < 0
            || currentIndex >= mImgList.size) {
            return
        }
        if (LocalTextUtil.isEmpty(target)) {
            return
        }
        mImgList[currentIndex].target = target
        mImgList[currentIndex].imageUrl = ""
        mImgList[currentIndex].upload = 0
    }

    private fun buildRankParams(index: Int): Map<String, Int> {
        // Converts to a one-based rank: index 0 gives pic_rank 1.
        return mapOf("pic_rank" to index + 1)
    }

    override fun onBackPressed() {
        // Back clears the current fragment's edit and posts no result event, so the caller's list
        // is left as it was.
        if (IYourSuvUtil.isListNotEmpty(imgFragmentList)
            && currentIndex >= 0 && currentIndex < imgFragmentList.size) {
            val deleteFragment = imgFragmentList[currentIndex]
            deleteFragment.clearEdited() // 清理编辑的图片
        }
        super.onBackPressed()
    }


    /**
     * Declared below its first use, but property initializers run during construction, so the list
     * exists before initData fills it.
     */
    private val itemIds = ArrayList<Long>()

    /**
     * Serves the prebuilt fragments and overrides item ids so that ViewPager2 can tell which pages
     * survive a deletion.
     */
    inner class PicStateAdapter(activity: FragmentActivity)
        : FragmentStateAdapter(activity) {
        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            return imgFragmentList[position]
        }

        override fun getItemCount(): Int {
            return imgFragmentList.size
        }

        override fun getItemId(position: Int): Long {
            return itemIds[position]
        }
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Creates the delegate once and reuses it on later calls.
        if (null != dvtDelegate) {
            return dvtDelegate!!
        }

        return DvtActivityDelegate(this).also { dvtDelegate = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracking delegate is initialised before super.onCreate, which drives onPreCreate and
        // onStartupReady.
        getDvtActivityDelegate()?.initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause and resume to the tracking delegate after the framework handles them.
        getDvtActivityDelegate()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate()?.onResume()
    }
}
