/*
 * Runs request classes end to end against an in-process server and checks the cipher on its own.
 * Each network test builds a requestor, runs it with the shared callback, then waits until enough
 * outcomes have been recorded. The callback appends "success" or "error <code>" to one list, so
 * each test compares the list's text with the sequence it expects. setUp starts the server and
 * initialises device info before every test. The last test uses no network at all.
 */
package com.solrovia.commonlib.requestor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.discover.request.ArticleInfoRequest;
import com.solrovia.mobowifi.model.SplashAd;
import com.solrovia.mobowifi.request.SplashRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.AppServer;

/** Requestors over HttpRequest against the server replacement (started in-process). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestTest {

    /**
     * Outcomes in arrival order. await polls this list's size, so each callback call must add
     * exactly one entry.
     */
    private final List<String> events = new ArrayList<String>();
    private final AbstractRequestor.RequestCallback callback = new AbstractRequestor.RequestCallback() {
        @Override
        public void onSuccess(AbstractRequestor requestor) {
            events.add("success");
        }

        @Override
        public void onError(AbstractRequestor requestor, int errorCode) {
            events.add("error " + errorCode);
        }
    };

    @Before
    public void setUp() {
        // Runs before every test, so each request has a server to answer it.
        AppServer.start();
        DeviceInfo.init(RuntimeEnvironment.getApplication(), "1");
    }

    /**
     * Polls up to 500 times at 20 ms, about ten seconds in all, and stops as soon as count
     * outcomes are recorded. Idling the main looper on each round lets callbacks posted to the
     * main thread run; sleeping alone would not run them. If the limit passes, the loop just ends
     * and the following assertion fails.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splashRequestGetsTheServersCurrentItems() throws Exception {
        SplashRequest request = new SplashRequest(AppContext.context);
        request.execute(callback);
        await(1);

        assertEquals("[success]", events.toString());
        JSONArray items = request.getResult().getJSONArray("items");
        assertEquals(1, items.length());   // the ended item is left out
        SplashAd ad = new SplashAd();
        ad.fromJson(items.getJSONObject(0));
        assertEquals(1, ad.id);
        assertEquals("http://act.vendor.example/splash/1.png", ad.imgUrl);
        assertEquals(4102444800L, ad.endTime.longValue());
    }

    @Test
    public void gzippedReplyIsCachedAndReadBackBeforeTheNextRequest() throws Exception {
        final List<String> cache = new ArrayList<String>();
        // Records cache events so the test can tell whether the second request was answered from
        // the stored reply. A hit logs how many items the cached result holds, e.g. "hit 1".
        AbstractRequestor.CacheListener cacheListener = new AbstractRequestor.CacheListener() {
            @Override
            public void onCacheMiss() {
                cache.add("miss");
            }

            @Override
            public void onCacheHit(AbstractRequestor requestor) {
                cache.add("hit " + ((SplashRequest) requestor).getResult().optJSONArray("items").length());
            }
        };
        SplashRequest first = new SplashRequest(AppContext.context);
        first.setGzip(true);
        // Both requests use the same cache key, so the second finds what the first one wrote.
        first.cacheReadWrite("splash-test", cacheListener);
        first.execute(callback);
        await(1);
        assertEquals("[success]", events.toString());

        SplashRequest second = new SplashRequest(AppContext.context);
        second.cacheReadWrite("splash-test", cacheListener);
        second.execute(callback);
        await(2);
        assertEquals("[success, success]", events.toString());
        // The list holds only the second request's hit, with one item. The first, gzipped request
        // logged nothing here. The two successes show that the second request still completed its
        // own call.
        assertEquals("[hit 1]", cache.toString());
    }

    @Test
    public void httpErrorStatusIsReportedAsTheErrorCode() throws Exception {
        // The server does not know this path, so it answers with HTTP 404, and that status reaches
        // onError as the error code.
        new ArticleInfoRequest(AppContext.context, "http://news.vendor.example/no/such/page").request(callback);
        await(1);
        assertEquals("[error 404]", events.toString());
    }

    @Test
    public void cipherRoundTripsAndHidesThePlainText() {
        byte[] plain = "{\"account\":\"a\",\"pws\":\"secret\"}".getBytes();
        byte[] sealed = CryptoUtil.encrypt(plain, plain.length, AppContext.DEFAULT_KEY);
        assertNotNull(sealed);
        // The sealed bytes, read as text, must not contain the password value.
        assertFalse(new String(sealed).contains("secret"));
        // Decrypting the full sealed length gives back exactly the original bytes.
        assertArrayEquals(plain, CryptoUtil.decrypt(sealed, sealed.length, AppContext.context));
        assertTrue(AppContext.KEY == AppContext.context);
    }
}
