// Stand-in for the ad SDK's error type (ad service, not rebuilt).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
