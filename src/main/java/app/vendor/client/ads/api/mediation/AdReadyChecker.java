/*
 * Lets a mediation ad report whether it can be shown, building on the mediation ad base type.
 */
package app.vendor.client.ads.api.mediation;

public interface AdReadyChecker extends MediationAdBase {
    boolean isReady();
}
