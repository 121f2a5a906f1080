// Stand-in for the ad SDK's utilities (ad service, not rebuilt).
package com.applovin.impl.sdk.utils;

import android.graphics.Color;

public final class Utils {
    private Utils() {
    }

    /** The colour as an ARGB value, or Long.MAX_VALUE when it is absent or invalid. */
    public static long parseColor(String color) {
        if (color == null) {
            return Long.MAX_VALUE;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Long.MAX_VALUE;
        }
    }

    /** Whether every bit of flag is set in bitMask. */
    public static boolean bitMaskContainsFlag(long bitMask, long flag) {
        return (bitMask & flag) == flag;
    }
}
