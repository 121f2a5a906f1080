/*
 * Keys read per ad through AdViewAd.Zone.getSetting from the ad's zone JSON; both default to 1000
 * ms when absent.
 */
package adsdk.core.impl.common.settings;

import lib.ads.impl.sdk.config.SettingKey;

/** Settings of an ad zone. */
public final class ZoneSettingKeys {
    public static final SettingKey<Long> VIEWABILITY_TIMER_MIN_VISIBLE_MS = new SettingKey<>("viewability_timer_min_visible_ms", 1000L);
    public static final SettingKey<Long> VIEWABILITY_IMP_DELAY_MS = new SettingKey<>("viewability_imp_delay_ms", 1000L);

    private ZoneSettingKeys() {
    }
}
