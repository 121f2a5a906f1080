/*
 * Keeps an extras Bundle for a mediation component; the marker argument is required by the
 * constructor, but only the Bundle is kept.
 */
package app.vendor.client.ads.api.mediation;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class ExtrasWrapper {
    public final Bundle extras;

    public ExtrasWrapper(@RecentlyNonNull MediationMarker mediationMarker, @RecentlyNonNull Bundle extras) {
        this.extras = extras;
    }
}
