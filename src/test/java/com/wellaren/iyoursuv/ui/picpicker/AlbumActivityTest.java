/*
 * Grants storage access, registers MediaStoreStandIn under the media store authority and inserts
 * two images into different buckets. It then logs in, answers the form's topic list request and
 * opens the question form. Tapping the form's picture button starts the album, which is built from
 * that started intent and waited on until its title text shows. Each test then acts on the album
 * and checks what reaches the form's picPath or the album itself. logOut clears the session
 * singleton after every test.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.ui.activity.QAAskQuestionActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The picture picker as the question form opens it (its picture button: NavigatorUtil.openAlbumById
 * with one picture): the album lists the images of the media store, and the picked one comes back
 * to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private QAAskQuestionActivity form;
    private ActivityController<AlbumActivity> album;

    @Before
    public void openTheAlbumFromTheQuestionForm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The provider must be registered before the inserts below, or they would not reach its
        // kept rows.
        MediaStoreStandIn.install();
        // Each insert adds _ID as size + 1, so road.jpg gets 1 and dash.png gets 2. Their
        // different buckets give the folder test something to filter.
        addImage("/sdcard/DCIM/Camera/road.jpg", "11", "Camera");
        addImage("/sdcard/Pictures/Screenshots/dash.png", "12", "Screenshots");

        AppSession.loggedIn(screen, "8802", "{\"uid\":\"8802\",\"nickname\":\"Road Owl\"}");
        // The backend stub is registered before the form opens, so it answers with one topic.
        screen.backend.put("api.app.example/obrono_qaplatform/question/topic/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":6,\"name\":\"Maintenance\"}]}}");
        // The FragmentActivity is only a caller; screen.launchNext builds the form from the intent
        // it started.
        NavigatorUtil.openQAAskQuestionIfLoggedIn(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get());
        form = (QAAskQuestionActivity) screen.launchNext();
        form.findViewById(R.id.img_ask_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Building the album from the form's started intent hands it the extras the form set,
        // including the picture limit.
        album = Robolectric.buildActivity(AlbumActivity.class, screen.nextStarted()).setup();
        screen.waitForText(album.get(), "所有图片");
    }

    @After
    public void logOut() {
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    /**
     * Puts one row with a file path, bucket id and bucket name through the content resolver into
     * the external images uri, where the registered provider stores a copy.
     */
    private static void addImage(String path, String bucketId, String bucketName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucketName);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void tapImage(int position) {
        GridView grid = album.get().findViewById(R.id.pic_grid);
        // Grid child index equals adapter position here because both items are on screen without
        // scrolling.
        grid.getChildAt(position).findViewById(R.id.mItemImg).performClick();
        // Idling runs the work the click posted before the next step looks at the album.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheStoresImagesAndHandsThePickedOneToTheForm() throws Exception {
        GridView grid = album.get().findViewById(R.id.pic_grid);
        // The provider answers the query with every inserted row, so the grid shows both images.
        assertEquals(2, grid.getAdapter().getCount());
        // the newest row of the store comes first
        assertEquals("/sdcard/Pictures/Screenshots/dash.png", ((ImageItem) grid.getAdapter().getItem(0)).path);

        // Position 1 is road.jpg, since dash.png comes first.
        tapImage(1);
        screen.waitForText(album.get(), "完成(1)");
        album.get().findViewById(R.id.complete_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(album.get().isFinishing());
        // The album is taken down to destroyed and the looper idled before the form's fields are
        // read.
        album.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // The form receives the path of the tapped row and shows its delete button.
        assertEquals("/sdcard/DCIM/Camera/road.jpg", form.picPath);
        assertEquals(View.VISIBLE, form.mAskPicDeleteImg.getVisibility());
    }

    @Test
    public void aFolderChosenFromTheListShowsOnlyItsImages() throws Exception {
        album.get().findViewById(R.id.folder_name_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView folders = album.get().findViewById(R.id.folder_list_view);
        assertEquals(View.VISIBLE, folders.getVisibility());
        // The folder row's text is the bucket name followed by its image count in parentheses.
        View camera = screen.waitForText(album.get(), "Camera(1)");
        // performItemClick needs the row's position, taken as the index of the text view's parent
        // row among the list's children.
        folders.performItemClick(camera, folders.indexOfChild((View) camera.getParent()), 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, folders.getVisibility());
        assertEquals("Camera", ((TextView) album.get().findViewById(R.id.folder_name_tv)).getText().toString());
        GridView grid = album.get().findViewById(R.id.pic_grid);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("/sdcard/DCIM/Camera/road.jpg", ((ImageItem) grid.getAdapter().getItem(0)).path);
    }

    @Test
    public void aSecondPictureBeyondTheLimitIsRefusedAndBackReturnsNone() throws Exception {
        // The form allows one picture, so the first tap is accepted and the second is refused with
        // a toast, leaving the count at 1.
        tapImage(0);
        tapImage(1);

        assertEquals("最多选择1张图", AppSession.lastToast());
        screen.waitForText(album.get(), "完成(1)");
        // Going back, unlike completing, must hand the form no picture, so picPath stays null.
        album.get().findViewById(R.id.go_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        album.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(form.picPath);
    }

    @Test
    public void aPhotoFromTheCameraGoesToTheFormOnceTheCameraHasSavedIt() throws Exception {
        // Camera permission is granted only in this test, just before the photo button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        album.get().findViewById(R.id.take_photo_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The capture intent is read from the album's own record of started activities.
        Intent capture = shadowOf(album.get()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri is served by the app's file provider.
        assertEquals("com.wellaren.iyoursuv.fileprovider", output.getAuthority());

        // the camera app saves the photo to that uri and answers OK
        shadowOf(album.get()).receiveResult(capture, Activity.RESULT_OK, null);
        // An OK result alone finishes the album, with no tap on complete.
        assertTrue(album.get().isFinishing());
        album.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // The form gets the exact path the album chose for the camera photo, a .jpg under an
        // iyoursuv/image directory.
        assertEquals(album.get().cameraImagePath, form.picPath);
        assertTrue(form.picPath.endsWith(".jpg") && form.picPath.contains("/iyoursuv/image/"));
    }
}
