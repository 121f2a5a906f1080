/*
 * Declares typed ad-view keys; CoreSdk.get resolves them from server settings and falls back to
 * these defaults. The viewability timeout default of 30,000,000 µs is 30 seconds, in the unit
 * CoreSdk.Scheduler expects.
 */
package adsdk.core.impl.common.settings;

import lib.ads.impl.sdk.config.SettingKey;

/** SDK settings of the ad view. */
public final class AdViewConstants {
    public static final SettingKey<Long> AD_REVEAL_DURATION_MS = new SettingKey<>("ad_view_reveal_duration_ms", 300L);
    public static final SettingKey<Long> AD_HIDE_DURATION_MS = new SettingKey<>("ad_view_hide_duration_ms", 300L);
    public static final SettingKey<Boolean> AD_HIDE_ANIMATION_ENABLED = new SettingKey<>("ad_view_hide_animation_enabled", true);
    /** The flags, as MaxAdViewImpl computes them, that make an ad viewable: attached, shown, on screen. */
    public static final SettingKey<Long> VIEWABILITY_FLAGS = new SettingKey<>("ad_view_viewability_flags", 7L);
    /** In microseconds. */
    public static final SettingKey<Long> VIEWABILITY_TIMEOUT_US = new SettingKey<>("ad_view_viewability_timeout_us", 30_000_000L);

    private AdViewConstants() {
    }
}
