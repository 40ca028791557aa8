package com.wellaren.iyoursuv;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.result.LoginResult;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper of the shop and welfare screen tests: the state the start page and a login leave
 * behind, made through the app's own calls.
 */
public final class ShopSession {

    private ShopSession() {
    }

    /** What the start page sets once it has run: the status that lets inner screens build. */
    public static void started() {
        AppStatusManager.getInstance().setStatus(2);
    }

    /** Started, and logged in as the login screens store a login reply. */
    public static void loggedIn(String uid) {
        started();
        // The uid goes into the JSON unescaped, so it must hold no quote or backslash. The token
        // is derived, e.g. uid "7" gives "t-7".
        LoginResult result = new Gson().fromJson("{\"status\":1,\"uid\":\"" + uid + "\",\"token\":\"t-" + uid + "\"}",
                LoginResult.class);
        // Only the uid and token are stored here; unlike AppSession.loggedIn, no user info is
        // fetched.
        new UserModel(RuntimeEnvironment.getApplication()).saveLoginUserInfo(result);
    }

    /** The text of the latest toast; the app's CommonToast shows it in its own TextView. */
    public static String latestToast() {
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

    /** A plain activity to open screens from, as the screen that calls NavigatorUtil would. */
    public static Activity caller() {
        // A bare Activity needs no layout and no app status to reach the resumed state.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
