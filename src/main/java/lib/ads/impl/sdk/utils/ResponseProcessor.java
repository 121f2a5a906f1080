/*
 * Copies one named section of a server JSON answer into the matching CoreSdk map, entry by entry.
 */
package lib.ads.impl.sdk.utils;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

import lib.ads.impl.sdk.CoreSdk;

/** Stores the sections of a server answer in the SDK. */
public final class ResponseProcessor {
    private ResponseProcessor() {
    }

    public static void applySettings(JSONObject json, CoreSdk sdk) {
        apply(json.optJSONObject("settings"), sdk.settings);
    }

    public static void applyVariables(JSONObject json, CoreSdk sdk) {
        apply(json.optJSONObject("variables"), sdk.variables);
    }

    public static void applyState(JSONObject json, CoreSdk sdk) {
        apply(json.optJSONObject("state"), sdk.state);
    }

    private static void apply(JSONObject section, Map<String, Object> into) {
        // A missing or non-object section leaves the map untouched.
        if (section == null) {
            return;
        }
        // Entries are merged: names missing from this answer keep their earlier values, and names
        // present overwrite them.
        for (Iterator<String> names = section.keys(); names.hasNext(); ) {
            String name = names.next();
            into.put(name, section.opt(name));
        }
    }
}
