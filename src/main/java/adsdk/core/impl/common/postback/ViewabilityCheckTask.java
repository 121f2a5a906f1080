/*
 * Lets a follow-up Runnable be scheduled. Running it only delegates to onTimeout, on whichever
 * thread calls run.
 */
package adsdk.core.impl.common.postback;

import lib.ads.impl.sdk.CoreSdk;

/** Fires when an ad was not viewable in time and runs the follow-up task, such as a refresh. */
public class ViewabilityCheckTask implements Runnable {
    public final CoreSdk sdk;
    public final Runnable onTimeout;

    public ViewabilityCheckTask(CoreSdk sdk, Runnable onTimeout) {
        this.sdk = sdk;
        this.onTimeout = onTimeout;
    }

    @Override
    public void run() {
        onTimeout.run();
    }
}
