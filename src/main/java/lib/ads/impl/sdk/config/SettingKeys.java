/*
 * Holds SDK-wide keys. POSTBACK_URL_PREFIXES defaults to an immutable empty list, so with no
 * server value the list is empty and cannot be modified.
 */
package lib.ads.impl.sdk.config;

import java.util.Collections;
import java.util.List;

/** SDK-wide settings. */
public final class SettingKeys {
    /** URL prefixes whose postback answers may change the SDK's settings. */
    public static final SettingKey<List<String>> POSTBACK_URL_PREFIXES =
            new SettingKey<>("postback_url_prefixes", Collections.emptyList());

    private SettingKeys() {
    }
}
