/*
 * Deprecated read-only view of request targeting data: age, gender, keywords, birthday, location,
 * and flags for testing and child-directed treatment, several of which are also deprecated one by
 * one.
 */
package app.vendor.client.ads.api.mediation;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface TargetingOptions {

    int getAge();

    @Deprecated
    int getGender();

    /**
     * Keywords are returned as a Set, so each keyword appears at most once.
     */
    @RecentlyNonNull
    Set<String> getKeywords();

    @RecentlyNonNull
    @Deprecated
    Date getBirthday();

    @RecentlyNonNull
    Location getLocation();

    boolean isTesting();

    @Deprecated
    boolean isChildDirected();

}
