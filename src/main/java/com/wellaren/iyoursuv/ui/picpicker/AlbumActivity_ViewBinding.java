/*
 * Binds AlbumActivity to the views under a root: the constructor finds each required id, stores
 * the cast views in the activity's fields, and attaches debounced click listeners that call the
 * activity's handlers. The clicked views are also kept here so unbind can detach their listeners;
 * unbind clears the activity's fields and may run only once.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AlbumActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its being null is how a second unbind is detected.
     */
    public AlbumActivity target;

    /**
     * These five views are held only so unbind can remove their click listeners.
     */
    public View folderNameView;

    public View completeView;

    public View shadowView;

    public View takePhotoView;

    public View goBackView;

    @UiThread
    public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the message names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.folder_name_tv, "field 'mFolderNameTv' and method 'onFolderSelClicked'");
        target.mFolderNameTv = Utils.castView(view, R.id.folder_name_tv, "field 'mFolderNameTv'", TextView.class);
        folderNameView = view;
        // DebouncingOnClickListener drops a click that comes before the previous one has been
        // handled, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFolderSelClicked();
            }
        });
        // The list and grid have no click handlers here, so they are only looked up and cast.
        target.mFolderListView = Utils.findRequiredViewAsType(source, R.id.folder_list_view, "field 'mFolderListView'", ListView.class);
        target.mPicGridView = Utils.findRequiredViewAsType(source, R.id.pic_grid, "field 'mPicGridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.complete_tv, "field 'mCompleteTv' and method 'onCompleteClicked'");
        target.mCompleteTv = Utils.castView(view, R.id.complete_tv, "field 'mCompleteTv'", TextView.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompleteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.shadow_view, "field 'mShadowView' and method 'onShadowClicked'");
        target.mShadowView = view;
        shadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShadowClicked();
            }
        });
        // The take-photo and back views have no fields in the activity, only click handlers.
        view = Utils.findRequiredView(source, R.id.take_photo_btn, "method 'takePhotoBtnClick'");
        takePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.takePhotoBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumActivity target = this.target;
        // Clearing target before the rest means any second call fails here instead of touching
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so its handlers must not run later.
        target.mFolderNameTv = null;
        target.mFolderListView = null;
        target.mPicGridView = null;
        target.mCompleteTv = null;
        target.mShadowView = null;

        folderNameView.setOnClickListener(null);
        folderNameView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        shadowView.setOnClickListener(null);
        shadowView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
