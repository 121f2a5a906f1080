/*
 * Keeps one target together with its pending delay. flush runs the target synchronously through
 * TaskDispatcher.dispatchImmediate and only then sets pendingDelay back to -1, so a target that
 * throws leaves the delay pending.
 */
package app.scheduling.tasks;

import android.os.SystemClock;

import app.core.scheduling.common.dispatch.TaskDispatcher;

/** A target to dispatch, the delay still pending for it (-1 when none) and when it was last reset. */
public class DelayState {
    public final Runnable target;
    public long pendingDelay = -1L;
    public long lastResetTime;

    public DelayState(Runnable target) {
        this.target = target;
    }

    /** Dispatches the target now and clears the pending delay. */
    public void flush() {
        TaskDispatcher.dispatchImmediate(target, SystemClock.uptimeMillis(), null);
        pendingDelay = -1L;
    }
}
