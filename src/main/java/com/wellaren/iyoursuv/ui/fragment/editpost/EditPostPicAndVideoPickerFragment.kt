/*
 * Fragment that lets the user pick images and videos from device storage and then hands the
 * selection on. initView reads the optional IntentInfo argument, loads the picker config, and
 * builds the three-column grid and the click handlers. On resume, loadData checks storage
 * permission, and startMediaLoading then runs a load task on a background executor. Its
 * MediaLoader callback fills the grid on the UI thread. Selection state lives in the
 * SelectionManager singleton: taps update it, the next button reads it and onDestroyView clears
 * it.
 */
package com.wellaren.iyoursuv.ui.fragment.editpost

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.PostSectionBean
import com.wellaren.iyoursuv.ui.activity.EditShortVideoActivity
import com.wellaren.iyoursuv.ui.activity.editpost.EditPostActivity
import com.wellaren.iyoursuv.ui.adapter.EditPostPickerAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.videopicker.data.MediaFile
import com.wellaren.iyoursuv.utils.videopicker.data.MediaFolder
import com.wellaren.iyoursuv.utils.videopicker.executors.CommonExecutor
import com.wellaren.iyoursuv.utils.videopicker.listener.MediaLoadCallback
import com.wellaren.iyoursuv.utils.videopicker.manager.ConfigManager
import com.wellaren.iyoursuv.utils.videopicker.manager.SelectionManager
import com.wellaren.iyoursuv.utils.videopicker.task.ImageLoadTask
import com.wellaren.iyoursuv.utils.videopicker.task.MediaLoadTask
import com.wellaren.iyoursuv.utils.videopicker.task.VideoLoadTask
import com.wellaren.iyoursuv.utils.videopicker.utils.PermissionUtil
import kotlinx.android.synthetic.main.edit_post_pic_and_video_picker_fragment.*
import org.greenrobot.eventbus.EventBus

class EditPostPicAndVideoPickerFragment : EditPostBaseFragment() {

    /**
     * Matches the request sent in requestStoragePermission with the branch in
     * onRequestPermissionsResult.
     */
    private val permissionRequestCode = 0x03

    private lateinit var pickerAdapter: EditPostPickerAdapter

    override fun getLayoutRes() = R.layout.edit_post_pic_and_video_picker_fragment

    private var intentInfo: EditShortVideoActivity.IntentInfo? = null
    /**
     * Created empty in initImageList; the load callback appends to it and passes it to the
     * adapter.
     */
    private lateinit var mediaFiles: MutableList<MediaFile>
    private var mediaFolders: List<MediaFolder>? = null

    private var imageEnabled: Boolean = false // 支持图片
    private var videoEnabled: Boolean = false // 支持视频
    private var loadingDialog6: ProgressDialog? = null
    private var maxSelectCount: Int = 0

    /**
     * Clearing the shared selection here means a recreated view starts with nothing selected, and
     * the base class then reloads media on the next resume.
     */
    override fun onDestroyView() {
        loadingDialog6?.cancel()
        SelectionManager.getInstance().removeAll()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Results are read in the same order as the array requested in
            // requestStoragePermission: read first, then write. Both granted starts loading;
            // anything else shows a toast and closes the host. An empty result array does nothing.
            permissionRequestCode -> if (grantResults.isNotEmpty()) {
                val readExternalStoragePermission = grantResults[0]
                val writeExternalStoragePermission = grantResults[1]
                if (readExternalStoragePermission == PackageManager.PERMISSION_GRANTED
                        && writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
                    startMediaLoading()
                } else {
                    showToast("当前没有读取存储卡权限")
                    activity?.finish()
                }
            }
        }
    }

    override fun loadData() {
        // Runs once per view from the base class's onResume.
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        // If permission is already held, loading starts at once; otherwise loading waits for
        // onRequestPermissionsResult.
        if (PermissionUtil.checkStoragePermission(activity)) {
            startMediaLoading()
        } else {
            ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    permissionRequestCode
            )
        }
    }

    private fun loadConfig() {
        ConfigManager.getInstance().getTitle()
        imageEnabled = ConfigManager.getInstance().isShowImage()
        videoEnabled = ConfigManager.getInstance().isShowVideo()
        ConfigManager.getInstance().getRowCount()
        maxSelectCount = ConfigManager.getInstance().getMaxCount()
        // Passing the limit to SelectionManager lets its add methods refuse extra images, which
        // the tap handler reports with a toast.
        SelectionManager.getInstance().setMaxCount(maxSelectCount)
    }

    private fun initClickListeners() {
        titleBackImg.setOnClickListener({
            if (!isActivityFinishing) {
                // The finish event is posted only when the host shows all tabs; the host is closed
                // either way.
                if ((activity as EditPostActivity).showAllTab) {
                    EventBus.getDefault().post(ObroNoEvent.EditPostRichFinishEvent())
                }
                activity.finish()
            }
        })

        titleNextTv.setOnClickListener({
            val selectionManager = SelectionManager.getInstance()
            val selectFileList = selectionManager.getSelectPaths()
            // 单视频截取
            if (selectFileList.size == 1
                    && SelectionManager.getInstance().isVideo(selectFileList[0])) {
                NavigatorUtil.openShortVideoCutter(
                        activity, selectFileList[0], intentInfo)
                // Unlike the image branch, this path also posts the finish event and closes the
                // host.
                EventBus.getDefault().post(ObroNoEvent.EditPostRichFinishEvent())
                if (!isActivityFinishing)
                    activity.finish()
            } else {
                // 编辑图片
                val editPostSectionList = ArrayList<PostSectionBean>()
                // Each selected path becomes its own section, in the order SelectionManager
                // returns them.
                for (i in 0 until selectFileList.size) {
                    val section = PostSectionBean()
                    section.setTarget(selectFileList[i])
                    section.setType(2)
                    section.setUpload(0)
                    editPostSectionList.add(section)
                }
                NavigatorUtil.openEditPostPicEdit(activity, editPostSectionList, true)
            }
        })
    }

    private fun initImageList() {
        val dp3 = resources.getDimensionPixelSize(R.dimen.dimen_3dp)
        // The spacing decoration and the layout manager both use 3 columns and must agree.
        imagesRV.addItemDecoration(GridSpaceItemDecoration(3, dp3))
        imagesRV.layoutManager = GridLayoutManager(activity, 3)
        // Stays disabled until updateNextButtonState sees at least one selected path.
        titleNextTv.isEnabled = false

        imagesRV.setHasFixedSize(true)
        imagesRV.setItemViewCacheSize(60)

        // Videos and images go through separate add methods. A false return means the limit is
        // reached and a toast is shown; the grid is redrawn only on success, but the next button
        // state is updated either way.
        pickerAdapter = EditPostPickerAdapter(activity) {
            mediaFile ->
            if (SelectionManager.getInstance().isVideo(mediaFile.path)) {
                if (SelectionManager.getInstance().addVideoToSelectList(mediaFile)) {
                    pickerAdapter.refresh()
                } else {
                    showToast("最多选择1个视频")
                }
            } else {
                if (SelectionManager.getInstance().addImageToSelectList(mediaFile)) {
                    pickerAdapter.refresh()
                } else {
                    showToast("最多选择$maxSelectCount" + "张图")
                }
            }
            updateNextButtonState()
        }
        imagesRV.adapter = pickerAdapter
        mediaFiles = mutableListOf()
    }

    private fun startMediaLoading() {
        // The dialog stays up until MediaLoader cancels it, or until onDestroyView does.
        loadingDialog6 = ProgressDialog.show(activity, null, "正在扫描图片..")

        var mediaTask: Runnable? = null
        // The task is chosen from the config flags: both flags give MediaLoadTask, images only
        // give ImageLoadTask and videos only give VideoLoadTask. If both flags are false, it falls
        // back to MediaLoadTask.
        if (imageEnabled && videoEnabled) {
            mediaTask = MediaLoadTask(activity, MediaLoader())
        }
        if (imageEnabled && !videoEnabled) {
            mediaTask = ImageLoadTask(activity, MediaLoader())
        }
        if (!imageEnabled && videoEnabled) {
            mediaTask = VideoLoadTask(activity, MediaLoader())
        }
        if (mediaTask == null) {
            mediaTask = MediaLoadTask(activity, MediaLoader())
        }
        CommonExecutor.getInstance().execute(mediaTask)
    }

    private fun updateNextButtonState() {
        val selectionManager = SelectionManager.getInstance()
        val selectNum = selectionManager.getSelectPaths().size
        titleNextTv.isEnabled = selectNum > 0
    }

    inner class MediaLoader : MediaLoadCallback {

        override fun onMediaLoaded(mediaFolderList: List<MediaFolder>) {
            // The task calls back off the UI thread, so a detached or finishing host is skipped
            // and the remaining work is posted with runOnUiThread.
            if (activity == null || activity.isFinishing) {
                return
            }
            activity.runOnUiThread {
                // Only the first folder's files are shown, and the title falls back to the default
                // text when that folder has no name. An empty list leaves the grid empty but still
                // closes the dialog.
                if (mediaFolderList.isNotEmpty()) {
                    mediaFiles.addAll(mediaFolderList[0].mediaFileList)
                    pickerAdapter.replaceItems(mediaFiles)
                    titleNameTv.text = mediaFolderList[0].folderName ?: "全部"
                    mediaFolders = ArrayList(mediaFolderList)
                    updateNextButtonState()
                }

                loadingDialog6?.cancel()
                // Fullscreen is turned off only when the host is an EditPostActivity that is not
                // finishing.
                if (!isActivityFinishing
                        && activity is EditPostActivity) {
                    (activity as EditPostActivity).setFullscreen(false)
                }
            }
        }
    }

    companion object {
        fun newInstance(info: EditShortVideoActivity.IntentInfo?): EditPostPicAndVideoPickerFragment {
            val fragment = EditPostPicAndVideoPickerFragment()
            // With a null info no arguments are set, so initView leaves intentInfo null.
            if (info != null) {
                val arguments = Bundle()
                arguments.putSerializable("extra_bundle", info)
                fragment.arguments = arguments
            }
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val info = arguments?.getSerializable("extra_bundle")
        // The type check covers both a missing argument and a value of another type.
        if (info is EditShortVideoActivity.IntentInfo) {
            intentInfo = info
        }

        loadConfig()
        initImageList()
        initClickListeners()
    }
}
