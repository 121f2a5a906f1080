package app.vendor.client.ads.api.mediation;

import androidx.annotation.RecentlyNonNull;

import app.vendor.client.ads.api.AdError;
import app.vendor.client.ads.api.events.AdEvent;

/**
 * Extends AdListenerBase with click, leave-application, failure and close callbacks.
 */
public interface AdEventListener extends AdListenerBase {
    void onAdClicked(@RecentlyNonNull AdError error);

    void onAdLeftApplication();

    void onAdFailed(@RecentlyNonNull AdEvent event);

    void onAdClosed();
}
