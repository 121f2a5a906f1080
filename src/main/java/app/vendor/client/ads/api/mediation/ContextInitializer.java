/*
 * Single-method contract that receives a non-null Android Context for initialization.
 */
package app.vendor.client.ads.api.mediation;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextInitializer {

    void initialize(@RecentlyNonNull Context context);
}
