/*
 * Base set of ad display lifecycle callbacks, extended by both the event listener and refreshable
 * interfaces.
 */
package app.vendor.client.ads.api.mediation;

public interface AdListenerBase {

    void onAdOpened();

    void onAdCompleted();

    void onAdShown();

    void onAdDismissed();
}
