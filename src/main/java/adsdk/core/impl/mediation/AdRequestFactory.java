/*
 * Builds the AdRequest used as CoreSdk.Scheduler's per-format token; each call wraps the format in
 * a new object.
 */
package adsdk.core.impl.mediation;

import adsdk.core.impl.common.postback.AdRequests;

import com.applovin.mediation.MaxAdFormat;

public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    public static AdRequests.AdRequest createRequest(MaxAdFormat format) {
        return new AdRequests.AdRequest(format);
    }
}
