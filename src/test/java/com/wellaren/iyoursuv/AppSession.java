package com.wellaren.iyoursuv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.wellaren.iyoursuv.app.AppStatusConstant;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.u3d.UnityPortService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper for screens past the start page: the app status the start page sets, no user (the
 * preferences outlive one test, since the app keeps them in a static), and the app's own save of a
 * login for tests that need a signed-in user.
 */
public final class AppSession {

    private AppSession() {
    }

    /** The start page has run and nobody is logged in. */
    public static void started() {
        // The status the start page leaves behind, which the inner screens require before they
        // build.
        AppStatusManager.getInstance().setStatus(AppStatusConstant.STATUS_NORMAL);
        // Login state follows the stored uid alone, so clearing it is enough to log out.
        ObroNoContext.getInstance().clearUid();
        // the Unity process is not running: binding to its port with flag 0 does not connect
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, UnityPortService.class));
    }

    /** The text of the last toast: a plain one, or the app's CommonToast (a TextView as its view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The CommonToast sets its own TextView as the view, which ShadowToast's text lookup does
        // not read.
        if (toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static final String MYSELF = "api.service.example/account/infocenter/myself";

    /**
     * The start page has run and the user has logged in: the uid and token the login presenter
     * saves, then the user's own info fetched from the stand-in (reply: the UserInfoDataBean JSON)
     * and stored as the app does after a login.
     */
    public static void loggedIn(ScreenRule screen, String uid, String userJson) throws InterruptedException {
        started();
        // The token is derived from the uid, e.g. uid "42" gives "token-42".
        LoginResult login = new LoginResult();
        login.uid = uid;
        login.token = "token-" + uid;
        UserModel userModel = new UserModel(RuntimeEnvironment.getApplication());
        userModel.saveLoginUserInfo(login);
        screen.backend.put(MYSELF, "{\"errcode\":0,\"msg\":\"\",\"result\":" + userJson + "}");
        // An array, so the anonymous listener can set it from its callbacks.
        final boolean[] done = new boolean[1];
        userModel.getCurrUserInfoNetAndLocalById(new Ret2S1pF0pListener<UserInfoDataBean>() {
            @Override
            public void onSuccess(UserInfoDataBean data) {
                done[0] = true;
            }

            @Override
            public void onFailed() {
                done[0] = true;
            }
        });
        // Each round idles the main looper, so callbacks posted there run. The wait is at most 100
        // × 50 ms = 5 s.
        for (int i = 0; i < 100 && !done[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A failure also ends the wait above, so this check is what tells that the user info was
        // stored.
        if (ObroNoContext.getInstance().getCurrUserInfo() == null) {
            throw new AssertionError("the user info was not stored");
        }
    }
}
