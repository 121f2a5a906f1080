/*
 * Callback contract for ad interaction events, adding click, leave-application, failure and close
 * notifications to the base lifecycle callbacks.
 */
package app.vendor.client.ads.api.mediation;

import androidx.annotation.RecentlyNonNull;

import app.vendor.client.ads.api.AdError;

public interface AdEventListener extends AdListenerBase {
    void onAdClicked();

    void onAdLeftApplication();

    void onAdFailed(@RecentlyNonNull AdError error);

    void onAdClosed();
}
