/*
 * Gives callers one chained way to set up a picker session and open it. Each setter writes
 * straight into the shared ConfigManager instance and returns this, so
 * setShowVideo(false).setSelectLimit(9) reads as one statement. ImagePicker holds no options
 * itself, so settings stay in force for later sessions until they are set again. start puts none
 * of these options in the intent it builds, so the setters must be called before start for their
 * values to be in ConfigManager when the editor opens.
 */
package com.wellaren.iyoursuv.utils.videopicker;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.ui.activity.EditShortVideoActivity;
import com.wellaren.iyoursuv.ui.activity.editpost.EditPostActivity;
import com.wellaren.iyoursuv.utils.videopicker.manager.ConfigManager;

/**
 * Sets up a picker session in ConfigManager, then opens the post editor's picker.
 */
public class ImagePicker {

    private static volatile ImagePicker sInstance;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        // Double-checked locking: the volatile field lets this unlocked check skip the lock once
        // the instance exists, and the second check inside the lock keeps two threads from each
        // creating one.
        if (sInstance == null) {
            synchronized (ImagePicker.class) {
                if (sInstance == null) {
                    sInstance = new ImagePicker();
                }
            }
        }
        return sInstance;
    }

    public ImagePicker setShowVideo(boolean showVideo) {
        ConfigManager.getInstance().setShowVideo(showVideo);
        return this;
    }

    public ImagePicker setShowImage(boolean showImage) {
        ConfigManager.getInstance().setShowImage(showImage);
        return this;
    }

    public ImagePicker setMultiMode(boolean multiMode) {
        ConfigManager.getInstance().setMultiMode(multiMode);
        return this;
    }

    /**
     * Stored as ConfigManager's maxCount, which getMaxCount only honours while multi mode is on.
     */
    public ImagePicker setSelectLimit(int selectLimit) {
        ConfigManager.getInstance().setMaxCount(selectLimit);
        return this;
    }

    public ImagePicker setShowCamera(boolean showCamera) {
        ConfigManager.getInstance().setShowCamera(showCamera);
        return this;
    }

    public ImagePicker setImageLoader(GlideLoad imageLoader) {
        ConfigManager.getInstance().setImageLoader(imageLoader);
        return this;
    }

    /**
     * jumpToEdit opens the editor with all its tabs, so the picked files go on to be edited.
     */
    public void start(FragmentActivity activity, int requestCode, boolean jumpToEdit,
                      EditShortVideoActivity.IntentInfo intentInfo) {
        // The editor's result comes back to activity's onActivityResult under requestCode.
        activity.startActivityForResult(
                EditPostActivity.Companion.createIntent(activity, jumpToEdit, intentInfo), requestCode);
    }
}
