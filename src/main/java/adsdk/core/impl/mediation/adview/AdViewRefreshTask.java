/*
 * Runnable that calls rbFp7pgWOgRuq4X4fUxat on the held MaxAdViewImpl, passing that same object's
 * HKKfbHWaE1LkPf field as read at run time.
 */
package adsdk.core.impl.mediation.adview;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public class AdViewRefreshTask
        implements Runnable {
    public final MaxAdViewImpl adViewImpl;

    public void run() {
        adViewImpl.rbFp7pgWOgRuq4X4fUxat(adViewImpl.HKKfbHWaE1LkPf);
    }

    public AdViewRefreshTask(MaxAdViewImpl adViewImpl) {
        this.adViewImpl = adViewImpl;
    }
}
