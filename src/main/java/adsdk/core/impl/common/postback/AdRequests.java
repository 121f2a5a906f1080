/*
 * Holds AdRequest, whose format is the token CoreSdk.Scheduler uses to group and replace scheduled
 * tasks.
 */
package adsdk.core.impl.common.postback;

import com.applovin.mediation.MaxAdFormat;

public final class AdRequests {
    private AdRequests() {
    }

    /** What a scheduled task works for: ads of one format. */
    public static final class AdRequest {
        public final MaxAdFormat format;

        public AdRequest(MaxAdFormat format) {
            this.format = format;
        }
    }
}
