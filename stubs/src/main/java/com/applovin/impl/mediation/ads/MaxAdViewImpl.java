// Stand-in for the ad SDK's banner engine (ad service, not rebuilt). It makes a plain placeholder
// creative for each load and hands it to the project's AdViewRevealTask, which shows it.
package com.applovin.impl.mediation.ads;

import adsdk.core.impl.common.Logger;
import adsdk.core.impl.common.ViewabilityTracker;
import adsdk.core.impl.mediation.AdViewAd;
import adsdk.core.impl.mediation.adview.AdViewRevealTask;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import org.json.JSONObject;

import lib.ads.impl.sdk.CoreSdk;

public class MaxAdViewImpl {
    public final String tag = "MaxAdView";
    public final CoreSdk sdk;
    public final Logger logger;
    public final MaxAdFormat adFormat;
    /** The ad unit id that each load asks for. */
    public final String HKKfbHWaE1LkPf;
    /** The view whose background the reveal sets. */
    public final MaxAdView rbFp7pgWOgRuq4X4fUxat;
    /** The parent view of the creatives; null once destroyed. */
    public MaxAdView yJ2ddJqlNjB9jy;
    public final NrlVddKyCz0x reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW = new NrlVddKyCz0x();
    public MaxAdViewAdListener publisherListener;
    public final ViewabilityFlags BsaGh = new ViewabilityFlags();
    public final ViewabilityTracker eKEdqEjEpZtt6taoDpYMRvl;
    /** Guards the current ad, jhd2HDgjngz4K. */
    public final Object JaXDT9CeJIfkxYnEVvFyv = new Object();
    public AdViewAd jhd2HDgjngz4K;
    /** Whether the last impression check found the ad viewable. */
    public boolean rIdntOkCeax9zKxmlrq34;
    /** The view's own background colour; Long.MAX_VALUE when it has none. */
    public long Oed9Egu0QqE = Long.MAX_VALUE;
    public boolean autoRefresh = true;
    private boolean loadReported;

    public MaxAdViewImpl(String adUnitId, MaxAdFormat adFormat, MaxAdView view) {
        this.HKKfbHWaE1LkPf = adUnitId;
        this.adFormat = adFormat;
        this.rbFp7pgWOgRuq4X4fUxat = view;
        this.yJ2ddJqlNjB9jy = view;
        this.sdk = CoreSdk.getInstance(view.getContext());
        this.logger = sdk.logger;
        this.eKEdqEjEpZtt6taoDpYMRvl = new ViewabilityTracker(logger, () -> {
            AdViewAd ad = jhd2HDgjngz4K;
            sdk.postbackService.processViewabilityAdImpressionPostback(ad, BsaGh.calculate(ad), reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW);
        });
    }

    public void loadAd() {
        loadReported = false;
        rbFp7pgWOgRuq4X4fUxat(HKKfbHWaE1LkPf);
    }

    /** Loads an ad (no creative for a blank ad unit id) and reveals it on the main thread. */
    public void rbFp7pgWOgRuq4X4fUxat(String adUnitId) {
        // Unlike the real SDK, which requests an ad over the network and reports a failed request
        // through onAdLoadFailed, this stub never reports a failure: every call builds a local
        // view, or a null creative for a blank ad unit id, and hands it on to be revealed.
        View creative = null;
        if (!TextUtils.isEmpty(adUnitId)) {
            creative = new View(rbFp7pgWOgRuq4X4fUxat.getContext());
            creative.setBackgroundColor(Color.rgb(33, 150, 243));
        }
        AdViewAd ad = new AdViewAd(adUnitId, adFormat, new JSONObject(), creative);
        if (creative != null) {
            creative.setOnClickListener(v -> reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW.onAdClicked(ad));
        }
        AppLovinSdkUtils.runOnUiThreadDelayed(new AdViewRevealTask(this, ad), 0);
    }

    /** Whether auto refresh is on. */
    public boolean Oed9Egu0QqE() {
        return autoRefresh;
    }

    /** Detaches the creative shown so far. */
    public void FbeEYQMrhcFYV() {
        AdViewAd current = jhd2HDgjngz4K;
        if (current != null && yJ2ddJqlNjB9jy != null) {
            yJ2ddJqlNjB9jy.removeView(current.getView());
        }
    }

    /** Reports the load once for each loadAd(); refreshes stay silent. */
    public void emu9UUihzo(AdViewAd ad) {
        if (!loadReported) {
            loadReported = true;
            reSvSFq2Y9cSsSCoFmlu6Fjza5KRgW.onAdLoaded(ad);
        }
    }

    public void destroy() {
        autoRefresh = false;
        eKEdqEjEpZtt6taoDpYMRvl.reset();
        rbFp7pgWOgRuq4X4fUxat.removeAllViews();
        yJ2ddJqlNjB9jy = null;
    }

    /** Viewability of an ad's view as bit flags: 1 attached, 2 shown, 4 some area on screen. */
    public static class ViewabilityFlags {
        public long calculate(AdViewAd ad) {
            View view = ad.getView();
            long flags = 0;
            if (view != null && view.isAttachedToWindow()) {
                flags |= 1;
            }
            if (view != null && view.isShown()) {
                flags |= 2;
            }
            if (view != null && view.getGlobalVisibleRect(new Rect())) {
                flags |= 4;
            }
            return flags;
        }
    }

    /** Forwards the ad's events to the publisher's listener, when there is one. */
    public class NrlVddKyCz0x implements MaxAdViewAdListener {
        @Override
        public void onAdLoaded(MaxAd ad) {
            if (publisherListener != null) {
                publisherListener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            if (publisherListener != null) {
                publisherListener.onAdLoadFailed(adUnitId, error);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            if (publisherListener != null) {
                publisherListener.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if (publisherListener != null) {
                publisherListener.onAdHidden(ad);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            if (publisherListener != null) {
                publisherListener.onAdClicked(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            if (publisherListener != null) {
                publisherListener.onAdDisplayFailed(ad, error);
            }
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            if (publisherListener != null) {
                publisherListener.onAdExpanded(ad);
            }
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            if (publisherListener != null) {
                publisherListener.onAdCollapsed(ad);
            }
        }
    }
}
