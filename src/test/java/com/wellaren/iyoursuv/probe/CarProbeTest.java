package com.wellaren.iyoursuv.probe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class CarProbeTest {
    @Rule public ScreenRule screen = new ScreenRule();
    Activity host;
    @Before public void setUp() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        Thread.sleep(1100);
    }
    void run() throws Exception {
        Activity a = screen.launchNext();
        for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        for (LocalBackend.Received r : screen.backend.received()) System.out.println("REQ " + a.getClass().getSimpleName() + " " + r.host + r.path + " " + r.fields);
    }
    @Test public void j06() throws Exception { NavigatorUtil.openCarSeriesDetail(host, "Series X", 100, null); run(); }
    @Test public void j07() throws Exception { NavigatorUtil.openCarPicLib(host, 100, null); run(); }
    @Test public void j08() throws Exception { NavigatorUtil.openCarCompare(host, 100, "Series X"); run(); }
    @Test public void j09() throws Exception { NavigatorUtil.openCarQuesPrice(host, "7", 100, 0); run(); }
    @Test public void j10() throws Exception { NavigatorUtil.openCarDealerNearby(host, null); run(); }
    @Test public void j11() throws Exception { NavigatorUtil.openCarSaleVolumeRank(host, null); run(); }
    @Test public void j12() throws Exception { NavigatorUtil.openCarRealTestRankDetail(host, new com.wellaren.iyoursuv.network.request.CarRealTestRankRequest(), 0); run(); }
    @Test public void j13() throws Exception { NavigatorUtil.openCarScore(host, 100, "Series X"); run(); }
    @Test public void j14() throws Exception { NavigatorUtil.openCarComputeMachineDefault(host, null); run(); }
    @Test public void j15() throws Exception { NavigatorUtil.openCar3DSubject(host); run(); }
}
