/*
 * Checks PostDetailModel.filterComment against the logged-in user's uid. It logs in as uid 1001
 * and passes comments that differ only in display value and writer. A null result means the
 * comment is dropped. The @After hook clears the stored token and uid because the login lives in
 * shared preferences.
 */
package com.wellaren.iyoursuv.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which comments a post shows: hidden ones never, only-self-visible ones to their writer alone. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailModelTest {


    @After
    public void logOut() {
        // The app's preferences outlive a test: the login would otherwise reach the next test.
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void hiddenCommentsAreDroppedAndSelfVisibleOnesShowOnlyToTheirWriter() {
        // Saves a login result with uid 1001 so filterComment has a current user to compare
        // writers against.
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(
                JsonUtil.jsonToObject("{\"uid\":\"1001\",\"token\":\"t1\"}", LoginResult.class));

        // Display 1 from writer 8 is kept, and display 0 is dropped even for its own writer 1001.
        // Display -2 is dropped for writer 8 but kept for writer 1001.
        assertNotNull(PostDetailModel.filterComment(comment(1, "8")));
        assertNull(PostDetailModel.filterComment(comment(0, "1001")));
        assertNull(PostDetailModel.filterComment(comment(-2, "8")));
        assertNotNull(PostDetailModel.filterComment(comment(-2, "1001")));
    }

    /**
     * Builds the bean from JSON through the app's own parser, setting only the display value and
     * the writer's uid.
     */
    private static PostFollowListBean comment(int display, String uid) {
        return JsonUtil.jsonToObject("{\"display\":" + display + ",\"uid\":\"" + uid + "\"}", PostFollowListBean.class);
    }
}
