// Stand-in for the ad SDK's loaded ad type (ad service, not rebuilt).
package com.applovin.mediation;

public interface MaxAd {
}
