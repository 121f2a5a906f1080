/*
 * Handles the outcome of a postback request: on success it may parse a string body as JSON and
 * apply its settings, variables and state to the sdk object, and on either outcome it notifies the
 * manager's postback listener and, when a fallback URL is set, reports the result to
 * sdk.postbackTracker. The URL reported everywhere is the manager's configured base URL, not read
 * from the request.
 */
package postback;

import android.text.TextUtils;

import com.applovin.sdk.AppLovinPostbackListener;

import org.json.JSONException;
import org.json.JSONObject;

import lib.ads.impl.sdk.PostbackQueue;
import lib.ads.impl.sdk.config.SettingKeys;
import lib.ads.impl.sdk.network.NetworkRequest;
import lib.ads.impl.sdk.utils.ResponseProcessor;

public class PostbackTask extends PostbackTaskBase<Object> {
    public final PostbackManager manager;
    public final String url;

    public PostbackTask(PostbackManager manager, NetworkRequest request, PostbackQueue queue) {
        super(request, queue, false);
        this.manager = manager;
        // Read once here, so later changes to manager.settings.baseUrl do not affect this task.
        this.url = manager.settings.baseUrl;
    }

    @Override
    public void onSuccess(Object response, int statusCode) {
        if (response instanceof String) {
            // Only responses from the configured URL prefixes are applied to the SDK.
            for (String prefix : sdk.getListSetting(SettingKeys.POSTBACK_URL_PREFIXES)) {
                if (this.url != null && this.url.startsWith(prefix)) {
                    String body = (String) response;
                    if (!TextUtils.isEmpty(body)) {
                        // A body that is not valid JSON is ignored and the loop moves on; the
                        // first successful parse and apply ends the loop.
                        try {
                            JSONObject json = new JSONObject(body);
                            ResponseProcessor.applySettings(json, sdk);
                            ResponseProcessor.applyVariables(json, sdk);
                            ResponseProcessor.applyState(json, sdk);
                            break;
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }
        }
        // The listener is told of success whether or not the body was applied.
        AppLovinPostbackListener listener = this.manager.postbackListener;
        if (listener != null) {
            listener.onPostbackSuccess(this.url);
        }
        String fallbackUrl = this.manager.settings.fallbackUrl;
        if (fallbackUrl != null) {
            // Success is reported with a null error message and a true flag.
            sdk.postbackTracker.trackResult(fallbackUrl, this.url, statusCode, response, null, true);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, Object response) {
        log("Failed to dispatch postback. Error code: " + errorCode + " URL: " + this.url);
        AppLovinPostbackListener listener = this.manager.postbackListener;
        if (listener != null) {
            listener.onPostbackFailure(this.url, errorCode);
        }
        String fallbackUrl = this.manager.settings.fallbackUrl;
        if (fallbackUrl != null) {
            // The error code takes the status-code position, with the error message and a false
            // flag.
            sdk.postbackTracker.trackResult(fallbackUrl, this.url, errorCode, response, errorMessage, false);
        }
    }
}
