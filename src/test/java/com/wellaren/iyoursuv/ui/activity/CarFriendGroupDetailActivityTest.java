package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * A car-friend group (as NavigatorUtil opens it from the group lists) shows the group and its
 * posts from the platform service; its moderator button opens the moderator application, which
 * refuses to send a code to a phone number that is too short.
 */
@RunWith(RobolectricTestRunner.class)
public class CarFriendGroupDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void logOut() {
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void showsTheGroupAndItsPostsAndOpensTheModeratorApplication() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put("api.platform.example/platform/cfgroup/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"cfgroup_info\":{\"id\":21,\"cfgroup_category_name\":\"Desert crossers\"},"
                        + "\"is_cfgroup_manager\":0,\"enter_user_num\":12}}");
        screen.backend.put("api.platform.example/platform/post/v2/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":5,\"display\":1,\"display_type\":1,"
                        + "\"topic\":\"Dune run on Sunday\",\"user\":{\"uid\":\"7\",\"nickname\":\"Sand tracker\"}}]}}");
        NavigatorUtil.openCarFriendGroupDetail(Robolectric.buildActivity(Activity.class).setup().get(), 21);
        CarFriendGroupDetailActivity group = (CarFriendGroupDetailActivity) screen.launchNext();

        screen.waitForText(group, "Desert crossers");
        // the header with the moderator button scrolls away with the posts
        View applyButton = group.findViewById(R.id.apply_btn);
        RecyclerView posts = group.findViewById(R.id.recycler);
        screen.waitForRequest("api.platform.example/platform/post/v2/list");
        shadowOf(Looper.getMainLooper()).idle();
        posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
        screen.waitForText(group, "Dune run on Sunday");
        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/cfgroup/detail");
        assertEquals(21, new JSONObject(sent.fields.get("data")).getInt("cfgroup_id"));

        applyButton.performClick();
        CfgroupManagerApplyActivity apply = (CfgroupManagerApplyActivity) screen.launchNext();
        apply.mPhoneEt.setText("1380013");
        apply.findViewById(R.id.get_code_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u8bf7\u586b\u5199\u6b63\u786e\u683c\u5f0f\u7684\u624b\u673a\u53f7", AppSession.lastToast());
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.contains("code"));
        }
    }

    @Test
    public void theModeratorApplicationTakesTheCodeOnlyWithThePhoneItWasSentTo() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put("api.app.example/obrono_tools/sms/send_verify_code", "{\"errcode\":0,\"msg\":\"\",\"result\":\"4821\"}");
        NavigatorUtil.openCfgroupManagerApply(Robolectric.buildActivity(Activity.class).setup().get(), 21, "Desert crossers");
        CfgroupManagerApplyActivity apply = (CfgroupManagerApplyActivity) screen.launchNext();
        apply.mNameEt.setText("Lin");
        apply.mPhoneEt.setText("13800138000");
        apply.findViewById(R.id.get_code_btn).performClick();
        LocalBackend.Received sent = screen.waitForRequest("api.app.example/obrono_tools/sms/send_verify_code");
        assertEquals("13800138000", new JSONObject(sent.fields.get("data")).getString("phone"));
        apply.mCodeEt.setText("4821");

        // with the phone the code was sent to, the code passes and the picture is asked for next
        String noPicture = "\u8bf7\u4e0a\u4f20\u56fe\u7247";
        for (int i = 0; i < 100 && !noPicture.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            apply.mNextBtn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(noPicture, AppSession.lastToast());

        // another phone with the same code is refused
        apply.mPhoneEt.setText("13900139000");
        apply.mNextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u9a8c\u8bc1\u7801\u4e0d\u6b63\u786e", AppSession.lastToast());
    }
}
