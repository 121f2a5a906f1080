/*
 * Converts dp to pixels using the system display density. Example: 3 dp at density 2.625 is 7.875
 * px, which gives 8 when rounded and 7 when cut.
 */
package app.ads.consent.form;

import android.content.res.Resources;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** dp in pixels at the system display density, rounded or cut. */
    public static int dpToPx(int dp, boolean round) {
        float px = dp * Resources.getSystem().getDisplayMetrics().density;
        return round ? Math.round(px) : (int) px;
    }
}
