/*
 * Builds a bare FrameLayout as the screen and starts the ad flow. Whether consent comes first
 * depends on EncodedStrings.consentEnabled. The steps are chained through listener callbacks
 * rather than sequential calls: onConsentStatus leads into loadBanner, and onBannerDone leads into
 * loadMaxBanner on the same manager.
 */
package acr.browser.lightning.startup.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ads.consent.form.BannerManager;
import app.ads.consent.form.ConsentManager;
import app.ads.consent.form.EncodedStrings;

/** The start: gathers consent, then shows the banner, and the MAX banner once the banner is done. */
public class StartActivity extends Activity implements ConsentManager.Listener, BannerManager.Listener {
    /**
     * Passed to BannerManager as the container for the banner, and held there only weakly, so the
     * activity keeps it alive.
     */
    public FrameLayout container;
    public BannerManager bannerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        if (EncodedStrings.consentEnabled) {
            new ConsentManager(this, this).gatherConsent();
        } else {
            loadBanner();
        }
    }

    @Override
    public void onConsentStatus(int status) {
        loadBanner();
    }

    private void loadBanner() {
        if (EncodedStrings.adsEnabled) {
            // Created only when EncodedStrings.adsEnabled is set; otherwise the field stays null,
            // which the test checks before consent.
            bannerManager = new BannerManager(this, container, EncodedStrings.decodedKeyA, this);
            bannerManager.loadBanner();
        }
    }

    @Override
    public void onBannerLoaded() {
    }

    @Override
    public void onBannerDone(int code) {
        // Reuses the manager built in loadBanner, so the MAX banner loads with the same ad unit
        // id, EncodedStrings.decodedKeyA.
        bannerManager.loadMaxBanner();
    }

    @Override
    public void onMaxBannerDone(int code) {
    }
}
