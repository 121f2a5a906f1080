/*
 * Turns each impression event into a JSON POST with the event name, ad unit id and viewability
 * flags, and queues one PostbackTask per event. Both entry points go through send, which silently
 * drops the event while settings.baseUrl is unset. The tasks run one at a time on the queue's
 * background thread.
 */
package postback;

import adsdk.core.impl.mediation.AdViewAd;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinPostbackListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import lib.ads.impl.sdk.CoreSdk;
import lib.ads.impl.sdk.PostbackQueue;
import lib.ads.impl.sdk.network.NetworkRequest;

/**
 * Sends the impression postbacks of ads, one PostbackTask each, on the postback queue. Their
 * outcome goes to postbackListener, not to the ad listener that callers pass along.
 */
public class PostbackManager {
    public final PostbackQueue queue;
    public final Settings settings = new Settings();
    /** Hears the outcome of each postback; may be null. */
    public volatile AppLovinPostbackListener postbackListener;

    public PostbackManager(CoreSdk sdk) {
        this.queue = new PostbackQueue(sdk);
    }

    public void processRawAdImpressionPostback(AdViewAd ad, MaxAdViewAdListener adListener) {
        // Raw impressions carry no flags, so null is passed for them.
        send(ad, "raw_impression", null);
    }

    public void processViewabilityAdImpressionPostback(AdViewAd ad, long viewabilityFlags, MaxAdViewAdListener adListener) {
        send(ad, "viewability_impression", viewabilityFlags);
    }

    private void send(AdViewAd ad, String event, Long viewabilityFlags) {
        // baseUrl is read once, so a concurrent change affects only later postbacks.
        String url = settings.baseUrl;
        if (url == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("event", event);
        body.put("ad_unit_id", ad.getAdUnitId());
        body.put("viewability_flags", viewabilityFlags);
        NetworkRequest request = new NetworkRequest(url, "POST", new JSONObject(body).toString());
        // The task runs later on the queue's single thread; send itself returns at once.
        queue.execute(new PostbackTask(this, request, queue));
    }

    /** Where postbacks go. Both are unset until the app points them at its server. */
    public static class Settings {
        /**
         * Volatile, so a URL set on one thread is seen by send and the postback thread without
         * locks.
         */
        public volatile String baseUrl;
        public volatile String fallbackUrl;
    }
}
