/*
 * Keeps the context, the container and the ad unit id, and creates ad views only on demand.
 * loadBanner builds a BannerView whose events reach the Listener through ConsentFormAdapter.
 * loadMaxBanner builds a MaxAdView that reports through BannerAdListener. Context and container
 * are held only weakly here.
 */
package app.ads.consent.form;

import SKZDIiJAVtV2D0XKoJHiozz9foc.tJpIYU3aur3wiWU6sVabekE.Fckx28DHjzfw9HtXfGx4S.dLN5z1glj8Ljj0u9YO8nBOE.dLN5z1glj8Ljj0u9YO8nBOE.BannerView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import java.lang.ref.WeakReference;

/** Loads a banner, or a MAX banner, into a container. */
public class BannerManager {
    public interface Listener {
        void onBannerLoaded();

        void onBannerDone(int code);

        void onMaxBannerDone(int code);
    }

    public final Listener listener;
    public final WeakReference<ViewGroup> containerRef;
    public final WeakReference<Context> contextRef;
    public final String adUnitId;
    public BannerView adView;
    public MaxAdView maxAdView;

    public BannerManager(Context context, ViewGroup container, String adUnitId, Listener listener) {
        this.contextRef = new WeakReference<>(context);
        this.containerRef = new WeakReference<>(container);
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadBanner() {
        // The context is read at call time, so this must be called while the activity is still
        // alive.
        adView = new BannerView(contextRef.get(), adUnitId);
        adView.setListener(new ConsentFormAdapter(this));
        adView.load();
    }

    public void loadMaxBanner() {
        maxAdView = new MaxAdView(adUnitId, contextRef.get());
        // WRAP_CONTENT on both axes sizes the MAX view to its creative; the view is not added to
        // the container here.
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        maxAdView.setListener(new BannerAdListener(this));
        maxAdView.loadAd();
    }
}
