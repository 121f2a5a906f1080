/*
 * Holds the request data passed to a mediation component in public final fields that the
 * constructor sets once. Subclasses forward their full argument list through this constructor, and
 * these fields hold only the ad unit id, server parameters, context, gender value and label.
 */
package app.vendor.client.ads.api.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class BaseAdRequest {
    public final String adUnitId;
    public final Bundle serverParameters;
    public final Context context;
    public final int gender;
    public final String adLabel;

    /**
     * Takes the full argument list so that each subclass can hand everything over in one super
     * call; five of these values are assigned to fields.
     */
    public BaseAdRequest(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId,
                         @RecentlyNonNull Bundle serverParameters, @RecentlyNonNull Bundle extras,
                         boolean testing, Location location, int gender,
                         int taggedForChildDirectedTreatment, String contentUrl,
                         @RecentlyNonNull String adLabel) {
        // The remaining arguments are accepted but not stored.
        this.adUnitId = adUnitId;
        // The Bundle reference is assigned directly, so later changes the caller makes to that
        // same Bundle show through this field.
        this.serverParameters = serverParameters;
        this.context = context;
        // The gender argument is kept exactly as passed, with no range check.
        this.gender = gender;
        this.adLabel = adLabel;
    }

}
