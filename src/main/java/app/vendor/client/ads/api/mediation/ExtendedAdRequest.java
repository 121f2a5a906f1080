/*
 * Extends the base request with a targeting options object; the super call fills the base fields
 * and the options go in their own final field.
 */
package app.vendor.client.ads.api.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import app.vendor.client.ads.api.AdOptions;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class ExtendedAdRequest extends BaseAdRequest {

    public final AdOptions targetingOptions;

    /**
     * Unlike the base constructor, contentUrl is marked non-null here, and targetingOptions sits
     * just before adLabel in the argument order.
     */
    public ExtendedAdRequest(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId,
                             @RecentlyNonNull Bundle serverParameters, @RecentlyNonNull Bundle extras,
                             boolean testing, Location location, int gender, int taggedForChildDirectedTreatment,
                             @RecentlyNonNull String contentUrl, AdOptions targetingOptions,
                             @RecentlyNonNull String adLabel) {
        super(context, adUnitId, serverParameters, extras, testing, location, gender,
                taggedForChildDirectedTreatment, contentUrl, adLabel);
        // Java requires the super call first, so the base fields are already set when this
        // assignment runs.
        this.targetingOptions = targetingOptions;
    }
}
