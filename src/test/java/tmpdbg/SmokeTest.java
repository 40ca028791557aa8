package tmpdbg;

import android.app.Activity;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Rule public ScreenRule screen = new ScreenRule();
    Activity host;
    @Before public void s() { AppStatusManager.getInstance().setStatus(2); host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get(); }
    void go() throws Exception { Activity a = screen.launchNext(); for (int i = 0; i < 20; i++) { Thread.sleep(100); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
        for (standin.backend.LocalBackend.Received r : screen.backend.received()) System.out.println("DBG " + a.getClass().getSimpleName() + " " + r.host + r.path + " " + r.fields); }
    @Test public void media() throws Exception { NavigatorUtil.openNewsMediaColumn(host, 5, "Media col", null); go(); }
    @Test public void editorCol() throws Exception { NavigatorUtil.openEditorColumn(host, 6, "Editor col", null); go(); }
    @Test public void series() throws Exception { NavigatorUtil.openSeriesColumnDetail(host, 7); go(); }
    @Test public void hotRank() throws Exception { NavigatorUtil.openNewsHotCommentRank(host, 8, null); go(); }
    @Test public void detailComments() throws Exception { NavigatorUtil.openNewsDetailComments(host, 9L); go(); }
}
