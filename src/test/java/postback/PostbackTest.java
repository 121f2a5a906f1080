/*
 * Tests the SDK's postback service against a local HttpServer. Each request's path and body are
 * queued in received, and the listener's outcomes in heard, so the test can wait on both with
 * timeouts. status and answer set what the server replies. Revealing a MaxAdView is expected to
 * post raw and viewability impressions. A JSON answer from a URL listed in postback_url_prefixes
 * updates settings, variables and state, and outcomes are also posted to an optional fallback URL.
 */
package postback;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsdk.core.impl.common.settings.AdViewConstants;
import adsdk.core.impl.mediation.AdViewAd;
import adsdk.core.impl.mediation.adview.AdViewRevealTask;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinPostbackListener;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import lib.ads.impl.sdk.CoreSdk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostbackTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CoreSdk sdk = CoreSdk.getInstance(activity);
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();
    /**
     * volatile because the server's handler thread reads these while the test thread changes them.
     */
    private volatile int status = 200;
    private volatile String answer = "";
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Path and body are joined by one space, which next splits apart again.
            received.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            byte[] body = answer.getBytes(UTF_8);
            // A length of 0 would mean a chunked body, so an empty answer is sent with -1, meaning
            // no body at all.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        // The SDK's postback settings and listener are pointed at this test's server before each
        // test.
        sdk.postbackService.settings.baseUrl = url + "/postback";
        sdk.postbackService.postbackListener = new AppLovinPostbackListener() {
            @Override
            public void onPostbackSuccess(String postbackUrl) {
                heard.add("success " + postbackUrl);
            }

            @Override
            public void onPostbackFailure(String postbackUrl, int errorCode) {
                heard.add("failure " + postbackUrl + " " + errorCode);
            }
        };
    }

    @After
    public void stopServer() {
        // Stopped at once so the port and handler threads do not outlast the test.
        server.stop(0);
    }

    private JSONObject next(String path) throws Exception {
        // Waits up to five seconds, because posts arrive from another thread.
        String request = received.poll(5, SECONDS);
        assertTrue(request, request.startsWith(path + " "));
        // Everything after the path and its space must be a JSON body.
        return new JSONObject(request.substring(path.length() + 1));
    }

    private void reveal(String settings) throws Exception {
        MaxAdView maxAdView = new MaxAdView("unit", activity);
        // Making the view the content attaches it to the window; three seconds of fake time let
        // the reveal and its timed steps run.
        activity.setContentView(maxAdView);
        AdViewAd ad = new AdViewAd("unit", MaxAdFormat.BANNER, new JSONObject(settings), new View(activity));
        new AdViewRevealTask(maxAdView.impl, ad).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void impressionsAreSentAndTheAnswerIsApplied() throws Exception {
        // Listing the server's URL as a prefix is what lets its answer be applied; the
        // unlisted-URL test shows the other case.
        sdk.settings.put("postback_url_prefixes", List.of(url));
        answer = "{\"settings\": {\"ad_view_reveal_duration_ms\": 123}, \"variables\": {\"v\": 1}, \"state\": {\"s\": 2}}";
        reveal("{}");

        JSONObject raw = next("/postback");
        assertEquals("raw_impression", raw.getString("event"));
        assertEquals("unit", raw.getString("ad_unit_id"));
        JSONObject viewable = next("/postback");
        assertEquals("viewability_impression", viewable.getString("event"));
        assertEquals(7, viewable.getLong("viewability_flags"));
        assertEquals("success " + url + "/postback", heard.poll(5, SECONDS));
        assertEquals("success " + url + "/postback", heard.poll(5, SECONDS));
        // The answer replaced ad_view_reveal_duration_ms, whose default here is 300, as the
        // unlisted-URL test shows.
        assertEquals(123L, (long) sdk.get(AdViewConstants.AD_REVEAL_DURATION_MS));
        assertEquals(1, sdk.variables.get("v"));
        assertEquals(2, sdk.state.get("s"));
    }

    @Test
    public void trackerSendsTheViewabilityImpressionOnceVisibleLongEnough() throws Exception {
        // With the tracker on and a 500 ms minimum, three idled seconds give exactly one
        // viewability impression; the last poll shows no repeat.
        reveal("{\"viewability_enabled\": true, \"viewability_timer_min_visible_ms\": 500}");
        assertEquals("raw_impression", next("/postback").getString("event"));
        assertEquals("viewability_impression", next("/postback").getString("event"));
        assertNull(received.poll(1, SECONDS));
    }

    private String send() throws Exception {
        // Posts a raw impression for an ad with no view, then waits up to five seconds for the
        // listener's outcome.
        sdk.postbackService.processRawAdImpressionPostback(new AdViewAd("unit", MaxAdFormat.BANNER, new JSONObject(), null), null);
        return heard.poll(5, SECONDS);
    }

    @Test
    public void answersFromUnlistedUrlsOrWithoutJsonAreNotApplied() throws Exception {
        answer = "{\"settings\": {\"ad_view_reveal_duration_ms\": 123}}";
        // The URL is not listed yet, so the post succeeds but its answer is ignored.
        assertEquals("success " + url + "/postback", send());
        sdk.settings.put("postback_url_prefixes", List.of(url));
        // An empty body and a non-JSON body still count as success; they are only not applied.
        for (String body : new String[] {"", "not json"}) {
            answer = body;
            assertEquals("success " + url + "/postback", send());
        }
        // Still the default 300: none of the three answers changed it, although all three posts
        // reached the server.
        assertEquals(300L, (long) sdk.get(AdViewConstants.AD_REVEAL_DURATION_MS));
        assertEquals(3, received.size());
    }

    @Test
    public void outcomesAreReportedToTheFallbackUrl() throws Exception {
        status = 500;
        // A 500 reply is a failure whose code is the HTTP status.
        assertEquals("failure " + url + "/postback 500", send());
        next("/postback");
        // Without a fallbackUrl nothing follows the postback itself, so the queue stays empty.
        assertNull("no fallback, nothing tracked", received.poll(1, SECONDS));

        sdk.postbackService.settings.fallbackUrl = url + "/fallback";
        assertEquals("failure " + url + "/postback 500", send());
        next("/postback");
        JSONObject failure = next("/fallback");
        // The fallback body carries the outcome, the HTTP code and the postback URL that was
        // tried.
        assertEquals(false, failure.getBoolean("success"));
        assertEquals(500, failure.getInt("code"));
        assertEquals(url + "/postback", failure.getString("url"));

        status = 200;
        send();
        next("/postback");
        // Successes are posted to the fallback as well.
        assertEquals(true, next("/fallback").getBoolean("success"));

        server.stop(0);
        // With the server stopped no HTTP status comes back, so the failure code is -1.
        assertEquals("failure " + url + "/postback -1", send());
    }
}
