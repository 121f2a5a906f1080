package adsdk.core.impl.mediation.adview;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

/**
 * Calls rbFp7pgWOgRuq4X4fUxat with HKKfbHWaE1LkPf when the viewability check task fires.
 */
public class AdViewRefreshTask
        implements Runnable {
    public final MaxAdViewImpl adView;

    public void run() {
        adView.rbFp7pgWOgRuq4X4fUxat(adView.HKKfbHWaE1LkPf);
    }

    public AdViewRefreshTask(MaxAdViewImpl maxadviewimpl) {
        super();
        adView = maxadviewimpl;
    }
}
