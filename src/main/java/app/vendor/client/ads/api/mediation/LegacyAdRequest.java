/*
 * Request variant whose constructor takes one extra trailing argument and forwards all the others
 * unchanged to the base class.
 */
package app.vendor.client.ads.api.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzblk;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class LegacyAdRequest extends BaseAdRequest {

    // legacyParams is accepted but not stored.
    public LegacyAdRequest(Context context, String adUnitId, Bundle mediationParams, Bundle extras,
                           boolean isTesting, Location location, int gender,
                           int taggedForChildDirectedTreatment,
                           String contentUrl, String adLabel, zzblk legacyParams) {
        // mediationParams is passed in the server-parameters position, so it ends up in the base
        // serverParameters field.
        super(context, adUnitId, mediationParams, extras, isTesting, location, gender,
                taggedForChildDirectedTreatment, contentUrl, adLabel);
    }

}
