/*
 * Records each BannerManager.Listener callback as a string in call order, so a test can compare
 * the whole sequence with list(...) through ArrayList equality.
 */
package app.ads.consent.form;

import java.util.ArrayList;
import java.util.List;

/** Records what a BannerManager's listener hears. */
class Events extends ArrayList<String> implements BannerManager.Listener {
    @Override
    public void onBannerLoaded() {
        add("loaded");
    }

    @Override
    public void onBannerDone(int code) {
        // The code is part of the string so tests can tell outcomes apart, for example "bannerDone
        // 1" for a blank ad unit id.
        add("bannerDone " + code);
    }

    @Override
    public void onMaxBannerDone(int code) {
        add("maxBannerDone " + code);
    }

    List<String> list(String... events) {
        return List.of(events);
    }
}
