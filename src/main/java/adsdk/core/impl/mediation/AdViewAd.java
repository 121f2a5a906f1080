/*
 * Pairs a loaded ad's view with the JSON settings that came with it and exposes typed getters over
 * them. Top-level settings are read with JSONObject's opt methods and the defaults callers pass.
 * The nested "zone" object becomes a Zone, whose keys resolve through SettingKey.valueOf and the
 * key's own default.
 */
package adsdk.core.impl.mediation;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import org.json.JSONObject;

import lib.ads.impl.sdk.config.SettingKey;

/** A loaded ad view ad: its creative and the settings that came with it. */
public class AdViewAd implements MaxAd {
    public final String adUnitId;
    public final MaxAdFormat format;
    public final JSONObject settings;
    public final View view;
    public final Zone adZone;

    public AdViewAd(String adUnitId, MaxAdFormat format, JSONObject settings, View view) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.settings = settings;
        this.view = view;
        JSONObject zone = settings.optJSONObject("zone");
        // An absent or non-object "zone" gives an empty Zone, so every zone key falls back to its
        // default instead of failing.
        this.adZone = new Zone(zone != null ? zone : new JSONObject());
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public View getView() {
        return view;
    }

    public boolean isViewabilityEnabled() {
        // False unless the ad's settings carry viewability_enabled as true.
        return getBooleanSetting("viewability_enabled", false);
    }

    public int getIntSetting(String name, int defaultValue) {
        return settings.optInt(name, defaultValue);
    }

    public long getLongSetting(String name, long defaultValue) {
        return settings.optLong(name, defaultValue);
    }

    public boolean getBooleanSetting(String name, Boolean defaultValue) {
        return settings.optBoolean(name, defaultValue);
    }

    public String getStringSetting(String name, String defaultValue) {
        return settings.optString(name, defaultValue);
    }

    /** The settings of the ad's zone, under "zone" in the ad's settings. */
    public static class Zone {
        public final JSONObject settings;

        public Zone(JSONObject settings) {
            this.settings = settings;
        }

        public <T> T getSetting(SettingKey<T> key) {
            // opt yields null for a missing name, and valueOf turns that into the key's default.
            return key.valueOf(settings.opt(key.name));
        }
    }
}
