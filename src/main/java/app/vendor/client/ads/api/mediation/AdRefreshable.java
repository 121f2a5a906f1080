/*
 * Adds a refresh operation to the base lifecycle callbacks, so one implementing object handles
 * both.
 */
package app.vendor.client.ads.api.mediation;

public interface AdRefreshable extends AdListenerBase {
    void refresh();
}
