package com.solrovia.mobowifi.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.mobo.sdk.download.DownloadUtils;
import com.solrovia.mobowifi.model.SplashAd;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.x;

import server.AppServer;

/** The splash store: ads kept once, the active one picked, pictures downloaded from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashPipelineTest {

    private static SplashAd ad(int id, long endTime) throws Exception {
        SplashAd ad = new SplashAd();
        ad.fromJson(new JSONObject().put("id", id).put("name", "ad " + id)
                .put("imgUrl", "http://act.vendor.example/splash/" + id + ".png")
                .put("detailUrl", "http://act.vendor.example/splash/" + id + ".html")
                .put("begintime", 1420070400L).put("endtime", endTime).put("duration", 3).put("summary", ""));
        return ad;
    }

    @Test
    public void adsAreStoredOnceTheActiveOneIsPickedAndItsPictureDownloaded() throws Exception {
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DeviceInfo.init(app, "1");
        x.Ext.init(app);

        SplashAd ended = ad(2, 1451606399L);
        SplashAd active = ad(1, 4102444800L);
        assertEquals(1, SplashDao.saveAndGetActive(Arrays.asList(active)).id);

        // The picture lands where the main screen looks for a stored splash.
        File picture = new File(DownloadUtils.getLocalPath(active.imgUrl));
        for (int i = 0; i < 300 && picture.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(picture.length() > 0);

        // The next reply adds the ad it does not hold, not the one it does; the ended one is not picked.
        assertEquals(1, SplashDao.saveAndGetActive(Arrays.asList(ended, active)).id);
        assertEquals(2, SplashDao.queryAll().size());
    }
}
