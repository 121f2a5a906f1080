// Stand-in for the ad SDK's ad formats (ad service, not rebuilt). Sizes are in dp.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(true, 320, 50);

    private final boolean adViewAd;
    private final AppLovinSdkUtils.Size size;

    public MaxAdFormat(boolean adViewAd, int width, int height) {
        this.adViewAd = adViewAd;
        this.size = new AppLovinSdkUtils.Size(width, height);
    }

    public boolean isAdViewAd() {
        return adViewAd;
    }

    public AppLovinSdkUtils.Size getSize() {
        return size;
    }
}
