/*
 * Keeps one SDK instance per application context. It holds the server-supplied maps, a logger, a
 * counter of shown ads, the postback manager and tracker, and a main-thread scheduler.
 * ResponseProcessor fills the three maps. get resolves a SettingKey against settings and falls
 * back to the key's default. PostbackTracker borrows postbackService.queue only to reach this SDK
 * through its tasks.
 */
package lib.ads.impl.sdk;

import adsdk.core.impl.common.Logger;
import adsdk.core.impl.common.postback.AdRequests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAd;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import lib.ads.impl.sdk.config.SettingKey;
import lib.ads.impl.sdk.network.NetworkRequest;
import postback.PostbackManager;
import postback.PostbackTaskBase;

/** The SDK's state and services; one instance per application. */
public class CoreSdk {
    private static CoreSdk instance;

    public final Context context;
    public final Logger logger = new Logger("AdSdk");
    /** Settings, variables and state as the server last sent them. */
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    /**
     * Concurrent maps let response handling and readers on other threads share them without extra
     * locking; they reject null keys and values.
     */
    public final Map<String, Object> variables = new ConcurrentHashMap<>();
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    public final AdEventTracker adEventTracker = new AdEventTracker();
    public final PostbackManager postbackService = new PostbackManager(this);
    public final PostbackTracker postbackTracker = new PostbackTracker();
    public final Scheduler scheduler = new Scheduler();

    private CoreSdk(Context context) {
        this.context = context;
    }

    public static synchronized CoreSdk getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Normalising to the application context lets all activities of one app share the
        // instance; a different application context replaces it with a new one whose maps start
        // empty.
        if (instance == null || instance.context != application) {
            instance = new CoreSdk(application);
        }
        return instance;
    }

    public <T> T get(SettingKey<T> key) {
        // Example: with nothing stored under the name, valueOf(null) returns the key's default,
        // and an Integer 5 stored under a Long key comes back as 5L.
        return key.valueOf(settings.get(key.name));
    }

    public List<String> getListSetting(SettingKey<List<String>> key) {
        // The cast is unchecked: a stored value becomes a List only when it is a JSONArray, and
        // other values are returned as they are.
        return get(key);
    }

    /** Counts the ads shown. */
    public static class AdEventTracker {
        public int shownCount;

        /**
         * Synchronized, so increments from concurrent callers are not lost; reading shownCount
         * takes no lock.
         */
        public synchronized void trackAdShown(MaxAd ad) {
            shownCount++;
        }
    }

    /** Runs tasks on the main thread after a delay. */
    public static class Scheduler {
        private final Handler handler = new Handler(Looper.getMainLooper());

        /** A task replaces those scheduled before it for the same ad format when replace is set. */
        public void schedule(Runnable task, AdRequests.AdRequest request, long delayMicros, boolean replace) {
            if (replace) {
                // Every task below is posted with its format as the token, so this drops all
                // earlier pending tasks posted with that same format object.
                handler.removeCallbacksAndMessages(request.format);
            }
            // Example: delayMicros 30,000,000 becomes 30,000 ms. toMillis truncates, so 999 µs
            // schedules the task for now.
            handler.postAtTime(task, request.format, SystemClock.uptimeMillis() + TimeUnit.MICROSECONDS.toMillis(delayMicros));
        }
    }

    /** Reports the outcome of postbacks to a fallback URL. */
    public class PostbackTracker {
        /**
         * POSTs a JSON summary of one postback's outcome to fallbackUrl. run() is called directly,
         * so the request blocks the calling thread rather than going through the queue.
         */
        public void trackResult(String fallbackUrl, String url, int code, Object response, String error, boolean success) {
            Map<String, Object> result = new HashMap<>();
            result.put("url", url);
            result.put("code", code);
            result.put("response", response);
            result.put("error", error);
            result.put("success", success);
            NetworkRequest request = new NetworkRequest(fallbackUrl, "POST", new JSONObject(result).toString());
            new PostbackTaskBase<Object>(request, postbackService.queue, false) {
                @Override
                public void onSuccess(Object body, int status) {
                }

                @Override
                public void onFailure(int errorCode, String errorMessage, Object body) {
                    // Failures are only logged; nothing retries the report.
                    log("Failed to track postback result. Error code: " + errorCode + " URL: " + fallbackUrl);
                }
            }.run();
        }
    }
}
