/*
 * Walks the avatar change on UserInforActivity end to end. The test logs the device in, opens the
 * head dialog and picks the gallery entry. It then answers the pick intent with a content uri and
 * answers the crop intent with a 200x200 red bitmap. Finally it waits for the session's head url
 * and downloads the picture over real HTTP to check its size and colour.
 */
package com.solrovia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.solrovia.account.request.AccountManager;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInforActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Native graphics mode gives bitmaps real pixels, which eraseColor, decodeStream and getPixel
 * below need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest {

    private Application app;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
    }

    /** A gallery picture goes through the crop step, is scaled to 120x120 and uploaded; the server serves it at the new head url. */
    @Test
    public void croppedPictureIsUploaded() throws Exception {
        // -99 marks that no reply has come yet; the callback sets 0 on success or the error code.
        AtomicInteger result = new AtomicInteger(-99);
        AccountManager.getInstance().loginByDevice(app, 1, SessionRestoreTest.callback(result));
        AccountTestSupport.await(() -> result.get() != -99);

        UserInforActivity activity = Robolectric.buildActivity(UserInforActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        activity.findViewById(ResourceIds.IdIds.head_layout).performClick();
        // The head dialog offers a gallery entry; clicking it starts the pick request checked
        // next.
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.IdIds.user_header_piclayout).performClick();

        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Any content uri works as the picked image, since the next step is the crop intent.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result is 200x200 so the check below can see that the app scaled it to 120x120.
        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.RED);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        // Waits until the upload has replaced headUrl with one under the server's head path.
        AccountTestSupport.await(() -> AccountSession.getAccount().headUrl != null
                && AccountSession.getAccount().headUrl.startsWith("http://act.vendor.example/wifi/head/"));

        HttpURLConnection connection = (HttpURLConnection) new URL(AccountSession.getAccount().headUrl).openConnection();
        assertEquals(200, connection.getResponseCode());
        InputStream in = connection.getInputStream();
        Bitmap served = BitmapFactory.decodeStream(in);
        in.close();
        assertNotNull(served);
        assertEquals(120, served.getWidth());
        assertEquals(120, served.getHeight());
        // At 60,60, the centre of the 120x120 image, the pixel must stay mostly red; the test
        // checks thresholds rather than an exact colour.
        int pixel = served.getPixel(60, 60);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);
    }
}
