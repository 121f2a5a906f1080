// Stand-in for the ad SDK's postback listener (ad service, not rebuilt).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
