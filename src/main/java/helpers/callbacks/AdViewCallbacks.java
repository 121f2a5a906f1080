/*
 * Reports a failed ad-view load to its MaxAdViewAdListener, using the ad's unit id, either on the
 * calling thread or handed to AppLovinSdkUtils for the UI thread.
 */
package helpers.callbacks;

import adsdk.core.impl.mediation.AdViewAd;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

/** Tells an ad view's listener of its events. */
public final class AdViewCallbacks {
    private AdViewCallbacks() {
    }

    /** Reports the failed load now, or later on the main thread when postToMainThread is set. */
    public static void notifyLoadFailure(MaxAdViewAdListener listener, AdViewAd ad, MaxError error, boolean postToMainThread) {
        // The lambda captures listener, ad and error, so a deferred report uses the objects given
        // to this call.
        Runnable notify = () -> listener.onAdLoadFailed(ad.getAdUnitId(), error);
        if (postToMainThread) {
            AppLovinSdkUtils.runOnUiThreadDelayed(notify, 0);
        } else {
            notify.run();
        }
    }
}
