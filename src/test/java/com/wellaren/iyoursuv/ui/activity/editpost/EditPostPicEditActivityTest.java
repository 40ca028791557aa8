/*
 * Follows one picture from the picker to a published post. The editor is opened first and must
 * hold its upload token before the picture editor is opened from it. The picture editor's next
 * button leads to the upload, which carries that token and a key under the served prefix. Once the
 * editor's own section is marked uploaded, the post is sent through the publish dialog. Its data
 * must contain the served domain plus the upload key. The editor field is kept so the @After step
 * can unregister it from the event bus.
 */
package com.wellaren.iyoursuv.ui.activity.editpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.backend.LocalBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures picked for a post go through the picture editor back to the post editor, which
 * uploads each to Qiniu storage with the platform's upload token (served by the stand-in) and
 * publishes the post with the pictures' addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPostPicEditActivityTest {

    /**
     * Prefix of the picture upload request.
     */
    private static final String UPLOAD = "up.qiniup.example/";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Set in the test and read by logOut(), so the event bus registration is undone after every
     * run.
     */
    private EditNewRichPostActivity editor;

    @After
    public void logOut() {
        // The editor stays open after the test; its onDestroy would unregister it from the event
        // bus, which outlives a test (it would otherwise take the next test's events).
        EventBusUtil.unregisterSafely(editor);
        ObroNoContext.getInstance().clearAuthToken();
        // Clears the login saved in the test, which would otherwise reach the next test.
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void anEditedPictureIsUploadedAndPublishedWithThePost() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // Saves uid 1001 and token t1 as the logged-in user before the editor opens.
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(
                JsonUtil.jsonToObject("{\"uid\":\"1001\",\"token\":\"t1\"}", LoginResult.class));
        // The domain and wrap_sub_url of this reply become the start of the published picture
        // address and of the upload key.
        screen.backend.put(TOKEN, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"token\":\"" + QINIU_TOKEN
                + "\",\"domain\":\"https://res.img.example/\",\"wrap_sub_url\":\"post/1001\"}}");
        screen.backend.put(UPLOAD, "{\"key\":\"post/1001\",\"hash\":\"Fh8x\"}");
        screen.backend.put("api.platform.example/platform/post/v2/add", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        // An empty RichPostIntentInfo and no stats open the editor for a new post.
        editor = (EditNewRichPostActivity) screen.launch(NavigatorUtil.buildRichPostIntentWithStats(
                RuntimeEnvironment.getApplication(), new EditNewRichPostActivity.RichPostIntentInfo(), null));
        // The editor asks for the upload token as it opens.
        screen.waitForRequest(TOKEN);
        // the editor keeps the upload token it got on opening; pictures picked before it would fail
        for (int i = 0; i < 100 && editor.uploadToken == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // the picker hands the picked files to the picture editor as image sections
        PostSectionBean picture = new PostSectionBean();
        // The section's target is the path of the JPEG written by pictureFile().
        picture.setTarget(pictureFile().getPath());
        picture.setType(2);
        List<PostSectionBean> picked = new ArrayList<>();
        picked.add(picture);
        NavigatorUtil.openEditPostPicEdit(editor, picked, true);
        EditPostPicEditActivity pictures = (EditPostPicEditActivity) screen.launchNext();
        // The next button leads on from the picture editor; the upload request is awaited right
        // after.
        pictures.findViewById(R.id.titleNextTv).performClick();

        LocalBackend.Received upload = screen.waitForRequest(UPLOAD);
        // The upload carries the token served by the config reply unchanged.
        assertEquals(QINIU_TOKEN, upload.fields.get("token"));
        String key = upload.fields.get("key");
        // The key starts with the served wrap_sub_url post/1001, an underscore and a part the test
        // does not pin.
        assertTrue(key, key.startsWith("post/1001_"));

        ((EditText) editor.findViewById(R.id.rich_text_editText)).setText("Snow on the pass");
        // the editor's section (the picture editor hands on a copy) is marked uploaded
        for (int i = 0; i < 100 && editor.sections.get(0).getUpload() != 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The publish button asks through a dialog before the post is sent.
        editor.findViewById(R.id.add_right_text_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The option is found by its exact text among the dialog's views, and clicking it lets the
        // post go ahead.
        ScreenRule.findText(ask.getWindow().getDecorView(), "\u575a\u6301\u4e0d\u9009").performClick();
        LocalBackend.Received post = screen.waitForRequest("api.platform.example/platform/post/v2/add");
        assertTrue(post.fields.get("data"), post.fields.get("data").contains("https://res.img.example/" + key));
    }

    /**
     * Prefix of the upload-config request, which the editor sends when it opens.
     */
    private static final String TOKEN = "api.app.example/obrono_tools/qiniu/config/v3/get";
    /** access key : sign : base64 of the upload policy (scope, deadline), as Qiniu tokens are. */
    private static final String QINIU_TOKEN = "ak:c2lnbg==:eyJzY29wZSI6InBvc3QiLCJkZWFkbGluZSI6NDEwMjQ0NDgwMH0=";

    /**
     * Writes a 40 by 30 solid-colour JPEG at quality 90 into the app cache as picked.jpg,
     * replacing any earlier file. Try-with-resources closes the stream before the path is handed
     * on.
     */
    private static File pictureFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
