package app.scheduling.tasks;

import android.os.SystemClock;

public class ResetTimestampTask implements Runnable {
    public final DelayState owner;

    public ResetTimestampTask(DelayState owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Clears the pending value and records when the reset happened.
        owner.pendingDelay = -1L;
        // elapsedRealtime counts from boot including deep sleep, so wall-clock changes never shift
        // it.
        owner.lastResetTime = SystemClock.elapsedRealtime();
    }
}
