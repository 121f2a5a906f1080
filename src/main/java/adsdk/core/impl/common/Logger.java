/*
 * Wraps android.util.Log. error writes under the tag the caller passes, while logInfo checks the
 * tag fixed at construction.
 */
package adsdk.core.impl.common;

import android.util.Log;

/** Writes the SDK's messages to the Android log under one tag. */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Whether info messages are logged. */
    public boolean logInfo() {
        return Log.isLoggable(tag, Log.INFO);
    }
}
