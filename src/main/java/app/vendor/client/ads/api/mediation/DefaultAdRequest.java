/*
 * Request type that adds no fields of its own; it forwards every constructor argument unchanged,
 * so its state matches the base class exactly.
 */
package app.vendor.client.ads.api.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class DefaultAdRequest extends BaseAdRequest {

    public DefaultAdRequest(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId,
                            @RecentlyNonNull Bundle serverParameters, @RecentlyNonNull Bundle extras,
                            boolean testing, Location location, int gender,
                            int taggedForChildDirectedTreatment, String contentUrl,
                            @RecentlyNonNull String adLabel) {
        // Argument order must match the base constructor, because gender and the child-directed
        // value are both ints and a swap would still compile.
        super(context, adUnitId, serverParameters, extras, testing, location, gender,
                taggedForChildDirectedTreatment, contentUrl, adLabel);
    }
}
