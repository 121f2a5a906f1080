/*
 * Pairs a setting name with a default whose runtime type decides how a raw JSON value is
 * converted.
 */
package lib.ads.impl.sdk.config;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** A typed setting: its name and the value it has when unset. */
public final class SettingKey<T> {
    public final String name;
    public final T defaultValue;

    public SettingKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The stored value (as it came from JSON) in this key's type, or the default when unset. */
    @SuppressWarnings("unchecked")
    public T valueOf(Object stored) {
        if (stored == null) {
            return defaultValue;
        }
        // Long keys accept any Number, because JSON may yield an Integer or Double. Example: a
        // stored 2.9 under a Long key gives 2L.
        if (defaultValue instanceof Long) {
            return (T) Long.valueOf(((Number) stored).longValue());
        }
        // JSON arrays become List<String>, with optString turning each element into text, so
        // [1,"a"] gives ["1","a"].
        if (stored instanceof JSONArray) {
            JSONArray array = (JSONArray) stored;
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
            return (T) list;
        }
        // Anything else is returned as stored, and erasure means a type mismatch surfaces only
        // where the caller uses the value.
        return (T) stored;
    }
}
