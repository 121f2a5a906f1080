/*
 * Runnable that does the same dispatch as the DelayState-based task but takes the target from a
 * DispatchHolder, choosing TaskDispatcher's immediate or deferred call by the stored flag.
 */
package app.scheduling.tasks;

import app.core.scheduling.common.dispatch.TaskDispatcher;

public class DispatchTaskWithHolder implements Runnable {
    public final DispatchHolder holder;
    public final boolean immediate;
    public final long timestamp;

    public DispatchTaskWithHolder(DispatchHolder holder, boolean immediate, long timestamp) {
        this.holder = holder;
        this.immediate = immediate;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // The target is looked up at run time, and the third argument is passed as null on both
        // paths.
        if (immediate) {
            TaskDispatcher.dispatchImmediate(holder.target, timestamp, null);
        } else {
            TaskDispatcher.dispatchDeferred(holder.target, timestamp, null);
        }
    }
}
