/*
 * Generic loader contract: for a loaded ad of type MediationAdT it must produce a non-null
 * callback of type MediationAdCallbackT, and when loading fails it receives the error instead.
 */
package app.vendor.client.ads.api.mediation;

import androidx.annotation.RecentlyNonNull;

import app.vendor.client.ads.api.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoader<MediationAdT, MediationAdCallbackT> {

    @RecentlyNonNull
    MediationAdCallbackT createCallback(@RecentlyNonNull MediationAdT mediationOnT);

    void handleLoadError(@RecentlyNonNull AdError error);
}
