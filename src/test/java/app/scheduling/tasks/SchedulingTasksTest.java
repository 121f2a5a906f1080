/*
 * Tests the small dispatch tasks over DelayState and DispatchHolder, counting target calls in
 * runs. DispatchTask runs its target at once, while DispatchTaskWithHolder reads the holder's
 * target only when run and can post it for a given uptime. FlushTask runs the target now and
 * clears the pending delay. ResetTimestampTask clears the delay and stores the elapsed realtime.
 */
package app.scheduling.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTasksTest {
    /**
     * An array so the lambdas can change it; each test instance starts it at 0.
     */
    private final int[] runs = {0};

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void tasksDispatchTheTargetTheyReadWhenRun() {
        DelayState state = new DelayState(() -> runs[0]++);
        new DispatchTask(state, true, 0).run();
        assertEquals(1, runs[0]);

        DispatchHolder holder = new DispatchHolder(null);
        // The target is set after the task is built, so the test shows the task reads the holder
        // when it runs, not when it is made.
        DispatchTaskWithHolder deferred = new DispatchTaskWithHolder(holder, false, SystemClock.uptimeMillis() + 1000);
        holder.target = () -> runs[0] += 10;
        deferred.run();
        // At 999 of the 1000 ms the posted target has not run; one more ms makes it due, and runs
        // goes from 1 to 11.
        idle(999);
        assertEquals(1, runs[0]);
        idle(1);
        assertEquals(11, runs[0]);
    }

    @Test
    public void flushDispatchesNowAndResetRecordsTheTime() {
        DelayState state = new DelayState(() -> runs[0]++);
        state.pendingDelay = 500;
        new FlushTask(state).run();
        assertEquals(1, runs[0]);
        // -1 means no delay is pending.
        assertEquals(-1, state.pendingDelay);

        state.pendingDelay = 500;
        // Advancing the clock first makes the stored time differ from the start time, so the check
        // shows it was read when the task ran.
        idle(5000);
        new ResetTimestampTask(state).run();
        assertEquals(-1, state.pendingDelay);
        assertEquals(SystemClock.elapsedRealtime(), state.lastResetTime);
    }
}
