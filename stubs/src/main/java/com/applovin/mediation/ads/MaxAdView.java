// Stand-in for the ad SDK's banner view (ad service, not rebuilt); MaxAdViewImpl does the work.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends RelativeLayout {
    public final MaxAdViewImpl impl;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        impl = new MaxAdViewImpl(adUnitId, MaxAdFormat.BANNER, this);
    }

    public void setListener(MaxAdViewAdListener listener) {
        impl.publisherListener = listener;
    }

    public void loadAd() {
        impl.loadAd();
    }

    public void destroy() {
        impl.destroy();
    }
}
