/*
 * Deprecated contract with pause, resume and destroy callbacks for an implementation.
 */
package app.vendor.client.ads.api.mediation;

@Deprecated
public interface LifecycleCallbacks {

    void onPause();

    void onResume();

    void onDestroy();
}
