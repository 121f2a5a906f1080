/*
 * Runnable that, when run, hands the holder's target and the captured timestamp to TaskDispatcher,
 * using the immediate or deferred dispatch call as chosen at construction.
 */
package app.scheduling.tasks;

import app.core.scheduling.common.dispatch.TaskDispatcher;

public class DispatchTask implements Runnable {
    public final DelayState holder;
    public final boolean immediate;
    public final long timestamp;

    public DispatchTask(DelayState holder, boolean immediate, long timestamp) {
        this.holder = holder;
        this.immediate = immediate;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // holder.target is read when run executes rather than at construction, so whatever target
        // the holder has at that moment is dispatched.
        if (immediate) {
            TaskDispatcher.dispatchImmediate(holder.target, timestamp, null);
        } else {
            TaskDispatcher.dispatchDeferred(holder.target, timestamp, null);
        }
    }
}
