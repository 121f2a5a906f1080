/*
 * Offers two dispatch modes behind one signature. dispatchImmediate runs the target on the calling
 * thread and ignores timestamp and token. dispatchDeferred posts the target to the main looper and
 * tags the message with the token.
 */
package app.core.scheduling.common.dispatch;

import android.os.Handler;
import android.os.Looper;

/** Runs targets now, or on the main thread at an uptime. */
public final class TaskDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskDispatcher() {
    }

    public static void dispatchImmediate(Runnable target, long timestamp, Object token) {
        target.run();
    }

    /** Posts the target on the main thread to run at timestamp, in uptime milliseconds. */
    public static void dispatchDeferred(Runnable target, long timestamp, Object token) {
        MAIN.postAtTime(target, token, timestamp);
    }
}
